/*
 * Shows the details of one paired accessory and routes every user action on it back to
 * AccessoryDetailsViewModel. AccessoryDetailsScreen collects the view model's state and owns the
 * disconnect dialog flag itself, while viewModel.showResetDialog drives the reset dialog. It
 * passes the state plus one callback per action into AccessoryHeader. AccessoryHeader lays out a
 * scrollable column inside a pull-to-refresh box and hands each block to the smaller composables
 * below, which receive only the state and the callbacks they need. The file-level opt-in is
 * required for the Material pull-refresh API used in AccessoryHeader.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.accessory.ui

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import com.bravenex.ralsarix.R
import android.text.format.DateUtils
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import com.bravenex.xlockprotocol.dto.XLProduct
import java.util.Locale

@Composable
fun AccessoryDetailsScreen(viewModel: AccessoryDetailsViewModel) {
    // Each new state emitted by the view model recomposes the screen, including which dialogs and
    // sections appear.
    val state by viewModel.state.collectAsState()
    // Held with rememberSaveable so the formatted text survives configuration changes; it starts
    // empty and is filled by the effect below after the first composition.
    val lastUpdatedText = rememberSaveable { mutableStateOf("") }
    // Plain remember keeps this flag only while the composable stays in composition, so an open
    // disconnect dialog is not restored after a configuration change.
    var showDisconnectDialog by remember { mutableStateOf(false) }

    // The system back handler below is the only thing that opens this dialog.
    if (showDisconnectDialog) {
        AppAlertDialog(
            title = stringResource(2131820691),
            text = stringResource(2131820690),
            confirmButton = DialogButton(stringResource(2131820866)) {
                showDisconnectDialog = false
                viewModel.onDisconnect()
            },
            dismissButton = DialogButton(stringResource(2131820688)) {
                showDisconnectDialog = false
            },
            onDismissRequest = { showDisconnectDialog = false }
        )
    }

    // Unlike the disconnect dialog, this visibility is owned by the view model; nothing here
    // clears showResetDialog, so the dialog stays up until the view model changes it.
    if (viewModel.showResetDialog) {
        // Both when expressions have no else branch, so each accessory subtype needs its own case
        // for them to compile; HandTransmitter and SmartXHandTransmitter share the same button
        // text and message.
        val confirmText = when (state.accessory) {
            is FingerScanner -> 2131823798
            is HandTransmitter -> 2131821646
            is Keypad -> 2131823797
            is SmartXHandTransmitter -> 2131821646
        }
        val message = when (state.accessory) {
            is FingerScanner -> 2131823800
            is HandTransmitter -> 2131823801
            is Keypad -> 2131823799
            is SmartXHandTransmitter -> 2131823801
        }
        AppAlertDialog(
            title = stringResource(2131821646),
            text = stringResource(message),
            confirmButton = DialogButton(stringResource(confirmText)) {
                viewModel.onResetConfirmed()
            },
            dismissButton = DialogButton(stringResource(2131820773)) {
                viewModel.onResetDismissed()
            },
            onDismissRequest = { viewModel.onResetDismissed() }
        )
    }

    // Back is intercepted only while the accessory is connected, allowed to disconnect and not
    // inactive; in every other case it falls through to default handling. The toolbar's back arrow
    // takes the separate onBackClicked path and never opens this dialog.
    BackHandler(state.isConnected && state.isAllowedToDisconnect && !state.isInactive) {
        showDisconnectDialog = true
    }

    val context = LocalContext.current
    // Keyed on lastUpdated, so the relative text is rebuilt only when that instant changes, not as
    // time passes; a null instant yields an empty string. The true argument asks DateUtils to
    // include a preposition in the phrasing.
    LaunchedEffect(state.accessory.lastUpdated) {
        lastUpdatedText.value = state.accessory.lastUpdated
            ?.let { DateUtils.getRelativeTimeSpanString(context, it.toEpochMilli(), true).toString() }
            .orEmpty()
    }

    OnLifecycleEvent(Lifecycle.Event.ON_START, null) {
        viewModel.onStart()
    }

    // AccessoryHeader receives only the current state and callbacks, never the view model itself.
    AccessoryHeader(
        state = state,
        lastUpdated = lastUpdatedText.value,
        onNavBack = { viewModel.onBackClicked() },
        handleReset = viewModel::onResetAccessoryClicked,
        onScheduleClick = viewModel::navigateToScheduleView,
        onNameEntered = viewModel::accessoryNameEntered,
        handleRename = viewModel::updateAccessoryName,
        onButtonAssignmentClick = viewModel::onButtonAssignmentClicked,
        onPermanentAccessChanged = viewModel::onPermanentAccessChanged,
        onSecurityLevelClick = viewModel::onSecurityLevelClicked,
        onConfigurationClick = viewModel::onConfigurationClicked,
        handleUserButton = viewModel::onUserButtonClicked,
        onUnlockAndOpenTutorialClick = viewModel::onUnlockAndOpenTutorialClicked,
        onIdentifyLedSignalsClick = viewModel::onIdentifyLedSignalsClicked,
        onCheckFirmwareClick = viewModel::onCheckFirmwareClicked,
        onPullToRefresh = viewModel::onPullToRefresh,
        onCreateKeycardBackupClick = viewModel::onCreateKeycardBackupClicked,
        onKeycardBackupTutorialClick = viewModel::onKeycardBackupTutorialClicked,
        onSmartXRemoteTutorialClick = viewModel::onSmartXRemoteTutorialClicked,
        handleReconnect = viewModel::onReconnectClicked
    )
}

/**
 * Stacks a Box that hosts the pull gesture, the adaptive app bar with a vertically scrolling
 * column of sections, and the refresh indicator. Sections specific to one accessory kind are
 * chosen by smart-cast checks on state.accessory.
 */
