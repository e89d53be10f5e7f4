/*
 * Holds the review-create screen's arguments and converts them to and from both Bundle and
 * SavedStateHandle, using the keys "restaurant", "review" and "orderId". Every field is optional:
 * an absent key becomes null for the two objects and -1 for orderId. toBundle and fromBundle form
 * one round trip, and toSavedStateHandle and fromSavedStateHandle form the other. On reading, a
 * type that is neither Parcelable nor Serializable is rejected with UnsupportedOperationException.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import java.io.Serializable

/**
 * The defaults match UserReviewsFragmentDirections' create action, so args rebuilt from that
 * action's Bundle equal the ones it was built from.
 */
data class ReviewCreateFragmentArgs(
    val restaurant: ReviewRestaurantModel? = null,
    val review: UserReview? = null,
    val orderId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is preferred over Serializable. If the type is neither, no "restaurant" key
        // is written, and fromBundle then reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
            result.putParcelable("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
            result.putSerializable("restaurant", this.restaurant as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
            result.putParcelable("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
            result.putSerializable("review", this.review as Serializable?)
        }
        // orderId is always present in the output, so a default of -1 survives the round trip as
        // an explicit -1.
        result.putInt("orderId", this.orderId)
        return result
    }

    /**
     * The values are stored in the handle as they are, under the same keys as toBundle. That lets
     * fromSavedStateHandle read them back with the same presence rules.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
            result.set("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
            result.set("restaurant", this.restaurant as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
            result.set("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
            result.set("review", this.review as Serializable?)
        }
        // The Int is boxed into the handle, which is why fromSavedStateHandle reads it as Int? and
        // must check for null.
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewCreateFragmentArgs {
            // The class loader is set before any value is read, so that the app's own Parcelable
            // or Serializable classes can be rebuilt from the Bundle.
            bundle.classLoader = ReviewCreateFragmentArgs::class.java.classLoader
            val __restaurant : ReviewRestaurantModel?
            if (bundle.containsKey("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
                    // The cast is nullable, so a stored null passes through. A value of some other
                    // class throws ClassCastException.
                    __restaurant = bundle.get("restaurant") as ReviewRestaurantModel?
                } else {
                    throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __restaurant = null
            }
            val __review : UserReview?
            if (bundle.containsKey("review")) {
                if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
                    __review = bundle.get("review") as UserReview?
                } else {
                    throw UnsupportedOperationException(UserReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __review = null
            }
            val __orderId : Int
            // For example, a Bundle holding orderId 42 gives 42, and a Bundle without the key
            // gives -1. getInt is only reached when the key exists.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getInt("orderId")
            } else {
                __orderId = -1
            }
            return ReviewCreateFragmentArgs(__restaurant, __review, __orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewCreateFragmentArgs {
            val __restaurant : ReviewRestaurantModel?
            if (savedStateHandle.contains("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
                    __restaurant = savedStateHandle.get<ReviewRestaurantModel?>("restaurant")
                } else {
                    throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __restaurant = null
            }
            val __review : UserReview?
            if (savedStateHandle.contains("review")) {
                if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
                    __review = savedStateHandle.get<UserReview?>("review")
                } else {
                    throw UnsupportedOperationException(UserReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __review = null
            }
            // The field is nullable only so that an explicitly stored null can be detected. By the
            // constructor call it is smart-cast to Int.
            val __orderId : Int?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle.get<Int?>("orderId")
                // A present key holding null is an error, while an absent key means -1. For
                // example, a handle with "orderId" set to null throws, and a handle without
                // "orderId" gives -1.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
                }
            } else {
                __orderId = -1
            }
            return ReviewCreateFragmentArgs(__restaurant, __review, __orderId)
        }
    }
}
