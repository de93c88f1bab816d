/*
 * Builds the settings page and the time-block sharing step. The composable SettingsScreen turns a
 * SettingsState into sectioned rows whose taps call the matching callbacks; the toggles send the
 * inverse of the current state value. The export row runs through a document-creation launcher
 * whose result feeds onLogFileCreated. The plain SettingsScreen overload runs the composable one
 * inside a Composer its caller supplies. ShareTimeBlocksScreen turns the view model's session flow
 * into a list of ScheduleDto and hands it, with the view model's handlers, to
 * TimeBlockConfirmDialog, which keeps local state only for its cancel confirmation.
 */
@file:JvmName("SettingsScreenKt")

package app.ui.screens2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ExitToApp
import androidx.compose.material.icons.automirrored.rounded.Help
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Password
import androidx.compose.material.icons.rounded.People
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Preview
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.settings.SettingsState
import app.ui4.HeadlineBlock
import app.ui4.StyledText
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel
import app.ui.screens2.DialogButton
import kotlinx.coroutines.flow.map

/**
 * [SettingsScreen] in the call form of its Java caller (SettingsScreenKt3.SettingsScreen): the
 * caller's composer and one changed mask after the state and the sixteen callbacks.
 */
fun SettingsScreen(
    state: SettingsState,
    onChangeUserDataClicked: () -> Unit,
    onHelpAndSupportClicked: () -> Unit,
    onNotificationSettingsClicked: () -> Unit,
    onLogFileCreated: (Uri, android.content.Context) -> Unit,
    onHubClicked: () -> Unit,
    onAboutUseClicked: () -> Unit,
    onTermsOfUseClicked: () -> Unit,
    onLegalNotesClicked: () -> Unit,
    onFAQClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    onChangePinClicked: () -> Unit,
    onAppMetricsChanged: (Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
    onBackendSyncConfirmationChanged: (Boolean) -> Unit,
    onClearLogsClicked: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The composable lambda is cast to a plain function of a Composer and an Int and called
    // directly with the caller's composer and 0, so the composable SettingsScreen below runs
    // inside the caller's composition; the incoming changed value is left unused.
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        SettingsScreen(
            state, onChangeUserDataClicked, onHelpAndSupportClicked, onNotificationSettingsClicked, onLogFileCreated,
            onHubClicked, onAboutUseClicked, onTermsOfUseClicked, onLegalNotesClicked, onFAQClicked, onPrivacyPolicyClicked,
            onLogoutClicked, onChangePinClicked, onAppMetricsChanged, onDeleteAccount, onBackendSyncConfirmationChanged,
            onClearLogsClicked,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/**
 * Stateless settings page: every row only reports a tap through its callback (the log export row
 * first asks for the document), and the two toggles read their value from state, so nothing changes
 * on screen until the caller passes a new SettingsState.
 */
@Composable
fun SettingsScreen(
    state: SettingsState,
    onChangeUserDataClicked: () -> Unit,
    onHelpAndSupportClicked: () -> Unit,
    onNotificationSettingsClicked: () -> Unit,
    onLogFileCreated: (Uri, android.content.Context) -> Unit,
    onHubClicked: () -> Unit,
    onAboutUseClicked: () -> Unit,
    onTermsOfUseClicked: () -> Unit,
    onLegalNotesClicked: () -> Unit,
    onFAQClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    onChangePinClicked: () -> Unit,
    onAppMetricsChanged: (Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
    onBackendSyncConfirmationChanged: (Boolean) -> Unit,
    onClearLogsClicked: () -> Unit
    ){
    // The context is read here during composition because the result callback runs later, outside
    // composition, where LocalContext cannot be read; the callback closes over this value.
    val context = LocalContext.current
    // The launcher is created on every composition and remembered across recompositions.
    // CreateDocument with the text/plain type opens the system picker to create a new document;
    // the result is that document's Uri, or null if the user backs out, in which case nothing is
    // reported.
    val logFileLauncher = rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.CreateDocument("text/plain"),
        onResult = { uri ->
            uri?.let {
                onLogFileCreated(it, context)
            }
        })
    // HeadlineBlock supplies the page title and subtitle; every row goes into the one Column
    // passed as its content.
    HeadlineBlock(
        title = stringResource(R.string.settings_pagetitle),
        subtitle = stringResource(R.string.settings_subtitle)
    ) {
        // Padding comes before verticalScroll, so the 12 dp border stays fixed while the rows
        // scroll inside it.
        Column(modifier = Modifier
            .padding(12.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()) {
            // Each section repeats the same pattern: a half spacer, a section Headline and a
            // full-width Divider under it.
            RowHalfSpacer()
            // also here only runs the Divider right after the Headline, so it is laid out beneath
            // it in the Column; the Headline's result is not used.
            Headline(text = stringResource(R.string.settings_section_userdata),
                style = AppTheme.colors2.headline2).also {
                Divider(Modifier.fillMaxWidth())
            }
            // The account row shows state.userNameAsEmail as its value; the whole row, icons
            // included, is clickable and reports onChangeUserDataClicked.
            SettingsListItem(
                modifier = Modifier.clickable { onChangeUserDataClicked() },
                fieldValue = state.userNameAsEmail,
                detail = stringResource(R.string.settings_accountname_detail)) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Person, stringResource(R.string.settings_accountname_help))
                }
                ListIcon {
                    Icon(Icons.Rounded.Edit, stringResource(R.string.settings_accountname_help))
                }
            }
            // The password row never shows a stored value, only a fixed placeholder string, and
            // taps report onChangePinClicked.
            SettingsListItem(
                modifier = Modifier.clickable { onChangePinClicked() },
                fieldValue = stringResource(R.string.settings_password_placeholder),
                detail = stringResource(R.string.settings_password_detail)) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Password, stringResource(R.string.settings_password_help))
                }
                ListIcon {
                    Icon(Icons.Rounded.Edit, stringResource(R.string.settings_password_help))
                }
            }
            RowHalfSpacer()
            Headline(text = stringResource(R.string.settings_section_notifications),
                style = AppTheme.colors2.headline2).also {
                Divider(Modifier.fillMaxWidth())
            }
            // The notifications row carries a left icon, an edit icon and a right chevron, and
            // opens nothing itself; the tap only calls onNotificationSettingsClicked.
            SettingsDialogField(
                modifier = Modifier.clickable {
                    onNotificationSettingsClicked()
                },
                fieldValue = stringResource(R.string.settings_notifications_help),
                detail = stringResource(R.string.settings_notifications_detail) ) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Notifications, stringResource(R.string.settings_notifications_help))
                }
                ListIcon {
                    Icon(Icons.Rounded.Edit, stringResource(R.string.settings_notifications_help))
                }
                ListIconToRight {
                    Icon(Icons.Rounded.ChevronRight, stringResource(R.string.appinfo_createvoucher_help))
                }
            }
            RowHalfSpacer()
            Headline(text = stringResource(R.string.settings_section_managedconnections),
                style = AppTheme.colors2.headline2).also {
                Divider(Modifier.fillMaxWidth())
            }
            // Toggle row: a tap sends the inverse of state.isAppMetricsEnabled rather than
            // changing anything locally. For example, with the flag false a tap calls
            // onAppMetricsChanged(true), and the icon stays unchecked until the caller supplies a
            // state whose flag is true.
            SettingsDialogField(
                modifier = Modifier.clickable { onAppMetricsChanged(!state.isAppMetricsEnabled) },
                fieldValue = stringResource(R.string.settings_logfiles_label),
                detail = stringResource(R.string.settings_logfiles_detail)) {
                // The flag is read once per composition; a new state recomposes this block and
                // feeds the new value to Crossfade.
                val isVisible = state.isAppMetricsEnabled
                ListIconToLeft {
                    Icon(Icons.Rounded.BugReport, stringResource(R.string.settings_logfiles_help))
                }
                ListIcon {
                    // Crossfade keys on the Boolean, so a change fades between the check and the
                    // empty circle instead of swapping them at once.
                    Crossfade(isVisible) {
                        when (it) {
                            true -> Icon(Icons.Rounded.CheckCircle, stringResource(R.string.settings_logfiles_help))
                            false -> Icon(Icons.Rounded.RadioButtonUnchecked, stringResource(R.string.settings_logfiles_help))
                        }
                    }
                }
            }
        // Despite the shallower indentation, this and every row below still sit inside the
        // scrolling Column opened above, so the whole page scrolls as one.
        RowHalfSpacer()
        Headline(text = stringResource(R.string.settings_section_datasync),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }
        // Clearing local logs goes straight to onClearLogsClicked; this screen shows no
        // confirmation first.
        SettingsDialogField(fieldValue = stringResource(R.string.settings_clearlocallogs_label),
            detail = stringResource(R.string.settings_clearlocallogs_detail),
            modifier = Modifier.clickable { onClearLogsClicked() }) {
            ListIconToLeft {
                Icon(Icons.Rounded.Delete, stringResource(R.string.settings_clearlocallogs_help))
            }
        }
        // The user picks where the log document goes; the launcher's result then writes the logs there.
        SettingsDialogField(fieldValue = stringResource(R.string.settings_exportlogs_label),
            modifier = Modifier.clickable { logFileLauncher.launch("logs.txt") }) {
            // This row has no detail text and no right icon; its label string doubles as the icon
            // description.
            ListIconToLeft {
                Icon(Icons.Rounded.BugReport, stringResource(R.string.settings_exportlogs_label))
            }
        }
        RowHalfSpacer()
        Headline(text = stringResource(R.string.settings_section_usermanagement),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }
        // The clickable is on a wrapping Column, not on the rows, so a tap on either the contacts
        // or the groups row reports the same onHubClicked.
        Column(modifier = Modifier.clickable {
            onHubClicked()
        }.fillMaxWidth()) {
            SettingsDialogField(fieldValue = stringResource(R.string.settings_managecontacts_label),
                detail = stringResource(R.string.settings_managecontacts_detail)) {
                ListIconToLeft {
                    Icon(Icons.Rounded.People, stringResource(R.string.settings_managegroups_label))
                }
                ListIconToRight {
                    Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                }
            }
            SettingsDialogField(fieldValue = stringResource(R.string.settings_managegroups_label),
                detail = stringResource(R.string.settings_managegroups_detail)) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Groups, stringResource(R.string.settings_managegroups_help))
                }
                ListIconToRight {
                    Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                }
            }
        }
        RowHalfSpacer()
        // The own-locks section has only its headline and divider; the app section follows
        // directly with no rows in between.
        Headline(text = stringResource(R.string.settings_section_ownlocks),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }
        RowHalfSpacer()
        Headline(text = stringResource(R.string.settings_section_app),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }
        // As with the contacts block, the help row has no click handler of its own; the wrapping
        // Column reports onHelpAndSupportClicked.
        Column(modifier = Modifier.clickable {
            onHelpAndSupportClicked() }.fillMaxWidth()) {
            SettingsDialogField(fieldValue = stringResource(R.string.settings_help),
                detail = stringResource(R.string.settings_help_detail)) {
                ListIconToLeft {
                    Icon(Icons.AutoMirrored.Rounded.Help, stringResource(R.string.settings_help))
                }
                ListIconToRight {
                    Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                }
            }
        }
        RowHalfSpacer()
        Headline(text = stringResource(R.string.settings_section_moreinfoandlegal),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }
        // This wrapping Column's clickable covers all six rows below. Rows without their own
        // clickable, the about row and the second help row, report onAboutUseClicked; the other
        // four carry their own clickable, which takes the tap before the outer one, so each
        // reports only its own callback.
        Column(modifier = Modifier.clickable { onAboutUseClicked() }) {
            SettingsDialogField(fieldValue = stringResource(R.string.settings_about_label),
                detail = stringResource(R.string.settings_about_detail)) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Info, stringResource(R.string.settings_about_help))
                }
                ListIconToRight()  {
                    Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                }
            }
            // This row reuses the help label with the shortcut detail text and, lacking its own
            // clickable, reports onAboutUseClicked through the enclosing Column.
            SettingsDialogField(fieldValue = stringResource(R.string.settings_help),
                detail = stringResource(R.string.settings_shortcutaram_detail)) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Info, stringResource(R.string.settings_help))
                }
                    ListIconToRight()  {
                        Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                    }
            }
            // The terms string serves as label, detail and icon description alike; taps report
            // onTermsOfUseClicked.
            SettingsDialogField(fieldValue = stringResource(R.string.settings_help_terms_of_use),
                detail = stringResource(R.string.settings_help_terms_of_use),
                modifier = Modifier.clickable { onTermsOfUseClicked() }) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Info, stringResource(R.string.settings_help_terms_of_use))
                }
                    ListIconToRight()  {
                        Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                    }
            }
            // This row's label and detail come from the about-use strings, but its own clickable
            // reports onLegalNotesClicked.
            SettingsDialogField(fieldValue = stringResource(R.string.settings_label_aboutuse),
                detail = stringResource(R.string.settings_detail_aboutuse),
                modifier = Modifier.clickable { onLegalNotesClicked() }) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Info, stringResource(R.string.settings_detail_aboutuse))
                }
                    ListIconToRight()  {
                        Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                    }
            }
            // The FAQ row reports onFAQClicked through its own clickable.
            SettingsDialogField(fieldValue = stringResource(R.string.settings_label_faq),
                detail = stringResource(R.string.settings_detail_faq),
                modifier = Modifier.clickable { onFAQClicked() }) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Info, stringResource(R.string.settings_label_faq))
                }
                    ListIconToRight()  {
                        Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                    }
            }
            // The privacy-policy detail string is used as label, detail and icon description; taps
            // report onPrivacyPolicyClicked.
            SettingsDialogField(fieldValue = stringResource(R.string.settings_detail_privacy_policy),
                detail = stringResource(R.string.settings_detail_privacy_policy),
                modifier = Modifier.clickable { onPrivacyPolicyClicked() }) {
                ListIconToLeft {
                    Icon(Icons.Rounded.Info, stringResource(R.string.settings_detail_privacy_policy))
                }
                    ListIconToRight()  {
                        Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_managecontacts_detail))
                    }
            }
        }
        RowHalfSpacer()
        // The backend-version section holds one toggle row built the same way as the app-metrics
        // toggle.
        Headline(text = stringResource(R.string.settings_help_backendversion),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }
        // A tap sends the inverse of state.isBackendSyncConfirmationRequired; with the flag true
        // it calls onBackendSyncConfirmationChanged(false), and the check icon stays until a state
        // with false arrives.
        SettingsDialogField(modifier = Modifier.clickable {
            onBackendSyncConfirmationChanged(!state.isBackendSyncConfirmationRequired) },
            fieldValue = stringResource(R.string.settings_editcompatibleversions_label),
            detail = stringResource(R.string.settings_editcompatibleversions_detail)) {
            ListIconToLeft {
                Icon(Icons.Rounded.Preview, stringResource(R.string.settings_editcompatibleversions_help))
            }
            ListIcon {
                val isVisible = state.isBackendSyncConfirmationRequired
                Crossfade(isVisible) {
                    when (it) {
                        true -> Icon(Icons.Rounded.CheckCircle, stringResource(R.string.settings_editcompatibleversions_help))
                        false -> Icon(Icons.Rounded.RadioButtonUnchecked, stringResource(R.string.settings_editcompatibleversions_help))
                    }
                }
            }
        }
        RowHalfSpacer()
        Headline(text = stringResource(R.string.settings_section_logout),
            style = AppTheme.colors2.headline2).also {
            Divider(Modifier.fillMaxWidth())
        }

        // A tap only calls onDeleteAccount; this screen asks for no confirmation first.
        SettingsDialogField(modifier = Modifier.clickable { onDeleteAccount()},
            fieldValue = stringResource(R.string.settings_deleteaccount_label),
            detail = stringResource(R.string.settings_deleteaccount_detail)) {
            ListIconToLeft {
                Icon(Icons.Rounded.Delete, stringResource(R.string.settings_deleteaccount_help))
            }
            ListIcon {
                Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_deleteaccount_help))
            }
        }
        // Logout likewise calls onLogoutClicked directly, with a chevron as its trailing icon.
        SettingsDialogField(modifier = Modifier.clickable { onLogoutClicked()},
            fieldValue = stringResource(R.string.settings_logout_label),
            detail = stringResource(R.string.settings_logout_detail)) {
            ListIconToLeft {
                Icon(Icons.AutoMirrored.Rounded.ExitToApp, stringResource(R.string.settings_logout_help))
            }
            ListIcon {
                Icon(Icons.Rounded.ChevronRight, stringResource(R.string.settings_logout_help))
            }
        }
        }
    }
}


