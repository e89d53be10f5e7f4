/*
 * Pairs a response body with a status code and an optional header value.
 */
package com.raldara.extension

data class DataCodeModel<T>(val data: T, val code: Int, val header: String? = "")
