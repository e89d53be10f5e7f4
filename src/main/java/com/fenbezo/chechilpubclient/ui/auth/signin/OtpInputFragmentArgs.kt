/*
 * Converts two navigation arguments, a countdown value and a phone number, between Bundle or
 * SavedStateHandle form and a typed object. fromBundle and fromSavedStateHandle read the keys
 * "countDown" and "phoneNumber". Both throw IllegalArgumentException when either key is missing or
 * phoneNumber is null. toBundle and toSavedStateHandle write the same keys back, so values written
 * by one pair read back unchanged through the other.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtpInputFragmentArgs(
    val countDown: Int,
    val phoneNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpInputFragmentArgs {
            // Gives the bundle this class's loader before any value is read, so unparceling uses
            // the app's classes.
            bundle.classLoader = OtpInputFragmentArgs::class.java.classLoader
            val __countDown : Int
            if (bundle.containsKey("countDown")) {
                // containsKey is checked first because getInt returns 0 for a missing key, which
                // would look the same as a real countdown of zero.
                __countDown = bundle.getInt("countDown")
            } else {
                throw IllegalArgumentException("Required argument \"countDown\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // getString can return null even when the key exists, so the non-null field is
                // guarded explicitly.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return OtpInputFragmentArgs(__countDown, __phoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpInputFragmentArgs {
            val __countDown : Int?
            if (savedStateHandle.contains("countDown")) {
                __countDown = savedStateHandle["countDown"]
                // A key that is present but holds null is rejected, since countDown is a non-null
                // Int.
                if (__countDown == null) {
                    throw IllegalArgumentException("Argument \"countDown\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countDown\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return OtpInputFragmentArgs(__countDown, __phoneNumber)
        }
    }
    /**
     * The keys must match those read in fromBundle, or reading the bundle back throws for a
     * missing argument.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("countDown", this.countDown)
        __result.putString("phoneNumber", this.phoneNumber)
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // The values are stored under the same keys that fromSavedStateHandle reads.
        __result.set("countDown", this.countDown)
        __result.set("phoneNumber", this.phoneNumber)
        return __result
    }
}
