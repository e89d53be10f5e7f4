/*
 * Checks the restaurant screens: the city list reached from the profile or the dashboard address,
 * a restaurant's card, choosing the home restaurant, and the three-step table reservation. card
 * asks RestaurantInfoActivity to open and then follows the start. pickRestaurant plays out a
 * start-for-result: it builds the list from the recorded intent, taps a row, and feeds the
 * finished pager's result back to the main screen. Assertions read views, the client's restaurant
 * id on the backend, and the JSON fields of the reservations the backend stored.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.ui.main.dialogs.SuccessDialogFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.details.RestaurantInfoActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.details.RestaurantInfoFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantListFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.ReservationActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments.ReservationInfoFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments.SelectCountFragment
import com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments.SelectDateTimeFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 10-12: the chain's restaurants and a restaurant's card, the home restaurant, a table reservation. */
@RunWith(RobolectricTestRunner::class)
class RestaurantJobsTest : MainJobs() {

    private fun MainActivity.card(restaurantId: Int): RestaurantInfoFragment {
        // This only records a start request. follow builds the activity from that intent as
        // Android would, and shown waits for its fragment.
        RestaurantInfoActivity.open(this, restaurantId)
        return follow(RestaurantInfoActivity::class.java).shown()
    }

    /** The restaurant list the app started for a result: the restaurant at [row] is picked and handed back. */
    private fun MainActivity.pickRestaurant(row: Int) {
        // Consumes the start-for-result recorded by the earlier tap, without waiting, so that tap
        // must already have run.
        val launch = shadowOf(this).nextStartedActivityForResult
        // Built from the recorded intent, so the pager gets the extras the app sent.
        val pager = Robolectric.buildActivity(RestaurantsPagerActivity::class.java, launch.intent).setup().get()
        val list = pager.shown<RestaurantListFragment>()
        // Waits for the list's data before a row is tapped.
        list.sees("пр. Абая 10")
        list.view<RecyclerView>(R.id.rvRestaurantList).row(row).touch()
        // isFinishing turns true once the list finishes after the pick, so its result is set by
        // then.
        waitFor("list closed with the pick") { pager.isFinishing }
        // Hands the pager's result code and intent to this activity's onActivityResult for the
        // original request.
        shadowOf(this).receiveResult(launch.intent, shadowOf(pager).resultCode, shadowOf(pager).resultIntent)
    }

    @Test
    fun job10_profileListsRestaurantsByCityAndOpensThePickedOnesCard() {
        // Profile row 2 starts the restaurant list for a result.
        val main = openMain().apply { profileRow(2) }
        // Row 0 is the first restaurant, and the main screen then starts that restaurant's card.
        main.pickRestaurant(0)
        val card = follow(RestaurantInfoActivity::class.java).shown<RestaurantInfoFragment>()
        card.sees("пр. Абая 10")
        card.sees("+77272000001")
        assertEquals(View.VISIBLE, card.view<View>(R.id.btnReservationRestaurant).visibility)
    }

    @Test
    fun job10_restaurantWithoutReservationsHidesTheReserveButton() {
        val card = openMain().card(3)
        card.sees("пр. Мангилик Ел 55")
        // INVISIBLE rather than GONE, so the hidden button keeps its space in the layout.
        assertEquals(View.INVISIBLE, card.view<View>(R.id.btnReservationRestaurant).visibility)
    }

    @Test
    fun job11_dashboardAddressChangesTheHomeRestaurantAndShowsItsReservation() {
        // Set before sign-in, so the dashboard starts on restaurant 3, which has no reservations.
        client.restaurantId = 3
        val main = openMain()
        waitFor("Astana's pub without reservations") {
            main.text(R.id.tvRestaurantAddress) == "пр. Мангилик Ел 55" && main.findViewById<View>(R.id.btnReservation).visibility == View.INVISIBLE
        }
        main.touch(R.id.addressClick)
        main.pickRestaurant(1)
        // The pick of row 1 reaches the backend, which records restaurant 2 as the home one.
        waitFor("home restaurant changed on the stand-in") { client.restaurantId == 2 }
        waitFor("reservation offered") { main.text(R.id.tvRestaurantAddress) == "ул. Панфилова 98" && main.findViewById<View>(R.id.btnReservation).visibility == View.VISIBLE }
    }

