/*
 * Base for activities that host navigation. A subclass supplies the host view, the graph and the
 * first screen, and onCreate wires them together in that order.
 */
package com.raldara.platform

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

abstract class BaseNavRootActivity<T : ViewBinding>: BaseActivity<T>() {

    abstract fun getStartDestination(): Int
    abstract fun getNavRootId(): Int
    abstract fun getNavGraphId(): Int

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController(getNavRootId())
        navController.setGraph(getNavGraphId(), intent.extras)
        // Popping up to the graph's start destination, inclusive, removes it from the back stack,
        // so the chosen screen becomes the root and is shown with the intent extras as graph
        // arguments.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(
                navController.graph.startDestinationId,
                inclusive = true
            ).build()
        navController.navigate(getStartDestination(), null, navOptions)
    }
}
