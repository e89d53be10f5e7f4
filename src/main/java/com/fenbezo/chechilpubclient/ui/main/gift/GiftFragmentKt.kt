package com.fenbezo.chechilpubclient.ui.main.gift

/**
 * This is the intent extra key for the gift id that GiftFragment.initExtras reads.
 */
const val GIFT_ID_KEY_EXTRA = "GIFT_ID"
