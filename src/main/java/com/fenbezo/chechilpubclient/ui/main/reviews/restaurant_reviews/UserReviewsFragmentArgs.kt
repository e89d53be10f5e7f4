/*
 * Holds the one required navigation argument of the reviews screen, a ReviewRestaurantModel, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "restaurant". When writing,
 * the storage form is chosen by checking the model class: Parcelable first, then Serializable.
 * When reading, the key must be present and its value non-null, or an IllegalArgumentException is
 * thrown. If the model class is neither Parcelable nor Serializable, every conversion in both
 * directions throws UnsupportedOperationException. The fragment obtains this object through
 * navArgs and reads restaurant.id and the restaurant itself from it.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import java.io.Serializable

data class UserReviewsFragmentArgs(
  val restaurant: ReviewRestaurantModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a model class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
      result.putParcelable("restaurant", this.restaurant as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
      result.putSerializable("restaurant", this.restaurant as Serializable)
    } else {
      throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and the same key as toBundle, so fromSavedStateHandle can read the
   * result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
      result.set("restaurant", this.restaurant as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
      result.set("restaurant", this.restaurant as Serializable)
    } else {
      throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UserReviewsFragmentArgs {
      // Sets the class loader on the bundle so it can unmarshal the app's own model class when the
      // value is read below.
      bundle.setClassLoader(UserReviewsFragmentArgs::class.java.classLoader)
      val __restaurant : ReviewRestaurantModel?
      if (bundle.containsKey("restaurant")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
          // bundle.get returns the value whether it was stored as Parcelable or as Serializable.
          // The cast is to a nullable type, so a stored null reaches the explicit null check
          // instead of failing here.
          __restaurant = bundle.get("restaurant") as ReviewRestaurantModel?
        } else {
          throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The restaurant property is non-null, so a key that is present but holds null is rejected
        // rather than passed to the constructor.
        if (__restaurant == null) {
          throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error, because this argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
      }
      return UserReviewsFragmentArgs(__restaurant)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserReviewsFragmentArgs {
      val __restaurant : ReviewRestaurantModel?
      if (savedStateHandle.contains("restaurant")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
          // A SavedStateHandle returns the stored object as it is, so this path needs no class
          // loader step.
          __restaurant = savedStateHandle.get<ReviewRestaurantModel?>("restaurant")
        } else {
          throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__restaurant == null) {
          throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
      }
      return UserReviewsFragmentArgs(__restaurant)
    }
  }
}
