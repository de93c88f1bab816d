/*
 * Runs one of two write paths for a single fingerprint entity: variant 0 passes it to
 * dao.actionAdapter.handle, and every other variant inserts it through dao.fingerprintAdapter.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

internal class FingerprintWriter(
  public val dao: FingerprintRepository,
  public val entity: FingerprintEntity,
  public val variant: Int,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(p1: SQLiteConnection) {
    when (variant) {
      0 -> dao.actionAdapter.handle(p1, entity)
      else -> dao.fingerprintAdapter.insert(p1, entity)
    }
  }
}
