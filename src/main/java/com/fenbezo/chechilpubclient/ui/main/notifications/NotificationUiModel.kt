/*
 * Holds one notification as the list shows it, with its raw payload map.
 */
package com.fenbezo.chechilpubclient.ui.main.notifications

data class NotificationUiModel (
    val content: String,
    val date: String,
    val subject: String,
    val data: Map<String, Any>?
)
