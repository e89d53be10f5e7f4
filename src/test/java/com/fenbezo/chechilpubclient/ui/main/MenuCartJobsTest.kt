package com.fenbezo.chechilpubclient.ui.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.startAsOnAndroid
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.local.database.AppDatabase
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.OrderPayRequestInfoModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.service.FenbezoFirebaseMessagingService
import com.fenbezo.chechilpubclient.ui.main.cart.OrderCartDialogFragment
import com.fenbezo.chechilpubclient.ui.main.dialogs.FailureDialogFragment
import com.fenbezo.chechilpubclient.ui.main.menu.MenuRootFragment
import com.fenbezo.chechilpubclient.ui.main.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsActivity
import com.fenbezo.chechilpubclient.ui.main.menu.dish_details.DishDetailsFragment
import com.fenbezo.chechilpubclient.ui.main.menu.dish_list.DishListFragment
import com.fenbezo.chechilpubclient.ui.main.menu.search.MenuSearchFragment
import com.fenbezo.chechilpubclient.ui.main.qrScan.QrScanFragment
import com.fenbezo.stubs.backend.BackendStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone

/** What the main-screen job tests share: the backend stand-in, a signed-in client on MainActivity, and looking at screens. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class MainJobs {
    val backend = BackendStandIn()
    open val phone = "+77011234567"
    val client get() = backend.state.clients.first { it.phone == phone }

    @Before
    fun startBackend() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Almaty"))
        backend.start()
        startAsOnAndroid()
    }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        runCatching { backend.shutdown() }
    }

    fun loop(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!runCatching(done).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            loop(20)
            Thread.sleep(10)
        }
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Signs in through the repository (tokens stored as the app stores them). */
    fun signIn() {
        runBlocking(Dispatchers.IO) {
            koin<NetworkRepository>().run {
                sendOtp(GetOtpRequestModel(null, phone))
                userAuth(AuthRequestModel(code = backend.lastOtp(phone)!!, phoneNumber = phone))
            }
        }
        // today's restaurant check counts as done (DateUtils.isToday reads Robolectric's clock)
        koin<SimpleStorage>().setLastVisit(ShadowSystem.currentTimeMillis())
    }

    /** The client pays the open bill of table T12 at restaurant 1 (jobs 17-18, through the repository); returns the order. */
    fun payTable() = backend.state.orders.first { it.table == "T12" }.also { order ->
        signIn()
        runBlocking(Dispatchers.IO) {
            koin<NetworkRepository>().run {
                getOrderPayInfo(OrderPayRequestInfoModel(1, "T12"))
                showPayment(order.id, "")
            }
        }
        backend.pay(order.id)
    }

    /** Signs in and opens the main screen. */
    fun openMain(): MainActivity {
        signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get().also { loop(100) }
    }

    /** The screen opened last, which [turnDevice] turns. */
    var opened: ActivityController<out Activity>? = null

    /** The user turns the device: Android saves the screen, destroys it and makes it again from what it saved. */
    fun turnDevice(): Activity = opened!!.recreate().get().also { loop(100) }

    /** Opens the profile tab and taps its row [row] once the client is shown (taken after the idle: answers rebind rows). */
    fun MainActivity.profileRow(row: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileRootFragment
        val rows = shown<ProfileFragment>().view<RecyclerView>(R.id.recyclerView)
        waitFor("the profile with the client") { rows.adapter!!.itemCount == 6 && "Айгерим" in rows.row(0).texts() }
        loop(600)
        rows.row(row).findViewById<View>(R.id.generalProfileContainer).touch()
    }

    /** The intent of the activity the app started, checked to be [cls]. */
    fun started(cls: Class<out Activity>): Intent {
        val app = shadowOf(getApplicationContext<Application>())
        waitFor("start of ${cls.simpleName}") { app.peekNextStartedActivity()?.component?.className == cls.name }
        return app.nextStartedActivity
    }

    /** Starts the activity the app asked for, as Android would. */
    fun <A : Activity> follow(cls: Class<A>): A = Robolectric.buildActivity(cls, started(cls)).setup().get()

    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        var found: F? = null
        waitFor(F::class.java.simpleName) {
            found = supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }
            found != null
        }
        return found!!
    }

    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOfNotNull((this as? TextView)?.text?.toString())
    }

    /** Waits for a failure sheet saying [text]. */
    fun FragmentActivity.failureSays(text: String) = waitFor("failure \"$text\"") {
        supportFragmentManager.all().filterIsInstance<FailureDialogFragment>().any { f -> f.view?.texts().orEmpty().any { text in it } }
    }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Fragment.sees(text: String) = waitFor("\"$text\" on ${javaClass.simpleName}") { requireView().texts().any { text in it } }

    fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /** A finger's tap on the view as the screen shows it (a frame drawn, so running scrolls reach their place), brought
     *  into view first: at its centre, or beside whatever covers the centre. No idle comes between taking the view and
     *  the tap, so a list's row can't be rebound to another item in between. */
    fun View.touch() {
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        val at = IntArray(2).also(::getLocationInWindow)
        val y = at[1] + height / 2f
        val x = listOf(2, 1, 3).map { at[0] + width * it / 4f }.firstOrNull { x ->
            val hit = rootView.touched(x, y) ?: return@firstOrNull false
            generateSequence(hit) { it.parent as? View }.contains(this) || generateSequence(this) { it.parent as? View }.contains(hit)
        }
        checkNotNull(x) { "not on screen or covered: $this" }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        loop()
    }

    /** The topmost clickable view shown at this point of the window. */
    private fun View.touched(x: Float, y: Float): View? {
        val at = IntArray(2).also(::getLocationInWindow)
        if (visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + width || y >= at[1] + height) return null
        if (this is ViewGroup) for (i in childCount - 1 downTo 0) getChildAt(i).touched(x, y)?.let { return it }
        return takeIf { isClickable }
    }

    fun Activity.touch(id: Int) = findViewById<View>(id).touch()

    /** The user drags the bottom sheet fully up. */
    fun DialogFragment.dragUp() = (dialog as BottomSheetDialog).behavior.setState(BottomSheetBehavior.STATE_EXPANDED).also { loop(500) }

    /** Taps a view (past the app's 500 ms double-tap guard). */
    fun Fragment.tap(id: Int) = view<View>(id).also { loop(600) }.performClick().also { loop() }

    fun Fragment.type(id: Int, text: String) = view<EditText>(id).setText(text).also { loop() }

    fun RecyclerView.row(i: Int): View {
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Sees the string resource as the screen resolves it (the app sets its own language). */
    fun Fragment.sees(id: Int, vararg args: Any) = sees(getString(id, *args))
}

