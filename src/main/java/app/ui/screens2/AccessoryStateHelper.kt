package app.ui.screens2

import app.accessory.sync2.ChildDevice
import app.accessory.sync2.DeviceProperties
import app.connection2.ComponentHost
import com.bravenex.xlock.dto.ConnectedState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import components.Widgets

/**
 * The shared behaviour of the Device2 sessions (locks, accessories, bridges) that their classes
 * call with themselves as the first argument.
 */
object AccessoryStateHelper {

    /** True while the device's BLE connection is up. */
    @JvmStatic
    fun isConnected(device: DeviceProperties): Boolean = device.batteryStatus.connectionState.value is ConnectedState

    @JvmStatic
    fun isConnectedState(device: DeviceProperties): Boolean = isConnected(device)

    /** A controller is ready once its connection is up. */
    @JvmStatic
    fun isReady(device: DeviceProperties): Boolean = isConnected(device)

    @JvmStatic
    fun isOnline(device: DeviceProperties): Boolean = isConnected(device)

    /** The device is addressed by its serial. */
    @JvmStatic
    fun address(device: DeviceProperties): String = device.batteryStatus.serial

    @JvmStatic
    fun addressOf(device: DeviceProperties): String = address(device)

    /** The lock's name, as its stored entity holds it. */
    @JvmStatic
    fun deviceName(device: ChildDevice): String = device.motorState.device().name

    /** Hands the device to each of its components, then lets each of them start. */
    @JvmStatic
    fun register(device: DeviceProperties, components: List<ComponentHost>) = device.observeDeviceConnection(components)

    @JvmStatic
    fun registerComponents(device: DeviceProperties, components: List<ComponentHost>) = register(device, components)

    @JvmStatic
    fun attachComponents(device: DeviceProperties, components: List<ComponentHost>) = register(device, components)

    @JvmStatic
    fun observe(device: DeviceProperties, components: List<ComponentHost>) = register(device, components)

    /**
     * Foundation's Image in the form the screens written Java-style call it (the minifier merged it
     * into this class): the caller's [composer] and changed flags follow the arguments, and bit n of
     * [mask] leaves parameter n at Image's default (3 alignment, 4 content scale, 5 alpha, 6 colour
     * filter; 2 the modifier). A colour filter that is not a [ColorFilter] draws unfiltered.
     */
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        androidx.compose.foundation.Image(
            painter,
            contentDescription,
            if (mask and 4 != 0) Modifier else modifier ?: Modifier,
            if (mask and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
            if (mask and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
            if (mask and 32 != 0) DefaultAlpha else alpha,
            if (mask and 64 != 0) null else colorFilter as? ColorFilter,
        )
    }

    /** The same Image call under the lower-case name other screens use. */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    /** The same Image call under the name the loading screens use for their spinner image. */
    @JvmStatic
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    /** The foundation Image, as the form factor screen calls this object with named arguments (FormFactorImage). */
    @androidx.compose.runtime.Composable
    operator fun invoke(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
        androidx.compose.foundation.Image(painter, contentDescription, modifier)
}
