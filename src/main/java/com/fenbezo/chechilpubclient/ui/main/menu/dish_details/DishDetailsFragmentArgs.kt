/*
 * Converts the single required dishId argument to and from a Bundle or a SavedStateHandle under
 * the key "dishId", which differs from the "KEY_DISH_ID" extra used by DishDetailsActivity. Both
 * from methods throw IllegalArgumentException when the key is absent instead of falling back to a
 * default.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DishDetailsFragmentArgs(
    val dishId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("dishId", this.dishId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dishId", this.dishId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DishDetailsFragmentArgs {
            bundle.classLoader = DishDetailsFragmentArgs::class.java.classLoader
            val __dishId : Int
            if (bundle.containsKey("dishId")) {
                // getInt is reached only after containsKey succeeds, so a missing key is never
                // read as the default 0.
                __dishId = bundle.getInt("dishId")
            } else {
                throw IllegalArgumentException("Required argument \"dishId\" is missing and does not have an android:defaultValue")
            }
            return DishDetailsFragmentArgs(__dishId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DishDetailsFragmentArgs {
            // The type is nullable because a SavedStateHandle can hold null under a present key,
            // and that case throws instead of producing an args object.
            val __dishId : Int?
            if (savedStateHandle.contains("dishId")) {
                __dishId = savedStateHandle["dishId"]
                if (__dishId == null) {
                    throw IllegalArgumentException("Argument \"dishId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dishId\" is missing and does not have an android:defaultValue")
            }
            return DishDetailsFragmentArgs(__dishId)
        }
    }
}
