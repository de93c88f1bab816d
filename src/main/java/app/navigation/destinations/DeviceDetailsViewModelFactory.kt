package app.navigation.destinations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lock.ui.LockViewModel
import app.di.AppComponent
import app.ralsarix.repository.AccessUserRepository
import app.serialdialog.SerialErrorDialogs
import com.bravenex.ralsarix.manager.ToastManager
import dagger.hilt.internal.GeneratedComponentManager
import database.FingerprintDao
import app.sync2.ShareAccessUseCase
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen

/** Creates the [LockViewModel] of a device details destination from the activity's dependency graph. */
class DeviceDetailsViewModelFactory(
    val activity: ComposeMainActivity,
    val details: Screen.DeviceDetails,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the result is always a LockViewModel. The erased cast to T checks
     * nothing inside create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val singleton = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // Arguments are positional and must follow the LockViewModel constructor order. The share
        // access opener is a new instance on every create call.
        return LockViewModel(
            singleton.lockDeviceRepository.get(),
            singleton.navigator.get(),
            singleton.uiStateHolder.get(),
            singleton.toastManager.get() as ToastManager,
            singleton.lockControllerRegistry.get(),
            singleton.deviceRepository.get(),
            singleton.bridgeRepository.get(),
            singleton.binding96.get() as AccessUserRepository,
            singleton.stringResolver.get(),
            singleton.resourceProvider(),
            // The lock times' store (DeviceDetailsUseCase in the first commit) stands nowhere; the
            // view model reads none of it.
            null,
            singleton.lockDeviceRepository2.get(),
            singleton.locationStateReceiver.get(),
            singleton.bluetoothStateReceiver.get(),
            singleton.eventHistory.get(),
            singleton.binding107.get() as SerialErrorDialogs,
            ShareAccessUseCase(
                singleton.accessoryDao.get(),
                singleton.bridgeDao.get(),
                activity.shareAccessSession,
                singleton.navigator.get(),
                singleton.lockDeviceRepository.get(),
                singleton.binding96.get() as AccessUserRepository,
            ),
            singleton.appLifecycle.get(),
            singleton.fingerprintRepository.get() as FingerprintDao,
            details.lockDto,
        ) as T
    }
}
