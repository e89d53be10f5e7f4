/*
 * Holds one news item's display fields: an integer id plus strings.
 */
package com.fenbezo.chechilpubclient.ui.main.news

data class NewsUiModel(
    val id: Int,
    val title: String,
    val type: String,
    val date: String,
    val description: String,
    val headerImage: String
)
