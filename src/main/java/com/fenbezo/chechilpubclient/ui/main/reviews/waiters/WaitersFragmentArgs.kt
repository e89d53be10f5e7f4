/*
 * Holds the one required navigation argument, a `UserReview`, under the key "review" and converts
 * it to and from a `Bundle` or a `SavedStateHandle`. To write it, the code checks the class
 * `UserReview`, not the instance. It stores the review as `Parcelable` if that class implements
 * it, else as `Serializable`, and throws otherwise. To read it, the code requires the key, repeats
 * that type check, rejects a stored null and then treats the value as a `UserReview`.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.waiters

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WaitersFragmentArgs (
    val review: UserReview
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS") fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is checked first, so a class that implements both interfaces is always
        // stored as `Parcelable`.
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

    /**
     * This writes the same key and follows the same type order as `toBundle`, so
     * `fromSavedStateHandle` can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS") fun toSavedStateHandle(): SavedStateHandle {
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
        fun fromBundle(bundle: Bundle): WaitersFragmentArgs {
            // The class loader is set so that a parcelled review can be rebuilt with this app's
            // classes when it is read.
            bundle.setClassLoader(WaitersFragmentArgs::class.java.classLoader)
            val __review : Any?
            if (bundle.containsKey("review")) {
                if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
                    // `get` returns an untyped value. If it is not a `UserReview`, the cast when
                    // the object is built throws `ClassCastException`.
                    __review = bundle.get("review")
                } else {
                    throw UnsupportedOperationException(UserReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value fails here. A missing key fails in the else
                // branch below, with a different message.
                if (__review == null) {
                    throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
            }
            return WaitersFragmentArgs(__review as UserReview)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WaitersFragmentArgs {
            val __review : UserReview?
            if (savedStateHandle.contains("review")) {
                if (Parcelable::class.java.isAssignableFrom(UserReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
                    // The typed `get` yields a nullable `UserReview`. After the null check below
                    // it can be passed on without another cast.
                    __review = savedStateHandle.get<UserReview?>("review")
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
            return WaitersFragmentArgs(__review)
        }
    }
}
