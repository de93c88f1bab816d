/*
 * Builds the step-by-step share-access flow with Jetpack Compose. ShareAccessScreen collects the
 * view model's permission state and hands it, with the view model's callbacks, to
 * ShareAccessContent. ShareAccessContent draws one section for the current step key that
 * BackStackScreen passes in. Each choice section stores nothing of its own: it shows a nullable
 * Boolean as two option buttons and reports taps back through a callback, so the view model is the
 * only owner of every answer. The summary and success steps list the options answered true, and
 * the only local state is whether the cancel confirmation dialog is open.
 */
@file:JvmName("ShareAccessComposables")

package com.bravenex.ralsarix.screen.access.share

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import backstack.BackStackState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario
import app.ui.screens.StatusScreenContent
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.OutlinedButton
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import dialogs.DialogButton
import navigation.BackStackScreen
import androidx.compose.material3.MaterialTheme
import app.screen.PermissionState
import ui.theme.ColorPalette as AppColors
import ui.theme.LocalInsets

/**
 * Full-width outlined button that places an icon and a label side by side, and marks the chosen
 * option with a 1 dp border in the theme's primary colour. Both slots are drawn in the order icon
 * then content. Clicks go straight to onClick, and enabled defaults to true, so no caller here
 * disables an option.
 */
@Composable
fun OptionButton(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    enabled: Boolean = true
) {

    // A null border asks OutlinedButton to draw no outline, so only the selected option is
    // outlined and the other looks flat.
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = LocalInsets.current.horizontalPadding),
        onClick = onClick,
        enabled = enabled,
        border = if (selected) BorderStroke(1.dp, MaterialTheme.colorScheme.primary) else null,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically, content = {
                icon.invoke()
                content.invoke()
            })
        }
    )
}

/**
 * Keypad step: asks whether the lock may be opened with a keypad code. selectedOption is
 * tri-state: true marks the first button, false marks the second, and null marks neither and keeps
 * Next disabled. Each tap passes its fixed value to onSelectOption, so tapping the chosen button
 * again does not clear the choice.
 */
@Composable
fun ColumnScope.PinAccessSection(
    title: String,
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    RowSpacer()
    // title is the headline from resources, and the caller's title parameter becomes the subtitle;
    // ShareAccessContent passes the lock name here.
    HeadlineWithSubtitle(
        title = stringResource(R.string.share_access_pinaccess_headline),
        subtitle = title,
    )
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.share_access_pinaccess_text))
    RowSpacer()
    // Comparing with true, not testing the nullable value directly, is what makes a null answer
    // draw both buttons unselected.
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(Ui.keypad(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_pinaccess1))
        },
    )
    RowSpacer(8.dp)
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.fingerprint(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_pinaccess2))
        },
    )
    // The weighted spacer fills the remaining height of the enclosing Column, which pushes the
    // Next button to the bottom of the step. It works only because this is a ColumnScope
    // extension.
    ColumnWeightSpacer()
    RowSpacer()
    // Next only calls onNextClicked and passes no answer, so the view model must already hold the
    // choice made through onSelectOption. It is enabled only when the choice is not null.
    TextButton(
        stringResource(R.string.button_next),
        onClick = onNextClicked,
        enabled = selectedOption != null
    )
}

/**
 * Temporary-access step. It follows the same layout and tri-state rules as the keypad step, plus a
 * grey 12 sp line that states the duration. true selects the clock option and false selects the
 * lock option.
 */
@Composable
fun ColumnScope.TemporaryAccessSection(
    title: String,
    selectedOption: Boolean?,
    duration: Int,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.share_access_temporaryaccess_headline),
        subtitle = title,
    )
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.share_access_temporaryaccess_text))
    ColumnHalfSpacer()
    // The duration is turned into a string before it goes into the format resource, so the
    // resource placeholder receives text. For example, a duration of 7 passes "7".
    StyledText(
        stringResource(R.string.share_access_temporaryaccess_duration, duration.toString()),
        color = AppColors.Grey,
        fontSize = 12.sp,
    )
    ColumnHalfSpacer()
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(Ui.clock(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_temporaryaccess1))
        },
    )
    RowSpacer(8.dp)
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.lock(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_temporaryaccess2))
        },
    )
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(
        stringResource(R.string.button_next),
        onClick = onNextClicked,
        enabled = selectedOption != null
    )
}

/**
 * Admin-level step with the same two-button, tri-state pattern: true picks the lock option and
 * false picks the admin option. The headline reuses the temporary-access headline resource, and
 * only the body text and option labels are specific to this step.
 */