/** Jobs 13-16: the bonus menu, dish search, a dish into the bonus cart, and the cart redeemed with the guest-card QR. */
@RunWith(RobolectricTestRunner::class)
class MenuCartJobsTest : MainJobs() {

    private fun MainActivity.openCategory(row: Int): DishListFragment {
        openMenu()
        shown<MenuRootFragment>().view<RecyclerView>(R.id.rootMenuRv).row(row).performClick()
        return shown()
    }

    /** The first dish row, once it knows the bonuses ("+" then enabled when they cover the price). */
    private fun DishListFragment.firstDish(affordable: Boolean = true): View {
        val rows = view<RecyclerView>(R.id.rvDishList)
        waitFor("bonuses on the row") { rows.row(0).findViewById<View>(R.id.dishAdditionBtn).isEnabled == affordable }
        return rows.row(0)
    }

    @Test
    fun job13_categoryListsItsDishesAndPlusAddsOneToTheCart() {
        val dishes = openMain().openCategory(0)
        dishes.sees("Закуски")
        dishes.sees("Гренки с сыром")
        dishes.firstDish().findViewById<View>(R.id.dishAdditionBtn).performClick()
        waitFor("dish 1 in the stand-in cart") { client.cart[1] == 1 }
        waitFor("count on the row") { dishes.view<RecyclerView>(R.id.rvDishList).row(0).texts().contains("1") }
    }

