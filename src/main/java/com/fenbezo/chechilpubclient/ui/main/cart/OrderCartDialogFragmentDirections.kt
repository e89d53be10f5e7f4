/*
 * Lets the cart dialog reach the profile root through the shared graph action.
 */
package com.fenbezo.chechilpubclient.ui.main.cart

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

class OrderCartDialogFragmentDirections private constructor() {
    companion object {
        fun actionToProfileRootFragment(): NavDirections =
                MainNavGraphDirections.actionToProfileRootFragment()

    }
}
