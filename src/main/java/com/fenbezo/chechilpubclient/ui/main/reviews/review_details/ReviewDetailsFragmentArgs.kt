/*
 * Carries the two arguments of the review details screen, a UserReview and the Int historyOrderIr,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "userReview" and
 * "historyOrderIr". The writers choose the Parcelable or the Serializable form by checking at
 * runtime which interface UserReview implements. The readers accept either form under the same
 * key. Both readers throw IllegalArgumentException when a key is missing or the review is null, so
 * a round trip needs both keys written first.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable

data class ReviewDetailsFragmentArgs(
  val userReview: UserReview,
  val historyOrderIr: Int,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as a
    // Parcelable. A type implementing neither makes the call throw UnsupportedOperationException
    // before any key is put.
    if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.putParcelable("userReview", this.userReview as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
      result.putSerializable("userReview", this.userReview as Serializable)
    } else {
      throw UnsupportedOperationException(UserReview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("historyOrderIr", this.historyOrderIr)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    result.set("historyOrderIr", this.historyOrderIr)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewDetailsFragmentArgs {
      // The class loader is set before any read so the Bundle can instantiate UserReview when it
      // unparcels its contents.
      bundle.setClassLoader(ReviewDetailsFragmentArgs::class.java.classLoader)
      val __userReview : UserReview?
      if (bundle.containsKey("userReview")) {
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) || Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          // bundle.get returns whichever form toBundle wrote. The cast to a nullable type lets a
          // stored null reach the explicit check below instead of failing the cast.
          __userReview = bundle.get("userReview") as UserReview?
        } else {
          throw UnsupportedOperationException(UserReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userReview == null) {
          throw IllegalArgumentException("Argument \"userReview\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userReview\" is missing and does not have an android:defaultValue")
      }
      val __historyOrderIr : Int
      // getInt returns 0 for an absent key, so presence is checked first to tell a missing
      // argument from a real 0.
      if (bundle.containsKey("historyOrderIr")) {
        __historyOrderIr = bundle.getInt("historyOrderIr")
      } else {
        throw IllegalArgumentException("Required argument \"historyOrderIr\" is missing and does not have an android:defaultValue")
      }
      return ReviewDetailsFragmentArgs(__userReview, __historyOrderIr)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewDetailsFragmentArgs {
      val __userReview : UserReview?
      if (savedStateHandle.contains("userReview")) {
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) || Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          __userReview = savedStateHandle.get<UserReview?>("userReview")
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
      // Unlike the Bundle path, SavedStateHandle yields a nullable Int, so a key stored with null
      // is rejected here instead of becoming 0.
      val __historyOrderIr : Int?
      if (savedStateHandle.contains("historyOrderIr")) {
        __historyOrderIr = savedStateHandle["historyOrderIr"]
        if (__historyOrderIr == null) {
          throw IllegalArgumentException("Argument \"historyOrderIr\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"historyOrderIr\" is missing and does not have an android:defaultValue")
      }
      return ReviewDetailsFragmentArgs(__userReview, __historyOrderIr)
    }
  }
}
