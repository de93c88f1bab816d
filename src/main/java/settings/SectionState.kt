package settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** A settings section that opens and closes: whether it is [expanded] and the [text] it shows when open. */
data class SectionState(val expanded: Boolean = false, val text: String = "")

/** The settings sections' shared composable slots (single instances). */
object SectionLambdas {
    /** The header row's indicator of an expandable section. */
    val header: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_navigation_chevron), null, Modifier.size(24.dp)) }
}