@Composable
fun AccessoryHeader(
    state: AccessoryState,
    lastUpdated: String,
    onNavBack: () -> Unit,
    handleReset: () -> Unit,
    onScheduleClick: (AccessoryScheduleEntity) -> Unit,
    onNameEntered: (String) -> Unit,
    handleRename: (Boolean) -> Unit,
    onButtonAssignmentClick: () -> Unit,
    onPermanentAccessChanged: (Boolean) -> Unit,
    onSecurityLevelClick: () -> Unit,
    onConfigurationClick: () -> Unit,
    handleUserButton: () -> Unit,
    onUnlockAndOpenTutorialClick: () -> Unit,
    onIdentifyLedSignalsClick: () -> Unit,
    onCheckFirmwareClick: () -> Unit,
    onPullToRefresh: () -> Unit,
    onCreateKeycardBackupClick: () -> Unit,
    onKeycardBackupTutorialClick: () -> Unit,
    onSmartXRemoteTutorialClick: () -> Unit,
    handleReconnect: () -> Unit
) {
    // WindowInsets.getTop returns pixels for the given density; the status bar height is converted
    // to dp so it can be added to the 56.dp refresh offset.
    val topInset = pxToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
    // The refresh indicator stops below the status bar
    val pullRefreshState = rememberPullRefreshState(state.isRefreshing, onPullToRefresh, 56.dp + topInset)
    val accessory = state.accessory

    // The pull gesture is enabled only while the accessory is connected; when it is disconnected,
    // pulling does nothing and onPullToRefresh is not called.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, accessory.isConnected)
    ) {
        // The title is the accessory name upper-cased with the device's default locale, so the
        // result depends on that locale's casing rules.
        AdaptiveTopAppBar(
            title = accessory.name.uppercase(Locale.getDefault()),
            icon = { AccessoryHeaderIcon() }
        ) {
            // The scroll state is remembered here, so the scroll position resets whenever
            // AccessoryHeader leaves composition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                AccessoryToolbar(onNavBack = onNavBack, onResetClick = handleReset)

                // ProductIcon throws for any product outside its four handled cases, so the
                // accessory's product must be one of them.
                ProductIcon(
                    product = accessory.product,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                Text(text = lastUpdated)

                AccessoryNameEntry(
                    name = accessory.name,
                    onNameEntered = onNameEntered,
                    onSave = handleRename
                )

                AccessSection(state, onButtonAssignmentClick, onPermanentAccessChanged, onScheduleClick)

                // This check also guards FingerprintSecuritySection, whose cast of state.accessory
                // to FingerScanner would throw for any other accessory kind.
                if (accessory is FingerScanner) {
                    // The section's first button receives onConfigurationClick and its value row
                    // receives onSecurityLevelClick.
                    FingerprintSecuritySection(state, onConfigurationClick, onSecurityLevelClick)
                }

                // A keypad's settings (language, sounds): onConfigurationClick opens them for keypads alone.
                if (accessory is Keypad) {
                    SegmentedButton(label = stringResource(R.string.keypad), onClick = onConfigurationClick)
                }

                // ActionButtons' onResetClick receives handleUserButton and its onPairClick
                // receives onCheckFirmwareClick; the toolbar's reset action uses handleReset
                // instead.
                ActionButtons(handleUserButton, onCheckFirmwareClick)

                AccessoryTutorials(
                    onUnlockAndOpenTutorialClick = onUnlockAndOpenTutorialClick,
                    onIdentifyLedSignalsClick = onIdentifyLedSignalsClick,
                    onSmartXRemoteTutorialClick = onSmartXRemoteTutorialClick,
                    onKeycardBackupTutorialClick = onKeycardBackupTutorialClick,
                    onCreateKeycardBackupClick = onCreateKeycardBackupClick
                )

                ReconnectButton(onClick = handleReconnect, isConnected = accessory.isConnected)
            }
        }

        // Placed after the app bar inside the Box, so the indicator draws on top of the content,
        // aligned to the top centre.
        PullRefreshIndicator(state.isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * A null message is shown as empty text. Close and OK are separate callbacks, so the caller
 * decides what each one does.
 */
@Composable
fun InfoDialog(
    message: String?,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    SecureDialog(
        title = { DialogCloseButton(onClick = onCloseClick) },
        content = {
            Text(message.orEmpty(), textAlign = TextAlign.Center)
            DefaultButton(onClick = onConfirmClick) { Text(stringResource(R.string.ok)) }
        }
    )
}

/**
 * The first button calls onPrimary, which AccessoryHeader wires to onButtonAssignmentClick; the
 * switch reflects hasPermanentAccess and reports changes through onPermanent.
 */
@Composable
fun AccessSection(
    viewModel: AccessoryState,
    onPrimary: () -> Unit,
    onPermanent: (Boolean) -> Unit,
    onSchedule: (AccessoryScheduleEntity) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SegmentedButton(
            label = stringResource(2131822390),
            onClick = onPrimary
        )
        HorizontalDivider()
        SwitchEntry(stringResource(2131824184), viewModel.hasPermanentAccess, onPermanent)
        // Schedules appear only while hasPermanentAccess is false, with an animated enter and exit
        // whenever that value flips.
        AnimatedVisibility(visible = !viewModel.hasPermanentAccess) {
            ScheduleViewEntry(
                schedules = viewModel.allSchedules,
                onScheduleViewClick = onSchedule
            )
        }
    }
}

/**
 * Only HandTransmitter, FingerScanner, Keypad and SmartXRemote map to a drawable. Any other
 * XLProduct throws a RuntimeException during composition.
 */
@Composable
fun ProductIcon(
    product: XLProduct,
    modifier: Modifier
) {
    // size fixes the box at 200dp, and the image then fills that box.
    Box(modifier = modifier.size(200.dp).fillMaxWidth()) {
        val image = when (product) {
            XLProduct.HandTransmitter -> 2131231530
            XLProduct.FingerScanner -> 2131231529
            XLProduct.Keypad -> 2131231537
            XLProduct.SmartXRemote -> 2131231531
            else -> throw RuntimeException("Unhandled accessory type $product")
        }

        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun ActionButtons(
    onResetClick: () -> Unit,
    onPairClick: () -> Unit
) {
    Column {
        SegmentedButton(
            label = stringResource(2131822494),
            onClick = onResetClick
        )
        HorizontalDivider()
        SegmentedButton(
            label = stringResource(2131820969),
            onClick = onPairClick
        )
        HorizontalDivider()
    }
}

/**
 * Has the same layout and behaviour as InfoDialog: a close button in the title slot, the message
 * (empty when null) and a single OK button.
 */
@Composable
fun ConfirmationDialog(
    message: String?,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    SecureDialog(
        title = { DialogCloseButton(onClick = onCloseClick) },
        content = {
            Text(message.orEmpty(), textAlign = TextAlign.Center)
            DefaultButton(onClick = onConfirmClick) { Text(stringResource(R.string.ok)) }
        }
    )
}

/**
 * Precondition: state.accessory must be a FingerScanner, because the cast below throws otherwise.
 * The first button calls onPrimary, and the value row showing the current security level calls
 * onCancel.
 */
@Composable
fun FingerprintSecuritySection(
    state: AccessoryState,
    onPrimary: () -> Unit,
    onCancel: () -> Unit
) {
    Column {
        SegmentedButton(
            label = stringResource(2131822450),
            onClick = onPrimary
        )
        HorizontalDivider()

        // The when covers Low, Medium and High with no else branch, so any new
        // FingerprintSecurityLevel value needs a case here for the code to compile.
        val string = when ((state.accessory as FingerScanner).securityLevel) {
            FingerprintSecurityLevel.Low -> stringResource(2131821508)
            FingerprintSecurityLevel.Medium -> stringResource(2131821516)
            FingerprintSecurityLevel.High -> stringResource(2131821191)
        }

        // The row's enabled flag follows accessory.isConnected, so it changes with the connection
        // state on each recomposition.
        ValueEntry(
            stringResource(2131822421),
            string,
            enabled = state.accessory.isConnected,
            onClick = onCancel
        )
    }
}
