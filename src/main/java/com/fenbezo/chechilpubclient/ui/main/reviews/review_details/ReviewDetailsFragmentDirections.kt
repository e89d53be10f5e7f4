/*
 * Exposes, for the review details screen, the graph-wide action to the profile root screen by
 * delegating to MainNavGraphDirections.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections

class ReviewDetailsFragmentDirections private constructor() {
  companion object {
    fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