/**
 * Connects the share flow's view model to TimeBlockConfirmDialog: the session's time blocks become
 * Compose state and the four actions go to the view model's handlers.
 */
@Composable
fun ShareTimeBlocksScreen(
    viewModel: ScheduleShareAccessViewModel
    ) {
    // Each session emission is mapped to its shareTimeBlocks list; collectAsState starts from an
    // empty list, so before the first emission the dialog shows its empty-state message.
    val shareTimeBlocks = viewModel.shareAccessSession.observeSession()
        .map { it.shareTimeBlocks }
        .collectAsState(emptyList()).value
    // viewModel.name fills the heading; the method references pass the handlers through unchanged.
    TimeBlockConfirmDialog(
        viewModel.name,
        shareTimeBlocks,
        onCreateTimeBlockClicked = viewModel::onCreateTimeBlockClicked,
        onNextClicked = viewModel::onNextClicked,
        onTimeBlockClick = viewModel::onTimeBlockClicked,
        onCancelClick = viewModel::onCancelFlowClicked
    )
}

/**
 * Renders the time-block choice step. The only local state is whether the cancel confirmation is
 * open; the list, the Next button and the New Timeblock button report straight to the caller.
 */
@Composable
fun TimeBlockConfirmDialog(
    name: String,
    timeBlocks: List<ScheduleDto>,
    onCreateTimeBlockClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onTimeBlockClick: (ScheduleDto) -> Unit,
    onCancelClick: () -> Unit
) {
    // remember keeps the flag across recompositions but not across the activity being recreated,
    // after which the dialog starts closed.
    var showCancelDialog by remember { mutableStateOf(false) }
    if (showCancelDialog) {
        // The confirm button closes the dialog before calling onCancelClick; the dismiss button
        // and a dismiss request only close it.
        ConfirmDialog(
            title = stringResource(R.string.timeblocks_cancel_dialog_header),
            text = stringResource(R.string.timeblocks_cancel_dialog_text),
            confirmButton = DialogButton(stringResource(2131820839)) {
                showCancelDialog = false; onCancelClick()
            },
            dismissButton = DialogButton(stringResource(2131820773)) {
                showCancelDialog = false;
            },
            onDismissRequest = { showCancelDialog = false }
        )
    }
    // The Cancel button in the bottom bar never cancels directly; it only opens the confirmation
    // above.
    ScreenContent(
        bottomBar = {
            TextButton(text = "Cancel",
                onClick = { showCancelDialog = true },
                fillMaxWidth = true)
        },
        contentPadding = 0
    ) {
        // Headline carries the New Timeblock button in its top-end slot and Next in its bottom-end
        // slot; both go straight to the caller's callbacks, with no check on whether any block
        // exists.
        Headline(
            "Share with $name".makeString(),
            topEndSlot = {
                LowDefExtendedFAB(
                    text = { StyledText("New Timeblock") },
                    onClick = onCreateTimeBlockClicked,
                    icon = {},
                )
            },
            bottomEndSlot = {
                TextButton(text = "Next",
                    onClick = onNextClicked,
                    fillMaxWidth = true)
            })
        {
            // An empty list, including the initial empty value before the session emits, shows a
            // centred message instead of the list.
            if (timeBlocks.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    StyledText("You have not created any time blocks yet")
                }
            } else {
                // The first lazy item is the question heading; each block follows as its own item,
                // spaced 12 dp apart.
                LazyColumn(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    item {
                        RowQuarterSpacer()
                        HeadlineText(
                            "Do you want to allow this contact access to your time blocks or only to your lock?",
                            style = HeadlineStyle.Small.ExtraBold
                        )
                    }
                    // Keys come from the block id, with -1 for a block whose id is null; lazy list
                    // keys must be unique, so the list can hold at most one block without an id,
                    // and two blocks sharing an id would clash as well.
                    items(timeBlocks,
                        key = { it.id ?: -1 }) { timeBlock ->
                        Box(modifier = Modifier
                            .clickable { onTimeBlockClick(timeBlock) }
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.primaryContainer)
                        ) {
                            // The text column is padded 8 dp inside the primaryContainer
                            // background; the whole Box, background included, is the tap target.
                            Column(modifier = Modifier.padding(8.dp)) {
                                // If name or description is null, the string template prints the
                                // literal text null rather than an empty line.
                                HeadlineText(text = "${timeBlock.name}",
                                    style = HeadlineStyle.Medium.ExtraBold)
                                HeadlineText(text = "${timeBlock.description}",
                                    style = HeadlineStyle.Small.Medium)
                                StyledText(text = "Application Mode: ${timeBlock.getScheduleAppMode()}",
                                    style = HeadlineStyle.Small.Bold)
                            }
                            // Only active blocks get the location icon, aligned to the centre of
                            // the card's right edge.
                            if (timeBlock.isActive) {
                                // Modifier order matters: size sets a 36 dp box, and the 4 dp
                                // padding then shrinks the area the background is drawn in to 28
                                // dp (36 - 2 × 4), so the translucent square sits inside the icon
                                // bounds.
                                Icon(
                                    Icons.Default.LocationOn, "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .size(36.dp)
                                        .padding(4.dp)
                                        .background(
                                            MaterialTheme.colorScheme.background.copy(alpha = 0.3f),
                                            RectangleShape
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
