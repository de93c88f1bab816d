package keyless

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The fixed parts of the keyless notifications banner: its [icon], the app's info sign. */
object KeylessBannerSingletons {
    val icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_info), contentDescription = null) }
}
