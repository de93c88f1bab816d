package app.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.ui4.ThresholdScrollState
import app.ui4.TitledItem
import com.bravenex.ralsarix.R

// Pieces of AnimatedTitleContent's title bar.

/** The title bar's item for [title] over [scrollState]. */
fun TitledItem(title: String, scrollState: ThresholdScrollState): TitledItem = scrollState.copy(title = title)

/** The title bar's info button: it shows the screen's dialog ([showDialog] set true, as ContactFormScreen passes it). */
@Composable
fun TitleBarActions(showDialog: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    IconButton(onClick = { (showDialog as MutableState<Boolean>).value = true }) {
        Icon(painterResource(R.drawable.ic_info_outline), contentDescription = null)
    }
}
