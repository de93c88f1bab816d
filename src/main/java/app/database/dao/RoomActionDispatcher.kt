/*
 * Runs one of 28 actions chosen by discriminator, on two values captured at construction (target,
 * originBits) plus the value passed to invoke. Cases 0 to 24 do Room SQLite work on a connection:
 * inserts, partial updates, relation loading, a keypad lookup and a tracking-mode update. Case 25
 * builds a SettingsState, 26 records the largest measured layout height, and 27 navigates through
 * a list of screens. The cast types depend on the case, so a dispatcher built with values that do
 * not match its discriminator fails with ClassCastException only when invoked. Most cases return
 * Unit; case 1 returns a KeypadEntity or null, and case 25 returns the new SettingsState.
 */
package app.database.dao

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.navigation.ScreenNavigator
import app.screen.settings.SettingsState
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.OperationDataEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.partial.KeypadBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.SmartXPartialUpdate
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.database.dao.AccessoryDaoImpl
import app.database.dao.AccessoryReader
import app.database.dao.LockAccessUserRepository
import app.database.dao.AccessoryRepository
import app.database.dao.BridgeRepository
import app.database.dao.UserDao
import app.database.dao.SettingsDao

/**
 * Runs one of several DAO and Compose callbacks, chosen by [discriminator],
 * on the two captured values [target] and [originBits].
 */
