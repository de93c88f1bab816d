/*
 * Starts the application. onCreate loads the SQLCipher native libraries, fills the lateinit fields
 * from the generated component, plants logging, installs and locks the global RxJava error
 * handler, and registers a wear capability listener and the wear RPC service. It then launches the
 * startup tasks on AppCoroutineScope. Each task receives the App itself and reads its fields, so
 * injectDependencies has to finish before any task is launched. generatedComponent() hands out the
 * same component that injection reads from.
 */
package com.bravenex.ralsarix.app

import android.app.Application
import android.content.IntentFilter
import android.net.Uri
import app.adapter.PayloadDispatcher
import app.camera.ProductLists
import app.camera.session.CameraHub
import app.compose.LambdaSwitchFunction
import app.di.AppComponent
import app.di.AppCoroutineScope
import app.di.AppMetricsSyncTask
import app.di.DeviceConnectionTask
import app.di.FcmTokenFetchTask
import app.di.SdkInitTask
import app.di.ValidationRulesUpdateTask
import app.inject.ApplicationComponentProvider
import app.notification.NotificationParamsHolder
import app.log.coroutine.ApplicationHolder
import app.log.coroutine.DelegatingLogTree
import app.log.coroutine.LogInvoker
import app.settings.SettingsRepository
import app.ralsarix.sync.SyncWorker
import app.sync2.LockConnectionManager
import app.sync2.NodeCapabilityListener
import app.sync2.PhoneWearableUseCase
import io.reactivex.plugins.RxJavaPlugins
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import com.bravenex.ralsarix.manager.AnalyticsInitializer
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.LockProtocol
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import app.listeners.TaskListener
import timber.log.Timber
import io.reactivex.functions.Consumer
import dagger.internal.Preconditions
import com.google.android.gms.tasks.TaskExecutors
import app.wear.WearRpcContext

class App : Application(), GeneratedComponentManager<Any> {
    /**
     * Set on the first injectDependencies call, so a repeat call leaves the fields as they are.
     * super.onCreate() still runs on every call.
     */
    private var initialized = false
    /**
     * The single source of the component, used by both injectDependencies and
     * generatedComponent().
     */
    private val componentManager = ApplicationComponentProvider(NotificationParamsHolder(4, this))

    lateinit var appSettingsStore: SettingsRepository
    lateinit var updateValidationRulesUseCase: PayloadDispatcher
    private lateinit var appLogger: ApplicationHolder
    private lateinit var phoneDataClient: PhoneWearableUseCase
    lateinit var retrieveFcmTokenUseCase: SyncWorker
    lateinit var appMetricsManager: AnalyticsInitializer
    private lateinit var keyManager: UiStateHolder
    /** The dialog manager (keyManager) under the name the permission dialogs read it by (DialogLauncher). */
    val dialogManager: UiStateHolder get() = keyManager
    private lateinit var phoneRpcService: WearRpcContext
    lateinit var deviceConnectionUseCase: LockConnectionManager
    internal lateinit var cameraConnectionManager: CameraHub

    private fun injectDependencies() {
        if (!initialized) {
            initialized = true
            // Every field below is taken from this one component. Each cast throws
            // ClassCastException if a provider yields another type.
            val componentHolder = componentManager.generatedComponent() as AppComponent
            appSettingsStore = componentHolder.settingsRepository.get() as SettingsRepository
            // This get(), startupServiceProvider.get() and createSyncManager() have their results
            // dropped. They are called only so the component builds those objects during start-up.
            componentHolder.startupComponentProvider.get()
            updateValidationRulesUseCase = PayloadDispatcher(componentHolder.payloadSourceProvider.get())
            componentHolder.startupServiceProvider.get()
            val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentHolder.module)
            // Throws NullPointerException if the module provided null, before ApplicationHolder
            // ever receives it.
            Preconditions.checkNotNullFromProvides(application)
            appLogger = ApplicationHolder(application)
            componentHolder.createSyncManager()
            phoneDataClient = componentHolder.phoneDataClientProvider.get()
            retrieveFcmTokenUseCase = componentHolder.createPreferenceStore()
            appMetricsManager = componentHolder.deviceManagerProvider.get()
            phoneRpcService = componentHolder.phoneRpcServiceProvider.get()
            deviceConnectionUseCase = componentHolder.sessionHolderProvider.get()
            cameraConnectionManager = componentHolder.permissionCheckerProvider.get() as CameraHub
            keyManager = componentHolder.uiStateHolder.get() as UiStateHolder
        }
        // Called here rather than in onCreate, so the platform's onCreate runs only after the
        // fields are injected.
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // SQLCipher databases can't be opened before these native libraries are loaded, so this
        // comes before injection and before the startup tasks.
        net.sqlcipher.database.SQLiteDatabase.loadLibs(this)
        injectDependencies()
        // Reading the field forces ProductLists to be initialized here on the caller's thread,
        // before the tasks start. The value itself is discarded.
        ProductLists.PRODUCTS
        Timber.plant(DelegatingLogTree(0))
        LockProtocol.logger = LogInvoker()

        // The plugin can be installed only once; afterwards it is locked.
        val plugin = Consumer<Throwable> { LambdaSwitchFunction(27)(it) }
        // Once lockdown() has run, no handler can be set, so a second run of this code in the same
        // process stops here.
        if (RxJavaPlugins.isLockdown()) {
            throw IllegalStateException("Plugins can't be changed anymore")
        }
        RxJavaPlugins.setErrorHandler(plugin)
        // Locks every RxJava plugin hook, so nothing later in the process can replace this error
        // handler.
        RxJavaPlugins.lockdown()

        val useCase = phoneDataClient
        try {
            // A failure of the returned task reaches TaskListener on the main thread. An exception
            // thrown by the call itself is caught below instead.
            val task = useCase.capabilityClient.addListener(NodeCapabilityListener(useCase), "spicelock_wear_app")
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, TaskListener(17))
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("PhoneWearableUseCase")
            logger.e(e, "Failed to add capability listener to watch for wear app")
            // After the listener could not be added, null is passed as the wear node.
            useCase.updateWearNode(null)
        }

        // These launches don't wait for each other, so the four tasks and SdkInitTask may run in
        // any order and overlap.
        AppCoroutineScope.INSTANCE.launch { AppMetricsSyncTask(this@App)() }
        AppCoroutineScope.INSTANCE.launch { ValidationRulesUpdateTask(this@App)() }
        AppCoroutineScope.INSTANCE.launch { FcmTokenFetchTask(this@App)() }
        AppCoroutineScope.INSTANCE.launch { DeviceConnectionTask(this@App)() }

        // Registers the RPC service for requests arriving from wear devices.
        val rpcService = phoneRpcService
        rpcService.client.addRpcService(rpcService, "/")

        // Launched only after the RPC service has been registered.
        AppCoroutineScope.INSTANCE.launch { SdkInitTask(this@App)() }
    }

    companion object {
        const val defaultValue = 0
    }
}
