package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A notice card: the [icon], the [title] and the [message] below it, then the [content] (the
 * banner's controls). It is an [InfoBox]; [content] is a composable lambda taking (composer, changed).
 */
@Composable
fun InfoBanner(
    title: String,
    message: String,
    icon: @Composable () -> Unit,
    content: (Composer, Int) -> Any?,
) {
    InfoBox(
        text = { Text(message, style = MaterialTheme.typography.bodyMedium) },
        title = { Text(title, style = MaterialTheme.typography.titleSmall) },
        icon = { icon() },
        action = { content(currentComposer, 0) },
    )
}
