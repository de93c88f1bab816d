/*
 * Builds LoginViewModel by hand from an AppComponent around the test application. It saves a
 * password first, then runs the login effect and checks the form fields.
 * ShadowCredentialManager.choice sets how the credential sheet answers. A local backend server is
 * started first, and its url is handed over through a system property.
 */
package com.bravenex.ralsarix.screen.login

import android.app.Application
import android.os.Looper
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.login.LoginEffectStarter
import app.login.LoginViewModel
import app.login.StorePasswordEffect
import app.sync2.LoginUseCase
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Saved credentials: the password that a log-in saved through the credential manager is offered when the log-in opens,
 * and the one the user picks fills the form (the credential sheet is stubs/credentials' stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class LoginCredentialsTest {

    @Test
    fun theLoginOffersTheSavedPasswordAndTheFormTakesIt() {
        // The sign-in that follows the offer reaches the backend replacement server.
        System.setProperty("backend.url", backend.BackendServer(0, File("target/backend-mail-test.txt")).start().url)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val c = AppComponent(ApplicationContextModule(app))
        // Set before any credential manager call in this test.
        credentials.ShadowCredentialManager.choice = "accept"
        // Invoked with the runBlocking scope, so the password is stored before the view model
        // exists.
        runBlocking { StorePasswordEffect(CredentialManager.create(app), app, CreatePasswordRequest("erika@example.com", "Secret-2026!"))(this) }
        val viewModel = LoginViewModel(
            LoginUseCase(c.noAuthApiClientProvider.get(), c.appSettingsStoreProvider.get(), c.apiClientProvider.get(),
                c.screenNavigatorProvider.get(), c.loginStateStoreProvider.get(), c.createPreferenceStore()),
            c.navigator.get(), c.uiStateHolder.get(), c.settingsRepository.get(),
            SavedStateHandle(mapOf("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__" to Screen.Login(false))),
            c.resourceProvider(), c.authStateHolder.get(),
        )
        // The effect starts here. Idling the main looper lets the credential offer finish and fill
        // the form before the assertions.
        LoginEffectStarter(viewModel, app, 1)()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("erika@example.com" to "Secret-2026!", viewModel.liveState.value.let { it.email to it.password })
        // Besides filling the form, the offer sets credentialsReceived in the saved state.
        assertEquals(true, viewModel.savedStateHandle.get<Boolean>("credentialsReceived"))
    }
}
