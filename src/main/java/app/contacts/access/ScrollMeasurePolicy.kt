/*
 * Lays out one thumb child in a track as tall as the incoming max height. measure reports
 * maxHeight through callback and sizes the first child to exactly trackSize wide and clampedOffset
 * tall. It then hands placement to AccessoryActionLambda with the placeable and layout info.
 */
package app.contacts.access

import accessory.ui2.AccessoryActionLambda
import app.account.ui.StateSetterLambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class ScrollMeasurePolicy(
    val callback: StateSetterLambda,
    val scrollState: ScrollLayoutInfo,
    val maxSize: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val measureScope = this
        val constrainedHeight = constraints.maxHeight
        // Runs on every measure pass, before any geometry is read.
        this@ScrollMeasurePolicy.callback.invoke(constrainedHeight)
        val offset = this@ScrollMeasurePolicy.scrollState.clampedOffset().toInt()
        val measurable = measurables.first() as Measurable
        val trackSize = constraints.constrainWidth(this@ScrollMeasurePolicy.maxSize)
        // first() above throws when there is no child. A negative clamped height or width throws
        // here, before the child is measured.
        if (!(offset >= 0 && trackSize >= 0)) {
            throw IllegalArgumentException("width and height must be >= 0")
        }
        val placeable = measurable.measure(Constraints(trackSize, trackSize, offset, offset))
        val placeableWidth = placeable.width
        val targetHeight = constraints.maxHeight
        val placeableContent = AccessoryActionLambda(8, placeable, this@ScrollMeasurePolicy.scrollState)
        return measureScope.layout(placeableWidth, targetHeight, emptyMap(), placeableContent as Placeable.PlacementScope.() -> Unit)
    }
}
