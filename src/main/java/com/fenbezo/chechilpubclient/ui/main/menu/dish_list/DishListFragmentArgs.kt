/*
 * Turns a navigation Bundle back into the dish list's category id and name, both read as strings.
 */
package com.fenbezo.chechilpubclient.ui.main.menu.dish_list

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the dish list: the category id and the name shown in its toolbar.
 */
data class DishListFragmentArgs(
    val categoryId: String,
    val categoryName: String
) : NavArgs {

    /**
     * The Bundle must carry both values as Strings under "categoryId" and "categoryName". An id
     * stored as an Int, for instance, reads back as null here and throws.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DishListFragmentArgs {
            bundle.classLoader = DishListFragmentArgs::class.java.classLoader
            // Both arguments are required; a missing one throws rather than turning into null.
            return DishListFragmentArgs(
                bundle.getString("categoryId") ?: throw IllegalArgumentException("Required argument \"categoryId\" is missing"),
                bundle.getString("categoryName") ?: throw IllegalArgumentException("Required argument \"categoryName\" is missing")
            )
        }
    }
}