class RoomActionDispatcher(
    val discriminator: Int,
    val target: Any?,
    val originBits: Any?,
) : (Any?) -> Any? {
    /**
     * The generic casts (List<KeypadEntity>, MutableState<Dp>, List<Screen>) are unchecked, so
     * element types are not verified where they are cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (discriminator) {
        // In the insert cases, input is the open SQLiteConnection, target is the DAO owning the
        // adapter, and originBits is the row or rows to write.
        0 -> {
                (target as LanlaVelPinMappingDao).insertAdapter.insert(input as SQLiteConnection, originBits as LanlaVelPinMappingEntity)
                Unit
            }
        // Case 1 looks up one keypad row, with target as the AccessoryId to match and input as the
        // connection.
        1 -> {
                val _stmt = (input as SQLiteConnection).prepare("SELECT * FROM KeypadEntity WHERE id =?")
                try {
                    // A null id binds SQL NULL, and in SQL "id = NULL" never matches, so the
                    // lookup then returns null.
                    val _tmpKey: String? = (target as AccessoryId?)?.value
                    if (_tmpKey == null) _stmt.bindNull(1)
                    else _stmt.bindText(1, _tmpKey)
                    // Column positions are resolved once before stepping; a SELECT * result
                    // missing any of these five columns throws here, before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
                    val _columnIndexOfAcousticSignal: Int = getColumnIndexOrThrow(_stmt, "acousticSignal")
                    val _columnIndexOfDisplayLightTime: Int = getColumnIndexOrThrow(_stmt, "displayLightTime")
                    val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                    // step() is true only when a row exists; just the first row is read, and no
                    // row yields null.
                    val _result: KeypadEntity? = if (_stmt.step()) {
                        val _tmpIdText: String? = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfId)
                        }
                        // A stored NULL id fails with an error instead of producing an entity or
                        // returning null.
                        val _tmpId: AccessoryId = (if (_tmpIdText == null) null else AccessoryId(_tmpIdText))
                            ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                        // Serial is read with no null check, so the column is treated as always
                        // holding text.
                        val _tmpSerial: String = _stmt.getText(_columnIndexOfSerial)
                        val dao = originBits as AccessoryDaoImpl
                        val _tmpAcousticSignal: KeypadAcousticSignal?
                        _tmpAcousticSignal = if (_stmt.isNull(_columnIndexOfAcousticSignal)) {
                            null
                        } else {
                            // The stored text is turned into a KeypadAcousticSignal through
                            // AccessoryDaoImpl.userStatusFromString; a NULL column stays null.
                            AccessoryDaoImpl.userStatusFromString(_stmt.getText(_columnIndexOfAcousticSignal))
                        }
                        val _tmpDisplayLightTime: Int?
                        _tmpDisplayLightTime = if (_stmt.isNull(_columnIndexOfDisplayLightTime)) {
                            null
                        } else {
                            // SQLite hands back a 64-bit integer, and toInt keeps only the low 32
                            // bits; for example, 4294967297 becomes 1.
                            val _tmp_1 = _stmt.getLong(_columnIndexOfDisplayLightTime)
                            _tmp_1.toInt()
                        }
                        val _tmpLanguage: DisplayLanguage?
                        _tmpLanguage = if (_stmt.isNull(_columnIndexOfLanguage)) {
                            null
                        } else {
                            val _tmp_2 = _stmt.getText(_columnIndexOfLanguage)
                            AccessoryDaoImpl.displayLanguageFromString(_tmp_2)
                        }
                        KeypadEntity(_tmpId, _tmpSerial, _tmpAcousticSignal, _tmpDisplayLightTime, _tmpLanguage)
                    } else {
                        null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        // Cases 2 and 4 call the same lockAdapter, with a single KeypadEntity and with a list
        // respectively.
        2 -> {
                (target as AccessoryDaoImpl).lockAdapter.insert(input as SQLiteConnection, originBits as KeypadEntity)
                Unit
            }
        // A partial update that goes through the keypad adapter's handle rather than an insert.
        3 -> {
                (target as AccessoryDaoImpl).keypadAdapter.handle(input as SQLiteConnection, originBits as KeypadBackendPartialUpdate)
                Unit
            }
        4 -> {
                (target as AccessoryDaoImpl).lockAdapter.insert(input as SQLiteConnection, originBits as List<KeypadEntity>)
                Unit
            }
        5 -> {
                (target as AccessoryReader).lockAdapter.insert(input as SQLiteConnection, originBits as KeypadPinMappingEntity)
                Unit
            }
        // Cases 6 and 7 pass a list and a single cross-ref to the same insertionBinder; 8/9 and
        // 10/11 follow the same list/single pairing.
        6 -> {
                (target as LockAccessUserRepository).insertionBinder.insert(input as SQLiteConnection, originBits as ArrayList<LockAccessUserCrossRef>)
                Unit
            }
        7 -> {
                (target as LockAccessUserRepository).insertionBinder.insert(input as SQLiteConnection, originBits as LockAccessUserCrossRef)
                Unit
            }
        8 -> {
                (target as AccessoryRepository).accessoryCache.insert(input as SQLiteConnection, originBits as LockAccessoryCrossRef)
                Unit
            }
        9 -> {
                (target as AccessoryRepository).accessoryCache.insert(input as SQLiteConnection, originBits as ArrayList<LockAccessoryCrossRef>)
                Unit
            }
        10 -> {
                (target as BridgeRepository).adapter.insert(input as SQLiteConnection, originBits as ArrayList<LockBridgeCrossRef>)
                Unit
            }
        11 -> {
                (target as BridgeRepository).adapter.insert(input as SQLiteConnection, originBits as LockBridgeCrossRef)
                Unit
            }
        // Only the outer ArrayList type is checked here, so an element of the wrong type surfaces
        // inside the adapter, not at this cast.
        12 -> {
                (target as LockRepository).adapter.insert(input as SQLiteConnection, originBits as ArrayList<*>)
                Unit
            }
        13 -> {
                (target as SettingsDao).settingsQueries.insert(input as SQLiteConnection, originBits as List<*>)
                Unit
            }
        // handleMultiple receives the whole list in one call.
        14 -> {
                (target as SettingsDao).deviceQueries.handleMultiple(input as SQLiteConnection, originBits as ArrayList<*>)
                Unit
            }
        15 -> {
                (target as UserDao).userQueries.insert(input as SQLiteConnection, originBits as OperationDataEntity)
                Unit
            }
        16 -> {
                (target as SmartXDeviceDao).settingsCache.insert(input as SQLiteConnection, originBits as SmartXDeviceEntity)
                Unit
            }
        // Roles are swapped here: originBits must hold the connection and input the ArrayMap to
        // fill, unlike the insert cases.
        17 -> {
                (target as SmartXDeviceDao).loadSmartXDevices(originBits as SQLiteConnection, input as ArrayMap<*, *>)
                Unit
            }
        18 -> {
                (target as SmartXDeviceDao).lockTimeCache.insert(input as SQLiteConnection, originBits as List<*>)
                Unit
            }
        19 -> {
                (target as SmartXDeviceDao).volumeCache.handle(input as SQLiteConnection, originBits as SmartXPartialUpdate)
                Unit
            }
        20 -> {
                (target as SmartXHandTransmitterDao).upsertAdapter.insert(input as SQLiteConnection, originBits as ArrayList<*>)
                Unit
            }
        21 -> {
                (target as SmartXHandTransmitterDao).insertAdapter.insert(input as SQLiteConnection, originBits as SmartXHandTransmitterEntity)
                Unit
            }
        // As in case 17, the connection comes from originBits and the map to fill from input.
        22 -> {
                (target as SpliceDeviceDao).fetchSpliceDeviceRelation(originBits as SQLiteConnection, input as ArrayMap<String, SpliceDeviceEntity?>)
                Unit
            }
        23 -> {
                (target as SpliceDeviceDao).__insertAdapter.insert(input as SQLiteConnection, originBits as List<SpliceDeviceEntity>)
                Unit
            }
        // Case 24 sets trackingMode on one SpliceDeviceEntity row, with target as the mode and
        // originBits as the LockId used in WHERE.
        24 -> {
                val _stmt = (input as SQLiteConnection).prepare("UPDATE SpliceDeviceEntity SET trackingMode =? WHERE id =?")
                try {
                    // The mode's byte value is widened with toLong, which keeps the sign; a byte
                    // of -1 is stored as -1.
                    val _tmp: Byte? = (target as XLTrackingMode?)?.value
                    if (_tmp == null) _stmt.bindNull(1) else _stmt.bindLong(1, _tmp.toLong())
                    val _tmp_1: String? = (originBits as LockId?)?.value
                    // A null LockId binds NULL, which matches no row, so nothing is updated.
                    if (_tmp_1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp_1)
                    // A single step runs the UPDATE, and the number of changed rows is not
                    // checked.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
        25 -> {
                // input is only type-checked; none of its values carry into the result.
                input as SettingsState
                val settings = originBits as AppSettings
                // Only whether a PIN hash exists reaches the state, never the hash itself.
                val hasPinHash = settings.pinHash != null
                val appMetricsEnabled = settings.appMetricsEnabled
                val showBackendSyncConfirmation = settings.showBackendSyncConfirmation
                SettingsState(target as OnlineAccount?, hasPinHash, appMetricsEnabled, showBackendSyncConfirmation)
            }
        // Converts the measured pixel height to Dp with the captured Density and raises maxHeight
        // only when the new value is larger, so the state keeps the largest height seen; e.g. 300
        // px at density 2.0 gives 150.dp, which replaces 120.dp but not 180.dp.
        26 -> {
                val coordinates = input as LayoutCoordinates
                val height = with(target as Density) { coordinates.size.height.toDp() }
                val maxHeight = originBits as MutableState<Dp>
                if (height > maxHeight.value) {
                    maxHeight.value = height
                }
                Unit
            }
        27 -> {
                // Navigates to each screen in list order with one shared default NavOptions; an
                // empty list navigates nowhere.
                val controller = input as NavHostController
                val options = NavOptions.Builder().build()
                for (screen in target as List<Screen>) {
                    // Each screen gets a fresh Bundle holding itself under the fixed key, so no
                    // arguments carry over between screens.
                    val navArguments = Bundle()
                    navArguments.putParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", screen)
                    (originBits as ScreenNavigator).navigate(controller, screen.route, navArguments, options)
                }
                Unit
            }
        else -> throw IllegalArgumentException("RoomActionDispatcher kind $discriminator")
        }
}
