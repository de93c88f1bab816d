/*
 * Runs one of two SQL operations on a connection the caller supplies, chosen by mode. Mode 0 joins
 * access users to their lock cross-refs, keeps only rows whose lock is linked to the given bridge,
 * and LEFT JOINs each user's bridge cross-ref for that bridge. It returns a map from each
 * user-with-lock-ref pair to that bridge cross-ref, or to null when none exists. Any other mode
 * deletes the lock-bridge link and returns Unit. Both branches prepare their own statement, bind
 * bridgeId then lockId as placeholders 1 and 2, and close the statement in finally, so it is
 * released even when a row throws.
 */
package app.database.dao

import androidx.room.AmbiguousColumnResolver
import app.database.model.AccessUserWithLockCrossRef
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.xlockprotocol.dto.XLUserLevel

// Mode 0 loads the users of a lock behind a bridge; any other mode removes the lock-bridge link.
class BridgeLockUsersQuery(val bridgeId: BridgeId, val lockId: LockId, val mode: Int) :
    Function1<SQLiteConnection, Any?> {
    /**
     * The value of this when is the function's result: a MutableMap for mode 0 and Unit for every
     * other mode, including negative ones, so callers must cast by mode.
     */
    override fun invoke(_connection: SQLiteConnection): Any? = when (mode) {
        0 -> {
            // Because the query selects user.*, userCrossRef.* and bridgeUserCrossRef.*, names
            // such as accessUserId and level appear more than once in the result columns. The LEFT
            // JOIN keeps users with no bridge cross-ref and fills that row's bridge columns with
            // NULL.
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT user.*, userCrossRef.*,bridgeUserCrossRef.* FROM AccessUser user JOIN LockAccessUserCrossRef userCrossRef ON userCrossRef.accessUserId = user.id JOIN LockBridgeCrossRef bridgeCrossRef ON bridgeCrossRef.lockId = userCrossRef.lockId LEFT JOIN RalnoRixUserCrossRef bridgeUserCrossRef ON bridgeUserCrossRef.accessUserId = userCrossRef.accessUserId AND bridgeUserCrossRef.bridgeId = bridgeCrossRef.bridgeId WHERE bridgeCrossRef.bridgeId = ? AND bridgeCrossRef.lockId = ?")
            try {
                // Placeholder 1 is the bridge id and placeholder 2 the lock id, matching the order
                // of the WHERE clause; a null value binds SQL NULL, which no row equals, so the
                // map comes back empty.
                val _bindString: String? = bridgeId.value
                if (_bindString == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindText(1, _bindString)
                }
                val _bindString_1: String? = lockId.value
                if (_bindString_1 == null) {
                    _stmt.bindNull(2)
                } else {
                    _stmt.bindText(2, _bindString_1)
                }
                // resolve gives each expected column group its own positions in the result. Group
                // 0 holds the user entity and lock cross-ref columns (nine names, indices 0..8),
                // and group 1 holds the bridge cross-ref columns (four names, indices 0..3).
                // Repeated names such as accessUserId and level are placed per group instead of
                // all pointing at their first match.
                val _indices: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(),
                    arrayOf(arrayOf("id", "firstName", "lastName", "email", "accessUserId", "lockId",
                    "hasRemoteAccess", "userIdOnLock", "level"), arrayOf("accessUserId", "level",
                    "bridgeId", "userIdOnBridge")))
                // mutableMapOf keeps insertion order, so entries come out in row order. Keys that
                // are equal under equals share a single entry.
                val _result: MutableMap<AccessUserWithLockCrossRef, RalnoRixUserCrossRef?> =
                    mutableMapOf()
                // Each step reads one joined row; a result with no rows leaves the map empty.
                while (_stmt.step()) {
                    val _key: String?
                    if (_stmt.isNull(_indices[0][0])) {
                        _key = null
                    } else {
                        _key = _stmt.getText(_indices[0][0])
                    }
                    val _key_1: AccessUserId?
                    _key_1 = if (_key == null) null else AccessUserId(_key)
                    // A NULL user id stops the whole read with an exception, and no map is
                    // returned.
                    if (_key_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                    }
                    val _tmpFirstName: String
                    _tmpFirstName = _stmt.getText(_indices[0][1])
                    val _tmpLastName: String?
                    if (_stmt.isNull(_indices[0][2])) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_indices[0][2])
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_indices[0][3])) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_indices[0][3])
                    }
                    val _tmp: AccessUserEntity = AccessUserEntity(_key_1, _tmpFirstName, _tmpLastName,
                        _tmpEmail)
                    val _tmpAccessUserIdValue: String?
                    if (_stmt.isNull(_indices[0][4])) {
                        _tmpAccessUserIdValue = null
                    } else {
                        _tmpAccessUserIdValue = _stmt.getText(_indices[0][4])
                    }
                    val _tmpAccessUserId: AccessUserId?
                    _tmpAccessUserId = if (_tmpAccessUserIdValue == null) null else AccessUserId(_tmpAccessUserIdValue)
                    if (_tmpAccessUserId == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                    }
                    val _tmpLockIdValue: String?
                    if (_stmt.isNull(_indices[0][5])) {
                        _tmpLockIdValue = null
                    } else {
                        _tmpLockIdValue = _stmt.getText(_indices[0][5])
                    }
                    val _tmpLockId: LockId?
                    _tmpLockId = if (_tmpLockIdValue == null) null else LockId(_tmpLockIdValue)
                    if (_tmpLockId == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    }
                    val _tmpHasRemoteAccess: Boolean
                    val _tmp_1: Int
                    // The flag is stored as an integer, and any non-zero value reads as true; for
                    // example 2 gives true and 0 gives false.
                    _tmp_1 = _stmt.getLong(_indices[0][6]).toInt()
                    _tmpHasRemoteAccess = _tmp_1 != 0
                    val _tmpUserIdOnLock: Byte
                    val _tmp_2: Int
                    // The value narrows from Long to Int to Byte, so anything above 127 wraps; for
                    // example 200 becomes -56.
                    _tmp_2 = _stmt.getLong(_indices[0][7]).toInt()
                    _tmpUserIdOnLock = _tmp_2.toByte()
                    val _tmpLevel: XLUserLevel
                    val _tmp_3: Byte?
                    if (_stmt.isNull(_indices[0][8])) {
                        _tmp_3 = null
                    } else {
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_indices[0][8]).toInt()
                        _tmp_3 = _tmp_4.toByte()
                    }
                    val _tmp_5: XLUserLevel?
                    _tmp_5 = if (_tmp_3 == null) {
                        null
                    } else {
                        XLUserLevel.fromByte(_tmp_3) ?: XLUserLevel.User
                    }
                    if (_tmp_5 == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    } else {
                        _tmpLevel = _tmp_5
                    }
                    val _tmp_6: LockAccessUserCrossRef = LockAccessUserCrossRef(_tmpAccessUserId,
                        _tmpLockId, _tmpHasRemoteAccess, _tmpUserIdOnLock, _tmpLevel)
                    val _tmpKey_1: AccessUserWithLockCrossRef = AccessUserWithLockCrossRef(_tmp, _tmp_6)
                    // When all four bridge columns are NULL, the LEFT JOIN found no bridge
                    // cross-ref, and the key is stored with a null value.
                    if (_stmt.isNull(_indices[1][0]) && _stmt.isNull(_indices[1][1]) &&
                        _stmt.isNull(_indices[1][2]) && _stmt.isNull(_indices[1][3])) {
                        _result.put(_tmpKey_1, null)
                    } else {
                        val _tmpAccessUserIdValue_1: String?
                        if (_stmt.isNull(_indices[1][0])) {
                            _tmpAccessUserIdValue_1 = null
                        } else {
                            _tmpAccessUserIdValue_1 = _stmt.getText(_indices[1][0])
                        }
                        val _tmpAccessUserId_1: AccessUserId?
                        _tmpAccessUserId_1 = if (_tmpAccessUserIdValue_1 == null) null else AccessUserId(_tmpAccessUserIdValue_1)
                        if (_tmpAccessUserId_1 == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLevel_1: XLUserLevel
                        val _tmp_7: Byte?
                        if (_stmt.isNull(_indices[1][1])) {
                            _tmp_7 = null
                        } else {
                            val _tmp_8: Int
                            _tmp_8 = _stmt.getLong(_indices[1][1]).toInt()
                            _tmp_7 = _tmp_8.toByte()
                        }
                        val _tmp_9: XLUserLevel?
                        _tmp_9 = if (_tmp_7 == null) {
                            null
                        } else {
                            XLUserLevel.fromByte(_tmp_7) ?: XLUserLevel.User
                        }
                        if (_tmp_9 == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        } else {
                            _tmpLevel_1 = _tmp_9
                        }
                        val _tmpBridgeIdValue: String?
                        if (_stmt.isNull(_indices[1][2])) {
                            _tmpBridgeIdValue = null
                        } else {
                            _tmpBridgeIdValue = _stmt.getText(_indices[1][2])
                        }
                        val _tmpBridgeId: BridgeId?
                        _tmpBridgeId = if (_tmpBridgeIdValue == null) null else BridgeId(_tmpBridgeIdValue)
                        if (_tmpBridgeId == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                        }
                        val _tmpUserIdOnBridge: Byte
                        val _tmp_10: Int
                        // The id on the bridge narrows to a Byte the same way, so 255 is read as
                        // -1.
                        _tmp_10 = _stmt.getLong(_indices[1][3]).toInt()
                        _tmpUserIdOnBridge = _tmp_10.toByte()
                        val _tmpValue: RalnoRixUserCrossRef =
                            RalnoRixUserCrossRef(_tmpAccessUserId_1, _tmpBridgeId,
                            _tmpUserIdOnBridge, _tmpLevel_1)
                        // The join matches bridge links on accessUserId and bridgeId. If one user
                        // appears in several rows, the first row read wins and later ones are
                        // dropped.
                        if (!_result.containsKey(_tmpKey_1)) {
                            _result.put(_tmpKey_1, _tmpValue)
                        }
                    }
                }
                // The map is the value of the try block; finally still closes the statement before
                // the map is returned.
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // The other mode removes the link between the lock and the bridge; the user and
            // cross-ref tables are left as they are.
            val _stmt_1: SQLiteStatement =
                    _connection.prepare("DELETE FROM LockBridgeCrossRef WHERE bridgeId =? AND lockId =?")
            try {
                val _bindString_2: String? = bridgeId.value
                if (_bindString_2 == null) {
                    _stmt_1.bindNull(1)
                } else {
                    _stmt_1.bindText(1, _bindString_2)
                }
                val _bindString_3: String? = lockId.value
                if (_bindString_3 == null) {
                    _stmt_1.bindNull(2)
                } else {
                    _stmt_1.bindText(2, _bindString_3)
                }
                // A single step runs the DELETE. No changed-row count is read, so deleting a link
                // that does not exist also ends with Unit.
                _stmt_1.step()
            } finally {
                _stmt_1.close()
            }
            Unit
        }
    }
}
