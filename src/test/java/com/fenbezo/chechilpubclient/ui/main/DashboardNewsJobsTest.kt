/*
 * Drives the main screen through Robolectric as a signed-in client, using the backend and helpers
 * from MainJobs, and checks the dashboard, the news list and details, and a campaign's action
 * button. MainScreenJobs adds helpers on top of MainJobs. open builds an activity and records it
 * as opened, and main signs in before calling it. at, shows, tap and rows run the main looper
 * until a condition holds, and only then read or click views. Each test opens the screen, waits
 * for a destination or a text, acts, and then asserts on views or on the backend's client record.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.app.Activity
import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.ui.main.dialogs.CheckRestaurantDialogFragment
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem

/** Helpers of the job tests 6-9 and 22-36 on top of MainJobs (MenuCartJobsTest.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+ru")
abstract class MainScreenJobs : MainJobs() {
    /**
     * Looked up in the global Koin context on every read rather than cached, so it is never
     * resolved before that context exists.
     */
    protected val storage: SimpleStorage get() = koin()

    /**
     * If an intent is given, setClass sets its component to cls and returns that same intent, so
     * callers pass only extras. setup runs create, start and resume. The controller goes into
     * opened so turnDevice can recreate this screen.
     */
    protected fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent?.setClass(ApplicationProvider.getApplicationContext(), cls)).setup().also { opened = it }.get()

    /** Signs in and opens the main screen at its dashboard (or where the intent's extras lead). */
    protected fun main(intent: Intent? = null) = signIn().let { open(MainActivity::class.java, intent) }

    /** Waits for the destination, then lets its fragment transaction run. */
    protected fun MainActivity.at(id: Int, what: String) {
        // A null currentDestination, as before the graph is set, counts as not there yet.
        waitFor(what) { navController.currentDestination?.id == id }
        // The destination can change before the new fragment is committed, so an idle lets that
        // pending transaction run and its views exist.
        loop()
    }

    protected fun Activity.shows(id: Int, text: String) {
        // A timeout is swallowed here so that the assertEquals below fails instead, reporting the
        // expected and actual text rather than a generic timeout.
        runCatching { waitFor("\"$text\"") { text(id) == text } }
        assertEquals(text, text(id))
    }

    protected fun Activity.tap(id: Int) {
        // Idles 600 ms first, past the app's 500 ms double-tap guard, so a click right after an
        // earlier one is not dropped.
        loop(600)
        findViewById<View>(id).performClick()
        // Lets the navigation or posted work the click causes run before the caller looks.
        loop()
    }

    /** The list's rows, laid out on a tall page once it holds at least [atLeast] items. */
    protected fun View.rows(id: Int, atLeast: Int = 1): List<View> {
        // adapter!! throws while no adapter is set, and waitFor treats that as not done yet and
        // retries.
        waitFor("$atLeast rows") { findViewById<RecyclerView>(id).adapter!!.itemCount >= atLeast }
        val list = findViewById<RecyclerView>(id)
        // A forced 1080×20000 px pass binds a row for every item that fits in that height, not
        // only those in the screen's viewport. This is why three short rows can all be read as
        // children.
        list.measure(exactly(1080), exactly(20000))
        list.layout(0, 0, 1080, 20000)
        // Only rows that are bound and laid out are returned, so the list can hold fewer views
        // than the adapter has items.
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * An EXACTLY spec forces this pixel size, whatever size the list asks for.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * findViewById returns the first matching view anywhere in the window's view tree.
     */
    protected fun Activity.rows(id: Int, atLeast: Int = 1) = window.decorView.rows(id, atLeast)

    /** The fragment the main screen's navigation shows. */
    protected fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFrame)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * A missing id or a view that is not a TextView throws here rather than giving empty text.
     */
    protected fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}

/** Jobs 6-9: dashboard, news list, news details with their action buttons, campaign bonus. */
class DashboardNewsJobsTest : MainScreenJobs() {

    /**
     * Bonuses and the news title are waited for. The address, cashback and gift are read at once,
     * so they must have loaded by the time the bonus amount shows.
     */
    @Test
    fun job6_dashboardShowsBonusesCashbackHomeRestaurantGiftAndLatestNews() {
        val main = main()
        main.shows(R.id.tvBonusesAmount, "12500 ₸")
        assertEquals("пр. Абая 10", main.text(R.id.tvRestaurantAddress))
        // contains rather than equals, so the check holds whatever text surrounds the percentage.
        assertTrue(main.text(R.id.tvCashbackPercentage).contains("5%"))
        assertEquals("Чизкейк", main.text(R.id.tvGiftName))
        main.shows(R.id.tvNewsTitle, "Банкеты")
    }

