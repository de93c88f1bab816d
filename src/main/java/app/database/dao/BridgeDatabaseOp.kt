/*
 * Maps an integer op code to one SQL statement about a bridge and runs it on the SQLiteConnection
 * the caller passes in. There is one branch for each op from 0 to 13, and a fallback branch
 * handles any other value. invoke prepares the statement, binds the bridge id's value or NULL to
 * the placeholder, and steps through the rows to build entities. All of this runs inside use, so
 * the statement is closed on every path, including exceptions. Read branches resolve column
 * indexes by name once, then convert each column, and checkNotNull raises IllegalStateException
 * wherever an entity needs a value the row lacks. readObteLio and readLockBridgeCrossRefs hold the
 * row mapping that two branches each share, and no state is kept between calls beyond the two
 * constructor values.
 */
package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.AccessUserEmail
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.database.model.AccessUserWithBridgeCrossRef
import java.time.Instant

/**
 * Runs the bridge statement selected by [op] for [bridgeId] on the given connection.
 */
internal class BridgeDatabaseOp(
    val bridgeId: BridgeId?,
    val op: Int,
) : (SQLiteConnection) -> Any? {
    /**
     * The result type depends on op, and callers must cast it. Ops 0 and 2 give
     * MutableList<AccessUserWithBridgeCrossRef>, 1 gives MutableList<AccessUserEntity>, 3 gives
     * MutableList<RalnoRixUserCrossRef>, 5 and 9 give ObteLioEntity?, 10 gives
     * MutableMap<BasicDeviceDto, MutableList<AccessUserEmail>>, 11 and every other value give
     * MutableList<LockBridgeCrossRef>, 13 gives MutableList<String>, and 4, 6, 7, 8 and 12 give
     * Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (op) {
        // access users registered on the bridge, with their cross-refs
        0 -> {
            // toReturn is assigned inside use and returned after it, so the statement is already
            // closed when the list leaves the branch. If the lambda throws, use still closes the
            // statement and the exception propagates to the caller.
            var toReturn: Any? = null
            // SELECT * over the join gives each row both the AccessUser columns and the
            // RalnoRixUserCrossRef columns. The indexes below are therefore looked up by name
            // rather than by position.
            connection.prepare("SELECT * FROM AccessUser user JOIN RalnoRixUserCrossRef crossRef ON crossRef.accessUserId = user.id WHERE crossRef.bridgeId = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId!!.value
                    // The !! above makes a null bridgeId throw NullPointerException before
                    // anything is bound. Only a null value inside a non-null BridgeId reaches the
                    // bindNull branch.
                    if (_tmpBridgeIdValue == null) {
                        // Binding NULL turns crossRef.bridgeId = ? into a comparison with NULL,
                        // which SQL treats as unknown. No row matches and the result is an empty
                        // list.
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    // Each name is resolved once before the loop, and getColumnIndexOrThrow throws
                    // if the result set lacks that column. A renamed column therefore fails here,
                    // before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(statement, "firstName")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(statement, "lastName")
                    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(statement, "email")
                    val _columnIndexOfAccessUserId: Int = getColumnIndexOrThrow(statement, "accessUserId")
                    val _columnIndexOfBridgeId: Int = getColumnIndexOrThrow(statement, "bridgeId")
                    val _columnIndexOfUserIdOnBridge: Int = getColumnIndexOrThrow(statement, "userIdOnBridge")
                    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(statement, "level")
                    // The list is created before stepping, so zero matching rows return an empty
                    // list rather than null.
                    val _tmpResult: MutableList<AccessUserWithBridgeCrossRef> = mutableListOf()
                    // step() returns true for each row and false once rows run out. Rows are
                    // appended in the order SQLite returns them, with no sorting or
                    // de-duplication.
                    while (statement.step()) {
                        val _tmpIdText: String?
                        if (statement.isNull(_columnIndexOfId)) {
                            _tmpIdText = null
                        } else {
                            _tmpIdText = statement.getText(_columnIndexOfId)
                        }
                        // A NULL id column gives a null wrapper, and checkNotNull then throws
                        // IllegalStateException with the message shown, aborting the whole read.
                        val _tmpIdOrNull: AccessUserId? = if (_tmpIdText == null) null else AccessUserId(_tmpIdText)
                        val _tmpId: AccessUserId =
                            checkNotNull(_tmpIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL." }
                        val _tmpFirstName: String
                        // firstName is read with getText without an isNull check, because
                        // AccessUserEntity takes a non-null first name.
                        _tmpFirstName = statement.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String?
                        if (statement.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = statement.getText(_columnIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (statement.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = statement.getText(_columnIndexOfEmail)
                        }
                        // The user half of the pair is built from the AccessUser columns first.
                        // The cross-ref half is built next from the joined cross-ref columns.
                        val _tmpAccessUser = AccessUserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpEmail)
                        val _tmpAccessUserIdText: String?
                        if (statement.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserIdText = null
                        } else {
                            _tmpAccessUserIdText = statement.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserIdOrNull: AccessUserId? =
                            if (_tmpAccessUserIdText == null) null else AccessUserId(_tmpAccessUserIdText)
                        // The join condition makes accessUserId equal to user.id, but the
                        // cross-ref value is still read from its own column and checked
                        // separately.
                        val _tmpAccessUserId: AccessUserId =
                            checkNotNull(_tmpAccessUserIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL." }
                        val _tmpBridgeIdText: String?
                        if (statement.isNull(_columnIndexOfBridgeId)) {
                            _tmpBridgeIdText = null
                        } else {
                            _tmpBridgeIdText = statement.getText(_columnIndexOfBridgeId)
                        }
                        val _tmpBridgeIdOrNull: BridgeId? = if (_tmpBridgeIdText == null) null else BridgeId(_tmpBridgeIdText)
                        val _tmpBridgeId: BridgeId =
                            checkNotNull(_tmpBridgeIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL." }
                        val _tmpUserIdOnBridge: Byte
                        // Going through Long, then Int, then Byte keeps only the low 8 bits. A
                        // stored 5 stays 5, 300 becomes 44, and 200 becomes -56, so values outside
                        // -128..127 wrap silently.
                        _tmpUserIdOnBridge = statement.getLong(_columnIndexOfUserIdOnBridge).toInt().toByte()
                        val _tmpLevelRaw: Byte?
                        if (statement.isNull(_columnIndexOfLevel)) {
                            _tmpLevelRaw = null
                        } else {
                            _tmpLevelRaw = statement.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        // A present but unrecognized level byte falls back to XLUserLevel.User
                        // through the elvis operator. Only a NULL level column can reach the
                        // checkNotNull failure below.
                        val _tmpLevel: XLUserLevel? = if (_tmpLevelRaw == null) {
                            null
                        } else {
                            XLUserLevel.fromByte(_tmpLevelRaw) ?: XLUserLevel.User
                        }
                        val _tmp: XLUserLevel
                        // A NULL level column throws IllegalStateException here, because the
                        // cross-ref requires a level.
                        _tmp = checkNotNull(_tmpLevel) { "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL." }
                        val _tmpBridgeCrossRef = RalnoRixUserCrossRef(_tmpAccessUserId, _tmpBridgeId, _tmpUserIdOnBridge, _tmp)
                        _tmpResult.add(AccessUserWithBridgeCrossRef(_tmpAccessUser, _tmpBridgeCrossRef))
                    }
                    toReturn = _tmpResult
                }
            toReturn
        }

        // users of the bridge's locks that are not registered on any bridge
        1 -> {
            var toReturn: Any? = null
            // The NOT IN subquery covers RalnoRixUserCrossRef for every bridge. A user
            // registered on any bridge is dropped, not only users registered on this one.
            connection.prepare("SELECT user.* FROM AccessUser user JOIN LockAccessUserCrossRef userCrossRef ON userCrossRef.accessUserId = user.id JOIN LockBridgeCrossRef bridgeCrossRef ON bridgeCrossRef.lockId = userCrossRef.lockId WHERE bridgeCrossRef.bridgeId = ? AND user.id NOT IN (    SELECT accessUserId    FROM RalnoRixUserCrossRef);")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId!!.value
                    // Same !! rule as op 0: a null bridgeId throws NullPointerException before
                    // binding.
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    // Only the four user.* columns are selected, so only these four indexes are
                    // resolved and no cross-ref object is built.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(statement, "firstName")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(statement, "lastName")
                    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(statement, "email")
                    // The joins through LockAccessUserCrossRef and LockBridgeCrossRef use no
                    // DISTINCT, so a row comes back per matching lock. A user with access to two
                    // locks on this bridge is added twice.
                    val _tmpResult: MutableList<AccessUserEntity> = mutableListOf()
                    while (statement.step()) {
                        val _tmpIdText: String?
                        if (statement.isNull(_columnIndexOfId)) {
                            _tmpIdText = null
                        } else {
                            _tmpIdText = statement.getText(_columnIndexOfId)
                        }
                        val _tmpIdOrNull: AccessUserId? = if (_tmpIdText == null) null else AccessUserId(_tmpIdText)
                        val _tmpId: AccessUserId =
                            checkNotNull(_tmpIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL." }
                        val _tmpFirstName: String
                        _tmpFirstName = statement.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String?
                        if (statement.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = statement.getText(_columnIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (statement.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = statement.getText(_columnIndexOfEmail)
                        }
                        _tmpResult.add(AccessUserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpEmail))
                    }
                    toReturn = _tmpResult
                }
            toReturn
        }

        // access users registered on the bridge, with their cross-refs
        2 -> {
            // Same query and mapping as op 0, except that bridgeId is read with ?. here. A null
            // bridgeId therefore binds NULL and returns an empty list instead of throwing.
            var toReturn: Any? = null
            connection.prepare("SELECT * FROM AccessUser user JOIN RalnoRixUserCrossRef crossRef ON crossRef.accessUserId = user.id WHERE crossRef.bridgeId = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(statement, "firstName")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(statement, "lastName")
                    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(statement, "email")
                    val _columnIndexOfAccessUserId: Int = getColumnIndexOrThrow(statement, "accessUserId")
                    val _columnIndexOfBridgeId: Int = getColumnIndexOrThrow(statement, "bridgeId")
                    val _columnIndexOfUserIdOnBridge: Int = getColumnIndexOrThrow(statement, "userIdOnBridge")
                    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(statement, "level")
                    val _tmpResult: MutableList<AccessUserWithBridgeCrossRef> = mutableListOf()
                    while (statement.step()) {
                        val _tmpIdText: String?
                        if (statement.isNull(_columnIndexOfId)) {
                            _tmpIdText = null
                        } else {
                            _tmpIdText = statement.getText(_columnIndexOfId)
                        }
                        val _tmpIdOrNull: AccessUserId? = if (_tmpIdText == null) null else AccessUserId(_tmpIdText)
                        val _tmpId: AccessUserId =
                            checkNotNull(_tmpIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL." }
                        val _tmpFirstName: String
                        _tmpFirstName = statement.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String?
                        if (statement.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = statement.getText(_columnIndexOfLastName)
                        }
                        val _tmpEmail: String?
                        if (statement.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = statement.getText(_columnIndexOfEmail)
                        }
                        val _tmpAccessUser = AccessUserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpEmail)
                        val _tmpAccessUserIdText: String?
                        if (statement.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserIdText = null
                        } else {
                            _tmpAccessUserIdText = statement.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserIdOrNull: AccessUserId? =
                            if (_tmpAccessUserIdText == null) null else AccessUserId(_tmpAccessUserIdText)
                        val _tmpAccessUserId: AccessUserId =
                            checkNotNull(_tmpAccessUserIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL." }
                        val _tmpBridgeIdText: String?
                        if (statement.isNull(_columnIndexOfBridgeId)) {
                            _tmpBridgeIdText = null
                        } else {
                            _tmpBridgeIdText = statement.getText(_columnIndexOfBridgeId)
                        }
                        val _tmpBridgeIdOrNull: BridgeId? = if (_tmpBridgeIdText == null) null else BridgeId(_tmpBridgeIdText)
                        val _tmpBridgeId: BridgeId =
                            checkNotNull(_tmpBridgeIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL." }
                        val _tmpUserIdOnBridge: Byte
                        // Same low-8-bit truncation as in op 0: a stored 300 reads as 44.
                        _tmpUserIdOnBridge = statement.getLong(_columnIndexOfUserIdOnBridge).toInt().toByte()
                        val _tmpLevelRaw: Byte?
                        if (statement.isNull(_columnIndexOfLevel)) {
                            _tmpLevelRaw = null
                        } else {
                            _tmpLevelRaw = statement.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmpLevel: XLUserLevel? = if (_tmpLevelRaw == null) {
                            null
                        } else {
                            XLUserLevel.fromByte(_tmpLevelRaw) ?: XLUserLevel.User
                        }
                        val _tmp: XLUserLevel
                        _tmp = checkNotNull(_tmpLevel) { "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL." }
                        val _tmpBridgeCrossRef = RalnoRixUserCrossRef(_tmpAccessUserId, _tmpBridgeId, _tmpUserIdOnBridge, _tmp)
                        _tmpResult.add(AccessUserWithBridgeCrossRef(_tmpAccessUser, _tmpBridgeCrossRef))
                    }
                    toReturn = _tmpResult
                }
            toReturn
        }

        // cross-refs of the access users on the bridge
        3 -> {
            var toReturn: Any? = null
            // Reads the cross-ref table alone, with no join. A cross-ref whose AccessUser row is
            // missing still appears here, but not in ops 0 and 2, whose inner join drops it.
            connection.prepare("SELECT * FROM RalnoRixUserCrossRef WHERE bridgeId =?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    val _columnIndexOfAccessUserId: Int = getColumnIndexOrThrow(statement, "accessUserId")
                    val _columnIndexOfBridgeId: Int = getColumnIndexOrThrow(statement, "bridgeId")
                    val _columnIndexOfUserIdOnBridge: Int = getColumnIndexOrThrow(statement, "userIdOnBridge")
                    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(statement, "level")
                    val _tmpResult: MutableList<RalnoRixUserCrossRef> = mutableListOf()
                    // Each row maps to one RalnoRixUserCrossRef with the same null checks and
                    // level fallback as op 0, and no user data is fetched.
                    while (statement.step()) {
                        val _tmpAccessUserIdText: String?
                        if (statement.isNull(_columnIndexOfAccessUserId)) {
                            _tmpAccessUserIdText = null
                        } else {
                            _tmpAccessUserIdText = statement.getText(_columnIndexOfAccessUserId)
                        }
                        val _tmpAccessUserIdOrNull: AccessUserId? =
                            if (_tmpAccessUserIdText == null) null else AccessUserId(_tmpAccessUserIdText)
                        val _tmpAccessUserId: AccessUserId =
                            checkNotNull(_tmpAccessUserIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL." }
                        val _tmpBridgeIdText: String?
                        if (statement.isNull(_columnIndexOfBridgeId)) {
                            _tmpBridgeIdText = null
                        } else {
                            _tmpBridgeIdText = statement.getText(_columnIndexOfBridgeId)
                        }
                        val _tmpBridgeIdOrNull: BridgeId? = if (_tmpBridgeIdText == null) null else BridgeId(_tmpBridgeIdText)
                        val _tmpBridgeId: BridgeId =
                            checkNotNull(_tmpBridgeIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL." }
                        val _tmpUserIdOnBridge: Byte
                        _tmpUserIdOnBridge = statement.getLong(_columnIndexOfUserIdOnBridge).toInt().toByte()
                        val _tmpLevelRaw: Byte?
                        if (statement.isNull(_columnIndexOfLevel)) {
                            _tmpLevelRaw = null
                        } else {
                            _tmpLevelRaw = statement.getLong(_columnIndexOfLevel).toInt().toByte()
                        }
                        val _tmpLevel: XLUserLevel? = if (_tmpLevelRaw == null) {
                            null
                        } else {
                            XLUserLevel.fromByte(_tmpLevelRaw) ?: XLUserLevel.User
                        }
                        val _tmp: XLUserLevel
                        _tmp = checkNotNull(_tmpLevel) { "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL." }
                        _tmpResult.add(RalnoRixUserCrossRef(_tmpAccessUserId, _tmpBridgeId, _tmpUserIdOnBridge, _tmp))
                    }
                    toReturn = _tmpResult
                }
            toReturn
        }

        // Deletes every RalnoRixUserCrossRef row for the bridge. With a null bridgeId, the = NULL
        // comparison matches nothing, so nothing is deleted.
        4 -> {
            var toReturn: Any? = null
            connection.prepare("DELETE FROM RalnoRixUserCrossRef WHERE bridgeId =?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    // A single step() executes the DELETE. The number of removed rows is not
                    // reported, and the branch returns Unit.
                    statement.step()
                    toReturn = Unit
                }
            toReturn
        }

        // Looks up the ObteLioEntity row whose id equals the bridge id's value. Because of !!, a
        // null bridgeId throws here, whereas op 9 runs the same lookup and returns null.
        5 -> {
            var toReturn: Any? = null
            connection.prepare("SELECT * FROM ObteLioEntity WHERE id = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId!!.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    // readObteLio consumes the statement, so it must run inside use, before the
                    // statement is closed.
                    toReturn = readObteLio(statement)
                }
            toReturn
        }

        // Sets onboardingCompleted to 1 for the matching row, and readObteLio reads any nonzero
        // value as true. No matching row, or a null bridgeId, updates nothing and still returns
        // Unit.
        6 -> {
            var toReturn: Any? = null
            connection.prepare("UPDATE ObteLioEntity SET onboardingCompleted = 1 WHERE id = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    statement.step()
                    toReturn = Unit
                }
            toReturn
        }

        // Deletes the ObteLioEntity row whose id matches. This statement names only that table,
        // and whether anything was deleted is not reported.
        7 -> {
            var toReturn: Any? = null
            connection.prepare("DELETE FROM ObteLioEntity WHERE id =?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    statement.step()
                    toReturn = Unit
                }
            toReturn
        }

        // The hasQrCode placeholder is always bound to the literal 1, so this op can only set the
        // flag to true. The bridge id goes into the second placeholder.
        8 -> {
            var toReturn: Any? = null
            connection.prepare("UPDATE ObteLioEntity SET hasQrCode =? WHERE id = ?")
                .use { statement ->
                    statement.bindLong(1, 1)
                    // Placeholders are numbered from 1 in SQL order, so the id binds to index 2
                    // here, unlike every other branch.
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpBridgeIdValue)
                    }
                    statement.step()
                    toReturn = Unit
                }
            toReturn
        }

        // Null-tolerant twin of op 5. A null bridgeId binds NULL, id = NULL matches no row, and
        // readObteLio returns null.
        9 -> {
            var toReturn: Any? = null
            connection.prepare("SELECT * FROM ObteLioEntity WHERE id = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    toReturn = readObteLio(statement)
                }
            toReturn
        }

        // locks on the bridge mapped to the e-mails of their access users
        10 -> {
            var toReturn: Any? = null
            // The SELECT list fixes the column order as lockId, lockName, lockSerial, email. The
            // loop reads them by position 0 to 3, not by name, so reordering the SELECT would
            // shift every value.
            connection.prepare("SELECT device.id as lockId, device.name as lockName, device.xl_serial as lockSerial, accessUser.email FROM DeviceEntity device JOIN ObteLioEntity bridge ON device.id = crossRef.lockId JOIN LockBridgeCrossRef crossRef ON crossRef.bridgeId = bridge.id LEFT JOIN LockAccessUserCrossRef lockAccessUserCrossRef ON lockAccessUserCrossRef.lockId = device.id LEFT JOIN AccessUser accessUser ON accessUser.id = lockAccessUserCrossRef.accessUserId WHERE bridge.id = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    // mutableMapOf keeps insertion order, so locks appear in the order of their
                    // first row. Rows for one lock gather into a single list only because their
                    // BasicDeviceDto keys compare equal.
                    val _tmpResult: MutableMap<BasicDeviceDto, MutableList<AccessUserEmail>> = mutableMapOf()
                    while (statement.step()) {
                        val _tmpIdText: String?
                        if (statement.isNull(0)) {
                            _tmpIdText = null
                        } else {
                            _tmpIdText = statement.getText(0)
                        }
                        val _tmpIdOrNull: LockId? = if (_tmpIdText == null) null else LockId(_tmpIdText)
                        val _tmpId: LockId =
                            checkNotNull(_tmpIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL." }
                        val _tmpName: String
                        // lockName and lockSerial are read without isNull checks, because
                        // BasicDeviceDto takes non-null strings.
                        _tmpName = statement.getText(1)
                        val _tmpSerialNumber: String
                        _tmpSerialNumber = statement.getText(2)
                        val _tmpKey = BasicDeviceDto(_tmpId, _tmpName, _tmpSerialNumber)
                        val _tmpEmails: MutableList<AccessUserEmail>
                        // The first row for a lock creates and stores its list, and later rows
                        // fetch that same list, so emails accumulate. For example, rows (L1, e1),
                        // (L1, e2), (L2, NULL) give L1 -> [e1, e2] and L2 -> [].
                        if (_tmpResult.contains(_tmpKey)) {
                            _tmpEmails = _tmpResult.getValue(_tmpKey)
                        } else {
                            _tmpEmails = mutableListOf<AccessUserEmail>()
                            _tmpResult.put(_tmpKey, _tmpEmails)
                        }
                        // a lock without users keeps an empty list
                        if (statement.isNull(3)) {
                            continue
                        }
                        // A NULL email also appears when a linked user's email column is NULL, or
                        // when a LockAccessUserCrossRef points at no AccessUser row. In both cases
                        // the continue above skips it.
                        val _tmpEmail: String
                        _tmpEmail = statement.getText(3)
                        _tmpEmails.add(AccessUserEmail(_tmpEmail))
                    }
                    toReturn = _tmpResult
                }
            toReturn
        }

        // Returns the bridge's lock cross-refs. The inner join with DeviceEntity drops any
        // cross-ref whose lockId has no device row, while the fallback branch returns them all.
        11 -> {
            var toReturn: Any? = null
            connection.prepare("SELECT crossRef.* FROM DeviceEntity device JOIN LockBridgeCrossRef crossRef on crossRef.lockId = device.id WHERE crossRef.bridgeId = ?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    // Selecting crossRef.* gives readLockBridgeCrossRefs exactly the lockId,
                    // bridgeId and bridgeUserOnLockId columns it resolves by name. It steps the
                    // statement, so it must run inside use.
                    toReturn = readLockBridgeCrossRefs(statement)
                }
            toReturn
        }

        // Removes every link of the bridge from LockBridgeCrossRef. Only that table is named, so
        // DeviceEntity rows are untouched.
        12 -> {
            var toReturn: Any? = null
            connection.prepare("DELETE FROM LockBridgeCrossRef WHERE bridgeId =?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    statement.step()
                    toReturn = Unit
                }
            toReturn
        }

        // serials of devices not linked to this bridge
        13 -> {
            var toReturn: Any? = null
            // The LEFT JOIN keeps devices with no link through lockId IS NULL, and != keeps links
            // to other bridges. A device linked to this bridge and another still appears through
            // the other link. A device linked to two other bridges gives its serial twice. With a
            // null bridgeId, != NULL is unknown, so only unlinked devices are returned.
            connection.prepare("SELECT (device.xl_serial) FROM DeviceEntity device LEFT JOIN LockBridgeCrossRef crossRef on crossRef.lockId = device.id WHERE crossRef.bridgeId != ? OR crossRef.lockId is NULL")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    val _tmpResult: MutableList<String> = mutableListOf()
                    while (statement.step()) {
                        val _tmpXl_serial: String
                        // The single selected column, xl_serial, sits at position 0. It is read
                        // without an isNull check as a non-null String.
                        _tmpXl_serial = statement.getText(0)
                        _tmpResult.add(_tmpXl_serial)
                    }
                    toReturn = _tmpResult
                }
            toReturn
        }

        else -> {
            // Any op outside 0 to 13 lands here, negative values included. It reads the bridge's
            // cross-refs without op 11's DeviceEntity join, so cross-refs to missing devices are
            // included.
            var toReturn: Any? = null
            connection.prepare("SELECT * FROM LockBridgeCrossRef WHERE bridgeId =?")
                .use { statement ->
                    val _tmpBridgeIdValue: String? = bridgeId?.value
                    if (_tmpBridgeIdValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, _tmpBridgeIdValue)
                    }
                    toReturn = readLockBridgeCrossRefs(statement)
                }
            toReturn
        }
    }

    /**
     * Reads at most one ObteLioEntity from a prepared, bound statement. Only the first row is
     * used, and null means the query returned no rows.
     */
    private fun readObteLio(statement: androidx.sqlite.SQLiteStatement): ObteLioEntity? {
        // All thirteen indexes are resolved before stepping. A query lacking any of these columns
        // therefore throws even when it would return no rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(statement, "serial")
        val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(statement, "macAddress")
        val _columnIndexOfLastSyncAt: Int = getColumnIndexOrThrow(statement, "lastSyncAt")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(statement, "userId")
        val _columnIndexOfUserAes: Int = getColumnIndexOrThrow(statement, "userAes")
        val _columnIndexOfUserSecret: Int = getColumnIndexOrThrow(statement, "userSecret")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(statement, "ssid")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(statement, "firmwareVersion")
        val _columnIndexOfOnboardingCompleted: Int = getColumnIndexOrThrow(statement, "onboardingCompleted")
        val _columnIndexOfUserLevel: Int = getColumnIndexOrThrow(statement, "userLevel")
        val _columnIndexOfHasQrCode: Int = getColumnIndexOrThrow(statement, "hasQrCode")
        val _result: ObteLioEntity?
        if (statement.step()) {
            val _tmpIdText: String?
            if (statement.isNull(_columnIndexOfId)) {
                _tmpIdText = null
            } else {
                _tmpIdText = statement.getText(_columnIndexOfId)
            }
            val _tmpIdOrNull: BridgeId? = if (_tmpIdText == null) null else BridgeId(_tmpIdText)
            val _tmpId: BridgeId =
                checkNotNull(_tmpIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL." }
            val _tmpName: String
            _tmpName = statement.getText(_columnIndexOfName)
            val _tmpSerial: String
            _tmpSerial = statement.getText(_columnIndexOfSerial)
            val _tmpMacAddress: String?
            if (statement.isNull(_columnIndexOfMacAddress)) {
                _tmpMacAddress = null
            } else {
                _tmpMacAddress = statement.getText(_columnIndexOfMacAddress)
            }
            val _tmpLastSyncAt: Instant?
            val _tmp: Long?
            if (statement.isNull(_columnIndexOfLastSyncAt)) {
                _tmp = null
            } else {
                _tmp = statement.getLong(_columnIndexOfLastSyncAt)
            }
            // lastSyncAt is stored as epoch milliseconds, so 1500 becomes an Instant 1.5 seconds
            // after the epoch, and a NULL column stays null.
            _tmpLastSyncAt = _tmp?.let { java.time.Instant.ofEpochMilli(it) }
            val _tmpUserId: Byte
            // userId keeps only the low 8 bits, so a stored 257 reads as 1.
            _tmpUserId = statement.getLong(_columnIndexOfUserId).toInt().toByte()
            val _tmpUserAes: ByteArray
            // userAes and userSecret are read as raw byte arrays with no isNull check, because the
            // entity takes non-null arrays.
            _tmpUserAes = statement.getBlob(_columnIndexOfUserAes)
            val _tmpUserSecret: ByteArray
            _tmpUserSecret = statement.getBlob(_columnIndexOfUserSecret)
            val _tmpSsid: String?
            if (statement.isNull(_columnIndexOfSsid)) {
                _tmpSsid = null
            } else {
                _tmpSsid = statement.getText(_columnIndexOfSsid)
            }
            val _tmpFirmwareVersion: String?
            if (statement.isNull(_columnIndexOfFirmwareVersion)) {
                _tmpFirmwareVersion = null
            } else {
                _tmpFirmwareVersion = statement.getText(_columnIndexOfFirmwareVersion)
            }
            val _tmpOnboardingCompleted: Boolean
            val _tmp_1: Int
            _tmp_1 = statement.getLong(_columnIndexOfOnboardingCompleted).toInt()
            // Any nonzero integer counts as true, so a stored 2 reads as true and only 0 reads as
            // false. hasQrCode below follows the same rule.
            _tmpOnboardingCompleted = _tmp_1 != 0
            val _tmpUserLevel: Byte?
            if (statement.isNull(_columnIndexOfUserLevel)) {
                _tmpUserLevel = null
            } else {
                _tmpUserLevel = statement.getLong(_columnIndexOfUserLevel).toInt().toByte()
            }
            val _tmp_2: XLUserLevel?
            if (_tmpUserLevel == null) {
                _tmp_2 = null
            } else {
                // An unrecognized userLevel byte becomes XLUserLevel.User, so only a NULL column
                // fails the checkNotNull below with IllegalStateException.
                _tmp_2 = XLUserLevel.fromByte(_tmpUserLevel) ?: XLUserLevel.User
            }
            val _tmpActiveUserLevel: XLUserLevel
            _tmpActiveUserLevel =
                checkNotNull(_tmp_2) { "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL." }
            val _tmpHasQrCode: Boolean
            val _tmp_3: Int
            _tmp_3 = statement.getLong(_columnIndexOfHasQrCode).toInt()
            _tmpHasQrCode = _tmp_3 != 0
            // Arguments are positional and must follow ObteLioEntity's constructor order. The
            // resolved user level goes into the twelfth slot and hasQrCode into the last.
            _result = ObteLioEntity(_tmpId,_tmpName,_tmpSerial,_tmpMacAddress,_tmpLastSyncAt,_tmpUserId,_tmpUserAes,_tmpUserSecret,_tmpSsid,_tmpFirmwareVersion,_tmpOnboardingCompleted,_tmpActiveUserLevel,_tmpHasQrCode)
        } else {
            _result = null
        }
        return _result
    }

    /**
     * Maps every remaining row of a prepared, bound statement to a LockBridgeCrossRef, in row
     * order, and returns an empty list when nothing matches. A NULL lockId or bridgeId throws
     * IllegalStateException and aborts the read. The statement is stepped to the end but not
     * closed, so closing stays with the caller's use block.
     */
    private fun readLockBridgeCrossRefs(statement: androidx.sqlite.SQLiteStatement): MutableList<LockBridgeCrossRef> {
        val _columnIndexOfLockId: Int = getColumnIndexOrThrow(statement, "lockId")
        val _columnIndexOfBridgeId: Int = getColumnIndexOrThrow(statement, "bridgeId")
        val _columnIndexOfBridgeUserOnLockId: Int = getColumnIndexOrThrow(statement, "bridgeUserOnLockId")
        val _tmpResult: MutableList<LockBridgeCrossRef> = mutableListOf()
        while (statement.step()) {
            val _tmpLockIdText: String?
            if (statement.isNull(_columnIndexOfLockId)) {
                _tmpLockIdText = null
            } else {
                _tmpLockIdText = statement.getText(_columnIndexOfLockId)
            }
            val _tmpLockIdOrNull: LockId? = if (_tmpLockIdText == null) null else LockId(_tmpLockIdText)
            val _tmpLockId: LockId =
                checkNotNull(_tmpLockIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL." }
            val _tmpBridgeIdText: String?
            if (statement.isNull(_columnIndexOfBridgeId)) {
                _tmpBridgeIdText = null
            } else {
                _tmpBridgeIdText = statement.getText(_columnIndexOfBridgeId)
            }
            val _tmpBridgeIdOrNull: BridgeId? = if (_tmpBridgeIdText == null) null else BridgeId(_tmpBridgeIdText)
            val _tmpBridgeId: BridgeId =
                checkNotNull(_tmpBridgeIdOrNull) { "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL." }
            val _tmpBridgeUserOnLockId: Byte
            // bridgeUserOnLockId is read without an isNull check and keeps only its low 8 bits, so
            // a stored 256 reads as 0 and 255 reads as -1.
            _tmpBridgeUserOnLockId = statement.getLong(_columnIndexOfBridgeUserOnLockId).toInt().toByte()
            _tmpResult.add(LockBridgeCrossRef(_tmpLockId, _tmpBridgeId, _tmpBridgeUserOnLockId))
        }
        return _tmpResult
    }
}
