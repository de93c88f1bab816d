/*
 * Runs one SQL statement chosen by a numeric selector against a SQLite connection supplied at call
 * time, and turns the rows into the app's entity and cross-reference types. Reads pass each column
 * through a fixed pipeline: a NULL check, a raw getter, then a wrapper type, an epoch-millisecond
 * Instant, a nonzero-is-true Boolean or a truncated Byte or Short. Columns the entities require
 * are checked after conversion, and a NULL there stops the read with IllegalStateException. Joined
 * reads resolve same-named columns through AmbiguousColumnResolver and group rows into maps keyed
 * by user. The only state is the two constructor values, so repeated calls are independent.
 */
package app.database.dao

import androidx.room.AmbiguousColumnResolver
import app.convert.StateParsers
import app.database.model.AccessUserWithLockCrossRef
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndex
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import com.bravenex.ralsarix.core.database.entity.DevicePositionId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.core.dto.ShareState
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Runs one of twenty-nine fixed statements, picked by queryId, against the SQLiteConnection passed to
 * invoke, with lockId as the only bound value. Both are fixed at construction, so one instance
 * always runs the same statement for the same id. Each branch prepares its statement, binds, steps
 * and closes it in a finally block. It returns a list, a map, a single entity or null, or Unit for
 * writes.
 */
