/*
 * Navigation arguments for the order details screen, carrying one required integer id. They can be
 * written to and rebuilt from a Bundle or a SavedStateHandle, both under the key id.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderHistoryInfoFragmentArgs(
    val id: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OrderHistoryInfoFragmentArgs {
            // Points the bundle at this class's class loader before reading, so any parceled
            // content is unpacked with the app's classes.
            bundle.setClassLoader(OrderHistoryInfoFragmentArgs::class.java.getClassLoader())
            val __id : Int
            // An absent key throws instead of falling back to a value, since the argument declares
            // no default.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return OrderHistoryInfoFragmentArgs(__id)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrderHistoryInfoFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A SavedStateHandle can hold the key with a null value, and that case is rejected
                // with its own message, apart from a missing key.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return OrderHistoryInfoFragmentArgs(__id)
        }
    }
}
