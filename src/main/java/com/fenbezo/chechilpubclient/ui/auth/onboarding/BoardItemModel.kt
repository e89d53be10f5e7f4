/*
 * One onboarding page: a drawable resource id and its text.
 */
package com.fenbezo.chechilpubclient.ui.auth.onboarding

import androidx.annotation.DrawableRes

data class BoardItemModel(
    @DrawableRes val icon: Int,
    val text: String
)
