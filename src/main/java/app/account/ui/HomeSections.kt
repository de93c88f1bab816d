/*
 * Builds the home screen's Compose sections. Most sections stack one card per list item in a
 * padded Column, and InfoStreamSection lays out a horizontal, snapping LazyRow, with an icon
 * section in its place when the list is empty. HomeScreen owns the scroll state, a coroutine scope
 * and a nullable invitation-section offset, and passes all three to HomeContent. Once that offset
 * holds a value and hasLastItem is true, an effect animates the scroll to that position and then
 * calls onScrolledToInvitationSection. Every click is forwarded unchanged to caller-supplied
 * callbacks, so these composables hold no state of their own beyond scrolling and animation.
 */
package app.account.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import com.bravenex.ralsarix.core.dto.ObteLioDto
import app.ui.common.ActionButton
import app.ui.common.ColumnSpacer
import app.ui.common.HeadlineText
import app.ui.common.RowSpacer
import app.ui.common.TextActionButton
import app.ui.common.WeightedSpacer
import app.ralsarix.ui.ButtonIconSection
import camera.CameraListItem as CameraItemData
import app.ui.components.InfoStreamCard
import app.ui.components.LockUserCard
import app.ui.components.TwoRowCollectionCard
import app.ui.components.UpdateDeviceCard
import ui.theme.ColorPalette
import ui.theme.ThemeLocals

/**
 * Draws one UpdateDeviceCard per entry in list order, 12dp apart, inside the theme's horizontal
 * padding. Each card gets the same onBridgeClicked callback. An empty list draws an empty padded
 * Column.
 */
@Composable
fun ObteLioList(
    list: List<ObteLioDto>,
    onBridgeClicked: (ObteLioDto) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ThemeLocals.LocalSpacing.current.padding
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        list.forEach {
            UpdateDeviceCard(it, onBridgeClicked)
        }
    }
}

/**
 * Works like ObteLioList, but spacing comes from the theme gap rather than a fixed 12dp, and each
 * LockUserCard is forced to full width. Both callbacks go to every card unchanged.
 */
@Composable
fun LockList(
    list: List<LockItemData>,
    onLockClicked: (LockItemData) -> Unit,
    onLockMenuClicked: (LockItemData) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeLocals.LocalSpacing.current.padding),
        verticalArrangement = Arrangement.spacedBy(ThemeLocals.LocalSpacing.current.gap),
        horizontalAlignment = Alignment.Start,
    ) {

        list.forEach {
            LockUserCard(
                lockItem = it,
                onLockClicked = onLockClicked,
                onLockMenuClicked = onLockMenuClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}


/**
 * A null name or userName shows the " - " placeholder instead of empty text. The modifier has no
 * default, so every caller must pass one.
 */
@Composable
fun CollectionEntry(model: CollectionEntity, onClick: (CollectionEntity) -> Unit, modifier: Modifier) {
    ActionButton(modifier = modifier, onClick = { onClick(model) }) {
        TwoRowCollectionCard(
            title = model.name ?: " - ",
            subtitle = model.userName ?: " - "
        )
    }
}


@Composable
fun InfoStreamSection(
    list: List<InfoStreamDto>,
    onItemClick: (InfoStreamDto) -> Unit
) {
    // An empty list shows a fixed icon, title and subtitle instead of the row, so no LazyRow or
    // list state is created in that case.
    if (list.isEmpty()) {
        ButtonIconSection(
            icon = 2131231518,
            title = stringResource(2131821056),
            subtitle = stringResource(2131821055)
        )
    } else {

        // More than two entries switch the row to padded, spaced, snapping items
        val showAll = remember(list.size) {
            // Keyed on list.size, so the flag is recomputed only when the count changes. With 3
            // items it is true and gives side padding plus spacedBy(padding). With 1 or 2 items it
            // is false and gives zero padding and Arrangement.Start.
            list.size > 2
        }

        val lazyState = rememberLazyListState()

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyState,
            contentPadding = if (showAll) PaddingValues(
                horizontal = ThemeLocals.LocalSpacing.current.padding,
            ) else PaddingValues(0.dp),
            horizontalArrangement = if (showAll) Arrangement.spacedBy(ThemeLocals.LocalSpacing.current.padding) else Arrangement.Start,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyState)
        ) {

            // Only the button tap reaches onItemClick with the tapped model. Long presses are
            // handed an empty lambda, so they do nothing in this section.
            items(list) { model ->
                InfoStreamItem(
                    dto = model,
                    onClick = {
                        onItemClick(model)
                    },
                    onLongClick = { },
                )
            }
        }
    }
}




