package app.ui3

// LIBRARY COPY, stays out of the build: Compose foundation's
// androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt.singleAxisViewportSize
// (LazyListLayoutInfo's viewport size along its orientation), moved here unchanged from BridgeList.kt, whose
// own part (BridgeList, sendCommand) stays there. The app uses the real Compose foundation.

import androidx.compose.foundation.gestures.Orientation

/**
 * Vertical orientation takes the low 32 bits (height); every other orientation takes the high 32
 * bits (width).
 */
fun mainAxisSize(layoutInfo: androidx.compose.foundation.lazy.LazyListLayoutInfo): Int {
    // The packed size keeps the width in the high and the height in the low 32 bits
    return if (layoutInfo.orientation == Orientation.Vertical) layoutInfo.viewportSize.height else layoutInfo.viewportSize.width
}
