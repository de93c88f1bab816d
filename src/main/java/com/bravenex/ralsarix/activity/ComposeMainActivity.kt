package com.bravenex.ralsarix.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.navigation.destinations.AppNavHostContent
import app.navigation.destinations.StartScreenResolver
import app.navigation.destinations.BaseActivity
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import app.di.AppComponent
import app.di.PinCode
import app.navigation.destinations.MainActivityInjector
import di.IntentStore
import app.camera.ComposeActivityHelper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.bridge.admin.NavEntry as AppNavigator
import app.lanlavel.state.LanlaVelSetupState

@AndroidEntryPoint
class ComposeMainActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /** Set by MainActivityInjector once it has filled the injected fields (it runs once). */
    @JvmField
    var injected = false

    /** The activity's component, built on first use from the application's component. */
    private val activityComponent: PinCode by lazy {
        PinCode((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
    }

    override fun generatedComponent(): Any = activityComponent

    /**
     * The activity's view models (ActivityViewModel) come from the component's view-model
     * providers, as Hilt's generated activity base does it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    init {
        // The fields are injected when the activity gets its context, before BaseActivity.onCreate
        // reads them (ComponentActivity.onCreate dispatches the context first).
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    val intentHandler = ComposeActivityHelper(this)

    @Inject
    lateinit var factory: IntentStore

    @Inject
    lateinit var settingsStore: LanlaVelSetupState

    @Inject
    lateinit var navigator: AppNavigator

    /** The result holder under the name the destinations read it by. */
    val appResultHolder: LanlaVelSetupState get() = settingsStore

    /** The Wi-Fi selection's result holder (the injected NavEntry) under the name its destination reads. */
    val resultHandler: AppNavigator get() = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The start screen is resolved synchronously before any content is shown
        val startScreen: Screen = runBlocking {
            // runBlocking waits on the calling thread for the suspending resolve(), so onCreate
            // cannot go on until a start screen exists.
            StartScreenResolver(this@ComposeMainActivity)(this)
        }
        val screenArguments = Bundle()
        // The same screen also goes into the start arguments as a Parcelable under this fixed key,
        // so the key must match wherever it is read.
        screenArguments.putParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", startScreen)

        setContent {
            AppNavHostContent(this@ComposeMainActivity, startScreen, screenArguments, 1)(currentComposer, 0)
        }
    }
}
