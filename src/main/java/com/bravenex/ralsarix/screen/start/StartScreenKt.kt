/*
 * Entry point of the start screen. It builds remembered click handlers from the two view models
 * and the current context, then passes them with the scenario to a scaffold. The scaffold shows
 * the bottom-bar and body composables, and it receives only plain values and callbacks, never a
 * view model.
 */
@file:JvmName("StartScreenKt")

package com.bravenex.ralsarix.screen.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.abus.ui.ActionHandler
import app.recalibrate.ScreenActionLambda
import app.ui4.AbusScreen
import com.bravenex.ralsarix.activity.ActivityViewModel

@Composable
fun StartScreen(
    screenConfiguration: StartViewModel.Scenario,
    activityViewModel: ActivityViewModel,
    vm: StartViewModel
) {
    val context = LocalContext.current

    // Keyed on context, so the same handler survives recompositions and is rebuilt only when the
    // context changes. The call is wrapped in a lambda to match the callback type.
    val onBottomBarClick: () -> Unit = remember(context) { ActionHandler(context, 17).let { h -> { h() } } }

    // Each handler is remembered under the values it captures. A new view model or scenario
    // therefore rebuilds only the handlers that use it.
    StartScaffold(
        scenario = screenConfiguration,
        onBottomBarClick = onBottomBarClick,
        onRegistrationClick = remember(activityViewModel) { RegistrationClickFunction(activityViewModel) },
        onLoginClicked = remember(vm) { LoginClickFunction(vm) },
        onFooterClick = remember(vm, screenConfiguration) { ScreenActionLambda(27, vm, screenConfiguration).let { h -> { h() } } }
    )
}

@Composable
fun StartScaffold(
    scenario: StartViewModel.Scenario,
    onBottomBarClick: () -> Unit,
    onRegistrationClick:  () -> Unit,
    onLoginClicked:  () -> Unit,
    onFooterClick: () -> Unit
) {
    AbusScreen(
        bottomBar = { StartScreenContent(onBottomBarClick) },
        content = { StartScreenBody(scenario, onLoginClicked, onRegistrationClick, onFooterClick) }
    )
}
