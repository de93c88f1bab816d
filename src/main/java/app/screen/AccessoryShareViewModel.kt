package app.screen

import androidx.lifecycle.viewModelScope
import app.accessory.AccessorySessionRepository
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryRepository
import app.errors.ErrorMessageResolver
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.share.access.ShareAccessOutlines
import app.sync2.AccessoryConnector
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import app.ui3.toProduct
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import timber.log.Timber

/**
 * Starts with the lock serial from the share session, three nulls and an empty list.
 */
class AccessoryShareViewModel(
    private val appNavigator: ScreenNavigator,
    internal val shareAccessSession: ShareAccessSessionStore,
    private val accessoryDao: AccessoryDao,
    internal val accessorySessionRepository: AccessorySessionRepository,
    internal val lockControllerFactory: LockControllerRegistry,
    internal val dialogManager: UiStateHolder,
    internal val errorMapper: ErrorMessageResolver,
    internal val lockAccessoryCrossRefDao: AccessoryRepository,
    private val connectToAccessoryUseCase: AccessoryConnector,
    private val accessoryControllerFactory: AccessoryControllerProvider,
) : StateViewModel<AccessoryShareState>(
    initialState = AccessoryShareState(shareAccessSession.lockSerial, null, null, null, emptyList<Any?>())
)
{
    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /*
     * The accessory step's callbacks (AuthScreens.FingerprintEntry binds them in this order; their
     * bound references are FunctionReferenceAdapter's kinds 1 to 5).
     */

    /** Shares access with the lock's keypad. */
    fun onKeypadClicked() {
        viewModelScope.launch { shareKeypad() }
    }

    /** Shares access with the lock's finger scanner. */
    fun onFingerScannerClicked() {
        viewModelScope.launch { shareFingerprint() }
    }

    /** Done with the accessories: back to the share-access overview. */
    fun onNextClicked() = backToOverview()

    /** No accessory to share: back to the share-access overview as well. */
    fun onSkipClicked() = backToOverview()

    /** Ends the share flow: back to the device details it started from. */
    fun onCancelClicked() = appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))

    /** Pops back to the overview when it is on the back stack, else opens it. */
    private fun backToOverview() {
        if (appNavigator.hasRoute(Screen.ShareAccessOverviewScreen::class)) {
            appNavigator.dispatchPop(PopExtras(Screen.ShareAccessOverviewScreen::class, false))
        } else {
            ShareAccessOutlines.openShareAccessOverview(appNavigator)
        }
    }

    init {
        // Runs until viewModelScope is cancelled, which happens when this ViewModel is cleared.
        viewModelScope.launch { observeAccessories() }
    }

    /**
     * The accessory step's state: the keypad and the finger scanner among the stored accessories of
     * the shared lock (by its serial), then, for each value of the share session, its keypad code
     * and fingerprints (ShareAccessStateUpdate). Runs until the view model is cleared.
     */
    private suspend fun observeAccessories() {
        val accessories = accessoryDao.getAccessoriesForLock(shareAccessSession.productCode)
        setState(
            liveState.value.copy(
                keypad = accessories.firstOrNull { it.serial.toProduct() == XLProduct.Keypad },
                scanner = accessories.firstOrNull { it.serial.toProduct() == XLProduct.FingerScanner },
            )
        )
        @Suppress("UNCHECKED_CAST")
        val update = ShareAccessStateUpdate(this, null) as suspend (ShareAccessSession.Data) -> Unit
        shareAccessSession.state.filterNotNull().collect { update(it) }
    }

    /**
     * Checks whether the specified user exists on the accessory and navigates to [screen] if it does.
     * Otherwise, or if the check fails, it navigates to the EnsureAccessorySynced screen with a sharing access
     * scenario, continuing with [screen] afterwards.
     */
    internal suspend fun checkRemoteUser(screen: Screen, accessoryId: AccessoryId, flag: Byte, userId: Byte) {
        with(accessoryControllerFactory.requestController(accessoryId)) {
            suspendCatching {
                // The reply lists the users that the accessory currently stores.
                val data = batteryStatus.sendFlag(flag)
                // If the user is missing, the accessory must be synced before [screen] is usable,
                // so the sync screen is shown first.
                if (!data.users.any { it.id == userId }) {
                    appNavigator.navigateTo(Screen.EnsureAccessorySynced(
                        serial = serial,
                        scenario = EnsureAccessorySyncedViewModel.Scenario.ShareAccess(),
                        nextScreen = screen
                    ))
                } else {
                    appNavigator.navigateTo(screen)
                }
            }.onFailure {
                // A failed check is treated the same as a missing user, so the flow always reaches
                // [screen] via the sync screen.
                Timber.e(it,"Failed to check for remote user")
                appNavigator.navigateTo(Screen.EnsureAccessorySynced(
                    serial = serial,
                    scenario = EnsureAccessorySyncedViewModel.Scenario.ShareAccess(),
                    nextScreen = screen
                ))
            }
        }
    }
}
