/*
 * Gives the dish details screen its one navigation action, which simply delegates to the
 * graph-wide action toward the profile root.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_details

import androidx.navigation.NavDirections

import com.fenbezo.chechilpubclient.MainNavGraphDirections

class DishDetailsFragmentDirections private constructor() {
    companion object {
        fun actionToProfileRootFragment(): NavDirections = MainNavGraphDirections.actionToProfileRootFragment()
    }
}
