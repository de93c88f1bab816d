package com.bravenex.ralsarix

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod

/**
 * The README's start command: starts the app under Robolectric as its user does (the Application that
 * the manifest names, then the launcher activity), follows the user's steps from the file that
 * -Dsteps names, one a line, and after each step prints the screen's text (Compose semantics) and, where
 * native graphics run (-Drobolectric.graphicsMode=NATIVE, x86), saves target/screens/NN.png. It starts the
 * backend replacement server (stubs/backend) on this machine and points the app at it, and puts the lock
 * device stand-in (stubs/device) in range.
 * Steps: `tap TEXT`, `type LABEL: TEXT`, `back`, `wait MILLIS`, `push key=value;key=value` (a push
 * message handed to the manifest's messaging service), `location LAT,LON` (the device's position in the location
 * host), `credentials accept|dismiss` (what the user does at the credential sheets), `wear COMMAND [JSON]` (a watch's
 * request), `open key=value;...` (a push notification shown while the app was away, tapped), `scan TEXT` (a QR code held to the scanner; `scan lock`: the stand-in lock's card), `registered SERIAL EMAIL PASSWORD` (the Splice stand-in on the account at the backend, paired before), `slide LABEL: VALUE` (the first slider after
 * the label set to the value), `shackle in` (the stand-in lock's shackle pushed in by hand), `render` (texture views get their surface, as
 * Android's renderer gives it), `tap TEXT #N` (the N-th of the controls showing TEXT; a disabled control takes no tap: the
 * step fails), `tap at X,Y` (a touch at that place, pixels of the topmost window: each print lists its controls without
 * text as `[control at X,Y]`; a control outside the window is scrolled into view before a tap), `link URI` (a link tapped in a mail:
 * the app brought back with a VIEW intent carrying URI), `pull TEXT` (the list showing TEXT pulled down: pull to
 * refresh), `locale TAG` (the phone's language and region, e.g. fr-FR), `lock model NAME` (the stand-in lock in range is
 * one of that model, e.g. SmartX8078), `restart` (the app closed and started again on its data), `battery N` (the stand-in lock's battery at N %), `background` /
 * `foreground` (the user leaves the app and comes back), `camera code DID CODE` (the stand-in camera's own code), `# comment`; switches, check boxes and radio buttons print as `[on] LABEL` / `[off] LABEL`. Intents the
 * app starts for other apps are printed as `[intent] ACTION DATA`. `{code ADDRESS}` in a step stands for the last
 * code that the backend mailed to ADDRESS (as its user reads it in the mail: target/backend-mail.txt, or the file that
 * -Dbackend.mail names: each job test's JVM has its own).
 * Not a test of its own: surefire runs it only when named (-Dtest=AppRun).
 */
/** Where the backend replacement writes the codes it mails. */
private val mailFile = File(System.getProperty("backend.mail", "target/backend-mail.txt"))

@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class AppRun {
    @Test
    fun run() {
        follow(System.getProperty("steps")?.let { File(it).readLines() }.orEmpty())
    }

    /** Starts the stand-ins and the app and follows [steps]; the driver then holds the app where they left it. */
    fun follow(steps: List<String>): StartDriver {
        // The stand-ins the app meets: the backend replacement server, unless -Dbackend.url names one.
        if (System.getProperty("backend.url") == null) {
            val server = backend.BackendServer(0, mailFile).start()
            System.setProperty("backend.url", server.url)
            System.setProperty("firmware.url", server.url.removeSuffix("graphql") + "files/firmware_v2.json") // its firmware list
            println("backend replacement server at ${server.url}; mailed codes in $mailFile")
        }
        // The lock device stand-in (stubs/device): in range, advertising, answering the app over Bluetooth LE.
        device.StandInLock().apply { install(ApplicationProvider.getApplicationContext()); keepAdvertising() }
        device.StandInSplice().install(ApplicationProvider.getApplicationContext()) // a Splice lock beside it (geofences)
        device.StandInAccessory.Kind.entries.forEach { device.StandInAccessory(it).install(ApplicationProvider.getApplicationContext()) } // a keypad, a fingerprint scanner, a hand transmitter
        device.StandInCylinder().install(ApplicationProvider.getApplicationContext()); device.StandInBridge().install(ApplicationProvider.getApplicationContext()) // a Cylinder and a Wi-Fi bridge beside it
        ipcamera.StandInCamera.install("CAMS-000001-STAND", "CAMS-000002-STAND") // IP camera stand-ins (stubs/ipcamera), password 123456
        val driver = StartDriver()
        driver.start()
        driver.print("start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step ->
            driver.step(step)
            driver.print(step)
        }
        return driver
    }
}

