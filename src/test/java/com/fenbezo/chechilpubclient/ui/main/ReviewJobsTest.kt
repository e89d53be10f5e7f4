/*
 * Drives the main activity in Robolectric through reading reviews, writing one and tipping the
 * waiter of a visit, and checks both the screens and the backend's stored reviews and payments.
 * Private helpers build the navigation shared by several tests: reviewsTab opens the reviews tab,
 * reviewsOfFirstRestaurant goes on into the first restaurant's reviews, and tipsSheetOfTheVisit
 * posts a review-request notification and follows it to the tips sheet. Screens that load
 * asynchronously are awaited with waitFor. Sheets are child fragments found by tag, so the child
 * helper waits for a tag to be added before returning that fragment.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.ui.main.notifications.NotificationListFragment
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewsRootFragment
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.ReviewCreateFragment
import com.fenbezo.chechilpubclient.ui.main.reviews.waiters.WaitersFragment
import android.widget.EditText
import com.fenbezo.chechilpubclient.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.android.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf

/** Jobs 26-28: reading reviews, writing one, tipping the waiter of a visit. */
class ReviewJobsTest : MainScreenJobs() {

    private fun reviewsTab() = main().apply {
        // Setting selectedItemId acts like tapping that item, so the app's own navigation handling
        // switches to the reviews tab.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.reviewsRootFragment
        at(R.id.reviewsRootFragment, "reviews tab")
    }

    private fun reviewsOfFirstRestaurant(): MainActivity {
        val main = reviewsTab()
        val restaurants = main.rows(R.id.list, 2)
        // The address order is checked before row 0 is tapped, so a wrong list order fails here
        // rather than silently opening another restaurant's reviews.
        assertEquals(listOf("пр. Абая 10", "ул. Панфилова 98"), restaurants.map { it.text(R.id.tvRestaurantAddress) })
        main.shown<ReviewsRootFragment>().view<RecyclerView>(R.id.list).row(0).touch()
        main.at(R.id.userReviewsFragment, "restaurant reviews")
        return main
    }

    @Test
    fun job26_tappedCityListsItsRestaurants() {
        val root = reviewsTab().shown<ReviewsRootFragment>()
        // Before any city is tapped, the list must already show the first city's restaurant, so
        // the switch below is seen as a real change.
        root.sees("пр. Абая 10")
        val cities = root.view<RecyclerView>(R.id.citiesList)
        cities.row(1).touch()
        // Tapping a city reloads the restaurant list asynchronously, so the test waits until
        // exactly one item remains.
        waitFor("Astana's restaurant") { root.view<RecyclerView>(R.id.list).adapter?.itemCount == 1 }
        assertEquals(listOf("пр. Мангилик Ел 55"), root.view<RecyclerView>(R.id.list).row(0).texts().take(1))
        // Only the tapped city, row 1, is bold, and row 0 goes back to normal: the label's
        // typeface is what marks the selection.
        assertEquals(listOf(Typeface.NORMAL, Typeface.BOLD), listOf(0, 1).map { cities.row(it).findViewById<TextView>(R.id.tvCity).typeface.style })
    }

    @Test
    fun job26_restaurantReviewsListAndAReviewWithItsWaiter() {
        val main = reviewsOfFirstRestaurant()
        val reviews = main.rows(R.id.list, 2)
        // Newest review first, so reviews[1] is the older review of 01.05.2024.
        assertEquals(listOf("03.05.2024", "01.05.2024"), reviews.map { it.text(R.id.tvCreatedDate) })
        reviews[1].performClick()
        main.at(R.id.reviewDetailsFragment, "review details")
        main.shows(R.id.tvWaiterName, "Ержан К.")
        // The details screen shows the same date as the list, but in its long form: "01 мая 2024"
        // against "01.05.2024".
        assertEquals("Отличный стейк и быстрое обслуживание" to "01 мая 2024", main.text(R.id.tvDescription) to main.text(R.id.tvDate))
    }

