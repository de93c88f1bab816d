/*
 * Two icon slots for text buttons, one for primary and one for secondary. Each centres a drawable
 * in a 48 dp square box, and the two differ only in the resource drawn.
 */
package app.bridge4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

val primaryTextButtonArrowIcon: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
        // A null contentDescription marks the arrow as decorative for accessibility services.
        Image(painter = painterResource(2131231077), contentDescription = null)
    }
}

val secondaryTextButtonArrowIcon: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(2131231155), contentDescription = null)
    }
}