/**
 * Same layout as ObteLioList, with one CameraItemRow per camera and the same onCameraClicked for
 * all.
 */
@Composable
fun CameraList(
    list: List<CameraItemData>,
    onCameraClicked: (CameraItemData) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ThemeLocals.LocalSpacing.current.padding
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        list.forEach {
            CameraItemRow(dto = it, onClick = onCameraClicked)
        }
    }
}




/**
 * Holds the scroll and invitation-offset state for the home content and drives the automatic
 * scroll to invitations. Everything else is passed straight through to HomeContent.
 */
@Composable
fun HomeScreen(
    state: LockScreenState,
    doorLocks: List<LockItemData>,
    mobileLocks: List<LockItemData>,
    toolbarGreetingNameCode: String?,
    toolbarIconCode: Int,
    hasLastItem: Boolean,
    cameras: List<CameraItemData>,
    onToolbarClicked: () -> Unit,
    onShowAllInfoStreamClicked: () -> Unit,
    onInvitationClicked: (EmailInvitation) -> Unit,
    onLockClicked: (LockItemData) -> Unit,
    onBridgeClicked: (ObteLioDto) -> Unit,
    onAddProductClicked: () -> Unit,
    onAbusWorldClicked: () -> Unit,
    onCollectionAddClicked: () -> Unit,
    onCollectionItemClick: (CollectionEntity) -> Unit,
    onScrolledToInvitationSection: () -> Unit,
    onCameraClicked: (CameraItemData) -> Unit,
    onCameraReconnectClicked: (CameraItemData) -> Unit
) {

    // Stays null until a position is written into it. While it is null, scrollToInvitations does
    // nothing and the effect below does not fire.
    val invitationSectionOffset = remember { mutableStateOf<Float?>(null) }
    val scrollState = rememberScrollState()
    val refreshScope = rememberCoroutineScope()
    // Remembered so the same lambda instance survives recomposition. The float offset is truncated
    // to whole pixels, so 812.7 scrolls to 812.
    val scrollToInvitations = remember<suspend () -> Unit> {
        {
            invitationSectionOffset.value?.let { scrollState.animateScrollTo(it.toInt()) }
        }
    }

    // Scrolls to the invitation section once its position is known
    LaunchedEffect(hasLastItem, invitationSectionOffset.value) {
        // The effect restarts whenever hasLastItem or the offset changes, which cancels any scroll
        // still running. The callback runs only after animateScrollTo returns, because that call
        // suspends until the animation ends.
        if (hasLastItem && invitationSectionOffset.value != null) {
            scrollToInvitations()
            onScrolledToInvitationSection()
        }
    }

    // HomeContent gets the same scrollState, offset holder and scroll lambda used above. It can
    // therefore set the offset and launch scrollToInvitations in refreshScope.
    ThemeLocals.Padded {
        HomeContent(
            scrollState = scrollState,
            state = state,
            toolbarIconCode = toolbarIconCode,
            onToolbarClicked = onToolbarClicked,
            toolbarGreetingNameCode = toolbarGreetingNameCode,
            doorLocks = doorLocks,
            cameras = cameras,
            mobileLocks = mobileLocks,
            onAddProductClicked = onAddProductClicked,
            onAbusWorldClicked = onAbusWorldClicked,
            refreshScope = refreshScope,
            scrollToInvitations = scrollToInvitations,
            onShowAllInfoStreamClicked = onShowAllInfoStreamClicked,
            onLockClicked = onLockClicked,
            onBridgeClicked = onBridgeClicked,
            onCameraClicked = onCameraClicked,
            onCameraReconnectClicked = onCameraReconnectClicked,
            invitationSectionOffset = invitationSectionOffset,
            onInvitationClicked = onInvitationClicked,
            onCollectionItemClick = onCollectionItemClick,
            onCollectionAddClicked = onCollectionAddClicked
        )
    }
}

