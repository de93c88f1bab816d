package app.navigation.destinations

import M2.h_2
import android.content.Context
import androidx.compose.runtime.n_2
import androidx.compose.ui.platform.LocalContext
import app.lock.details.DeviceDetailsScreen
import app.devicedetails.DeviceDetailsViewModel
import app.lock.ui.LockViewModel
import app.ui3.D6_2
import app.ui3.e1_2
import app.ui3.j1_2
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.google.android.gms.internal.measurement.r1_2
import dd.z_2
import rd.g_2

/**
 * Content of the device details destination: reads the [Screen.DeviceDetails] arguments
 * from the back stack entry and shows [DeviceDetailsScreen] with its view models.
 */
class DeviceDetailsDestination(
    val activity: ComposeMainActivity,
) : g_2<Any?, Any?, Any?, Any?, Any?> {
    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val navEntry = p2 as h_2
        val composer = p3 as n_2
        // Missing arguments throw with the destination named instead of falling back to a default
        // screen.
        val bundle = navEntry.c()
            ?: throw NullPointerException(
                "Tried to parse ${Screen.DeviceDetails::class.simpleName} arguments from null bundle"
            )
        // The arguments are read under this fixed key as a Screen.DeviceDetails. If nothing is
        // stored there, the destination fails.
        val arguments = r1_2.a(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.DeviceDetails::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.DeviceDetails::class.simpleName}"
            )
        val details = arguments as Screen.DeviceDetails
        // Each a0 call is closed by one q(false). The two opened here close after the first view
        // model lookup, so they must stay paired when editing.
        composer.a0(1890788296)
        val entryFactory = j1_2.a(navEntry, composer)
        composer.a0(1729797275)
        // DeviceDetailsViewModel uses the factory derived from navEntry, while LockViewModel below
        // uses DeviceDetailsViewModelFactory.
        val screenScopedViewModel = D6_2.c(
            DeviceDetailsViewModel::class.java,
            navEntry,
            entryFactory,
            navEntry.e(),
            composer,
        )
        composer.q(false)
        composer.q(false)
        // LockViewModel needs the parsed details because deviceId comes only from these navigation
        // arguments.
        val detailsFactory = e1_2.b(
            composer.l(LocalContext) as Context,
            DeviceDetailsViewModelFactory(activity, details),
        )
        composer.a0(1729797275)
        val extras = navEntry.e()
        val localStateStore = D6_2.d(LockViewModel::class, navEntry, detailsFactory, extras, composer)
        composer.q(false)
        DeviceDetailsScreen(
            details,
            localStateStore as LockViewModel,
            screenScopedViewModel as DeviceDetailsViewModel,
            composer,
            0,
        )
        return z_2.a
    }
}
