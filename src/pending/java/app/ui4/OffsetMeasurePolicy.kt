// Library copy (stays out of the build): material3 internal.AccessibilityUtilKt IncreaseVerticalSemanticsBounds/IncreaseHorizontalSemanticsBounds measure lambdas and material ProgressIndicatorKt increaseSemanticsBounds
package app.ui4

import app.input2.a_2

/**
 * Measures one child and reports its size reduced by twice an offset along one axis, then passes
 * that offset and a placement code to OffsetPlacement. The first and last branches subtract from
 * the height, while variant 1 subtracts from the width.
 */
class OffsetMeasurePolicy(
    @JvmField val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        val scope = p1 as d1.M_2
        val measurable = p2 as d1.J_2
        val constraints = p3 as C1.a_2

        when (variant) {
            0 -> {
                val offsetStarts = scope.P(ProgressBars.IndicatorInset)
                val constraintsValue = constraints.a
                // For an offset of 4 the doubled value is 8, so the reported height is the
                // placeable's U_3 minus 8, while its s passes through as the width.
                val doubledOffset = offsetStarts * 2
                val placeable = measurable.c(C1.b_2.i(constraintsValue, 0, doubledOffset))
                val height = placeable.U_3 - doubledOffset
                val width = placeable.s
                val placement = OffsetPlacement(offsetStarts, 0, placeable)
                return scope.y(width, height, emptyMap(), placement)
            }

            1 -> {
                val offsetGet = scope.P(a_2.a)
                val constraintsValue = constraints.a
                val offsetEnds = offsetGet * 2
                val placeable = measurable.c(C1.b_2.i(constraintsValue, offsetEnds, 0))
                val height = placeable.U_3
                // Here the doubled offset comes off the width, and placement code 2 passes minus
                // the offset as the first coordinate argument.
                val width = placeable.s - offsetEnds
                val placement = OffsetPlacement(offsetGet, 2, placeable)
                return scope.y(width, height, emptyMap(), placement)
            }

            else -> {
                val totalOffset = scope.P(a_2.b)
                val constraintsValue = constraints.a
                val doubledOffset = totalOffset * 2
                val placeable = measurable.c(C1.b_2.i(constraintsValue, 0, doubledOffset))
                val height = placeable.U_3 - doubledOffset
                val width = placeable.s
                // Code 1 passes minus the offset as the second coordinate, like code 0 in the
                // first branch, though through a different call.
                val placement = OffsetPlacement(totalOffset, 1, placeable)
                return scope.y(width, height, emptyMap(), placement)
            }
        }
    }
}
