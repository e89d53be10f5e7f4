/*
 * Builds the navigation actions that leave the review-create screen. The waiters action carries a
 * required review in its Bundle. The custom-tips action carries only its action id. The
 * profile-root action reuses the graph-wide one from MainNavGraphDirections. Each call returns a
 * new NavDirections value.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable

class ReviewCreateFragmentDirections private constructor() {
  /**
   * The review is non-null and goes under the key "review". Equality, as with any data class,
   * compares that review.
   */
  private data class ActionReviewCreateFragmentToWaitersFragment(
    val review: UserReview
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewCreateFragment_to_waitersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. If UserReview is neither, reading
        // arguments throws instead of yielding a Bundle without the review.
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
  }

  companion object {
    fun actionReviewCreateFragmentToWaitersFragment(review: UserReview): NavDirections =
        ActionReviewCreateFragmentToWaitersFragment(review)

    /**
     * ActionOnlyNavDirections holds just the action id with an empty arguments Bundle, since this
     * destination takes no arguments here.
     */
    fun actionReviewCreateFragmentToSendCustomTipsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewCreateFragment_to_sendCustomTipsFragment)

    fun actionToProfileRootFragment(): NavDirections = MainNavGraphDirections.actionToProfileRootFragment()
  }
}
