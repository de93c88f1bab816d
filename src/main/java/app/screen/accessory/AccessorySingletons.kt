package app.screen.accessory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The fixed pieces of the finger scanner's screens (app.ui3.FingerprintUiHelpers). */
object AccessorySingletons {
    /** The icon above the security level headline. */
    @JvmField
    val content: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_info), contentDescription = null, tint = Color.Unspecified) }
}
