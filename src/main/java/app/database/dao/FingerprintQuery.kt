/*
 * Builds and runs one SQLite statement per call, filtered on a single device id and chosen by
 * kind. Each branch prepares its statement on the given connection, binds the id as parameter 1,
 * steps it, and closes it in a finally block. Read branches map each returned row into a new
 * entity list. Delete branches step once and return Unit, so callers must know which result type
 * their kind produces.
 */
package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

/**
 * Fingerprint queries for one device; [kind] picks the statement:
 * 0 reads actions, 1 deletes actions, 2 reads fingerprints, any other deletes fingerprints.
 */
class FingerprintQuery(
    @JvmField val deviceId: DeviceId?,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * The Any return type lets one class give two result shapes: an ArrayList of
     * FingerprintActionEntity for 0, an ArrayList of FingerprintEntity for 2, and Unit otherwise.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        when (kind) {
            0 -> {
                val sql = "SELECT * FROM FingerprintActionEntity finger WHERE finger.deviceId =?"
                val st = connection.prepare(sql)
                val out = ArrayList<FingerprintActionEntity>()
                try {
                    val v = deviceId?.value
                    // A null deviceId or null value binds SQL NULL, and since NULL never equals
                    // anything under =, this read then yields an empty list.
                    if (v == null) st.bindNull(1) else st.bindText(1, v)
                    // Indices are looked up by name once, before stepping, because SELECT * fixes
                    // no column order; a missing column throws here.
                    val idCol = getColumnIndexOrThrow(st, "id")
                    val devCol = getColumnIndexOrThrow(st, "deviceId")
                    val fpCol = getColumnIndexOrThrow(st, "fingerprintId")
                    val uodCol = getColumnIndexOrThrow(st, "userIdOnDevice")
                    val actionCol = getColumnIndexOrThrow(st, "actionRaw")
                    while (st.step()) {
                        // Integer columns are cut to their low 8 bits before toByte, so 300 keeps
                        // 44 and 200 becomes -56.
                        out.add(
                            FingerprintActionEntity(
                                st.getText(idCol),
                                st.getText(devCol),
                                st.getText(fpCol),
                                (st.getLong(uodCol).toInt() and 0xFF).toByte(),
                                (st.getLong(actionCol).toInt() and 0xFF).toByte(),
                            ),
                        )
                    }
                } finally {
                    // Closing in finally frees the statement even when binding, column lookup or a
                    // row read throws.
                    st.close()
                }
                return out
            }

            1 -> {
                val sql = "DELETE FROM FingerprintActionEntity WHERE deviceId =?"
                val st = connection.prepare(sql)
                return try {
                    val v = deviceId?.value
                    if (v == null) st.bindNull(1) else st.bindText(1, v)
                    // One step runs the DELETE; with a NULL binding no rows match.
                    st.step()
                    Unit
                } finally {
                    st.close()
                }
            }

            2 -> {
                val sql = "SELECT * FROM FingerprintEntity fingerprintEntity WHERE fingerprintEntity.deviceId =?"
                val st = connection.prepare(sql)
                val out = ArrayList<FingerprintEntity>()
                try {
                    val v = deviceId?.value
                    if (v == null) st.bindNull(1) else st.bindText(1, v)
                    val idCol = getColumnIndexOrThrow(st, "id")
                    val devCol = getColumnIndexOrThrow(st, "deviceId")
                    val onDeviceCol = getColumnIndexOrThrow(st, "fingerprintIdOnDevice")
                    val nameCol = getColumnIndexOrThrow(st, "name")
                    while (st.step()) {
                        // fingerprintIdOnDevice gets the same 8-bit truncation as in the action
                        // read.
                        out.add(
                            FingerprintEntity(
                                st.getText(idCol),
                                st.getText(devCol),
                                (st.getLong(onDeviceCol).toInt() and 0xFF).toByte(),
                                st.getText(nameCol),
                            ),
                        )
                    }
                } finally {
                    st.close()
                }
                return out
            }

            else -> {
                // Every kind other than 0, 1 or 2, negatives included, lands here.
                val sql = "DELETE FROM FingerprintEntity WHERE deviceId =?"
                val st = connection.prepare(sql)
                return try {
                    val v = deviceId?.value
                    if (v == null) st.bindNull(1) else st.bindText(1, v)
                    st.step()
                    Unit
                } finally {
                    st.close()
                }
            }
        }
    }
}
