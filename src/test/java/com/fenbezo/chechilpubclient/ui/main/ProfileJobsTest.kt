package com.fenbezo.chechilpubclient.ui.main

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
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
    private lateinit var main: MainActivity
    private lateinit var launch: IntentForResult

    private fun profileTab(): List<View> {
        main = main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileRootFragment
        main.at(R.id.profileRootFragment, "profile tab")
        waitFor("client in the menu") { main.rows(R.id.recyclerView)[0].text(R.id.tvProfileAdditionalTitle) == "Айгерим" }
        return main.rows(R.id.recyclerView, 6)
    }

    /** Profile tab, "My profile": the edit screen the app starts for a result. */
    private fun editProfile(): EditProfileActivity {
        profileTab()[0].findViewById<View>(R.id.generalProfileContainer).performClick()
        launch = shadowOf(main).nextStartedActivityForResult
        return open(EditProfileActivity::class.java, launch.intent).also { it.shows(R.id.etPersonName, "Айгерим") }
    }

    private fun EditProfileActivity.form() = supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()

    /** The edit screen closed: its result goes back to the profile tab. */
    private fun EditProfileActivity.closed() {
        waitFor("edit screen closed") { isFinishing }
        shadowOf(main).receiveResult(launch.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    @Test
    fun job29_nameIsSavedAndANewEmailIsConfirmedByItsCode() {
        val edit = editProfile()
        assertEquals("31/01/1990", edit.text(R.id.etEditBirthday))
        edit.findViewById<EditText>(R.id.etPersonName).setText("Айгерим Н")
        edit.findViewById<EditText>(R.id.etEditEmail).setText("aigerim.n@example.kz")
        edit.tap(R.id.btnSaveProfile)
        waitFor("e-mail code screen") { edit.supportFragmentManager.fragments.any { it is ProfileEmailCodeFragment } }
        loop()
        assertTrue(edit.text(R.id.tvOtpTitleText).endsWith("a***@example.kz"))
        assertEquals("Айгерим Н", client.name)
        edit.findViewById<EditText>(R.id.otpCodeView).setText(backend.lastOtp("aigerim.n@example.kz"))
        waitFor("e-mail changed") { client.email == "aigerim.n@example.kz" }
    }

    @Test
    fun job30_phoneChangeIsAskedOnceApprovedAndConfirmedByCodeWithNewTokens() {
        val edit = editProfile()
        val sheets = edit.form().childFragmentManager
        edit.tap(R.id.clickedPhoneContainer)
        waitFor("new number sheet") { sheets.findFragmentByTag("tag") != null }
        val sheet = sheets.findFragmentByTag("tag")!!.requireView()
        sheet.findViewById<EditText>(R.id.etEnterPhone).setText("705 111 22 33")
        sheet.findViewById<View>(R.id.btnSend).performClick()
        waitFor("change requested") { client.pendingPhone == "+77051112233" }
        waitFor("sheet closed") { sheets.findFragmentByTag("tag") == null }
        edit.tap(R.id.clickedPhoneContainer)
        repeat(30) { loop(20); Thread.sleep(20) }
        assertNull("a pending change asks no new number", sheets.findFragmentByTag("tag"))

        val token = storage.getUserToken()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.dashboardFragment
        main.at(R.id.dashboardFragment, "dashboard")
        main.tap(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        assertEquals("Смена номера одобрена", main.rows(R.id.rvNotificationList)[0].text(R.id.tvNotificationTitle))
        val list = main.screen() as NotificationListFragment
        list.handleNotificationClick(list.adapter.getItem(0)!!)
        val otp = open(EditPhoneOtpActivity::class.java, started(EditPhoneOtpActivity::class.java))
        otp.findViewById<EditText>(R.id.otpCodeView).setText(backend.lastOtp("+77051112233"))
        started(MainActivity::class.java)
        assertTrue(backend.state.clients.any { it.phone == "+77051112233" })
        assertNotEquals(token, storage.getUserToken())
    }

    @Test
    fun job31_signOutForgetsTheSessionAndOpensPhoneEntry() {
        val edit = editProfile()
        edit.tap(R.id.btnSignOut)
        edit.closed()
        val auth = open(AuthActivity::class.java, started(AuthActivity::class.java))
        waitFor("phone entry") { auth.navController.currentDestination?.id == R.id.phoneEnterFragment }
        assertEquals("" to true, storage.getUserToken() to storage.slideIsAlreadySeen())
    }

    @Test
    fun job32_accountIsDeletedAfterConfirmation() {
        val edit = editProfile()
        edit.form().binding!!.deleteAccount.generalProfileContainer.performClick()
        loop()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        edit.closed()
        started(AuthActivity::class.java)
        assertTrue(backend.state.clients.none { it.phone == phone })
    }

    @Test
    fun job33_aboutCompanyShowsTheOfferTheBonusRulesAndTheTermsOfUse() {
        profileTab()[4].findViewById<View>(R.id.generalProfileContainer).performClick()
        main.at(R.id.aboutCompanyFragment, "about company")
        (main.screen() as AboutCompanyFragment).binding!!.offer.generalProfileContainer.performClick()
        main.at(R.id.aboutCompanyOfferDetailsFragment2, "public offer")
        val offer = main.resources.getStringArray(R.array.about_company_offer_texts)
        assertEquals(offer.last(), main.findViewById<View>(R.id.tv_requisites).text(R.id.tvCompanyThesis))
        main.tap(R.id.btn_tool_bar_arrow_back)
        main.at(R.id.aboutCompanyFragment, "about company again")
        (main.screen() as AboutCompanyFragment).binding!!.bonusRules.generalProfileContainer.performClick()
        main.at(R.id.baseAboutCompanyDetailsFragment, "bonus rules")
        assertTrue(main.text(R.id.tvCompanyThesis).contains("200.000 тг"))
        main.tap(R.id.btn_tool_bar_arrow_back)
        (main.screen() as AboutCompanyFragment).binding!!.termsOfUse.generalProfileContainer.performClick()
        val terms = open(PrivacyPolicyActivity::class.java, started(PrivacyPolicyActivity::class.java))
        val policy = terms.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyFragment>().single()
        val titles = terms.resources.getStringArray(R.array.privacy_policy_titles)
        assertEquals(titles[0], policy.binding!!.tvAboutTermsOfUse.tvAboutCompanyOfferDetailsTitle.text.toString())
    }
}
