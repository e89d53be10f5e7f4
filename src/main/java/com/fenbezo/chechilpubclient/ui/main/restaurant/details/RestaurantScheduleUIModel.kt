/*
 * One schedule row: the label for a day and its hours text.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.details

data class RestaurantScheduleUIModel(
    val day: String,
    val schedule: String
)
