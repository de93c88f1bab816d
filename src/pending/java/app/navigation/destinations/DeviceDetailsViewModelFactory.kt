package app.navigation.destinations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lock.ui.LockViewModel
import app.messaging.AppStateStore
import app.sync2.DeviceDetailsUseCase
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
        val activityComponent = activity.viewModelFactory.activityComponent
        val singleton = activityComponent.singletonComponent
        // DeviceDetailsUseCase, ShareAccessUseCase and AppStateStore take their dependencies from
        // the retained component's singleton graph. Every other argument comes from the activity's
        // singleton graph.
        val retainedSingleton = activityComponent.retainedComponent.singletonComponent
        // Arguments are positional and must follow the LockViewModel constructor order. The three
        // use case objects are new instances on every create call.
        return LockViewModel(
            singleton.deviceLockRepositoryProvider.get(),
            singleton.navigatorProvider.get(),
            singleton.appManagerProvider.get(),
            singleton.deviceManagerProvider.get(),
            singleton.lockStoreProvider.get(),
            singleton.historyRepositoryProvider.get(),
            singleton.keyRepositoryProvider.get(),
            singleton.accessUserRepositoryProvider.get(),
            singleton.permissionManagerProvider.get(),
            singleton.provideDeviceMapper(),
            DeviceDetailsUseCase(
                retainedSingleton.bridgeDaoProvider.get(),
                retainedSingleton.syncUseCaseProvider.get(),
                retainedSingleton.accessoryDaoProvider.get(),
                retainedSingleton.fingerprintDaoProvider.get(),
            ),
            singleton.fingerprintDaoProvider.get(),
            singleton.preferencesProvider.get(),
            singleton.dispatcherProvider.get(),
            singleton.notificationsProvider.get(),
            singleton.serialErrorDialogsProvider.get(),
            ShareAccessUseCase(
                retainedSingleton.lockDaoProvider.get(),
                retainedSingleton.bridgeDaoProvider.get(),
                retainedSingleton.shareRepositoryProvider.get(),
                retainedSingleton.navigatorProvider.get(),
                retainedSingleton.deviceLockRepositoryProvider.get(),
            ),
            AppStateStore(
                retainedSingleton.lockDaoProvider.get(),
                retainedSingleton.bridgeDaoProvider.get(),
                retainedSingleton.appManagerProvider.get(),
                retainedSingleton.navigatorProvider.get(),
            ),
            singleton.userDaoProvider.get(),
            details.deviceId,
        ) as T
    }
}