/**
 * The whole row is the click target. The optional 11dp circle in the primary color sits 5dp after
 * the headline text.
 */
@Composable
fun ExpandableHeader(hasBadge: Boolean, onExpandClicked: () -> Unit, expanded: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onExpandClicked)
            .padding(vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        HeadlineText(
            text = stringResource(2131822011),
            contentPadding = PaddingValues(start = ThemeLocals.LocalSpacing.current.padding)
        )

        if (hasBadge) {

            RowSpacer(5.dp)
            Box(
                modifier = Modifier
                    .size(11.dp)
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = CircleShape
                    )
            )
        }

        WeightedSpacer()
        // The arrow animates between 0 degrees when expanded and 180 degrees when collapsed, so
        // each toggle turns it half a revolution rather than jumping.
        val arrowRotation by animateFloatAsState(if (expanded) 0f else 180f)
        Icon(
            painter = painterResource(2131231080),
            contentDescription = null,
            modifier = Modifier.graphicsLayer { rotationZ = arrowRotation }
        )
        // The weighted spacer pushes the arrow to the far end, and this trailing spacer keeps it
        // off the edge.
        RowSpacer()
    }
}

/**
 * Stacks the card, a 40dp gradient bar and a text button drawn 10dp higher than its layout slot.
 * Offset moves only where the button is drawn, not the space it takes up. Taking 10dp off the
 * bottom padding therefore leaves a visible gap equal to the theme gap: with a 20dp gap, padding
 * is 10dp, plus the 10dp freed by the offset.
 */
@Composable
fun InfoStreamItem(
    dto: InfoStreamDto,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = ThemeLocals.LocalSpacing.current.gap - 10.dp)
    ) {

        // The card receives the long-click handler, while the plain click is wired only to the
        // button below.
        InfoStreamCard(dto, true, onLongClick)
        ColumnSpacer(8.dp)
        Box(
            modifier = Modifier
                .padding(horizontal = ThemeLocals.LocalSpacing.current.padding)
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFF2F8FF),
                            ColorPalette.textColor
                        )
                    ),
                    shape = RoundedCornerShape(10.dp)
                ),
        )

        TextActionButton(
            text = stringResource(2131820876),
            modifier = Modifier.offset(y = (-10).dp),
            onClick = onClick
        )

    }
}


/**
 * Uses the primary color as container color so invitations stand out from the regular collection
 * entries built with TwoRowCollectionCard. Tapping passes the whole invitation back.
 */
@Composable
fun InvitationItem(invitation: EmailInvitation, onClick: (EmailInvitation) -> Unit) {

    ActionButton(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = { onClick(invitation) },
        containerColor = MaterialTheme.colorScheme.primary
    ) {
        TwoRowCollectionCard(
            title = invitation.collectionName,
            subtitle = invitation.collectionDescription
        )
    }
}

/**
 * Unlike the other lists, this Column fills the available height rather than the width. Spacing
 * and padding still match the other lists.
 */
@Composable
fun InvitationList(list: List<EmailInvitation>, onClick: (EmailInvitation) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                horizontal = ThemeLocals.LocalSpacing.current.padding
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        list.forEach {
            InvitationItem(invitation = it, onClick = onClick)
        }
    }
}

/**
 * Despite its name, this is a vertical Column of CameraItemRow, matching CameraList except that it
 * fills height instead of width.
 */
@Composable
fun CameraRow(list: List<CameraItemData>, onClick: (CameraItemData) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                horizontal = ThemeLocals.LocalSpacing.current.padding
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        list.forEach {
            CameraItemRow(dto = it, onClick = onClick)
        }
    }
}
