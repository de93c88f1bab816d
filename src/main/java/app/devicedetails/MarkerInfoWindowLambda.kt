package app.devicedetails

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.ColorSchemeCalls
import com.google.android.gms.maps.model.Marker

/** The colour of a map marker's icon and title, on [app.ralsarix.ui.markerBackground]. */
internal val ColorSchemeCalls.markerContent: Color
    @Composable get() = MaterialTheme.colorScheme.onPrimary

/**
 * The info window content that [ComposableHolder] wraps in its composable lambda: it composes
 * [MarkerInfoWindow] for the marker it is given, in the caller's composer.
 */
class MarkerInfoWindow : (Marker, Composer, Int) -> Unit {

    override fun invoke(marker: Marker, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { MarkerInfoWindow(marker) } as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        @JvmField
        val instance = MarkerInfoWindow()
    }
}
