/*
 * Builds the Compose UI for a share-access flow. shareAccessScreen reads state from a
 * ShareAccessViewModel and passes it, with the model's event handlers, to shareAccessLayout, which
 * picks a set of sections by scenario. Each section draws only what its parameters give it and
 * reports input through its lambdas; the only local state is the cancel-dialog flag in the layout
 * and the expanded flag in accessDetailsContent, both held in remember and reset when those
 * composables leave the composition. Three functions take an explicit Composer and invoke a
 * composable lambda with it instead of being @Composable themselves.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnSpacer
import app.ui4.TextActionButton
import ui.theme.LocalInsets as LocalDimensions
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel

object ShareAccessScreens {
    /**
     * Draws the access-time header and the permanent-access checkbox, and while permanent access
     * is off, one clickable summary per schedule plus an add button. Turning permanent access on
     * animates the whole block away rather than removing it at once. An empty accessTimeBlocks
     * still shows the add button, so a first block can always be created.
     */
    @JvmStatic
    @Composable
    fun accessTimeSection(
        isGrantPermanentAccess: Boolean,
        accessTimeBlocks: List<ScheduleDto>,
        onGrantPermanentAccessSwitched: (isChecked: Boolean) -> Unit,
        onAccessTimeClicked: (schedule: ScheduleDto) -> Unit,
        onAddNewTimeBlockClicked: () -> Unit,
    ) {
        Column {
            ColumnSpacer(height = 48.dp)
            Headline(text = stringResource(id = 2131820635))
            ColumnSpacer(height = 24.dp)
            CheckboxRow(
                text = stringResource(id = R.string.share_access_grant_permanent_title),
                checked = isGrantPermanentAccess,
                onCheckedChange = onGrantPermanentAccessSwitched,
            )

            AnimatedVisibility(visible = !isGrantPermanentAccess) {
                Column {
                    accessTimeBlocks.forEach { schedule ->
                        ScheduleSummary(
                            modifier = Modifier.clickable { onAccessTimeClicked(schedule) },
                            schedule = schedule,
                        )
                    }
                    TextActionButton(
                        text = stringResource(id = R.string.share_access_add_new_time_block),
                        onClick = onAddNewTimeBlockClicked,
                    )
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun shareAccessScreen(
        viewModel: ShareAccessViewModel,
    ) {
        // Collecting scope as state makes the layout recompose on each new Data value the flow
        // emits.
        val data by viewModel.scope.collectAsState()
        // The name is read once on first composition; later changes to viewModel.name do not reach
        // the layout until this composable leaves and re-enters the composition.
        val name = remember { viewModel.name }
        // Delegating with by means isLoading must be a Compose State, so reading it here
        // subscribes this composable to loading changes.
        val isLoading by viewModel.isLoading
        // Arguments bind by position to shareAccessLayout's parameters, and most callbacks share
        // the same () -> Unit type, so swapping two of them here still compiles but wires the
        // wrong handler.
        ShareAccessScreens.shareAccessLayout(
            name,
            data,
            isLoading,
            viewModel.scenario,
            viewModel::onAppUsageChanged,
            viewModel::onAdminRightsChanged,
            viewModel::onGrantPermanentAccessSwitched,
            viewModel::onAccessTimeClicked,
            viewModel::onAddNewTimeBlockClicked,
            viewModel::onRemoteAccessSwitched,
            viewModel::onCancelFlowClicked,
            viewModel::onNextClicked,
            viewModel::onAddLanlaVelCodeClicked,
            viewModel::onEditLanlaVelCodeClicked,
            viewModel::onRemoveLanlaVelCodeClicked,
            viewModel::onBordoFingerprintClicked,
            viewModel::onAddAccessoriesClicked,
            viewModel::onKeypadClicked,
            viewModel::onDeleteKeypadClicked,
            viewModel::onFingerScannerClicked,
            viewModel::onDeleteFingerScannerClicked,
        )
    }

    @JvmStatic
    @Composable
    fun shareAccessLayout(
        name: String,
        data: ShareAccessSession.Data,
        isLoading: Boolean,
        scenario: ShareAccessSession.Scenario,
        onAppUsageChanged: (isAllowed: Boolean) -> Unit,
        onAdminRightsChanged: (isChecked: Boolean) -> Unit,
        onGrantPermanentAccessSwitched: (isChecked: Boolean) -> Unit,
        onAccessTimeClicked: (schedule: ScheduleDto) -> Unit,
        onAddNewTimeBlockClicked: () -> Unit,
        onRemoteAccessSwitched: (isAllowed: Boolean) -> Unit,
        onCancelFlowClicked: () -> Unit,
        onNextClicked: () -> Unit,
        onAddLanlaVelCodeClicked: () -> Unit,
        onEditLanlaVelCodeClicked: () -> Unit,
        onRemoveLanlaVelCodeClicked: () -> Unit,
        onBordoFingerprintClicked: () -> Unit,
        onAddAccessoriesClicked: () -> Unit,
        onKeypadClicked: () -> Unit,
        onDeleteKeypadClicked: () -> Unit,
        onFingerScannerClicked: () -> Unit,
        onDeleteFingerScannerClicked: () -> Unit,
    ) {
        // Dialog visibility lives only in this composable; the view model never learns the dialog
        // was shown unless the user confirms.
        var isCancelDialogVisible by remember { mutableStateOf(false) }

        // Back does not leave the flow directly: it only raises this dialog. "Yes" hides it and
        // then calls onCancelFlowClicked. "No" and an outside dismiss only hide it.
        if (isCancelDialogVisible) {
            SettingsDialogs.alertDialog(
                title = stringResource(R.string.share_access_cancel_alert_title),
                description = stringResource(R.string.share_access_cancel_alert_message),
                confirmButton = DialogButton(
                    text = stringResource(R.string.common_yes),
                    onClick = {
                        isCancelDialogVisible = false
                        onCancelFlowClicked()
                    }
                ),
                dismissButton = DialogButton(
                    text = stringResource(R.string.common_no),
                    onClick = { isCancelDialogVisible = false },
                ),
                onDismiss = { isCancelDialogVisible = false },
            )
        }

        ColumnSpacerWithAnnotation(
            topBar = {
                TopBackBar(
                    onBackClicked = { isCancelDialogVisible = true },
                )
            },
        ) {
            // The column fills the screen and scrolls, so long schedule or accessory lists push
            // the next button down instead of clipping it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Headline(text = name)
                // Mosi (a padlock, with no accessories, fingerprints or garage code) shows app usage, admin rights and access times; every other
                // scenario shows remote access, garage code, fingerprints and accessories instead.
                when (scenario) {
                    ShareAccessSession.Scenario.Mosi -> {
                        CheckboxRow(
                            text = stringResource(id = R.string.share_access_app_usage),
                            checked = data.isAppUsageAllowed,
                            onCheckedChange = onAppUsageChanged,
                        )
                        CheckboxRow(
                            text = stringResource(id = R.string.share_access_grand_admin_title),
                            checked = data.isAdmin,
                            onCheckedChange = onAdminRightsChanged,
                        )
                        // The Mosi branch feeds data.isAllowedGrantPermanentInstallerProgrammed in
                        // as the permanent-access flag, so that field alone decides whether the
                        // time blocks are shown.
                        accessTimeSection(
                            data.isAllowedGrantPermanentInstallerProgrammed,
                            data.accessTimeBlocks,
                            onGrantPermanentAccessSwitched,
                            onAccessTimeClicked,
                            onAddNewTimeBlockClicked,
                        )
                    }

                    else -> {
                        remoteAccessSection(data.isAllowedRemote, onRemoteAccessSwitched)
                        garageCodeSection(
                            data.lanlaVelCode,
                            onEditLanlaVelCodeClicked,
                            onAddLanlaVelCodeClicked,
                            onRemoveLanlaVelCodeClicked,
                        )
                        fingerprintsSection(data.bordoFingerprints, onBordoFingerprintClicked)
                        // Arguments bind by position. keypadCode becomes the title row,
                        // fingerScanners the schedule rows, and canAddAccessories the add-button
                        // flag. The add button runs onAddAccessoriesClicked. Checking the keypad
                        // row runs onKeypadClicked and unchecking it runs onDeleteKeypadClicked.
                        // Checking a scanner row runs onFingerScannerClicked and unchecking it
                        // runs onDeleteFingerScannerClicked.
                        accessDetailsContent(
                            data.keypadCode,
                            data.fingerScanners,
                            data.canAddAccessories,
                            onAddAccessoriesClicked,
                            onKeypadClicked,
                            onFingerScannerClicked,
                            onDeleteKeypadClicked,
                            onDeleteFingerScannerClicked,
                        )
                    }
                }
                // The next button is placed after either branch, so both scenarios share the same
                // submit path and loading indicator.
                ShareAccessNextButton(
                    isLoading = isLoading,
                    onClick = onNextClicked,
                )
            }
        }
    }

    /** [remoteAccessSection] in the caller's composition, as the share-access visibility content calls it. */
    @JvmName("remoteAccessSectionCall")
    @JvmStatic
    fun remoteAccessSection(
        isAllowed: Boolean, onRemoteAccessSwitched: (Boolean) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = (@Composable {
        // Wraps the two-argument overload in a composable lambda and runs it with the caller's
        // composer and a changed value of 0.
        remoteAccessSection(isAllowed, onRemoteAccessSwitched)
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * Header plus one checkbox; the checked value comes only from isAllowed, so the box reflects a
     * change only once the caller feeds the new value back.
     */
    @JvmStatic
    @Composable
    fun remoteAccessSection(
        isAllowed: Boolean,
        onRemoteAccessSwitched: (isAllowed: Boolean) -> Unit,
    ) {
        Column {
            ColumnSpacer(height = 48.dp)
            Headline(text = stringResource(id = R.string.share_access_remote_access))
            ColumnSpacer(height = 24.dp)
            CheckboxRow(
                text = stringResource(id = R.string.share_access_send_remote_access),
                checked = isAllowed,
                onCheckedChange = onRemoteAccessSwitched,
            )
        }
    }

    /**
     * A null code shows an add button. A non-null code shows the code in a row that calls the edit
     * handler when tapped, plus a close icon in the header that calls the remove handler. For
     * example, code = null gives header then add button, and code = "1234" gives header with close
     * icon, then a row reading 1234.
     */
    @JvmStatic
    @Composable
    fun garageCodeSection(
        code: String?,
        onEditLanlaVelCodeClicked: ()  ->      Unit,
        onAddLanlaVelCodeClicked: ()   ->      Unit,
        onRemoveLanlaVelCodeClicked: ()    ->      Unit,
    ) {
        Column {
            ColumnSpacer(height = 48.dp)
            // The minimum height keeps the header the same size whether or not the close icon is
            // present, so the rows below do not jump when a code is added or removed.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
            ) {
                Headline(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.share_access_garage_code_title),
                )
                if (code != null) {
                    IconButton(
                        onClick = onRemoveLanlaVelCodeClicked,
                        modifier = Modifier
                            .padding(horizontal = LocalDimensions.current.padding)
                            .align(Alignment.CenterEnd),
                    ) {
                        Icon(painter = painterResource(id = R.drawable.ic_abus_close), contentDescription = null)
                    }
                }
            }
            ColumnSpacer(height = 24.dp)
            if (code != null) {
                fingerprintsList(
                    stringResource(id = R.string.share_access_bluetooth_garage_code_title),
                    { Icon(painter = painterResource(id = R.drawable.ic_ver_explore), contentDescription = null) },
                    { Icon(painter = painterResource(id = R.drawable.ic_edit), contentDescription = null) },
                    Modifier.clickable(onClick = onEditLanlaVelCodeClicked),
                ) {
                    Text(text = code)
                }
            } else {
                ColumnHalfSpacer()
                TextActionButton(
                    text = stringResource(id = R.string.share_access_add_key_garage_code),
                    onClick = onAddLanlaVelCodeClicked,
                )
            }
        }
    }

    /**
     * Shows one row per list entry, but reads only the list's size; each row's title is formatted
     * from its zero-based index, so three entries yield rows formatted with 0, 1 and 2.
     */
    @JvmStatic
    @Composable
    fun fingerprintsSection(
        fingerprints: List<*>,
        onClick: () -> Unit,
    ) {
        Column {
            ColumnSpacer(height = 48.dp)
            Headline(text = stringResource(id = R.string.share_access_fingerprints))
            ColumnSpacer(height = 24.dp)
            fingerprintsList(
                stringResource(id = R.string.share_access_available_already_programmed),
                { Icon(painter = painterResource(id = R.drawable.ic_ver_fingerprint), contentDescription = null) },
                { Icon(painter = painterResource(id = R.drawable.ic_navigation_chevron), contentDescription = null) },
                Modifier.clickable { onClick() },
            ) {
                // Rows are fixed as checked and their change handler does nothing, so these rows
                // cannot be toggled from here.
                repeat(fingerprints.size) { index ->
                    FingerprintsListItemSimple(
                        title = stringResource(
                            id = R.string.share_access_bordo_fingerprint_title,
                            index,
                        ),
                        isChecked = true,
                        onCheckedChanged = { },
                    )
                }
            }
        }
    }

    /** [accessDetailsContent] in the form the share access content lambda calls it: the caller's composer and flags last. */
    @JvmName("accessDetailsContentInComposer")
    fun accessDetailsContent(
        title: String?, schedules: List<*>, enabled: Boolean, onSelectFingerScanner: () -> Unit, onSelectLanlavel: () -> Unit,
        onConfirmSelection: () -> Unit, onCancelSelection: () -> Unit, onAddAccessory: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = (@Composable {
        accessDetailsContent(
            title, schedules, enabled, onSelectFingerScanner, onSelectLanlavel, onConfirmSelection, onCancelSelection, onAddAccessory,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * Shows a header with an optional chevron that expands a title row and one row per schedule,
     * then an add button while enabled. Expansion is local: it starts collapsed and survives
     * recomposition but not removal from the composition.
     */
    @JvmStatic
    @Composable
    fun accessDetailsContent(
        title: String?,
        schedules: List<*>,
        enabled: Boolean,
        onSelectFingerScanner: () -> Unit,
        onSelectLanlavel: () -> Unit,
        onConfirmSelection: () -> Unit,
        onCancelSelection: () -> Unit,
        onAddAccessory: () -> Unit,
    ) {
        val isOpenedState = remember { mutableStateOf(false) }
        Column {
            ColumnSpacer(height = 48.dp)
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Headline(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.share_access_alarm_lock_associated_to),
                )
                // The chevron appears only when there is something to expand; with a null title
                // and an empty list the section cannot be opened.
                if (title != null || schedules.isNotEmpty()) {
                    IconButton(
                        onClick = {
                            isOpenedState.value = !isOpenedState.value
                        },
                        modifier = Modifier
                            .padding(horizontal = LocalDimensions.current.padding)
                            .align(Alignment.CenterEnd),
                    ) {
                        Icon(painter = painterResource(id = R.drawable.ic_navigation_chevron), contentDescription = null)
                    }
                }
            }
            ColumnSpacer(height = 24.dp)

            // Keeps the last non-null title so the exit animation can still show it
            val lastTitle = remember { Ref<String>() }
            // Ref is not snapshot state, so writing it here never triggers a recomposition; it
            // only carries the value into the animated content below. If title was null from the
            // start, orEmpty shows an empty title.
            lastTitle.value = title ?: lastTitle.value
            androidx.compose.animation.AnimatedVisibility(
                visible = isOpenedState.value && title != null,
                modifier = Modifier,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                FingerprintsListItemSimple(
                    title = lastTitle.value.orEmpty(),
                    isChecked = true,
                    onCheckedChanged = { isChecked ->
                        if (isChecked) onSelectLanlavel() else onCancelSelection()
                    },
                )
            }

            AnimatedVisibility(visible = isOpenedState.value && schedules.isNotEmpty()) {
                Column {
                    schedules.forEach { schedule ->
                        FingerprintsListItemSimple(
                            title = schedule.toString(),
                            isChecked = true,
                            onCheckedChanged = { isChecked ->
                                if (isChecked) onConfirmSelection() else onAddAccessory()
                            },
                        )
                    }
                }
            }

            // The add button depends only on enabled, not on whether the section is expanded, so
            // it shows even while collapsed.
            AnimatedVisibility(visible = enabled) {
                TextActionButton(
                    text = stringResource(id = R.string.share_access_add_new_accessories),
                    onClick = onSelectFingerScanner,
                )
            }
        }
    }

    /**
     * The toggle list of an access section in the call form of its restart block
     * (app.ui.screens.ComposeLambdaWithCode, kind 2): one checked row per item, titled by [title]
     * (its text for the item); unchecking a row hands the item to [onToggle]; while [enabled], the
     * add button ([onAdd]) follows.
     */
    @JvmStatic
    fun accessToggleContent(
        enabled: Boolean, items: List<*>, title: (Any?) -> Any?, onToggle: (Any?) -> Any?, onAdd: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = (@Composable {
        Column {
            // title(item) may return null, in which case toString yields the text "null". The
            // change handler ignores the new checked value and always passes the item to onToggle.
            items.forEach { item ->
                FingerprintsListItemSimple(title = title(item).toString(), isChecked = true, onCheckedChanged = { onToggle(item) })
            }
            AnimatedVisibility(visible = enabled) {
                TextActionButton(text = stringResource(id = R.string.share_access_add_new_accessories), onClick = onAdd)
            }
        }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
