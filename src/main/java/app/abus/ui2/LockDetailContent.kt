/*
 * Renders the lock detail screen for one lock inside a Column, driven entirely by a
 * LockDetailState and reporting every user action through the callback properties. The header
 * image and the product-specific section are picked from the product resolved from the user's
 * serial. The middle rows are gated by the lock DTO's concrete type, the user level's admin
 * rights, the tariff and connection flags. The screen ends with a metadata block and a block with
 * the lock-removal and key actions. The composable never changes state itself; every edit, toggle
 * and button goes back to the caller through a callback, and the caller rebuilds the state.
 */
package app.abus.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.ralsarix.core.dto.lock.hasConfiguration
import com.bravenex.ralsarix.core.dto.lock.isFirmwareUserUpdatable
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.xlockprotocol.dto.hasKeylessCalibration
import app.ui3.InfoCard
import components.OwnerQrSection
import components.clipShape
import components.styledText
import lockutil.formatLockName
import lockutil.supportsKeyless
import products.productNameRes
import sections.CylinderTimeoutSetup
import sections.LastSyncWidget
import androidx.compose.ui.res.painterResource
import sections.lock_cfa3100
import sections.lock_cfa4100
import sections.lock_cylinder
import sections.lock_everox
import sections.lock_fca4100
import sections.lock_key_garage
import sections.lock_smartx6000
import sections.lock_smartx6500
import sections.lock_smartx770
import sections.lock_smartx7940
import sections.lock_smartx8078
import androidx.compose.ui.res.stringResource as text
import theme.DisabledColor
import ui.theme.LocalInsets
import widgets.ActionButton
import widgets.ButtonSpacer
import widgets.DescribedToggleField
import widgets.DropdownField
import widgets.FlexibleSpacer
import widgets.FullWidthButton
import app.ui4.HorizontalSpacer
import widgets.IconSpacer
import widgets.Label
import widgets.MetadataWidget
import widgets.RowDivider
import app.ui4.RowSpacer
import app.ui4.TextButton
import widgets.TextInputField
import widgets.ToggleField
import java.util.Locale

/**
 * Holds the screen state and one callback per action, and is itself callable as a three-argument
 * function, so an instance can be passed where a Column content lambda is expected. Each callback
 * property is invoked directly by a button, toggle or field below and carries no logic of its own.
 */
