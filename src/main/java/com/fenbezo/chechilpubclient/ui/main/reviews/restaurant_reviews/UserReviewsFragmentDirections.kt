/*
 * Builds the navigation actions that leave the user-reviews screen. Each companion factory wraps
 * its arguments in a private NavDirections data class. That class pairs a nav-graph action id with
 * an arguments getter that packs the values into a new Bundle under fixed string keys each time it
 * is read. The keys must match what the destination reads back; for the create action,
 * ReviewCreateFragmentArgs.fromBundle reads the same "restaurant", "review" and "orderId" keys.
 * The private constructor means callers only use the companion functions.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import java.io.Serializable

class UserReviewsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same review and historyOrderIr are equal. Both
   * values are required: the review is non-null, and the int is written under the key
   * "historyOrderIr" exactly as spelled.
   */
  private data class ActionUserReviewsFragmentToReviewDetailsFragment(
    val userReview: UserReview,
    val historyOrderIr: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_userReviewsFragment_to_reviewDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime, and Parcelable wins over Serializable when both apply.
        // If UserReview is neither, reading arguments throws UnsupportedOperationException, so no
        // Bundle without the review is ever produced.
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
  }

  /**
   * Every argument is optional. A null restaurant or review is stored as a null value under its
   * key, and orderId falls back to -1 when it is not given.
   */
  private data class ActionUserReviewsFragmentToReviewCreateFragment(
    val restaurant: ReviewRestaurantModel? = null,
    val review: UserReview? = null,
    val orderId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_userReviewsFragment_to_reviewCreateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no else branch here, unlike the required-review case. If ReviewRestaurantModel
        // were neither Parcelable nor Serializable, the "restaurant" key would simply be absent,
        // and fromBundle on the receiving side would then yield null.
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
        // orderId is always written, so the receiver sees -1 rather than a missing key when no
        // order was passed.
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun actionUserReviewsFragmentToReviewDetailsFragment(userReview: UserReview,
        historyOrderIr: Int): NavDirections =
        ActionUserReviewsFragmentToReviewDetailsFragment(userReview, historyOrderIr)

    /**
     * The defaults mirror the data class, so calling this with no arguments gives a Bundle holding
     * a null restaurant, a null review and orderId -1.
     */
    fun actionUserReviewsFragmentToReviewCreateFragment(restaurant: ReviewRestaurantModel? = null,
        review: UserReview? = null, orderId: Int = -1): NavDirections =
        ActionUserReviewsFragmentToReviewCreateFragment(restaurant, review, orderId)

    /**
     * Delegates to the graph-wide action so this screen offers the same profile-root route as
     * every other screen that uses MainNavGraphDirections.
     */
    fun actionToProfileRootFragment(): NavDirections = MainNavGraphDirections.actionToProfileRootFragment()
  }
}