    @Test
    fun job27_reviewWithStarsCommentAndChosenWaiterIsPostedAndConfirmed() {
        val main = reviewsOfFirstRestaurant()
        main.touch(R.id.btnAddReview)
        main.at(R.id.reviewCreateFragment, "new review")
        // The waiter block stays hidden until a waiter has been chosen.
        assertEquals(View.GONE, main.findViewById<View>(R.id.waiterView).visibility)
        // Row 3 is the fourth star, which is stored as rating 4 in the assertion below.
        main.shown<ReviewCreateFragment>().view<RecyclerView>(R.id.starList).row(3).touch()
        main.findViewById<EditText>(R.id.comment_text_input).setText("Хорошее пиво")
        // The storage permission is granted before the image button is tapped, so that the tap
        // starts the picker intent checked next.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        main.touch(R.id.btnAddImage)
        val picker = shadowOf(main).nextStartedActivityForResult?.intent
        assertEquals(Intent.ACTION_PICK to MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker?.action to picker?.data)
        main.touch(R.id.btnAddWaiter)
        main.at(R.id.waitersFragment, "waiters")
        // Row 1 is the second waiter, whose id is 2 in the stored review.
        main.shown<WaitersFragment>().view<RecyclerView>(R.id.list).row(1).touch()
        main.at(R.id.reviewCreateFragment, "review with its waiter")
        main.shows(R.id.tvName, "Аружан С.")
        val screen = main.shown<ReviewCreateFragment>()
        // The confirmation text includes the client's masked phone, so sending waits until the
        // profile has been loaded.
        waitFor("the client's phone loaded") { screen.getViewModel<UserReviewsViewModel>().profileInfoLiveData.value != null }
        main.touch(R.id.tvSend)
        // The confirmation sheet is a child of the current screen fragment, tagged "posted".
        val posted = main.screen().childFragmentManager
        waitFor("posted sheet") { posted.findFragmentByTag("posted") != null }
        val sheet = posted.findFragmentByTag("posted")!!.requireView()
        assertEquals("Спасибо за отзыв! Мы свяжемся с вами по номеру +7 701 *** ** 67", sheet.text(R.id.tvContentText))
        val review = backend.state.reviews.last()
        // restaurantId 1 comes from the first restaurant and waiterId 2 from the second waiter
        // row; orderId is null because this review was not started from a visit.
        assertEquals(listOf(4, "Хорошее пиво", 1, 2, null), listOf(review.rating, review.comment, review.restaurantId, review.waiterId, review.orderId))
        sheet.findViewById<View>(R.id.btnContinue).touch()
        main.at(R.id.userReviewsFragment, "restaurant reviews again")
    }

