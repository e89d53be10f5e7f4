/*
 * Builds the navigation action from the order details screen to the review details screen, packing
 * the review and an integer into the action's arguments. Callers get it only through the companion
 * factory, which returns it as NavDirections.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import java.io.Serializable

public class OrderHistoryInfoFragmentDirections private constructor() {
  private data class ActionOrderHistoryDetailsFragmentToReviewDetailsFragment2(
    public val userReview: UserReview,
    public val historyOrderIr: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryDetailsFragment_to_reviewDetailsFragment2

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The type check runs each time arguments are read: a Parcelable review is stored as
        // Parcelable, otherwise a Serializable one as Serializable, otherwise an
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(UserReview::class.java)) {
          result.putParcelable("userReview", this.userReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserReview::class.java)) {
          result.putSerializable("userReview", this.userReview as Serializable)
        } else {
          throw UnsupportedOperationException(UserReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The integer goes under the key historyOrderIr; the fragment passes the review's own id
        // here.
        result.putInt("historyOrderIr", this.historyOrderIr)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionOrderHistoryDetailsFragmentToReviewDetailsFragment2(userReview: UserReview,
        historyOrderIr: Int): NavDirections =
        ActionOrderHistoryDetailsFragmentToReviewDetailsFragment2(userReview, historyOrderIr)
  }
}