/**
 * Robolectric as Android starts the app's process: the manifest's content providers (Firebase's among them) are created
 * before Application.onCreate, and a service that the manifest declares is created when bound (firebase-sessions').
 */
class AppRunner(test: Class<*>) : RobolectricTestRunner(test) {
    private var environment: Any? = null
    private fun providers(sandbox: Any?, on: Boolean) = sandbox?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, on) }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: java.lang.reflect.Method) {
        System.setProperty("robolectric.bindRealServices", "true")
        // As Android's runtime: a default handler for uncaught exceptions stands before Crashlytics installs its own at
        // Firebase's start (which ends the process where it finds none; Robolectric sets none).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: ${e.stackTraceToString()}") }
        }
        environment = (sandbox as AndroidSandbox).testEnvironment.also { providers(it, true) }
        // The native runtime takes its fonts from the class path's first `fonts/`: the app's package `fonts` in
        // target/classes stands before nativeruntime-dist-compat's fonts (native graphics then find no font family).
        val loader = Thread.currentThread().contextClassLoader
        val fonts = loader.getResources("fonts/").toList().firstOrNull { it.protocol == "jar" }
        Thread.currentThread().contextClassLoader = object : ClassLoader(loader) {
            override fun getResource(name: String) = if (name == "fonts/" && fonts != null) fonts else super.getResource(name)
        }
        try { super.beforeTest(sandbox, method, bootstrappedMethod) } finally { Thread.currentThread().contextClassLoader = loader }
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        System.clearProperty("robolectric.bindRealServices")
        providers(environment, false) // the unit tests after it start as before
    }
}

/** Drives the started app: finds what the screen shows and acts on it as a user would. */
class StartDriver {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    val activity: Activity get() = controllers.last { !it.get().isFinishing }.get()
    private val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    fun start() {
        // Frames on the looper's clock: a spinner that stays up (the device details' map, which never loads here)
        // would otherwise have each vsync run at once and keep idleFor from ending.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // As a user's touches put a device's windows: in touch mode, so that a field focused on one screen hands no focus on.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // As a debug build logs: Timber's messages go to the log too (shown with -Drobolectric.logging=stdout).
        timber.log.Timber.plant(timber.log.Timber.DebugTree())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch(launch)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        idle()
    }

