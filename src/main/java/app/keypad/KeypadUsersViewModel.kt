/*
 * View model for the keypad users screen. It builds its first state from navigation arguments,
 * then starts three collectors in viewModelScope: the lock info, the stored accessory for this
 * keypad and lock, and the lock's active PIN mappings. Each collector copies its latest value into
 * the state, and all of them stop when the scope is cancelled. The controller provider, dialog
 * manager and share-access use case are public for the sync coroutines.
 */
package app.keypad

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

import app.accessory2.AccessoryControllerProvider
import app.database.dao.KeypadPinMappingDao
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.accessory.AccessoryRepository
import app.sync2.ShareAccessUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.accessory.Keypad

internal class KeypadUsersViewModel(
    val appNavigator: ScreenNavigator,
    lockRepository: DeviceLockRepository,
    val dialogManager: UiStateHolder,
    keypadPinMappingDao: KeypadPinMappingDao,
    val accessoryControllerFactory: AccessoryControllerProvider,
    accessoryRepository: AccessoryRepository,
    val keypadRepository: ShareAccessUseCase,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<KeypadUsersState>(initialState = savedStateHandle.initialState()) {
    companion object {
        private fun SavedStateHandle.initialState(): KeypadUsersState {
            // Arguments are read under the fixed default key, and construction throws if they are
            // missing.
            val args = get<Screen.KeypadUsers>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException("savedStateHandle $this does not have screen arguments ${Screen.KeypadUsers::class.simpleName}")
            return KeypadUsersState(
                lockDto = args.lockDto,
                accessory = args.accessory,
            )
        }
    }

    init {
        // Keep the lock shown on screen up to date
        lockRepository.getLockInfo(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach { lock ->
                updateState(liveState.value.copy(lockDto = lock))
            }.launchIn(viewModelScope)
        // The ids are read once while the collectors start, so the observed accessory and lock
        // stay fixed for the view model's life.
        accessoryRepository.observeAccessoryForLock(
            accessoryId = liveState.value.accessory.id,
            lockId = liveState.value.lockDto.id,
        ).filterNotNull()
            .onEach { accessoryDto ->
                updateState(liveState.value.copy(accessory = accessoryDto as Keypad))
            }.launchIn(viewModelScope)
        // Each emission replaces the whole codes list. A mapping absent from the latest list
        // disappears from the state.
        keypadPinMappingDao.observeActive(
            lockId = liveState.value.lockDto.id,
        ).onEach { codeMappings ->
            updateState(liveState.value.copy(codes = codeMappings))
        }.launchIn(viewModelScope)
    }

    /** The screen state, under the name the keypad code sync (syncKeypadCode) reads it by. */
    val uiState get() = liveState

}
