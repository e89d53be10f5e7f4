/*
 * Holds the navigation argument for GiftFragment: one flowType string that defaults to "main". It
 * converts to and from a Bundle and a SavedStateHandle under the key "flowType". A missing key
 * gives the default, and a key that is present but null throws IllegalArgumentException.
 */
package com.fenbezo.chechilpubclient.ui.main.gift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GiftFragmentArgs(
  public val flowType: String = "main"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("flowType", this.flowType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("flowType", this.flowType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GiftFragmentArgs {
      // The class loader is set before reading so the bundle unmarshals its values with the app's
      // loader.
      bundle.setClassLoader(GiftFragmentArgs::class.java.classLoader)
      val __flowType : String?
      if (bundle.containsKey("flowType")) {
        __flowType = bundle.getString("flowType")
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __flowType = "main"
      }
      return GiftFragmentArgs(__flowType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftFragmentArgs {
      val __flowType : String?
      if (savedStateHandle.contains("flowType")) {
        __flowType = savedStateHandle["flowType"]
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
        }
      } else {
        __flowType = "main"
      }
      return GiftFragmentArgs(__flowType)
    }
  }
}
