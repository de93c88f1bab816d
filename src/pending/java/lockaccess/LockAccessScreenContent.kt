/*
 * Lays out the lock access screen for one user inside a Column. It shows a lock avatar, then the
 * lock and user headings, an access toggle and the access time section. Sections picked by the
 * lock's product come next, then optional firmware and remote-access panels. A bottom button
 * closes the screen, with either a checkbox row or a notice below it. Data comes from the
 * constructor fields, mostly AccessUserState. Callbacks are passed straight to child composables,
 * and nothing here changes state itself.
 */
package lockaccess

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.productui.productNameRes
import app.ui.screens2.accessToggleContent
import app.ui4.CheckboxRow
import app.ui4.ColumnHalfSpacer
import app.ui4.Headline
import app.ui4.HeadlineWithSubtitle
import app.ui4.InfoSection
import app.ui4.LabelColors
import app.ui4.RowSpacer
import app.ui4.TextButton
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.dto.XLUserLevel
import compatibility.PAccessoryCompatibility
import lockinfo.lockInfoContent
import resources.styledStringResource
import smartx.SmartXSettingsSection
import androidx.compose.material3.ColorScheme

/**
 * Two users are involved. Some parts read state.lockAccessUserDto and others read accessUser, so a
 * maintainer must keep both consistent.
 */
