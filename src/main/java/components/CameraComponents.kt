package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Pieces of the camera screens in the call form of Java-style code (the caller's composer and changed flags last). */
object CameraComponents {

    /**
     * One info pill of a camera (its connection, resolution, bit rate...): [content], a composable
     * lambda taking the row's scope (an icon and a text), in a small rounded chip.
     */
    fun InfoPill(content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = Widgets.show(composer) {
        Row(
            Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { Widgets.slot(this, content) }
    }
}
