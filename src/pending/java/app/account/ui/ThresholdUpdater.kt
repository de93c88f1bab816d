package app.account.ui

import com.bravenex.ralsarix.core.database.LockId
import N0.h_2
import N0.k_2

/** Draw-cache block (variant 0) or keyless threshold update on a connection (variant 1). */
class ThresholdUpdater private constructor(
  val variant: Int,
  val arg0: Float,
  val arg1: Any?,
) : Function1<Any?, Any?> {
  constructor(block: () -> Unit, baseAlpha: Float) : this(0, baseAlpha, block)
  constructor(threshold: Float, lockId: LockId?) : this(1, threshold, lockId)

  override fun invoke(p1: Any?): Any? = when (variant) {
    0 -> run {
      val scope = p1 as K0.e_2
      // The size is packed as width in the high and height in the low 32 bits.
      val target = Float.fromBits((scope.s.d() shr 32).toInt()) * 0.35f
      val path: h_2 = k_2.a()
      // Half the width, so a width of 200 gives 100.
      val centerX = Float.fromBits((scope.s.d() shr 32).toInt()) / 2f
      val height = Float.fromBits((scope.s.d() and 0xffffffffL).toInt())
      scope.c(RevealClipDrawer(arg1 as () -> Unit, height, target, arg0, centerX, path))
    }
    else -> run {
      val updateStatement = (p1 as b3.a_2).y0("UPDATE DeviceEntity SET keylessThreshold = ? WHERE id = ?")
      try {
        // Statement parameters are 1-based. The float threshold is widened to a double.
        updateStatement.bindDouble(1, arg0.toDouble())
        val lockIdValue = (arg1 as LockId?)?.value
        // A null id binds SQL NULL. Because id = NULL is never true, no row is updated.
        if (lockIdValue == null) {
          updateStatement.bindNull(2)
        } else {
          updateStatement.b0(2, lockIdValue)
        }
        updateStatement.m0()
      } finally {
        updateStatement.close()
      }
      Unit
    }
  }
}
