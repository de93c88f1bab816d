/*
 * Loads one lock's fingerprints for the user view. The screen arguments come from saved state, and
 * a single query in init fills FingerprintListState once. Later database changes are not observed,
 * so the list refreshes only when a new view model is created.
 */
package app.fingerprint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.database.dao.FingerprintRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import kotlinx.coroutines.launch

class FingerprintListUserViewModel(
    private val fingerprintDao: FingerprintRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<FingerprintListState>(FingerprintListState(emptyList())) {
    /**
     * Initialized before init runs. Missing or mistyped arguments make construction fail with
     * NullPointerException or ClassCastException.
     */
    private val screen: Screen.BordoFingerprintListUser =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments " +
                    Screen.BordoFingerprintListUser::class.simpleName
            )) as Screen.BordoFingerprintListUser
    /** The screen's title: the lock's name (FingerprintEntryComposables). */
    val title: String get() = screen.lockName

    init {
        viewModelScope.launch {
            // Until this query returns, the state keeps its empty starting list.
            val fingerPrints = fingerprintDao.queryForDevice(screen.lockId)
            updateState { copy(fingerprints = fingerPrints as List<FingerprintEntity>) }
        }

    }
}
