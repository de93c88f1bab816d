package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.LocalInsets

/**
 * A full-screen dialog page: the close button sits in the top end corner, the content below it.
 * The page is left only through the close button.
 */
@Composable
fun DialogFrame(closeButton: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) { closeButton() }
            content()
        }
    }
}

/** The theme's slider over [valueRange], inset by the screen's horizontal padding. */
@Composable
fun ValueSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    Slider(
        value,
        onValueChange,
        Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
        valueRange = valueRange,
        onValueChangeFinished = onValueChangeFinished,
    )
}