class LockQueryTask(private val queryId: Int, private val lockId: LockId?) : Function1<Any, Any?> {
    /**
     * Takes Any so the class can serve as a Function1<Any, Any?>, and returns a List, a Map, a
     * nullable single entity or Unit depending on queryId. Nothing ties queryId to the type the
     * caller expects, so a caller that casts the result to the wrong type gets a
     * ClassCastException at its own cast, not inside this method. Every branch returns from inside
     * its try block, so the value is computed first, then finally closes the statement, then the
     * caller receives the value. An exception from a row conversion discards the partly built
     * result.
     */
    @Suppress("NAME_SHADOWING")
    override fun invoke(p1: Any): Any? {
        // Each queryId from 0 to 28 has its own branch, and any other Int, including negatives and
        // values above 28, lands in the else branch, which deletes accessory cross-references for
        // the lock. For example, queryId 42 or -1 runs DELETE FROM LockAccessoryCrossRef.
        // Renumbering or inserting a branch changes which statement existing instances run, so the
        // numbers act as a stable contract with whatever builds LockQueryTask.
        when (queryId) {
            // Lists every access user linked to the lock, each paired with the cross-reference row
            // that links it. There is no ORDER BY, so under SQL rules the row order is not
            // guaranteed, and callers needing a stable order must sort the list themselves.
            0 -> {
                // p1 must be a SQLiteConnection. Anything else throws ClassCastException before a
                // statement is prepared, so nothing needs closing on that path.
                val _connection = p1 as SQLiteConnection
                // An inner join, so a cross-reference whose accessUserId has no AccessUser row is
                // left out, as is any user not linked to this lock. The user columns and the
                // cross-reference columns arrive in one row and are read by name below; the named
                // columns do not overlap between the two tables, which is why plain getColumnIndex
                // is enough here while the fingerprint and pin queries need
                // AmbiguousColumnResolver.
                val _sql =
                    "SELECT * FROM AccessUser user JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = user.id WHERE crossRef.lockId = ?"
                // The statement is prepared before the try block opens: if prepare itself throws
                // there is no statement to close, and once it succeeds every later exit, normal or
                // exceptional, runs the close in finally.
                val _stmt = _connection.prepare(_sql)
                try {
                    // The non-null assertion makes a non-null lockId a precondition of queryId 0.
                    // A null lockId throws NullPointerException here, inside the try block, so the
                    // prepared statement is still closed by finally and no rows are read.
                    val _argLockId = lockId!!
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        // SQLite parameter positions start at 1. Only the wrapped string inside
                        // LockId is bound, so the comparison with crossRef.lockId is a plain text
                        // comparison and is case-sensitive under SQLite's default collation.
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // Column positions are looked up by name once, before the first step, and the
                    // row loop then reads by position. Renaming a column in the table means
                    // updating the string passed here, since the row code never sees names again.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfFirstName = getColumnIndex(_stmt, "firstName")
                    val _columnIndexOfLastName = getColumnIndex(_stmt, "lastName")
                    val _columnIndexOfEmail = getColumnIndex(_stmt, "email")
                    val _columnIndexOfAccessUserId =
                        getColumnIndex(_stmt, "accessUserId")
                    val _columnIndexOfLockId = getColumnIndex(_stmt, "lockId")
                    val _columnIndexOfHasRemoteAccess =
                        getColumnIndex(_stmt, "hasRemoteAccess")
                    val _columnIndexOfUserIdOnLock = getColumnIndex(_stmt, "userIdOnLock")
                    val _columnIndexOfLevel = getColumnIndex(_stmt, "level")
                    // An empty list, not null, is returned when the lock has no linked users, so
                    // callers can iterate without a null check.
                    val _result = mutableListOf<AccessUserWithLockCrossRef>()
                    // step returns true while a row is available and false once the result is
                    // exhausted; each true builds exactly one list element, so the list length
                    // equals the number of joined rows.
                    while (_stmt.step()) {
                        val _item: AccessUserWithLockCrossRef
                        val _tmpAccessUser: AccessUserEntity
                        // The id goes through two stages: first the nullable text, then the
                        // AccessUserId wrapper. Keeping the NULL test separate from the wrapping
                        // means AccessUserId is never constructed from a missing value.
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_1: AccessUserId?
                        if (_tmpId == null) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = AccessUserId(_tmpId)
                        }
                        // A NULL user id stops the whole read: error throws IllegalStateException,
                        // the loop is abandoned, finally closes the statement and the rows
                        // gathered so far are dropped. No partial list reaches the caller.
                        if (_tmpId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpFirstName: String
                        // firstName is read without an isNull test, so this mapping counts on the
                        // column always holding text for a joined user; lastName and email just
                        // below are the optional name fields and come through as null when the
                        // column is NULL.
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        // The user entity is built from the four AccessUser columns alone; the
                        // cross-reference columns from the same row go into a separate object
                        // below, and the two meet only in the final pair.
                        _tmpAccessUser =
                            AccessUserEntity(
                                id = _tmpId_1,
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                                email = _tmpEmail
                            )
                        // The cross-reference is rebuilt from the same joined row. Its
                        // accessUserId equals the user id above because the join condition demands
                        // it, yet it is read from its own column rather than copied from the user
                        // side.
                        val _tmpCrossRef: LockAccessUserCrossRef
                        val _tmpAccessUserId: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = _stmt.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserId_1: AccessUserId?
                        if (_tmpAccessUserId == null) {
                            _tmpAccessUserId_1 = null
                        } else {
                            _tmpAccessUserId_1 = AccessUserId(_tmpAccessUserId)
                        }
                        // Like the user id, the cross-reference's accessUserId is required; a NULL
                        // here throws IllegalStateException and aborts the read after closing the
                        // statement.
                        if (_tmpAccessUserId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockId: String?
                        if (_stmt.isNull(_columnIndexOfLockId)) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = _stmt.getText(_columnIndexOfLockId)
                        }
                        val _tmpLockId_1: LockId?
                        if (_tmpLockId == null) {
                            _tmpLockId_1 = null
                        } else {
                            _tmpLockId_1 = LockId(_tmpLockId)
                        }
                        // The lockId read back is the stored column value, not the bound lockId,
                        // although the WHERE clause makes the two equal as text for every returned
                        // row.
                        if (_tmpLockId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers. The Long is first narrowed to Int, then
                        // any nonzero value counts as true: 1 gives true, 0 gives false, 2 also
                        // gives true. The narrowing keeps only the low 32 bits, so a stored
                        // 4294967296 becomes Int 0 and reads as false.
                        _tmp = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        _tmpHasRemoteAccess = _tmp != 0
                        val _tmpUserIdOnLock: Byte
                        // toInt then toByte keeps only the low 8 bits of the stored number: 5
                        // stays 5, 127 stays 127, 200 becomes -56 and 300 becomes 44. userIdOnLock
                        // is read without an isNull test, so the column is expected to hold a
                        // value.
                        _tmpUserIdOnLock = _stmt.getLong(_columnIndexOfUserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null
                        } else {
                            // The level byte is truncated the same way before lookup, so a stored
                            // 256 reaches XLUserLevel.fromByte as 0 and a stored 255 as -1.
                            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmpLevel_1: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLevel_1 = null
                        } else {
                            // A level byte that XLUserLevel.fromByte maps to null still
                            // yields a user, at level User. Only a NULL column leaves the level
                            // null and reaches the check below.
                            _tmpLevel_1 = XLUserLevel.fromByte(_tmpLevel) ?: XLUserLevel.User
                        }
                        if (_tmpLevel_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpCrossRef =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId_1,
                                lockId = _tmpLockId_1,
                                hasRemoteAccess = _tmpHasRemoteAccess,
                                userIdOnLock = _tmpUserIdOnLock,
                                level = _tmpLevel_1
                            )
                        // One element per joined row: if the same user were linked to this lock by
                        // more than one cross-reference row, that user would appear once for each
                        // such row, each with its own cross-reference.
                        _item =
                            AccessUserWithLockCrossRef(accessUserEntity = _tmpAccessUser, crossRef = _tmpCrossRef)
                        _result.add(_item)
                    }
                    // Returning inside try means the list is complete and the statement is closed
                    // by finally before the caller receives it.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Lists the online sharing rows whose deviceId equals the lock id. Unlike queryId 2,
            // this branch accepts a null lockId: it binds NULL, and because deviceId = NULL is
            // never true in SQL, the result is an empty list instead of an exception.
            1 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM OnlineSharingEntity WHERE deviceId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // No non-null assertion here, so null handling falls to the bindNull path just
                    // below.
                    val _argDeviceId_1 = lockId
                    if (_argDeviceId_1 == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argDeviceId_1.value)
                    }
                    // Ten columns are resolved up front; each row below reads them in a fixed
                    // order, and the constructor call at the end uses named arguments, so the read
                    // order and the constructor's parameter order need not match.
                    val _columnIndexOfShareId = getColumnIndex(_stmt, "shareId")
                    val _columnIndexOfShareState = getColumnIndex(_stmt, "shareState")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfDeviceId = getColumnIndex(_stmt, "deviceId")
                    val _columnIndexOfLevel_1 = getColumnIndex(_stmt, "level")
                    val _columnIndexOfInvitationCode =
                        getColumnIndex(_stmt, "invitationCode")
                    val _columnIndexOfAccessUserId =
                        getColumnIndex(_stmt, "accessUserId")
                    val _columnIndexOfExpiresAt = getColumnIndex(_stmt, "expiresAt")
                    val _columnIndexOfEmail_1 = getColumnIndex(_stmt, "email")
                    val _columnIndexOfDummyUserId = getColumnIndex(_stmt, "dummyUserId")
                    val _result_1 = mutableListOf<OnlineSharingEntity>()
                    while (_stmt.step()) {
                        val _item_1: OnlineSharingEntity
                        // shareId is required: a NULL column reaches the check below as a null
                        // ShareId and throws IllegalStateException, dropping the rows already
                        // read.
                        val _tmpShareId: ShareId
                        val _tmpShareId_1: String?
                        if (_stmt.isNull(_columnIndexOfShareId)) {
                            _tmpShareId_1 = null
                        } else {
                            _tmpShareId_1 = _stmt.getText(_columnIndexOfShareId)
                        }
                        val _tmpShareId_2: ShareId?
                        if (_tmpShareId_1 == null) {
                            _tmpShareId_2 = null
                        } else {
                            _tmpShareId_2 = ShareId(_tmpShareId_1)
                        }
                        if (_tmpShareId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.ShareId', but it was NULL.")
                        }
                        _tmpShareId = _tmpShareId_2
                        val _tmpShareState_1: ShareState
                        val _tmpShareState_2: String?
                        if (_stmt.isNull(_columnIndexOfShareState)) {
                            _tmpShareState_2 = null
                        } else {
                            _tmpShareState_2 = _stmt.getText(_columnIndexOfShareState)
                        }
                        val _tmpShareState_3: ShareState?
                        _tmpShareState_3 = StateParsers.parseShareState(_tmpShareState_2)
                        if (_tmpShareState_3 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.ShareState', but it was NULL.")
                        }
                        _tmpShareState_1 = _tmpShareState_3
                        val _tmpName: String
                        // name is read without an isNull test, so every sharing row is expected to
                        // hold a name.
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpDeviceId: BridgeId
                        val _tmpDeviceId_1: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId_1 = null
                        } else {
                            _tmpDeviceId_1 = _stmt.getText(_columnIndexOfDeviceId)
                        }
                        val _tmpDeviceId_2: BridgeId?
                        if (_tmpDeviceId_1 == null) {
                            _tmpDeviceId_2 = null
                        } else {
                            // The text stored in deviceId comes back wrapped as BridgeId, even
                            // though the value bound for the WHERE clause came from a LockId; only
                            // the underlying string links the two, and no conversion between the
                            // wrapper types happens here.
                            _tmpDeviceId_2 = BridgeId(_tmpDeviceId_1)
                        }
                        if (_tmpDeviceId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        }
                        _tmpDeviceId = _tmpDeviceId_2
                        val _tmpLevel_2: XLUserLevel
                        val _tmpLevel_3: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel_1)) {
                            _tmpLevel_3 = null
                        } else {
                            // The sharing level follows the same byte path as the user level in
                            // queryId 0: truncate to 8 bits, map through XLUserLevel.fromByte,
                            // fall back to User for an unmapped byte, and fail only on a NULL
                            // column.
                            _tmpLevel_3 = _stmt.getLong(_columnIndexOfLevel_1).toInt().toByte()
                        }
                        val _tmpLevel_4: XLUserLevel?
                        if (_tmpLevel_3 == null) {
                            _tmpLevel_4 = null
                        } else {
                            _tmpLevel_4 = XLUserLevel.fromByte(_tmpLevel_3) ?: XLUserLevel.User
                        }
                        if (_tmpLevel_4 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpLevel_2 = _tmpLevel_4
                        val _tmpInvitationCode: String?
                        if (_stmt.isNull(_columnIndexOfInvitationCode)) {
                            _tmpInvitationCode = null
                        } else {
                            _tmpInvitationCode = _stmt.getText(_columnIndexOfInvitationCode)
                        }
                        // accessUserId is optional for a sharing row: a NULL column gives a null
                        // AccessUserId and the row is still accepted, unlike the required ids
                        // above.
                        val _tmpAccessUserId_2: AccessUserId?
                        val _tmpAccessUserId_3: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserId_3 = null
                        } else {
                            _tmpAccessUserId_3 = _stmt.getText(_columnIndexOfAccessUserId)
                        }
                        if (_tmpAccessUserId_3 == null) {
                            _tmpAccessUserId_2 = null
                        } else {
                            _tmpAccessUserId_2 = AccessUserId(_tmpAccessUserId_3)
                        }
                        // expiresAt is required and stored as epoch milliseconds: 0 becomes
                        // 1970-01-01T00:00:00Z and 1500 becomes 1970-01-01T00:00:01.500Z. A NULL
                        // column throws IllegalStateException through the check below.
                        val _tmpExpiresAt: Instant
                        val _tmp_1: Long?
                        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfExpiresAt)
                        }
                        val _tmpExpiresAt_1: Instant?
                        if (_tmp_1 == null) {
                            _tmpExpiresAt_1 = null
                        } else {
                            _tmpExpiresAt_1 = Instant.ofEpochMilli(_tmp_1)
                        }
                        if (_tmpExpiresAt_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        }
                        _tmpExpiresAt = _tmpExpiresAt_1
                        // email is optional and passes through as the raw text or null.
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail_1)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail_1)
                        }
                        // dummyUserId is optional and, when present, is wrapped as AccessUserId
                        // just like accessUserId above.
                        val _tmpDummyUserId: AccessUserId?
                        val _tmpDummyUserId_1: String?
                        if (_stmt.isNull(_columnIndexOfDummyUserId)) {
                            _tmpDummyUserId_1 = null
                        } else {
                            _tmpDummyUserId_1 = _stmt.getText(_columnIndexOfDummyUserId)
                        }
                        if (_tmpDummyUserId_1 == null) {
                            _tmpDummyUserId = null
                        } else {
                            _tmpDummyUserId = AccessUserId(_tmpDummyUserId_1)
                        }
                        // The sharing entity gets the converted values through named arguments, so
                        // the order of the reads above does not have to follow the constructor.
                        _item_1 =
                            OnlineSharingEntity(
                                shareId = _tmpShareId,
                                shareState = _tmpShareState_1,
                                name = _tmpName,
                                deviceId = _tmpDeviceId,
                                level = _tmpLevel_2,
                                invitationCode = _tmpInvitationCode,
                                accessUserId = _tmpAccessUserId_2,
                                expiresAt = _tmpExpiresAt,
                                email = _tmpEmail,
                                dummyUserId = _tmpDummyUserId
                            )
                        _result_1.add(_item_1)
                    }
                    // An empty list is returned when no sharing row names this device.
                    return _result_1
                } finally {
                    _stmt.close()
                }
            }

            // Runs the same statement and row mapping as queryId 1; the difference is the non-null
            // assertion below, which turns a null lockId into a NullPointerException instead of an
            // empty list. Any change to how sharing rows are mapped has to be made in both
            // branches to keep them alike.
            2 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM OnlineSharingEntity WHERE deviceId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId throws NullPointerException here; the throw happens inside
                    // try, so the prepared statement is still closed.
                    val _argDeviceId_1 = lockId!!
                    if (_argDeviceId_1 == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argDeviceId_1.value)
                    }
                    // Same ten column lookups as queryId 1, resolved once before stepping.
                    val _columnIndexOfShareId = getColumnIndex(_stmt, "shareId")
                    val _columnIndexOfShareState = getColumnIndex(_stmt, "shareState")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfDeviceId = getColumnIndex(_stmt, "deviceId")
                    val _columnIndexOfLevel_1 = getColumnIndex(_stmt, "level")
                    val _columnIndexOfInvitationCode =
                        getColumnIndex(_stmt, "invitationCode")
                    val _columnIndexOfAccessUserId =
                        getColumnIndex(_stmt, "accessUserId")
                    val _columnIndexOfExpiresAt = getColumnIndex(_stmt, "expiresAt")
                    val _columnIndexOfEmail_1 = getColumnIndex(_stmt, "email")
                    val _columnIndexOfDummyUserId = getColumnIndex(_stmt, "dummyUserId")
                    val _result_1 = mutableListOf<OnlineSharingEntity>()
                    while (_stmt.step()) {
                        val _item_1: OnlineSharingEntity
                        val _tmpShareId: ShareId
                        val _tmpShareId_1: String?
                        if (_stmt.isNull(_columnIndexOfShareId)) {
                            _tmpShareId_1 = null
                        } else {
                            _tmpShareId_1 = _stmt.getText(_columnIndexOfShareId)
                        }
                        val _tmpShareId_2: ShareId?
                        if (_tmpShareId_1 == null) {
                            _tmpShareId_2 = null
                        } else {
                            _tmpShareId_2 = ShareId(_tmpShareId_1)
                        }
                        if (_tmpShareId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.ShareId', but it was NULL.")
                        }
                        _tmpShareId = _tmpShareId_2
                        val _tmpShareState_1: ShareState
                        val _tmpShareState_2: String?
                        if (_stmt.isNull(_columnIndexOfShareState)) {
                            _tmpShareState_2 = null
                        } else {
                            _tmpShareState_2 = _stmt.getText(_columnIndexOfShareState)
                        }
                        val _tmpShareState_3: ShareState?
                        _tmpShareState_3 = StateParsers.parseShareState(_tmpShareState_2)
                        if (_tmpShareState_3 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.ShareState', but it was NULL.")
                        }
                        _tmpShareState_1 = _tmpShareState_3
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpDeviceId: BridgeId
                        val _tmpDeviceId_1: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId_1 = null
                        } else {
                            _tmpDeviceId_1 = _stmt.getText(_columnIndexOfDeviceId)
                        }
                        val _tmpDeviceId_2: BridgeId?
                        if (_tmpDeviceId_1 == null) {
                            _tmpDeviceId_2 = null
                        } else {
                            _tmpDeviceId_2 = BridgeId(_tmpDeviceId_1)
                        }
                        if (_tmpDeviceId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        }
                        _tmpDeviceId = _tmpDeviceId_2
                        val _tmpLevel_2: XLUserLevel
                        val _tmpLevel_3: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel_1)) {
                            _tmpLevel_3 = null
                        } else {
                            // Level bytes are truncated to 8 bits before the lookup: a stored 258
                            // becomes 2.
                            _tmpLevel_3 = _stmt.getLong(_columnIndexOfLevel_1).toInt().toByte()
                        }
                        val _tmpLevel_4: XLUserLevel?
                        if (_tmpLevel_3 == null) {
                            _tmpLevel_4 = null
                        } else {
                            _tmpLevel_4 = XLUserLevel.fromByte(_tmpLevel_3) ?: XLUserLevel.User
                        }
                        if (_tmpLevel_4 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpLevel_2 = _tmpLevel_4
                        val _tmpInvitationCode: String?
                        if (_stmt.isNull(_columnIndexOfInvitationCode)) {
                            _tmpInvitationCode = null
                        } else {
                            _tmpInvitationCode = _stmt.getText(_columnIndexOfInvitationCode)
                        }
                        val _tmpAccessUserId_2: AccessUserId?
                        val _tmpAccessUserId_3: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserId_3 = null
                        } else {
                            _tmpAccessUserId_3 = _stmt.getText(_columnIndexOfAccessUserId)
                        }
                        if (_tmpAccessUserId_3 == null) {
                            _tmpAccessUserId_2 = null
                        } else {
                            _tmpAccessUserId_2 = AccessUserId(_tmpAccessUserId_3)
                        }
                        val _tmpExpiresAt: Instant
                        val _tmp_1: Long?
                        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                            _tmp_1 = null
                        } else {
                            // Stored as epoch milliseconds; 86400000 becomes 1970-01-02T00:00:00Z.
                            _tmp_1 = _stmt.getLong(_columnIndexOfExpiresAt)
                        }
                        val _tmpExpiresAt_1: Instant?
                        if (_tmp_1 == null) {
                            _tmpExpiresAt_1 = null
                        } else {
                            _tmpExpiresAt_1 = Instant.ofEpochMilli(_tmp_1)
                        }
                        if (_tmpExpiresAt_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        }
                        _tmpExpiresAt = _tmpExpiresAt_1
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail_1)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail_1)
                        }
                        val _tmpDummyUserId: AccessUserId?
                        val _tmpDummyUserId_1: String?
                        if (_stmt.isNull(_columnIndexOfDummyUserId)) {
                            _tmpDummyUserId_1 = null
                        } else {
                            _tmpDummyUserId_1 = _stmt.getText(_columnIndexOfDummyUserId)
                        }
                        if (_tmpDummyUserId_1 == null) {
                            _tmpDummyUserId = null
                        } else {
                            _tmpDummyUserId = AccessUserId(_tmpDummyUserId_1)
                        }
                        _item_1 =
                            OnlineSharingEntity(
                                shareId = _tmpShareId,
                                shareState = _tmpShareState_1,
                                name = _tmpName,
                                deviceId = _tmpDeviceId,
                                level = _tmpLevel_2,
                                invitationCode = _tmpInvitationCode,
                                accessUserId = _tmpAccessUserId_2,
                                expiresAt = _tmpExpiresAt,
                                email = _tmpEmail,
                                dummyUserId = _tmpDummyUserId
                            )
                        _result_1.add(_item_1)
                    }
                    // The list keeps the order in which SQLite returned the rows; without ORDER BY
                    // that order is not guaranteed.
                    return _result_1
                } finally {
                    _stmt.close()
                }
            }

            // Lists the lock's users that have no fingerprint action recorded for the same id.
            // Users whose userIdOnLock appears as a userIdOnDevice in FingerprintActionEntity for
            // this device are left out; everyone else linked to the lock is returned with their
            // cross-reference.
            3 -> {
                val _connection = p1 as SQLiteConnection
                // The subquery compares fingerprint actions to the bound id through deviceId,
                // while the outer query compares cross-references through lockId, so the one lock
                // id serves both. Under SQL rules, if the subquery yields any NULL userIdOnDevice,
                // NOT IN is never true and no user is returned. Example: with users on slots 1, 2
                // and 3 and fingerprint actions for slots 2 and 3, only the slot-1 user comes
                // back.
                val _sql =
                    "SELECT * FROM AccessUser user JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = user.id WHERE crossRef.lockId = ? AND crossRef.userIdOnLock NOT IN (    SELECT userIdOnDevice     FROM FingerprintActionEntity fingeprintAction WHERE fingeprintAction.deviceId = ?);"
                val _stmt = _connection.prepare(_sql)
                try {
                    // The first parameter, crossRef.lockId, takes the lock id; a null lockId binds
                    // NULL, which matches no cross-reference and yields an empty list.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // The second parameter, inside the subquery, takes the same lockId. Positions
                    // follow the order of the question marks in the SQL text, so if the two
                    // parameters ever took different values the bind order would have to follow
                    // that text.
                    val _argDeviceId = lockId
                    if (_argDeviceId == null) {
                        _stmt.bindNull(2)
                    } else {
                        _stmt.bindText(2, _argDeviceId.value)
                    }
                    // Column lookups are the same as in queryId 0; the subquery contributes no
                    // columns to the result.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfFirstName = getColumnIndex(_stmt, "firstName")
                    val _columnIndexOfLastName = getColumnIndex(_stmt, "lastName")
                    val _columnIndexOfEmail = getColumnIndex(_stmt, "email")
                    val _columnIndexOfAccessUserId =
                        getColumnIndex(_stmt, "accessUserId")
                    val _columnIndexOfLockId = getColumnIndex(_stmt, "lockId")
                    val _columnIndexOfHasRemoteAccess =
                        getColumnIndex(_stmt, "hasRemoteAccess")
                    val _columnIndexOfUserIdOnLock = getColumnIndex(_stmt, "userIdOnLock")
                    val _columnIndexOfLevel = getColumnIndex(_stmt, "level")
                    // Filled and returned exactly as in queryId 0; only which users qualify
                    // differs.
                    val _result_2 = mutableListOf<AccessUserWithLockCrossRef>()
                    while (_stmt.step()) {
                        val _item_2: AccessUserWithLockCrossRef
                        val _tmpAccessUser: AccessUserEntity
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_1: AccessUserId?
                        if (_tmpId == null) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = AccessUserId(_tmpId)
                        }
                        if (_tmpId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        _tmpAccessUser =
                            AccessUserEntity(
                                id = _tmpId_1,
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                                email = _tmpEmail
                            )
                        val _tmpCrossRef: LockAccessUserCrossRef
                        val _tmpAccessUserId: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = _stmt.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserId_1: AccessUserId?
                        if (_tmpAccessUserId == null) {
                            _tmpAccessUserId_1 = null
                        } else {
                            _tmpAccessUserId_1 = AccessUserId(_tmpAccessUserId)
                        }
                        if (_tmpAccessUserId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockId: String?
                        if (_stmt.isNull(_columnIndexOfLockId)) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = _stmt.getText(_columnIndexOfLockId)
                        }
                        val _tmpLockId_1: LockId?
                        if (_tmpLockId == null) {
                            _tmpLockId_1 = null
                        } else {
                            _tmpLockId_1 = LockId(_tmpLockId)
                        }
                        if (_tmpLockId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        _tmpHasRemoteAccess = _tmp_2 != 0
                        val _tmpUserIdOnLock: Byte
                        // The slot number is truncated to 8 bits: a stored 260 becomes 4. The
                        // subquery compared the full stored value, so this byte may differ from
                        // the number the SQL filter saw for values outside the byte range.
                        _tmpUserIdOnLock = _stmt.getLong(_columnIndexOfUserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmpLevel_1: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLevel_1 = null
                        } else {
                            // An unmapped level byte falls back to User, while a NULL level column
                            // throws IllegalStateException just below.
                            _tmpLevel_1 = XLUserLevel.fromByte(_tmpLevel) ?: XLUserLevel.User
                        }
                        if (_tmpLevel_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpCrossRef =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId_1,
                                lockId = _tmpLockId_1,
                                hasRemoteAccess = _tmpHasRemoteAccess,
                                userIdOnLock = _tmpUserIdOnLock,
                                level = _tmpLevel_1
                            )
                        _item_2 =
                            AccessUserWithLockCrossRef(accessUserEntity = _tmpAccessUser, crossRef = _tmpCrossRef)
                        _result_2.add(_item_2)
                    }
                    // The statement is closed by finally after the list is built.
                    return _result_2
                } finally {
                    _stmt.close()
                }
            }

            // Same statement and row mapping as queryId 0, but without the non-null assertion: a
            // null lockId binds NULL, matches no cross-reference and gives an empty list. Changes
            // to the user mapping have to be made in both branches.
            4 -> {
                val _connection = p1 as SQLiteConnection
                val _sql =
                    "SELECT * FROM AccessUser user JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = user.id WHERE crossRef.lockId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // Null is tolerated here; the bindNull path below handles it.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfFirstName = getColumnIndex(_stmt, "firstName")
                    val _columnIndexOfLastName = getColumnIndex(_stmt, "lastName")
                    val _columnIndexOfEmail = getColumnIndex(_stmt, "email")
                    val _columnIndexOfAccessUserId =
                        getColumnIndex(_stmt, "accessUserId")
                    val _columnIndexOfLockId = getColumnIndex(_stmt, "lockId")
                    val _columnIndexOfHasRemoteAccess =
                        getColumnIndex(_stmt, "hasRemoteAccess")
                    val _columnIndexOfUserIdOnLock = getColumnIndex(_stmt, "userIdOnLock")
                    val _columnIndexOfLevel = getColumnIndex(_stmt, "level")
                    // An empty list when the lock has no linked users or when lockId is null.
                    val _result_3 = mutableListOf<AccessUserWithLockCrossRef>()
                    while (_stmt.step()) {
                        val _item_3: AccessUserWithLockCrossRef
                        val _tmpAccessUser: AccessUserEntity
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_1: AccessUserId?
                        if (_tmpId == null) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = AccessUserId(_tmpId)
                        }
                        if (_tmpId_1 == null) {
                            // A NULL user id aborts the read with IllegalStateException; finally
                            // still closes the statement.
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        _tmpAccessUser =
                            AccessUserEntity(
                                id = _tmpId_1,
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                                email = _tmpEmail
                            )
                        val _tmpCrossRef: LockAccessUserCrossRef
                        val _tmpAccessUserId: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = _stmt.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserId_1: AccessUserId?
                        if (_tmpAccessUserId == null) {
                            _tmpAccessUserId_1 = null
                        } else {
                            _tmpAccessUserId_1 = AccessUserId(_tmpAccessUserId)
                        }
                        if (_tmpAccessUserId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockId: String?
                        if (_stmt.isNull(_columnIndexOfLockId)) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = _stmt.getText(_columnIndexOfLockId)
                        }
                        val _tmpLockId_1: LockId?
                        if (_tmpLockId == null) {
                            _tmpLockId_1 = null
                        } else {
                            _tmpLockId_1 = LockId(_tmpLockId)
                        }
                        if (_tmpLockId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        // Nonzero counts as true; a stored -1 reads as true.
                        _tmpHasRemoteAccess = _tmp_2 != 0
                        val _tmpUserIdOnLock: Byte
                        _tmpUserIdOnLock = _stmt.getLong(_columnIndexOfUserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmpLevel_1: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLevel_1 = null
                        } else {
                            _tmpLevel_1 = XLUserLevel.fromByte(_tmpLevel) ?: XLUserLevel.User
                        }
                        if (_tmpLevel_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpCrossRef =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId_1,
                                lockId = _tmpLockId_1,
                                hasRemoteAccess = _tmpHasRemoteAccess,
                                userIdOnLock = _tmpUserIdOnLock,
                                level = _tmpLevel_1
                            )
                        _item_3 =
                            AccessUserWithLockCrossRef(accessUserEntity = _tmpAccessUser, crossRef = _tmpCrossRef)
                        _result_3.add(_item_3)
                    }
                    // Returned after full iteration; the caller gets a MutableList, and nothing
                    // else in this class keeps a reference to it.
                    return _result_3
                } finally {
                    _stmt.close()
                }
            }

            // Lists the bridge entities linked to the lock through LockBridgeCrossRef. Each joined
            // row gives one bridge, so a bridge linked to the lock by several cross-reference rows
            // appears several times.
            5 -> {
                val _connection = p1 as SQLiteConnection
                // The cross-reference table supplies only the join and the filter; only bridge
                // columns are read by name below, though SELECT * also returns the cross-reference
                // columns.
                val _sql =
                    "SELECT * FROM ObteLioEntity bridge JOIN LockBridgeCrossRef crossRef ON crossRef.bridgeId = bridge.id WHERE crossRef.lockId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // Thirteen columns are resolved once; the reads below use these positions for
                    // every row.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfSerial = getColumnIndex(_stmt, "serial")
                    val _columnIndexOfMacAddress = getColumnIndex(_stmt, "macAddress")
                    val _columnIndexOfLastSyncAt = getColumnIndex(_stmt, "lastSyncAt")
                    val _columnIndexOfUserId = getColumnIndex(_stmt, "userId")
                    val _columnIndexOfUserAes = getColumnIndex(_stmt, "userAes")
                    val _columnIndexOfUserSecret = getColumnIndex(_stmt, "userSecret")
                    val _columnIndexOfSsid = getColumnIndex(_stmt, "ssid")
                    val _columnIndexOfFirmwareVersion =
                        getColumnIndex(_stmt, "firmwareVersion")
                    val _columnIndexOfOnboardingCompleted =
                        getColumnIndex(_stmt, "onboardingCompleted")
                    val _columnIndexOfUserLevel = getColumnIndex(_stmt, "userLevel")
                    val _columnIndexOfHasQrCode = getColumnIndex(_stmt, "hasQrCode")
                    val _result_4 = mutableListOf<ObteLioEntity>()
                    while (_stmt.step()) {
                        val _item_4: ObteLioEntity
                        // The bridge id is required: NULL text gives a null BridgeId and the check
                        // below throws IllegalStateException.
                        val _tmpId_2: BridgeId
                        val _tmpId_3: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_3 = null
                        } else {
                            _tmpId_3 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_4: BridgeId?
                        if (_tmpId_3 == null) {
                            _tmpId_4 = null
                        } else {
                            _tmpId_4 = BridgeId(_tmpId_3)
                        }
                        if (_tmpId_4 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                        }
                        _tmpId_2 = _tmpId_4
                        val _tmpName_1: String
                        // name and serial are read without isNull tests, so both columns are
                        // expected to hold text for every bridge.
                        _tmpName_1 = _stmt.getText(_columnIndexOfName)
                        val _tmpSerial: String
                        _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                        val _tmpMacAddress: String?
                        if (_stmt.isNull(_columnIndexOfMacAddress)) {
                            _tmpMacAddress = null
                        } else {
                            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress)
                        }
                        // lastSyncAt is optional: NULL stays null, otherwise epoch milliseconds
                        // become an Instant, for example 60000 gives 1970-01-01T00:01:00Z.
                        val _tmpLastSyncAt: Instant?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfLastSyncAt)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfLastSyncAt)
                        }
                        if (_tmp_3 == null) {
                            _tmpLastSyncAt = null
                        } else {
                            _tmpLastSyncAt = Instant.ofEpochMilli(_tmp_3)
                        }
                        val _tmpUserId: Byte
                        // userId keeps the low 8 bits of the stored number: 17 stays 17, 255
                        // becomes -1.
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt().toByte()
                        val _tmpUserAes: ByteArray
                        // Both key columns are read as blobs without isNull tests, and the byte
                        // arrays returned by getBlob go into the entity as they are.
                        _tmpUserAes = _stmt.getBlob(_columnIndexOfUserAes)
                        val _tmpUserSecret: ByteArray
                        _tmpUserSecret = _stmt.getBlob(_columnIndexOfUserSecret)
                        // ssid and firmwareVersion are optional text and pass through as null when
                        // the column is NULL.
                        val _tmpSsid: String?
                        if (_stmt.isNull(_columnIndexOfSsid)) {
                            _tmpSsid = null
                        } else {
                            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
                        }
                        val _tmpFirmwareVersion: String?
                        if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null
                        } else {
                            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
                        }
                        val _tmpOnboardingCompleted: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfOnboardingCompleted).toInt()
                        // A stored 0 leaves onboarding incomplete; any other value, after
                        // narrowing to Int, marks it complete.
                        _tmpOnboardingCompleted = _tmp_4 != 0
                        val _tmpUserLevel: XLUserLevel
                        val _tmpUserLevel_1: Byte?
                        if (_stmt.isNull(_columnIndexOfUserLevel)) {
                            _tmpUserLevel_1 = null
                        } else {
                            _tmpUserLevel_1 = _stmt.getLong(_columnIndexOfUserLevel).toInt().toByte()
                        }
                        val _tmpUserLevel_2: XLUserLevel?
                        if (_tmpUserLevel_1 == null) {
                            _tmpUserLevel_2 = null
                        } else {
                            // userLevel uses the same mapping as the user levels elsewhere:
                            // truncate, look up, fall back to User, fail only on a NULL column.
                            _tmpUserLevel_2 = XLUserLevel.fromByte(_tmpUserLevel_1)
                                ?: XLUserLevel.User
                        }
                        if (_tmpUserLevel_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpUserLevel = _tmpUserLevel_2
                        val _tmpHasQrCode: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                        // hasQrCode uses the same nonzero-is-true rule.
                        _tmpHasQrCode = _tmp_5 != 0
                        _item_4 =
                            ObteLioEntity(
                                id = _tmpId_2,
                                name = _tmpName_1,
                                serial = _tmpSerial,
                                macAddress = _tmpMacAddress,
                                lastSyncAt = _tmpLastSyncAt,
                                userId = _tmpUserId,
                                userAes = _tmpUserAes,
                                userSecret = _tmpUserSecret,
                                ssid = _tmpSsid,
                                firmwareVersion = _tmpFirmwareVersion,
                                onboardingCompleted = _tmpOnboardingCompleted,
                                userLevel = _tmpUserLevel,
                                hasQrCode = _tmpHasQrCode
                            )
                        _result_4.add(_item_4)
                    }
                    // An empty list when no cross-reference links a bridge to this lock.
                    return _result_4
                } finally {
                    _stmt.close()
                }
            }

            // Deletes the Cfa3100DeviceEntity row whose id equals the lock id. A null lockId binds
            // NULL, and because id = NULL is never true in SQL, nothing is deleted and no error is
            // raised.
            6 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM Cfa3100DeviceEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // A single step runs the DELETE; its Boolean result is ignored and the number
                    // of rows removed is not reported, so deleting an id that is not present looks
                    // the same to the caller as a real delete.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Same pattern as queryId 6 for the Cfa4100DeviceEntity table: delete by id, return
            // Unit, no row count, and nothing removed for a null lockId.
            7 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM Cfa4100DeviceEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // One step executes the statement; the return value carries nothing further.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Loads the single CylinderEntity whose id equals the lock id, or null when there is
            // none. The non-null assertion below makes a non-null lockId a precondition of this
            // queryId.
            8 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT  * FROM CylinderEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId throws NullPointerException before stepping; finally still
                    // closes the statement.
                    val _argLockId = lockId!!
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // Eight columns are resolved by name once, before the single step.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfCrc = getColumnIndex(_stmt, "crc")
                    val _columnIndexOfLockTime = getColumnIndex(_stmt, "lockTime")
                    val _columnIndexOfLockTimeSyncedAt =
                        getColumnIndex(_stmt, "lockTimeSyncedAt")
                    val _columnIndexOfSecurityTimeoutMs =
                        getColumnIndex(_stmt, "securityTimeoutMs")
                    val _columnIndexOfMovementDetection =
                        getColumnIndex(_stmt, "movementDetection")
                    val _columnIndexOfCoupledForMs = getColumnIndex(_stmt, "coupledForMs")
                    val _columnIndexOfLedBrightnessLevel =
                        getColumnIndex(_stmt, "ledBrightnessLevel")
                    // Only the first row is read: step is called once, so any further rows
                    // matching the id are never stepped or mapped.
                    val _result_5: CylinderEntity?
                    if (_stmt.step()) {
                        val _tmpId_5: LockId
                        val _tmpId_6: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_6 = null
                        } else {
                            _tmpId_6 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_7: LockId?
                        if (_tmpId_6 == null) {
                            _tmpId_7 = null
                        } else {
                            _tmpId_7 = LockId(_tmpId_6)
                        }
                        if (_tmpId_7 == null) {
                            // A NULL id in the found row throws IllegalStateException instead of
                            // returning null; a null return means no row was found at all.
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId_5 = _tmpId_7
                        val _tmpCrc: Int?
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfCrc)) {
                            _tmp_6 = null
                        } else {
                            // crc is stored as a Long and narrowed to Int, keeping the low 32
                            // bits: 4294967295 becomes -1 and 3000000000 becomes -1294967296. NULL
                            // stays null.
                            _tmp_6 = _stmt.getLong(_columnIndexOfCrc)
                        }
                        if (_tmp_6 == null) {
                            _tmpCrc = null
                        } else {
                            _tmpCrc = _tmp_6.toInt()
                        }
                        val _tmpLockTime: Instant?
                        val _tmp_7: Long?
                        if (_stmt.isNull(_columnIndexOfLockTime)) {
                            _tmp_7 = null
                        } else {
                            // lockTime is optional epoch milliseconds; 1000 becomes
                            // 1970-01-01T00:00:01Z.
                            _tmp_7 = _stmt.getLong(_columnIndexOfLockTime)
                        }
                        if (_tmp_7 == null) {
                            _tmpLockTime = null
                        } else {
                            _tmpLockTime = Instant.ofEpochMilli(_tmp_7)
                        }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_8: Long?
                        if (_stmt.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_8 = null
                        } else {
                            // lockTimeSyncedAt follows the same optional epoch-millisecond
                            // conversion as lockTime.
                            _tmp_8 = _stmt.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        if (_tmp_8 == null) {
                            _tmpLockTimeSyncedAt = null
                        } else {
                            _tmpLockTimeSyncedAt = Instant.ofEpochMilli(_tmp_8)
                        }
                        val _tmpSecurityTimeoutMs: Int?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfSecurityTimeoutMs)) {
                            _tmp_9 = null
                        } else {
                            // securityTimeoutMs is narrowed from Long to Int; values up to
                            // 2147483647 pass unchanged, and 2147483648 would become -2147483648.
                            _tmp_9 = _stmt.getLong(_columnIndexOfSecurityTimeoutMs)
                        }
                        if (_tmp_9 == null) {
                            _tmpSecurityTimeoutMs = null
                        } else {
                            _tmpSecurityTimeoutMs = _tmp_9.toInt()
                        }
                        val _tmpMovementDetection: Boolean?
                        val _tmp_10: Int?
                        if (_stmt.isNull(_columnIndexOfMovementDetection)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.getLong(_columnIndexOfMovementDetection).toInt()
                        }
                        // Three states: a NULL column gives null, 0 gives false and any other
                        // value gives true, so callers can tell "never set" apart from "off".
                        _tmpMovementDetection = _tmp_10?.let { it != 0 }
                        val _tmpCoupledForMs: Int?
                        val _tmp_11: Long?
                        if (_stmt.isNull(_columnIndexOfCoupledForMs)) {
                            _tmp_11 = null
                        } else {
                            // coupledForMs and ledBrightnessLevel below are optional Ints with the
                            // same Long-to-Int narrowing.
                            _tmp_11 = _stmt.getLong(_columnIndexOfCoupledForMs)
                        }
                        if (_tmp_11 == null) {
                            _tmpCoupledForMs = null
                        } else {
                            _tmpCoupledForMs = _tmp_11.toInt()
                        }
                        val _tmpLedBrightnessLevel: Int?
                        val _tmp_12: Long?
                        if (_stmt.isNull(_columnIndexOfLedBrightnessLevel)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt.getLong(_columnIndexOfLedBrightnessLevel)
                        }
                        if (_tmp_12 == null) {
                            _tmpLedBrightnessLevel = null
                        } else {
                            _tmpLedBrightnessLevel = _tmp_12.toInt()
                        }
                        _result_5 =
                            CylinderEntity(
                                id = _tmpId_5,
                                crc = _tmpCrc,
                                lockTime = _tmpLockTime,
                                lockTimeSyncedAt = _tmpLockTimeSyncedAt,
                                securityTimeoutMs = _tmpSecurityTimeoutMs,
                                movementDetection = _tmpMovementDetection,
                                coupledForMs = _tmpCoupledForMs,
                                ledBrightnessLevel = _tmpLedBrightnessLevel
                            )
                    } else {
                        // No matching row is not an error: the method returns null, and the caller
                        // has to handle that case.
                        _result_5 = null
                    }
                    return _result_5
                } finally {
                    _stmt.close()
                }
            }

            // Same statement and mapping as queryId 8, but without the non-null assertion: a null
            // lockId binds NULL, matches no row and returns null instead of throwing. Changes to
            // the cylinder mapping must be made in both branches.
            9 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT  * FROM CylinderEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // Null is tolerated; the bindNull path handles it.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfCrc = getColumnIndex(_stmt, "crc")
                    val _columnIndexOfLockTime = getColumnIndex(_stmt, "lockTime")
                    val _columnIndexOfLockTimeSyncedAt =
                        getColumnIndex(_stmt, "lockTimeSyncedAt")
                    val _columnIndexOfSecurityTimeoutMs =
                        getColumnIndex(_stmt, "securityTimeoutMs")
                    val _columnIndexOfMovementDetection =
                        getColumnIndex(_stmt, "movementDetection")
                    val _columnIndexOfCoupledForMs = getColumnIndex(_stmt, "coupledForMs")
                    val _columnIndexOfLedBrightnessLevel =
                        getColumnIndex(_stmt, "ledBrightnessLevel")
                    val _result_6: CylinderEntity?
                    if (_stmt.step()) {
                        val _tmpId_5: LockId
                        val _tmpId_6: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_6 = null
                        } else {
                            _tmpId_6 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_7: LockId?
                        if (_tmpId_6 == null) {
                            _tmpId_7 = null
                        } else {
                            _tmpId_7 = LockId(_tmpId_6)
                        }
                        if (_tmpId_7 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId_5 = _tmpId_7
                        val _tmpCrc: Int?
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfCrc)) {
                            _tmp_6 = null
                        } else {
                            // Narrowing keeps the low 32 bits, as for crc in queryId 8.
                            _tmp_6 = _stmt.getLong(_columnIndexOfCrc)
                        }
                        if (_tmp_6 == null) {
                            _tmpCrc = null
                        } else {
                            _tmpCrc = _tmp_6.toInt()
                        }
                        val _tmpLockTime: Instant?
                        val _tmp_7: Long?
                        if (_stmt.isNull(_columnIndexOfLockTime)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfLockTime)
                        }
                        if (_tmp_7 == null) {
                            _tmpLockTime = null
                        } else {
                            _tmpLockTime = Instant.ofEpochMilli(_tmp_7)
                        }
                        val _tmpLockTimeSyncedAt: Instant?
                        val _tmp_8: Long?
                        if (_stmt.isNull(_columnIndexOfLockTimeSyncedAt)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getLong(_columnIndexOfLockTimeSyncedAt)
                        }
                        if (_tmp_8 == null) {
                            _tmpLockTimeSyncedAt = null
                        } else {
                            _tmpLockTimeSyncedAt = Instant.ofEpochMilli(_tmp_8)
                        }
                        val _tmpSecurityTimeoutMs: Int?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfSecurityTimeoutMs)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getLong(_columnIndexOfSecurityTimeoutMs)
                        }
                        if (_tmp_9 == null) {
                            _tmpSecurityTimeoutMs = null
                        } else {
                            _tmpSecurityTimeoutMs = _tmp_9.toInt()
                        }
                        val _tmpMovementDetection: Boolean?
                        val _tmp_10: Int?
                        if (_stmt.isNull(_columnIndexOfMovementDetection)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.getLong(_columnIndexOfMovementDetection).toInt()
                        }
                        // NULL gives null, 0 gives false, anything else gives true.
                        _tmpMovementDetection = _tmp_10?.let { it != 0 }
                        val _tmpCoupledForMs: Int?
                        val _tmp_11: Long?
                        if (_stmt.isNull(_columnIndexOfCoupledForMs)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getLong(_columnIndexOfCoupledForMs)
                        }
                        if (_tmp_11 == null) {
                            _tmpCoupledForMs = null
                        } else {
                            _tmpCoupledForMs = _tmp_11.toInt()
                        }
                        val _tmpLedBrightnessLevel: Int?
                        val _tmp_12: Long?
                        if (_stmt.isNull(_columnIndexOfLedBrightnessLevel)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt.getLong(_columnIndexOfLedBrightnessLevel)
                        }
                        if (_tmp_12 == null) {
                            _tmpLedBrightnessLevel = null
                        } else {
                            _tmpLedBrightnessLevel = _tmp_12.toInt()
                        }
                        _result_6 =
                            CylinderEntity(
                                id = _tmpId_5,
                                crc = _tmpCrc,
                                lockTime = _tmpLockTime,
                                lockTimeSyncedAt = _tmpLockTimeSyncedAt,
                                securityTimeoutMs = _tmpSecurityTimeoutMs,
                                movementDetection = _tmpMovementDetection,
                                coupledForMs = _tmpCoupledForMs,
                                ledBrightnessLevel = _tmpLedBrightnessLevel
                            )
                    } else {
                        // No row gives null.
                        _result_6 = null
                    }
                    return _result_6
                } finally {
                    _stmt.close()
                }
            }

            // Deletes the CylinderEntity row for the lock id. A null lockId deletes nothing,
            // because id = NULL never matches.
            10 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM CylinderEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // The step executes the delete; the outcome is not checked or returned.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Deletes the DeviceEntity row for the lock id; other tables keyed by the same id,
            // such as cross-references, are untouched by this statement and have their own delete
            // branches.
            11 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM DeviceEntity WHERE id = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // One step runs the DELETE; Unit is returned whether or not a row existed.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Marks the device as having a QR code: hasQrCode is always set to 1, because the
            // first parameter is bound to the constant 1L rather than to any caller value.
            12 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "UPDATE DeviceEntity SET hasQrCode =? WHERE id = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // The parameter index is walked by hand: position 1 is the SET value and
                    // position 2 the WHERE id. Swapping the two binds would write the id into
                    // hasQrCode and compare id with 1.
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    _argIndex = 2
                    // A null lockId binds NULL to the WHERE clause, so no row is updated.
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _argId.value)
                    }
                    // The UPDATE runs in one step; how many rows changed is not reported.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Loads one DeviceEntity by id, rebuilding its nested XLLocation from the location_
            // columns and its LockUser from the xl_ columns, or returns null when no row has that
            // id.
            13 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT  * FROM DeviceEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId is tolerated and simply finds no row.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfBatteryLevel = getColumnIndex(_stmt, "batteryLevel")
                    val _columnIndexOfCreatedAt = getColumnIndex(_stmt, "createdAt")
                    val _columnIndexOfDisconnectedAt =
                        getColumnIndex(_stmt, "disconnectedAt")
                    val _columnIndexOfLowBatteryNotifiedAt =
                        getColumnIndex(_stmt, "lowBatteryNotifiedAt")
                    val _columnIndexOfFirmwareVersion =
                        getColumnIndex(_stmt, "firmwareVersion")
                    val _columnIndexOfFirmwareCheckedAt =
                        getColumnIndex(_stmt, "firmwareCheckedAt")
                    val _columnIndexOfLastAppSyncAt = getColumnIndex(_stmt, "lastAppSyncAt")
                    val _columnIndexOfLogsReadAt = getColumnIndex(_stmt, "logsReadAt")
                    val _columnIndexOfIsChargingBackend =
                        getColumnIndex(_stmt, "isChargingBackend")
                    val _columnIndexOfIsAlarmingBackend =
                        getColumnIndex(_stmt, "isAlarmingBackend")
                    val _columnIndexOfKeyless = getColumnIndex(_stmt, "keyless")
                    val _columnIndexOfKeylessThreshold =
                        getColumnIndex(_stmt, "keylessThreshold")
                    val _columnIndexOfOnboardingCompleted =
                        getColumnIndex(_stmt, "onboardingCompleted")
                    val _columnIndexOfLockStatusRawBackend =
                        getColumnIndex(_stmt, "lockStatusRawBackend")
                    val _columnIndexOfHasQrCode = getColumnIndex(_stmt, "hasQrCode")
                    val _columnIndexOfLockStateTimestampBackend =
                        getColumnIndex(_stmt, "lockStateTimestampBackend")
                    val _columnIndexOfSheetPullAnimationAcknowledged =
                        getColumnIndex(_stmt, "sheetPullAnimationAcknowledged")
                    val _columnIndexOfHasRemoteAccess =
                        getColumnIndex(_stmt, "hasRemoteAccess")
                    val _columnIndexOfIsBridgeTwoStepEnabled =
                        getColumnIndex(_stmt, "isBridgeTwoStepEnabled")
                    // The nested objects are stored flattened under prefixes: location_ columns
                    // feed XLLocation and xl_ columns feed LockUser, and they are resolved
                    // together with the top-level columns.
                    val _columnIndexOfLocationLat = getColumnIndex(_stmt, "location_lat")
                    val _columnIndexOfLocationLon = getColumnIndex(_stmt, "location_lon")
                    val _columnIndexOfLocationAcc =
                        getColumnIndex(_stmt, "location_accuracy")
                    val _columnIndexOfLocationAddr =
                        getColumnIndex(_stmt, "location_address")
                    val _columnIndexOfXlId = getColumnIndex(_stmt, "xl_id")
                    val _columnIndexOfXlName = getColumnIndex(_stmt, "xl_name")
                    val _columnIndexOfXlAesKey = getColumnIndex(_stmt, "xl_aesKey")
                    val _columnIndexOfXlSecret = getColumnIndex(_stmt, "xl_secret")
                    val _columnIndexOfXlLevel = getColumnIndex(_stmt, "xl_level")
                    val _columnIndexOfXlFlags = getColumnIndex(_stmt, "xl_flags")
                    val _columnIndexOfXlCounter = getColumnIndex(_stmt, "xl_counter")
                    val _columnIndexOfXlSerial = getColumnIndex(_stmt, "xl_serial")
                    // Only the first row is stepped and mapped.
                    val _result_7: DeviceEntity?
                    if (_stmt.step()) {
                        val _tmpId_5: LockId
                        val _tmpId_6: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_6 = null
                        } else {
                            _tmpId_6 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_7: LockId?;
                        if (_tmpId_6 == null) {
                            _tmpId_7 = null
                        } else {
                            _tmpId_7 = LockId(_tmpId_6)
                        }
                        if (_tmpId_7 == null) {
                            // A NULL id in a found row throws IllegalStateException; an absent row
                            // returns null instead.
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId_5 = _tmpId_7
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpBatteryLevel: Int
                        // batteryLevel is read without an isNull test and narrowed from Long to
                        // Int.
                        _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
                        val _tmpCreatedAt: Instant?
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
                        }
                        if (_tmp_6 == null) {
                            _tmpCreatedAt = null
                        } else {
                            // The optional timestamps here and below all use epoch milliseconds;
                            // 1700000000000 becomes 2023-11-14T22:13:20Z.
                            _tmpCreatedAt = Instant.ofEpochMilli(_tmp_6)
                        }
                        val _tmpDisconnectedAt: Instant?
                        val _tmp_7: Long?
                        if (_stmt.isNull(_columnIndexOfDisconnectedAt)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfDisconnectedAt)
                        }
                        if (_tmp_7 == null) {
                            _tmpDisconnectedAt = null
                        } else {
                            _tmpDisconnectedAt = Instant.ofEpochMilli(_tmp_7)
                        }
                        val _tmpLowBatteryNotifiedAt: Instant?
                        val _tmp_8: Long?
                        if (_stmt.isNull(_columnIndexOfLowBatteryNotifiedAt)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getLong(_columnIndexOfLowBatteryNotifiedAt)
                        }
                        if (_tmp_8 == null) {
                            _tmpLowBatteryNotifiedAt = null
                        } else {
                            _tmpLowBatteryNotifiedAt = Instant.ofEpochMilli(_tmp_8)
                        }
                        val _tmpFirmwareVersion: String?
                        if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null
                        } else {
                            // firmwareVersion is optional text.
                            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
                        }
                        val _tmpFirmwareCheckedAt: Instant?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfFirmwareCheckedAt)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getLong(_columnIndexOfFirmwareCheckedAt)
                        }
                        if (_tmp_9 == null) {
                            _tmpFirmwareCheckedAt = null
                        } else {
                            _tmpFirmwareCheckedAt = Instant.ofEpochMilli(_tmp_9)
                        }
                        val _tmpLastAppSyncAt: Instant?
                        val _tmp_10: Long?
                        if (_stmt.isNull(_columnIndexOfLastAppSyncAt)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.getLong(_columnIndexOfLastAppSyncAt)
                        }
                        if (_tmp_10 == null) {
                            _tmpLastAppSyncAt = null
                        } else {
                            _tmpLastAppSyncAt = Instant.ofEpochMilli(_tmp_10)
                        }
                        val _tmpLogsReadAt: Instant?
                        val _tmp_11: Long?
                        if (_stmt.isNull(_columnIndexOfLogsReadAt)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getLong(_columnIndexOfLogsReadAt)
                        }
                        if (_tmp_11 == null) {
                            _tmpLogsReadAt = null
                        } else {
                            _tmpLogsReadAt = Instant.ofEpochMilli(_tmp_11)
                        }
                        val _tmpIsChargingBackend: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _stmt.getLong(_columnIndexOfIsChargingBackend).toInt()
                        // These flags use the nonzero-is-true rule after narrowing to Int: a
                        // stored 2 is true, a stored 4294967296 narrows to 0 and is false.
                        _tmpIsChargingBackend = _tmp_12 != 0
                        val _tmpIsAlarmingBackend: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _stmt.getLong(_columnIndexOfIsAlarmingBackend).toInt()
                        _tmpIsAlarmingBackend = _tmp_13 != 0
                        val _tmpKeyless: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _stmt.getLong(_columnIndexOfKeyless).toInt()
                        _tmpKeyless = _tmp_14 != 0
                        val _tmpKeylessThreshold: Float
                        // The stored double is narrowed to Float, so 0.1 comes back as the nearest
                        // Float, about 0.100000001, and a value beyond Float range such as 1.0E40
                        // becomes Infinity.
                        _tmpKeylessThreshold = _stmt.getDouble(_columnIndexOfKeylessThreshold).toFloat()
                        val _tmpOnboardingCompleted: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfOnboardingCompleted).toInt()
                        _tmpOnboardingCompleted = _tmp_15 != 0
                        val _tmpLockStatusRawBackend: String?
                        if (_stmt.isNull(_columnIndexOfLockStatusRawBackend)) {
                            _tmpLockStatusRawBackend = null
                        } else {
                            // lockStatusRawBackend is kept as raw optional text; no parsing
                            // happens here.
                            _tmpLockStatusRawBackend = _stmt.getText(_columnIndexOfLockStatusRawBackend)
                        }
                        val _tmpHasQrCode: Boolean
                        val _tmp_16: Int
                        _tmp_16 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                        _tmpHasQrCode = _tmp_16 != 0
                        val _tmpLockStateTimestampBackend: Instant?
                        val _tmp_17: Long?
                        if (_stmt.isNull(_columnIndexOfLockStateTimestampBackend)) {
                            _tmp_17 = null
                        } else {
                            _tmp_17 = _stmt.getLong(_columnIndexOfLockStateTimestampBackend)
                        }
                        if (_tmp_17 == null) {
                            _tmpLockStateTimestampBackend = null
                        } else {
                            _tmpLockStateTimestampBackend = Instant.ofEpochMilli(_tmp_17)
                        }
                        val _tmpSheetPullAnimationAcknowledged: Boolean
                        val _tmp_18: Int
                        _tmp_18 =
                            _stmt.getLong(_columnIndexOfSheetPullAnimationAcknowledged).toInt()
                        _tmpSheetPullAnimationAcknowledged = _tmp_18 != 0
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp_19: Int
                        _tmp_19 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        _tmpHasRemoteAccess = _tmp_19 != 0
                        val _tmpIsBridgeTwoStepEnabled: Boolean
                        val _tmp_20: Int
                        _tmp_20 = _stmt.getLong(_columnIndexOfIsBridgeTwoStepEnabled).toInt()
                        _tmpIsBridgeTwoStepEnabled = _tmp_20 != 0
                        // The location is null only when all four location columns are NULL. If
                        // any one holds a value, all four are read and an XLLocation is built, so
                        // a row with a latitude but no address still reads the address column.
                        val _tmpLocation: XLLocation?
                        if (_stmt.isNull(_columnIndexOfLocationLat) && _stmt.isNull(
                                _columnIndexOfLocationLon
                            ) &&
                            _stmt.isNull(_columnIndexOfLocationAcc) && _stmt.isNull(
                                _columnIndexOfLocationAddr
                            )
                        ) {
                            _tmpLocation = null
                        } else {
                            val _tmp_22: Double
                            _tmp_22 = _stmt.getDouble(_columnIndexOfLocationLat)
                            val _tmp_23: Double
                            _tmp_23 = _stmt.getDouble(_columnIndexOfLocationLon)
                            val _tmp_24: Int
                            // Accuracy is narrowed from Long to Int.
                            _tmp_24 = _stmt.getLong(_columnIndexOfLocationAcc).toInt()
                            val _tmp_25: String
                            _tmp_25 = _stmt.getText(_columnIndexOfLocationAddr)
                            _tmpLocation =
                                XLLocation(lat = _tmp_22, lon = _tmp_23, accuracy = _tmp_24, address = _tmp_25)
                        }
                        val _tmpXlUser_1: Byte
                        // The xl_ columns are required and read without isNull tests, except level
                        // and flags, which are checked after conversion. The user id keeps the low
                        // 8 bits: 300 becomes 44.
                        _tmpXlUser_1 = _stmt.getLong(_columnIndexOfXlId).toInt().toByte()
                        val _tmpXlUser_2: String
                        _tmpXlUser_2 = _stmt.getText(_columnIndexOfXlName)
                        val _tmpXlUser_3: ByteArray
                        // The AES key and secret are handed over as the byte arrays returned by
                        // getBlob.
                        _tmpXlUser_3 = _stmt.getBlob(_columnIndexOfXlAesKey)
                        val _tmpXlUser_4: ByteArray
                        _tmpXlUser_4 = _stmt.getBlob(_columnIndexOfXlSecret)
                        val _tmpXlUser_5: XLUserLevel
                        val _tmpXlUser_6: Byte?
                        if (_stmt.isNull(_columnIndexOfXlLevel)) {
                            _tmpXlUser_6 = null
                        } else {
                            _tmpXlUser_6 = _stmt.getLong(_columnIndexOfXlLevel).toInt().toByte()
                        }
                        val _tmpXlUser_7: XLUserLevel?
                        if (_tmpXlUser_6 == null) {
                            _tmpXlUser_7 = null
                        } else {
                            // Same level mapping as elsewhere: an unmapped byte falls back to
                            // User, a NULL column throws.
                            _tmpXlUser_7 = XLUserLevel.fromByte(_tmpXlUser_6)
                                ?: XLUserLevel.User
                        }
                        if (_tmpXlUser_7 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpXlUser_5 = _tmpXlUser_7
                        val _tmpXlUser_8: XLUserFlags
                        val _tmpXlUser_9: Short?
                        if (_stmt.isNull(_columnIndexOfXlFlags)) {
                            _tmpXlUser_9 = null
                        } else {
                            // Flags are narrowed to Short, keeping the low 16 bits: 4464 stays
                            // 4464, 70000 becomes 4464 and 65535 becomes -1.
                            _tmpXlUser_9 = _stmt.getLong(_columnIndexOfXlFlags).toInt().toShort()
                        }
                        val _tmpXlUser_10: XLUserFlags?
                        if (_tmpXlUser_9 == null) {
                            _tmpXlUser_10 = null
                        } else {
                            // The Short is wrapped in XLUserFlags; a NULL flags column never
                            // reaches this point and throws IllegalStateException just below
                            // instead.
                            _tmpXlUser_10 = XLUserFlags(_tmpXlUser_9)
                        }
                        if (_tmpXlUser_10 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.")
                        }
                        _tmpXlUser_8 = _tmpXlUser_10
                        val _tmpXlUser_11: Int
                        // counter is narrowed from Long to Int; serial below is required text.
                        _tmpXlUser_11 = _stmt.getLong(_columnIndexOfXlCounter).toInt()
                        val _tmpXlUser_12: String
                        _tmpXlUser_12 = _stmt.getText(_columnIndexOfXlSerial)
                        val _tmpXlUser_13: LockUser
                        // The LockUser is assembled only after all its parts are read, so any
                        // failure above leaves no half-built user.
                        _tmpXlUser_13 =
                            LockUser(
                                id = _tmpXlUser_1,
                                name = _tmpXlUser_2,
                                aesKey = _tmpXlUser_3,
                                secret = _tmpXlUser_4,
                                level = _tmpXlUser_5,
                                flags = _tmpXlUser_8,
                                counter = _tmpXlUser_11,
                                serial = _tmpXlUser_12
                            )
                        // The device entity takes the nested location, which may be null, and the
                        // nested LockUser, which never is on this path.
                        _result_7 =
                            DeviceEntity(
                                id = _tmpId_5,
                                name = _tmpName,
                                location = _tmpLocation,
                                batteryLevel = _tmpBatteryLevel,
                                createdAt = _tmpCreatedAt,
                                disconnectedAt = _tmpDisconnectedAt,
                                lowBatteryNotifiedAt = _tmpLowBatteryNotifiedAt,
                                firmwareVersion = _tmpFirmwareVersion,
                                firmwareCheckedAt = _tmpFirmwareCheckedAt,
                                lastAppSyncAt = _tmpLastAppSyncAt,
                                logsReadAt = _tmpLogsReadAt,
                                isChargingBackend = _tmpIsChargingBackend,
                                isAlarmingBackend = _tmpIsAlarmingBackend,
                                keyless = _tmpKeyless,
                                keylessThreshold = _tmpKeylessThreshold,
                                xlUser = _tmpXlUser_13,
                                onboardingCompleted = _tmpOnboardingCompleted,
                                lockStatusRawBackend = _tmpLockStatusRawBackend,
                                hasQrCode = _tmpHasQrCode,
                                lockStateTimestampBackend = _tmpLockStateTimestampBackend,
                                sheetPullAnimationAcknowledged = _tmpSheetPullAnimationAcknowledged,
                                hasRemoteAccess = _tmpHasRemoteAccess,
                                isBridgeTwoStepEnabled = _tmpIsBridgeTwoStepEnabled
                            )
                    } else {
                        // No matching device gives null.
                        _result_7 = null
                    }
                    return _result_7
                } finally {
                    _stmt.close()
                }
            }

            // Same result as queryId 13: the SQL differs only in a space before the placeholder,
            // and the row mapping is identical, including the flattened location_ and xl_ columns.
            // Edits to either mapping must be mirrored in the other.
            14 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT  * FROM DeviceEntity WHERE id = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId binds NULL and returns null, because no id equals NULL.
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfBatteryLevel = getColumnIndex(_stmt, "batteryLevel")
                    val _columnIndexOfCreatedAt = getColumnIndex(_stmt, "createdAt")
                    val _columnIndexOfDisconnectedAt =
                        getColumnIndex(_stmt, "disconnectedAt")
                    val _columnIndexOfLowBatteryNotifiedAt =
                        getColumnIndex(_stmt, "lowBatteryNotifiedAt")
                    val _columnIndexOfFirmwareVersion =
                        getColumnIndex(_stmt, "firmwareVersion")
                    val _columnIndexOfFirmwareCheckedAt =
                        getColumnIndex(_stmt, "firmwareCheckedAt")
                    val _columnIndexOfLastAppSyncAt = getColumnIndex(_stmt, "lastAppSyncAt")
                    val _columnIndexOfLogsReadAt = getColumnIndex(_stmt, "logsReadAt")
                    val _columnIndexOfIsChargingBackend =
                        getColumnIndex(_stmt, "isChargingBackend")
                    val _columnIndexOfIsAlarmingBackend =
                        getColumnIndex(_stmt, "isAlarmingBackend")
                    val _columnIndexOfKeyless = getColumnIndex(_stmt, "keyless")
                    val _columnIndexOfKeylessThreshold =
                        getColumnIndex(_stmt, "keylessThreshold")
                    val _columnIndexOfOnboardingCompleted =
                        getColumnIndex(_stmt, "onboardingCompleted")
                    val _columnIndexOfLockStatusRawBackend =
                        getColumnIndex(_stmt, "lockStatusRawBackend")
                    val _columnIndexOfHasQrCode = getColumnIndex(_stmt, "hasQrCode")
                    val _columnIndexOfLockStateTimestampBackend =
                        getColumnIndex(_stmt, "lockStateTimestampBackend")
                    val _columnIndexOfSheetPullAnimationAcknowledged =
                        getColumnIndex(_stmt, "sheetPullAnimationAcknowledged")
                    val _columnIndexOfHasRemoteAccess =
                        getColumnIndex(_stmt, "hasRemoteAccess")
                    val _columnIndexOfIsBridgeTwoStepEnabled =
                        getColumnIndex(_stmt, "isBridgeTwoStepEnabled")
                    val _columnIndexOfLocationLat = getColumnIndex(_stmt, "location_lat")
                    val _columnIndexOfLocationLon = getColumnIndex(_stmt, "location_lon")
                    val _columnIndexOfLocationAcc =
                        getColumnIndex(_stmt, "location_accuracy")
                    val _columnIndexOfLocationAddr =
                        getColumnIndex(_stmt, "location_address")
                    val _columnIndexOfXlId = getColumnIndex(_stmt, "xl_id")
                    val _columnIndexOfXlName = getColumnIndex(_stmt, "xl_name")
                    val _columnIndexOfXlAesKey = getColumnIndex(_stmt, "xl_aesKey")
                    val _columnIndexOfXlSecret = getColumnIndex(_stmt, "xl_secret")
                    val _columnIndexOfXlLevel = getColumnIndex(_stmt, "xl_level")
                    val _columnIndexOfXlFlags = getColumnIndex(_stmt, "xl_flags")
                    val _columnIndexOfXlCounter = getColumnIndex(_stmt, "xl_counter")
                    val _columnIndexOfXlSerial = getColumnIndex(_stmt, "xl_serial")
                    val _result_8: DeviceEntity?
                    if (_stmt.step()) {
                        val _tmpId_5: LockId
                        val _tmpId_6: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_6 = null
                        } else {
                            _tmpId_6 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_7: LockId?
                        if (_tmpId_6 == null) {
                            _tmpId_7 = null
                        } else {
                            _tmpId_7 = LockId(_tmpId_6)
                        }
                        if (_tmpId_7 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpId_5 = _tmpId_7
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpBatteryLevel: Int
                        // Narrowed to Int without an isNull test.
                        _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
                        val _tmpCreatedAt: Instant?
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
                        }
                        if (_tmp_6 == null) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = Instant.ofEpochMilli(_tmp_6)
                        }
                        val _tmpDisconnectedAt: Instant?
                        val _tmp_7: Long?
                        if (_stmt.isNull(_columnIndexOfDisconnectedAt)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfDisconnectedAt)
                        }
                        if (_tmp_7 == null) {
                            _tmpDisconnectedAt = null
                        } else {
                            _tmpDisconnectedAt = Instant.ofEpochMilli(_tmp_7)
                        }
                        val _tmpLowBatteryNotifiedAt: Instant?
                        val _tmp_8: Long?
                        if (_stmt.isNull(_columnIndexOfLowBatteryNotifiedAt)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getLong(_columnIndexOfLowBatteryNotifiedAt)
                        }
                        if (_tmp_8 == null) {
                            _tmpLowBatteryNotifiedAt = null
                        } else {
                            _tmpLowBatteryNotifiedAt = Instant.ofEpochMilli(_tmp_8)
                        }
                        val _tmpFirmwareVersion: String?
                        if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null
                        } else {
                            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
                        }
                        val _tmpFirmwareCheckedAt: Instant?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfFirmwareCheckedAt)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getLong(_columnIndexOfFirmwareCheckedAt)
                        }
                        if (_tmp_9 == null) {
                            _tmpFirmwareCheckedAt = null
                        } else {
                            _tmpFirmwareCheckedAt = Instant.ofEpochMilli(_tmp_9)
                        }
                        val _tmpLastAppSyncAt: Instant?
                        val _tmp_10: Long?
                        if (_stmt.isNull(_columnIndexOfLastAppSyncAt)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.getLong(_columnIndexOfLastAppSyncAt)
                        }
                        if (_tmp_10 == null) {
                            _tmpLastAppSyncAt = null
                        } else {
                            _tmpLastAppSyncAt = Instant.ofEpochMilli(_tmp_10)
                        }
                        val _tmpLogsReadAt: Instant?
                        val _tmp_11: Long?
                        if (_stmt.isNull(_columnIndexOfLogsReadAt)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getLong(_columnIndexOfLogsReadAt)
                        }
                        if (_tmp_11 == null) {
                            _tmpLogsReadAt = null
                        } else {
                            _tmpLogsReadAt = Instant.ofEpochMilli(_tmp_11)
                        }
                        val _tmpIsChargingBackend: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _stmt.getLong(_columnIndexOfIsChargingBackend).toInt()
                        _tmpIsChargingBackend = _tmp_12 != 0
                        val _tmpIsAlarmingBackend: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _stmt.getLong(_columnIndexOfIsAlarmingBackend).toInt()
                        _tmpIsAlarmingBackend = _tmp_13 != 0
                        val _tmpKeyless: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _stmt.getLong(_columnIndexOfKeyless).toInt()
                        _tmpKeyless = _tmp_14 != 0
                        val _tmpKeylessThreshold: Float
                        // Narrowed from Double to Float, with the same precision loss as in
                        // queryId 13.
                        _tmpKeylessThreshold = _stmt.getDouble(_columnIndexOfKeylessThreshold).toFloat()
                        val _tmpOnboardingCompleted: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfOnboardingCompleted).toInt()
                        _tmpOnboardingCompleted = _tmp_15 != 0
                        val _tmpLockStatusRawBackend: String?
                        if (_stmt.isNull(_columnIndexOfLockStatusRawBackend)) {
                            _tmpLockStatusRawBackend = null
                        } else {
                            _tmpLockStatusRawBackend = _stmt.getText(_columnIndexOfLockStatusRawBackend)
                        }
                        val _tmpHasQrCode: Boolean
                        val _tmp_16: Int
                        _tmp_16 = _stmt.getLong(_columnIndexOfHasQrCode).toInt()
                        _tmpHasQrCode = _tmp_16 != 0
                        val _tmpLockStateTimestampBackend: Instant?
                        val _tmp_17: Long?
                        if (_stmt.isNull(_columnIndexOfLockStateTimestampBackend)) {
                            _tmp_17 = null
                        } else {
                            _tmp_17 = _stmt.getLong(_columnIndexOfLockStateTimestampBackend)
                        }
                        if (_tmp_17 == null) {
                            _tmpLockStateTimestampBackend = null
                        } else {
                            _tmpLockStateTimestampBackend = Instant.ofEpochMilli(_tmp_17)
                        }
                        val _tmpSheetPullAnimationAcknowledged: Boolean
                        val _tmp_18: Int
                        _tmp_18 =
                            _stmt.getLong(_columnIndexOfSheetPullAnimationAcknowledged).toInt()
                        _tmpSheetPullAnimationAcknowledged = _tmp_18 != 0
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp_19: Int
                        _tmp_19 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        _tmpHasRemoteAccess = _tmp_19 != 0
                        val _tmpIsBridgeTwoStepEnabled: Boolean
                        val _tmp_20: Int
                        _tmp_20 = _stmt.getLong(_columnIndexOfIsBridgeTwoStepEnabled).toInt()
                        _tmpIsBridgeTwoStepEnabled = _tmp_20 != 0
                        // Null only when all four location columns are NULL, as in queryId 13.
                        val _tmpLocation: XLLocation?
                        if (_stmt.isNull(_columnIndexOfLocationLat) && _stmt.isNull(
                                _columnIndexOfLocationLon
                            ) &&
                            _stmt.isNull(_columnIndexOfLocationAcc) && _stmt.isNull(
                                _columnIndexOfLocationAddr
                            )
                        ) {
                            _tmpLocation = null
                        } else {
                            val _tmp_22: Double
                            _tmp_22 = _stmt.getDouble(_columnIndexOfLocationLat)
                            val _tmp_23: Double
                            _tmp_23 = _stmt.getDouble(_columnIndexOfLocationLon)
                            val _tmp_24: Int
                            _tmp_24 = _stmt.getLong(_columnIndexOfLocationAcc).toInt()
                            val _tmp_25: String
                            _tmp_25 = _stmt.getText(_columnIndexOfLocationAddr)
                            _tmpLocation =
                                XLLocation(lat = _tmp_22, lon = _tmp_23, accuracy = _tmp_24, address = _tmp_25)
                        }
                        val _tmpXlUser_1: Byte
                        // Low 8 bits of the stored id.
                        _tmpXlUser_1 = _stmt.getLong(_columnIndexOfXlId).toInt().toByte()
                        val _tmpXlUser_2: String
                        _tmpXlUser_2 = _stmt.getText(_columnIndexOfXlName)
                        val _tmpXlUser_3: ByteArray
                        _tmpXlUser_3 = _stmt.getBlob(_columnIndexOfXlAesKey)
                        val _tmpXlUser_4: ByteArray
                        _tmpXlUser_4 = _stmt.getBlob(_columnIndexOfXlSecret)
                        val _tmpXlUser_5: XLUserLevel
                        val _tmpXlUser_6: Byte?
                        if (_stmt.isNull(_columnIndexOfXlLevel)) {
                            _tmpXlUser_6 = null
                        } else {
                            _tmpXlUser_6 = _stmt.getLong(_columnIndexOfXlLevel).toInt().toByte()
                        }
                        val _tmpXlUser_7: XLUserLevel?
                        if (_tmpXlUser_6 == null) {
                            _tmpXlUser_7 = null
                        } else {
                            _tmpXlUser_7 = XLUserLevel.fromByte(_tmpXlUser_6)
                                ?: XLUserLevel.User
                        }
                        if (_tmpXlUser_7 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpXlUser_5 = _tmpXlUser_7
                        val _tmpXlUser_8: XLUserFlags
                        val _tmpXlUser_9: Short?
                        if (_stmt.isNull(_columnIndexOfXlFlags)) {
                            _tmpXlUser_9 = null
                        } else {
                            // Low 16 bits of the stored flags.
                            _tmpXlUser_9 = _stmt.getLong(_columnIndexOfXlFlags).toInt().toShort()
                        }
                        val _tmpXlUser_10: XLUserFlags?
                        if (_tmpXlUser_9 == null) {
                            _tmpXlUser_10 = null
                        } else {
                            _tmpXlUser_10 = XLUserFlags(_tmpXlUser_9)
                        }
                        if (_tmpXlUser_10 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.")
                        }
                        _tmpXlUser_8 = _tmpXlUser_10
                        val _tmpXlUser_11: Int
                        _tmpXlUser_11 = _stmt.getLong(_columnIndexOfXlCounter).toInt()
                        val _tmpXlUser_12: String
                        _tmpXlUser_12 = _stmt.getText(_columnIndexOfXlSerial)
                        val _tmpXlUser_13: LockUser
                        _tmpXlUser_13 =
                            LockUser(
                                id = _tmpXlUser_1,
                                name = _tmpXlUser_2,
                                aesKey = _tmpXlUser_3,
                                secret = _tmpXlUser_4,
                                level = _tmpXlUser_5,
                                flags = _tmpXlUser_8,
                                counter = _tmpXlUser_11,
                                serial = _tmpXlUser_12
                            )
                        _result_8 =
                            DeviceEntity(
                                id = _tmpId_5,
                                name = _tmpName,
                                location = _tmpLocation,
                                batteryLevel = _tmpBatteryLevel,
                                createdAt = _tmpCreatedAt,
                                disconnectedAt = _tmpDisconnectedAt,
                                lowBatteryNotifiedAt = _tmpLowBatteryNotifiedAt,
                                firmwareVersion = _tmpFirmwareVersion,
                                firmwareCheckedAt = _tmpFirmwareCheckedAt,
                                lastAppSyncAt = _tmpLastAppSyncAt,
                                logsReadAt = _tmpLogsReadAt,
                                isChargingBackend = _tmpIsChargingBackend,
                                isAlarmingBackend = _tmpIsAlarmingBackend,
                                keyless = _tmpKeyless,
                                keylessThreshold = _tmpKeylessThreshold,
                                xlUser = _tmpXlUser_13,
                                onboardingCompleted = _tmpOnboardingCompleted,
                                lockStatusRawBackend = _tmpLockStatusRawBackend,
                                hasQrCode = _tmpHasQrCode,
                                lockStateTimestampBackend = _tmpLockStateTimestampBackend,
                                sheetPullAnimationAcknowledged = _tmpSheetPullAnimationAcknowledged,
                                hasRemoteAccess = _tmpHasRemoteAccess,
                                isBridgeTwoStepEnabled = _tmpIsBridgeTwoStepEnabled
                            )
                    } else {
                        // No row gives null.
                        _result_8 = null
                    }
                    return _result_8
                } finally {
                    _stmt.close()
                }
            }

            // Sets sheetPullAnimationAcknowledged to 1 for the device; like queryId 12, the value
            // is a constant bound at position 1 and the id goes to position 2.
            15 -> {
                val _connection = p1 as SQLiteConnection
                val _sql =
                    "UPDATE DeviceEntity SET sheetPullAnimationAcknowledged =? WHERE id = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // Position 1 takes the constant 1L, position 2 the id; the order of binds has
                    // to match the order of the question marks in the SQL.
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    _argIndex = 2
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _argId.value)
                    }
                    // One step runs the update; a null lockId or unknown id updates nothing and
                    // raises no error.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Sets onboardingCompleted to 1; the value is a literal in the SQL, so only the id is
            // bound, at position 1.
            16 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "UPDATE DeviceEntity SET onboardingCompleted = 1 WHERE id = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // The update runs in one step; its effect is not checked.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Lists the recorded positions for the device, oldest first. Rows with equal
            // timestamps have no defined order among themselves.
            17 -> {
                val _connection = p1 as SQLiteConnection
                // ORDER BY timestamp ASC sorts on the stored epoch-millisecond numbers, so
                // ascending order is chronological order.
                val _sql = "SELECT * FROM DevicePositionEntity WHERE deviceId =? ORDER BY timestamp ASC"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId binds NULL and yields an empty list.
                    val _argDeviceId = lockId
                    if (_argDeviceId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argDeviceId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfLatitude = getColumnIndex(_stmt, "latitude")
                    val _columnIndexOfLongitude = getColumnIndex(_stmt, "longitude")
                    val _columnIndexOfDeviceId = getColumnIndex(_stmt, "deviceId")
                    val _columnIndexOfSerial = getColumnIndex(_stmt, "serial")
                    val _columnIndexOfTimestamp = getColumnIndex(_stmt, "timestamp")
                    val _result_9 = mutableListOf<DevicePositionEntity>()
                    while (_stmt.step()) {
                        val _item_5: DevicePositionEntity
                        // The position id is required and wrapped as DevicePositionId; NULL throws
                        // IllegalStateException.
                        val _tmpId: DevicePositionId
                        val _tmpId_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_2: DevicePositionId?
                        if (_tmpId_1 == null) {
                            _tmpId_2 = null
                        } else {
                            _tmpId_2 = DevicePositionId(_tmpId_1)
                        }
                        if (_tmpId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.DevicePositionId', but it was NULL.")
                        }
                        _tmpId = _tmpId_2
                        val _tmpLatitude: Double
                        // Latitude and longitude are read as doubles without isNull tests.
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        // deviceId text is wrapped as BridgeId, as in the sharing and geofence
                        // queries.
                        val _tmpDeviceId: BridgeId
                        val _tmpDeviceId_3: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId_3 = null
                        } else {
                            _tmpDeviceId_3 = _stmt.getText(_columnIndexOfDeviceId)
                        }
                        val _tmpDeviceId_4: BridgeId?;
                        if (_tmpDeviceId_3 == null) {
                            _tmpDeviceId_4 = null
                        } else {
                            _tmpDeviceId_4 = BridgeId(_tmpDeviceId_3)
                        }
                        if (_tmpDeviceId_4 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        }
                        _tmpDeviceId = _tmpDeviceId_4
                        val _tmpSerial: String
                        // serial is read without an isNull test.
                        _tmpSerial = _stmt.getText(_columnIndexOfSerial)
                        // timestamp is required epoch milliseconds; 1700000000000 becomes
                        // 2023-11-14T22:13:20Z, and NULL throws IllegalStateException.
                        val _tmpTimestamp: Instant
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfTimestamp)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfTimestamp)
                        }
                        val _tmpTimestamp_1: Instant?
                        if (_tmp_6 == null) {
                            _tmpTimestamp_1 = null
                        } else {
                            _tmpTimestamp_1 = Instant.ofEpochMilli(_tmp_6)
                        }
                        if (_tmpTimestamp_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        }
                        _tmpTimestamp = _tmpTimestamp_1
                        _item_5 =
                            DevicePositionEntity(
                                id = _tmpId,
                                latitude = _tmpLatitude,
                                longitude = _tmpLongitude,
                                deviceId = _tmpDeviceId,
                                serial = _tmpSerial,
                                timestamp = _tmpTimestamp
                            )
                        _result_9.add(_item_5)
                    }
                    // The list keeps the ascending timestamp order from the SQL.
                    return _result_9
                } finally {
                    _stmt.close()
                }
            }

            // Deletes the EveroxDeviceEntity row whose id equals the lock id; a null lockId
            // matches nothing.
            18 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM EveroxDeviceEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // One step executes the delete; no row count is reported.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Deletes the Fca4100DeviceEntity row for the lock id; like queryIds 6 and 7, it
            // returns Unit whether or not a row was removed.
            19 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM Fca4100DeviceEntity WHERE id =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // One step runs the DELETE.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Groups fingerprint actions under each user of the lock: the result maps every
            // user-with-cross-reference key to the list of fingerprint actions joined to it.
            20 -> {
                val _connection = p1 as SQLiteConnection
                // Both joins are inner joins, so a user linked to the lock but without any
                // fingerprint action whose userIdOnDevice equals the user's userIdOnLock does not
                // appear at all. The fingerprint join compares only that user number; the action's
                // deviceId is not part of the condition, so actions recorded under the same number
                // for any device are joined.
                val _sql =
                    "SELECT * FROM LockAccessUserCrossRef crossRef JOIN AccessUser user ON user.id = crossRef.accessUserId JOIN FingerprintActionEntity fingerprintAction ON fingerprintAction.userIdOnDevice = crossRef.userIdOnLock WHERE crossRef.lockId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId binds NULL and returns an empty map.
                    val _argDeviceId = lockId
                    if (_argDeviceId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argDeviceId.value)
                    }
                    // The names come back in result order; AccessUser and FingerprintActionEntity
                    // both contribute a column named id, so the same name appears more than once.
                    val _statementColumnNames = _stmt.getColumnNames()
                    // Group 0 lists the cross-reference and user columns, group 1 the fingerprint
                    // columns. The position of each name in its array is the index used below, so
                    // [0][5] is the user id and [1][0] is the fingerprint action id; reordering a
                    // name here means changing the matching index read.
                    val _columnNameIndices =
                        arrayOf(
                            arrayOf(
                                "accessUserId",
                                "lockId",
                                "hasRemoteAccess",
                                "userIdOnLock",
                                "level",
                                "id",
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
                    // Each group is mapped by AmbiguousColumnResolver to an IntArray, so that id in
                    // group 0 and id in group 1 can point at different columns.
                    val _columnIndexOfCache: Array<IntArray> =
                        AmbiguousColumnResolver.resolve(_statementColumnNames, _columnNameIndices)
                    // Indexes are taken from the resolved cache once; the loop then reads by
                    // position.
                    val _columnIndexOfLockAccessUserCrossRefaccessUserId = _columnIndexOfCache[0][0]
                    val _columnIndexOfLockAccessUserCrossReflockId = _columnIndexOfCache[0][1]
                    val _columnIndexOfLockAccessUserCrossRefhasRemoteAccess = _columnIndexOfCache[0][2]
                    val _columnIndexOfLockAccessUserCrossRefuserIdOnLock = _columnIndexOfCache[0][3]
                    val _columnIndexOfLockAccessUserCrossReflevel = _columnIndexOfCache[0][4]
                    val _columnIndexOfAccessUserid = _columnIndexOfCache[0][5]
                    val _columnIndexOfAccessUserfirstName = _columnIndexOfCache[0][6]
                    val _columnIndexOfAccessUserlastName = _columnIndexOfCache[0][7]
                    val _columnIndexOfAccessUseremail = _columnIndexOfCache[0][8]
                    val _columnIndexOfFingerprintActionid = _columnIndexOfCache[1][0]
                    val _columnIndexOfFingerprintActiondeviceId = _columnIndexOfCache[1][1]
                    val _columnIndexOfFingerprintActionfingerprintId = _columnIndexOfCache[1][2]
                    val _columnIndexOfFingerprintActionuserIdOnDevice = _columnIndexOfCache[1][3]
                    val _columnIndexOfFingerprintActionactionRaw = _columnIndexOfCache[1][4]
                    // mutableMapOf keeps insertion order, so iterating the result visits users in
                    // the order each first appeared among the rows.
                    val _result_10 =
                        mutableMapOf<AccessUserWithLockCrossRef, MutableList<FingerprintActionEntity>>()
                    while (_stmt.step()) {
                        val _key: AccessUserWithLockCrossRef
                        val _tmpCrossRef: LockAccessUserCrossRef
                        // The key's cross-reference half is read first, with required accessUserId
                        // and lockId, each throwing IllegalStateException on NULL.
                        val _tmpLockAccessUserCrossRefaccessUserId: String?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossRefaccessUserId)) {
                            _tmpLockAccessUserCrossRefaccessUserId = null
                        } else {
                            _tmpLockAccessUserCrossRefaccessUserId =
                                _stmt.getText(_columnIndexOfLockAccessUserCrossRefaccessUserId)
                        }
                        val _tmpAccessUserId: AccessUserId?
                        if (_tmpLockAccessUserCrossRefaccessUserId == null) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = AccessUserId(_tmpLockAccessUserCrossRefaccessUserId)
                        }
                        if (_tmpAccessUserId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockAccessUserCrossReflockId: String?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossReflockId)) {
                            _tmpLockAccessUserCrossReflockId = null
                        } else {
                            _tmpLockAccessUserCrossReflockId =
                                _stmt.getText(_columnIndexOfLockAccessUserCrossReflockId)
                        }
                        val _tmpLockId: LockId?
                        if (_tmpLockAccessUserCrossReflockId == null) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = LockId(_tmpLockAccessUserCrossReflockId)
                        }
                        if (_tmpLockId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpLockAccessUserCrossRefhasRemoteAccess: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfLockAccessUserCrossRefhasRemoteAccess).toInt()
                        _tmpLockAccessUserCrossRefhasRemoteAccess = _tmp_2 != 0
                        val _tmpLockAccessUserCrossRefuserIdOnLock: Byte
                        // The slot number keeps its low 8 bits; the join itself compared the full
                        // stored values.
                        _tmpLockAccessUserCrossRefuserIdOnLock =
                            _stmt.getLong(_columnIndexOfLockAccessUserCrossRefuserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossReflevel)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = _stmt.getLong(_columnIndexOfLockAccessUserCrossReflevel).toInt().toByte()
                        }
                        val _tmpLockAccessUserCrossRefLevel: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLockAccessUserCrossRefLevel = null
                        } else {
                            // Unmapped level bytes fall back to User; a NULL level throws.
                            _tmpLockAccessUserCrossRefLevel = XLUserLevel.fromByte(_tmpLevel)
                                ?: XLUserLevel.User
                        }
                        if (_tmpLockAccessUserCrossRefLevel == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpCrossRef =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId,
                                lockId = _tmpLockId,
                                hasRemoteAccess = _tmpLockAccessUserCrossRefhasRemoteAccess,
                                userIdOnLock = _tmpLockAccessUserCrossRefuserIdOnLock,
                                level = _tmpLockAccessUserCrossRefLevel
                            )
                        // The user half of the key is read from the group-0 id, which the resolver
                        // kept apart from the fingerprint id.
                        val _tmpAccessUser: AccessUserEntity
                        val _tmpId_1: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserid)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfAccessUserid)
                        }
                        val _tmpId_2: AccessUserId?
                        if (_tmpId_1 == null) {
                            _tmpId_2 = null
                        } else {
                            _tmpId_2 = AccessUserId(_tmpId_1)
                        }
                        if (_tmpId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.getText(_columnIndexOfAccessUserfirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserlastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfAccessUserlastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfAccessUseremail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfAccessUseremail)
                        }
                        _tmpAccessUser =
                            AccessUserEntity(
                                id = _tmpId_2,
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                                email = _tmpEmail
                            )
                        // A fresh key is built for every row; rows belong to the same user only
                        // when these rebuilt keys compare equal under the key type's equals and
                        // hashCode.
                        _key = AccessUserWithLockCrossRef(accessUserEntity = _tmpAccessUser, crossRef = _tmpCrossRef)
                        val _collection: MutableList<FingerprintActionEntity>
                        // The first row for a key creates and stores an empty list; later rows
                        // with an equal key get the same list back. Example: a user with actions
                        // f1 and f2 produces two rows, one key and the list [f1, f2].
                        if (_result_10.containsKey(_key)) {
                            _collection = _result_10.getValue(_key)
                        } else {
                            _collection = mutableListOf<FingerprintActionEntity>()
                            _result_10[_key] = _collection
                        }
                        // The action is added only if at least one of its five columns holds a
                        // value. With the inner join every row carries an action row, so an action
                        // is skipped only when all five of its columns are NULL; the key then
                        // keeps whatever list it already had, possibly empty.
                        if (!(_stmt.isNull(_columnIndexOfFingerprintActionid) && _stmt.isNull(
                                _columnIndexOfFingerprintActiondeviceId
                            ) &&
                            _stmt.isNull(_columnIndexOfFingerprintActionfingerprintId) && _stmt.isNull(
                                _columnIndexOfFingerprintActionuserIdOnDevice
                            ) &&
                            _stmt.isNull(_columnIndexOfFingerprintActionactionRaw))
                        ) {
                            val _item_6: FingerprintActionEntity
                            val _tmpId_3: String
                            // id, deviceId and fingerprintId are read as plain strings without
                            // isNull tests or wrapper types.
                            _tmpId_3 = _stmt.getText(_columnIndexOfFingerprintActionid)
                            val _tmpDeviceId: String
                            _tmpDeviceId = _stmt.getText(_columnIndexOfFingerprintActiondeviceId)
                            val _tmpFingerprintId: String
                            _tmpFingerprintId =
                                _stmt.getText(_columnIndexOfFingerprintActionfingerprintId)
                            val _tmpUserIdOnDevice: Byte
                            // Both small numbers keep their low 8 bits: a stored 130 becomes -126.
                            _tmpUserIdOnDevice =
                                _stmt.getLong(_columnIndexOfFingerprintActionuserIdOnDevice).toInt().toByte()
                            val _tmpActionRaw: Byte
                            _tmpActionRaw =
                                _stmt.getLong(_columnIndexOfFingerprintActionactionRaw).toInt().toByte()
                            _item_6 =
                                FingerprintActionEntity(
                                    id = _tmpId_3,
                                    deviceId = _tmpDeviceId,
                                    fingerprintId = _tmpFingerprintId,
                                    userIdOnDevice = _tmpUserIdOnDevice,
                                    actionRaw = _tmpActionRaw
                                )
                            _collection.add(_item_6)
                        }
                    }
                    // The statement is closed after the map is complete; each list holds actions
                    // in row order.
                    return _result_10
                } finally {
                    _stmt.close()
                }
            }

            // Lists the geofences whose deviceId equals the lock id.
            21 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM GeofenceEntity WHERE deviceId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId binds NULL and returns an empty list.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // Nine columns are resolved once before stepping.
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfIdOnLock = getColumnIndex(_stmt, "idOnLock")
                    val _columnIndexOfDeviceId = getColumnIndex(_stmt, "deviceId")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfLatitude = getColumnIndex(_stmt, "latitude")
                    val _columnIndexOfLongitude = getColumnIndex(_stmt, "longitude")
                    val _columnIndexOfRadius = getColumnIndex(_stmt, "radius")
                    val _columnIndexOfRules = getColumnIndex(_stmt, "rules")
                    val _columnIndexOfActive = getColumnIndex(_stmt, "active")
                    val _result_11 = mutableListOf<GeofenceEntity>()
                    while (_stmt.step()) {
                        val _item_7: GeofenceEntity
                        val _tmpId: GeofenceId
                        val _tmpId_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_2: GeofenceId?
                        if (_tmpId_1 == null) {
                            _tmpId_2 = null
                        } else {
                            _tmpId_2 = GeofenceId(_tmpId_1)
                        }
                        // The geofence id is required and wrapped as GeofenceId; NULL throws
                        // IllegalStateException.
                        if (_tmpId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.GeofenceId', but it was NULL.")
                        }
                        _tmpId = _tmpId_2
                        // idOnLock is optional: NULL stays null, otherwise the low 8 bits are
                        // kept, so 130 becomes -126.
                        val _tmpIdOnLock: Byte?
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfIdOnLock)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfIdOnLock)
                        }
                        if (_tmp_2 == null) {
                            _tmpIdOnLock = null
                        } else {
                            _tmpIdOnLock = _tmp_2.toInt().toByte()
                        }
                        // deviceId is required and wrapped as BridgeId.
                        val _tmpDeviceId: BridgeId
                        val _tmpDeviceId_3: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId_3 = null
                        } else {
                            _tmpDeviceId_3 = _stmt.getText(_columnIndexOfDeviceId)
                        }
                        val _tmpDeviceId_4: BridgeId?
                        if (_tmpDeviceId_3 == null) {
                            _tmpDeviceId_4 = null
                        } else {
                            _tmpDeviceId_4 = BridgeId(_tmpDeviceId_3)
                        }
                        if (_tmpDeviceId_4 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        }
                        _tmpDeviceId = _tmpDeviceId_4
                        // name is optional text.
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpLatitude: Double
                        // Latitude, longitude and radius are read as doubles without isNull tests.
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        val _tmpRadius: Double
                        _tmpRadius = _stmt.getDouble(_columnIndexOfRadius)
                        // The rules text is wrapped as GeofenceRules without parsing here; only a
                        // NULL column fails, with IllegalStateException.
                        val _tmpRules: GeofenceRules
                        val _tmpRules_1: String?
                        if (_stmt.isNull(_columnIndexOfRules)) {
                            _tmpRules_1 = null
                        } else {
                            _tmpRules_1 = _stmt.getText(_columnIndexOfRules)
                        }
                        val _tmpRules_2: GeofenceRules?
                        if (_tmpRules_1 == null) {
                            _tmpRules_2 = null
                        } else {
                            _tmpRules_2 = GeofenceRules(_tmpRules_1)
                        }
                        if (_tmpRules_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.GeofenceRules', but it was NULL.")
                        }
                        _tmpRules = _tmpRules_2
                        val _tmpActive: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfActive).toInt()
                        // active uses the nonzero-is-true rule.
                        _tmpActive = _tmp_3 != 0
                        _item_7 =
                            GeofenceEntity(
                                id = _tmpId,
                                idOnLock = _tmpIdOnLock,
                                deviceId = _tmpDeviceId,
                                name = _tmpName,
                                latitude = _tmpLatitude,
                                longitude = _tmpLongitude,
                                radius = _tmpRadius,
                                rules = _tmpRules,
                                active = _tmpActive
                            )
                        _result_11.add(_item_7)
                    }
                    // An empty list when the device has no geofences.
                    return _result_11
                } finally {
                    _stmt.close()
                }
            }

            // Same statement and mapping as queryId 21, with only spacing differences in the SQL
            // text; a change to the geofence mapping belongs in both branches.
            22 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM GeofenceEntity WHERE deviceId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId gives an empty list.
                    val _argDeviceId = lockId
                    if (_argDeviceId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argDeviceId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfIdOnLock = getColumnIndex(_stmt, "idOnLock")
                    val _columnIndexOfDeviceId = getColumnIndex(_stmt, "deviceId")
                    val _columnIndexOfName = getColumnIndex(_stmt, "name")
                    val _columnIndexOfLatitude = getColumnIndex(_stmt, "latitude")
                    val _columnIndexOfLongitude = getColumnIndex(_stmt, "longitude")
                    val _columnIndexOfRadius = getColumnIndex(_stmt, "radius")
                    val _columnIndexOfRules = getColumnIndex(_stmt, "rules")
                    val _columnIndexOfActive = getColumnIndex(_stmt, "active")
                    val _result_12 = mutableListOf<GeofenceEntity>()
                    while (_stmt.step()) {
                        val _item_8: GeofenceEntity
                        val _tmpId: GeofenceId
                        val _tmpId_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpId_2: GeofenceId?
                        if (_tmpId_1 == null) {
                            _tmpId_2 = null
                        } else {
                            _tmpId_2 = GeofenceId(_tmpId_1)
                        }
                        if (_tmpId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.GeofenceId', but it was NULL.")
                        }
                        _tmpId = _tmpId_2
                        val _tmpIdOnLock: Byte?
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfIdOnLock)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfIdOnLock)
                        }
                        if (_tmp_2 == null) {
                            _tmpIdOnLock = null
                        } else {
                            // Low 8 bits of the stored idOnLock.
                            _tmpIdOnLock = _tmp_2.toInt().toByte()
                        }
                        val _tmpDeviceId: BridgeId
                        val _tmpDeviceId_3: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId_3 = null
                        } else {
                            _tmpDeviceId_3 = _stmt.getText(_columnIndexOfDeviceId)
                        }
                        val _tmpDeviceId_4: BridgeId?
                        if (_tmpDeviceId_3 == null) {
                            _tmpDeviceId_4 = null
                        } else {
                            _tmpDeviceId_4 = BridgeId(_tmpDeviceId_3)
                        }
                        if (_tmpDeviceId_4 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.DeviceId', but it was NULL.")
                        }
                        _tmpDeviceId = _tmpDeviceId_4
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpLatitude: Double
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        val _tmpRadius: Double
                        _tmpRadius = _stmt.getDouble(_columnIndexOfRadius)
                        val _tmpRules: GeofenceRules
                        val _tmpRules_1: String?
                        if (_stmt.isNull(_columnIndexOfRules)) {
                            _tmpRules_1 = null
                        } else {
                            _tmpRules_1 = _stmt.getText(_columnIndexOfRules)
                        }
                        val _tmpRules_2: GeofenceRules?
                        if (_tmpRules_1 == null) {
                            _tmpRules_2 = null
                        } else {
                            // Wrapped without parsing, as in queryId 21.
                            _tmpRules_2 = GeofenceRules(_tmpRules_1)
                        }
                        if (_tmpRules_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.entity.GeofenceRules', but it was NULL.")
                        }
                        _tmpRules = _tmpRules_2
                        val _tmpActive: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfActive).toInt()
                        _tmpActive = _tmp_3 != 0
                        _item_8 =
                            GeofenceEntity(
                                id = _tmpId,
                                idOnLock = _tmpIdOnLock,
                                deviceId = _tmpDeviceId,
                                name = _tmpName,
                                latitude = _tmpLatitude,
                                longitude = _tmpLongitude,
                                radius = _tmpRadius,
                                rules = _tmpRules,
                                active = _tmpActive
                            )
                        _result_12.add(_item_8)
                    }
                    // Returned after every matching row is mapped.
                    return _result_12
                } finally {
                    _stmt.close()
                }
            }

            // Lists the pin mappings stored for the lock.
            23 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM LanlaVelPinMappingEntity WHERE lockId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId binds NULL and yields an empty list.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    val _columnIndexOfId = getColumnIndex(_stmt, "id")
                    val _columnIndexOfLockId = getColumnIndex(_stmt, "lockId")
                    val _columnIndexOfUserId = getColumnIndex(_stmt, "userId")
                    val _columnIndexOfPin = getColumnIndex(_stmt, "pin")
                    val _result_13 = mutableListOf<LanlaVelPinMappingEntity>()
                    while (_stmt.step()) {
                        val _item_9: LanlaVelPinMappingEntity
                        val _tmpId: String
                        // The mapping id is read as a plain string without an isNull test.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpLockId: LockId
                        val _tmpLockId_1: String?
                        if (_stmt.isNull(_columnIndexOfLockId)) {
                            _tmpLockId_1 = null
                        } else {
                            _tmpLockId_1 = _stmt.getText(_columnIndexOfLockId)
                        }
                        val _tmpLockId_2: LockId?
                        if (_tmpLockId_1 == null) {
                            _tmpLockId_2 = null
                        } else {
                            _tmpLockId_2 = LockId(_tmpLockId_1)
                        }
                        if (_tmpLockId_2 == null) {
                            // lockId is required and wrapped as LockId; NULL throws
                            // IllegalStateException.
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpLockId = _tmpLockId_2
                        val _tmpUserId: Byte
                        // userId keeps its low 8 bits; pin below is required text.
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt().toByte()
                        val _tmpPin: String
                        _tmpPin = _stmt.getText(_columnIndexOfPin)
                        _item_9 =
                            LanlaVelPinMappingEntity(
                                id = _tmpId,
                                lockId = _tmpLockId,
                                userId = _tmpUserId,
                                pin = _tmpPin
                            )
                        _result_13.add(_item_9)
                    }
                    // The list follows the order in which SQLite returned the rows.
                    return _result_13
                } finally {
                    _stmt.close()
                }
            }

            // Maps every user of the lock to its pin mapping, or to null when the user has none. A
            // non-null lockId is a precondition, enforced by the assertion below.
            24 -> {
                val _connection = p1 as SQLiteConnection
                // The LEFT JOIN keeps users with no mapping; their mapping columns come back NULL.
                // The mapping join compares only mapping.userId with crossRef.userIdOnLock; the
                // mapping's lockId is not part of the condition, so mappings stored under the same
                // user number for another lock are joined too.
                val _sql =
                    "SELECT * FROM AccessUser user JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = user.id LEFT JOIN LanlaVelPinMappingEntity mapping ON mapping.userId = crossRef.userIdOnLock WHERE crossRef.lockId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId throws NullPointerException inside try; the statement is still
                    // closed.
                    val _argLockId = lockId!!
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // AccessUser and LanlaVelPinMappingEntity both have an id column, and the
                    // cross-reference and mapping both have lockId, so the names are resolved per
                    // group rather than by getColumnIndex.
                    val _statementColumnNames = _stmt.getColumnNames()
                    val _columnNameIndices =
                        arrayOf(
                            arrayOf(
                                "id",
                                "firstName",
                                "lastName",
                                "email",
                                "accessUserId",
                                "lockId",
                                "hasRemoteAccess",
                                "userIdOnLock",
                                "level"
                            ),
                            arrayOf("id", "lockId", "userId", "pin")
                        )
                    // Group 0 holds the user and cross-reference columns in the order listed
                    // above, group 1 the mapping columns; [1][0] is the mapping id, distinct from
                    // the user id at [0][0].
                    val _columnIndexOfCache: Array<IntArray> =
                        AmbiguousColumnResolver.resolve(_statementColumnNames, _columnNameIndices)
                    val _columnIndexOfAccessUserid = _columnIndexOfCache[0][0]
                    val _columnIndexOfAccessUserfirstName = _columnIndexOfCache[0][1]
                    val _columnIndexOfAccessUserlastName = _columnIndexOfCache[0][2]
                    val _columnIndexOfAccessUseremail = _columnIndexOfCache[0][3]
                    val _columnIndexOfLockAccessUserCrossRefaccessUserId = _columnIndexOfCache[0][4]
                    val _columnIndexOfLockAccessUserCrossReflockId = _columnIndexOfCache[0][5]
                    val _columnIndexOfLockAccessUserCrossRefhasRemoteAccess = _columnIndexOfCache[0][6]
                    val _columnIndexOfLockAccessUserCrossRefuserIdOnLock = _columnIndexOfCache[0][7]
                    val _columnIndexOfLockAccessUserCrossReflevel = _columnIndexOfCache[0][8]
                    val _columnIndexOfLanlaVelPinMappingEntityid = _columnIndexOfCache[1][0]
                    val _columnIndexOfLanlaVelPinMappingEntitylockId = _columnIndexOfCache[1][1]
                    val _columnIndexOfLanlaVelPinMappingEntityuserId = _columnIndexOfCache[1][2]
                    val _columnIndexOfLanlaVelPinMappingEntitypin = _columnIndexOfCache[1][3]
                    // A LinkedHashMap from mutableMapOf, so users appear in the order of their
                    // first row; values are nullable to record users without a mapping.
                    val _result_14 =
                        mutableMapOf<AccessUserWithLockCrossRef, LanlaVelPinMappingEntity?>()
                    while (_stmt.step()) {
                        val _key: AccessUserWithLockCrossRef
                        val _tmpAccessUser: AccessUserEntity
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserid)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfAccessUserid)
                        }
                        val _tmpId_1: AccessUserId?
                        if (_tmpId == null) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = AccessUserId(_tmpId)
                        }
                        // The user id is required; NULL throws IllegalStateException and discards
                        // the map built so far.
                        if (_tmpId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.getText(_columnIndexOfAccessUserfirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserlastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfAccessUserlastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfAccessUseremail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfAccessUseremail)
                        }
                        _tmpAccessUser =
                            AccessUserEntity(
                                id = _tmpId_1,
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                                email = _tmpEmail
                            )
                        val _tmpCrossRef: LockAccessUserCrossRef
                        val _tmpLockAccessUserCrossRefaccessUserId: String?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossRefaccessUserId)) {
                            _tmpLockAccessUserCrossRefaccessUserId = null
                        } else {
                            _tmpLockAccessUserCrossRefaccessUserId =
                                _stmt.getText(_columnIndexOfLockAccessUserCrossRefaccessUserId)
                        }
                        val _tmpAccessUserId: AccessUserId?
                        if (_tmpLockAccessUserCrossRefaccessUserId == null) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = AccessUserId(_tmpLockAccessUserCrossRefaccessUserId)
                        }
                        if (_tmpAccessUserId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockAccessUserCrossReflockId: String?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossReflockId)) {
                            _tmpLockAccessUserCrossReflockId = null
                        } else {
                            _tmpLockAccessUserCrossReflockId =
                                _stmt.getText(_columnIndexOfLockAccessUserCrossReflockId)
                        }
                        val _tmpLockId: LockId?
                        if (_tmpLockAccessUserCrossReflockId == null) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = LockId(_tmpLockAccessUserCrossReflockId)
                        }
                        if (_tmpLockId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpLockAccessUserCrossRefhasRemoteAccess: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfLockAccessUserCrossRefhasRemoteAccess).toInt()
                        _tmpLockAccessUserCrossRefhasRemoteAccess = _tmp_2 != 0
                        val _tmpLockAccessUserCrossRefuserIdOnLock: Byte
                        // The slot number keeps the low 8 bits of the stored value.
                        _tmpLockAccessUserCrossRefuserIdOnLock =
                            _stmt.getLong(_columnIndexOfLockAccessUserCrossRefuserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossReflevel)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = _stmt.getLong(_columnIndexOfLockAccessUserCrossReflevel).toInt().toByte()
                        }
                        val _tmpLockAccessUserCrossRefLevel: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLockAccessUserCrossRefLevel = null
                        } else {
                            // Unmapped level bytes fall back to User; a NULL level throws.
                            _tmpLockAccessUserCrossRefLevel = XLUserLevel.fromByte(_tmpLevel)
                                ?: XLUserLevel.User
                        }
                        if (_tmpLockAccessUserCrossRefLevel == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpCrossRef =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId,
                                lockId = _tmpLockId,
                                hasRemoteAccess = _tmpLockAccessUserCrossRefhasRemoteAccess,
                                userIdOnLock = _tmpLockAccessUserCrossRefuserIdOnLock,
                                level = _tmpLockAccessUserCrossRefLevel
                            )
                        // Rebuilt for each row; two rows land under one entry only when their keys
                        // compare equal.
                        _key = AccessUserWithLockCrossRef(accessUserEntity = _tmpAccessUser, crossRef = _tmpCrossRef)
                        // A mapping exists for this row when at least one of its four columns
                        // holds a value; a LEFT JOIN miss leaves all four NULL.
                        val _value: LanlaVelPinMappingEntity?
                        if (!(_stmt.isNull(_columnIndexOfLanlaVelPinMappingEntityid) && _stmt.isNull(
                                _columnIndexOfLanlaVelPinMappingEntitylockId
                            ) &&
                            _stmt.isNull(_columnIndexOfLanlaVelPinMappingEntityuserId) && _stmt.isNull(
                                _columnIndexOfLanlaVelPinMappingEntitypin
                            ))
                        ) {
                            // The mapping's id and pin are read without isNull tests once the row
                            // is known to carry a mapping.
                            val _tmpId_2: String
                            _tmpId_2 = _stmt.getText(_columnIndexOfLanlaVelPinMappingEntityid)
                            val _tmpLockId_1: LockId
                            val _tmpLockId_2: String?
                            if (_stmt.isNull(_columnIndexOfLanlaVelPinMappingEntitylockId)) {
                                _tmpLockId_2 = null
                            } else {
                                _tmpLockId_2 = _stmt.getText(_columnIndexOfLanlaVelPinMappingEntitylockId)
                            }
                            val _tmpLockId_3: LockId?
                            if (_tmpLockId_2 == null) {
                                _tmpLockId_3 = null
                            } else {
                                _tmpLockId_3 = LockId(_tmpLockId_2)
                            }
                            if (_tmpLockId_3 == null) {
                                // The mapping's lockId is required; a NULL there throws
                                // IllegalStateException even though the user row itself was fine.
                                error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                            }
                            _tmpLockId_1 = _tmpLockId_3
                            val _tmpUserId: Byte
                            // The mapping's userId keeps its low 8 bits.
                            _tmpUserId = _stmt.getLong(_columnIndexOfLanlaVelPinMappingEntityuserId).toInt().toByte()
                            val _tmpPin: String
                            _tmpPin = _stmt.getText(_columnIndexOfLanlaVelPinMappingEntitypin)
                            _value =
                                LanlaVelPinMappingEntity(
                                    id = _tmpId_2,
                                    lockId = _tmpLockId_1,
                                    userId = _tmpUserId,
                                    pin = _tmpPin
                                )
                        } else {
                            // No mapping row joined: the user is stored with a null value
                            _result_14[_key] = null
                            continue
                        }
                        // The first mapping stored for a key wins: when several mappings join one
                        // user, later ones find the key present and are ignored. Example: mappings
                        // p1 then p2 for user slot 3 leave p1 in the map. The null branch above
                        // writes without this check and skips it by continue.
                        if (!_result_14.containsKey(_key)) {
                            _result_14[_key] = _value
                        }
                    }
                    // Every linked user appears once as a key, with a mapping or null.
                    return _result_14
                } finally {
                    _stmt.close()
                }
            }

            // Maps every user of the lock to its keypad pin mapping, or to null when the user has
            // none; a non-null lockId is required by the assertion below.
            25 -> {
                val _connection = p1 as SQLiteConnection
                // The explicit column lists put cross-reference columns first, then user columns,
                // then mapping columns. The LEFT JOIN keeps users without a keypad mapping and
                // matches mappings on userIdOnLock alone.
                val _sql =
                    "SELECT crossRef.*,user.*, mapping.* FROM AccessUser user  JOIN LockAccessUserCrossRef crossRef ON crossRef.accessUserId = user.id LEFT JOIN KeypadPinMappingEntity mapping ON mapping.userIdOnLock = crossRef.userIdOnLock WHERE crossRef.lockId = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId throws NullPointerException inside try, and finally still
                    // closes the statement.
                    val _argLockId = lockId!!
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    val _statementColumnNames = _stmt.getColumnNames()
                    // userIdOnLock appears in both the cross-reference and the mapping, and id in
                    // both the user and the mapping, so each group names its own copy and the
                    // resolver assigns them distinct positions.
                    val _columnNameIndices =
                        arrayOf(
                            arrayOf(
                                "accessUserId",
                                "lockId",
                                "hasRemoteAccess",
                                "userIdOnLock",
                                "level",
                                "id",
                                "firstName",
                                "lastName",
                                "email"
                            ),
                            arrayOf(
                                "userIdOnLock",
                                "id",
                                "accessoryId",
                                "deviceUserIdOnAccessory",
                                "pin"
                            )
                        )
                    val _columnIndexOfCache: Array<IntArray> =
                        AmbiguousColumnResolver.resolve(_statementColumnNames, _columnNameIndices)
                    val _columnIndexOfLockAccessUserCrossRefaccessUserId = _columnIndexOfCache[0][0]
                    val _columnIndexOfLockAccessUserCrossReflockId = _columnIndexOfCache[0][1]
                    val _columnIndexOfLockAccessUserCrossRefhasRemoteAccess = _columnIndexOfCache[0][2]
                    val _columnIndexOfLockAccessUserCrossRefuserIdOnLock = _columnIndexOfCache[0][3]
                    val _columnIndexOfLockAccessUserCrossReflevel = _columnIndexOfCache[0][4]
                    val _columnIndexOfAccessUserid = _columnIndexOfCache[0][5]
                    val _columnIndexOfAccessUserfirstName = _columnIndexOfCache[0][6]
                    val _columnIndexOfAccessUserlastName = _columnIndexOfCache[0][7]
                    val _columnIndexOfAccessUseremail = _columnIndexOfCache[0][8]
                    // [1][0] is the mapping's userIdOnLock, separate from the cross-reference copy
                    // at [0][3]; for a LEFT JOIN miss only this mapping copy is NULL.
                    val _columnIndexOfKeypadPinMappingEntityuserIdOnLock = _columnIndexOfCache[1][0]
                    val _columnIndexOfKeypadPinMappingEntityid = _columnIndexOfCache[1][1]
                    val _columnIndexOfKeypadPinMappingEntityaccessoryId = _columnIndexOfCache[1][2]
                    val _columnIndexOfKeypadPinMappingEntitydeviceUserIdOnAccessory =
                        _columnIndexOfCache[1][3]
                    val _columnIndexOfKeypadPinMappingEntitypin = _columnIndexOfCache[1][4]
                    // Insertion-ordered map keyed by user, with a nullable keypad mapping value.
                    val _result_15 = mutableMapOf<AccessUserWithLockCrossRef, KeypadPinMappingEntity?>()
                    while (_stmt.step()) {
                        val _key: AccessUserWithLockCrossRef
                        val _tmpCrossRef: LockAccessUserCrossRef
                        val _tmpLockAccessUserCrossRefaccessUserId: String?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossRefaccessUserId)) {
                            _tmpLockAccessUserCrossRefaccessUserId = null
                        } else {
                            _tmpLockAccessUserCrossRefaccessUserId =
                                _stmt.getText(_columnIndexOfLockAccessUserCrossRefaccessUserId)
                        }
                        val _tmpAccessUserId: AccessUserId?
                        if (_tmpLockAccessUserCrossRefaccessUserId == null) {
                            _tmpAccessUserId = null
                        } else {
                            _tmpAccessUserId = AccessUserId(_tmpLockAccessUserCrossRefaccessUserId)
                        }
                        if (_tmpAccessUserId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpLockAccessUserCrossReflockId: String?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossReflockId)) {
                            _tmpLockAccessUserCrossReflockId = null
                        } else {
                            _tmpLockAccessUserCrossReflockId =
                                _stmt.getText(_columnIndexOfLockAccessUserCrossReflockId)
                        }
                        val _tmpLockId: LockId?
                        if (_tmpLockAccessUserCrossReflockId == null) {
                            _tmpLockId = null
                        } else {
                            _tmpLockId = LockId(_tmpLockAccessUserCrossReflockId)
                        }
                        if (_tmpLockId == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        val _tmpLockAccessUserCrossRefhasRemoteAccess: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfLockAccessUserCrossRefhasRemoteAccess).toInt()
                        _tmpLockAccessUserCrossRefhasRemoteAccess = _tmp_2 != 0
                        val _tmpLockAccessUserCrossRefuserIdOnLock: Byte
                        _tmpLockAccessUserCrossRefuserIdOnLock =
                            _stmt.getLong(_columnIndexOfLockAccessUserCrossRefuserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLockAccessUserCrossReflevel)) {
                            _tmpLevel = null
                        } else {
                            // Level bytes are truncated before lookup, with the usual User
                            // fallback and NULL failure.
                            _tmpLevel = _stmt.getLong(_columnIndexOfLockAccessUserCrossReflevel).toInt().toByte()
                        }
                        val _tmpLockAccessUserCrossRefLevel: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLockAccessUserCrossRefLevel = null
                        } else {
                            _tmpLockAccessUserCrossRefLevel = XLUserLevel.fromByte(_tmpLevel)
                                ?: XLUserLevel.User
                        }
                        if (_tmpLockAccessUserCrossRefLevel == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _tmpCrossRef =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId,
                                lockId = _tmpLockId,
                                hasRemoteAccess = _tmpLockAccessUserCrossRefhasRemoteAccess,
                                userIdOnLock = _tmpLockAccessUserCrossRefuserIdOnLock,
                                level = _tmpLockAccessUserCrossRefLevel
                            )
                        val _tmpAccessUser: AccessUserEntity
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserid)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfAccessUserid)
                        }
                        val _tmpId_1: AccessUserId?
                        if (_tmpId == null) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = AccessUserId(_tmpId)
                        }
                        if (_tmpId_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.getText(_columnIndexOfAccessUserfirstName)
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserlastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfAccessUserlastName)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfAccessUseremail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfAccessUseremail)
                        }
                        _tmpAccessUser =
                            AccessUserEntity(
                                id = _tmpId_1,
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                                email = _tmpEmail
                            )
                        // The key combines the cross-reference and the user, rebuilt per row.
                        _key = AccessUserWithLockCrossRef(accessUserEntity = _tmpAccessUser, crossRef = _tmpCrossRef)
                        // The keypad mapping is present when any of its five columns holds a
                        // value.
                        val _value: KeypadPinMappingEntity?
                        if (!(_stmt.isNull(_columnIndexOfKeypadPinMappingEntityuserIdOnLock) && _stmt.isNull(
                                _columnIndexOfKeypadPinMappingEntityid
                            ) &&
                            _stmt.isNull(_columnIndexOfKeypadPinMappingEntityaccessoryId) && _stmt.isNull(
                                _columnIndexOfKeypadPinMappingEntitydeviceUserIdOnAccessory
                            ) && _stmt.isNull(_columnIndexOfKeypadPinMappingEntitypin))
                        ) {
                            val _tmpUserIdOnLock: Byte
                            // The mapping's slot number and the accessory-side user number below
                            // both keep the low 8 bits of their stored values.
                            _tmpUserIdOnLock = _stmt.getLong(_columnIndexOfKeypadPinMappingEntityuserIdOnLock).toInt().toByte()
                            val _tmpId_2: String
                            _tmpId_2 = _stmt.getText(_columnIndexOfKeypadPinMappingEntityid)
                            val _tmpAccessoryId: AccessoryId
                            val _tmpAccessoryId_1: String?
                            if (_stmt.isNull(_columnIndexOfKeypadPinMappingEntityaccessoryId)) {
                                _tmpAccessoryId_1 = null
                            } else {
                                _tmpAccessoryId_1 = _stmt.getText(_columnIndexOfKeypadPinMappingEntityaccessoryId)
                            }
                            val _tmpAccessoryId_2: AccessoryId?
                            if (_tmpAccessoryId_1 == null) {
                                _tmpAccessoryId_2 = null
                            } else {
                                _tmpAccessoryId_2 = AccessoryId(_tmpAccessoryId_1)
                            }
                            if (_tmpAccessoryId_2 == null) {
                                // accessoryId is required for a present mapping; NULL throws
                                // IllegalStateException.
                                error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                            }
                            _tmpAccessoryId = _tmpAccessoryId_2
                            val _tmpDeviceUserIdOnAccessory: Byte
                            _tmpDeviceUserIdOnAccessory = _stmt.getLong(_columnIndexOfKeypadPinMappingEntitydeviceUserIdOnAccessory).toInt().toByte()
                            val _tmpPin: String
                            _tmpPin = _stmt.getText(_columnIndexOfKeypadPinMappingEntitypin)
                            // Named arguments let the constructor take the values in its own
                            // order, which differs from the order they were read.
                            _value =
                                KeypadPinMappingEntity(
                                    id = _tmpId_2,
                                    accessoryId = _tmpAccessoryId,
                                    deviceUserIdOnAccessory = _tmpDeviceUserIdOnAccessory,
                                    userIdOnLock = _tmpUserIdOnLock,
                                    pin = _tmpPin
                                )
                        } else {
                            // No mapping row joined: the user is stored with a null value
                            _result_15[_key] = null
                            continue
                        }
                        // As in queryId 24, the first keypad mapping seen for a user is kept and
                        // later ones are ignored.
                        if (!_result_15.containsKey(_key)) {
                            _result_15[_key] = _value
                        }
                    }
                    // Each linked user appears once, with a mapping or null.
                    return _result_15
                } finally {
                    _stmt.close()
                }
            }

            // Lists the lock's user cross-references alone, with no user details joined.
            26 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM LockAccessUserCrossRef WHERE lockId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId gives an empty list.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    val _columnIndexOfAccessUserId =
                        getColumnIndex(_stmt, "accessUserId")
                    val _columnIndexOfLockId = getColumnIndex(_stmt, "lockId")
                    val _columnIndexOfHasRemoteAccess =
                        getColumnIndex(_stmt, "hasRemoteAccess")
                    val _columnIndexOfUserIdOnLock = getColumnIndex(_stmt, "userIdOnLock")
                    val _columnIndexOfLevel = getColumnIndex(_stmt, "level")
                    val _result_16 = mutableListOf<LockAccessUserCrossRef>()
                    while (_stmt.step()) {
                        val _item_10: LockAccessUserCrossRef
                        // accessUserId and lockId are required and wrapped; NULL in either throws
                        // IllegalStateException.
                        val _tmpAccessUserId: AccessUserId
                        val _tmpAccessUserId_1: String?
                        if (_stmt.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserId_1 = null
                        } else {
                            _tmpAccessUserId_1 = _stmt.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserId_2: AccessUserId?
                        if (_tmpAccessUserId_1 == null) {
                            _tmpAccessUserId_2 = null
                        } else {
                            _tmpAccessUserId_2 = AccessUserId(_tmpAccessUserId_1)
                        }
                        if (_tmpAccessUserId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        }
                        _tmpAccessUserId = _tmpAccessUserId_2
                        val _tmpLockId: LockId
                        val _tmpLockId_1: String?
                        if (_stmt.isNull(_columnIndexOfLockId)) {
                            _tmpLockId_1 = null
                        } else {
                            _tmpLockId_1 = _stmt.getText(_columnIndexOfLockId)
                        }
                        val _tmpLockId_2: LockId?
                        if (_tmpLockId_1 == null) {
                            _tmpLockId_2 = null
                        } else {
                            _tmpLockId_2 = LockId(_tmpLockId_1)
                        }
                        if (_tmpLockId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpLockId = _tmpLockId_2
                        val _tmpHasRemoteAccess: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfHasRemoteAccess).toInt()
                        // Nonzero counts as remote access granted.
                        _tmpHasRemoteAccess = _tmp_2 != 0
                        val _tmpUserIdOnLock: Byte
                        // Low 8 bits of the stored slot number.
                        _tmpUserIdOnLock = _stmt.getLong(_columnIndexOfUserIdOnLock).toInt().toByte()
                        val _tmpLevel: Byte?
                        if (_stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmpLevel_1: XLUserLevel?
                        if (_tmpLevel == null) {
                            _tmpLevel_1 = null
                        } else {
                            // Unmapped bytes become User; only a NULL level column throws.
                            _tmpLevel_1 = XLUserLevel.fromByte(_tmpLevel) ?: XLUserLevel.User
                        }
                        if (_tmpLevel_1 == null) {
                            error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        }
                        _item_10 =
                            LockAccessUserCrossRef(
                                accessUserId = _tmpAccessUserId,
                                lockId = _tmpLockId,
                                hasRemoteAccess = _tmpHasRemoteAccess,
                                userIdOnLock = _tmpUserIdOnLock,
                                level = _tmpLevel_1
                            )
                        _result_16.add(_item_10)
                    }
                    // Returned in SQLite's row order.
                    return _result_16
                } finally {
                    _stmt.close()
                }
            }

            // Deletes every user cross-reference of the lock in one statement; the AccessUser rows
            // themselves stay in place.
            27 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM LockAccessUserCrossRef WHERE lockId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argDeviceId = lockId
                    if (_argDeviceId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argDeviceId.value)
                    }
                    // One step runs the DELETE; a null lockId matches nothing.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }

            // Lists the accessory cross-references of the lock.
            28 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM LockAccessoryCrossRef WHERE lockId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null lockId binds NULL and returns an empty list.
                    val _argLockId = lockId
                    if (_argLockId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argLockId.value)
                    }
                    // Four columns are resolved by name before stepping.
                    val _columnIndexOfAccessoryId =
                        getColumnIndex(_stmt, "accessoryId")
                    val _columnIndexOfLockId = getColumnIndex(_stmt, "lockId")
                    val _columnIndexOfDeviceUserIdOnLock =
                        getColumnIndex(_stmt, "deviceUserIdOnLock")
                    val _columnIndexOfDeviceUserIdOnAccessory =
                        getColumnIndex(_stmt, "deviceUserIdOnAccessory")
                    val _result_17 = mutableListOf<LockAccessoryCrossRef>()
                    while (_stmt.step()) {
                        val _item_11: LockAccessoryCrossRef
                        val _tmpAccessoryId: AccessoryId
                        val _tmpAccessoryId_1: String?
                        if (_stmt.isNull(_columnIndexOfAccessoryId)) {
                            _tmpAccessoryId_1 = null
                        } else {
                            _tmpAccessoryId_1 = _stmt.getText(_columnIndexOfAccessoryId)
                        }
                        val _tmpAccessoryId_2: AccessoryId?;
                        if (_tmpAccessoryId_1 == null) {
                            _tmpAccessoryId_2 = null
                        } else {
                            _tmpAccessoryId_2 = AccessoryId(_tmpAccessoryId_1)
                        }
                        // accessoryId is required and wrapped as AccessoryId; NULL throws
                        // IllegalStateException.
                        if (_tmpAccessoryId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        }
                        _tmpAccessoryId = _tmpAccessoryId_2
                        val _tmpLockId: LockId
                        val _tmpLockId_1: String?
                        if (_stmt.isNull(_columnIndexOfLockId)) {
                            _tmpLockId_1 = null
                        } else {
                            _tmpLockId_1 = _stmt.getText(_columnIndexOfLockId)
                        }
                        val _tmpLockId_2: LockId?
                        if (_tmpLockId_1 == null) {
                            _tmpLockId_2 = null
                        } else {
                            _tmpLockId_2 = LockId(_tmpLockId_1)
                        }
                        // lockId is required as well.
                        if (_tmpLockId_2 == null) {
                            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        }
                        _tmpLockId = _tmpLockId_2
                        val _tmpDeviceUserIdOnLock: Byte
                        // Both user numbers keep their low 8 bits: a stored 256 becomes 0.
                        _tmpDeviceUserIdOnLock = _stmt.getLong(_columnIndexOfDeviceUserIdOnLock).toInt().toByte()
                        val _tmpDeviceUserIdOnAccessory: Byte
                        _tmpDeviceUserIdOnAccessory = _stmt.getLong(_columnIndexOfDeviceUserIdOnAccessory).toInt().toByte()
                        _item_11 =
                            LockAccessoryCrossRef(
                                accessoryId = _tmpAccessoryId,
                                lockId = _tmpLockId,
                                deviceUserIdOnLock = _tmpDeviceUserIdOnLock,
                                deviceUserIdOnAccessory = _tmpDeviceUserIdOnAccessory
                            )
                        _result_17.add(_item_11)
                    }
                    // An empty list when the lock has no accessories linked.
                    return _result_17
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // The fallback for every queryId outside 0 to 28: deletes all accessory
                // cross-references of the lock. A null lockId binds NULL and deletes nothing.
                val _connection = p1 as SQLiteConnection
                val _sql = "DELETE FROM LockAccessoryCrossRef WHERE lockId =?"
                val _stmt = _connection.prepare(_sql)
                try {
                    val _argId = lockId
                    if (_argId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _argId.value)
                    }
                    // One step executes the delete; its result is not checked and Unit is
                    // returned.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
