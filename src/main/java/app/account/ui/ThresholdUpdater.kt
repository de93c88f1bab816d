/*
 * Serves as a one-argument function with two uses chosen by the constructor. Variant 0 prepares a
 * reveal clip for a CacheDrawScope and hands the drawing to RevealClipDrawer. Variant 1 writes a
 * keyless threshold for one lock id through a SQLite connection.
 */
package app.account.ui

import com.bravenex.ralsarix.core.database.LockId
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.draw.CacheDrawScope

/** Draw-cache block (variant 0) or keyless threshold update on a connection (variant 1). */
class ThresholdUpdater private constructor(
  val variant: Int,
  val arg0: Float,
  val arg1: Any?,
) : Function1<Any?, Any?> {
  /**
   * The lambda goes into arg1, and baseAlpha into arg0.
   */
  constructor(block: () -> Float, baseAlpha: Float) : this(0, baseAlpha, block)
  constructor(threshold: Float, lockId: LockId?) : this(1, threshold, lockId)

  override fun invoke(p1: Any?): Any? = when (variant) {
    0 -> run {
      val scope = p1 as CacheDrawScope
      // The size is packed as width in the high and height in the low 32 bits.
      val target = scope.size.width * 0.35f
      val path = AndroidPath()
      val centerX = scope.size.width / 2f
      val height = scope.size.height
      // The target is 35% of the width, so a width of 200 gives a target of 70 and a centerX of
      // 100.
      scope.onDrawWithContent(RevealClipDrawer(arg1 as () -> Float, height, target, arg0, centerX, path))
    }
    else -> run {
      val updateStatement = (p1 as androidx.sqlite.SQLiteConnection).prepare("UPDATE DeviceEntity SET keylessThreshold = ? WHERE id = ?")
      try {
        updateStatement.bindDouble(1, arg0.toDouble())
        val lockIdValue = (arg1 as LockId?)?.value
        // A null id binds SQL NULL, and the equality test never matches NULL, so no row changes.
        if (lockIdValue == null) {
          updateStatement.bindNull(2)
        } else {
          updateStatement.bindText(2, lockIdValue)
        }
        updateStatement.step()
      } finally {
        // The statement is closed even when binding or stepping throws.
        updateStatement.close()
      }
      Unit
    }
  }
}
