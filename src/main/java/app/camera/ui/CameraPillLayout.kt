package app.camera.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The layout calls of the camera's info pill row (CameraInfoPillContent's container) in the call
 * form that Java-style code uses: arguments left at their defaults marked in [mask]-style bits,
 * the caller's composer and changed flags last.
 */
object CameraPillLayout {

    /** [dp] dp between the items. */
    fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

    /** Padding on each side; [mask] bits 0-2 leave start, top and end at 0 (the bottom is always given). */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Dp, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = bottom,
        )

    /**
     * The items ([content], a composable lambda taking the row's scope) side by side, wrapping to
     * a new row where the width ends. The item alignment and the item and line limits are left at
     * the library's defaults.
     */
    @OptIn(ExperimentalLayoutApi::class)
    fun flowRow(
        modifier: Modifier,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        @Suppress("UNUSED_PARAMETER") itemAlignment: Any?,
        @Suppress("UNUSED_PARAMETER") maxItemsInEachRow: Int,
        @Suppress("UNUSED_PARAMETER") maxLines: Int,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = Widgets.show(composer) {
        FlowRow(modifier, horizontalArrangement, verticalArrangement) { Widgets.slot(this, content) }
    }
}
