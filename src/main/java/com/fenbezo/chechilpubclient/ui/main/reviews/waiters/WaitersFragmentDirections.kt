/*
 * Builds the navigation actions for the waiters screen. The profile-root action is taken from the
 * graph-wide directions. The review-creation action carries an optional restaurant, an optional
 * review and an order id. The companion factory wraps these values in a private data class, which
 * rebuilds its argument bundle each time it is read.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.waiters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import java.io.Serializable

class WaitersFragmentDirections private constructor() {

  private data class ActionWaitersFragmentToReviewCreateFragment(
    val restaurant: ReviewRestaurantModel? = null,
    val review: UserReview? = null,
    val orderId: Int = -1
  ) : NavDirections {

    override val actionId = R.id.action_waitersFragment_to_reviewCreateFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Each object is stored as Parcelable if its class implements that interface, otherwise as
      // Serializable; if it implements neither, its key is left out of the bundle.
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
      // The order id is always written, so -1 reaches the destination when no order is given.
      result.putInt("orderId", this.orderId)
      return result
    }
  }

  companion object {

    fun actionToProfileRootFragment(): NavDirections = MainNavGraphDirections.actionToProfileRootFragment()

    fun actionWaitersFragmentToReviewCreateFragment(
        restaurant: ReviewRestaurantModel? = null,
        review: UserReview? = null,
        orderId: Int = -1
    ): NavDirections = ActionWaitersFragmentToReviewCreateFragment(
        restaurant,
        review,
        orderId
    )
  }
}
