/*
 * Runs a cold start the way a device would. startAsOnAndroid prepares the clock and Firebase, the
 * backend starts, the splash is launched and the main looper is advanced by time. The auth
 * activity the splash started is then built from that same intent, and its drawn first screen is
 * written out as a PNG.
 */
package com.fenbezo.chechilpubclient

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.splash.SplashActivity
import com.fenbezo.stubs.backend.BackendStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** What Android has when the app starts and Robolectric doesn't: today's date on the clock, and the manifest's
 *  FirebaseInitProvider run before the app. */
fun startAsOnAndroid() {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    // Creates the provider and runs its onCreate, which initializes the default FirebaseApp.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
}

/** Starts the app from its launcher activity against the backend stand-in and saves its first screen (app.shot). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private val backend = BackendStandIn()

    @After
    fun tearDown() {
        // Koin, the Firebase instances and the server are all per-run state, cleared so the next
        // test starts from scratch.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        backend.shutdown()
    }

    @Test
    fun startsAtTheFirstScreen() {
        backend.start()
        startAsOnAndroid()
        // setup() drives the splash through create, start and resume.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // with no session the splash opens the auth flow after 1 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // This is the intent the splash started, taken from the application's queue of started
        // activities.
        val next = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        // Building from that intent gives AuthActivity exactly what the splash sent it.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.languageSelectionFragment, auth.navController.currentDestination?.id)

        val root = auth.window.decorView
        // The bitmap matches the decor view, which with w360dp-h640dp at xhdpi (2 px per dp) is
        // 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("app.shot") ?: "target/start.png")
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Requires more than 1000 bytes, so a missing or nearly empty image fails the test.
        assertTrue(out.length() > 1000)
    }
}
