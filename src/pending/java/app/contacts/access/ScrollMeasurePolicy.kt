package app.contacts.access

import accessory.ui2.AccessoryActionLambda
import app.account.ui.StateSetterLambda
import d1.J_2
import d1.K_2
import d1.L_2
import d1.M_2

class ScrollMeasurePolicy(
    val callback: StateSetterLambda,
    val scrollState: ScrollLayoutInfo,
    val maxSize: Int
) : K_2 {
    override fun d(
        measureScope: M_2,
        measurables: List<*>,
        constraints: Long
    ): L_2 {
        val constrainedHeight = C1.a_2.g(constraints)
        // The callback gets the constrained height on every measure pass, before the child is
        // measured.
        this.callback.invoke(constrainedHeight)
        val offset = this.scrollState.clampedOffset().toInt()
        val measurable = measurables.first() as J_2
        val trackSize = C1.b_2.g(this.maxSize, constraints)
        if (!(offset >= 0 && trackSize >= 0)) {
            C1.i.a("width and height must be >= 0")
        }
        // Minimum and maximum are passed equal, so the child is measured to exactly trackSize by
        // offset.
        val placeable = measurable.c(C1.b_2.h(trackSize, trackSize, offset, offset))
        val placeableWidth = placeable.s
        val targetHeight = C1.a_2.g(constraints)
        val placeableContent = AccessoryActionLambda(8, placeable, this.scrollState)
        return measureScope.y(placeableWidth, targetHeight, emptyMap(), placeableContent)
    }
}
