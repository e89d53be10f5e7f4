/*
 * Begins a transaction, applies the builder lambda, and commits the transaction it returns.
 */
package com.raldara.extension

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) = beginTransaction().func().commit()
