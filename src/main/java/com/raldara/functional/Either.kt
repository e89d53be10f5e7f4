/*
 * A plain two-case result type with no mapping helpers of its own; callers branch through either
 * or through a when on Left and Right.
 */
package com.raldara.functional

/**
 * Result of an operation: Left holds the failure, Right the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Runs fnL for a Left and fnR for a Right; exactly one of them runs.
     */
    fun either(fnL: (L) -> Unit, fnR: (R) -> Unit) =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
