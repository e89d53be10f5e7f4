/*
 * Shows the value divided by 100, with no decimals when it is whole: 200 gives "2", 150 gives
 * "1.50", and commas become dots.
 */
package com.raldara.extension

fun  Int.convertToDecimalString(): String {
    return if ( this % 100 == 0) {
        ((this/100)).toString()
    }else{
        String.format("%.2f", this / 100.0).replace(",",".")
    }
}
