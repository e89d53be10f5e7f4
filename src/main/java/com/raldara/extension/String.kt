/*
 * Two String helpers: one removes every space, the other upper-cases the first character.
 */
package com.raldara.extension

/**
 * "+7 701 234 56 78" gives "+77012345678".
 */
fun String.clearSpaces() = replace(" ", "")

fun String.capitalize() = replaceFirstChar { it.uppercase() }
