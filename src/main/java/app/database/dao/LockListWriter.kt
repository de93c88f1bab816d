/*
 * Applies a whole list of fingerprint entities in one call: variant 0 hands it to
 * dao.lockAccessAdapter.handleMultiple, and every other variant inserts it through
 * dao.fingerprintAdapter.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

internal class LockListWriter(
  public val dao: FingerprintRepository,
  public val items: List<FingerprintEntity>,
  public val variant: Int,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(p1: SQLiteConnection) {
    when (variant) {
      0 -> dao.lockAccessAdapter.handleMultiple(p1, items)
      else -> dao.fingerprintAdapter.insert(p1, items)
    }
  }
}
