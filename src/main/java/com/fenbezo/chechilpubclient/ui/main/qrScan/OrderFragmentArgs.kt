/*
 * Carries one required userReview navigation argument between a Bundle or a SavedStateHandle and a
 * typed data class. On writing, a runtime check of which interface UserReview implements decides
 * whether it is stored as Parcelable or as Serializable. On reading, either form is accepted and
 * cast back. Both readers reject a missing key or a null value with IllegalArgumentException. Each
 * conversion throws UnsupportedOperationException when UserReview implements neither interface.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable

data class OrderFragmentArgs(
  val userReview: UserReview
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.putParcelable("userReview", this.userReview as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.putSerializable("userReview", this.userReview as Serializable)
    } else {
      throw UnsupportedOperationException(UserReview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same key and the same checks as toBundle, so fromSavedStateHandle can read the
   * value back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.set("userReview", this.userReview as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.set("userReview", this.userReview as Serializable)
    } else {
      throw UnsupportedOperationException(UserReview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderFragmentArgs {
      // The bundle is given this app's class loader before reading, so that it can unmarshal the
      // app-defined UserReview class.
      bundle.classLoader = OrderFragmentArgs::class.java.classLoader
      val __userReview : UserReview?
      if (bundle.containsKey("userReview")) {
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
            Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          // bundle.get returns the stored object however it was written, so a single cast covers
          // both the Parcelable and the Serializable case.
          __userReview = bundle.get("userReview") as UserReview?
        } else {
          throw UnsupportedOperationException(UserReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, and it gets
        // its own message.
        if (__userReview == null) {
          throw IllegalArgumentException("Argument \"userReview\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userReview\" is missing and does not have an android:defaultValue")
      }
      return OrderFragmentArgs(__userReview)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
      val __userReview : UserReview?
      if (savedStateHandle.contains("userReview")) {
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
            Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          // The typed get casts the stored value to UserReview?; unlike fromBundle, no class
          // loader is set before reading.
          __userReview = savedStateHandle["userReview"]
        } else {
          throw UnsupportedOperationException(UserReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userReview == null) {
          throw IllegalArgumentException("Argument \"userReview\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userReview\" is missing and does not have an android:defaultValue")
      }
      return OrderFragmentArgs(__userReview)
    }
  }
}
