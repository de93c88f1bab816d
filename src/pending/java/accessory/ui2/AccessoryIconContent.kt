package accessory.ui2

import com.bravenex.ralsarix.R
import accessory.ui.SwitchFunction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A null content description marks the icon as decorative for accessibility services.
 */
val ICON: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.hand_transmitter_32),
        contentDescription = null,
    )
}

val VISUAL: @Composable () -> Unit = {
    Box(
        modifier = e0.c_2.n(
            androidx.compose.ui.draw.a_2.b(Modifier.fillMaxWidth(1f), remember { SwitchFunction(5) })
        )
    ) {
        app.image.IconView(
            resId = R.drawable.hand_transmitter,
            contentDescription = "visual",
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
