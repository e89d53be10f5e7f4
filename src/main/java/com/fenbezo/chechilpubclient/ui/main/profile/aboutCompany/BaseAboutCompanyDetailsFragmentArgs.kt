/*
 * Parses the two required string arguments of the about-company text page from a navigation
 * Bundle. Each key must be present and hold a non-null value, so a caller always gets both strings
 * or an IllegalArgumentException, never a partial result.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the about-company text page, under the keys "title" and "text" that
 * AboutCompanyFragmentDirections puts.
 */
public data class BaseAboutCompanyDetailsFragmentArgs(
  public val title: String,
  public val text: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BaseAboutCompanyDetailsFragmentArgs {
      bundle.setClassLoader(BaseAboutCompanyDetailsFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __text : String?
      if (bundle.containsKey("text")) {
        __text = bundle.getString("text")
        if (__text == null) {
          throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      return BaseAboutCompanyDetailsFragmentArgs(__title, __text)
    }
  }
}