    @Test
    fun job27_reviewOfAVisitKeepsTheVisitsWaiter() {
        val order = payTable()
        val main = main()
        main.touch(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        main.shown<NotificationListFragment>().view<RecyclerView>(R.id.rvNotificationList).row(0).findViewById<View>(R.id.btnAction).touch()
        // The notification's action opens a new MainActivity, and the review screen is checked in
        // that new instance.
        val review = open(MainActivity::class.java, started(MainActivity::class.java))
        review.at(R.id.reviewCreateFragment, "review of the visit")
        // The waiter is filled in from the visit rather than chosen by hand.
        review.shows(R.id.tvName, "Ержан К.")
        review.shown<ReviewCreateFragment>().view<RecyclerView>(R.id.starList).row(4).touch()
        review.touch(R.id.tvSend)
        // Sending is asynchronous, so the test waits until the order has a review id before
        // checking the stored review.
        waitFor("review stored") { order.reviewId != null }
        // Rating 5 comes from star row 4, waiter 1 from the visit, and the order id ties the
        // review to that visit.
        assertEquals(listOf(5, 1, order.id), backend.state.reviews.last().let { listOf(it.rating, it.waiterId, it.orderId) })
    }

    /** The tips sheet of the visit [order], opened from the review that its notification asks for. */
    private fun tipsSheetOfTheVisit(order: Int): Fragment {
        backend.state.notify(client, "Оцените визит", "Как прошёл ваш визит?", "order_id" to "$order", "has_review" to "")
        val main = main()
        main.tap(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        main.rows(R.id.rvNotificationList)[0].findViewById<View>(R.id.btnAction).performClick()
        val review = open(MainActivity::class.java, started(MainActivity::class.java))
        review.at(R.id.reviewCreateFragment, "review of the visit")
        review.shows(R.id.tvName, "Ержан К.")
        review.tap(R.id.btnGiveTips)
        // The tips sheet is added as a child of the review screen under TAG_SEND_TIPS.
        return review.screen().child("TAG_SEND_TIPS")
    }

    /**
     * Waits until a fragment with this tag appears in this fragment's child manager, then looks it
     * up again and returns it.
     */
    private fun Fragment.child(tag: String) = childFragmentManager.let { fm -> waitFor(tag) { fm.findFragmentByTag(tag) != null }; fm.findFragmentByTag(tag)!! }

    @Test
    fun job28_tipsForTheWaiterOfAVisitArePaidByCard() {
        // Opens an unpaid order at table T7 with one portion of dish 3, served by waiter 1.
        val order = backend.openTableOrder(1, "T7", mapOf(3 to 1), waiterId = 1)
        val tips = tipsSheetOfTheVisit(order)
        val options = tips.requireView().rows(R.id.HowMuchTips, 4)
        assertEquals(listOf("10%", "15%", "20%", "Ввести свою сумму"), options.map { it.text(R.id.tvPaymentPercentDescription) })
        assertEquals("Закрыть", tips.requireView().text(R.id.btnClose))
        options[0].findViewById<View>(R.id.tipsConstraintLayout).performClick()
        // Picking the 10% option turns the close button into a pay button. The tips route computes
        // 900 as price / 100 * 10 / 100.
        assertEquals("Оплатить 900 ₸", tips.requireView().text(R.id.btnClose))
        tips.requireView().findViewById<View>(R.id.btnClose).touch()
        val pay = tips.child("TAG_ORDER_PAYMENT_TIPS")
        loop(); pay.requireView().findViewById<View>(R.id.btnUserCard).performClick()
        // Waiting for ORDER_PAYMENT under the payment sheet means the payment request has been
        // made, so exactly one payment should exist.
        pay.child("ORDER_PAYMENT")
        val payment = backend.state.payments.single()
        // 90000 is the 900 ₸ tip times 100, because the tips route multiplies the posted amount by
        // 100. The payment stays pending because nothing calls pay().
        assertEquals(listOf("tips", order, 90000, "pending"), listOf(payment.kind, payment.orderId, payment.amount, payment.status))
    }

    @Test
    fun job28_aTipOfOnesOwnIsPaidAsItsButtonSaysOnceTheFieldIsCleared() {
        val order = backend.openTableOrder(1, "T7", mapOf(3 to 1), waiterId = 1)
        val tips = tipsSheetOfTheVisit(order)
        tips.requireView().rows(R.id.HowMuchTips, 4)[3].findViewById<View>(R.id.tipsConstraintLayout).touch()
        // The custom-amount sheet is a sibling of the tips sheet under the same parent, not a
        // child of it.
        val custom = tips.requireParentFragment().child("TAG_SEND_CUSTOM_TIPS")
        custom.type(R.id.etCustomTips, "250")
        // The field is cleared after typing, yet the button keeps the typed amount.
        custom.view<EditText>(R.id.etCustomTips).text.clear()
        assertEquals("Оплатить 250 ₸", custom.requireView().text(R.id.btnPay))
        custom.view<View>(R.id.btnPay).touch()
        val pay = custom.child("TAG_ORDER_PAYMENT_TIPS")
        loop(); pay.requireView().findViewById<View>(R.id.btnUserCard).performClick()
        pay.child("ORDER_PAYMENT")
        // 25000 is the 250 ₸ shown on the button times 100, so the payment follows the button and
        // not the empty field.
        assertEquals(listOf(order, 25000), backend.state.payments.single().let { listOf(it.orderId, it.amount) })
    }
}