@Composable
fun ColumnScope.AdminAccessSection(
    title: String,
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.share_access_temporaryaccess_headline),
        subtitle = title,
    )
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.share_access_adminlevel_text))
    RowSpacer()
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(Ui.lock(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_adminlevel1))
        },
    )
    RowSpacer(8.dp)
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.admin(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_adminlevel2))
        },
    )
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(
        stringResource(R.string.button_next),
        onClick = onNextClicked,
        enabled = selectedOption != null
    )
}

/**
 * Remote-access step. true selects the globe option and false selects the remote option, and the
 * layout and enabling rule for Next are the same as in the other choice sections.
 */
@Composable
fun ColumnScope.RemoteAccessSection(
    title: String,
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.share_access_temporaryaccess_headline),
        subtitle = title,
    )
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.share_access_remoteaccess_text))
    RowSpacer()
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(Ui.globe(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_remoteaccess1))
        },
    )
    RowSpacer(8.dp)
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.remote(), null) },
        content = {
            StyledText(stringResource(R.string.share_access_options_remoteaccess2))
        },
    )
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(
        stringResource(R.string.button_next),
        onClick = onNextClicked,
        enabled = selectedOption != null
    )
}

/**
 * Usage-scenario step. The first option's label is fixed, and the second option's label depends on
 * the lock's Scenario. The same true/false/null rules apply as in the other sections.
 */
@Composable
fun ColumnScope.ScenarioAccessSection(
    title: String,
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
    scenario: Scenario,
) {
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.share_access_temporaryaccess_headline),
        subtitle = title,
    )
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.share_access_usagescenario_text))
    RowSpacer()
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(Ui.person(), null) },
        content = {
            StyledText(
                stringResource(R.string.share_access_options_usagescenario1)
            )
        },
    )
    RowSpacer(8.dp)
    // The when covers all four Scenario values shown, and picks the second button's label from a
    // resource for each one except Mosi.
    val text = when (scenario) {
        Scenario.Hasi -> stringResource(R.string.share_access_options_usagescenario_hasi)
        // Composing this step with Scenario.Mosi throws an IllegalStateException during
        // composition, so the flow must never show this step for that scenario.
        Scenario.Mosi -> error("Not reachable for mosi locks")
        Scenario.Lanlavel -> stringResource(R.string.share_access_options_usagescenario_lanlavel)
        Scenario.Bordo6000AFP -> stringResource(R.string.share_access_options_usagescenario_bordo)
    }
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.lock(), null) },
        content = {
            StyledText(text)
        },
    )
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(
        stringResource(R.string.button_next),
        onClick = onNextClicked,
        enabled = selectedOption != null
    )
}

/**
 * App-usage step: true selects the phone option and false selects the phone-off option. Its
 * headline, text and labels come from the login_permission resources, not the share_access ones.
 */
@Composable
fun ColumnScope.AppAccessSection(
    title: String,
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    RowSpacer()
    HeadlineWithSubtitle(
        title = stringResource(R.string.login_permission_app_headline),
        subtitle = title,
    )
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.login_permission_app_text))
    RowSpacer()
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(Ui.phone(), null) },
        content = {
            StyledText(stringResource(R.string.login_permission_app_option1))
        },
    )
    RowSpacer(8.dp)
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.phoneOff(), null) },
        content = {
            StyledText(stringResource(R.string.login_permission_app_option2))
        },
    )
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(
        stringResource(R.string.button_next),
        onClick = onNextClicked,
        enabled = selectedOption != null
    )
}

/**
 * Connects the view model to the stateless ShareAccessContent. It passes the serial as the lock
 * name, the step state that drives the back stack, and method references for every callback, so
 * every user action ends in a view model method.
 */
@Composable
fun ShareAccessScreen(viewModel: ShareAccessViewModel2) {
    // collectAsState recomposes this screen each time permissionState emits, and each new value
    // flows down to whichever section is showing.
    val state by viewModel.permissionState.collectAsState()
    ShareAccessContent(
        state = state,
        scenario = viewModel.scenario,
        lockName = viewModel.lockSerial,
        backStackState = viewModel.stepState,
        onNextClicked = viewModel::onNextClicked,
        onCancelFlowClicked = viewModel::onCancelClicked,
        onUseAccessoriesChanged = viewModel::onUseAccessoriesChanged,
        onUseKeypadCodeChanged = viewModel::onUseKeypadCodeChanged,
        onUseFingerPrintChanged = viewModel::onUseFingerPrintChanged,
        onAllowAppUsageChanged = viewModel::onAllowAppUsageChanged,
        onAddAdminRightsChanged = viewModel::onAddAdminRightsChanged,
        onPermanentAccessGrantedChanged = viewModel::onPermanentAccessGrantedChanged,
        onBackClicked = viewModel::onBackClicked,
    )
}

