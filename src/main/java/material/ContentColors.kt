package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** material3's content colour local, as the Java-style camera preview reads it (app.ui3.CameraCallbacks). */
object ContentColors {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Color> = LocalContentColor
}
