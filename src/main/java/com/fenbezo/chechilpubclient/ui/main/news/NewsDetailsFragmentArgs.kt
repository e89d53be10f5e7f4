/*
 * Reads the required news item id back out of a navigation Bundle.
 */
package com.fenbezo.chechilpubclient.ui.main.news

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation argument of the news details screen: the id of the campaign to load, under the key
 * "newItemId" that the dashboard and notification directions put.
 */
public data class NewsDetailsFragmentArgs(
  public val newItemId: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
      bundle.setClassLoader(NewsDetailsFragmentArgs::class.java.classLoader)
      val __newItemId : Int
      // The key is checked first because getInt returns 0 for an absent key. Without the check, a
      // missing key could not be told apart from a real id of 0.
      if (bundle.containsKey("newItemId")) {
        __newItemId = bundle.getInt("newItemId")
      } else {
        throw IllegalArgumentException("Required argument \"newItemId\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailsFragmentArgs(__newItemId)
    }
  }
}
