// Library copy (stays out of the build): Compose ui-graphics colorspace.Rgb eotfFunc/oetfFunc lambdas (transfer function with the input or the result clamped to min..max), merged by R8.
package chart

import app.ui3.ImageRangeUtils
import kotlin.jvm.internal.Lambda

class ValueConverter(
    @JvmField val idleState: IdleState,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Variant 0 clamps the raw input into minValue..maxValue before the intervals lookup. Any
        // other variant converts through valueScale first and clamps the result.
        when (variant) {
            0 -> {
                val dDoubleValue = (obj as Number).toDouble()
                val idleState = this.idleState
                val intervalList = idleState.intervals
                val dClampToRange = ImageRangeUtils.clampDouble(dDoubleValue, idleState.minValue, idleState.maxValue)
                return intervalList.valueAt(dClampToRange)
            }
            else -> {
                val dDoubleValue2 = (obj as Number).toDouble()
                val idleState2 = this.idleState
                val dG = idleState2.valueScale.convert(dDoubleValue2)
                val d = idleState2.minValue
                return ImageRangeUtils.clampDouble(dG, d, idleState2.maxValue)
            }
        }
    }
}
