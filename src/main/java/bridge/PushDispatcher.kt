package bridge

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The fixed pieces of the bridge's settings (app.ui3.ObteLioComposables). */
object PushDispatcher {
    /** The Wi-Fi icon above the bridge settings' headline. */
    @JvmField
    val wifiIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.wifi_access_point_row_icon_7f0801d1), contentDescription = null) }
}
