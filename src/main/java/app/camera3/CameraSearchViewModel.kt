package app.camera3

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.dao.AccessoryRemoteRepository
import app.navigation.ScreenNavigator
import timber.log.Timber
import app.scanner.CameraScanner
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import java.io.IOException
import java.net.DatagramSocket
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * ViewModel for the camera search step of the camera wizard.
 * Scans the LAN for cameras and shows the result.
 */
class CameraSearchViewModel(
    internal val appNavigator: ScreenNavigator,
    internal val dialogManager: UiStateHolder,
    private val cameraDao: AccessoryRemoteRepository,
) : ViewModel() {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    private val searchState = mutableStateOf<AccessoryUiState>(AccessoryUiState.Searching)
    val screenState: State<AccessoryUiState> = searchState
    private val searchResults = mutableStateOf<List<DiscoveredCamera>>(emptyList())
    /**
     * Typed as MutableState, unlike the read-only views above, so holders can assign results.
     */
    val discoveredCameras = searchResults

    // Animation progress for the scanning view (0.0 to 1.0).
    private val scanProgress: MutableFloatState = mutableFloatStateOf(0f)
    val progress: State<Float> get() = scanProgress

    @JvmField var searchJob: Job? = null

    // List of all cameras found in the database
    private val foundCameras = mutableListOf<CameraEntity>()

    private val scanner = CameraScanner(viewModel = this)
    private var cameraAnimator: ValueAnimator? = null

    init {
        viewModelScope.launch {
            foundCameras.clear()
            foundCameras.addAll(cameraDao.runTransaction())
        }
    }

    /**
     * Starts a new search for cameras on the LAN.
     * Re-triggering this will reset all current results and re-sweep the network.
     */
    fun startSearch() {
        // The previous search job is cancelled and awaited first, so its socket is released
        // before this search binds the port.
        val previousJob = searchJob
        searchJob = viewModelScope.launch {
            previousJob?.cancelAndJoin()

            // Let the screen recompose in an idle state first
            kotlinx.coroutines.delay(100)

            // Reset results for fresh sweep.
            searchResults.value = emptyList()

            searchState.value = AccessoryUiState.Searching

            // Drive the scanning animation with a ValueAnimator
            cameraAnimator?.cancel()
            // Restarts at zero rather than where a cancelled animator stopped.
            scanProgress.floatValue = 0f

            cameraAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                // 10 seconds for one pass.
                duration = 10000
                // Linear means progress matches elapsed time, e.g. 0.5 after 5 seconds.
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    // Update the progress directly
                    scanProgress.floatValue = animation.animatedValue as Float
                }
            }
            // The animator starts before switching to Dispatchers.IO. ValueAnimator needs a Looper
            // thread, and viewModelScope runs on the main thread.
            cameraAnimator?.start()

            // Perform discovery logic on IO Dispatcher.
            withContext(Dispatchers.IO) {
                // The blocking search runs inside this block. Cancelling the job closes the
                // socket, so a call blocked on it can end with an exception.
                suspendCancellableCoroutine<Unit> { continuation ->
                    continuation.invokeOnCancellation { scanner.socket?.close() }

                    Timber.i("Starting LAN search")

                    try {
                        Timber.i("Initializing UDP socket on port 7200")
                        // The port is fixed, so binding fails with a BindException (an
                        // IOException) while another socket holds 7200. That failure is logged and
                        // the search ends with no results.
                        val socket = DatagramSocket(7200)
                        scanner.socket = socket
                        // Each receive on this socket blocks for at most 1000 ms.
                        socket.soTimeout = 1000
                        scanner.search(scanner.socket)
                    } catch (e: IOException) {
                        Timber.e("Failed to execute search: ${e.message}", tag = TAG)
                    } finally {
                        // Clearing the field means a later search, or a late cancellation, never
                        // touches this closed socket.
                        scanner.socket?.close()
                        scanner.socket = null
                    }

                    Timber.i("Search completed.")
                    // Resumes after both success and IOException, so the results check below
                    // always runs.
                    continuation.resume(Unit)
                }
            }

            // Show the results, or a dialog if no camera was found.
            if (searchResults.value.isNotEmpty()) {
                searchState.value = AccessoryUiState.Finished
            } else {
                // With no results the state stays Searching and a dialog is shown instead.
                dialogManager.setBusy(false, androidx.compose.runtime.internal.composableLambdaInstance(0, true, ActionRowContent(this@CameraSearchViewModel)))
            }
        }
    }

    /** Enter a camera by hand: the manual camera wizard, with no DID (camera/ui/ScreenAction kind 24). */
    fun onAddManuallyClicked() {
        app.camera.ui.ScreenAction(0, this, CameraSearchViewModel::class.java, "onAddManuallyClicked", "onAddManuallyClicked()V", 0, 24).invoke()
    }

    private companion object {
        /**
         * Only the error log passes this tag.
         */
        private const val TAG = "[Jsw]CameraScanner"
    }
}
