/*
 * Lays out the body of the share screen inside a column. It shows an avatar circle with a schedule
 * icon, plus a ring and walking badge when the share level is local. Below that come the title and
 * lock name, an expiry note for shares with an email, the email or name headline, a read-only
 * local-mode checkbox, the schedule list and a delete-all button. Lock, expiry, invitation code,
 * permanent access and schedules come from the state. Email, name and level come from the entity
 * argument. It holds no state: schedule clicks and delete are its only live callbacks, and every
 * other callback it hands down is a no-op.
 */
package lockaccess

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.dto.TimeInfo

import components.Checkbox
import app.ui4.ColumnSpacer
import components.ConstraintSpacer
import components.Headline
import components.HeadlineColors
import components.LabeledSlotLayout
import app.ui.screens2.RowHalfSpacer
import components.TextActionButton
import components.headlineWithSubtitle

import app.ui4.ColorSchemeCalls as AppColors
import theme.LocalDimensions
import theme.secondaryText

@Composable
fun ColumnScope.SharingTitleContent2(
    state: SharingState,
    entity: OnlineSharingEntity,
    title: String,
    onScheduleClicked: (ScheduleEntity) -> Unit,
    onDeleteClicked: () -> Unit,
) {
    val lock = state.lockDto
    val email = entity.email
    // The avatar reads the level through sharing, while the checkbox and list read it through
    // entity; from SharingDetail both are the same object.
    val sharing = state.sharing

    Box(
        Modifier
            .size(92.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
            .align(Alignment.CenterHorizontally)
    ) {
        // Ring and corner badge marking a local-level share
        if (sharing.level.isLocal) {
            Box(
                Modifier
                    .fillMaxSize()
                    .border(2.dp, MaterialTheme.colorScheme.primary, CircleShape)
            )
            // Padding comes before fillMaxSize(0.32f), so the fraction applies to the 76 dp left
            // after 16 dp of vertical padding: about 29 dp wide by 24 dp tall, sitting 8 dp above
            // the bottom-right edge. zIndex 1 draws it over the schedule icon declared later.
            Box(
                Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxSize(0.32f)
                    .align(Alignment.BottomEnd)
                    .border(BorderStroke(2.dp, AppColors.primary2), CircleShape)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .zIndex(1f)
            ) {
                // fillMaxSize then padding(4.dp) insets the tinted icon 4 dp inside the badge on
                // every side.
                Image(
                    painterResource(R.drawable.ic_directions_walk),
                    null,
                    Modifier
                        .fillMaxSize()
                        .padding(4.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(AppColors.primary2)
                )
            }
        }
        // A 65 dp icon centred in the 92 dp circle leaves a 13.5 dp margin on each side.
        Image(
            painterResource(R.drawable.ic_schedule),
            null,
            Modifier
                .size(65.dp)
                .align(Alignment.Center),
        )
    }
    ColumnSpacer()
    headlineWithSubtitle(
        title,
        subtitle = lock.name,
    )
    ColumnSpacer()
    // Name-only shares skip the whole expiry note and its ConstraintSpacer, so the icon layout
    // follows the headline spacer directly.
    if (email != null) {
        Column(
            Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
        ) {
            // The remaining time is computed inline on each recomposition and is not remembered,
            // so the shown value changes only when something recomposes.
            val text = stringResource(
                R.string.sharing_duration_expiring,
                TimeInfo.betweenNowAndInstant(sharing.expiresAt)
                    .getFormattedString(LocalContext.current)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_info),
                    null,
                )
                RowHalfSpacer()
                Column(Modifier.align(Alignment.Top)) {
                    Text(
                        text,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Copying the code into a local gives a non-null smart cast for the format
                    // argument; the extra line appears only when a code exists.
                    val invitationCode = sharing.invitationCode
                    if (invitationCode != null) {
                        Text(
                            stringResource(R.string.sharing_duration_expiring_with_code, invitationCode),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
        ConstraintSpacer()
    }

    LabeledSlotLayout(
        labeled = SharingIcons.first,
        trailing = SharingIcons.second,
    )
    // Uses the same email test as the expiry block, so the email headline and the expiry note
    // always appear together.
    if (email != null) {
        Headline(
            stringResource(R.string.invited_user_label_for_email),
            email,
            colors = HeadlineColors(labelColor = AppColors.accent, valueColor = AppColors.accent),
        )
    } else {
        Headline(
            stringResource(R.string.invited_user_label_for_name),
            entity.name,
            colors = HeadlineColors(labelColor = AppColors.accent, valueColor = AppColors.accent),
        )
    }

    val label2 = stringResource(R.string.schedule_mode_local_checkbox)
    val isLocal = entity.level.isLocal
    // Disabled with a no-op change handler, so the box only mirrors whether the entity's level is
    // local and cannot change it.
    Checkbox(
        label2, isLocal, {},
        enabled = false,
    )

    // The first argument is true only for non-local shares. The other lambdas passed here are
    // no-ops, so onScheduleClicked is the list's only live callback.
    SharingScheduleList(
        !entity.level.isLocal,
        false,
        state.permanentAccess, {}, false, state.scheduleEntities, onScheduleClicked, {},
    )
    ColumnSpacer(48.dp)
    ConstraintSpacer()
    // The button is always enabled and centred, and it passes onDeleteClicked through unchanged;
    // in SharingContent this only opens the confirmation dialog.
    TextActionButton(
        stringResource(R.string.v_pause_delete_all),
        Modifier.align(Alignment.CenterHorizontally),
        true, onDeleteClicked
    )
}