    @Test
    fun job14_searchFindsDishesByNameAndSaysSoOnlyWhenNothingIsFound() {
        val main = openMain().apply { openMenu() }
        main.shown<MenuRootFragment>()
        main.touch(R.id.searchBtn)
        val search = main.shown<MenuSearchFragment>()
        val empty = search.view<View>(R.id.tvEmptyResult)
        loop(300)
        assertEquals(View.GONE, empty.visibility)
        search.type(R.id.searchEditText, "бургер")
        search.sees("Бургер классический")
        assertEquals(View.GONE, empty.visibility)
        search.type(R.id.searchEditText, "борщ")
        waitFor("nothing found") { empty.visibility == View.VISIBLE }
    }

    @Test
    fun job15_dishDetailsAddOneMoreToTheCartAndShowTheOneDishSheet() {
        client.bonuses = 850000
        client.cart[1] = 3
        val dishes = openMain().openCategory(0)
        waitFor("the cart's three on the row") { dishes.firstDish().texts().contains("3") }
        dishes.firstDish().touch()
        val details = follow(DishDetailsActivity::class.java).shown<DishDetailsFragment>()
        details.sees("Гренки с сыром")
        // the cart leaves 4000 bonuses and a dish costs 1500: one more here (not three more), then one more on the sheet
        details.view<View>(R.id.btnAddToCart).touch()
        val sheet = details.requireActivity().shown<OrderCartDialogFragment>()
        sheet.sees(R.string.placeholder_bonuses, "6000")
        assertEquals(4, client.cart[1])
        sheet.dragUp()
        sheet.view<View>(R.id.btnPlus).touch()
        waitFor("five in the stand-in cart") { client.cart[1] == 5 }
    }

    @Test
    fun job15_withTooFewBonusesTheShortageReplacesTheButton() {
        client.bonuses = 200000
        client.cart[1] = 1
        val dishes = openMain().openCategory(0)
        waitFor("the cart's unit on the row") { dishes.firstDish(affordable = false).texts().contains("1") }
        dishes.firstDish(affordable = false).performClick()
        val details = follow(DishDetailsActivity::class.java).shown<DishDetailsFragment>()
        details.sees(R.string.need_bonuses_text, "1000")
        assertEquals(View.GONE, details.view<View>(R.id.btnAddToCart).visibility)
    }

    @Test
    fun job16_cartSheetChangesLinesAndClosesWhenTheWaiterRedeemsIt() {
        client.cart[1] = 1
        client.cart[2] = 1
        client.cartGifts += client.gifts.removeAt(0)
        val main = openMain()
        waitFor("three dishes on the QR button") { main.text(R.id.tvCounter) == "3" && main.findViewById<View>(R.id.qrButton).isActivated }
        main.touch(R.id.qrButton)
        main.shown<QrScanFragment>().view<View>(R.id.btnShowQR).touch()
        val sheet = main.shown<OrderCartDialogFragment>()
        val lines = sheet.view<RecyclerView>(R.id.rvDishList)
        waitFor("three lines") { lines.adapter?.itemCount == 3 }
        sheet.dragUp()
        lines.row(2).findViewById<View>(R.id.btnPlus).touch()
        assertEquals(sheet.getString(R.string.cant_increase_gifts), ShadowToast.getTextOfLatestToast())
        val total = sheet.view<View>(R.id.tvDishesPrise)
        total.requestRectangleOnScreen(Rect(0, 0, total.width, total.height), true)
        assertTrue("the total is shown", IntArray(2).also(total::getLocationInWindow)[1] + total.height <= total.rootView.height)
        lines.row(0).findViewById<View>(R.id.btnPlus).touch()
        waitFor("two units in the stand-in cart") { client.cart[1] == 2 }
        val localCart = koin<AppDatabase>().shopCartDao.getCurrentShopCart().also { it.observeForever {} }
        waitFor("local cart stored") { localCart.value != null }

        backend.redeemCart(phone)
        Robolectric.setupService(FenbezoFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app").addData("event", "client.cart.deleted").build())
        sheet.sees(R.string.toast_order_conferm_text)
        loop(2100)
        waitFor("sheet closed") { sheet.dialog == null || !sheet.dialog!!.isShowing }
        waitFor("local cart emptied") { localCart.value == null }
        waitFor("no count on the QR button") { main.findViewById<View>(R.id.tvCounter).visibility == View.GONE }
    }
}
