package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryLockFlow
import app.viewmodel.StateViewModel
import app.bridge3.ObteLioRepository
import app.camera.DemoLockData
import app.camera.session.CameraControllerProvider
import app.camera.session.CameraRepository
import app.camera.session.CameraSessionStore
import app.camera.session.AuthorizationState
import camera.CameraItemStatus
import camera.CameraListItem
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.BridgeDao
import app.database.dao.LockDeviceRepository
import app.di.AppStateHolder
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.BackendDeviceSync
import app.sync2.BridgeStatusUpdater
import app.sync2.CollectionUseCase as CollectionRepository
import app.sync2.InfoStreamDownloader
import app.sync2.SharingSyncer
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Mirrors repository flows into LockScreenState. Every collector runs in viewModelScope, so all of
 * them stop when the view model is cleared.
 */
class DeviceListViewModel(
    private val backendDeviceSync: BackendDeviceSync,
    internal val appNavigator: ScreenNavigator,
    internal val infoStreamUseCase: InfoStreamDownloader,
    emailInvitationsUseCase: SharingSyncer,
    internal val collectionUseCase: CollectionRepository,
    appSettingsStore: SettingsRepository,
    appStateRepository: AppStateHolder,
    internal val bridgeRepository: ObteLioRepository,
    internal val bridgeDao: BridgeDao,
    internal val deviceDao: LockDeviceRepository,
    internal val appResultHolder: LanlaVelSetupState,
    private val bridgeStatusUpdater: BridgeStatusUpdater,
    internal val lockRepository: DeviceLockRepository,
    internal val cameraDao: AccessoryRemoteRepository,
    internal val cameraControllerFactory: CameraControllerProvider,
    cameraSessionRepository: CameraSessionStore,
    internal val cameraRepository: CameraRepository,
) : StateViewModel<LockScreenState>(
    initialState = LockScreenState()
) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    @JvmField internal val lockNameState: MutableState<String?> = mutableStateOf(null)
    @JvmField internal val lockStatusState: MutableState<String?> = mutableStateOf(null)
    @JvmField internal val isLoadingState = mutableStateOf(false)
    internal val cameraState: MutableState<List<Any>> = mutableStateOf(emptyList())
    internal val cameraStatusState: MutableState<List<Any>> = mutableStateOf(emptyList())
    internal val cameraNameState: MutableState<List<Any>> = mutableStateOf(emptyList())
    @JvmField var job: Job? = null

    /** The screen state under the name the lock list mapper reads it. */
    internal val lockState: kotlinx.coroutines.flow.MutableStateFlow<LockScreenState> get() = state

    /** The screen state as the home screen collects it (homeScreen reads it as its [HomeUiState]). */
    internal val uiState: kotlinx.coroutines.flow.StateFlow<HomeUiState> get() = state

    /** The cameras, as the home screen reads them. */
    internal val cameraState_ld: MutableState<List<Any>> get() = cameraState

    /** The home screen's first load (CallbackInvoker kind 18): the info stream, the sharings and the collections from the backend. */
    suspend fun scanScreens() {
        backendDeviceSync.infoStreamData()
        backendDeviceSync.sharingInfoData()
        backendDeviceSync.collections()
    }

    /**
     * The home screen's first load, beside [scanScreens] (CallbackInvoker kind 18): the account's
     * devices from the backend into the database, then every lock's status read again through the
     * account's bridges.
     */
    suspend fun loadDevices() {
        backendDeviceSync.updateLocalLocks().onFailure { timber.log.Timber.e(it, "device sync failed") }
        bridgeStatusUpdater.updateAfterDelay()
    }

    /** A tapped lock cell: opens that lock's details (demo locks included, see [openLockDetails]). */
    fun onLockClicked(lockId: LockId) = openLockDetails(lockId)

    /** The home screen's toolbar: opens the app settings. */
    fun navigateToSettingsFragment() = appNavigator.navigateTo(Screen.Settings)

    /** "Show all" of the info stream section: opens the whole info stream. */
    fun onInfoStreamAllClicked() = appNavigator.navigateTo(Screen.InfoStream)

    /** A pending invitation card: opens the screen that accepts it. */
    fun onInvitationClicked(invitation: com.bravenex.ralsarix.core.dto.EmailInvitation) =
        appNavigator.navigateTo(Screen.GetAccessAcceptInvitation(invitation))

    /** A bridge card: opens that bridge's details. */
    fun onBridgeClicked(obteLioDto: com.bravenex.ralsarix.core.dto.ObteLioDto) =
        appNavigator.navigateTo(Screen.BridgeDetails(obteLioDto))

    /** The add button: opens the product choice for a new lock, bridge or accessory. */
    fun onAddProductClicked() = appNavigator.navigateTo(Screen.AddProduct)

    /** The add entry of the collection section: opens an empty collection form. */
    fun onCollectionAddClicked() = appNavigator.navigateTo(Screen.Collection(null))

    /** A collection card: opens the form of that collection. */
    fun onCollectionItemClick(entity: com.bravenex.ralsarix.core.database.entity.CollectionEntity) =
        appNavigator.navigateTo(Screen.Collection(entity))

    /** A camera card: opens that camera's details (as loadCameraDetails does for a camera record). */
    fun onCameraClicked(camera: com.bravenex.ralsarix.screen.home.CameraItem) =
        appNavigator.navigateTo(Screen.CameraDetails(cameraDto = camera.camera))

    /**
     * The reconnect button of a disconnected camera card: waits for the camera's connection (as
     * connectCamera does for a camera record); a failure is only logged.
     */
    fun onCameraReconnectClicked(camera: com.bravenex.ralsarix.screen.home.CameraItem) {
        viewModelScope.launch {
            try {
                cameraControllerFactory.getOrCreateCameraController(camera.camera.id).waitForConnection()
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Failed to connect to camera $e")
            }
        }
    }

    /**
     * The lookup uses the state held right now. If the id is not yet in state.locks, the call does
     * nothing.
     */
    fun openLockDetails(lockId: LockId) {
        val selectedState = state.value.locks.find { it.id == lockId }
        if (selectedState != null) {
            // Only these two ids go to the demo details screen. Every other id opens the regular
            // details screen.
            val isDemo = lockId == DemoLockData.DEMO_LOCK_ID_1 || lockId == DemoLockData.DEMO_LOCK_ID_2

            if (isDemo) appNavigator.navigateTo(Screen.DemoDeviceDetails(selectedState))
            else appNavigator.navigateTo(Screen.DeviceDetails(selectedState))
        }
    }

    init {
        // The emitted value is not used. Each emission only triggers a refresh of the backend info
        // stream data, and the next two collectors work the same way.
        infoStreamUseCase.infoStreamCache.flow.onEach {
            backendDeviceSync.infoStreamData()
        }.launchIn(viewModelScope)

        emailInvitationsUseCase.cache.flow.onEach {
            backendDeviceSync.sharingInfoData()
        }.launchIn(viewModelScope)
        // The invitations go into the state through the first commit's collector (ListStateDispatcher).
        @Suppress("UNCHECKED_CAST")
        emailInvitationsUseCase.cache.flow.onEach(ListStateDispatcher(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)

        collectionUseCase.collectionDao.observeCollections().onEach {
            backendDeviceSync.collections()
        }.launchIn(viewModelScope)

        // Other settings changes do not touch the state. Only a change of showDemoDevices causes
        // an update.
        appSettingsStore.store.settings
            .distinctUntilChangedBy { settings -> settings.showDemoDevices }
            .onEach { settings ->
                updateState { copy(showDemoDevices = settings.showDemoDevices) }
            }.launchIn(viewModelScope)

        // The signed-in user's id: the online account of the stored settings.
        appSettingsStore.store.settings.map { settings -> settings.onlineAccount?.id?.value }
            .filterNotNull()
            .onEach { userId ->
            updateState { copy(userId = userId) }
        }.launchIn(viewModelScope)

        // The state keeps only the bridge ids, not the bridge objects.
        bridgeRepository.bridgesState
            .map { bridges -> bridges.map { bridge -> bridge.id } }
            .onEach { bridges ->
                updateState { copy(bridges = bridges) }
            }.launchIn(viewModelScope)

        // The page's own sections, as the first commit's collectors of this view model fill them
        // (its Java resume frames StreamStateUpdater, ListStateUpdater, ListEventDispatcher and
        // SettingsProfileUpdater, which Java can't compile against the state's Kotlin copy): the
        // info stream with its "new" flag, the account's bridges, the collection, and the user's
        // first name (the greeting) and picture.
        infoStreamUseCase.infoStreamCache.flow.onEach { items ->
            updateState { copy(infoStreamItems = items, hasNewItems = items.any { it.isNew }) }
        }.launchIn(viewModelScope)
        bridgeRepository.bridgesState.onEach { bridges ->
            updateState { copy(accountBridges = bridges) }
        }.launchIn(viewModelScope)
        collectionUseCase.collectionDao.observeCollections().onEach { items ->
            updateState { copy(collectionItems = items) }
        }.launchIn(viewModelScope)
        appSettingsStore.store.settings.onEach { settings ->
            lockNameState.value = settings.firstName
            updateState { copy(accountPicture = app.camera.AccountImages.resolve(settings.onlineAccount?.accountImage)) }
        }.launchIn(viewModelScope)

        lockRepository.allLocks.onEach { locks ->
            LockListMapper(this@DeviceListViewModel)(locks)
        }.launchIn(viewModelScope)

        // Nothing is emitted until both the cameras and the session state have emitted. After
        // that, any change on either side rebuilds the camera records from the latest pair.
        combine(
            cameraDao.observeCameras(),
            cameraSessionRepository.publicState
        ) { cameras, state -> LockBridgeSuspendBlock(0, cameras, state)() as List<LockRecord> }.onEach { cameras ->

            updateState { copy(cameras = cameras) }
            // Home's camera cards (HomeScreenKt reads cameraNameState): each camera with its session's connection.
            cameraNameState.value = cameras.mapNotNull { cameraRepository.getCameraDto(com.bravenex.ralsarix.core.database.CameraId(it.id)) }.map { dto ->
                CameraListItem(dto, if (dto.connectionStatus == AuthorizationState.Authorized) CameraItemStatus.Connected
                    else CameraItemStatus.Disconnected(reconnecting = dto.connectionStatus == AuthorizationState.Connecting))
            }

        }.launchIn(viewModelScope)
    }
}
