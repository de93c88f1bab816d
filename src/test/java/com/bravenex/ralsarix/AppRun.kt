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
 * Android's renderer gives it), `# comment`. `{code ADDRESS}` in a step stands for the last
 * code that the backend mailed to ADDRESS (as its user reads it in the mail: target/backend-mail.txt).
 * Not a test of its own: surefire runs it only when named (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class AppRun {
    @Test
    fun run() {
        // The stand-ins the app meets: the backend replacement server, unless -Dbackend.url names one.
        if (System.getProperty("backend.url") == null) {
            val server = backend.BackendServer(0, File("target/backend-mail.txt")).start()
            System.setProperty("backend.url", server.url)
            println("backend replacement server at ${server.url}; mailed codes in target/backend-mail.txt")
        }
        // The lock device stand-in (stubs/device): in range, advertising, answering the app over Bluetooth LE.
        device.StandInLock().apply { install(ApplicationProvider.getApplicationContext()); keepAdvertising() }
        device.StandInSplice().install(ApplicationProvider.getApplicationContext()) // a Splice lock beside it (geofences)
        device.StandInCylinder().install(ApplicationProvider.getApplicationContext()); device.StandInBridge().install(ApplicationProvider.getApplicationContext()) // a Cylinder and a Wi-Fi bridge beside it
        ipcamera.StandInCamera.install("CAMS-000001-STAND", "CAMS-000002-STAND") // IP camera stand-ins (stubs/ipcamera), password 123456
        val driver = StartDriver()
        driver.start()
        driver.print("start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty()
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step ->
            driver.step(step)
            driver.print(step)
        }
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
        // As Android's runtime: a default handler for uncaught exceptions stands before Crashlytics installs its own
        // (which ends the process where it finds none; Robolectric sets none).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
        }
        // As Android binds a bound service: firebase-sessions' lifecycle service (declared by its AAR's manifest, which
        // this build does not merge) answers the sessions client's binding, which Robolectric leaves without a binder.
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val service = sessions.getDeclaredConstructor().newInstance().apply { onCreate() }
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, sessions), service.onBind(Intent(app, sessions)))
        // As Android does at the process's start: the manifest's content providers are created (Firebase's among them).
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch(launch)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        idle()
    }

    /** Runs what the main looper has due, lets background work finish, and opens activities started meanwhile. */
    fun idle(millis: Long = 500) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
            Thread.sleep(millis / 5)
        }
        val next = shadowOf(app).nextStartedActivity
        if (next?.component != null) launch(next)
    }

    fun step(line: String) {
        val step = Regex("\\{code (\\S+)}").replace(line) { mailedCode(it.groupValues[1]) }
        val (verb, rest) = step.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> {
                // A touch reaches the topmost window that shows the text: a dialog over the screen takes it.
                val node = windows().asReversed().map { w -> w.filter { texts(it).any { t -> t == rest } } }
                    .firstOrNull { it.isNotEmpty() } ?: error("no '$rest' on the screen")
                // The first of them that can be tapped (a heading may carry a button's words).
                val clickable = node.firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                clickable.config[SemanticsActions.OnClick].action!!.invoke()
            }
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
            "scan" -> scan(when (rest) { "lock" -> device.StandInLock().qrCode(); "cylinder" -> device.StandInCylinder.inRange!!.qrCode(); "bridge" -> device.StandInBridge.inRange!!.qrCode(); else -> rest })
            "push" -> push(message(rest))
            "location" -> locate(rest.split(",").map { it.trim().toDouble() })
            "credentials" -> credentials.ShadowCredentialManager.choice = rest.trim()
            "wear" -> wear(rest.substringBefore(" "), rest.substringAfter(" ", "").ifEmpty { null })
            "open" -> open(message(rest))
            "render" -> render()
            else -> error("unknown step: $step")
        }
        idle()
        settle()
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
        File("target/backend-mail.txt").takeIf { it.exists() }?.readLines().orEmpty().lastOrNull { it.startsWith("$address:") }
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

    /** Lines the next print shows after the screen's texts: what the watch got, notifications posted. */
    private val notes = ArrayList<String>()
    private val shownNotifications = HashSet<String>()

    /**
     * `open key=value;...`: the user taps a push notification that the system showed while the app was in the
     * background; the launcher intent, with the message's data as extras, brings the app back (onNewIntent, onStart).
     */
    private fun open(data: Map<String, String>) {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        data.forEach { (k, v) -> intent.putExtra(k, v) }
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

    /** The semantics nodes of each window's Compose roots, the windows bottom to top. */
    fun windows(): List<List<SemanticsNode>> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return roots.filterIsInstance<View>().map { root ->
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
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        shadowOf(manager).allNotifications.forEach { n ->
            val extras = n.extras
            val line = "[notification ${n.channelId}] ${extras.getCharSequence("android.title")}: ${extras.getCharSequence("android.text")}"
            if (shownNotifications.add(line)) notes += line
        }
        notes.forEach { println("   $it") }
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
