package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import java.text.NumberFormat
import java.util.Locale

/**
 * Same rule as the adapter: minor units are divided by 100, so 500 shows as 5.00 in the ru-KZ
 * currency style.
 */
private fun formatPrice(price: Int): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale("ru", "KZ"))
    val string = numberFormat.format(price / 100.0)
    return string!!
}
