/*
 * Builds the screens of a bridge setup wizard in Compose. Every screen function except
 * wizardContent paints the same full-size themed background with screen padding. It then hands
 * that modifier, with a header and footer pair from BridgeSettingConstants, to
 * AuthScreens.showVisual. Screens with user actions pass a content lambda that forwards their
 * callbacks, while the static ones pass a constant content value. wizardContent instead
 * cross-fades between step bodies whenever state.screenState changes, and a DragAndDropEvent
 * extension exposes the drop point as an Offset.
 */
@file:JvmName("BridgeWizardScreens")

package app.ui3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import app.bridge.wizard.BridgeSettingConstants
import app.bridge.wizard.CloudLinked
import app.bridge.wizard.CloudLinking
import app.bridge.wizard.WifiError
import app.layout.screenPadding
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardState
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
fun introScreen(
    onAction: () -> Unit,
) {
    // Modifier order matters here: fillMaxSize comes first so the background covers the whole
    // screen, and screenPadding comes after background so the padding insets the content without
    // leaving an unpainted margin. The other screens repeat this chain.
    val scenarioModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(scenarioModifier, header = BridgeSettingConstants.introHeader, footer = BridgeSettingConstants.introFooter) {
        IntroContent(onAction)
    }
}

@Composable
fun actionScreen(
    onAction: () -> Unit,
) {
    val actionModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(actionModifier, header = BridgeSettingConstants.actionHeader, footer = BridgeSettingConstants.actionFooter) {
        ActionContent(onAction)
    }
}

@Composable
fun infoScreen() {
    val infoModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    // No callbacks here: the body comes from a constant rather than a lambda, so this screen gives
    // the user nothing to trigger.
    AuthScreens.showVisual(infoModifier, header = BridgeSettingConstants.infoHeader, footer = BridgeSettingConstants.infoFooter, content = BridgeSettingConstants.infoContent)
}

@Composable
fun wizardContent(
    state: BridgeWizardState,
    onBridgeNameEntered: (String) -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onTryLaterClicked: () -> Unit,
) {
    val stateContentModifier = Modifier.fillMaxSize(1f)
    // Keyed on state.screenState only, so changes to other fields of state recompose the current
    // step without animating. During a fade, both the outgoing and the incoming step are composed
    // at once; each gets its own screenState but the same, latest state object.
    AnimatedContent(
        targetState = state.screenState,
        modifier = stateContentModifier,
        transitionSpec = remember { { fadeIn() togetherWith fadeOut() } },
        label = "wizardState",
    ) { screenState ->
        WizardStepContent(screenState, state, onBridgeNameEntered, onPrimaryButtonClicked, onTryLaterClicked)
    }
}

@Composable
fun productScreen(
    text: String,
    product: XLProduct,
    secondaryText: String,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    val productModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(productModifier, header = BridgeSettingConstants.productHeader, footer = BridgeSettingConstants.productFooter) {
        ProceedPanelContent(text, onPrimaryAction, onSecondaryAction)
    }
}

@Composable
fun scenarioScreen(
    cloudLinked: CloudLinked,
    scenario: BridgeWizardScenario,
    primaryText: String,
    secondaryText: String,
    onScenarioClicked: (String) -> Unit,
    scenarioClick: () -> Unit,
) {
    val stemModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(stemModifier, header = BridgeSettingConstants.scenarioHeader, footer = BridgeSettingConstants.scenarioFooter) {
        // The two click callbacks have different types, a String handler and a no-argument one, so
        // the compiler catches them being passed in swapped positions.
        WizardPageContent(scenario, secondaryText, cloudLinked, primaryText, onScenarioClicked, scenarioClick)
    }
}

@Composable
fun errorScreen(
    state: CloudLinking,
) {
    val errorModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(errorModifier, header = BridgeSettingConstants.errorHeader, footer = BridgeSettingConstants.errorFooter) {
        // ErrorContent receives the CloudLinking state itself, so what it renders depends on that
        // state; this screen adds no callbacks.
        ErrorContent(state)
    }
}

@Composable
fun retryScreen(
    error: WifiError,
    onRetry: () -> Unit,
) {
    val retryModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(retryModifier, header = BridgeSettingConstants.retryHeader, footer = BridgeSettingConstants.retryFooter) {
        // RetryContent gets both the WifiError and onRetry; this function does no retry work
        // itself.
        RetryContent(error, onRetry)
    }
}

@Composable
fun skipScreen(
    onAction: () -> Unit,
) {
    val skipModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(skipModifier, header = BridgeSettingConstants.skipHeader, footer = BridgeSettingConstants.skipFooter) {
        SkipContent(onAction)
    }
}

@Composable
fun progressScreen() {
    val progressModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    // Like infoScreen, the progress and success screens use constant content and take no
    // callbacks, so moving past them depends on the caller composing something else.
    AuthScreens.showVisual(progressModifier, header = BridgeSettingConstants.progressHeader, footer = BridgeSettingConstants.progressFooter, content = BridgeSettingConstants.progressContent)
}

@Composable
fun successScreen() {
    val scenarioModifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background, RectangleShape).screenPadding()
    AuthScreens.showVisual(scenarioModifier, header = BridgeSettingConstants.successHeader, footer = BridgeSettingConstants.successFooter, content = BridgeSettingConstants.successContent)
}

/**
 * Recomputed on every read: it converts to the platform DragEvent and copies its x and y floats
 * into an Offset, so the position is in the coordinate space of that platform event.
 */
val DragAndDropEvent.dragEventPosition: Offset
    get() {
        val event = toAndroidDragEvent()
        return Offset(event.x, event.y)
    }
