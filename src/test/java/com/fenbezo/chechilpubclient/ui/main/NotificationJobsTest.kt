/*
 * Exercises the notification bell list and the push-message path. The list tests open the bell,
 * wait until the notifications destination is current, and then read or click rows of its
 * RecyclerView. The token tests observe the dashboard view model's upload LiveData and compare its
 * answers with client.fcmToken. The push test drives the messaging service directly: a registered
 * local receiver captures the broadcasts it sends, and the shadow NotificationManager shows which
 * tray notifications it posted.
 */
package com.fenbezo.chechilpubclient.ui.main

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.reviews.CreateReviewRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.ui.main.dashboard.DashboardViewModel
import com.fenbezo.chechilpubclient.ui.main.notifications.NotificationListFragment
import com.fenbezo.chechilpubclient.service.FenbezoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Jobs 35-36: the in-app notification list and push messages. */
class NotificationJobsTest : MainScreenJobs() {

    @Test
    fun job35_bellListsNotificationsAndACampaignOneOpensItsNews() {
        val main = main()
        main.touch(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        // single() fails the test unless exactly one notification row is present, so this also
        // asserts that the list holds just the one campaign.
        val row = main.rows(R.id.rvNotificationList).single()
        // The four row texts are compared as one list, so a mismatch shows all of them at once.
        // The date is today formatted as dd.MM.yyyy, so the notification is expected to carry the
        // day the test runs.
        assertEquals(
            listOf("500 бонусов в подарок", "Заберите бонусы на карту гостя", SimpleDateFormat("dd.MM.yyyy").format(Date()), "Подробнее"),
            listOf(R.id.tvNotificationTitle, R.id.tvNotificationDescription, R.id.tvNotificationDate, R.id.btnAction).map { row.text(it) }
        )
        // This is checked only after the list has been shown, so opening the bell is expected to
        // have cleared the unread flag.
        assertFalse(client.unread)
        // The campaign's action button must lead to the news details screen, whose discount title
        // repeats the notification title.
        row.findViewById<View>(R.id.btnAction).performClick()
        main.at(R.id.newsDetailsFragment, "news details")
        main.shows(R.id.tvDiscountTitle, "500 бонусов в подарок")
    }

    @Test
    fun job35_aReviewedVisitOpensItsReviewFromItsButton() {
        val order = payTable()
        // runBlocking holds the test thread until the review has been sent, so the reviewed visit
        // exists before the main screen loads its notifications.
        runBlocking(Dispatchers.IO) { koin<NetworkRepository>().sendReview(CreateReviewRequestModel(5, "Всё понравилось", 1, 1, order.id), null, null, null) }
        val main = main()
        main.touch(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        val row = main.shown<NotificationListFragment>().view<RecyclerView>(R.id.rvNotificationList).row(0)
        // A reviewed visit's row swaps the action button for the check-review button. The pair
        // checks both that the action button is GONE and that the other button has the expected
        // label.
        assertEquals(View.GONE to "Посмотреть отзыв", row.findViewById<View>(R.id.btnAction).visibility to row.text(R.id.btnCheckReview))
        row.findViewById<View>(R.id.btnCheckReview).touch()
        // Tapping the review button starts a new MainActivity. It is built from the started intent
        // so that its navigation can be followed to the visit and then to the review.
        val visit = open(MainActivity::class.java, started(MainActivity::class.java))
        visit.at(R.id.orderHistoryDetailsFragment, "the visit")
        visit.shows(R.id.btnIsHaveReview, "Посмотреть отзыв")
        visit.touch(R.id.btnIsHaveReview)
        visit.at(R.id.reviewDetailsFragment2, "its review")
        visit.shows(R.id.tvDescription, "Всё понравилось")
    }

    @Test
    fun job35_withoutNotificationsTheListSaysSo() {
        // The notification list is emptied before the activity is created, which is what makes the
        // empty label appear.
        client.notifications.clear()
        val main = main()
        main.tap(R.id.cbNotification)
        // The label is awaited rather than asserted at once, because the list is filled after the
        // tap.
        waitFor("empty label") { main.findViewById<View>(R.id.tvEmptyNotification).visibility == View.VISIBLE }
    }

    @Test
    fun job36_withoutATokenServiceTheDailyTokenUploadShowsItsFailure() {
        val main = main()
        // With no token source available, the daily upload fails and the main screen shows the
        // generic failure text. The stored token stays null, so nothing was recorded.
        main.failureSays(main.getString(R.string.failure_text))
        assertEquals(null, client.fcmToken)
    }

    @Test
    fun job36_theTokenIsUploadedAndTheDashboardReloaded() {
        signIn()
        val dashboard = koin<DashboardViewModel>()
        val uploaded = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner. Every emitted result is appended, so the final
        // assert also proves that exactly one answer arrived and that it was true.
        dashboard.fcmClientLiveData.observeForever { uploaded += it }
        dashboard.sendToken("fcm-token-1")
        waitFor("upload answered") { uploaded.isNotEmpty() }
        // The emitted results are paired with the stored token, so one assertion checks both that
        // the upload succeeded and which token was recorded.
        assertEquals(listOf(true) to "fcm-token-1", uploaded to client.fcmToken)
    }

    @Test
    fun job36_pushBecomesATrayNotificationAndCartDeletionABroadcast() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val events = mutableListOf<String?>()
        // The receiver is registered before the service exists, so the broadcast sent on the first
        // message cannot be missed. It records each intent's event extra.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { events += intent.getStringExtra("event") }
        }, IntentFilter("SilentPushAction"))
        // setupService creates the service and runs its onCreate, so onMessageReceived can then be
        // called directly.
        val service = Robolectric.setupService(FenbezoFirebaseMessagingService::class.java)
        val tray = shadowOf(context.getSystemService(NotificationManager::class.java))

        // This is a data-only message with a cart-deletion event. It must produce exactly one
        // local broadcast carrying the event, and no tray notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("event", "client.cart.deleted") }))
        // loop lets the main looper deliver the queued local broadcast before the events list is
        // read.
        loop()
        assertEquals(listOf("client.cart.deleted") to 0, events to tray.size())

        // The gcm.n.* keys make this a notification payload, so its title and body reach the
        // service, which must post them in the tray.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Новая акция"); putString("gcm.n.body", "Скидка 20%")
        }))
        // The posted notification is looked up by id 1.
        val shown = tray.getNotification(1)
        assertEquals(
            listOf("Новая акция", "Скидка 20%", "Fenbezo_Pub_Channel_Id"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { shown.extras.getCharSequence(it).toString() } + shown.channelId
        )
        // The content intent's last saved intent must target MainActivity, so tapping the tray
        // entry opens the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntents.last().component?.className)
        // This queries the manifest for receivers of the c2dm RECEIVE action in this package. Only
        // the Firebase instance-id receiver may be declared.
        val receivers = context.packageManager.queryBroadcastReceivers(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName), 0)
        assertEquals(listOf("com.google.firebase.iid.FirebaseInstanceIdReceiver"), receivers.map { it.activityInfo.name })
        // The notification message adds no broadcast, so the count stays at the single one from
        // the cart-deletion event.
        assertEquals(1, events.size)
    }
}
