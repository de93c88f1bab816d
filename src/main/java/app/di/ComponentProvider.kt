/*
 * Builds objects for a dependency graph on request. Each ComponentProvider holds one fixed binding
 * id, and get() switches on that id to construct the matching object, taking its dependencies from
 * the provider fields of the shared AppComponent. Most branches do one of three things: check the
 * module or application context for null and build from it, call an accessor on
 * component.appDatabase, or pass the results of other providers' get() to a constructor. One chain
 * builds the network stack: a tenant-header OkHttp client, an Apollo client over it, an
 * auth-header client derived from it, and Apollo variants with persisted queries or longer
 * timeouts. get() changes no state of its own, and several classes are handed the provider itself.
 */
package app.di

import app.accessory2.AccessoryControllerProvider
import app.accessory2.BridgeControllerProvider
import app.accessory2.LockControllerRegistry
import app.backend.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import app.sync2.PhoneWearableUseCase
import com.google.android.gms.wearable.Wearable
import app.backend.BackendRepository
import app.backend.BackendRepository2
import androidx.credentials.CredentialManager
import app.backend.LockRepositoryHolder
import app.backend.NoAuthApiClient
import app.backend.TenantHeaderInterceptor
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.bridge.BridgeSignalRepository
import app.bridge3.ObteLioRepository
import app.camera.session.CameraControllerProvider
import app.camera.session.CameraControllerRegistry
import app.camera.session.CameraHub
import app.camera.session.CameraRepository
import app.camera.session.CameraSessionStore
import app.camera.ui.ImageSaver
import app.connection2.ConnectionRegistry
import app.deviceinfo.DeviceInfoHolder
import app.devices.AccessoryRepository3
import app.devices.DeviceRepository
import app.serialdialog.SerialErrorDialogs
import app.events.EventHistory
import app.adapter2.DateTimeAdapter
import app.graphql.scalar.JSONObjectAdapter
import app.lanlavel.state.LanlaVelSetupState
import keystore.KeystoreKeyProvider
import app.location2.LocationStateReceiver
import app.database.dao.LockDeviceRepository
import app.lock.mapping.DeviceLockRepository
import app.lock.mapping.LockSessionRepository
import app.messaging.AppStateStore
import app.navigation.ScreenNavigator
import app.notifications.NotificationHelper
import schedule.ScheduleContractHolder
import app.security.SecurityLambdas
import app.settings.SettingsRepository
import app.ralsarix.repository.AccessUserRepository
import app.ralsarix.repository.DeviceNotificationRepository
import app.ralsarix.repository.NotificationCache
import app.ralsarix.state.DatabaseFactory
import app.sync.SyncDatabase
import app.sync2.AccessoryConnector
import app.sync2.BackendLockStateUpdater
import app.sync2.BridgeUseCase
import app.sync2.CollectionRepository
import app.sync2.DeviceControllerHolder
import app.sync2.EmptyHolder
import app.sync2.InfoStreamDownloader
import app.sync2.InfoStreamRepository
import app.sync2.LockConnectionManager
import app.sync2.LockRelatedDeviceRepository
import app.sync2.LockStateHandler
import app.sync2.LogoutUseCase
import app.sync2.ReportRepository
import app.sync2.SharingSyncer
import app.sync2.StateHolder
import app.wear.WearRpcContext

import android.app.NotificationManager
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import android.bluetooth.BluetoothManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.manager.AnalyticsInitializer
import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.FingerScannerCreator
import com.bravenex.ralsarix.manager.ProtocolEventSubtype
import com.bravenex.ralsarix.manager.SoundSettings
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.manager.VibrationController
import com.bravenex.ralsarix.manager.WifiScanner
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.KeyStore
import java.time.Duration
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import app.input.InstantAdapter
import app.input.Date2

/**
 * Serves a single binding. bindingId is fixed at construction and picks the branch get() runs,
 * while component supplies every dependency, so many instances, one per id, can share the same
 * component. Ids 0 to 134 have branches. Any other id is accepted here and fails only when get()
 * is called.
 */
