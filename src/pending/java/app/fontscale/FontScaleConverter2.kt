// Library copy (stays out of the build): Compose ui-unit FontScaleConverter internals
package app.fontscale

import app.util3.MultiRoleHelper

import java.util.Arrays

/**
 * Maps between sp and dp through two parallel lookup tables, with MultiRoleHelper.interpolate
 * doing the lookup in either direction.
 */
class FontScaleConverter2(
    @JvmField val fromSpValues: FloatArray,
    @JvmField val toDpValues: FloatArray,
) : D1.a_2 {

    init {
        // Index k pairs fromSpValues[k] with toDpValues[k], so both arrays need equal, nonzero
        // lengths; otherwise construction throws IllegalArgumentException.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Swaps the tables relative to b, taking dp as input and mapping it back onto the sp values.
     */
    override fun a(dp: Float): Float = MultiRoleHelper.interpolate(
        dp,
        toDpValues,
        fromSpValues)

    override fun b(sp: Float): Float = MultiRoleHelper.interpolate(
        sp,
        fromSpValues,
        toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter2) return false
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    /**
     * Built from the array contents, as equals is, so equal tables give equal hash codes.
     */
    override fun hashCode(): Int {
        val result = Arrays.hashCode(fromSpValues) * 31
        return Arrays.hashCode(toDpValues) + result
    }

    override fun toString(): String {
        val fromSp = Arrays.toString(fromSpValues)
        val toDp = Arrays.toString(toDpValues)
        return "FontScaleConverter{fromSpValues=$fromSp, toDpValues=$toDp}"
    }
}
