/*
 * Keeps the code screen of one lock in step with several sources and fetches that lock's
 * controller when asked. The starting state wraps the lock passed in the screen arguments, and
 * that lock's id keys each source: the repository's lock list narrowed to the id, a Room query of
 * pin mappings that re-runs when any of its three tables changes, and a load job run once. Every
 * collector and the load job get this view model and run in viewModelScope, so they stop when it
 * is cleared.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import app.accessory2.LockControllerRegistry
import coroutines.CoroutineLauncher
import app.database.dao.LanlaVelPinMappingDao
import dao.PinMappingQuery
import app.errors.ErrorMessageResolver
import app.connection.CollectFlow
import flow.FilteredFlow
import app.connection.FlowBuilders
import garage.CodeUsersCollector
import garage.KeyGarageLockCollector
import app.lanlavel.setup.LanlaVelState3
import garage.LoadKeyGarageCodes
import lockcontrol.LockControllerKeyGarage
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import androidx.room.coroutines.createFlow
import repository.LockFlow
import app.sync2.ShareAccessUseCase
import app.viewmodel.StateViewModel

/**
 * Building it without screen arguments throws NullPointerException, and arguments of another
 * screen type fail the cast with ClassCastException.
 */
class LanlaVelCodesViewModel(
    val appNavigator: ScreenNavigator,
    val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
    lanlaVelPinMappingDao: LanlaVelPinMappingDao,
    val dialogManager: UiStateHolder,
    val lanlaVelHelper: ShareAccessUseCase,
    val resultHolder: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<LanlaVelState3>(
    LanlaVelState3(
        lockDto = ((savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                        Screen.LanlaVelCodes::class.simpleName
            )) as Screen.LanlaVelCodes).lanlaVelDto
    )
) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator
    init {
        // The id of the lock passed in; both flows below are keyed by it.
        val id = liveState.value.lockDto.id
        val lockFlow = FlowBuilders.wrapFlow(LockFlow(lockRepository.locksState, id, 5))
        FlowBuilders.launchIn(
            CollectFlow(FilteredFlow(lockFlow, 0), KeyGarageLockCollector(this, null), 4),
            viewModelScope
        )
        // Emits again whenever one of these tables changes
        val pinMappings = createFlow(
            lanlaVelPinMappingDao.database,
            false,
            arrayOf("AccessUser", "LockAccessUserCrossRef", "LanlaVelPinMappingEntity"),
            PinMappingQuery(24, liveState.value.lockDto.id)
        )
        FlowBuilders.launchIn(CollectFlow(pinMappings, CodeUsersCollector(this, null), 4), viewModelScope)
        // Runs once per view model, next to the two collectors, and is given this view model the
        // same way they are.
        CoroutineLauncher.launch(viewModelScope, null, LoadKeyGarageCodes(this, null), 3)
    }

    /**
     * Each call looks the controller up again, so it throws the same RuntimeException when the
     * lock has no key garage controller.
     */
    suspend fun loadLanlaVelCode() = fetchLockControllerLanlaVel().lanlaVelState

    suspend fun fetchLockControllerLanlaVel(): LockControllerKeyGarage {
        val id = liveState.value.lockDto.id
        var controller = lockControllerFactory.getController(id)
        // A null controller and one of another type both end here, with the message naming what
        // was found.
        return controller as? LockControllerKeyGarage
                ?: throw RuntimeException("Controller " + controller + " is not a LockControllerKeyGarage")
    }
}
