/*
 * Builds the navigation directions used to leave the reviews root screen. Each companion factory
 * wraps its arguments in a private data class. That class's actionId names the navigation action,
 * and its arguments getter packs the values into a fresh Bundle under fixed string keys. Those key
 * strings are the contract with the receiving screen, so renaming one changes what it must look
 * up.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable

class ReviewsRootFragmentDirections private constructor() {
  /**
   * Carries a required restaurant, so the Bundle always gets a non-null "restaurant" entry.
   */
  private data class ActionReviewsRootFragmentToUserReviewsFragment(
    public val restaurant: ReviewRestaurantModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewsRootFragment_to_userReviewsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the storage by checking at runtime which interface ReviewRestaurantModel
        // implements. Parcelable is tried first, so it wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
          result.putParcelable("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewRestaurantModel::class.java)) {
          result.putSerializable("restaurant", this.restaurant as Serializable)
        } else {
          // Thrown only when the arguments getter is read, not when the directions object is
          // built.
          throw UnsupportedOperationException(ReviewRestaurantModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument is optional. For example, passing only a review gives a Bundle with a null
   * "restaurant", that review, and orderId -1.
   */
  private data class ActionReviewsRootFragmentToReviewCreateFragment(
    public val restaurant: ReviewRestaurantModel? = null,
    public val review: UserReview? = null,
    public val orderId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewsRootFragment_to_reviewCreateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the user-reviews action, nothing is thrown here. If the model were neither
        // Parcelable nor Serializable, the key would just be left out.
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
        // Always written, so "orderId" is present even at its default of -1.
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    public fun actionReviewsRootFragmentToUserReviewsFragment(restaurant: ReviewRestaurantModel):
        NavDirections = ActionReviewsRootFragmentToUserReviewsFragment(restaurant)

    public fun actionReviewsRootFragmentToReviewCreateFragment(
      restaurant: ReviewRestaurantModel? = null,
      review: UserReview? = null,
      orderId: Int = -1,
    ): NavDirections = ActionReviewsRootFragmentToReviewCreateFragment(restaurant, review, orderId)

    /**
     * Delegates to the graph-wide action, so callers reach the profile root through this same
     * object.
     */
    public fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
