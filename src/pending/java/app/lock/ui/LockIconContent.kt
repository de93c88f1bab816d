/*
 * Draws a 48 dp lock icon button that calls the controller's onIconClick when tapped, with an
 * unbounded ripple. The icon uses the highlight tint while connected and the normal tint
 * otherwise.
 */
package app.lock.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import common.ScreenController
import theme.IconTints

@Composable
fun LockIconContent(
    viewModel: ScreenController,
    isConnected: Boolean
) {
    val buttonSize = Modifier.size(48.dp)
    // A radius of 24 dp, half the 48 dp box, makes the unbounded ripple just cover the button.
    val ripple = ripple(bounded = false, radius = 24.dp)
    // Keyed on viewModel, so the same click lambda is kept across recompositions and rebuilt only
    // when the controller changes.
    val posuClick = remember(viewModel) { { viewModel.onIconClick() } }
    // With a null interactionSource, clickable creates its own only when it needs one.
    val clickable = buttonSize.clickable(interactionSource = null, indication = ripple, onClick = posuClick)
    Box(modifier = clickable, contentAlignment = Alignment.Center) {
        val tint = if (isConnected) IconTints.highlight else IconTints.normal

        Icon(painter = painterResource(R.drawable.mic_logo_lock), contentDescription = null, tint = tint)
    }
}
