package app.database.dao

import androidx.sqlite.SQLiteConnection as Connection
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

internal class LockListWriter(
  public val dao: FingerprintRepository,
  public val items: List<FingerprintEntity>,
  public val variant: Int,
) : Function1<Connection, Unit> {
  public override operator fun invoke(p1: Connection) {
    when (variant) {
      // Variant 0 hands the list to lockAccessAdapter. Any other value uses fingerprintAdapter.
      0 -> dao.lockAccessAdapter.handleMultiple(p1, items)
      else -> dao.fingerprintAdapter.insert(p1, items)
    }
  }
}
