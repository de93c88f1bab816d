/*
 * Runs one of many small operations, chosen by the integer kind fixed at construction, on a single
 * untyped argument: positional AppSettings and ForgotPasswordState copies, JSON builder setup,
 * Compose gradient and transition helpers, integer and string conversions, and SQL statements on a
 * SQLiteConnection. Most branches cast p1 to the type they need, so passing the wrong type for a
 * kind fails with a cast exception before any work is done. Each database branch follows the same
 * path: prepare a statement, look up column positions by name, step through every row while
 * mapping columns into entity objects, and close the statement in a finally block. The transition
 * kinds build a second instance of this class whose kind supplies the slide offset, so kinds 10
 * and 12 depend on kinds 11 and 13. Apart from kind, no state is kept between calls.
 */
package app.onboarding

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.fadeIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.auth.reset.ForgotPasswordState
import app.database.dao.AccessoryDao
import app.lock.ui3.DrawBehindBrush
import com.bravenex.xlockprotocol.dto.XLUserLevel.Companion as UserLevelConverter
import app.serializers.time.InstantSerializer
import app.serializers.time.LocalDateSerializer
import ui.theme.ColorPalette
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.ContactEntity
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.Country
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Several small function bodies behind one function type; [kind] selects which body runs.
 */
class DatabaseQueryDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * Picks a branch by kind and returns that branch's value, typed as Any?, so callers must know
     * which type each kind produces. Kinds 10, 12 and the SQL kinds reach p1 only through the
     * helper they call, and kinds 10 and 12 ignore it entirely.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The arguments are positional. Adding, removing or reordering AppSettings constructor
            // properties changes which property receives true and which receive the carried-over
            // values.
            0 -> (p1 as AppSettings).let {
                // Carries over the first fourteen properties and sets the fifteenth.
                it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(),
                    it.component6(), it.component7(), it.component8(), it.component9(), it.component10(),
                    it.component11(), it.component12(), it.component13(), it.component14(), true)
            }
            // This follows the kind 0 pattern, but the literal true lands one position earlier.
            // Both kinds must stay in step with AppSettings' constructor order.
            1 -> (p1 as AppSettings).let {
                // Carries over the first thirteen properties and sets the fourteenth.
                it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(),
                    it.component6(), it.component7(), it.component8(), it.component9(), it.component10(),
                    it.component11(), it.component12(), it.component13(), true)
            }
            // This branch changes the JsonBuilder passed in and returns Unit. It only configures
            // the builder and produces no value of its own.
            2 -> {
                val builder = p1 as JsonBuilder
                // With this set, JSON objects that carry properties the target class does not
                // declare are decoded with those properties skipped instead of failing.
                builder.ignoreUnknownKeys = true
                // Assigning a new module replaces any module the builder held before this block
                // ran, so other contextual or polymorphic registrations must be added inside this
                // block.
                builder.serializersModule = SerializersModule {
                    // Properties of these two types that are marked contextual are encoded and
                    // decoded through these serializers.
                    contextual(LocalDate::class, LocalDateSerializer)
                    contextual(Instant::class, InstantSerializer)
                    // Only these seven concrete classes are registered as LockDto subtypes. A
                    // LockDto value of any other class has no serializer in this block.
                    polymorphic(LockDto::class) {
                        subclass(Cfa3100Dto::class, Cfa3100Dto.serializer())
                        subclass(Cfa4100Dto::class, Cfa4100Dto.serializer())
                        subclass(CylinderDto::class, CylinderDto.serializer())
                        subclass(Fca4100Dto::class, Fca4100Dto.serializer())
                        subclass(LanlaVelDto::class, LanlaVelDto.serializer())
                        subclass(SmartXDto::class, SmartXDto.serializer())
                        subclass(SpliceDto::class, SpliceDto.serializer())
                    }
                }
                // This Unit is the branch's value. It lets the branch fit the (Any?) -> Any?
                // shape.
                Unit
            }
            // Kinds 3 and 4 pass the same first and third arguments to copyWith and differ only in
            // the second boolean.
            3 -> ForgotPasswordState.copyWith(p1 as ForgotPasswordState, false, true, 3)
            4 -> ForgotPasswordState.copyWith(p1 as ForgotPasswordState, false, false, 3)
            // Kinds 5 and 7 draw the same gradient and differ only in the variant number handed to
            // DrawBehindBrush.
            5 -> drawGradientBehind(p1 as CacheDrawScope, 1)
            // String.hashCode is computed from the characters alone, so equal codes give equal
            // keys on every run. For "US" it is 85*31+83 = 2718. Different codes can still produce
            // the same value.
            6 -> (p1 as Country).isoCode.hashCode().toLong()
            7 -> drawGradientBehind(p1 as CacheDrawScope, 2)
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Kind 9 does
            // exactly the same.
            8 -> (p1 as Int) / 2
            9 -> (p1 as Int) / 2
            // The argument is ignored. The transition's initial slide offset is computed by a new
            // dispatcher of kind 11. Kind 12 pairs with kind 13 in the same way.
            10 -> fadeSlideTransform(11)
            // The offset is 8% of the width it receives, rounded to the nearest int. For 1080 that
            // is 86.4, which becomes 86; for 1000 it is 80.
            11 -> ((p1 as Int) * 0.08f).roundToInt()
            12 -> fadeSlideTransform(13)
            13 -> ((p1 as Int) * 0.08f).roundToInt()
            // The argument is returned unchanged when it is a String. A null or a non-String
            // argument makes the cast throw.
            14 -> p1 as String
            // Converts to decimal text, so -5 becomes "-5".
            15 -> (p1 as Int).toString()
            // Removes AccessUser rows whose id is not listed in the cross-reference table. If that
            // table is empty, every AccessUser row is deleted. If any accessUserId there is NULL,
            // NOT IN never evaluates to true, so nothing is deleted.
            16 -> runStatement(p1, "DELETE FROM AccessUser WHERE id NOT IN (SELECT accessUserId FROM LockAccessUserCrossRef)")
            // Same rule as kind 16, checked against RalnoRixUserCrossRef.
            17 -> runStatement(p1, "DELETE FROM AccessUser WHERE id NOT IN (SELECT accessUserId FROM RalnoRixUserCrossRef)")
            // This uses the same NOT IN rule as kinds 16 and 17: with an empty
            // LockAccessoryCrossRef every accessory row goes, and a NULL accessoryId there stops
            // every deletion.
            18 -> runStatement(p1, "DELETE FROM AccessoryEntity WHERE id NOT IN (SELECT accessoryId FROM LockAccessoryCrossRef)")
            // Passes the connection to AccessoryDao.query and returns whatever that produces. Kind
            // 20 reads the AccessoryEntity table with its own mapping instead.
            19 -> AccessoryDao.query(p1 as SQLiteConnection)
            // Kinds 21 and 23 run the same unfiltered ObteLioEntity read. Kind 24 returns only
            // rows not yet marked complete, and kind 22 groups each row with its cross references.
            20 -> queryAccessories(p1)
            21 -> queryWifiBridges(p1)
            22 -> queryBridgesWithLocks(p1)
            23 -> queryWifiBridges(p1)
            24 -> queryPendingWifiBridges(p1)
            // Kinds 25 and 26 run the identical camera read.
            25 -> queryCameras(p1)
            26 -> queryCameras(p1)
            // There is no WHERE clause, so this clears the whole table. The trailing space in the
            // SQL has no effect.
            27 -> runStatement(p1, "DELETE FROM CollectionEntity ")
            // Kind 28 reads all collections. Any kind without its own branch, including negative
            // values and values above 28, falls to the else branch and reads contacts.
            28 -> queryCollections(p1)
            else -> queryContacts(p1)
        }
    }

    /**
     * Builds a two-colour vertical brush sized to the cache scope and returns the draw-behind
     * result that paints with it. For a 200 by 400 area the line runs from (100, 0) to (100, 400).
     */
    private fun drawGradientBehind(scope: CacheDrawScope, variant: Int): DrawResult {
        // Vertical gradient through the horizontal centre, from the top edge to the bottom edge.
        val brush = Brush.linearGradient(
            colors = listOf(ColorPalette.GradientTop, ColorPalette.GradientBottom),
            start = Offset(scope.size.width / 2f, 0f),
            end = Offset(scope.size.width / 2f, scope.size.height),
        )
        // The brush is built in the cache scope, so it is rebuilt only when the cache is
        // invalidated, for example on a size change, and not on every frame.
        return scope.onDrawBehind(DrawBehindBrush(brush, variant))
    }

    /**
     * Builds an enter-only transition: the new content fades in and slides horizontally at the
     * same time, and the old content has no exit animation. offsetKind selects which dispatcher
     * kind turns the full width into the starting x offset.
     */
    private fun fadeSlideTransform(offsetKind: Int): ContentTransform {
        // The fade lasts 350 ms on a tween. The slide follows a spring, so the two animations can
        // finish at different times. The + operator runs both together.
        val enter = fadeIn(animationSpec = tween(350)) +
            slideInHorizontally(
                spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
                DatabaseQueryDispatcher(offsetKind) as (Int) -> Int,
            )
        // The arguments in order are the enter animation, no exit, a target z-index of 0, and a
        // size transform that does not clip content while the size animates.
        return ContentTransform(enter, ExitTransition.None, 0f, SizeTransform(clip = false))
    }

    /**
     * Executes one statement that returns no rows. The connection comes in as p1 and must be a
     * SQLiteConnection.
     */
    private fun runStatement(p1: Any?, sql: String): Unit {
        val connection = p1 as SQLiteConnection
        val _stmt = connection.prepare(sql)
        try {
            // For a DELETE a single step runs the whole statement. The boolean it returns is not
            // needed and is ignored.
            _stmt.step()
        } finally {
            // Closing in finally releases the prepared statement even when step throws, and the
            // exception still propagates.
            _stmt.close()
        }
    }

    /**
     * Returns a map from each ObteLioEntity row to the LockBridgeCrossRef rows that reference it.
     * A bridge with no references maps to an empty list.
     */
    private fun queryBridgesWithLocks(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        // The LEFT JOIN keeps bridges that have no cross reference by filling the cross-reference
        // columns with NULL. A bridge with three references produces three joined rows.
        val sql = "SELECT * FROM ObteLioEntity bridge LEFT JOIN LockBridgeCrossRef crossRef ON crossRef.bridgeId = bridge.id "
        val _stmt = connection.prepare(sql)
        try {
        // All positions are resolved once before the loop. A column missing from the result throws
        // here, before any row is read.
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfSerial = getColumnIndexOrThrow(_stmt, "serial")
        val _cursorIndexOfMacAddress = getColumnIndexOrThrow(_stmt, "macAddress")
        val _cursorIndexOfLastSyncAt = getColumnIndexOrThrow(_stmt, "lastSyncAt")
        val _cursorIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
        val _cursorIndexOfUserAes = getColumnIndexOrThrow(_stmt, "userAes")
        val _cursorIndexOfUserSecret = getColumnIndexOrThrow(_stmt, "userSecret")
        val _cursorIndexOfSsid = getColumnIndexOrThrow(_stmt, "ssid")
        val _cursorIndexOfFirmwareVersion = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _cursorIndexOfOnboardingCompleted = getColumnIndexOrThrow(_stmt, "onboardingCompleted")
        val _cursorIndexOfUserLevel = getColumnIndexOrThrow(_stmt, "userLevel")
        val _cursorIndexOfHasQrCode = getColumnIndexOrThrow(_stmt, "hasQrCode")
        val _cursorIndexOfLockId = getColumnIndexOrThrow(_stmt, "lockId")
        val _cursorIndexOfBridgeId = getColumnIndexOrThrow(_stmt, "bridgeId")
        val _cursorIndexOfBridgeUserOnLockId = getColumnIndexOrThrow(_stmt, "bridgeUserOnLockId")
        // mutableMapOf keeps insertion order, so the map lists bridges in the order their first
        // joined row arrives.
        val _resultMap: MutableMap<ObteLioEntity, MutableList<LockBridgeCrossRef>> = mutableMapOf()
        while (_stmt.step()) {
          val _key: ObteLioEntity
          val _tmpId: BridgeId
          val _tmpId_1: String?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getText(_cursorIndexOfId)
          }
          // A NULL id stops the whole read with an IllegalStateException carrying the message
          // below. A non-null text value is wrapped as BridgeId.
          _tmpId = checkNotNull(_tmpId_1?.let { BridgeId(it) }) {
            "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL."
          }
          val _tmpName: String
          // name and serial are read with no NULL check, so these columns are expected to hold
          // text on every row.
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_cursorIndexOfSerial)
          val _tmpMacAddress: String?
          if (_stmt.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null
          } else {
            _tmpMacAddress = _stmt.getText(_cursorIndexOfMacAddress)
          }
          val _tmpLastSyncAt: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfLastSyncAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfLastSyncAt)
          }
          // The column holds epoch milliseconds, so 1500 becomes an Instant 1.5 seconds after the
          // epoch. NULL stays null.
          _tmpLastSyncAt = _tmp?.let { Instant.ofEpochMilli(it) }
          val _tmpUserId: Byte
          // toByte keeps only the low 8 bits: 44 stays 44, 200 becomes -56, and 300 becomes 44.
          _tmpUserId = _stmt.getLong(_cursorIndexOfUserId).toByte()
          val _tmpUserAes: ByteArray
          _tmpUserAes = _stmt.getBlob(_cursorIndexOfUserAes)
          val _tmpUserSecret: ByteArray?
          _tmpUserSecret = _stmt.getBlob(_cursorIndexOfUserSecret)
          val _tmpSsid: String?
          if (_stmt.isNull(_cursorIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_cursorIndexOfSsid)
          }
          val _tmpFirmwareVersion: String?
          if (_stmt.isNull(_cursorIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null
          } else {
            _tmpFirmwareVersion = _stmt.getText(_cursorIndexOfFirmwareVersion)
          }
          val _tmpOnboardingCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfOnboardingCompleted).toInt()
          // Any nonzero value counts as true. Because the Long is first cut to an Int, 4294967296
          // becomes 0 and therefore false.
          _tmpOnboardingCompleted = _tmp_1 != 0
          val _tmpUserLevel: XLUserLevel
          val _tmpUserLevel_1: Byte?
          if (_stmt.isNull(_cursorIndexOfUserLevel)) {
            _tmpUserLevel_1 = null
          } else {
            _tmpUserLevel_1 = _stmt.getLong(_cursorIndexOfUserLevel).toByte()
          }
          // Only a NULL column throws. A stored byte that fromByte does not map to a level becomes
          // XLUserLevel.User instead of failing.
          _tmpUserLevel = checkNotNull(_tmpUserLevel_1?.let { UserLevelConverter.fromByte(it) ?: XLUserLevel.User }) {
            "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."
          }
          val _tmpHasQrCode: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfHasQrCode).toInt()
          _tmpHasQrCode = _tmp_2 != 0
          // The key is rebuilt from every column for each joined row, including rows that repeat
          // the same bridge.
          _key = ObteLioEntity(_tmpId,_tmpName,_tmpSerial,_tmpMacAddress,_tmpLastSyncAt,_tmpUserId,_tmpUserAes,_tmpUserSecret,_tmpSsid,_tmpFirmwareVersion,_tmpOnboardingCompleted,_tmpUserLevel,_tmpHasQrCode)
          val _item: MutableList<LockBridgeCrossRef>
          // A row joins an existing list only when the newly built entity equals a key already in
          // the map under that class's equals and hashCode. Otherwise it starts a new entry.
          if (_resultMap.containsKey(_key)) {
            _item = _resultMap.getValue(_key)
          } else {
            val _newList: MutableList<LockBridgeCrossRef> = mutableListOf()
            _resultMap.put(_key, _newList)
            _item = _newList
          }
          // When all three cross-reference columns are NULL, the LEFT JOIN found no match. The
          // bridge keeps its entry, possibly an empty list, and nothing is added.
          if (!(_stmt.isNull(_cursorIndexOfLockId) && _stmt.isNull(_cursorIndexOfBridgeId) && _stmt.isNull(_cursorIndexOfBridgeUserOnLockId))) {
            val _item_1: LockBridgeCrossRef
            val _tmpLockId: LockId
            val _tmpLockId_1: String?
            if (_stmt.isNull(_cursorIndexOfLockId)) {
              _tmpLockId_1 = null
            } else {
              _tmpLockId_1 = _stmt.getText(_cursorIndexOfLockId)
            }
            // If at least one cross-reference column is set but lockId is NULL, this throws and
            // the whole read fails.
            _tmpLockId = checkNotNull(_tmpLockId_1?.let { LockId(it) }) {
              "Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."
            }
            val _tmpBridgeId: BridgeId
            val _tmpBridgeId_1: String?
            if (_stmt.isNull(_cursorIndexOfBridgeId)) {
              _tmpBridgeId_1 = null
            } else {
              _tmpBridgeId_1 = _stmt.getText(_cursorIndexOfBridgeId)
            }
            _tmpBridgeId = checkNotNull(_tmpBridgeId_1?.let { BridgeId(it) }) {
              "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL."
            }
            val _tmpBridgeUserOnLockId: Byte
            // The value is cut to 8 bits just like userId above, so 300 becomes 44.
            _tmpBridgeUserOnLockId = _stmt.getLong(_cursorIndexOfBridgeUserOnLockId).toByte()
            _item_1 = LockBridgeCrossRef(_tmpLockId,_tmpBridgeId,_tmpBridgeUserOnLockId)
            _item.add(_item_1)
          }
        }
        // The map is built fully before returning. The finally block below closes the statement
        // after this value is computed.
        return _resultMap
        } finally {
            // Closing here runs on success and on any exception thrown while mapping.
            _stmt.close()
        }
    }

    /**
     * Reads every ObteLioEntity row into a list, mapping columns exactly as queryBridgesWithLocks
     * does. There is no ORDER BY, so row order is whatever SQLite yields.
     */
    private fun queryWifiBridges(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val sql = "SELECT * FROM ObteLioEntity"
        val _stmt = connection.prepare(sql)
        try {
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfSerial = getColumnIndexOrThrow(_stmt, "serial")
        val _cursorIndexOfMacAddress = getColumnIndexOrThrow(_stmt, "macAddress")
        val _cursorIndexOfLastSyncAt = getColumnIndexOrThrow(_stmt, "lastSyncAt")
        val _cursorIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
        val _cursorIndexOfUserAes = getColumnIndexOrThrow(_stmt, "userAes")
        val _cursorIndexOfUserSecret = getColumnIndexOrThrow(_stmt, "userSecret")
        val _cursorIndexOfSsid = getColumnIndexOrThrow(_stmt, "ssid")
        val _cursorIndexOfFirmwareVersion = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _cursorIndexOfOnboardingCompleted = getColumnIndexOrThrow(_stmt, "onboardingCompleted")
        val _cursorIndexOfUserLevel = getColumnIndexOrThrow(_stmt, "userLevel")
        val _cursorIndexOfHasQrCode = getColumnIndexOrThrow(_stmt, "hasQrCode")
        // Rows are appended in step order. An empty table returns an empty list.
        val _result: MutableList<ObteLioEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ObteLioEntity
          val _tmpId: BridgeId
          val _tmpId_1: String?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getText(_cursorIndexOfId)
          }
          // A NULL id throws here and discards all rows mapped so far.
          _tmpId = checkNotNull(_tmpId_1?.let { BridgeId(it) }) {
            "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL."
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_cursorIndexOfSerial)
          val _tmpMacAddress: String?
          if (_stmt.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null
          } else {
            _tmpMacAddress = _stmt.getText(_cursorIndexOfMacAddress)
          }
          val _tmpLastSyncAt: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfLastSyncAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfLastSyncAt)
          }
          // Epoch milliseconds become an Instant, and NULL stays null.
          _tmpLastSyncAt = _tmp?.let { Instant.ofEpochMilli(it) }
          val _tmpUserId: Byte
          // Only the low 8 bits survive, so 200 becomes -56.
          _tmpUserId = _stmt.getLong(_cursorIndexOfUserId).toByte()
          val _tmpUserAes: ByteArray
          _tmpUserAes = _stmt.getBlob(_cursorIndexOfUserAes)
          val _tmpUserSecret: ByteArray?
          _tmpUserSecret = _stmt.getBlob(_cursorIndexOfUserSecret)
          val _tmpSsid: String?
          if (_stmt.isNull(_cursorIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_cursorIndexOfSsid)
          }
          val _tmpFirmwareVersion: String?
          if (_stmt.isNull(_cursorIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null
          } else {
            _tmpFirmwareVersion = _stmt.getText(_cursorIndexOfFirmwareVersion)
          }
          val _tmpOnboardingCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfOnboardingCompleted).toInt()
          _tmpOnboardingCompleted = _tmp_1 != 0
          val _tmpUserLevel: XLUserLevel
          val _tmpUserLevel_1: Byte?
          if (_stmt.isNull(_cursorIndexOfUserLevel)) {
            _tmpUserLevel_1 = null
          } else {
            _tmpUserLevel_1 = _stmt.getLong(_cursorIndexOfUserLevel).toByte()
          }
          // NULL throws, but an unrecognised byte falls back to XLUserLevel.User.
          _tmpUserLevel = checkNotNull(_tmpUserLevel_1?.let { UserLevelConverter.fromByte(it) ?: XLUserLevel.User }) {
            "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."
          }
          val _tmpHasQrCode: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfHasQrCode).toInt()
          _tmpHasQrCode = _tmp_2 != 0
          // The entity's argument order must match ObteLioEntity's constructor exactly, since all
          // thirteen values are passed by position.
          _item = ObteLioEntity(_tmpId,_tmpName,_tmpSerial,_tmpMacAddress,_tmpLastSyncAt,_tmpUserId,_tmpUserAes,_tmpUserSecret,_tmpSsid,_tmpFirmwareVersion,_tmpOnboardingCompleted,_tmpUserLevel,_tmpHasQrCode)
          _result.add(_item)
        }
        return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same mapping as queryWifiBridges, restricted by SQL to rows whose onboardingCompleted equals
     * 0.
     */
    private fun queryPendingWifiBridges(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        // Rows holding 1 or any other nonzero value are excluded. A NULL in that column is
        // excluded as well, because NULL = 0 is never true.
        val sql = "SELECT * FROM ObteLioEntity WHERE onboardingCompleted = 0"
        val _stmt = connection.prepare(sql)
        try {
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfSerial = getColumnIndexOrThrow(_stmt, "serial")
        val _cursorIndexOfMacAddress = getColumnIndexOrThrow(_stmt, "macAddress")
        val _cursorIndexOfLastSyncAt = getColumnIndexOrThrow(_stmt, "lastSyncAt")
        val _cursorIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
        val _cursorIndexOfUserAes = getColumnIndexOrThrow(_stmt, "userAes")
        val _cursorIndexOfUserSecret = getColumnIndexOrThrow(_stmt, "userSecret")
        val _cursorIndexOfSsid = getColumnIndexOrThrow(_stmt, "ssid")
        val _cursorIndexOfFirmwareVersion = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _cursorIndexOfOnboardingCompleted = getColumnIndexOrThrow(_stmt, "onboardingCompleted")
        val _cursorIndexOfUserLevel = getColumnIndexOrThrow(_stmt, "userLevel")
        val _cursorIndexOfHasQrCode = getColumnIndexOrThrow(_stmt, "hasQrCode")
        val _result: MutableList<ObteLioEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ObteLioEntity
          val _tmpId: BridgeId
          val _tmpId_1: String?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getText(_cursorIndexOfId)
          }
          _tmpId = checkNotNull(_tmpId_1?.let { BridgeId(it) }) {
            "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL."
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_cursorIndexOfSerial)
          val _tmpMacAddress: String?
          if (_stmt.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null
          } else {
            _tmpMacAddress = _stmt.getText(_cursorIndexOfMacAddress)
          }
          val _tmpLastSyncAt: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfLastSyncAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfLastSyncAt)
          }
          _tmpLastSyncAt = _tmp?.let { Instant.ofEpochMilli(it) }
          val _tmpUserId: Byte
          _tmpUserId = _stmt.getLong(_cursorIndexOfUserId).toByte()
          val _tmpUserAes: ByteArray
          _tmpUserAes = _stmt.getBlob(_cursorIndexOfUserAes)
          val _tmpUserSecret: ByteArray?
          _tmpUserSecret = _stmt.getBlob(_cursorIndexOfUserSecret)
          val _tmpSsid: String?
          if (_stmt.isNull(_cursorIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_cursorIndexOfSsid)
          }
          val _tmpFirmwareVersion: String?
          if (_stmt.isNull(_cursorIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null
          } else {
            _tmpFirmwareVersion = _stmt.getText(_cursorIndexOfFirmwareVersion)
          }
          val _tmpOnboardingCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfOnboardingCompleted).toInt()
          // Every row here passed the = 0 filter, so for integer values this comes out false.
          _tmpOnboardingCompleted = _tmp_1 != 0
          val _tmpUserLevel: XLUserLevel
          val _tmpUserLevel_1: Byte?
          if (_stmt.isNull(_cursorIndexOfUserLevel)) {
            _tmpUserLevel_1 = null
          } else {
            _tmpUserLevel_1 = _stmt.getLong(_cursorIndexOfUserLevel).toByte()
          }
          // The same level rule applies: a NULL column throws and an unknown byte becomes User.
          _tmpUserLevel = checkNotNull(_tmpUserLevel_1?.let { UserLevelConverter.fromByte(it) ?: XLUserLevel.User }) {
            "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."
          }
          val _tmpHasQrCode: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfHasQrCode).toInt()
          _tmpHasQrCode = _tmp_2 != 0
          _item = ObteLioEntity(_tmpId,_tmpName,_tmpSerial,_tmpMacAddress,_tmpLastSyncAt,_tmpUserId,_tmpUserAes,_tmpUserSecret,_tmpSsid,_tmpFirmwareVersion,_tmpOnboardingCompleted,_tmpUserLevel,_tmpHasQrCode)
          _result.add(_item)
        }
        // The list is empty when every bridge has completed onboarding or the table has no rows.
        return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every CameraEntity row into a list. Kinds 25 and 26 both reach this method.
     */
    private fun queryCameras(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val sql = "SELECT * FROM CameraEntity"
        val _stmt = connection.prepare(sql)
        try {
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfDid = getColumnIndexOrThrow(_stmt, "did")
        val _cursorIndexOfPassword = getColumnIndexOrThrow(_stmt, "password")
        val _cursorIndexOfFirmwareVersion = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _cursorIndexOfModel = getColumnIndexOrThrow(_stmt, "model")
        val _cursorIndexOfWanIp = getColumnIndexOrThrow(_stmt, "wanIp")
        val _cursorIndexOfLanIp = getColumnIndexOrThrow(_stmt, "lanIp")
        val _cursorIndexOfFeatures = getColumnIndexOrThrow(_stmt, "features")
        val _cursorIndexOfOnboardingCompleted = getColumnIndexOrThrow(_stmt, "onboardingCompleted")
        val _result: MutableList<CameraEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CameraEntity
          val _tmpId: String
          // id, name, did, password and model are read as text with no NULL check.
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpDid: String
          _tmpDid = _stmt.getText(_cursorIndexOfDid)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_cursorIndexOfPassword)
          val _tmpFirmwareVersion: String?
          if (_stmt.isNull(_cursorIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null
          } else {
            _tmpFirmwareVersion = _stmt.getText(_cursorIndexOfFirmwareVersion)
          }
          val _tmpModel: String
          _tmpModel = _stmt.getText(_cursorIndexOfModel)
          val _tmpWanIp: String?
          if (_stmt.isNull(_cursorIndexOfWanIp)) {
            _tmpWanIp = null
          } else {
            _tmpWanIp = _stmt.getText(_cursorIndexOfWanIp)
          }
          val _tmpLanIp: String?
          if (_stmt.isNull(_cursorIndexOfLanIp)) {
            _tmpLanIp = null
          } else {
            _tmpLanIp = _stmt.getText(_cursorIndexOfLanIp)
          }
          val _tmpFeatures: List<String>
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfFeatures)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfFeatures)
          }
          val _tmp_1: List<String>
          // NULL and the empty string both yield an empty list. Any other text is split into
          // parts.
          _tmp_1 = if (_tmp == null || _tmp.isEmpty()) {
            emptyList()
          } else {
            // The separator is comma plus space, so "a, b" gives ["a", "b"] while "a,b" stays a
            // single item "a,b".
            _tmp.split(", ")
          }
          _tmpFeatures = _tmp_1
          val _tmpOnboardingCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfOnboardingCompleted).toInt()
          _tmpOnboardingCompleted = _tmp_2 != 0
          // The eleventh constructor argument is always null here. No column is read for it.
          _item = CameraEntity(_tmpId,_tmpName,_tmpDid,_tmpPassword,_tmpFirmwareVersion,_tmpModel,_tmpWanIp,_tmpLanIp,_tmpFeatures,_tmpOnboardingCompleted,null)
          _result.add(_item)
        }
        return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every CollectionEntity row into a list. Every column except photoPath is read as text
     * with no NULL check.
     */
    private fun queryCollections(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val sql = "SELECT * FROM CollectionEntity"
        val _stmt = connection.prepare(sql)
        try {
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfManufacturer = getColumnIndexOrThrow(_stmt, "manufacturer")
        val _cursorIndexOfModel = getColumnIndexOrThrow(_stmt, "model")
        val _cursorIndexOfSerial = getColumnIndexOrThrow(_stmt, "serial")
        val _cursorIndexOfServiceName = getColumnIndexOrThrow(_stmt, "serviceName")
        val _cursorIndexOfServiceStreet = getColumnIndexOrThrow(_stmt, "serviceStreet")
        val _cursorIndexOfServiceCity = getColumnIndexOrThrow(_stmt, "serviceCity")
        val _cursorIndexOfServiceNumber = getColumnIndexOrThrow(_stmt, "serviceNumber")
        val _cursorIndexOfPhotoPath = getColumnIndexOrThrow(_stmt, "photoPath")
        val _result: MutableList<CollectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CollectionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          val _tmpManufacturer: String
          _tmpManufacturer = _stmt.getText(_cursorIndexOfManufacturer)
          val _tmpModel: String
          _tmpModel = _stmt.getText(_cursorIndexOfModel)
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_cursorIndexOfSerial)
          val _tmpServiceName: String
          _tmpServiceName = _stmt.getText(_cursorIndexOfServiceName)
          val _tmpServiceStreet: String
          _tmpServiceStreet = _stmt.getText(_cursorIndexOfServiceStreet)
          val _tmpServiceCity: String
          _tmpServiceCity = _stmt.getText(_cursorIndexOfServiceCity)
          val _tmpServiceNumber: String
          _tmpServiceNumber = _stmt.getText(_cursorIndexOfServiceNumber)
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_cursorIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_cursorIndexOfPhotoPath)
          }
          // All eleven values are passed by position, so they must match CollectionEntity's
          // constructor order.
          _item = CollectionEntity(_tmpId,_tmpName,_tmpType,_tmpManufacturer,_tmpModel,_tmpSerial,_tmpServiceName,_tmpServiceStreet,_tmpServiceCity,_tmpServiceNumber,_tmpPhotoPath)
          _result.add(_item)
        }
        return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every AccessoryEntity row into a list directly, separately from the AccessoryDao.query
     * call made by kind 19.
     */
    private fun queryAccessories(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val sql = "SELECT * FROM AccessoryEntity"
        val _stmt = connection.prepare(sql)
        try {
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfSerial = getColumnIndexOrThrow(_stmt, "serial")
        val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfCrc = getColumnIndexOrThrow(_stmt, "crc")
        val _cursorIndexOfUserIdCommunication = getColumnIndexOrThrow(_stmt, "userIdCommunication")
        val _cursorIndexOfAesKeyCommunication = getColumnIndexOrThrow(_stmt, "aesKeyCommunication")
        val _cursorIndexOfSecretHashCommunication = getColumnIndexOrThrow(_stmt, "secretHashCommunication")
        val _cursorIndexOfBattery = getColumnIndexOrThrow(_stmt, "battery")
        val _cursorIndexOfLowBatteryLimit = getColumnIndexOrThrow(_stmt, "lowBatteryLimit")
        val _cursorIndexOfRuntimeMinutes = getColumnIndexOrThrow(_stmt, "runtimeMinutes")
        val _cursorIndexOfFirmware = getColumnIndexOrThrow(_stmt, "firmware")
        val _cursorIndexOfFirmwareCheckedAt = getColumnIndexOrThrow(_stmt, "firmwareCheckedAt")
        val _cursorIndexOfLastUpdated = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _cursorIndexOfHasFirmwareUpdate = getColumnIndexOrThrow(_stmt, "hasFirmwareUpdate")
        val _cursorIndexOfHasQrCode = getColumnIndexOrThrow(_stmt, "hasQrCode")
        val _cursorIndexOfUserLevel = getColumnIndexOrThrow(_stmt, "userLevel")
        val _result: MutableList<AccessoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AccessoryEntity
          val _tmpId: AccessoryId
          val _tmpId_1: String?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getText(_cursorIndexOfId)
          }
          // A NULL id throws with the message below. Otherwise the text is wrapped as AccessoryId.
          _tmpId = checkNotNull(_tmpId_1?.let { AccessoryId(it) }) {
            "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL."
          }
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_cursorIndexOfSerial)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpCrc: Int?
          if (_stmt.isNull(_cursorIndexOfCrc)) {
            _tmpCrc = null
          } else {
            // crc, battery, lowBatteryLimit and runtimeMinutes are cut from Long to Int, keeping
            // the low 32 bits. NULL stays null.
            _tmpCrc = _stmt.getLong(_cursorIndexOfCrc).toInt()
          }
          val _tmpUserIdCommunication: Byte
          // Only the low 8 bits are kept, so 200 becomes -56.
          _tmpUserIdCommunication = _stmt.getLong(_cursorIndexOfUserIdCommunication).toByte()
          val _tmpAesKeyCommunication: ByteArray
          // Both blobs are read with no NULL check, matching their non-null types.
          _tmpAesKeyCommunication = _stmt.getBlob(_cursorIndexOfAesKeyCommunication)
          val _tmpSecretHashCommunication: ByteArray
          _tmpSecretHashCommunication = _stmt.getBlob(_cursorIndexOfSecretHashCommunication)
          val _tmpBattery: Int?
          if (_stmt.isNull(_cursorIndexOfBattery)) {
            _tmpBattery = null
          } else {
            _tmpBattery = _stmt.getLong(_cursorIndexOfBattery).toInt()
          }
          val _tmpLowBatteryLimit: Int?
          if (_stmt.isNull(_cursorIndexOfLowBatteryLimit)) {
            _tmpLowBatteryLimit = null
          } else {
            _tmpLowBatteryLimit = _stmt.getLong(_cursorIndexOfLowBatteryLimit).toInt()
          }
          val _tmpRuntimeMinutes: Int?
          if (_stmt.isNull(_cursorIndexOfRuntimeMinutes)) {
            _tmpRuntimeMinutes = null
          } else {
            _tmpRuntimeMinutes = _stmt.getLong(_cursorIndexOfRuntimeMinutes).toInt()
          }
          val _tmpFirmware: String?
          if (_stmt.isNull(_cursorIndexOfFirmware)) {
            _tmpFirmware = null
          } else {
            _tmpFirmware = _stmt.getText(_cursorIndexOfFirmware)
          }
          val _tmpFirmwareCheckedAt: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_cursorIndexOfFirmwareCheckedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfFirmwareCheckedAt)
          }
          // Both timestamps are epoch milliseconds. Each one is null only when its column is NULL.
          _tmpFirmwareCheckedAt = _tmp?.let { Instant.ofEpochMilli(it) }
          val _tmpLastUpdated: Instant?
          val _tmp_1: Long?
          if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfLastUpdated)
          }
          _tmpLastUpdated = _tmp_1?.let { Instant.ofEpochMilli(it) }
          val _tmpHasFirmwareUpdate: Boolean
          // Nonzero means true, but the Int conversion turns 4294967296 into 0 and so into false.
          // hasQrCode below follows the same rule.
          _tmpHasFirmwareUpdate = _stmt.getLong(_cursorIndexOfHasFirmwareUpdate).toInt() != 0
          val _tmpHasQrCode: Boolean
          _tmpHasQrCode = _stmt.getLong(_cursorIndexOfHasQrCode).toInt() != 0
          val _tmpUserLevel: XLUserLevel
          val _tmpUserLevel_1: Byte?
          if (_stmt.isNull(_cursorIndexOfUserLevel)) {
            _tmpUserLevel_1 = null
          } else {
            _tmpUserLevel_1 = _stmt.getLong(_cursorIndexOfUserLevel).toByte()
          }
          // A NULL level throws. An unrecognised byte becomes XLUserLevel.User.
          _tmpUserLevel = checkNotNull(_tmpUserLevel_1?.let { UserLevelConverter.fromByte(it) ?: XLUserLevel.User }) {
            "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."
          }
          // All sixteen values are passed by position in AccessoryEntity's constructor order.
          _item = AccessoryEntity(_tmpId,_tmpSerial,_tmpName,_tmpCrc,_tmpUserIdCommunication,_tmpAesKeyCommunication,_tmpSecretHashCommunication,_tmpBattery,_tmpLowBatteryLimit,_tmpRuntimeMinutes,_tmpFirmware,_tmpFirmwareCheckedAt,_tmpLastUpdated,_tmpHasFirmwareUpdate,_tmpHasQrCode,_tmpUserLevel)
          _result.add(_item)
        }
        return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every ContactEntity row into a list. This runs for every kind that has no branch of
     * its own.
     */
    private fun queryContacts(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val sql = "SELECT * FROM ContactEntity"
        val _stmt = connection.prepare(sql)
        try {
        val _cursorIndexOfContactId = getColumnIndexOrThrow(_stmt, "contactId")
        val _cursorIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName")
        val _cursorIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName")
        val _cursorIndexOfPhoneNumber = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _cursorIndexOfPhoneNumberType = getColumnIndexOrThrow(_stmt, "phoneNumberType")
        val _cursorIndexOfThumbnailUri = getColumnIndexOrThrow(_stmt, "thumbnailUri")
        val _cursorIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
        val _result: MutableList<ContactEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContactEntity
          val _tmpContactId: Long
          // contactId keeps the full Long with no truncation. firstName is read as text with no
          // NULL check.
          _tmpContactId = _stmt.getLong(_cursorIndexOfContactId)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName)
          val _tmpLastName: String?
          if (_stmt.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_cursorIndexOfLastName)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber)
          }
          val _tmpPhoneNumberType: Int?
          if (_stmt.isNull(_cursorIndexOfPhoneNumberType)) {
            _tmpPhoneNumberType = null
          } else {
            // The phone number type is cut from Long to Int, keeping the low 32 bits, and NULL
            // stays null.
            _tmpPhoneNumberType = _stmt.getLong(_cursorIndexOfPhoneNumberType).toInt()
          }
          val _tmpThumbnailUri: String?
          if (_stmt.isNull(_cursorIndexOfThumbnailUri)) {
            _tmpThumbnailUri = null
          } else {
            _tmpThumbnailUri = _stmt.getText(_cursorIndexOfThumbnailUri)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_cursorIndexOfEmail)
          }
          // Seven values are passed by position in ContactEntity's constructor order.
          _item = ContactEntity(_tmpContactId,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpPhoneNumberType,_tmpThumbnailUri,_tmpEmail)
          _result.add(_item)
        }
        // An empty table returns an empty list. The statement is closed in finally after the list
        // is built.
        return _result
        } finally {
            _stmt.close()
        }
    }

}
