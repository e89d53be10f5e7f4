package com.fenbezo.chechilpubclient.ui.main

import android.view.View
import android.widget.EditText
import com.fenbezo.chechilpubclient.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 26-28: reading reviews, writing one, tipping the waiter of a visit. */
class ReviewJobsTest : MainScreenJobs() {

    private fun reviewsOfFirstRestaurant(): MainActivity {
        val main = main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.reviewsRootFragment
        main.at(R.id.reviewsRootFragment, "reviews tab")
        val restaurants = main.rows(R.id.list, 2)
        assertEquals(listOf("пр. Абая 10", "ул. Панфилова 98"), restaurants.map { it.text(R.id.tvRestaurantAddress) })
        restaurants[0].performClick()
        main.at(R.id.userReviewsFragment, "restaurant reviews")
        return main
    }

    @Test
    fun job26_restaurantReviewsListAndAReviewWithItsWaiter() {
        val main = reviewsOfFirstRestaurant()
        val reviews = main.rows(R.id.list, 2)
        assertEquals(listOf("03.05.2024", "01.05.2024"), reviews.map { it.text(R.id.tvCreatedDate) })
        reviews[1].performClick()
        main.at(R.id.reviewDetailsFragment, "review details")
        main.shows(R.id.tvWaiterName, "Ержан К.")
        assertEquals("Отличный стейк и быстрое обслуживание" to "01 мая 2024", main.text(R.id.tvDescription) to main.text(R.id.tvDate))
    }

    @Test
    fun job27_reviewWithStarsAndCommentIsPostedAndConfirmed() {
        val main = reviewsOfFirstRestaurant()
        main.tap(R.id.btnAddReview)
        main.at(R.id.reviewCreateFragment, "new review")
        main.rows(R.id.starList, 5)[3].performClick()
        main.findViewById<EditText>(R.id.comment_text_input).setText("Хорошее пиво")
        main.tap(R.id.tvSend)
        val posted = main.screen().childFragmentManager
        waitFor("posted sheet") { posted.findFragmentByTag("posted") != null }
        assertEquals(
            "Спасибо за отзыв! Мы свяжемся с вами по номеру +7 701 *** ** 67",
            posted.findFragmentByTag("posted")!!.requireView().text(R.id.tvContentText)
        )
        val review = backend.state.reviews.last()
        assertEquals(listOf(4, "Хорошее пиво", 1, null), listOf(review.rating, review.comment, review.restaurantId, review.orderId))
    }

    @Test
    fun job28_tipsForTheWaiterOfAVisitArePaidByCard() {
        val order = backend.openTableOrder(1, "T7", mapOf(3 to 1), waiterId = 1)
        backend.state.notify(client, "Оцените визит", "Как прошёл ваш визит?", "order_id" to "$order", "has_review" to "")
        val main = main()
        main.tap(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        main.rows(R.id.rvNotificationList)[0].findViewById<View>(R.id.btnAction).performClick()
        val review = open(MainActivity::class.java, started(MainActivity::class.java))
        review.at(R.id.reviewCreateFragment, "review of the visit")
        review.shows(R.id.tvName, "Ержан К.")
        review.tap(R.id.btnGiveTips)
        val tips = review.screen().childFragmentManager.let { fm -> waitFor("tips sheet") { fm.findFragmentByTag("TAG_SEND_TIPS") != null }; fm.findFragmentByTag("TAG_SEND_TIPS")!! }
        val options = tips.requireView().rows(R.id.HowMuchTips, 4)
        assertEquals(listOf("10%", "15%", "20%", "Ввести свою сумму"), options.map { it.text(R.id.tvPaymentPercentDescription) })
        options[0].findViewById<View>(R.id.tipsConstraintLayout).performClick()
        assertEquals("Оплатить 900 ₸", tips.requireView().text(R.id.btnClose))
        tips.requireView().findViewById<View>(R.id.btnClose).performClick()
        val pay = tips.childFragmentManager.let { fm -> waitFor("payment sheet") { fm.findFragmentByTag("TAG_ORDER_PAYMENT_TIPS") != null }; fm.findFragmentByTag("TAG_ORDER_PAYMENT_TIPS")!! }
        loop(); pay.requireView().findViewById<View>(R.id.btnUserCard).performClick()
        waitFor("bank page") { pay.childFragmentManager.findFragmentByTag("ORDER_PAYMENT") != null }
        val payment = backend.state.payments.single()
        assertEquals(listOf("tips", order, 90000, "pending"), listOf(payment.kind, payment.orderId, payment.amount, payment.status))
    }
}