class ComponentProvider(
    val component: AppComponent,
    val bindingId: Int,
) : javax.inject.Provider<Any> {
    /** The component, under the name the Java sub-factories (DeviceDetailsFactory, AccessoryDetailsFactory...) read it by. */
    @JvmField
    val appComponent: AppComponent = component

    /**
     * Constructs the object for bindingId each time it is called. Dependencies are resolved while
     * the branch runs, by calling get() on the component's provider fields. Constructor arguments
     * are evaluated left to right, so those providers run in argument order. For example, id 38
     * reads settingsRepository, then noAuthApiClient, then logoutUseCase, before the interceptor
     * exists. An id with no branch throws AssertionError carrying the id.
     */
    override fun get(): Any {
        return when (bindingId) {
            0 -> {
                // Builds the settings repository. The module context is checked first. Then an
                // app-state store is assembled from a key provider backed by the platform
                // keystore, the shared JSON serializer and the AppSettings serializer.
                val context = component.module.context
                // Returns the dispatcher Dispatchers.IO, which bindings 96 and 129 read through
                // component.dispatcher.
                Preconditions.checkNotNullFromProvides(context)
                val jsonSerializer = component.jsonSerializer.get()
                // "AndroidKeyStore" is the platform keystore type. It must be loaded before use,
                // and load(null) does this without a stream or password because its entries are
                // held by the system. Without it, later KeyStore calls throw KeyStoreException.
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val keyProvider = KeystoreKeyProvider(keyStore)
                val keyProviderLambda = SecurityLambdas(29, keyProvider)
                // The store receives both an initial AppSettings value and the generated
                // AppSettings serializer, so the state it keeps is encoded and decoded as
                // AppSettings through the JSON serializer read above.
                val initialState = AppSettings(1)
                val kSerializer = AppSettings.serializer()
                val appStateStore = AppStateStore(keyProviderLambda, jsonSerializer, initialState, kSerializer)
                // This repository gets the module context as given, not the application that
                // Contexts.getApplication returns in many other branches.
                SettingsRepository(context, appStateStore)
            }

            // Creates a Json instance that starts from the settings of Json.Default and then runs
            // DatabaseQueryDispatcher(2) as the builder block. Because of the cast, that object
            // must itself be a JsonBuilder.() -> Unit, or a ClassCastException is thrown here when
            // the binding is built.
            1 -> kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default, app.onboarding.DatabaseQueryDispatcher(2) as kotlinx.serialization.json.JsonBuilder.() -> Unit)

            // Pattern shared by every appDatabase branch: the database provider is read, the
            // accessor is called, and also passes the result through checkNotNullFromProvides.
            // That call throws NullPointerException on null and otherwise leaves the object
            // unchanged, so the branch returns exactly what the accessor gave.
            2 -> component.appDatabase.get().lockDeviceRepository().also { Preconditions.checkNotNullFromProvides(it) }
            3 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                val settingsRepository = component.settingsRepository.get()
                // The database is created from the application and the settings repository, so the
                // settings repository's provider runs before the database is built.
                DatabaseFactory.createDatabase(application, settingsRepository)
            }

            // Wraps whatever component.apolloClient returns. Unlike id 35, no second client and no
            // timeouts are set up here.
            4 -> BackendRepository2(component.apolloClient.get())

            5 -> {
                val okHttpClient = component.okHttpClient.get()
                val builder = ApolloClient.Builder().okHttpClient(okHttpClient)
                // Registers custom scalars. Apollo uses the adapter on the right for the scalar
                // type on the left, both when parsing responses and when writing variables. The
                // two date-like scalars share DateTimeAdapter but with different constructor
                // arguments, and JSON objects get their own adapter.
                builder.addCustomScalarAdapter(InstantAdapter.type, DateTimeAdapter(1))
                builder.addCustomScalarAdapter(Date2.type, DateTimeAdapter(0))
                builder.addCustomScalarAdapter(JSONObjectAdapter.type, JSONObjectAdapter())
                // The server URL is fixed at this point. Apollo's build() needs either a server
                // URL or a custom network transport, so this call must come before build().
                builder.serverUrl("https://api.example/graphql/v1")
                builder.build()
            }

            6 -> {
                val interceptor = component.tenantHeaderInterceptor.get()
                // A fresh OkHttpClient whose only application interceptor is the tenant one.
                // Application interceptors sit before OkHttp's own retry, redirect and network
                // steps, so this one runs once per call, even when redirects are followed.
                OkHttpClient.Builder().addInterceptor(interceptor).build()
            }

            7 -> TenantHeaderInterceptor()
            // LockControllerRegistry takes eleven dependencies. They are read left to right, so
            // each provider runs in that order when this binding is built.
            8 -> LockControllerRegistry(
                component.lockDeviceRepository2.get(),
                component.graphQlClient.get(),
                component.connectionRegistry.get(),
                component.accessPolicy.get(),
                component.accessoryRepository2.get(),
                component.lockDaoHolder.get(),
                component.cameraControllerHolder.get(),
                component.cameraControllerProviderHolder.get(),
                component.cameraSessionHolder.get(),
                component.cameraSessionHolder2.get(),
                component.cameraSessionHolder3.get()
            )

            9 -> {
                val context = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(context)
                val applicationContext = context.applicationContext
                // The BLE client is created from the application context, so it does not hold on
                // to any single activity. Id 134 creates a client from the module context instead.
                com.polidea.rxandroidble2.RxBleClient.create(applicationContext)
            }

            10 -> ConnectionRegistry()
            // Like the other classes given this, AccessPolicy receives the provider itself and can
            // read appComponent or bridgeDao through it, rather than getting its dependencies as
            // arguments.
            11 -> AccessPolicy(this)
            12 -> component.appDatabase.get().lockAccessDao().also { Preconditions.checkNotNullFromProvides(it) }
            13 -> Device2()
            14 -> MobileDevice(this)
            15 -> ChildDevice(this)
            16 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                StringResolver(application)
            }

            17 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                // Returns the module context itself after the null check, without turning it into
                // the application as most branches here do.
                context
            }

            18 -> ToastManager(component.stringResolver.get())
            19 -> MotionDetector()
            20 -> UiStateHolder()
            21 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                val soundSettings = component.soundSettings.get()
                // Building the controller runs soundSettings' provider first.
                // ConnectionSoundPlayer (id 25) reads soundSettings the same way.
                VibrationController(application, soundSettings)
            }

            22 -> {
                val audioManager = component.audioManager.get()
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                val notificationManager = component.notificationManager.get()
                // SoundSettings needs the audio manager and the notification manager, both read
                // from their own providers. Those providers fetch system services from the
                // application context.
                SoundSettings(audioManager, application, notificationManager)
            }

            23 -> {
                val context = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(context)
                // getSystemService(Class) returns null when the service is unavailable. The !!
                // turns that into a NullPointerException while the binding is built, not later at
                // first use.
                context.getSystemService(AudioManager::class.java)!!
            }

            24 -> {
                val context = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(context)
                // Same pattern as the audio manager: a missing notification service fails here
                // with NullPointerException.
                context.getSystemService(NotificationManager::class.java)!!
            }

            25 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                val soundSettings = component.soundSettings.get()
                ConnectionSoundPlayer(application, soundSettings)
            }

            26 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                val notificationManager = component.notificationManager.get()
                NotificationHelper(application, notificationManager)
            }

            27 -> LockStateHandler(
                component.notificationHelper.get(),
                component.uiStateHolder.get(),
                component.navigator.get(),
                component.wifiScanner.get()
            )

            28 -> ScreenNavigator()
            29 -> WifiScanner2()
            30 -> LockSessionRepository()
            31 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                BluetoothStateReceiver(application)
            }

            32 -> component.appDatabase.get().smartXDeviceDao().also { Preconditions.checkNotNullFromProvides(it) }
            33 -> LanlaVelSetupState()
            34 -> component.appDatabase.get().accessUserDao().also { Preconditions.checkNotNullFromProvides(it) }
            35 -> {
                val apolloClient = component.authApolloClient.get()
                val okHttpClient = component.authOkHttpClient.get()
                // newBuilder copies the auth client's settings and interceptors and shares its
                // connection pool and dispatcher. The timeout variant therefore opens no separate
                // pool, and the original client is left unchanged.
                val builder = okHttpClient.newBuilder()
                // Traced: a connection that takes 20 seconds to open fails at the 15-second
                // connect limit. A response whose bytes arrive with 20-second gaps still succeeds,
                // because the 32-second read limit applies to each socket read, not to the whole
                // call.
                builder.connectTimeout(Duration.ofSeconds(15L))
                builder.writeTimeout(Duration.ofSeconds(15L))
                builder.readTimeout(Duration.ofSeconds(32L))
                val timeoutOkHttpClient = builder.build()
                val apolloBuilder = apolloClient.newBuilder().okHttpClient(timeoutOkHttpClient)
                val timeoutApolloClient = apolloBuilder.build()
                // BackendRepository receives both the unchanged Apollo client and the timeout
                // variant. The variant copies the first client's configuration but sends its
                // requests through the timeout OkHttp client.
                BackendRepository(apolloClient, timeoutApolloClient)
            }

            36 -> {
                val okHttpClient = component.authOkHttpClient.get()
                val apolloClient = component.apolloClient.get()
                // Starts from the configuration of component.apolloClient and replaces its HTTP
                // client with the auth one, so requests carry whatever the auth client's
                // interceptors add.
                val builder = apolloClient.newBuilder().okHttpClient(okHttpClient)
                // The AutoPersistedQueryInterceptor interceptor is appended after the list passes through this call, so
                // it ends up last in the list.
                builder.autoPersistedQueries()
                builder.build()
            }

            37 -> {
                val okHttpClient = component.okHttpClient.get()
                val authHeaderInterceptor = component.authHeaderInterceptor.get()
                // The base client's interceptors are kept, and the auth header interceptor is
                // appended after them, so it runs after them on each request. The base client
                // itself is not modified.
                okHttpClient.newBuilder().addInterceptor(authHeaderInterceptor).build()
            }

            38 -> {
                val settingsRepository = component.settingsRepository.get()
                val noAuthApiClient = component.noAuthApiClient.get()
                val logoutUseCase = component.logoutUseCase.get()
                val syncDatabase = component.createPreferenceStore()
                // The preference store comes from a component method, not a provider field, and is
                // passed last. Besides settings, the interceptor also holds the unauthenticated
                // API client and the logout use case.
                AuthHeaderInterceptor(settingsRepository, noAuthApiClient, logoutUseCase, syncDatabase)
            }

            39 -> LogoutUseCase(
                component.navigator.get(),
                component.uiStateHolder.get(),
                component.createDatabaseStore(),
                component.authStateHolder.get()
            )

            40 -> EventHistory()
            41 -> InfoStreamRepository(component.settingsRepository.get())
            42 -> NotificationCache()
            43 -> StateHolder()
            44 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                // CredentialManager is created from the module context as given, not from the
                // application.
                CredentialManager.create(context)
            }

            45 -> component.appDatabase.get().accessRepository().also { Preconditions.checkNotNullFromProvides(it) }
            46 -> component.appDatabase.get().lockAccessUserRepository().also { Preconditions.checkNotNullFromProvides(it) }
            47 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                val applicationContext = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // The BluetoothManager comes from the application by the service name "bluetooth".
                // If getSystemService returns null, the cast to a non-null type throws
                // NullPointerException here. The scanner itself gets the module context plus the
                // Bluetooth and location state receivers.
                val bluetoothManager = applicationContext.getSystemService("bluetooth") as BluetoothManager
                val bluetoothStateReceiver = component.bluetoothStateReceiver.get()
                val locationStateReceiver = component.locationStateReceiver.get()
                BleScanner(context, bluetoothManager, bluetoothStateReceiver, locationStateReceiver)
            }

            48 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                LocationStateReceiver(application)
            }

            49 -> component.appDatabase.get().settingsDao().also { Preconditions.checkNotNullFromProvides(it) }
            50 -> component.appDatabase.get().lanlaVelPinMappingDao().also { Preconditions.checkNotNullFromProvides(it) }
            51 -> component.appDatabase.get().bridgeDao2().also { Preconditions.checkNotNullFromProvides(it) }
            52 -> component.appDatabase.get().spliceDeviceDao().also { Preconditions.checkNotNullFromProvides(it) }
            53 -> component.appDatabase.get().bridgeRepository().also { Preconditions.checkNotNullFromProvides(it) }
            54 -> component.appDatabase.get().accessoryRepository().also { Preconditions.checkNotNullFromProvides(it) }
            55 -> BackendLockStateUpdater(component.lockDeviceRepository2.get())

            56 -> component.appDatabase.get().userDao().also { Preconditions.checkNotNullFromProvides(it) }
            // Built from eight Dao-named providers plus the lock session repository and the lock
            // controller registry. Each is read in argument order, so their providers run in that
            // order.
            57 -> DeviceLockRepository(
                component.smartXDeviceDao.get(),
                component.spliceDeviceDao.get(),
                component.lockRelationsDao.get(),
                component.lockDao.get(),
                component.lockDaoImpl.get(),
                component.lockAccessDao.get(),
                component.lockRelatedDao.get(),
                component.everoxDao.get(),
                component.lockSessionRepository.get(),
                component.lockControllerRegistry.get()
            )

            58 -> component.appDatabase.get().lockRelationsDao().also { Preconditions.checkNotNullFromProvides(it) }
            59 -> component.appDatabase.get().lockDao().also { Preconditions.checkNotNullFromProvides(it) }
            60 -> component.appDatabase.get().lockDaoImpl().also { Preconditions.checkNotNullFromProvides(it) }
            61 -> component.appDatabase.get().lockRelatedDao().also { Preconditions.checkNotNullFromProvides(it) }
            62 -> component.appDatabase.get().everoxDao().also { Preconditions.checkNotNullFromProvides(it) }
            // Ids 63, 64, 67 to 70 and 72 each hand this provider to a holder. Each holder then
            // reaches the component through the provider instead of receiving its dependencies
            // here.
            63 -> AccessoryRepository2(this)
            64 -> LockDaoHolder(this)
            65 -> component.appDatabase.get().fingerprintRepository().also { Preconditions.checkNotNullFromProvides(it) }
            66 -> component.appDatabase.get().fingerprintActionRepository().also { Preconditions.checkNotNullFromProvides(it) }
            67 -> CameraControllerHolder(this)
            68 -> CameraControllerProviderHolder(this)
            69 -> CameraSessionHolder(this)
            70 -> CameraSessionHolder2(this)
            71 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                FingerScannerCreator(context)
            }

            72 -> CameraSessionHolder3(this)
            73 -> LockRelatedDeviceRepository(
                component.lockDeviceRepository.get(),
                component.jsonSerializer.get(),
                component.lockAccessContext.get(),
                component.lockAccessOptions.get()
            )

            74 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                // All three Wearable clients (ids 74, 75 and 78) are obtained from the module
                // context after the same null check.
                Wearable.getDataClient(context)
            }

            75 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                Wearable.getCapabilityClient(context)
            }

            76 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                AnalyticsInitializer(application)
            }

            77 -> WearRpcContext(
                component.wearRpc.get(),
                component.jsonSerializer.get(),
                component.lockDeviceRepository.get(),
                component.lockControllerRegistry.get()
            )

            78 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                Wearable.getMessageClient(context)
            }

            79 -> LockConnectionManager(
                component.lockControllerRegistry.get(),
                component.lockDeviceRepository.get(),
                component.eventHistory.get(),
                component.bleScanner.get(),
                component.appLifecycle.get()
            )

            // CameraHub, CameraControllerProvider and CameraRepository all read cameraDao,
            // cameraControllerRegistry or cameraSessionStore from the component. The registry and
            // the session store are built with no arguments, so whether these classes share one
            // instance depends on what the component's providers return.
            80 -> CameraHub(
                component.cameraDao.get(),
                component.cameraControllerProvider.get(),
                component.cameraControllerRegistry.get()
            )

            81 -> component.appDatabase.get().cameraDao().also { Preconditions.checkNotNullFromProvides(it) }
            82 -> CameraControllerProvider(
                component.cameraDao.get(),
                component.cameraControllerRegistry.get(),
                component.cameraSessionStore.get()
            )

            83 -> CameraControllerRegistry()
            84 -> CameraSessionStore()
            85 -> {
                val application = Contexts.getApplication(component.module.context)
                Preconditions.checkNotNullFromProvides(application)
                FirebaseAnalytics.getInstance(application)
            }

            86 -> {
                val sessionStore = ShareAccessSessionStore()
                // sessionState is set to a new MutableStateFlow holding null before the store is
                // returned. Every store built here therefore starts with no session, and
                // collectors first see null.
                sessionStore.sessionState = kotlinx.coroutines.flow.MutableStateFlow(null)
                sessionStore
            }

            87 -> DeviceRepository(
                component.binding88.get(),
                component.transmitterDao.get(),
                component.accessoryRelationDao.get(),
                component.cfaRelationDao.get(),
                component.accessoryRepository3.get()
            )

            88 -> component.appDatabase.get().deviceDao().also { Preconditions.checkNotNullFromProvides(it) }
            89 -> component.appDatabase.get().transmitterDao().also { Preconditions.checkNotNullFromProvides(it) }
            90 -> component.appDatabase.get().accessoryRelationDao().also { Preconditions.checkNotNullFromProvides(it) }
            91 -> component.appDatabase.get().cfaRelationDao().also { Preconditions.checkNotNullFromProvides(it) }
            92 -> AccessoryRepository3()
            93 -> ObteLioRepository(
                component.bridgeDao.get(),
                component.bridgeRepository.get(),
                component.bridgeSignalRepository.get()
            )

            94 -> component.appDatabase.get().bridgeDao().also { Preconditions.checkNotNullFromProvides(it) }
            95 -> BridgeSignalRepository()
            // AccessUserRepository, like DeviceNotificationRepository (id 129), takes its
            // dispatcher from component.dispatcher, so whatever that provider returns decides
            // where their work runs.
            96 -> AccessUserRepository(
                component.accessRepository.get(),
                component.dispatcher.get()
            )

            97 -> {
                // Returns the shared Dispatchers.IO object; coroutines run on it use the IO thread
                // pool.
                val dispatcher = kotlinx.coroutines.Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }

            // BridgeUseCase takes fourteen arguments. The SyncDatabase is built inline from the
            // JSON serializer and lockRepositoryHolder rather than fetched from a provider, so
            // each BridgeUseCase built here gets its own SyncDatabase. The bridge sync helper
            // likewise comes from a component method.
            98 -> BridgeUseCase(
                component.lockRepositoryHolder.get(),
                SyncDatabase(
                    component.jsonSerializer.get(),
                    component.lockRepositoryHolder.get()
                ),
                component.bridgeRepository.get(),
                component.bridgeDao.get(),
                component.ralnoRixUserDao.get(),
                component.accessRepository.get(),
                component.bridgeSignalRepository.get(),
                component.lockSessionRepository.get(),
                component.lockDeviceRepository2.get(),
                component.settingsRepository.get(),
                component.backendLockStateUpdater.get(),
                component.bridgeControllerProvider.get(),
                component.createBridgeSyncHelper(),
                component.connectionRegistry.get()
            )

            99 -> component.appDatabase.get().ralnoRixUserDao().also { Preconditions.checkNotNullFromProvides(it) }
            100 -> BridgeControllerProvider(
                component.bridgeDao.get(),
                component.graphQlClient.get(),
                component.connectionRegistry.get(),
                component.deviceViewModel.get()
            )

            101 -> DeviceViewModel(this)
            102 -> ConnectionState(this)
            103 -> component.appDatabase.get().accessoryDao().also { Preconditions.checkNotNullFromProvides(it) }
            104 -> component.appDatabase.get().accessoryReader().also { Preconditions.checkNotNullFromProvides(it) }
            105 -> component.appDatabase.get().keylessSettingAdapter().also { Preconditions.checkNotNullFromProvides(it) }
            106 -> component.appDatabase.get().lockRepository().also { Preconditions.checkNotNullFromProvides(it) }
            107 -> SerialErrorDialogs(component.uiStateHolder.get())

            108 -> DeviceInfoHolder()
            109 -> ScheduleContractHolder()
            110 -> AccessoryControllerProvider(
                component.connectionRegistry.get(),
                component.accessoryDao.get(),
                component.graphQlClient.get(),
                component.deviceControllerCache.get(),
                component.deviceFragmentHolder.get(),
                component.htpDevice.get(),
                component.keylessSettings.get()
            )

            111 -> DeviceControllerCache(this)
            112 -> DeviceGroupInfo(this)
            113 -> DeviceFragmentHolder(this)
            114 -> HtpDevice(this)
            115 -> KeylessSettings(this)
            116 -> AccessoryConnector(
                component.accessoryControllerProvider.get(),
                component.bleScanner.get(),
                component.deviceRepository.get()
            )

            117 -> component.appDatabase.get().accessoryScheduleDao().also { Preconditions.checkNotNullFromProvides(it) }
            118 -> DeviceControllerHolder(component.connectionRegistry.get())

            119 -> component.appDatabase.get().lanlaVelDao().also { Preconditions.checkNotNullFromProvides(it) }
            120 -> ReportRepository(component.lockRepositoryHolder.get())

            121 -> {
                Preconditions.checkNotNullFromProvides(Contexts.getApplication(component.module.context))
                ProtocolEventSubtype()
            }

            122 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                // The WifiManager is taken from the module context by the service name "wifi". A
                // null result makes the cast throw NullPointerException.
                val wifiManager = context.getSystemService("wifi") as WifiManager
                WifiScanner(context, wifiManager)
            }

            123 -> CameraRepository(
                component.cameraDao.get(),
                component.cameraSessionStore.get()
            )

            // ImageSaver reads the component.context provider, rather than
            // component.module.context directly as most branches here do.
            124 -> ImageSaver(component.context.get())

            125 -> CollectionRepository(
                component.collectionDao.get(),
                component.lockRepositoryHolder.get()
            )

            126 -> component.appDatabase.get().collectionDao().also { Preconditions.checkNotNullFromProvides(it) }
            127 -> component.appDatabase.get().transactionHelper().also { Preconditions.checkNotNullFromProvides(it) }
            128 -> {
                // Each call starts a new background thread named ContactObserverThread and returns
                // a Handler on its looper, so messages posted to the handler run on that thread.
                // start() must come first: HandlerThread.getLooper returns null for a thread that
                // has not started, and the Handler constructor would then throw.
                val thread = HandlerThread("ContactObserverThread")
                thread.start()
                Handler(thread.looper)
            }

            129 -> DeviceNotificationRepository(
                component.lockRepositoryHolder.get(),
                component.notificationCache.get(),
                component.dispatcher.get()
            )

            130 -> EmptyHolder()
            131 -> InfoStreamDownloader(
                component.lockRepositoryHolder.get(),
                component.settingsRepository.get(),
                component.infoStreamRepository.get()
            )

            132 -> SharingSyncer(
                component.lockRepositoryHolder.get(),
                component.stateHolder.get()
            )

            // The phone side of the wear data layer (App and the activity read it).
            133 -> PhoneWearableUseCase(
                component.lockDeviceRepository.get(),
                component.jsonSerializer.get(),
                component.dataClient.get(),
                component.capabilityClient.get()
            )

            // The Bluetooth LE client of the lock, bridge and accessory controllers.
            134 -> com.polidea.rxandroidble2.RxBleClient.create(component.module.context)

            else -> throw AssertionError(bindingId)
        }
    }

    /** The Wi-Fi bridges' DAO, as the bridge device's entity observer reads it (ObteLioDevice). */
    val bridgeDao: app.database.dao.BridgeDao
        get() = component.bridgeDao.get()
}
