/*
 * Builds the list of the lock's keypads and finger scanners that have no keypad PIN mapping or
 * fingerprint mapping yet for this lock and accessory type. It also routes a tap on one of them to
 * that accessory's user setup. On creation it reads its Screen.AddAccessory arguments and
 * subscribes to LockIdFlow. For each distinct emission it queries both mapping tables, removes the
 * accessories already mapped and publishes the result as AccessoryListState, which
 * AddAccessoryScreen collects. The subscription runs in viewModelScope and ends when the view
 * model is cleared.
 */
package app.addaccessory

import app.accessory.AccessoryRepository
import app.accessory.LockIdFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import app.database.dao.AccessoryReader
import app.database.dao.FingerprintActionRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation.ScreenNavigator
import app.ui3.toProduct
import app.viewmodel.StateViewModel

class AddAccessoryViewModel(
    accessoryRepository: AccessoryRepository,
    private val appNavigator: ScreenNavigator,
    private val pinMappingDao: AccessoryReader,
    private val fingerprintActionListDao: FingerprintActionRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<AccessoryListState>(
    initialState = AccessoryListState(accessories = emptyList())
) {

    /**
     * This initializer runs before init, which reads it. Missing arguments throw
     * NullPointerException, and arguments of any other Screen type throw ClassCastException, so
     * construction fails fast.
     */
    val addAccessoryScreen: Screen.AddAccessory = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.AddAccessory::class.simpleName}")) as Screen.AddAccessory

    init {

        val lockId = addAccessoryScreen.lockDto.id

        // distinctUntilChanged drops an emission equal to the previous one, so an unchanged list
        // does not query the mapping tables again.
        LockIdFlow(
            accessoryRepository.allAccessories,
            lockId, 0,
        )
            .distinctUntilChanged()
            .onEach { allAccessories -> allAccessories as List<com.bravenex.ralsarix.core.dto.accessory.Accessory>

                // The mappings are read once per emission, not observed. A mapping added elsewhere
                // only affects the list when the accessory flow emits again.
                val existingPinAccessories = pinMappingDao.getKeypadPinMappingsByLock(
                    lockId = addAccessoryScreen.lockDto.id,
                    accessoryType = addAccessoryScreen.accessoryType,
                )

                val existingFingerprintAccessories = fingerprintActionListDao.getFingerprintMappingsByLock(
                    lockId = addAccessoryScreen.lockDto.id,
                    accessoryType = addAccessoryScreen.accessoryType,
                )

                // Accessory kinds other than keypads and finger scanners, judged by the product
                // derived from the serial, never reach the list.
                var currentAccessories = allAccessories.filter { accessory ->
                    accessory.serial.toProduct() == XLProduct.Keypad || accessory.serial.toProduct() == XLProduct.FingerScanner
                }
                // Removal matches a mapping's accessoryId against the accessory id. For example,
                // with keypad 1, scanner 2 and keypad 3, a PIN mapping for 1 and a fingerprint
                // mapping for 2 leave only keypad 3. The isNotEmpty guard only skips a filter that
                // would keep everything.
                if (existingPinAccessories.isNotEmpty()) {
                    currentAccessories = currentAccessories.filter { newAccessory ->
                        existingPinAccessories.none { existing ->
                            existing.accessoryId == newAccessory.id
                        }
                    }
                }
                if (existingFingerprintAccessories.isNotEmpty()) {
                    // This filter chains onto the PIN filter, so an accessory mapped in either
                    // table is dropped.
                    currentAccessories = currentAccessories.filter { newAccessory ->
                        existingFingerprintAccessories.none { existing ->
                            existing.accessoryId == newAccessory.id
                        }
                    }
                }

                // The whole state is replaced, and the screen redraws its rows from this list.
                updateState {
                    AccessoryListState(
                        accessories = currentAccessories,
                    )
                }

            }
            .launchIn(viewModelScope)

    }

    /**
     * A listed keypad or finger scanner: the keypad's users on the lock, where this user's code is
     * added (the screen the accessory details open for its users); on a scanner, this user's
     * fingerprints (the scanner's own user list holds only users with fingerprints); a scanner not
     * connected is connected first, as the access user's page opens them (openFingerprintList).
     */
    fun onAccessoryItemClick(accessory: com.bravenex.ralsarix.core.dto.accessory.Accessory) {
        when (accessory) {
            is com.bravenex.ralsarix.core.dto.accessory.Keypad ->
                appNavigator.navigateTo(Screen.KeypadUsers(addAccessoryScreen.lockDto, accessory))
            is com.bravenex.ralsarix.core.dto.accessory.FingerScanner -> {
                // The scenario carries the lock id, the scanner id, the access type and the
                // scanner's deviceUserIdOnAccessory.
                val scenario = FingerprintListViewModel.Scenario.Scanner(
                    addAccessoryScreen.lockDto.id, accessory.id, addAccessoryScreen.accessoryType, accessory.deviceUserIdOnAccessory,
                )
                // The list destination is built first, so the same screen is opened either
                // directly or after connecting.
                val list = Screen.FingerprintList(accessory.name, scenario)
                // A scanner that is not connected goes to EnsureDeviceConnected, which carries the
                // list screen inside its GenericAccessory scenario.
                appNavigator.navigateTo(
                    if (accessory.isConnected) list
                    else Screen.EnsureDeviceConnected(accessory.serial, EnsureDeviceConnectedScenario.GenericAccessory(list))
                )
            }
            // Only keypads and finger scanners are listed here.
            else -> Unit
        }
    }

    /** Leaves the add-accessory list (its done button). */
    fun onDoneClicked() = appNavigator.popBackStack()
}
