/*
 * Carries the three navigation arguments name, gender and birthday, and converts them to and from
 * a Bundle or a SavedStateHandle under the same string keys. The to-methods write all three
 * values. The from-methods read them back and require each key to be present and non-null,
 * throwing IllegalArgumentException at the first one that fails.
 */
package com.fenbezo.chechilpubclient.ui.auth.selections

import android.os.Bundle
import androidx.annotation.NonNull
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * None of the arguments has a default, so every conversion into this class needs all three.
 */
data class GeoPermissionFragmentArgs(
  @NonNull
  public val name: String,
  public val gender: Int,
  @NonNull
  public val birthday: String
) : NavArgs {
  /**
   * These keys must stay identical to the ones read in fromBundle and fromSavedStateHandle, or a
   * round trip throws.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putInt("gender", this.gender)
    result.putString("birthday", this.birthday)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    result.set("gender", this.gender)
    result.set("birthday", this.birthday)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GeoPermissionFragmentArgs {
      // The class loader is set before any read so that the bundle unparcels with this class's
      // loader.
      bundle.setClassLoader(GeoPermissionFragmentArgs::class.java.getClassLoader())
      // Checks run in the order name, gender, birthday, and the first failure aborts. For example,
      // a bundle with name and gender but birthday mapped to null throws the "birthday ...
      // non-null" error.
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __gender : Int
      if (bundle.containsKey("gender")) {
        // Only the key's presence is checked here, and Bundle.getInt returns 0 when the stored
        // value is not an int.
        __gender = bundle.getInt("gender")
      } else {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      val __birthday : String?
      if (bundle.containsKey("birthday")) {
        __birthday = bundle.getString("birthday")
        if (__birthday == null) {
          throw IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"birthday\" is missing and does not have an android:defaultValue")
      }
      return GeoPermissionFragmentArgs(__name, __gender, __birthday)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeoPermissionFragmentArgs {
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // Unlike in the bundle path, gender is read as a nullable Int here, so a stored null is
      // rejected explicitly rather than becoming 0.
      val __gender : Int?
      if (savedStateHandle.contains("gender")) {
        __gender = savedStateHandle["gender"]
        if (__gender == null) {
          throw IllegalArgumentException("Argument \"gender\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      val __birthday : String?
      if (savedStateHandle.contains("birthday")) {
        __birthday = savedStateHandle["birthday"]
        if (__birthday == null) {
          throw IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"birthday\" is missing and does not have an android:defaultValue")
      }
      // The returned object matches what toSavedStateHandle wrote, so the two methods round-trip.
      return GeoPermissionFragmentArgs(__name, __gender, __birthday)
    }
  }
}
