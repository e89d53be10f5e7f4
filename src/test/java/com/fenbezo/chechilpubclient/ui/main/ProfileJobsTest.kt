/*
 * Covers the profile tab's editing, phone change, sign-out, account deletion and company texts.
 * The main and launch fields are shared between helpers. signedInProfileRow sets main. editProfile
 * takes the for-result start from main and opens EditProfileActivity with its intent. closed waits
 * for that screen to finish and passes its result back to main. closed therefore needs editProfile
 * to have run first. Each test then checks the backend or local storage after the screens have
 * acted.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.main.editPhone.EditPhoneOtpActivity
import com.fenbezo.chechilpubclient.ui.main.notifications.NotificationListFragment
import com.fenbezo.chechilpubclient.ui.main.privacy.PrivacyPolicyActivity
import com.fenbezo.chechilpubclient.ui.main.privacy.PrivacyPolicyFragment
import com.fenbezo.chechilpubclient.ui.main.profile.EditProfileActivity
import com.fenbezo.chechilpubclient.ui.main.profile.EditProfileFragment
import com.fenbezo.chechilpubclient.ui.main.profile.ProfileEmailCodeFragment
import com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany.AboutCompanyFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 29-33: editing the profile, changing the phone, signing out, deleting the account, company texts. */
class ProfileJobsTest : MainScreenJobs() {
    /**
     * This field is set by signedInProfileRow and read by closed, which delivers the edit screen's
     * result to this activity.
     */
    private lateinit var main: MainActivity
    /**
     * Holds the for-result start captured by editProfile. Its intent pairs the returned result
     * with the original request.
     */
    private lateinit var launch: IntentForResult

    /** Signs in and taps the profile tab's row [row]. */
    private fun signedInProfileRow(row: Int) {
        main = main()
        main.profileRow(row)
    }

    /** Profile tab, "My profile": the edit screen the app starts for a result. */
    private fun editProfile(): EditProfileActivity {
        signedInProfileRow(0)
        // nextStartedActivityForResult takes the pending start off the shadow's queue, so it is
        // read once and kept in launch.
        launch = shadowOf(main).nextStartedActivityForResult
        // The name field showing the profile's name proves the form has loaded before the test
        // edits it.
        return open(EditProfileActivity::class.java, launch.intent).also { it.shows(R.id.etPersonName, "Айгерим") }
    }

    private fun EditProfileActivity.form() = supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()

