/*
 * One rating star: its position and a mutable filled-or-outline state.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

data class ReviewStar(val index: Int, var isSelected: Boolean)