    /**
     * Runs what the main looper has due, lets background work finish, opens the app's activities started meanwhile
     * (intents for other apps are printed: `[intent] ACTION DATA`) and starts and stops its services as Android does.
     */
    fun idle(millis: Long = 500) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
            Thread.sleep(millis / 5)
        }
        generateSequence { shadowOf(app).nextStartedActivity }.toList().forEach { next ->
            if (next.component?.packageName == app.packageName) return@forEach launch(next)
            val shown = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: next // a chooser: the intent it offers
            notes += "[intent] ${shown.action.orEmpty().substringAfterLast('.')} ${shown.dataString ?: shown.getStringExtra(Intent.EXTRA_TEXT).orEmpty()}"
        }
        serve()
    }

    private val services = HashMap<String, org.robolectric.android.controller.ServiceController<out Service>>()
    private var startId = 0

    /**
     * The app's services that it started (startService, startForegroundService) are created and get onStartCommand, those
     * it stopped onDestroy, as Android runs them; Robolectric only records the calls (bound ones among them, which the
     * manifest's library services are: Robolectric binds those itself).
     */
    @Suppress("UNCHECKED_CAST")
    private fun serve() {
        generateSequence { shadowOf(app).nextStartedService }.toList().forEach { intent ->
            val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name?.takeIf { it.startsWith(app.packageName) } ?: return@forEach
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
        generateSequence { shadowOf(app).nextStoppedService }.toList().forEach { intent ->
            services.remove(app.packageManager.resolveService(intent, 0)?.serviceInfo?.name)?.destroy()
        }
    }

    fun step(line: String) {
        val step = Regex("\\{code (\\S+)}").replace(line) { mailedCode(it.groupValues[1]) }
        val (verb, rest) = step.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> if (rest.startsWith("at ")) rest.removePrefix("at ").split(",").map { it.trim().toFloat() }.let { touch(it[0], it[1]) } else {
                // `tap TEXT #N`: the N-th of the controls showing TEXT, in the screen's order; `tap TEXT` the first.
                val (text, n) = Regex("(.*) #(\\d+)").matchEntire(rest)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (rest to 1)
                // A touch reaches the topmost window that shows the text: a dialog over the screen takes it. A text
                // not shown yet is waited for up to 10 s, as a user waits for a slow screen (a machine under load).
                val shown = { windows().asReversed().map { w -> w.filter { texts(it).any { t -> t == text } } }.firstOrNull { it.isNotEmpty() } }
                val node = (1..20).firstNotNullOfOrNull { shown() ?: null.also { idle() } } ?: error("no '$text' on the screen")
                // Those of them that can be tapped (a heading may carry a button's words).
                val clickables = node.mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }.distinctBy { it.id }
                val clickable = clickables.getOrNull(n - 1) ?: error("${clickables.size} '$text' to tap on the screen, no #$n")
                // A disabled control takes no tap.
                if (SemanticsProperties.Disabled in clickable.config) error("'$rest' is disabled: the tap does nothing")
                scrollIntoView(clickable)
                clickable.config[SemanticsActions.OnClick].action!!.invoke()
            }
            "link" -> open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(if (rest == "shared") sharedLink() else rest)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setComponent(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component))
            "pull" -> pull(nodes().firstOrNull { rest in texts(it) } ?: error("no '$rest' on the screen"))
            "type" -> {
                val (label, text) = rest.split(": ", limit = 2)
                val all = nodes()
                // The field that holds its label, else the first field after the label (a label written above it).
                val field = all.firstOrNull { SemanticsActions.SetText in it.config && deepTexts(it).any { t -> t == label } }
                    ?: all.dropWhile { label !in texts(it) }.first { SemanticsActions.SetText in it.config }
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            }
            "shackle" -> device.StandInLock.inRange!!.pushShackleIn() // `shackle in`: the user pushes the lock's shackle in
            "slide" -> { // `slide LABEL: VALUE`: the first slider after the label is set to the value
                val (label, value) = rest.split(": ", limit = 2)
                val slider = nodes().dropWhile { label !in texts(it) }.first { SemanticsActions.SetProgress in it.config }
                slider.config[SemanticsActions.SetProgress].action!!.invoke(value.toFloat())
            }
            "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish()
            "wait" -> idle(rest.toLong())
            "registered" -> registered(rest.split(" ")) // `registered SERIAL EMAIL PASSWORD`: the Splice stand-in paired with the account before
            "scan" -> scan(when (rest) { "lock" -> device.StandInLock.inRange!!.qrCode(); "cylinder" -> device.StandInCylinder.inRange!!.qrCode(); "bridge" -> device.StandInBridge.inRange!!.qrCode(); else -> device.StandInAccessory.card(rest) ?: rest })
            // `lock model NAME`: the stand-in lock in range is one of that model (its serial tells it), e.g. SmartX8078.
            "lock" -> device.StandInLock(device.StandInLock.serialOf(rest.removePrefix("model ").trim())).apply { install(app); keepAdvertising() }
            "locale" -> locale(java.util.Locale.forLanguageTag(rest.trim()))
            "restart" -> restart()
            "push" -> push(message(rest))
            "location" -> locate(rest.split(",").map { it.trim().toDouble() })
            "credentials" -> credentials.ShadowCredentialManager.choice = rest.trim()
            "wear" -> wear(rest.substringBefore(" "), rest.substringAfter(" ", "").ifEmpty { null })
            "open" -> open(message(rest))
            "render" -> render()
            "battery" -> device.StandInLock.inRange!!.batteryPercentage = rest.trim().toByte() // `battery N`: the stand-in lock's battery at N %
            "background" -> controllers.last { !it.get().isFinishing }.pause().stop() // the user leaves the app (home button)
            "foreground" -> controllers.last { !it.get().isFinishing }.restart().resume() // and comes back to it
            "camera" -> rest.split(" ").let { ipcamera.StandInCamera.camera(it[1])!!.password = it[2] } // `camera code DID CODE`: the code set at the camera
            // `disabled TEXT`: the control showing TEXT takes no tap (as a refused form's button); the step fails where it would.
            "disabled" -> check(nodes().filter { rest in texts(it) }.mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }.let { it.isNotEmpty() && it.all { c -> SemanticsProperties.Disabled in c.config } }) { "'$rest' takes a tap" }
            // `contact FIRST LAST`: a contact in the phone's contacts (the contacts provider's stand-in, stubs/phonebook).
            "contact" -> rest.trim().split(" ", limit = 2).let { phonebook.StandInContacts.add(app, it[0], it.getOrNull(1)) }
            else -> error("unknown step: $step")
        }
        idle()
        settle()
    }

    /**
     * A control that lies below (or above) the window or its scrolling parent is scrolled into view before the tap, as a
     * user scrolls to it: the scrolling parent scrolls by the distance.
     */
    private fun scrollIntoView(node: SemanticsNode) {
        val scroller = generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } ?: return
        val root = generateSequence(node) { it.parent }.last()
        val top = maxOf(scroller.positionInWindow.y, root.positionInWindow.y)
        val bottom = minOf(scroller.positionInWindow.y + scroller.size.height, root.positionInWindow.y + root.size.height)
        val y = node.positionInWindow.y
        val dy = when { y + node.size.height > bottom -> y + node.size.height - bottom; y < top -> y - top; else -> return }
        scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, dy)
        // The scroll runs on the frame clock; Robolectric's windows draw no frames, so the runner lays the roots out.
        repeat(5) { idle(200); roots().forEach { root -> composeRoots(root).forEach { it.measureAndLayoutForTest() } } }
    }

    /**
     * A touch (down, then up) at [x],[y] (pixels) of the topmost window, as a finger gives it. A control listed at a place
     * outside the window is scrolled into view first, and touched where it then lies.
     */
    private fun touch(x: Float, y: Float) {
        val root = topWindow()
        val outside = windows().last().takeIf { y < 0 || y >= root.height || x < 0 || x >= root.width }?.firstOrNull { n ->
            SemanticsActions.OnClick in n.config && n.positionInWindow.let { x >= it.x && x < it.x + n.size.width && y >= it.y && y < it.y + n.size.height } }
        outside?.let { scrollIntoView(it) }
        val at = outside?.let { it.positionInWindow.x + it.size.width / 2 to it.positionInWindow.y + it.size.height / 2 } ?: (x to y)
        gesture(listOf(at, at))
    }

    /** `pull TEXT`: a finger pulls the list that shows TEXT down from the text's place (pull to refresh) and lets go. */
    private fun pull(node: SemanticsNode) {
        val at = node.boundsInWindow.center
        gesture((0..12).map { at.x to at.y + it * 25f })
        // What the refresh brings is only invalidated in a fixed-size list, and Robolectric's windows draw no frames: the
        // runner lays the Compose roots out as a frame's draw does, while the refresh runs.
        repeat(10) { idle(200); roots().forEach { root -> composeRoots(root).forEach { it.measureAndLayoutForTest() } } }
    }

    /** A finger's way over the topmost window: down at the first point, moved through the others, up at the last. */
    private fun gesture(points: List<Pair<Float, Float>>) {
        val root = topWindow()
        val down = android.os.SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; points.lastIndex -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = android.view.InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** `locale TAG`: the phone's language and region set to TAG (e.g. fr-FR), as the system settings set them. */
    private fun locale(locale: java.util.Locale) {
        java.util.Locale.setDefault(locale)
        org.robolectric.RuntimeEnvironment.setQualifiers("+${locale.language}-r${locale.country}")
    }

    /**
     * `restart`: the user closes the app and starts it again, on the data it stored: its activities are destroyed and
     * the launcher activity starts anew (Robolectric keeps the one process and its Application).
     */
    private fun restart() {
        controllers.filter { !it.get().isDestroyed }.asReversed().forEach { c ->
            val state = (c.get() as ComponentActivity).lifecycle.currentState
            c.get().finish()
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) c.pause()
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop()
            c.destroy()
        }
        controllers.clear()
        idle()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** A push message's data, as the `push` and `open` steps give it: `key=value;key=value`. */
    private fun message(rest: String) = rest.split(";").associate { it.substringBefore("=").trim() to it.substringAfter("=").trim() }

    /** [v] and every view under it. */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * `render`: as Android's hardware renderer does when it first draws a TextureView (a camera's live view), each
     * TextureView on the screen without a surface gets one and its listener hears of it; Robolectric draws none.
     */
    private fun render() {
        views(activity.window.decorView).filterIsInstance<android.view.TextureView>().filter { !it.isAvailable }
            .forEach { it.surfaceTextureListener?.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), it.width, it.height) }
    }

    /**
     * `scan TEXT` (`scan lock`: the stand-in lock's QR card): holds a QR code to the scanner on the screen; the text
     * goes to the code callback on the scanner's camera preview, as its frame analysis hands a read code on.
     */
    private fun scan(code: String) {
        val preview = views(activity.window.decorView).firstOrNull { it.javaClass.name == "androidx.camera.view.PreviewView" }
            ?: error("no QR scanner on the screen")
        @Suppress("UNCHECKED_CAST")
        (preview.tag as (Any?) -> Any?).invoke(code)
    }

    /** Waits (up to 5 s) until what the screen shows stays the same, as a user waits for a page to finish coming in. */
    private fun settle() {
        var shown = screenText()
        for (i in 0 until 25) {
            idle(200)
            val now = screenText()
            if (now == shown) return
            shown = now
        }
    }

    private fun mailedCode(address: String): String =
        mailFile.takeIf { it.exists() }?.readLines().orEmpty().lastOrNull { it.startsWith("$address:") }
            ?.let { Regex("code (\\S+)").find(it)?.groupValues?.get(1) } ?: error("no code mailed to $address")

    /**
     * `registered SERIAL EMAIL PASSWORD`: the Splice stand-in with that serial is on the account at the backend with its
     * master user's keys, as a pairing on the user's earlier phone left it (the app's product list takes no new Splice).
     */
    private fun registered(args: List<String>) {
        val lock = device.StandInSplice.inRange!!.lock.also { check(it.serial == args[0]) }
        fun call(query: String, token: String?): String {
            val http = java.net.URL(System.getProperty("backend.url")).openConnection() as java.net.HttpURLConnection
            http.requestMethod = "POST"; http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
            http.outputStream.use { it.write(kotlinx.serialization.json.buildJsonObject { put("query", kotlinx.serialization.json.JsonPrimitive(query)) }.toString().toByteArray()) }
            return http.inputStream.readBytes().decodeToString()
        }
        val login = call("mutation { login(payload: {email: \"${args[1]}\", password: \"${args[2]}\", pushNotificationId: \"run\"}) { accessToken } }", null)
        val token = Regex("\"accessToken\":\"([^\"]+)\"").find(login)?.groupValues?.get(1) ?: error("no log-in: $login")
        fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
        notes += "[backend] " + call("mutation { addAsOwner(payload: {serial: \"${lock.serial}\", name: \"Splice\", userAES: \"${hex(lock.aesKey)}\", " +
            "userSecret: \"${hex(lock.secretHash)}\", deviceUserId: 1}) { id } }", token)
    }

    /** Puts the device at [latLon] (latitude, longitude) in Robolectric's location host, as a fix of its GPS provider. */
    private fun locate(latLon: List<Double>) {
        val manager = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = latLon[0]; longitude = latLon[1]; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * A watch's request (`wear COMMAND [JSON]`) handed to the RPC service that App registered for the path "/", as the
     * wearable host delivers it; the answer is shown as the watch gets it.
     */
    private fun wear(command: String, json: String?) {
        val service = app.javaClass.getDeclaredField("phoneRpcService").apply { isAccessible = true }.get(app)
            as app.wear.WearRpcContext
        val request = com.bravenex.ralsarix.core.rpc.WearRPCRequest(command, json)
        val task = service.onRequest("watch", "/", kotlinx.serialization.json.Json.encodeToString(
            com.bravenex.ralsarix.core.rpc.WearRPCRequest.serializer(), request).toByteArray())
        for (i in 0 until 50) { if (task.isComplete) break; idle(200) }
        notes += "[watch] " + if (task.isSuccessful) String(task.result) else "no answer: ${task.exception ?: "pending"}"
    }

    /** `link shared`: the link in the text of the last share intent printed (an invitation the user sent on). */
    private fun sharedLink(): String = shared?.let { Regex("https?://\\S+").findAll(it).lastOrNull()?.value } ?: error("no shared link printed")
    private var shared: String? = null
    /** The texts of every share intent printed, in order (an invitation's link sent, and sent again). */
    val sharedTexts = ArrayList<String>()

    /** Lines the next print shows after the screen's texts: what the watch got, notifications posted. */
    private val notes = ArrayList<String>()
    private val shownNotifications = HashSet<String>()

    /**
     * `open key=value;...`: the user taps a push notification that the system showed while the app was in the
     * background; the launcher intent, with the message's data as extras, brings the app back (onNewIntent, onStart).
     * `link URI`: a link tapped in a mail brings the app back the same way, with a VIEW intent carrying the URI.
     */
    private fun open(data: Map<String, String>) {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        open(intent)
    }

    private fun open(intent: Intent) {
        val controller = controllers.last { !it.get().isFinishing }
        controller.pause().stop()
        idle()
        controller.newIntent(intent).restart().resume()
    }

    private fun push(data: Map<String, String>) {
        val query = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(query, 0).first().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>).create().get()
        val bundle = Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }
        service.javaClass.getMethod("onMessageReceived", com.google.firebase.messaging.RemoteMessage::class.java)
            .invoke(service, com.google.firebase.messaging.RemoteMessage(bundle))
    }

    /** Every semantics node of every window's Compose root, dialogs included. */
    fun nodes(): List<SemanticsNode> = windows().flatten()

    /** The windows' root views, bottom to top. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun topWindow(): View = roots().last()

    /** The semantics nodes of each window's Compose roots, the windows bottom to top. */
    fun windows(): List<List<SemanticsNode>> {
        return roots().map { root ->
            val out = ArrayList<SemanticsNode>()
            fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
            composeRoots(root).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            out
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun deepTexts(node: SemanticsNode): List<String> = texts(node) + node.children.flatMap { deepTexts(it) }

    fun screenText(): List<String> = nodes().flatMap { texts(it) }.filter { it.isNotBlank() }

    fun print(step: String) {
        println("== after: $step (${activity.javaClass.simpleName})")
        screenText().forEach { println("   $it") }
        // The topmost window's controls without text (icons), by the place that `tap at X,Y` touches.
        // Those outside the window (below it, in a scrolling column) by their place there.
        windows().lastOrNull().orEmpty().filter { SemanticsActions.OnClick in it.config && deepTexts(it).isEmpty() && (!it.boundsInWindow.isEmpty || it.size.height > 0) }.forEach {
            val at = if (!it.boundsInWindow.isEmpty) it.boundsInWindow.center else it.positionInWindow + androidx.compose.ui.geometry.Offset(it.size.width / 2f, it.size.height / 2f)
            println("   [control at ${at.x.toInt()},${at.y.toInt()}${if (SemanticsProperties.Disabled in it.config) ", disabled" else ""}]")
        }
        // Switches, check boxes and radio buttons: their state, with their label (their own text, else the last text before them).
        nodes().let { all -> all.forEachIndexed { i, n ->
            val on = n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { it == androidx.compose.ui.state.ToggleableState.On }
                ?: n.config.getOrNull(SemanticsProperties.Selected) ?: return@forEachIndexed
            val label = deepTexts(n).firstOrNull() ?: all.take(i).lastOrNull { texts(it).isNotEmpty() }?.let { texts(it).last() }
            println("   [${if (on) "on" else "off"}] $label")
        } }
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        shadowOf(manager).allNotifications.forEach { n ->
            val extras = n.extras
            val line = "[notification ${n.channelId}] ${extras.getCharSequence("android.title")}: ${extras.getCharSequence("android.text")}"
            if (shownNotifications.add(line)) notes += line
        }
        notes.forEach { println("   $it") }
        shared = notes.lastOrNull { it.startsWith("[intent] SEND ") } ?: shared
        notes.filterTo(sharedTexts) { it.startsWith("[intent] SEND ") }
        notes.clear()
        if (System.getProperty("robolectric.graphicsMode") == GraphicsMode.Mode.NATIVE.name) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/%02d.png".format(shot++)).apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   [screenshot ${file.path}]")
        }
    }
}