/**
 * Renders the cancel confirmation dialog, when it is open, and the back-stack frame whose content
 * switches on the current step key. Each choice step reads its own field from state and writes it
 * back through its matching callback. All steps share onNextClicked, so the view model decides
 * which step comes next.
 */
@Composable
fun ShareAccessContent(
    state: PermissionState,
    scenario: Scenario,
    lockName: String,
    backStackState: BackStackState,
    onNextClicked: () -> Unit,
    onCancelFlowClicked: () -> Unit,
    onUseAccessoriesChanged: (Boolean) -> Unit,
    onUseKeypadCodeChanged: (Boolean) -> Unit,
    onUseFingerPrintChanged: (Boolean) -> Unit,
    onAllowAppUsageChanged: (Boolean) -> Unit,
    onAddAdminRightsChanged: (Boolean) -> Unit,
    onPermanentAccessGrantedChanged: (Boolean) -> Unit,
    onBackClicked: () -> Unit,
) {
    // remember keeps the flag across recompositions but not after this composable leaves the
    // composition, so the dialog starts closed each time the screen is entered.
    var showCancelDialog by remember { mutableStateOf(false) }

    // The dialog is composed outside BackStackScreen, so it shows on top of whatever step is
    // current. In this function, only the summary step's cancel action opens it.
    if (showCancelDialog) {
        StatusScreenContent(
            onDismissRequest = { showCancelDialog = false },
            text = stringResource(R.string.share_access_cancel_text),
            confirmButton = DialogButton(stringResource(R.string.button_yes)) {
                // The flag is reset before onCancelFlowClicked runs, so the dialog closes even if
                // the cancel handler leaves this screen on display.
                showCancelDialog = false
                onCancelFlowClicked()
            },
            dismissButton = DialogButton(stringResource(R.string.button_no)) { showCancelDialog = false },
            title = stringResource(R.string.share_access_cancel_title),
        )
    }
    // BackStackScreen supplies the current step key as the content lambda's parameter, and it
    // receives onBackClicked for back navigation.
    BackStackScreen(
        backStackState = backStackState,
        onBackClicked = onBackClicked,
        modifier = Modifier.fillMaxSize(),
        content2 = {
            Column(modifier = Modifier.padding(LocalInsets.current.contentPadding)) {
                // The weight lets this inner column take the full remaining height, which the
                // sections' own weighted spacers need to push Next to the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    // Only the step keys matched here render anything; any other key leaves the
                    // content area empty.
                    when (it) {
                        // The accessory step reads useAccessories and reports through
                        // onUseAccessoriesChanged; the lock name goes in as lockName, not title.
                        SHARE_ACCESS_STEP_ACCESSORIES ->
                            AccessorySection(
                                selectedOption = state.useAccessories,
                                onSelectOption = onUseAccessoriesChanged,
                                onNextClicked = onNextClicked,
                                lockName = lockName,
                            )

                        SHARE_ACCESS_STEP_KEYPADCODE ->
                            PinAccessSection(
                                selectedOption = state.useKeypadCode,
                                onSelectOption = onUseKeypadCodeChanged,
                                onNextClicked = onNextClicked,
                                title = lockName,
                            )

                        SHARE_ACCESS_STEP_FINGERPRINT ->
                            FingerPrintSection(
                                selectedOption = state.useFingerPrint,
                                onSelectOption = onUseFingerPrintChanged,
                                onNextClicked = onNextClicked,
                                title = lockName
                            )

                        SHARE_ACCESS_STEP_ALLOWAPPUSAGE ->
                            AppAccessSection(
                                selectedOption = state.allowAppUsage,
                                onSelectOption = onAllowAppUsageChanged,
                                onNextClicked = onNextClicked,
                                title = lockName,
                            )

                        SHARE_ACCESS_STEP_ADDADMINRIGHTS ->
                            AdminAccessSection(
                                selectedOption = state.addAdminRights,
                                onSelectOption = onAddAdminRightsChanged,
                                onNextClicked = onNextClicked,
                                title = lockName,
                            )

                        SHARE_ACCESS_STEP_USAGESCENARIO ->
                            ScenarioAccessSection(
                                selectedOption = state.usageScenario,
                                onSelectOption = onAllowAppUsageChanged,
                                onNextClicked = onNextClicked,
                                title = lockName,
                                scenario = scenario,
                            )

                        SHARE_ACCESS_STEP_REMOTEACCESS ->
                            RemoteAccessSection(
                                selectedOption = state.useRemoteAccess,
                                onSelectOption = onUseKeypadCodeChanged,
                                onNextClicked = onNextClicked,
                                title = lockName,
                            )

                        // The duration is fixed at 7 here and is not read from state or from the
                        // view model.
                        SHARE_ACCESS_STEP_TEMPORARYACCESS -> {
                            TemporaryAccessSection(
                                selectedOption = state.permanentAccessGranted,
                                onSelectOption = onPermanentAccessGrantedChanged,
                                onNextClicked = onNextClicked,
                                title = lockName,
                                duration = 7,
                            )
                        }

                        // Summary step: lists only the permissions the user answered true. An
                        // answer of false or null leaves its entry out, so an empty list is
                        // possible if every answer was no.
                        SHARE_ACCESS_STEP_SUMMARY -> {
                            // Each entry pairs an icon with reminder text, in a fixed order:
                            // accessories, keypad, fingerprint, app usage, admin rights, remote
                            // access. permanentAccessGranted and usageScenario add no entry. For
                            // example, if useKeypadCode and addAdminRights are true, the list
                            // holds the keypad entry and then the admin entry.
                            val permissions = buildList {
                                // The == true comparison treats a null answer the same as false.
                                if (state.useAccessories == true) {
                                    add(
                                        BluetoothSync to
                                                stringResource(R.string.share_access_reminder_bluetooth)
                                    )
                                }
                                if (state.useKeypadCode == true) {
                                    add(
                                        Ui.keypad() to
                                                stringResource(R.string.share_access_reminder_pinaccess)
                                    )
                                }
                                if (state.useFingerPrint == true) {
                                    add(
                                        Ui.fingerprint() to
                                                stringResource(R.string.share_access_reminder_fingerprint)
                                    )
                                }
                                if (state.allowAppUsage == true) {
                                    add(RemoteIcon to stringResource(R.string.share_access_reminder_appaccess))
                                }
                                if (state.addAdminRights == true) {
                                    add(
                                        Ui.admin() to
                                                stringResource(R.string.share_access_reminder_adminrights)
                                    )
                                }
                                if (state.useRemoteAccess == true) {
                                    add(
                                        Ui.remote() to
                                                stringResource(R.string.share_access_reminder_remoteaccess)
                                    )
                                }
                            }
                            // Next from the summary calls the shared onNextClicked. Cancel does
                            // not call the view model directly; it only opens the confirmation
                            // dialog. isSubmitting is passed through so the summary can reflect an
                            // ongoing submission.
                            ShareAccessSummaryComposable(
                                permissions = permissions,
                                lockName = lockName,
                                onNextClicked = onNextClicked,
                                onCancelClicked = {
                                    showCancelDialog = true
                                },
                                isSubmitting = state.isSubmitting,
                            )
                        }

                        // Success step: it builds the same filtered list in the same order as the
                        // summary, but uses the "done" wording for each reminder.
                        SHARE_ACCESS_STEP_SUCCESS -> {
                            // The list is rebuilt on each recomposition from the current state, so
                            // it matches whatever answers the view model holds when this step
                            // shows.
                            val permissions = buildList {
                                if (state.useAccessories == true) {
                                    add(
                                        BluetoothSync to
                                                stringResource(R.string.share_access_reminder_done_bluetooth)
                                    )
                                }
                                if (state.useKeypadCode == true) {
                                    add(
                                        Ui.keypad() to
                                                stringResource(R.string.share_access_reminder_done_pinaccess)
                                    )
                                }
                                if (state.useFingerPrint == true) {
                                    add(
                                        Ui.fingerprint() to
                                                stringResource(R.string.share_access_reminder_done_fingerprint)
                                    )
                                }
                                if (state.allowAppUsage == true) {
                                    add(
                                        RemoteIcon to
                                                stringResource(R.string.share_access_reminder_done_appaccess)
                                    )
                                }
                                if (state.addAdminRights == true) {
                                    add(
                                        Ui.admin() to
                                                stringResource(R.string.share_access_reminder_done_adminrights)
                                    )
                                }
                                if (state.useRemoteAccess == true) {
                                    add(
                                        Ui.remote() to
                                                stringResource(R.string.share_access_reminder_done_remoteaccess)
                                    )
                                }
                            }
                            // Done reuses onNextClicked, so finishing the flow is also decided by
                            // the view model.
                            ShareAccessSuccessComposable(
                                permissions = permissions,
                                lockName = lockName,
                                onDoneClicked = onNextClicked,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * The top bar of the invitation screen's frame (InviteScreenKt.InviteSection) where its caller
 * gives none: an empty centred bar.
 */
@JvmField
val defaultActions: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(-1035861458, false,
        object : (androidx.compose.runtime.Composer, Int) -> Unit {
            // The opt-in is needed because CenterAlignedTopAppBar is an experimental Material 3
            // API. The bar's title slot is empty, so it draws with no text or actions.
            @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
            override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
                @Suppress("UNCHECKED_CAST")
                (@Composable { androidx.compose.material3.CenterAlignedTopAppBar(title = {}) }
                    as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
            }
        })