    /** The edit screen closed: its result goes back to the profile tab. */
    private fun EditProfileActivity.closed() {
        waitFor("edit screen closed") { isFinishing }
        // The finished screen's result code and intent are handed to main together with the
        // original request intent, which is how the profile tab receives them.
        shadowOf(main).receiveResult(launch.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    @Test
    fun job29_nameIsSavedAndANewEmailIsConfirmedByItsCode() {
        val edit = editProfile()
        // The stored birthday appears in dd/MM/yyyy form.
        assertEquals("31/01/1990", edit.text(R.id.etEditBirthday))
        edit.findViewById<EditText>(R.id.etPersonName).setText("Айгерим Н")
        edit.findViewById<EditText>(R.id.etEditEmail).setText("aigerim.n@example.kz")
        edit.touch(R.id.btnSaveProfile)
        waitFor("e-mail code screen") { edit.supportFragmentManager.fragments.any { it is ProfileEmailCodeFragment } }
        loop()
        // The code screen's title ends with the new address masked, keeping only its first
        // character before the asterisks.
        assertTrue(edit.text(R.id.tvOtpTitleText).endsWith("a***@example.kz"))
        // The name is saved before the e-mail code is entered, so the pending e-mail step does not
        // hold back the other fields.
        assertEquals("Айгерим Н", client.name)
        // Entering the last code the backend issued for the new address completes the change. No
        // button press follows, so filling the code view alone submits it.
        edit.findViewById<EditText>(R.id.otpCodeView).setText(backend.lastOtp("aigerim.n@example.kz"))
        waitFor("e-mail changed") { client.email == "aigerim.n@example.kz" }
    }

    @Test
    fun job30_phoneChangeIsAskedOnceApprovedAndConfirmedByCodeWithNewTokens() {
        val edit = editProfile()
        val sheets = edit.form().childFragmentManager
        edit.touch(R.id.etEditPhone)
        // The new-number sheet is a child fragment of the form, registered under the tag "tag".
        waitFor("new number sheet") { sheets.findFragmentByTag("tag") != null }
        val sheet = sheets.findFragmentByTag("tag")!!.requireView()
        // The digits are typed with spaces and without +7, which the input layout shows as its
        // prefix. The request expected below is +77051112233.
        sheet.findViewById<EditText>(R.id.etEnterPhone).setText("705 111 22 33")
        assertEquals("+7", sheet.findViewById<TextInputLayout>(R.id.tlEnterPhone).prefixText)
        sheet.findViewById<View>(R.id.btnSend).touch()
        waitFor("change requested") { client.pendingPhone == "+77051112233" }
        waitFor("sheet closed") { sheets.findFragmentByTag("tag") == null }
        edit.touch(R.id.etEditPhone)
        // Nothing should appear, so the looper is pumped for about 600 ms before checking that the
        // second tap opened no sheet while a change is pending.
        repeat(30) { loop(20); Thread.sleep(20) }
        assertNull("a pending change asks no new number", sheets.findFragmentByTag("tag"))

        // The token is taken before confirmation, so that a new one can be detected afterwards.
        val token = storage.getUserToken()
        // Selecting the dashboard tab reaches the bell, where the approval arrives as a
        // notification.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.dashboardFragment
        main.at(R.id.dashboardFragment, "dashboard")
        main.touch(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        val approval = main.shown<NotificationListFragment>().view<RecyclerView>(R.id.rvNotificationList).row(0)
        assertEquals("Смена номера одобрена", approval.text(R.id.tvNotificationTitle))
        approval.findViewById<View>(R.id.btnAction).touch()
        // The approval's action button starts the phone OTP screen, which is built from the
        // started intent.
        val otp = open(EditPhoneOtpActivity::class.java, started(EditPhoneOtpActivity::class.java))
        otp.findViewById<EditText>(R.id.otpCodeView).setText(backend.lastOtp("+77051112233"))
        // Once the code is accepted, the OTP screen must start MainActivity again.
        started(MainActivity::class.java)
        assertTrue(backend.state.clients.any { it.phone == "+77051112233" })
        assertNotEquals(token, storage.getUserToken())
    }

    @Test
    fun job31_signOutForgetsTheSessionAndOpensPhoneEntry() {
        val edit = editProfile()
        edit.shows(R.id.tvSignOut, "Выйти из аккаунта")
        edit.touch(R.id.btnSignOut)
        edit.closed()
        val auth = open(AuthActivity::class.java, started(AuthActivity::class.java))
        waitFor("phone entry") { auth.navController.currentDestination?.id == R.id.phoneEnterFragment }
        // Sign-out empties the token but leaves the slides marked as seen, which is why the auth
        // flow opens straight at phone entry.
        assertEquals("" to true, storage.getUserToken() to storage.slideIsAlreadySeen())
    }

    @Test
    fun job32_accountIsDeletedAfterConfirmation() {
        val edit = editProfile()
        // The form's binding is expected to exist, and its delete-account row must be titled with
        // the delete_account string.
        assertEquals(edit.getString(R.string.delete_account), edit.form().binding!!.deleteAccount.profileMenuTitle.text.toString())
        edit.form().binding!!.deleteAccount.generalProfileContainer.touch()
        loop()
        // loop lets the confirmation dialog show before its positive button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        edit.closed()
        started(AuthActivity::class.java)
        // phone is the number the session was created with, and no backend client may keep it
        // after deletion.
        assertTrue(backend.state.clients.none { it.phone == phone })
    }

    @Test
    fun job33_aboutCompanyShowsTheOfferTheBonusRulesAndTheTermsOfUse() {
        signedInProfileRow(4)
        // Profile row 4 opens the about-company screen, whose rows are reached through the
        // fragment's binding.
        main.at(R.id.aboutCompanyFragment, "about company")
        (main.screen() as AboutCompanyFragment).binding!!.offer.generalProfileContainer.touch()
        main.at(R.id.aboutCompanyOfferDetailsFragment2, "public offer")
        val offer = main.resources.getStringArray(R.array.about_company_offer_texts)
        // The requisites block shows the last entry of the offer texts array.
        assertEquals(offer.last(), main.findViewById<View>(R.id.tv_requisites).text(R.id.tvCompanyThesis))
        main.touch(R.id.btn_tool_bar_arrow_back)
        main.at(R.id.aboutCompanyFragment, "about company again")
        (main.screen() as AboutCompanyFragment).binding!!.bonusRules.generalProfileContainer.touch()
        main.at(R.id.baseAboutCompanyDetailsFragment, "bonus rules")
        // The bonus rules screen is recognised by a phrase from its text.
        assertTrue(main.text(R.id.tvCompanyThesis).contains("200.000 тг"))
        main.touch(R.id.btn_tool_bar_arrow_back)
        main.at(R.id.aboutCompanyFragment, "about company once more")
        (main.screen() as AboutCompanyFragment).binding!!.termsOfUse.generalProfileContainer.touch()
        // Terms of use open PrivacyPolicyActivity instead of a destination inside the main
        // navigation.
        val terms = open(PrivacyPolicyActivity::class.java, started(PrivacyPolicyActivity::class.java))
        val policy = terms.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyFragment>().single()
        val titles = terms.resources.getStringArray(R.array.privacy_policy_titles)
        // The terms are headed by the first entry of privacy_policy_titles.
        assertEquals(titles[0], policy.binding!!.tvAboutTermsOfUse.tvAboutCompanyOfferDetailsTitle.text.toString())
    }
}
