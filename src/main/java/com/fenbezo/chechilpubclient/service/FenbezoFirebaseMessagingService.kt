/*
 * Receives Firebase pushes and either relays them inside the app or shows a system notification. A
 * message whose data field "event" equals "client.cart.deleted" is rebroadcast through
 * LocalBroadcastManager as a "SilentPushAction" intent carrying that event, and nothing is
 * displayed. Any other message passes its notification title and body to createNotification. That
 * builds a notification which, when tapped, opens MainActivity at the dashboard destination of the
 * main navigation graph.
 */
package com.fenbezo.chechilpubclient.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FenbezoFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val CHANNEL_ID = "Fenbezo_Pub_Channel_Id"
        const val CHANNEL_NAME = "Fenbezo Pub Client"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Null when the data map has no "event" key, so such messages fall through to the visible
        // notification path.
        val eventName = message.data["event"]
        if (eventName == "client.cart.deleted") {
            val silentPushIntent = Intent("SilentPushAction")
            silentPushIntent.putExtra("event", eventName)
            LocalBroadcastManager.getInstance(this).sendBroadcast(silentPushIntent)
            return
        }

        // Data-only messages have no notification part, so title and body become empty strings
        // rather than null.
        val title = message.notification?.title ?: ""
        val body = message.notification?.body ?: ""

        createNotification(title, body)
    }

    private fun createNotification(pushTitle: String?, pushBody: String?) {
        val pending: PendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.dashboardFragment)
                .createPendingIntent()

        val nManager = this@FenbezoFirebaseMessagingService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 26 a notification must name a channel, so the channel is registered on every
        // call before the builder uses its id.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            nManager.createNotificationChannel(notificationChannel)
            NotificationCompat.Builder(this, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(this)
        }

        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setContentTitle(pushTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushBody ?: ""))
                .setContentText(pushBody)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pending)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_logo_jolly_black)
                .setColor(ContextCompat.getColor(this, R.color.main_gray))

        // The id is always 1, so each new push replaces the previous notification if it is still
        // shown.
        nManager.notify(1, builder.build())
    }

}