class LockDetailContent(
    val state: LockDetailState,
    val onHeaderClick: () -> Unit,
    val onNameChange: (String) -> Unit,
    val onEveroxSettingsClick: () -> Unit,
    val onKeylessInfoClick: () -> Unit,
    val onKeylessChange: (Boolean) -> Unit,
    val onKeylessCalibrationClick: () -> Unit,
    val onBridgeClick: () -> Unit,
    val onConfigurationClick: () -> Unit,
    val onBridgeTwoStepChange: (Boolean) -> Unit,
    val onSecurityTimeoutClick: () -> Unit,
    val onCylinderTimeoutSetup: () -> Unit,
    val onCylinderTimeoutInfo: () -> Unit,
    val onSpliceSettingsClick: () -> Unit,
    val onLanlaVelAccessClick: () -> Unit,
    val onTrackingModeChange: (XLTrackingMode) -> Unit,
    val onManageKeys: () -> Unit,
    val onShareAccess: () -> Unit,
    val onShowQrCode: () -> Unit,
    val onFca4100Settings: () -> Unit,
    val onLanlaVelSettings: () -> Unit,
    val onCylinderKeysClick: () -> Unit,
    val onCylinderModeClick: () -> Unit,
    val onCylinderCalibrationClick: () -> Unit,
    val onEveroxKeysClick: () -> Unit,
    val onFirmwareUpdate: () -> Unit,
    val onRemoveLock: () -> Unit,
    val onDeleteKey: () -> Unit,
    val onSaveName: () -> Unit,
    val onKeylessSettingsClick: () -> Unit,
    val onOwnerQrCode: () -> Unit,
    val onGeofenceRadiusChange: (GeofenceEntity) -> Unit,
    val onGeofenceSettingsClick: () -> Unit,
    val onAlarmSensitivity: (Int) -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block through the erased FunctionN invoke (with composer and changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) =
        (@Composable { this(p1 as androidx.compose.foundation.layout.ColumnScope) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p2 as androidx.compose.runtime.Composer, 0)


    /**
     * Emits the whole screen top to bottom into the given ColumnScope, which makes Column-only
     * modifiers such as align available to the children.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            val serial = state.lock.xlUser.serial
            // Keyed on the serial string, so the serial is parsed again only when the lock's
            // serial changes, not on every recomposition.
            val xlSerial = remember(serial) { XLSerial(state.lock.xlUser.serial) }
            val product = xlSerial.resolveProduct()
            val context = LocalContext.current
            val deviceName = text(productNameRes(product))
            // Maps every product to a raw drawable resource id for the header image; the
            // accessory, bridge and unknown products share a single fallback id, and the when has
            // no else branch.
            val imageRes = when (product) {
                XLProduct.SmartX770A -> 2131231409
                XLProduct.SmartX7940 -> 2131231410
                XLProduct.SmartX8078 -> 2131231411
                XLProduct.SmartX6500A, XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> 2131231408
                XLProduct.Cfa4100 -> 2131231412
                XLProduct.Cfa3100 -> 2131231416
                XLProduct.Fca4100 -> 2131231415
                XLProduct.RalsaRix -> 2131231418
                XLProduct.LanlaVel -> 2131231417
                XLProduct.Cylinder -> 2131231413
                is XLProduct.Accessory, is XLProduct.Bridge, XLProduct.Unknown -> 2131231256
                XLProduct.Everox -> 2131231414
            }
            // One radius drives three things: the header clip corners, the bottom padding of the
            // header's text row and the gap placed under each section label. With 24.dp, every
            // label is followed by a 24.dp spacer.
            val cornerRadius = 24.dp
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .padding(horizontal = LocalInsets.current.screenPadding)
                    .clipShape(RoundedCornerShape(cornerRadius))
                    .clickable(onClick = onHeaderClick),
            ) {
                // Coil loads the drawable id as its data and crossfades it in once it has loaded.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(imageRes)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent(
                            remember<ContentDrawScope.() -> Unit> {
                                {
                                    drawContent()
                                    drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                                }
                            },
                        ),
                    contentScale = ContentScale.Crop,
                )
                // Text column anchored to the bottom centre of the 180.dp header, above the
                // gradient.
                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                    Text(
                        text = deviceName,
                        modifier = Modifier.padding(start = 22.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Row(
                        modifier = Modifier.padding(bottom = cornerRadius),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 14 by 2 dp bar filled with the error colour, the same colour used for
                        // the device name above it.
                        Box(
                            modifier = Modifier
                                .size(14.dp, 2.dp)
                                .background(MaterialTheme.colorScheme.error, RectangleShape),
                        )
                        FlexibleSpacer()
                        Text(
                            text = text(2131821222),
                            color = Color.Gray,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                        HorizontalSpacer()
                        IconSpacer()
                        // Decorative icon with no content description, tinted grey like the text
                        // beside it.
                        Icon(
                            painter = painterResource(2131231079),
                            contentDescription = null,
                            tint = Color.Gray,
                        )
                        HorizontalSpacer()
                    }
                }
            }
            RowSpacer(cornerRadius)
            // Drawn once here and reused by many rows below: connectedOrBridgeControlled chooses
            // the status view, while connected alone enables the settings buttons.
            val connectedOrBridgeControlled = state.lockDto.isConnectedOrBridgeControlled
            val connected = state.lockDto.isConnected
            val syncing = state.lockDto.isSyncing
            val hasAdminRights = state.lockDto.xlUser.level.hasAdminRights
            val tariff = (state.lockDto as? SpliceDto)?.tariff
            // Locks without a tariff behave like the first tariff
            val isNameEditable: Boolean
            val showKeyAction: Boolean
            // Basic and no tariff show the key action and allow name editing for admins only;
            // Professional turns off both, whatever the user's level.
            when (tariff) {
                null, Tariff.Basic -> {
                    showKeyAction = true
                    isNameEditable = hasAdminRights
                }
                Tariff.Professional -> {
                    isNameEditable = false
                    showKeyAction = false
                }
            }
            // The two status views use complementary flags, so when no animation is running only
            // one of them is shown; the connected view is right-aligned.
            AnimatedVisibility(
                visible = connectedOrBridgeControlled,
                modifier = Modifier.align(Alignment.End),
            ) {
                ConnectedStatus(state)
            }
            AnimatedVisibility(visible = !connectedOrBridgeControlled) {
                DisconnectedStatus(product, state, hasAdminRights)
            }
            val focusManager = LocalFocusManager.current
            val lockName = state.lockName
            // Counts as changed only when the entered name differs from the stored DTO name and
            // the state also allows saving, so an unsaveable edit adds no marker.
            val nameChanged = state.lockDto.name != lockName && state.canSaveName
            val nameValid = state.isNameValid
            // Keyed on name validity, so a new KeyboardActions is built when validity flips. The
            // Done handler still reads state.isNameValid when it fires, saves only a valid name
            // and clears focus either way, which closes the keyboard.
            val keyboardActions by remember(nameValid) {
                mutableStateOf(
                    KeyboardActions(
                        onDone = {
                            if (state.isNameValid) {
                                onSaveName()
                            }
                            focusManager.clearFocus()
                        },
                    ),
                )
            }
            // Editable users get a text field; everyone else sees the same formatted name as
            // read-only metadata.
            if (isNameEditable) {
                val nameValue = formatLockName(lockName)
                // Appends " *" to the label while there is an unsaved change, for example when the
                // stored name is "Door" and the field holds "Front".
                val nameLabel = text(2131821422) + if (nameChanged) " *" else ""
                val keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                )
                // A blank name gets one plain hint, any other name gets a styled one.
                val supportingText: CharSequence = if (lockName.isBlank()) {
                    text(2131821086)
                } else {
                    styledText(2131821087)
                }
                TextInputField(
                    value = nameValue,
                    label = nameLabel,
                    onValueChange = onNameChange,
                    enabled = !state.isSaving,
                    supportingText = supportingText,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                )
            } else {
                MetadataWidget(label = text(2131821422), value = formatLockName(lockName))
            }
            AnimatedVisibility(visible = state.canSaveName) {
                SaveNameButton(state, onSaveName)
            }
            // Everox settings need admin rights on an EveroxDto. The button stays visible but is
            // disabled while the lock is disconnected or syncing.
            val isEveroxAdmin =
                state.lockDto is EveroxDto && state.lockDto.xlUser.level.hasAdminRights
            if (isEveroxAdmin) {
                TextButton(
                    text = text(2131821993),
                    isEnabled = connected && !(state.lockDto as EveroxDto).isSyncing,
                    onAction = onEveroxSettingsClick,
                )
                RowDivider()
            }
            val isRestricted = state.isRestricted
            val hasSecurityTimeout =
                state.lockDto is CylinderDto && state.lockDto.securityTimeout != null
            if (!isRestricted) {
                val keylessSupported = supportsKeyless(state.lockDto.xlProduct)
                // Forced to false on products without keyless support, so the settings block below
                // stays hidden for them.
                val keylessActive = if (keylessSupported) state.lockDto.keyless else false
                // Cylinder locks are left out of the keyless toggle even when the product supports
                // keyless.
                if (keylessSupported && state.lockDto !is CylinderDto) {
                    // A tap on the row text opens the keyless info through onClick, while the
                    // switch sends the new value through onCheckedChange; the switch is disabled
                    // while a keyless update is pending.
                    ToggleField(
                        text = text(2131821166),
                        checked = state.lockDto.keyless,
                        onClick = onKeylessInfoClick,
                        onCheckedChange = onKeylessChange,
                        isEnabled = !state.isKeylessUpdating,
                    )
                    val hasKeylessCalibration = xlSerial.hasKeylessCalibration()
                    AnimatedVisibility(visible = keylessActive) {
                        KeylessSettings(state, onKeylessSettingsClick, hasKeylessCalibration, onKeylessCalibrationClick)
                    }
                    // The calibration button depends only on the serial, so it shows even while
                    // keyless is switched off.
                    if (hasKeylessCalibration) {
                        TextButton(text = text(2131821173), onAction = onKeylessCalibrationClick)
                        RowDivider()
                    }
                }
            }
            // The bridge and configuration entries need admin rights, but the two-step bridge
            // toggle below is shown to any user of a lock that a bridge can control.
            if (state.lockDto.canBeControlledByBridge && hasAdminRights) {
                TextButton(text = text(2131821661), onAction = onBridgeClick)
                RowDivider()
            }
            if (state.lockDto.hasConfiguration && hasAdminRights) {
                TextButton(text = text(2131820968), onAction = onConfigurationClick)
                RowDivider()
            }
            if (state.lockDto.canBeControlledByBridge) {
                DescribedToggleField(
                    text = text(2131821724),
                    checked = state.lockDto.isBridgeTwoStepEnabled,
                    onCheckedChange = onBridgeTwoStepChange,
                    description = text(2131821725),
                )
            }
            // A cylinder with a stored security timeout gets a button to change it, enabled only
            // while connected; a cylinder without one gets the timeout setup block.
            if (!isRestricted && state.lockDto is CylinderDto) {
                if (hasSecurityTimeout) {
                    TextButton(
                        text = text(2131821047),
                        isEnabled = state.lockDto.isConnected,
                        onAction = onSecurityTimeoutClick,
                    )
                    RowDivider()
                } else {
                    RowSpacer()
                    val cylinderConnected = (state.lockDto as CylinderDto).isConnected
                    CylinderTimeoutSetup(onCylinderTimeoutSetup, onCylinderTimeoutInfo, cylinderConnected)
                }
            }
            if (state.lockDto is SpliceDto && hasAdminRights) {
                TextButton(text = text(2131823169), isEnabled = connected, onAction = onSpliceSettingsClick)
                RowDivider()
            }
            // Non-admins see the access entry only when the state carries access data for them.
            if (state.lockDto is LanlaVelDto && !hasAdminRights && state.lanlaVelAccess != null) {
                TextButton(text = text(2131824208), onAction = onLanlaVelAccessClick)
                RowDivider()
            }
            // Owners get a QR section: the existing code is shown when the lock has one, otherwise
            // an info card offers to request it.
            if (state.lockDto.xlUser.level == XLUserLevel.Owner) {
                RowSpacer(56.dp)
                Label(text = text(2131821345))
                RowSpacer(cornerRadius)
                if (state.lockDto.hasQrCode) {
                    OwnerQrSection()
                } else {
                    InfoCard(title = text(2131821350), text = text(2131821348)) {
                        QrCodeRequestButton(onOwnerQrCode)
                    }
                }
            }
            if (state.lockDto is SpliceDto) {
                if (hasAdminRights) {
                    RowSpacer(56.dp)
                    Label(text = text(2131821527))
                    RowSpacer(cornerRadius)
                    val trackingLabel = text(2131821528)
                    val geofence = XLTrackingMode.Geofence
                    // The order of this list is the order of the dropdown options.
                    val trackingModes = listOf(XLTrackingMode.Tracking, XLTrackingMode.AlarmTracking, geofence)
                    val trackingMode = (state.lockDto as SpliceDto).trackingMode
                    // Tracking mode can be changed only while connected and not syncing.
                    val trackingEnabled = connected && !syncing
                    // Remembered per context, so the label function keeps the same identity across
                    // recompositions.
                    val modeLabel = remember(context) {
                        { mode: XLTrackingMode -> trackingModeLabel(context, mode) }
                    }
                    DropdownField(
                        label = trackingLabel,
                        options = trackingModes,
                        selected = trackingMode,
                        optionLabel = modeLabel,
                        isEnabled = trackingEnabled,
                        onSelected = onTrackingModeChange,
                    )
                    // The geofence settings are visible only while the lock's current tracking
                    // mode is Geofence.
                    AnimatedVisibility(visible = (state.lockDto as SpliceDto).trackingMode == geofence) {
                        GeofenceSettings(
                            state,
                            hasAdminRights,
                            connected,
                            onGeofenceRadiusChange,
                            onGeofenceSettingsClick,
                        )
                    }
                }
                // A disconnected lock yields null here, which hides the sensitivity settings even
                // if the DTO holds a value.
                val alarmSensitivity = if (connected) {
                    (state.lockDto as SpliceDto).alarmSensitivity
                } else {
                    null
                }
                AnimatedVisibility(visible = alarmSensitivity != null) {
                    AlarmSensitivitySettings(state, onAlarmSensitivity)
                }
            }
            val isOwner = state.lockDto.xlUser.level == XLUserLevel.Owner
            // The QR entry needs both an owner and an existing code; it feeds every product
            // section below.
            val showOwnerQrCode = state.lockDto.hasQrCode && isOwner
            // Each product gets its own action section after a 56.dp gap. The four variants that
            // have only a QR action render nothing, not even the gap, unless showOwnerQrCode is
            // true, and the products caught by else get no section at all.
            when (product) {
                XLProduct.Cfa4100 -> {
                    RowSpacer(56.dp)
                    lock_cfa4100(showOwnerQrCode, onManageKeys, onShareAccess, onShowQrCode)
                }
                XLProduct.Fca4100 -> {
                    RowSpacer(56.dp)
                    lock_fca4100(showOwnerQrCode, onManageKeys, onFca4100Settings, onShareAccess, onShowQrCode)
                }
                XLProduct.Cfa3100 -> {
                    RowSpacer(56.dp)
                    lock_cfa3100(showOwnerQrCode, onManageKeys, onShareAccess, onShowQrCode)
                }
                XLProduct.LanlaVel -> {
                    RowSpacer(56.dp)
                    lock_key_garage(showOwnerQrCode, onManageKeys, onShareAccess, onLanlaVelSettings, onShowQrCode)
                }
                XLProduct.Cylinder -> {
                    RowSpacer(56.dp)
                    lock_cylinder(
                        showOwnerQrCode,
                        hasSecurityTimeout,
                        onCylinderKeysClick,
                        onManageKeys,
                        onShareAccess,
                        onCylinderModeClick,
                        onCylinderCalibrationClick,
                        onShowQrCode,
                        onCylinderTimeoutSetup,
                    )
                }
                XLProduct.Everox -> {
                    RowSpacer(56.dp)
                    lock_everox(showOwnerQrCode, onShareAccess, onEveroxKeysClick, onShowQrCode)
                }
                XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> {
                    RowSpacer(56.dp)
                    lock_smartx6000(showOwnerQrCode, onShareAccess, onShowQrCode)
                }
                XLProduct.SmartX6500A -> {
                    if (showOwnerQrCode) {
                        RowSpacer(56.dp)
                        lock_smartx6500(showOwnerQrCode, onShowQrCode)
                    }
                }
                XLProduct.SmartX770A -> {
                    if (showOwnerQrCode) {
                        RowSpacer(56.dp)
                        lock_smartx770(showOwnerQrCode, onShowQrCode)
                    }
                }
                XLProduct.SmartX7940 -> {
                    if (showOwnerQrCode) {
                        RowSpacer(56.dp)
                        lock_smartx7940(showOwnerQrCode, onShowQrCode)
                    }
                }
                XLProduct.SmartX8078 -> {
                    if (showOwnerQrCode) {
                        RowSpacer(56.dp)
                        lock_smartx8078(showOwnerQrCode, onShowQrCode)
                    }
                }
                else -> {}
            }
            RowSpacer(56.dp)
            val isLanlaVel = product == XLProduct.LanlaVel
            // LanlaVel uses its own string ids for this heading and for the model and firmware
            // labels below; every other product shares the generic ids.
            Label(text = text(if (isLanlaVel) 2131821728 else 2131821237))
            RowSpacer(cornerRadius)
            // Shown upper-cased with the device's default locale.
            val serialNumber = state.lockDto.xlUser.serial.uppercase(Locale.getDefault())
            MetadataWidget(label = text(2131821804), value = serialNumber)
            MetadataWidget(
                label = text(if (isLanlaVel) 2131821732 else 2131821482),
                value = text(productNameRes(product)),
            )
            LastSyncWidget(state.lockDto)
            val firmwareLabel = text(if (isLanlaVel) 2131821733 else 2131821483)
            val firmwareVersion = state.lockDto.firmwareVersion
            // Shows "-" when the lock has not reported a firmware version.
            MetadataWidget(label = firmwareLabel, value = firmwareVersion ?: "-")
            if (state.lockDto.isFirmwareUserUpdatable) {
                val updateLabel = text(2131820778)
                val updateModifier = Modifier.padding(top = LocalInsets.current.spacing)
                // The button is enabled when the lock is connected or bridge controlled and the
                // user is an admin, but it only takes the primary colour for a direct connection
                // plus admin rights; over a bridge alone it is enabled yet drawn in DisabledColor.
                val updateEnabled = state.lockDto.isConnectedOrBridgeControlled && hasAdminRights
                val updateColor = if (connected && hasAdminRights) {
                    MaterialTheme.colorScheme.primary
                } else {
                    DisabledColor
                }
                ActionButton(
                    text = updateLabel,
                    modifier = updateModifier,
                    isEnabled = updateEnabled,
                    color = updateColor,
                    onAction = onFirmwareUpdate,
                )
            }
            RowSpacer(56.dp)
            Label(text = text(2131820675))
            RowSpacer(cornerRadius)
            // Removing the lock needs admin rights and is followed by a button spacer.
            if (hasAdminRights) {
                FullWidthButton(text = text(2131820860), onAction = onRemoveLock)
                ButtonSpacer()
            }
            // Owners never get this action, and neither do users on the Professional tariff.
            // Admins see one label in the primary colour, everyone else sees another label in the
            // error colour, and both call onDeleteKey.
            if (showKeyAction && !isOwner) {
                val keyActionLabel = text(if (hasAdminRights) 2131820861 else 2131820846)
                val keyActionColor = if (hasAdminRights) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.error
                }
                ActionButton(text = keyActionLabel, color = keyActionColor, onAction = onDeleteKey)
            }
        }
    }
}
