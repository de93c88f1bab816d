/*
 * Holds three fixed BoxScope contents for an InfoBox: two icons and one image, none of which has a
 * content description.
 */
package app.bridge.reset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Icon contents shown inside an InfoBox.
 */
object InfoBoxIcons {

    val icon: @Composable BoxScope.() -> Unit = {
        Icon(painterResource(2131231162), null)
    }

    /**
     * Only this content aligns itself, to the start edge at vertical centre. The other two use the
     * box's default placement.
     */
    val alignedIcon: @Composable BoxScope.() -> Unit = {
        Icon(painterResource(2131231079), null, Modifier.align(Alignment.CenterStart))
    }

    /**
     * Draws the same resource as icon, but as an Image, so it does not get Icon's default tint.
     */
    val image: @Composable BoxScope.() -> Unit = {
        Image(painterResource(2131231162), null)
    }
}
