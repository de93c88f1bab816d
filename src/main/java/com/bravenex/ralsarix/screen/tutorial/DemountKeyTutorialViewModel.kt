/*
 * Holds the state of the key-cylinder demount tutorial: the lock being demounted, a loading flag
 * and four fixed instruction pages. The starting lock comes from the screen arguments in the
 * SavedStateHandle, and creation throws a NullPointerException when they are absent. After that,
 * every non-null update of that lock from the repository replaces the state's lock and calls
 * onLockConnectionChanged. That method compares the lock's coupledForMs with the value captured at
 * creation. When it has changed and the lock is reachable, the lock controller is fetched while
 * isLoading is raised, and any failure is shown as an error dialog.
 */
package com.bravenex.ralsarix.screen.tutorial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.di.AppCoroutineScope
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.tutorial.TutorialState
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DemountKeyTutorialViewModel(
    private val errorMessageResolver: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
    private val dialogManager: UiStateHolder,
    private val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
) : StateViewModel<TutorialState>(
    TutorialState(
        lockDto = (
            savedStateHandle.get<Screen.DemountKeyCylinder>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments " +
                        Screen.DemountKeyCylinder::class.simpleName
                )
            ).cylinderDto,
        isLoading = false
    )
) {
    private var job: Job? = null

    /**
     * These are the four demount steps, shown in this order; each image can be maximized.
     */
    val pages = listOf(
            TutorialPage(
                body = R.string.remove_the_half_of_the_cylinder_body,
                headline = R.string.remove_the_half_of_the_cylinder_headline,
                graphic = TutorialGraphic.Image(R.drawable.ic_demount_1_rotatekelincylinder, maximizeEnabled = true)
            ),
        TutorialPage(
            body = R.string.activate_the_togglefittips_body,
            headline = R.string.activate_the_togglefittips_headline,
            graphic = TutorialGraphic.Image(R.drawable.ic_demount_2_furtherturncylinder, maximizeEnabled = true)
        ),
        TutorialPage(
            body = R.string.demount_the_key_body,
            headline = R.string.demount_the_key_headline,
            graphic = TutorialGraphic.Image(R.drawable.ic_demount_3_takeoffcylinder, maximizeEnabled = true)
        ),
        TutorialPage(
            body = R.string.reuse_the_key_body,
            headline = R.string.turn_the_key_around_headline,
            graphic = TutorialGraphic.Image(R.drawable.ic_demount_4_takeoffturndownanduse, maximizeEnabled = true)
        ),
    )

    // Coupling timestamp captured on creation; a change means the lock was re-coupled
    internal val initialCoupledForMs = liveState.value.lockDto.coupledForMs

    /**
     * filterNotNull skips null emissions, so while the repository reports no lock, the state keeps
     * the last lock it received.
     */
    init {
        lockRepository
            .observeDevice(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach { lockDto ->
                liveState.update {
                    it.copy(
                        lockDto = lockDto,
                    )
                }
                // Each stored update of the lock may be its connection changing.
                onLockConnectionChanged()
            }
            .launchIn(viewModelScope)
    }

    fun onLockConnectionChanged() {
        // Both conditions must hold. For example, with initialCoupledForMs at 1000, an update with
        // coupledForMs 2500 while the lock is connected or bridge-controlled starts a fetch, but
        // an update still at 1000 does nothing. Every later update that matches starts another
        // fetch.
        if (liveState.value.lockDto.coupledForMs != initialCoupledForMs && liveState.value.lockDto.isConnectedOrBridgeControlled) {
            AppCoroutineScope.launch {
                liveState.update {
                    it.copy(
                        isLoading = true,
                    )
                }
                try {
                    fetchLockState()
                    liveState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                } catch (ex: Exception) {
                    liveState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    dialogManager.showError(errorMessageResolver.toDisplayableError(ex))
                }
            }
        }
    }

    /**
     * Looks up the cylinder controller for the current lock id. onLockConnectionChanged ignores
     * the returned device, so only whether this call completes or throws matters there.
     */
    internal suspend fun fetchLockState(): app.accessory.sync2.CylinderLockDevice =
        lockControllerFactory.getLockControllerCylinder(liveState.value.lockDto.id)
}
