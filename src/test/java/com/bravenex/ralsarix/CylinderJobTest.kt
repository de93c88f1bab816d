package com.bravenex.ralsarix

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 5 with the stand-in Cylinder: the start command's run of `cylinder-steps.txt` (a new account, the lock wizard,
 * the Cylinder's QR card, its measuring tutorial, the skipped mounting tutorial, the pairing) ends on the Cylinder's
 * details, connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class CylinderJobTest {
    companion object {
        /** App.onCreate locks RxJava's plugins down once a JVM: an App created by another test leaves them locked. */
        @JvmStatic @org.junit.BeforeClass @org.junit.AfterClass
        fun unlockRxPlugins() {
            io.reactivex.plugins.RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        }
    }

    /** Windows of activities that an earlier test in this JVM left open would take the runner's taps. */
    @org.junit.Before
    fun closeEarlierWindows() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>).toList().forEach { view ->
            runCatching { global.getMethod("removeView", android.view.View::class.java, Boolean::class.javaPrimitiveType).invoke(instance, view, true) }
        }
    }

    @Test
    fun cylinderPairsThroughItsTutorialsAndConnects() {
        val shown = runSteps("src/test/resources/cylinder-steps.txt")
        assertTrue(shown.toString(), "Connected: true" in shown && "+ Add accessories" in shown)
    }
}

/** Runs a steps file as the start command does (a fresh backend stand-in, the device stand-ins) and returns the last screen's texts. */
fun runSteps(file: String): List<String> {
    System.clearProperty("backend.url")
    System.setProperty("steps", file)
    try {
        AppRun().run()
    } finally {
        System.clearProperty("steps")
        System.clearProperty("backend.url")
    }
    return StartDriver().screenText()
}