    @Test
    fun job11_selectingARestaurantMakesItTheHomeOne() {
        val card = openMain().card(2)
        card.view<View>(R.id.btnSelectRestaurant).touch()
        waitFor("home restaurant changed on the stand-in") { client.restaurantId == 2 }
        card.sees(R.string.current_restaurant)
        // The card disables its own select button once this restaurant is the home one.
        assertFalse(card.view<View>(R.id.btnSelectRestaurant).isEnabled)
    }

    @Test
    fun job12_reservationWizardSendsTheTableRequest() {
        openMain().card(2).tap(R.id.btnReservationRestaurant)
        val wizard = follow(ReservationActivity::class.java)
        val count = wizard.shown<SelectCountFragment>()
        val persons = count.view<GridView>(R.id.numbersPlaces)
        // The grid makes its cells only after layout, and index 1 must exist before it can be
        // clicked.
        waitFor("persons grid") { persons.childCount > 1 }
        // Index 1 picks two persons, the capacity checked in the sent request.
        persons.getChildAt(1).performClick()
        count.tap(R.id.btnNextDate)
        // The date page is passed with its defaults.
        wizard.shown<SelectDateTimeFragment>().tap(R.id.btnNextPerson)
        val info = wizard.shown<ReservationInfoFragment>()
        info.sees("ул. Панфилова 98")
        // The name field fills in from the profile once that loads, so it is waited for.
        waitFor("name from the profile") { info.view<EditText>(R.id.etResName).text.toString() == "Айгерим" }
        assertEquals("+7", info.view<TextInputLayout>(R.id.enResPhone).prefixText)
        // Idles past the double-tap guard, which touch does not do on its own.
        loop(600)
        info.view<View>(R.id.btnReservationCreate).touch()
        waitFor("reservation on the stand-in") { backend.state.reservations.isNotEmpty() }
        // single fails if the request was stored more than once.
        val sent = backend.state.reservations.single()
        assertEquals(
            listOf(2, 2, "Айгерим", "+77011234567"),
            listOf(sent["restaurant_id"].asInt, sent["capacity"].asInt, sent["user_name"].asString, sent["user_tel"].asString)
        )
        wizard.shown<SuccessDialogFragment>().sees(R.string.order_accepted)
    }

    @Test
    fun job12_aPubOpenPastMidnightOffersTimesUntilTwoHoursBeforeTheDayEnds() {
        // Every day's hours become 12:00-02:00, so closing falls after midnight. The keys are
        // copied to a list first, so the loop doesn't walk the key set it writes to.
        backend.state.restaurant(2)!!.getAsJsonObject("hours").run { keySet().toList().forEach { addProperty(it, "12:00-02:00") } }
        openMain().card(2).tap(R.id.btnReservationRestaurant)
        val wizard = follow(ReservationActivity::class.java)
        wizard.shown<SelectCountFragment>().tap(R.id.btnNextDate)
        val page = wizard.shown<SelectDateTimeFragment>()
        val times = page.view<RecyclerView>(R.id.timeRecyclerView)
        // Times must end at 22:00, two hours before the day ends at 24:00, even though closing is
        // at 02:00.
        waitFor("the last time, 22:00") {
            val last = times.adapter!!.itemCount - 1
            // Scrolls to the last item on each round so its holder gets bound;
            // findViewHolderForAdapterPosition is null for rows off screen.
            times.scrollToPosition(last)
            loop()
            times.findViewHolderForAdapterPosition(last)?.itemView?.texts() == listOf("22:00")
        }
        page.tap(R.id.btnNextPerson)
        wizard.shown<ReservationInfoFragment>().sees("ул. Панфилова 98")
    }
}
