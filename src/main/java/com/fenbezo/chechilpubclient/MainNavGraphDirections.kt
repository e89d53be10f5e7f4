/*
 * Supplies the navigation action to the profile root destination through a companion factory; the
 * class itself cannot be instantiated.
 */
package com.fenbezo.chechilpubclient

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavGraphDirections private constructor() {
    companion object {
        fun actionToProfileRootFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_profileRootFragment)


    }
}
