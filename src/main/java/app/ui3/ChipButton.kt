package app.ui3

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The app's chip: a text label with a drawable before it (ComposableInvokerI0). */
object ChipButton {
    @JvmStatic
    @Composable
    fun Chip(text: String, iconRes: Int, onClick: () -> Unit) {
        AssistChip(
            onClick = onClick,
            label = { Text(text) },
            leadingIcon = { Icon(painterResource(iconRes), contentDescription = null) },
        )
    }
}
