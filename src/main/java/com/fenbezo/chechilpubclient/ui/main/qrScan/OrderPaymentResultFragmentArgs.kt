/*
 * Carries the one required review argument into the payment result screen, converting it to and
 * from the Bundle and SavedStateHandle forms that the navigation library passes around. toBundle
 * and toSavedStateHandle write the value under the key "review", and fromBundle and
 * fromSavedStateHandle read it back under that same key, so the key must match in all four. Each
 * path checks at run time whether UserReview is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or holds null.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable

data class OrderPaymentResultFragmentArgs(
  val review: UserReview
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.putParcelable("review", this.review as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.putSerializable("review", this.review as Serializable)
    } else {
      throw UnsupportedOperationException(UserReview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.set("review", this.review as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.set("review", this.review as Serializable)
    } else {
      throw UnsupportedOperationException(UserReview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPaymentResultFragmentArgs {
      // The class loader is set before reading so that the stored UserReview can be rebuilt from
      // this app's own classes.
      bundle.classLoader = OrderPaymentResultFragmentArgs::class.java.classLoader
      val __review : UserReview?
      if (bundle.containsKey("review")) {
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
            Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          // This is a checked cast, so a value of some other type stored under "review" fails here
          // with ClassCastException.
          __review = bundle.get("review") as UserReview?
        } else {
          throw UnsupportedOperationException(UserReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so the returned args never carry a
        // null review.
        if (__review == null) {
          throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
      }
      return OrderPaymentResultFragmentArgs(__review)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderPaymentResultFragmentArgs {
      val __review : UserReview?
      if (savedStateHandle.contains("review")) {
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
            Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          __review = savedStateHandle.get("review")
        } else {
          throw UnsupportedOperationException(UserReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__review == null) {
          throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
      }
      return OrderPaymentResultFragmentArgs(__review)
    }
  }
}
