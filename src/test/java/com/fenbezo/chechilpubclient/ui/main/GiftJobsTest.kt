/*
 * Checks the gift screens reached after registration and from the dashboard, and the loyalty card
 * opened from the bonus block. MainScreenJobs signs in, builds each activity from the intent the
 * app started, and waits for texts. Afterwards the backend's client is read to see which gifts
 * were created or moved into the cart.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.app.Activity
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.ui.main.bonuses.BonusesInfoActivity
import com.fenbezo.chechilpubclient.ui.main.gift.GiftActivity
import com.fenbezo.chechilpubclient.ui.main.gift.GiftFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Jobs 22-24: welcome gift, redeeming a gift from the guest card, loyalty-card details. */
class GiftJobsTest : MainScreenJobs() {

    @Test
    fun job22_welcomeGiftAfterRegistrationLeadsOnToTheMainScreen() {
        signIn()
        // openAuth is handed a bare activity as its caller, and the start it requests is then
        // built into GiftActivity.
        GiftActivity.openAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        val gift = open(GiftActivity::class.java, started(GiftActivity::class.java))
        gift.shows(R.id.tvTitle, "Айгерим, вы получили подарок!")
        assertEquals("Чизкейк" to "Далее", gift.text(R.id.tvDescription) to gift.text(R.id.btnTakeGift))
        gift.tap(R.id.btnTakeGift)
        started(MainActivity::class.java)
        // Taking the welcome gift leaves the client with two gifts on the backend.
        assertEquals(2, client.gifts.size)
    }

    @Test
    fun job23_giftFromTheDashboardIsTakenIntoTheCartAndTheGuestCardOpens() {
        val main = main()
        main.shows(R.id.tvGiftName, "Чизкейк")
        main.tap(R.id.rlGiftContainer)
        val gift = open(GiftActivity::class.java, started(GiftActivity::class.java))
        gift.shows(R.id.tvDescription, "Чизкейк") // the button acts once the gift is shown
        assertEquals("Забрать подарок", gift.text(R.id.btnTakeGift))
        gift.tap(R.id.btnTakeGift)
        // GiftFragment hosts the order-cart sheet in its child manager under the tag ORDER_CART.
        val fragment = gift.supportFragmentManager.fragments.filterIsInstance<GiftFragment>().single()
        waitFor("guest-card sheet") { fragment.childFragmentManager.findFragmentByTag("ORDER_CART") != null }
        // Gift 900 has moved into the cart, while 901 remains among the client's gifts.
        assertEquals(listOf(900) to listOf(901), client.cartGifts.map { it.promotionId } to client.gifts.map { it.promotionId })
    }

    @Test
    fun job24_bonusBlockOpensTheLoyaltyCardDetails() {
        val main = main()
        main.shows(R.id.tvBonusesAmount, "12500 ₸")
        main.tap(R.id.partBonuses)
        val card = open(BonusesInfoActivity::class.java, started(BonusesInfoActivity::class.java))
        card.shows(R.id.tvBonusesAmount, "12500 ₸")
        // All three card values sit in one assertion, so a failure shows them together.
        assertEquals(listOf("7600 ₸", "150000 ₸", "5% с каждого заказа"),
            listOf(card.text(R.id.tvAllBonuses), card.text(R.id.tvCurrentSum), card.text(R.id.tvCurrentLevel)))
    }
}
