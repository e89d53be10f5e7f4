/*
 * Exposes this fragment's only navigation action by forwarding to the graph-wide action that leads
 * to the profile root.
 */
package com.fenbezo.chechilpubclient.ui.main.gift

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

public class GiftFragmentDirections private constructor() {
  public companion object {
    public fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