class LockAccessScreenContent(
    val state: AccessUserState,
    val lockName: String,
    val accessUser: LockAccessUserDto,
    val showAccessToggle: Boolean,
    val isEditable: Boolean,
    val onToggle: (Boolean) -> Unit,
    val isLoading: Boolean,
    val onBack: (Boolean) -> Unit,
    val onAddAccessory: () -> Unit,
    val onKeypadAction: () -> Unit,
    val onFingerAction: () -> Unit,
    val onSmartAction: () -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: (LockAccessUserDto) -> Unit,
    val onKeypadSelect: (Accessory) -> Unit,
    val onFingerSelect: (Accessory) -> Unit,
    val onAccessoryClick: (Accessory) -> Unit,
    val showFirmwareVersion: Boolean,
    val showSharePanel: Boolean,
    val onRemove: (LockAccessUserDto) -> Unit,
    val subtitle: Boolean,
    val onTitleChange: () -> Unit,
    val isPending: Boolean,
    val showDescription: Boolean,
    val onRetry: () -> Unit,
    val showNotice: Boolean,
    val onShare: (Boolean) -> Unit,
    val isSharedSession: Boolean
) {
    /**
     * As a ColumnScope extension it can use align(Alignment.CenterHorizontally) on its children,
     * so it must be called inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        val lockDto = state.lockDto
        val user = state.lockAccessUserDto
        // A 92dp circle with the 65dp lock image centred in it. The ring and badge are added only
        // for privileged users.
        Box(
            modifier = Modifier
                .size(92.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                .align(Alignment.CenterHorizontally)
        ) {
            // Privileged users get a ring and a small badge over the lock icon
            if (user.level.isPrivileged) {
                // A full-size 2dp ring drawn around the circle's edge.
                Box(Modifier.fillMaxSize().border(2.dp, MaterialTheme.colorScheme.primary, CircleShape))
                // fillMaxSize(0.32f) makes the badge about 29dp in the 92dp box. zIndex(1f) keeps
                // it above the lock image, which is declared later and would otherwise paint over
                // it.
                Box(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxSize(0.32f)
                        .align(Alignment.BottomCenter)
                        .border(BorderStroke(2.dp, ColorScheme.badgeColor), CircleShape)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                        .zIndex(1f)
                ) {
                    Image(
                        painter = painterResource(2131231273),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(4.dp).align(Alignment.Center),
                        colorFilter = ColorFilter.tint(ColorScheme.badgeColor)
                    )
                }
            }
            // This is the last child in the Box, so only the badge's zIndex keeps the badge on top
            // of it.
            Image(
                painter = painterResource(2131231081),
                contentDescription = null,
                modifier = Modifier.size(65.dp).align(Alignment.Center)
            )
        }
        RowSpacer()
        // The passed lockName is the headline, and the lock record's own name is the subtitle.
        HeadlineWithSubtitle(lockName, subtitle = lockDto.name)
        RowSpacer()
        InfoSection(LockAccessComposables.sectionIcon, content = { lockInfoContent(state) })
        // The label shows accessUser's display name, not the user held in state.
        Headline(
            stringResource(2131821431),
            accessUser.displayName,
            colors = LabelColors(10, ColorScheme.secondaryTextColor, ColorScheme.secondaryTextColor)
        )
        // Accessory-only users never see the toggle, even when showAccessToggle is true.
        AnimatedVisibility(
            visible = showAccessToggle && !user.isAccessoryOnly,
            content = { accessToggleContent(accessUser, onShare, isSharedSession) }
        )
        // This is false for a privileged accessUser level. It is passed as the first argument to
        // accessTimeSection.
        val canEditLevel = !accessUser.level.isPrivileged
        accessTimeSection(
            canEditLevel,
            isEditable,
            state.permanentAccess,
            onToggle,
            isLoading,
            state.accessories,
            onBack,
            onAddAccessory
        )
        // LanlaVel and SmartX6000AFP are matched by equality, while HomeSector is a type check,
        // so any of its subtypes gets the access methods list.
        val xlProduct = state.lockDto.xlProduct
        // These are separate ifs, so a product that matched several checks would render every
        // matching section.
        if (xlProduct == XLProduct.LanlaVel) {
            actionsSection(state, onKeypadAction, onFingerAction)
        }
        if (xlProduct == XLProduct.SmartX6000AFP) {
            SmartXSettingsSection(state.smartXSettings, onSmartAction)
        }
        if (xlProduct is XLProduct.HomeSector) {
            // Only the keypad and the finger scanner are tested for compatibility.
            val accessories = listOf<XLProduct.HomeSectorAccessory>(XLProduct.Keypad, XLProduct.FingerScanner)
            // Compatibility is judged from the product resolved from the lock user's serial, not
            // from xlProduct.
            val product = XLSerial.resolveProduct(state.lockDto.xlUser.serial)
            // Access methods are only offered when the lock supports one of the accessories
            if (accessories.any { PAccessoryCompatibility.isCompatible(product, it) }) {
                // Receives the paired accessories and both the keypad and fingerprint mapping
                // lists, plus the selection and dismissal callbacks.
                accessMethodsList(
                    state.pairedAccessories,
                    state.keypadMappings,
                    state.fingerprintMappings,
                    onDismiss,
                    onSelect,
                    onKeypadSelect,
                    onFingerSelect,
                    onAccessoryClick
                )
            }
        }
        // The firmware line formats the product's name string into a template string.
        if (showFirmwareVersion) {
            RowSpacer()
            Text(
                text = stringResource(2131822967, stringResource(productNameRes(state.lockDto.xlProduct))),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        // Accessory-only users never get the remote-access panel.
        if (showSharePanel && !user.isAccessoryOnly) {
            // This is false only for the Owner level.
            val isNotOwner = user.level != XLUserLevel.Owner
            remoteAccessSection(user, onRemove, isNotOwner)
        }
        RowSpacer(48.dp)
        TextButton(stringResource(2131820866), Modifier, subtitle, onClick = onTitleChange)
        // Pending and notice states are exclusive: the checkbox row and the notice never appear
        // together.
        if (isPending) {
            ColumnHalfSpacer()
            CheckboxRow(
                stringResource(2131821765),
                Modifier.align(Alignment.CenterHorizontally),
                showDescription,
                onRetry
            )
        } else {
            // The notice appears only when the user is not pending and showNotice is true.
            if (showNotice) {
                RowSpacer(24.dp)
                Text(
                    text = styledStringResource(2131824285),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
