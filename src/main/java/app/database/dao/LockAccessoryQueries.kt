/*
 * Runs one of eight fixed SQL statements for a lock and accessory pair on a connection the caller
 * supplies, with kind choosing the branch. Three branches read: two turn joined user and cross-ref
 * rows into AccessUserWithLockCrossRef values, and one returns a single LockAccessoryCrossRef or
 * null. The other five branches delete and return Unit. The deletes of button configs, fingerprint
 * actions, fingerprints and keypad pin mappings find their rows through the pair's
 * LockAccessoryCrossRef row, so they must run before the cross-ref delete. The fingerprint delete
 * also reads FingerprintActionEntity, so it must run before the fingerprint action delete.
 */
package app.database.dao

import androidx.room.AmbiguousColumnResolver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndex
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.database.model.AccessUserWithLockCrossRef
import java.util.LinkedHashMap

/**
 * kind selects the statement: 0 users without a fingerprint action, 1 delete button configs,
 * 2 delete fingerprint actions, 3 users with their fingerprint actions, 4 delete fingerprints,
 * 5 delete keypad pin mappings, 6 look up the cross ref, any other kind deletes the cross ref.
 */
class LockAccessoryQueries(private val lockId: LockId?,
                           private val accessoryId: AccessoryId?,
                           private val kind: Int) : Function1<SQLiteConnection, Any?> {

    /**
     * Takes the same ids in the opposite order and forwards them to the primary constructor.
     * Overloads are chosen by the declared types, so a call with two bare null literals is
     * ambiguous and will not compile.
     */
    constructor(accessoryId: AccessoryId?, lockId: LockId?, kind: Int) : this(lockId, accessoryId, kind)

    /**
     * Returns Any?, so callers must cast by kind. Kind 0 gives
     * MutableList<AccessUserWithLockCrossRef>, kind 3 gives a LinkedHashMap keyed by
     * AccessUserWithLockCrossRef, and kind 6 gives LockAccessoryCrossRef or null. The delete kinds
     * reach the final return Unit. No transaction is opened here, so atomicity across several
     * kinds depends on the caller.
     */
    override operator fun invoke(connection: SQLiteConnection): Any? {
        when(kind){
            3 -> {
                // Uses inner joins, so a row appears only when an action, a cross ref on this lock
                // and its user all match. Each row is one user and action pair, and a user with
                // several actions appears on several rows.
                val cursor = connection.prepare(
                    "SELECT * " +
                            "FROM FingerprintActionEntity fingerprintAction " +
                            "JOIN LockAccessUserCrossRef crossRef ON crossRef.userIdOnLock = fingerprintAction.userIdOnDevice " +
                            "JOIN AccessUser user ON user.id = crossRef.accessUserId " +
                            "WHERE crossRef.lockId = ? AND fingerprintAction.deviceId = ?")
                // The binding, the column reads and the close all go through this alias of the
                // prepared statement.
                var _stmt: SQLiteStatement = cursor

                try {
                    // The !! throws a NullPointerException when lockId is null, so this kind needs
                    // both ids to be set. The other kinds bind SQL NULL instead.
                    val _tmp: String? = lockId!!.value
                    if (_tmp == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmp)
                    }
                    // A LinkedHashMap keeps keys in the order they are first seen. Rows whose keys
                    // are equal under equals and hashCode share one entry and one action list.
                    val _result: LinkedHashMap<Any?, MutableList<Any?>> = LinkedHashMap<Any?,
                            MutableList<Any?>>()
                    // Binds parameter 2, which the SQL compares with fingerprintAction.deviceId.
                    // This value also needs a non-null accessoryId.
                    val _tmp_: String? = accessoryId!!.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(2)
                    } else {
                        _stmt.bindText(2, _tmp_)
                    }
                    // The first group covers user and cross-ref columns, the second fingerprint
                    // action columns, each in listed order; for example, _argIndices[0][6] is
                    // firstName. Both groups name "id", so which column each gets depends on how
                    // AmbiguousColumnResolver assigns the duplicate name.
                    val _argIndices: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(),
                        arrayOf(
                            arrayOf(
                                "id",
                                "accessUserId",
                                "lockId",
                                "hasRemoteAccess",
                                "userIdOnLock",
                                "level",
                                "firstName",
                                "lastName",
                                "email"
                            ),
                            arrayOf(
                                "id",
                                "deviceId",
                                "fingerprintId",
                                "userIdOnDevice",
                                "actionRaw"
                            )
                        )
                    )
                    // Each step yields one joined row. The key is rebuilt from the user and
                    // cross-ref columns on every row, and the map below merges rows with equal
                    // keys.
                    while (_stmt.step()) {
                        val _tmpKey: AccessUserWithLockCrossRef
                        // The user id comes from the first column of the first group. A NULL there
                        // reaches error() below, which throws IllegalStateException and ends the
                        // query.
                        val _tmpKey_id2: AccessUserId?
                        val _tmpKey_id: String?
                        if (_stmt.isNull(_argIndices[0][0])) {
                            _tmpKey_id = null
                        } else {
                            _tmpKey_id = _stmt.getText(_argIndices[0][0])
                        }
                        if (_tmpKey_id == null) {
                            _tmpKey_id2 = null
                        } else {
                            _tmpKey_id2 = AccessUserId(_tmpKey_id)
                        }
                        if (_tmpKey_id2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpKey_firstName: String
                        // Reads firstName with no null check, so this column is expected to be NOT
                        // NULL.
                        _tmpKey_firstName = _stmt.getText(_argIndices[0][6])
                        val _tmpKey_lastName: String?
                        if (_stmt.isNull(_argIndices[0][7])) {
                            _tmpKey_lastName = null
                        } else {
                            _tmpKey_lastName = _stmt.getText(_argIndices[0][7])
                        }
                        val _tmpKey_email: String?
                        if (_stmt.isNull(_argIndices[0][8])) {
                            _tmpKey_email = null
                        } else {
                            _tmpKey_email = _stmt.getText(_argIndices[0][8])
                        }
                        // Reads the accessUserId column of the cross ref. It is kept apart from
                        // the user id read above, and both go into the key.
                        val _tmpKey_id2_: AccessUserId?
                        val _tmpKey_id_: String?
                        if (_stmt.isNull(_argIndices[0][1])) {
                            _tmpKey_id_ = null
                        } else {
                            _tmpKey_id_ = _stmt.getText(_argIndices[0][1])
                        }
                        if (_tmpKey_id_ == null) {
                            _tmpKey_id2_ = null
                        } else {
                            _tmpKey_id2_ = AccessUserId(_tmpKey_id_)
                        }
                        if (_tmpKey_id2_ == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }

                        val _tmpKey_lockId2: LockId?
                        val _tmpKey_lockId: String?
                        if (_stmt.isNull(_argIndices[0][2])) {
                            _tmpKey_lockId = null
                        } else {
                            _tmpKey_lockId = _stmt.getText(_argIndices[0][2])
                        }
                        if (_tmpKey_lockId == null) {
                            _tmpKey_lockId2 = null
                        } else {
                            _tmpKey_lockId2 = LockId(_tmpKey_lockId)
                        }
                        if (_tmpKey_lockId2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }

                        val _tmpKey_hasRemoteAccess: Boolean
                        // Any non-zero stored value counts as true. For example, 1 or 2 gives true
                        // and 0 gives false.
                        _tmpKey_hasRemoteAccess = _stmt.getLong(_argIndices[0][3]).toInt() != 0
                        val _tmpKey_userIdOnLock: Byte
                        // Only the low 8 bits survive the conversion to Byte. For example, a
                        // stored 255 becomes -1 and 300 becomes 44.
                        _tmpKey_userIdOnLock = (_stmt.getLong(_argIndices[0][4]).toInt()).toByte()
                        val _tmpKey_level: XLUserLevel?
                        val _tmp_level: Byte?
                        _tmp_level = if (_stmt.isNull(_argIndices[0][5])) {
                            null
                        } else {
                            (_stmt.getLong(_argIndices[0][5]).toInt()).toByte()
                        }
                        // A NULL level column gives null and triggers the error below. A byte that
                        // XLUserLevel.fromByte does not map falls back to XLUserLevel.User rather
                        // than failing.
                        _tmpKey_level = _tmp_level?.let { XLUserLevel.fromByte(it) ?: XLUserLevel.User }
                        if (_tmpKey_level == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        // Builds the grouping key from a user entity and the cross ref linking
                        // that user to this lock.
                        _tmpKey = AccessUserWithLockCrossRef(AccessUserEntity(_tmpKey_id2, _tmpKey_firstName, _tmpKey_lastName, _tmpKey_email), LockAccessUserCrossRef(_tmpKey_id2_, _tmpKey_lockId2, _tmpKey_hasRemoteAccess, _tmpKey_userIdOnLock, _tmpKey_level))
                        val _tmpRelation: MutableList<Any?>?
                        if (_result.containsKey(_tmpKey)) {
                            _tmpRelation = _result.getValue(_tmpKey)
                        } else {
                            val _tmpRelation_ = mutableListOf<Any?>()
                            _result[_tmpKey] = _tmpRelation_
                            _tmpRelation = _tmpRelation_
                        }
                        // Adds an action only when at least one of its five columns is non-NULL.
                        // If all five are NULL, the key keeps whatever list it already has, which
                        // may be empty.
                        if (!(_stmt.isNull(_argIndices[1][0]) && _stmt.isNull(_argIndices[1][1]) && _stmt.isNull(_argIndices[1][2]) && _stmt.isNull(_argIndices[1][3]) && _stmt.isNull(_argIndices[1][4]))) {
                            val _item: FingerprintActionEntity
                            val _tmpId: String
                            // These columns are read with no null checks. Once any action column
                            // is non-NULL, all five are treated as present.
                            _tmpId = _stmt.getText(_argIndices[1][0])
                            val _tmpDeviceId: String
                            _tmpDeviceId = _stmt.getText(_argIndices[1][1])
                            val _tmpFingerprintId: String
                            _tmpFingerprintId = _stmt.getText(_argIndices[1][2])
                            val _tmpUserIdOnDevice: Byte
                            _tmpUserIdOnDevice = (_stmt.getLong(_argIndices[1][3]).toInt()).toByte()
                            val _tmpActionRaw: Byte
                            // actionRaw is truncated to its low 8 bits in the same way as the user
                            // id above.
                            _tmpActionRaw = (_stmt.getLong(_argIndices[1][4]).toInt()).toByte()
                            _item = FingerprintActionEntity(_tmpId, _tmpDeviceId, _tmpFingerprintId, _tmpUserIdOnDevice, _tmpActionRaw)
                            _tmpRelation?.add(_item)
                        }
                    }
                    // The map holds one entry per distinct user and cross-ref key, each listing
                    // the actions from that key's rows.
                    return _result
                } finally {
                        _stmt.close()
                }
            }
            // Kind 6 binds lockId as parameter 1 and accessoryId as parameter 2, matching the
            // order in the WHERE clause.
            6 -> {
                val _sql: String = "SELECT * FROM LockAccessoryCrossRef WHERE lockId =? AND accessoryId =?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    // A null id binds SQL NULL. Because "= NULL" is never true, no row matches and
                    // the result is null.
                    val _tmp: String? = lockId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_: String? = accessoryId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // Column positions are looked up by name once, before the row is read.
                    val _cursorIndexOfAccessoryId: Int = getColumnIndex(_stmt, "accessoryId")
                    val _cursorIndexOfLockId: Int = getColumnIndex(_stmt, "lockId")
                    val _cursorIndexOfDeviceUserIdOnLock: Int = getColumnIndex(_stmt, "deviceUserIdOnLock")
                    val _cursorIndexOfDeviceUserIdOnAccessory: Int = getColumnIndex(_stmt, "deviceUserIdOnAccessory")
                    val _result: LockAccessoryCrossRef?
                    if (_stmt.step()) {
                        val _tmpAccessoryId: AccessoryId?
                        val _tmpAccessoryId_: String?
                        if (_stmt.isNull(_cursorIndexOfAccessoryId)) {
                            _tmpAccessoryId_ = null
                        } else {
                            _tmpAccessoryId_ = _stmt.getText(_cursorIndexOfAccessoryId)
                        }
                        if (_tmpAccessoryId_ == null) {
                            _tmpAccessoryId = null
                        } else {
                            _tmpAccessoryId = AccessoryId(_tmpAccessoryId_)
                        }
                        if (_tmpAccessoryId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        }
                        val _tmpLockId: LockId?
                        val _tmpLockId_: String?
                        if (_stmt.isNull(_cursorIndexOfLockId)) {
                            _tmpLockId_ = null
                        } else {
                            _tmpLockId_ = _stmt.getText(_cursorIndexOfLockId)
                        }
                        if (_tmpLockId_ == null) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = LockId(_tmpLockId_)
                        }
                        if (_tmpLockId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpDeviceUserIdOnLock: Byte
                        // Both device user ids are narrowed to Byte, keeping only the low 8 bits.
                        // For example, 256 becomes 0.
                        _tmpDeviceUserIdOnLock = (_stmt.getLong(_cursorIndexOfDeviceUserIdOnLock).toInt()).toByte()
                        val _tmpDeviceUserIdOnAccessory: Byte
                        _tmpDeviceUserIdOnAccessory = (_stmt.getLong(_cursorIndexOfDeviceUserIdOnAccessory).toInt()).toByte()
                        _result = LockAccessoryCrossRef(_tmpAccessoryId, _tmpLockId, _tmpDeviceUserIdOnLock, _tmpDeviceUserIdOnAccessory)
                    } else {
                        // Returns null when no cross ref exists for the pair.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes keypad pin mappings whose deviceUserIdOnAccessory equals a
            // deviceUserIdOnLock from the pair's cross ref. If no cross ref exists, nothing is
            // deleted. This branch binds accessoryId first, matching its SQL.
            5 -> {
                val _sql: String = "DELETE FROM KeypadPinMappingEntity WHERE deviceUserIdOnAccessory IN (SELECT deviceUserIdOnLock FROM LockAccessoryCrossRef WHERE accessoryId = ? AND lockId = ?)"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    val _tmp: String? = accessoryId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_: String? = lockId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // A single step runs the DELETE. The affected row count is not read, and
                    // control falls through to return Unit.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Finds fingerprint ids through FingerprintActionEntity rows for the pair's lock-side
            // user ids. Once kind 2 has deleted those action rows, this finds nothing.
            4 -> {
                val _sql: String = "DELETE FROM FingerprintEntity WHERE id IN (SELECT fingerprintId FROM FingerprintActionEntity WHERE userIdOnDevice IN (SELECT deviceUserIdOnLock FROM LockAccessoryCrossRef WHERE accessoryId = ? AND lockId = ?))"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    val _tmp: String? = accessoryId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_: String? = lockId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // Runs the delete once. Like the other deletes, it reports no row count.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Removes every fingerprint action whose userIdOnDevice is among the pair's
            // deviceUserIdOnLock values. The match is on userIdOnDevice only, not on deviceId.
            2 -> {
                val _sql: String = "DELETE FROM FingerprintActionEntity WHERE userIdOnDevice IN (SELECT deviceUserIdOnLock FROM LockAccessoryCrossRef WHERE accessoryId = ? AND lockId = ?)"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    val _tmp: String? = accessoryId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_: String? = lockId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // Runs the delete once and reports no row count.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Removes button configs whose userId equals the pair's deviceUserIdOnLock. As with
            // the other subquery deletes, the cross ref must still exist.
            1 -> {
                val _sql: String = "DELETE FROM ButtonConfigEntity WHERE userId IN (SELECT deviceUserIdOnLock FROM LockAccessoryCrossRef WHERE accessoryId = ? AND lockId = ?)"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    val _tmp: String? = accessoryId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_: String? = lockId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // Runs the delete once and reports no row count.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Kind 0 lists this lock's users that have no fingerprint action on the given
            // accessory.
            0 -> {
                // The subquery collects userIdOnDevice values for the accessory. NOT IN then keeps
                // cross-ref rows whose userIdOnLock is absent from that set.
                val _sql: String ="SELECT * FROM AccessUser user JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = user.id WHERE crossRef.lockId = ? AND crossRef.userIdOnLock NOT IN (    SELECT userIdOnDevice     FROM FingerprintActionEntity fingeprintAction WHERE fingeprintAction.deviceId = ?);"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    // Parameter 1 filters crossRef.lockId and parameter 2 filters fingerprint
                    // actions by deviceId. A null id binds SQL NULL, which matches nothing.
                    val _tmp: String? = lockId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }

                    _argIndex = 2
                    val _tmp_: String? = accessoryId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // Column positions for both the user and the cross ref are looked up once by
                    // name, before the loop.
                    val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
                    val _cursorIndexOfFirstName: Int = getColumnIndex(_stmt, "firstName")
                    val _cursorIndexOfLastName: Int = getColumnIndex(_stmt, "lastName")
                    val _cursorIndexOfEmail: Int = getColumnIndex(_stmt, "email")
                    val _cursorIndexOfId_: Int = getColumnIndex(_stmt, "accessUserId")
                    val _cursorIndexOfLockId: Int = getColumnIndex(_stmt, "lockId")
                    val _cursorIndexOfHasRemoteAccess: Int = getColumnIndex(_stmt, "hasRemoteAccess")
                    val _cursorIndexOfUserIdOnLock: Int = getColumnIndex(_stmt, "userIdOnLock")
                    val _cursorIndexOfLevel: Int = getColumnIndex(_stmt, "level")
                    // Unlike kind 3, rows are not grouped. Each result row adds one element, and
                    // the list is empty when no row matches.
                    val _result: MutableList<AccessUserWithLockCrossRef> = mutableListOf<AccessUserWithLockCrossRef>()
                    while (_stmt.step()) {
                        val _item: AccessUserWithLockCrossRef
                        val _tmpAccessUser: AccessUserEntity
                        val _tmpId: AccessUserId?
                        val _tmpId_: String?
                        if (_stmt.isNull(_cursorIndexOfId)) {
                            _tmpId_ = null
                        } else {
                            _tmpId_ = _stmt.getText(_cursorIndexOfId)
                        }
                        if (_tmpId_ == null) {
                            _tmpId = null
                        } else {
                            _tmpId = AccessUserId(_tmpId_)
                        }
                        // A NULL user id throws IllegalStateException through error() and ends the
                        // query.
                        if (_tmpId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }

                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_cursorIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_cursorIndexOfEmail)
                        }
                        _tmpAccessUser = AccessUserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpEmail)

                        val _tmpLockCrossRef: LockAccessUserCrossRef
                        val _tmpAccessUserId: AccessUserId?
                        val _tmpAccessUserId_: String?
                        if (_stmt.isNull(_cursorIndexOfId_)) {
                            _tmpAccessUserId_ = null
                        } else {
                            _tmpAccessUserId_ = _stmt.getText(_cursorIndexOfId_)
                        }
                        if (_tmpAccessUserId_ == null) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = AccessUserId(_tmpAccessUserId_)
                        }
                        if (_tmpAccessUserId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockId: LockId?
                        val _tmpLockId_: String?
                        if (_stmt.isNull(_cursorIndexOfLockId)) {
                            _tmpLockId_ = null
                        } else {
                            _tmpLockId_ = _stmt.getText(_cursorIndexOfLockId)
                        }
                        if (_tmpLockId_ == null) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = LockId(_tmpLockId_)
                        }
                        if (_tmpLockId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpHasRemoteAccess: Boolean
                        // Any non-zero stored value counts as true. For example, 1 gives true and
                        // 0 gives false.
                        _tmpHasRemoteAccess = _stmt.getLong(_cursorIndexOfHasRemoteAccess).toInt() != 0
                        val _tmpUserIdOnLock: Byte
                        // The user id is cut to its low 8 bits. For example, a stored 255 becomes
                        // -1.
                        _tmpUserIdOnLock = (_stmt.getLong(_cursorIndexOfUserIdOnLock).toInt()).toByte()
                        val _tmpLevel: XLUserLevel?
                        val _tmp: Byte?
                        _tmp = if (_stmt.isNull(_cursorIndexOfLevel)) {
                            null
                        } else {
                            (_stmt.getLong(_cursorIndexOfLevel).toInt()).toByte()
                        }
                        // A NULL level throws below, while a byte that XLUserLevel.fromByte does
                        // not map becomes XLUserLevel.User.
                        _tmpLevel = _tmp?.let { XLUserLevel.fromByte(it)?: XLUserLevel.User }
                        if (_tmpLevel == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpLockCrossRef = LockAccessUserCrossRef(_tmpAccessUserId, _tmpLockId, _tmpHasRemoteAccess, _tmpUserIdOnLock, _tmpLevel)
                        _item = AccessUserWithLockCrossRef(_tmpAccessUser, _tmpLockCrossRef)
                        _result.add(_item)

                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any kind outside 0 to 6 deletes the pair's cross ref. After that, kinds 1, 2, 4
                // and 5 find no rows to delete for this pair.
                val _sql: String = "DELETE FROM LockAccessoryCrossRef WHERE lockId =? AND accessoryId =?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                var _argIndex: Int = 1
                try {
                    val _tmp: String? = lockId?.value
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_: String? = accessoryId?.value
                    if (_tmp_ == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_)
                    }
                    // Runs the delete once and reports no row count.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

        }
        // Only the delete branches reach this line. The read branches return from inside their try
        // blocks, after the finally block closes the statement.
        return Unit

    }

}
