/*
 * Carries the one required integer argument, restaurantId, to and from a navigation destination.
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back,
 * all under the same "restaurantId" key. Both readers throw IllegalArgumentException when the key
 * is absent, because the argument has no default.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestaurantInfoFragmentArgs(
    val restaurantId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("restaurantId", this.restaurantId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("restaurantId", this.restaurantId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantInfoFragmentArgs {
            // Sets the class loader before the first read, so any parcelled contents of the bundle
            // unpack with this class's loader.
            bundle.classLoader = RestaurantInfoFragmentArgs::class.java.classLoader
            val __restaurantId : Int
            // The key check is needed because getInt returns 0 for a missing key, and that could
            // not be told apart from a real restaurant id of 0.
            if (bundle.containsKey("restaurantId")) {
                __restaurantId = bundle.getInt("restaurantId")
            } else {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantInfoFragmentArgs(__restaurantId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantInfoFragmentArgs {
            val __restaurantId : Int?
            if (savedStateHandle.contains("restaurantId")) {
                __restaurantId = savedStateHandle["restaurantId"]
                // A SavedStateHandle can hold null under a present key, so contains alone does not
                // guarantee a usable value; null is rejected because restaurantId is a non-null
                // Int.
                if (__restaurantId == null) {
                    throw IllegalArgumentException("Argument \"restaurantId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantInfoFragmentArgs(__restaurantId)
        }
    }
}
