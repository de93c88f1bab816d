package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.keypad.ScreenContent
import app.recalibrate.LockUiState

/**
 * The lock's drive settings as one screen body (app.accessory.user.ScreenContentLambda kind 1 is
 * its restart lambda): a scrolling column with the content of app.keypad.ScreenContent kind 2
 * (firmware row, driving speed, tilt position, the three cards).
 */
object OnboardingButtons {
    @Composable
    @JvmStatic
    fun Content(
        state: LockUiState,
        onDrivingSpeedSelect: Function1<*, *>,
        onTiltPositionChange: Function1<*, *>,
        onFirmwareClick: () -> Unit,
        onFirstCardClick: () -> Unit,
        onSecondCardClick: () -> Unit,
        onThirdCardClick: () -> Unit,
    ) {
        val content = ScreenContent(state, onFirmwareClick, onDrivingSpeedSelect, onTiltPositionChange, onFirstCardClick, onSecondCardClick, onThirdCardClick)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { content(this, currentComposer, 0) }
    }
}
