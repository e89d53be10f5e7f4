/*
 * Builds the navigation action from the after-scan screen to review creation. The companion
 * factory wraps a restaurant, an optional review and an order id into a private NavDirections
 * value, and that value turns them into an arguments Bundle each time it is read. A second factory
 * passes straight through to the main graph's profile action.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import java.io.Serializable

class OrderFragmentDirections private constructor() {
  /**
   * A data class, so two actions with equal restaurant, review and orderId compare equal; the
   * destination comes only from actionId.
   */
  private data class ActionAfterQrScanFragment2ToReviewCreateFragment(
    public val restaurant: ReviewRestaurantModel? = null,
    public val review: UserReview? = null,
    public val orderId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_afterQrScanFragment2_to_reviewCreateFragment

    /**
     * A new Bundle is built on every read. Each model goes in as Parcelable or Serializable,
     * whichever its class implements. If it implements neither, its key is left out. A null model
     * is still written under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
        // orderId is always written; with no order given it carries -1.
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class, so a call with no arguments gives null, null and -1.
     */
    public fun actionAfterQrScanFragment2ToReviewCreateFragment(
      restaurant: ReviewRestaurantModel? = null,
      review: UserReview? = null,
      orderId: Int = -1
    ): NavDirections = ActionAfterQrScanFragment2ToReviewCreateFragment(restaurant, review, orderId)

    public fun actionToProfileRootFragment(): NavDirections =
        MainNavGraphDirections.actionToProfileRootFragment()
  }
}
