/*
 * Robolectric checks that the app's generated resources load. One test inflates every generated
 * binding class found on the classpath; the other inflates both navigation graphs and resolves
 * each destination's class. Failures are gathered into a list and compared with an empty one, so a
 * single run reports every broken layout or screen.
 */
package com.fenbezo.chechilpubclient

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.viewbinding.ViewBinding
import com.fenbezo.chechilpubclient.databinding.ActivityNavRootBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * The app that Robolectric starts for each test starts Koin; stopping it lets the next test's
     * app start Koin again instead of failing.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun newActivity() = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    /** Every binding's layout holds the views its bind() looks up, with the types it casts them to. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val pkg = ActivityNavRootBinding::class.java.`package`!!.name
        // The package is read as a directory of class files, so this works only when test classes
        // are loaded from folders, not from a jar.
        val dir = File(ClassLoader.getSystemResource(pkg.replace('.', '/')).toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // A floor on the count, so a scan that finds too few classes fails instead of passing with
        // little checked.
        assertTrue(names.size >= 113)
        val failed = names.sorted().mapNotNull { name ->
            // a fresh activity each time: layouts with <fragment> tags add fragments with fixed ids
            val inflater = LayoutInflater.from(newActivity())
            runCatching {
                // inflate(LayoutInflater) is static, hence the null receiver. Reflection wraps
                // whatever it throws in an InvocationTargetException, which is why the message
                // uses the cause.
                Class.forName("$pkg.$name").getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /** Both graphs inflate, and every destination names a class that exists. */
    @Test
    fun navGraphsLoadWithExistingScreens() {
        val activity = newActivity()
        // Fragment and dialog navigators must be registered before inflating, or destinations of
        // those types can't be parsed.
        val controller = NavController(activity).apply {
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val auth = controller.navInflater.inflate(R.navigation.auth_nav_grpah)
        val main = controller.navInflater.inflate(R.navigation.main_nav_graph)
        assertEquals(R.id.phoneEnterFragment, auth.startDestinationId)
        assertEquals(R.id.dashboardFragment, main.startDestinationId)
        // Walks nested graphs recursively; destinations of any other navigator type add nothing.
        fun classes(graph: NavGraph): List<String> = graph.flatMap {
            when (it) {
                is NavGraph -> classes(it)
                is FragmentNavigator.Destination -> listOf(it.className)
                is DialogFragmentNavigator.Destination -> listOf(it.className)
                else -> emptyList()
            }
        }
        val missing = (classes(auth) + classes(main)).filter { runCatching { Class.forName(it) }.isFailure }
        assertEquals(emptyList<String>(), missing)
    }
}
