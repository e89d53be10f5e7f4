/*
 * Drives the sign-in and registration screens end to end under Robolectric against a
 * BackendStandIn server started before each test, with the app's own Koin graph, repository and
 * storage in use. Tests launch SplashActivity, build each activity the app asks to start
 * themselves, and wait for navigation destinations while pumping the paused main looper. Sign-in
 * can also go straight through NetworkRepository, which stores tokens as the screens do, so a test
 * can begin signed in. Storage flags are set beforehand to skip the language and onboarding steps.
 * After each test Koin is stopped and the server shut down.
 */
package com.fenbezo.chechilpubclient.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.fenbezo.chechilpubclient.ui.main.gift.GiftActivity
import com.fenbezo.chechilpubclient.ui.main.privacy.PrivacyPolicyActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import com.fenbezo.chechilpubclient.ui.splash.SplashActivity
import com.fenbezo.stubs.backend.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Jobs 1-5 and 34 from the launch, as the app wires them (Koin, repository, Retrofit), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * Each test instance gets its own server, whose recorded one-time codes and client records the
     * tests read.
     */
    private val backend = BackendStandIn()
    /**
     * Resolved anew on every access from the global Koin context, so it is always the storage of
     * the current test's app.
     */
    private val storage: SimpleStorage get() = GlobalContext.get().get()
    /**
     * A number the backend knows as a client with a complete profile, so a correct code leads
     * straight to MainActivity.
     */
    private val known = "+77011234567"

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        // runCatching, because a test may already have shut the server down, as the no-connection
        // case does.
        runCatching { backend.shutdown() }
    }

    /**
     * Advances Robolectric's main-looper clock by ms and runs everything due by then. With the
     * default 0, only tasks already due run.
     */
    private fun loop(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls done against a 15-second wall-clock deadline. Each round pumps the main looper and
     * sleeps 10 ms, so network calls on other threads can finish and post back. A timeout fails
     * the test and names what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            loop()
            Thread.sleep(10)
        }
    }

    /** Waits until the app starts an activity, checks it is [cls] and returns its intent. */
    private fun started(cls: Class<out Activity>): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Waits for any start, then fails if it is of another class. nextStartedActivity removes
        // the intent from the queue, so each start is checked only once.
        waitFor("start of ${cls.simpleName}") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }
    }

    /** Starts the auth screen the app asked for, as Android would. */
    private fun followToAuth() = Robolectric.buildActivity(AuthActivity::class.java, started(AuthActivity::class.java)).setup().get()

    /**
     * setup creates, starts and resumes the splash. The intent is either none, as from the
     * launcher, or one carrying extras such as job1's campaign ones.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    /** From the launcher with no token: the splash waits 1 s and opens the auth flow. */
    private fun startApp(): AuthActivity {
        launch()
        // 1100 ms of clock carries the splash past its 1 s delay with 100 ms to spare.
        loop(1100)
        return followToAuth()
    }

    /**
     * The ids are the navigation graph's fragment destinations, so this waits until the
     * NavController has actually moved there.
     */
    private fun AuthActivity.at(id: Int, what: String) = waitFor(what) { navController.currentDestination?.id == id }

    /**
     * The 600 ms idle before the click gets past the app's 500 ms double-tap guard, and the idle
     * after runs what the click posted.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).also { loop(600) }.performClick().also { loop() }

    /**
     * setText fires the field's text watchers as typing would, and the idle then runs what they
     * posted.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { loop() }

    /** Signs in through the repository (what the code screens call), storing the tokens. */
    private fun signIn(phone: String) = runBlocking(Dispatchers.IO) {
        // Blocks the test until both calls finish, running them on the IO dispatcher rather than
        // the test's main thread.
        val repository: NetworkRepository = GlobalContext.get().get()
        repository.sendOtp(GetOtpRequestModel(null, phone))
        // The backend records the code it issued for each number, and !! fails the test if none
        // was sent.
        repository.userAuth(AuthRequestModel(code = backend.lastOtp(phone)!!, phoneNumber = phone))
    }

    private fun AuthActivity.enterPhone(localPart: String) {
        at(R.id.phoneEnterFragment, "phone entry")
        type(R.id.etEnterPhone, localPart)
        // The field holds only the local part and the layout shows the +7 prefix, so typing 701
        // 123 45 67 gives the known number +77011234567.
        assertEquals("+7", findViewById<TextInputLayout>(R.id.tlEnterPhone).prefixText)
        findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(R.id.btn_next)
    }

    @Test
    fun job1_storedSessionWithCompleteProfileOpensMainOrTheCampaign() {
        // The token stored here belongs to the complete profile. The campaign id arrives as the
        // string extra "12" and must reach MainActivity as the int extra campaignId.
        signIn(known)
        launch(Intent().putExtra("campaign_id", "12").putExtra("event", "client.campaign.scheduled"))
        assertEquals(12, started(MainActivity::class.java).getIntExtra("campaignId", 0))
    }

    @Test
    fun job1_launchResumesRegistrationAtTheMissingStepOrOffersReload() {
        // This number is new to the backend, so signing in leaves an unfinished profile. Because
        // name and gender are stored locally, the launch must resume registration at the
        // birth-date step.
        signIn("+77071112233")
        storage.setNameAndGender("Асель", 1)
        launch()
        followToAuth().at(R.id.dateOfBirthFragment, "date of birth step")

        // With the server down, the same launch cannot load anything, so the splash shows its
        // no-connection overlay instead of navigating.
        backend.shutdown()
        val splash = launch()
        waitFor("no-connection overlay") { splash.findViewById<View>(R.id.itemNoConnection).visibility == View.VISIBLE }
    }

    @Test
    fun job34_languageChoiceComesFirstThenOnboardingInThatLanguage() {
        val auth = startApp()
        auth.at(R.id.languageSelectionFragment, "language selection")
        // The first language row is read after an idle has laid the list out. Clicking it must
        // store a language code and the chosen flag, then show onboarding in that language.
        val kazakh = auth.findViewById<RecyclerView>(R.id.rvLanguage).also { loop() }.getChildAt(0)
        kazakh.performClick()
        auth.at(R.id.onBoardingFragment, "onboarding")
        loop()
        assertEquals("uk-UA", storage.getApplicationLanguage())
        assertTrue(storage.languageAlreadyChosen())
        assertEquals("Бастау", auth.findViewById<TextView>(R.id.btnStartWork).text.toString())
    }

    @Test
    fun job2_onboardingLeadsToPhoneEntryAndIsNotShownAgain() {
        // With the language already marked as chosen, onboarding is the first destination.
        storage.setLanguageAlreadyChosen()
        val auth = startApp()
        auth.at(R.id.onBoardingFragment, "onboarding")
        assertEquals("Начать", auth.findViewById<TextView>(R.id.btnStartWork).also { loop() }.text.toString())
        auth.tap(R.id.btnStartWork)
        auth.at(R.id.phoneEnterFragment, "phone entry")
        // A second start in the same test keeps the stored flags, so going straight to phone entry
        // shows that onboarding was recorded as seen.
        startApp().at(R.id.phoneEnterFragment, "phone entry on the next start")
    }

    @Test
    fun job3_smsCodeSignsInAKnownClientAndAWrongCodeIsRefused() {
        storage.setLanguageAlreadyChosen()
        // With both flags set, the flow opens directly at phone entry.
        storage.setSlideAlreadyShown()
        val auth = startApp()
        auth.enterPhone("701 123 45 67")
        auth.at(R.id.otpInputFragment, "code entry")
        waitFor("countdown") { auth.findViewById<View>(R.id.tvLabelOtpSend).visibility == View.VISIBLE && auth.findViewById<TextView>(R.id.tvLabelOtpSend).text.isNotEmpty() }
        val code = backend.lastOtp(known)!!
        // Picks a code that is sure to differ from the issued one: 2222 when the issued code is
        // 1111, otherwise 1111.
        auth.type(R.id.otpCodeView, if (code == "1111") "2222" else "1111")
        // A refused code clears the field, the screen stays where it is and no token is stored.
        waitFor("wrong code cleared") { auth.findViewById<EditText>(R.id.otpCodeView).text.isEmpty() }
        assertEquals(R.id.otpInputFragment, auth.navController.currentDestination?.id)
        assertTrue(storage.getUserToken().isEmpty())

        // The right code signs the known client in, which leads to MainActivity and a stored
        // token.
        auth.type(R.id.otpCodeView, code)
        started(MainActivity::class.java)
        assertTrue(storage.getUserToken().isNotEmpty())
    }

    @Test
    fun job4_numberWithoutSmsSignsInByEmailCode() {
        storage.setLanguageAlreadyChosen()
        storage.setSlideAlreadyShown()
        val auth = startApp()
        // The backend answers this number with 409, and the app then asks for an e-mail address
        // instead of sending an SMS code.
        auth.enterPhone("916 123 45 67")
        auth.at(R.id.emailEnterFragment, "e-mail entry (409)")

        // The policy sentence is Spanned text, and clicking its first ClickableSpan must start
        // PrivacyPolicyActivity.
        val policy = auth.findViewById<TextView>(R.id.tvEmailEnterPolicyConf)
        (policy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(policy) }
        started(PrivacyPolicyActivity::class.java)

        auth.type(R.id.etEditEmail, "ivan@example.com")
        auth.tap(R.id.btn_next)
        auth.at(R.id.emailOtpCodeFragment, "e-mail code entry")
        waitFor("countdown") { auth.findViewById<View>(R.id.tvLabelOtpSend).visibility == View.VISIBLE }
        // The code is issued to the e-mail address, so the backend's record is looked up by that
        // address.
        auth.type(R.id.otpCodeView, backend.lastOtp("ivan@example.com")!!)
        started(MainActivity::class.java)
    }

    @Test
    fun job5_newClientRegistersWithNameAdultBirthDateAndChosenRestaurant() {
        storage.setLanguageAlreadyChosen()
        storage.setSlideAlreadyShown()
        val phone = "+77071112233"
        val auth = startApp()
        // This number is new to the backend, so the right code yields 201 and registration starts
        // at the name step.
        auth.enterPhone("707 111 22 33")
        auth.at(R.id.otpInputFragment, "code entry")
        auth.type(R.id.otpCodeView, backend.lastOtp(phone)!!)
        auth.at(R.id.inputNameFragment, "name step (201)")

        auth.type(R.id.etPersonName, "Асель")
        // Picks the right-hand option of the gender selector, which the assertion below expects to
        // be stored as gender 1.
        auth.findViewById<View>(R.id.rightButton).performClick()
        auth.tap(R.id.btn_next)
        auth.at(R.id.dateOfBirthFragment, "date of birth step")
        assertEquals("Асель" to 1, storage.getName() to storage.getGender())

        // Dates are typed as bare day, month and year digits, as a user would key them.
        val dmy = DateTimeFormatter.ofPattern("ddMMyyyy")
        // A birth date exactly 17 years back keeps Continue disabled and shows the age alert.
        auth.type(R.id.etBirthday, LocalDate.now().minusYears(17).format(dmy))
        assertFalse(auth.findViewById<View>(R.id.btnContinue).isEnabled)
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.tvAlertDescription).visibility)
        auth.type(R.id.etBirthday, "31011990")
        auth.tap(R.id.btnContinue)
        // Storage keeps the birth date as day, month and year joined with dashes.
        assertEquals("31-01-1990", storage.getDateOfBirth())

        auth.at(R.id.geoPermissionFragment, "restaurant step")
        // Declining location leads to the manual restaurant picker.
        auth.tap(R.id.btnCancelPermission)
        val picker = started(RestaurantsPagerActivity::class.java)
        // Hands the picker's result to AuthActivity as Android would, with restaurant 2 under
        // REST_ID. The app then saves the profile and opens the welcome gift.
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("REST_ID", 2))
        started(GiftActivity::class.java)
        // single fails unless exactly one record exists for the number. Gender comes back as a
        // string, while the restaurant id stays an int.
        val client = backend.state.clients.single { it.phone == phone }
        assertEquals(listOf("Асель", "1", "31-01-1990", 2), listOf(client.name, client.gender, client.birthday, client.restaurantId))
    }
}
