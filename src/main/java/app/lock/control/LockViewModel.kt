/*
 * Keeps the state of one cylinder's control screen and runs its LED brightness and coupling
 * commands. The first state comes from the cylinder passed in the screen arguments. At start, the
 * init block follows repository updates for that cylinder's id and starts a sync through its lock
 * controller. Each command looks up the controller, shows the default message while the call runs
 * and clears it afterwards. It then calls the caller's success callback, or turns the failure into
 * a message and shows it as a server error.
 */
package app.lock.control

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.ralsarix.sync2.CylinderSync
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LockViewModel(
    private val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
    @JvmField val dialogManager: UiStateHolder,
    private val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository
) : StateViewModel<State>(
    initialState = State(lockDto = savedStateHandle.tab1)
) {

    init {
        // The id is read once from the first state, so this stream follows that cylinder only;
        // null emissions are dropped and each value replaces lockDto in the state.
        lockRepository.observeDevice(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach { value ->
                this@LockViewModel.liveState.tryEmit(this@LockViewModel.liveState.value.copy(lockDto = value))
            }
            .launchIn(viewModelScope)

        // The sync runs in its own coroutine, so building the view model does not wait for the
        // controller lookup.
        viewModelScope.launch {
            fetchLock().syncLock()
        }
    }

    /**
     * The controller is looked up again on every call, using the current state's id, and is not
     * cached.
     */
    suspend fun fetchLock(): CylinderSync {

        return lockControllerFactory.getLockControllerCylinder(liveState.value.lockDto.id).lockController
    }

    /**
     * toByte keeps only the low 8 bits, so a brightness of 300 is sent as 44.
     */
    fun suspendCylinderJob(brightness: Int, onSuccess: () -> Unit) {
        viewModelScope.launch {
            dialogManager.showDefaultMessage()
            // Timeouts end up as failures, any other cancellation is passed on.
            val result = try {
                Result.success(fetchLock().setAllLedBrightness(brightness.toByte()))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Any failure other than cancellation is caught above, so the message is cleared
            // before success or error is handled.
            dialogManager.setMessageState(null)
            result.onSuccess {
                onSuccess()
            }.onFailure { exception ->
                errorMapper.resolveErrorMessage(exception).also {
                    dialogManager.showServerError(it)
                }
            }
        }
    }

    /**
     * toShort keeps only the low 16 bits, so 70000 becomes 4464; setCoupledFor already returns a
     * Result, so no try block is used.
     */
    fun suspendCylinderJob1(duration: Int, onSuccess: () -> Unit) {
        viewModelScope.launch {
            dialogManager.showDefaultMessage()
            val result = fetchLock().setCoupledFor(duration.toShort())
            dialogManager.setMessageState(null)
            result.onSuccess {
                onSuccess()
            }.onFailure { exception ->
                errorMapper.resolveErrorMessage(exception).also {
                    dialogManager.showServerError(it)
                }
            }
        }
    }

    companion object {
        // Reads the cylinder handed over as screen arguments.
        private val SavedStateHandle.tab1: CylinderDto
            get() {
                // A missing argument throws with a message; the cast below fails if the arguments
                // belong to another screen.
                val screenArguments = get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                    ?: throw NullPointerException(
                        "savedStateHandle $this does not have screen arguments ${Screen.CylinderConfiguration::class.simpleName}"
                    )
                return (screenArguments as Screen.CylinderConfiguration).lockDto
            }
    }
}
