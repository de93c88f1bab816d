package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/** The text button with [text] running [onClick], spanning the width when [fillMaxWidth] (the time block screen's form). */
@Composable
@JvmName("TextButtonFillingWidth")
fun TextButton(text: String, onClick: () -> Unit, fillMaxWidth: Boolean) {
    val modifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) { StyledText(text) }
}
