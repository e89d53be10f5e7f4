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
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.service.FenbezoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        main.tap(R.id.cbNotification)
        main.at(R.id.notificationListFragment, "notifications")
        val row = main.rows(R.id.rvNotificationList).single()
        assertEquals(
            listOf("500 бонусов в подарок", "Заберите бонусы на карту гостя", SimpleDateFormat("dd.MM.yyyy").format(Date()), "Подробнее"),
            listOf(R.id.tvNotificationTitle, R.id.tvNotificationDescription, R.id.tvNotificationDate, R.id.btnAction).map { row.text(it) }
        )
        assertFalse(client.unread)
        row.findViewById<View>(R.id.btnAction).performClick()
        main.at(R.id.newsDetailsFragment, "news details")
        main.shows(R.id.tvDiscountTitle, "500 бонусов в подарок")
    }

    @Test
    fun job35_withoutNotificationsTheListSaysSo() {
        client.notifications.clear()
        val main = main()
        main.tap(R.id.cbNotification)
        waitFor("empty label") { main.findViewById<View>(R.id.tvEmptyNotification).visibility == View.VISIBLE }
    }

    @Test
    fun job36_pushBecomesATrayNotificationAndCartDeletionABroadcast() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val events = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { events += intent.getStringExtra("event") }
        }, IntentFilter("SilentPushAction"))
        val service = Robolectric.setupService(FenbezoFirebaseMessagingService::class.java)
        val tray = shadowOf(context.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("event", "client.cart.deleted") }))
        loop()
        assertEquals(listOf("client.cart.deleted") to 0, events to tray.size())

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Новая акция"); putString("gcm.n.body", "Скидка 20%")
        }))
        val shown = tray.getNotification(1)
        assertEquals(
            listOf("Новая акция", "Скидка 20%", "Fenbezo_Pub_Channel_Id"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { shown.extras.getCharSequence(it).toString() } + shown.channelId
        )
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntents.last().component?.className)
        assertEquals(1, events.size)
    }
}
