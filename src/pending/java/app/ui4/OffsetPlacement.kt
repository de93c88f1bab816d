// Library copy (stays out of the build): placement lambdas of material3 internal.AccessibilityUtilKt IncreaseVerticalSemanticsBounds/IncreaseHorizontalSemanticsBounds and material ProgressIndicatorKt increaseSemanticsBounds
package app.ui4

/**
 * Moves the child back by offset. Variants 0 and 1 shift it up and others shift it left, matching
 * the size OffsetMeasurePolicy removes.
 */
class OffsetPlacement(
    offset: Int,
    variant: Int,
    placeable: d1.Y_2
) : (Any?) -> Any? {
    @JvmField
    val variant: Int = variant

    @JvmField
    val placeable: d1.Y_2 = placeable

    @JvmField
    val offset: Int = offset

    override fun invoke(p1: Any?): Any? {
        val variant = this.variant
        val scope = p1 as d1.X_2
        when (variant) {
            0 -> {
                scope.d(this.placeable, 0, -offset, 0f)
            }
            1 -> {
                d1.X_2.e(scope, this.placeable, 0, -offset)
            }
            else -> {
                d1.X_2.e(scope, this.placeable, -offset, 0)
            }
        }
        return Unit
    }
}