    @Test
    fun job6_firstVisitOfTheDayAsksToConfirmTheHomeRestaurant() {
        signIn()
        // signIn marks today's visit as done. Moving the last visit two days back makes this the
        // day's first visit, so the restaurant check is shown on open.
        storage.setLastVisit(ShadowSystem.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS)
        // Opened directly rather than through main(), which would sign in again and reset the last
        // visit to now.
        val check = open(MainActivity::class.java).shown<CheckRestaurantDialogFragment>()
        check.sees("Алматы")
        // btnCancel carries the confirming answer and btnSend the one for choosing another
        // restaurant, so tapping btnSend leads to the restaurant list.
        assertEquals("Да" to "Выбрать другой", check.requireView().text(R.id.btnCancel) to check.requireView().text(R.id.btnSend))
        check.view<View>(R.id.btnSend).touch()
        // Waits until the next started activity is the restaurant pager, and consumes that start.
        started(RestaurantsPagerActivity::class.java)
    }

    @Test
    fun job7_allNewsListsActiveCampaignsWithEndDatesAndOpensOne() {
        val main = main()
        main.shows(R.id.tvNewsTitle, "Банкеты")
        main.tap(R.id.btnGoNews)
        main.at(R.id.newsListFragment, "news list")
        // Waits for at least three adapter items, since the assertions below read the first three
        // rows.
        val rows = main.rows(R.id.rvDiscountAndNews, 3)
        assertEquals(listOf("Банкеты", "Гренки к пиву", "Квиз по пятницам"), rows.take(3).map { it.text(R.id.tvDiscountTitle) })
        // The first campaign's end-date container is GONE, while the second shows a date ending on
        // the 31st.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.clDiscountLeftContainer).visibility)
        assertTrue(rows[1].text(R.id.tvDiscountDateLeft).startsWith("до 31"))
        rows[1].performClick()
        main.at(R.id.newsDetailsFragment, "news details")
        main.shows(R.id.tvDiscountTitle, "Гренки к пиву")
    }

    @Test
    fun job8_campaignOpenedFromItsLinkShowsItsButtonWhichOpensTheQuiz() {
        // The campaignId extra makes the main screen go straight to that campaign's details, with
        // no tap on the news list.
        val main = main(Intent().putExtra("campaignId", 14))
        main.at(R.id.newsDetailsFragment, "news details")
        main.shows(R.id.btnAction, "Записаться")
        main.tap(R.id.btnAction)
        // Read right after tap, which already idled, so the view intent must have been started by
        // then; nothing waits here.
        val quiz = shadowOf(main).nextStartedActivity
        // The button opens the campaign's address outside the app with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to "https://example.kz/quiz", quiz.action to quiz.dataString)
    }

    @Test
    fun job8_productButtonOffersTheDishForTheClientsBonuses() {
        // Set on the backend before sign-in, so the profile the app loads carries this balance.
        client.bonuses = 100000
        val main = main(Intent().putExtra("campaignId", 13))
        main.at(R.id.newsDetailsFragment, "news details")
        main.shows(R.id.btnAction, "Подробнее о блюде")
        // The dish screen depends on the client's bonuses, so the tap waits until the shared view
        // model holds the profile.
        waitFor("the client's bonuses loaded") { main.getViewModel<SharedViewModel>().profileInfoLiveData.value != null }
        // touch sends a real down and up at the button's on-screen position, so a covering view
        // fails the test instead of being clicked through.
        main.touch(R.id.btnAction)
        val details = follow(DishDetailsActivity::class.java).shown<DishDetailsFragment>()
        details.sees("Стейк рибай")
        // Checked through the string resource with 7500 as its argument, so the check follows the
        // app's wording in any language.
        details.sees(R.string.need_bonuses_text, "7500")
        assertEquals(View.GONE, details.view<View>(R.id.btnAddToCart).visibility)
    }

    @Test
    fun job9_aBonusAlreadyClaimedElsewhereIsRefusedWithTheServersWord() {
        val main = main(Intent().putExtra("campaignId", 11))
        main.shows(R.id.btnAction, "Получить бонус")
        // Recorded on the backend after the button shows, so the app's claim reaches a server that
        // already counts campaign 11 as claimed and refuses it.
        client.claimedBonuses += 11
        main.touch(R.id.btnAction)
        // Waits for a failure sheet whose texts contain the server's message.
        main.failureSays("Бонус уже получен")
    }

    @Test
    fun job9_campaignBonusIsClaimedOnceAndItsButtonDisappears() {
        val main = main(Intent().putExtra("campaignId", 11))
        main.shows(R.id.btnAction, "Получить бонус")
        main.tap(R.id.btnAction)
        // The button hides only after the claim succeeds, so this wait makes sure the backend call
        // has finished before its state is read.
        waitFor("claimed bonus") { main.findViewById<View>(R.id.btnAction).visibility == View.GONE }
        // A set holds campaign 11 once, however many claims reached the backend.
        assertEquals(setOf(11), client.claimedBonuses)
        assertEquals(1300000, client.bonuses)
    }
}
