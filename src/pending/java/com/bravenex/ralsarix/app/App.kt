package com.bravenex.ralsarix.app

import android.app.Application
import android.content.IntentFilter
import android.net.Uri
import androidx.appcompat.widget.s_2
import app.adapter.PayloadDispatcher
import app.camera.ProductLists
import app.camera.session.CameraHub
import app.compose.LambdaSwitchFunction
import app.di.AppComponent
import app.di.AppCoroutineScope
import app.di.AppMetricsSyncTask
import app.di.DeviceConnectionTask
import app.di.FcmTokenFetchTask
import app.di.IdleState
import app.di.SdkInitTask
import app.di.ValidationRulesUpdateTask
import app.inject.ApplicationComponentProvider
import app.log.coroutine.ApplicationHolder
import app.log.coroutine.DelegatingLogTree
import app.log.coroutine.LogInvoker
import app.notification.NotificationParamsHolder
import app.settings.SettingsRepository
import app.ralsarix.sync.SyncWorker
import app.sync2.LockConnectionManager
import app.sync2.NodeCapabilityListener
import app.sync2.PhoneWearableUseCase
import app.ui3.DeleteCollectionMutationCompanion
import app.ui3.unwrapApplication
import builders.RegistrationBuilder
import calls.RegisterCall
import com.bravenex.ralsarix.manager.AnalyticsInitializer
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.LockProtocol
import components.CacheKeyFactory
import coroutines.CoroutineLauncher
import handlers.TaskListener
import logging.AppLogger
import plugins.TaskCallbackWrapper
import preconditions.Checks
import provision.ProvisionChecks
import registration.ListenerRegistration
import tasks.TaskExecutors
import wear.rpc.RpcContext

/**
 * Application entry point. It also returns, through generatedComponent, the same component
 * instance that injectDependencies reads from.
 */
class App : Application(), CacheKeyFactory {
    private var initialized = false
    private val componentManager = ApplicationComponentProvider(NotificationParamsHolder(4, this))

    private lateinit var settings: SettingsRepository
    private lateinit var databaseHelper: PayloadDispatcher
    private lateinit var appLogger: ApplicationHolder
    private lateinit var phoneDataClient: PhoneWearableUseCase
    private lateinit var dataStore: SyncWorker
    private lateinit var deviceManager: AnalyticsInitializer
    private lateinit var keyManager: UiStateHolder
    private lateinit var phoneRpcService: RpcContext
    private lateinit var sessionHolder: LockConnectionManager
    private lateinit var permissionChecker: CameraHub

    /**
     * The initialized flag means fields are assigned only on the first call. super.onCreate()
     * still runs on every call, so a second call would run it again.
     */
    private fun injectDependencies() {
        if (!initialized) {
            initialized = true
            val componentHolder = componentManager.component() as IdleState as AppComponent
            settings = componentHolder.settingsProvider.get()
            componentHolder.startupComponentProvider.get()
            databaseHelper = PayloadDispatcher(componentHolder.payloadSourceProvider.get())
            componentHolder.startupServiceProvider.get()
            val application = unwrapApplication(componentHolder.module.context)
            ProvisionChecks.checkProvided(application)
            appLogger = ApplicationHolder(application)
            componentHolder.createSyncManager()
            phoneDataClient = componentHolder.phoneDataClientProvider.get()
            dataStore = componentHolder.createPreferenceStore()
            deviceManager = componentHolder.deviceManagerProvider.get()
            phoneRpcService = componentHolder.phoneRpcServiceProvider.get()
            sessionHolder = componentHolder.sessionHolderProvider.get()
            permissionChecker = componentHolder.permissionCheckerProvider.get()
            keyManager = componentHolder.keyManagerProvider.get()
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.component()

    override fun onCreate() {
        // Loaded before injection so the SQLCipher native libraries are already in place for
        // anything built during it.
        net.sqlcipher.database.SQLiteDatabase.loadLibs(this)
        injectDependencies()
        // Reading PRODUCTS makes ProductLists initialize now, at startup, rather than on its first
        // use elsewhere.
        ProductLists.PRODUCTS
        AppLogger.tree.plant(DelegatingLogTree(0))
        LockProtocol.logger = LogInvoker()

        // The plugin can be installed only once; afterwards it is locked.
        val plugin = TaskCallbackWrapper(1, LambdaSwitchFunction(27))
        if (DeleteCollectionMutationCompanion.lockdown) {
            throw IllegalStateException("Plugins can't be changed anymore")
        }
        DeleteCollectionMutationCompanion.plugin = plugin
        // Set after the plugin is stored, so the check above rejects every later install with
        // IllegalStateException.
        DeleteCollectionMutationCompanion.lockdown = true

        val useCase = phoneDataClient
        // If the listener can't be added, the failure is logged and onCapabilityChanged(null) is
        // called. The use case still receives an update, just without capability information.
        try {
            val task = useCase.capabilityClient.addCapabilityListener(NodeCapabilityListener(useCase))
            task.addListener(TaskExecutors.main, TaskListener(17))
        } catch (e: Exception) {
            val logger = AppLogger.tree
            logger.tag("PhoneWearableUseCase")
            logger.error(e, "Failed to add capability listener to watch for wear app")
            useCase.onCapabilityChanged(null)
        }

        CoroutineLauncher.launch(AppCoroutineScope, null, AppMetricsSyncTask(this, null), 3)
        CoroutineLauncher.launch(AppCoroutineScope, null, ValidationRulesUpdateTask(this, null), 3)
        CoroutineLauncher.launch(AppCoroutineScope, null, FcmTokenFetchTask(this, null), 3)
        CoroutineLauncher.launch(AppCoroutineScope, null, DeviceConnectionTask(this, null), 3)

        // Registers the RPC service for requests arriving from wear devices.
        val rpcService = phoneRpcService
        val client = rpcService.client
        val uri = Uri.Builder().scheme("wear").authority("*").path("/").build()
        val filter = IntentFilter("com.google.android.gms.wearable.REQUEST_RECEIVED")
        if (uri.scheme != null) {
            filter.addDataScheme(uri.scheme)
        }
        if (uri.authority != null) {
            filter.addDataAuthority(uri.authority, Integer.toString(uri.port))
        }
        if (uri.path != null) {
            // 1 is PatternMatcher.PATTERN_PREFIX, so the path "/" matches every request path.
            filter.addDataPath(uri.path, 1)
        }
        val filters = arrayOf(filter)
        val looper = client.looper
        Checks.checkNotNull("Looper must not be null", looper)
        val registration = ListenerRegistration(looper, rpcService, "RequestListener")
        val builder = RegistrationBuilder()
        builder.enabled = true
        builder.listenerHolder = registration
        builder.registerCall = RegisterCall(rpcService, registration, filters, 9, false)
        builder.unregisterCall = s_2(rpcService)
        builder.methodKey = 24017
        client.registerListener(builder.build())

        // Launched only after the wear request listener has been registered.
        CoroutineLauncher.launch(AppCoroutineScope, null, SdkInitTask(this, null), 3)
    }

    companion object {
        const val defaultValue = 0
    }
}
