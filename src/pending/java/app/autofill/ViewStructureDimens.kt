// Library copy (stays out of the build): R8-merged Compose ui lambda group (AndroidAutofill populateViewStructure setDimens lambda, foundation selection clamping, ui-text typeface resolve).
package app.autofill

import android.graphics.Typeface
import android.view.ViewStructure

/**
 * Creates a four argument function whose behaviour is selected by [kind]:
 * 0 sets the dimensions of a view structure, 1 moves a selection to a clamped position,
 * any other value resolves a typeface
 * @param kind which behaviour to use
 * @param value the object the behaviour works on
 */
class ViewStructureDimens(val kind: Int, val value: Any) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            // setDimens wants extents rather than edges, so right and bottom become width and
            // height: left 10, right 30 gives width 20. Both scroll offsets stay 0.
            val left = (p1 as Number).toInt()
            val top = (p2 as Number).toInt()
            val right = (p3 as Number).toInt()
            val bottom = (p4 as Number).toInt()
            (value as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            Unit
        }

        1 -> {
            val flag = p1 as Boolean
            val coordinates = p2 as d1.u_2
            var position = (p3 as M0.b_2).a
            val adjustment = p4 as q0.u_2
            val size = coordinates.Z()
            // The size packs the x bound into the high 32 bits and the y bound into the low 32
            // bits, each an integer converted to float.
            var maxX = (size shr 32).toInt().toFloat()
            var maxY = (size and 0xffffffffL).toInt().toFloat()
            // The position packs two raw float bit patterns instead: x in the high half and y in
            // the low half.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            // Clamp the position into the bounds of the coordinates
            if (!(0.0f <= x && x <= maxX && 0.0f <= y && y <= maxY)) {
                // A negative coordinate snaps to 0. A coordinate past the bound keeps the bound,
                // because maxX and maxY are only overwritten when in range. With width 100, x -5
                // becomes 0 and x 150 becomes 100.
                if (x < 0.0f) {
                    maxX = 0.0f
                } else if (!(x > maxX)) {
                    maxX = x
                }
                if (y < 0.0f) {
                    maxY = 0.0f
                } else if (!(y > maxY)) {
                    maxY = y
                }
                // Repacks the clamped pair in the same layout, with raw float bits for x high and
                // y low.
                position = (maxX.toRawBits().toLong() shl 32) or (maxY.toRawBits().toLong() and 0xffffffffL)
            }

            val manager = value as q0.X_2
            val target = q0.X_2.a(manager, coordinates, position)
            // 9205357640488583168L marks an unspecified position
            if ((0x7fffffff7fffffffL and target) != 9205357640488583168L) {
                manager.l(flag)
                manager.r = null
                manager.p(target, 9205357640488583168L, false, adjustment)
                L0.r_2.b(manager.h)
                manager.n(false)
            }
            Unit
        }

        else -> {
            val fontFamily = p1 as u1.i
            val weight = p2 as u1.t_2
            val style = (p3 as u1.p_2).a
            val synthesis = (p4 as u1.q_2).a
            val intrinsics = value as y1.c_2
            val result: u1.G_2 = (intrinsics.X as u1.j_2).b(fontFamily, weight, style, synthesis)
            val typeface: Typeface
            // An F_2 result holds the typeface directly. Any other result is wrapped in a new
            // tracker, which replaces c0 and supplies the typeface.
            if (result !is u1.F_2) {
                val tracker = l9.y1_2(result, intrinsics.c0)
                intrinsics.c0 = tracker
                typeface = tracker.W_3 as Typeface
            } else {
                typeface = result.s as Typeface
            }
            typeface
        }
    }
}
