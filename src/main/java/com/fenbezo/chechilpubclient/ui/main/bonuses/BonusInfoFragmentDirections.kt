/*
 * Gives this screen its route to the profile root by reusing the graph-wide action.
 */
package com.fenbezo.chechilpubclient.ui.main.bonuses

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

class BonusInfoFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the same NavDirections as MainNavGraphDirections, so changes to the graph action
         * apply here too.
         */
        fun actionToProfileRootFragment(): NavDirections = MainNavGraphDirections.actionToProfileRootFragment()

    }
}
