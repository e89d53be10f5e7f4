/*
 * Holds one profile menu row's display data for ProfileAdapter.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

data class ItemProfileModel(
    val id: Int,
    val title: String,
    val subTitle: String? = null,
    val description: String? = null,
    val image: Boolean = false
)
