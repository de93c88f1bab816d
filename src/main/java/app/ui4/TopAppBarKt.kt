/*
 * Builds top app bars that all go through TopAppBar, which sets the content color and passes three
 * slots to TopAppBarLayout to measure and place. The variants differ only in what fills each slot:
 * a back label, a close icon, caller content, or an AnimatedTitle that shows the item's title once
 * scrolling passes a header. BackButtonTitle and CloseButton fall back to the activity's
 * back-press dispatcher when given no click handler. Both take their tint from the content color
 * that TopAppBar provides.
 */
@file:JvmName("TopAppBarKt")

package app.ui4

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ui.theme.LocalInsets
import ui.theme.LocalSpacing

/**
 * Minimum bar height, read as dp by TopAppBarLayout; any child taller than this makes the bar
 * taller.
 */
val BarHeight = 30f

@JvmName("TopAppBar")
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
    contentColor: Color = LocalContentColor.current,
) {
    // Providing the color here lets the Text, BackButtonTitle arrow and CloseButton tint inside
    // the slots pick it up through LocalContentColor.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // fillMaxWidth comes before padding, so the padding insets the slots inside the full width
        // instead of shrinking the bar.
        TopAppBarLayout(modifier.fillMaxWidth().padding(contentPadding), BarHeight, title, navigationIcon, actions)
    }
}

/** Bar whose title is the back button. */
@JvmName("TopAppBarDefault")
@Composable
fun TopAppBarDefault(
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
    contentColor: Color = LocalContentColor.current,
) {
    // Null text and null onClick give the default back label and a dispatcher back press.
    TopAppBar(modifier, { BackButtonTitle(null, null) }, navigationIcon, actions, contentPadding, contentColor)
}

/**
 * The back label goes in the title slot and AnimatedTitle in the actions slot, so the
 * scroll-driven title appears at the end of the bar.
 */
@JvmName("TopAppBarWithContent")
@Composable
fun TopAppBarWithContent(
    item: TitledItem,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
    contentColor: Color = LocalContentColor.current,
) {
    // zIndex 1 draws this bar above siblings in the same parent that keep the default of zero.
    TopAppBar(
        modifier.zIndex(1.0f),
        { BackButtonTitle(null, null) },
        navigationIcon,
        { AnimatedTitle(item) },
        contentPadding,
        contentColor,
    )
}

@JvmName("TopAppBarWithNavigation")
@Composable
fun TopAppBarWithNavigation(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
    onBack: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
    contentColor: Color = LocalContentColor.current,
) {
    // The back button sits in the navigation slot, and onBack is passed through, so a null onBack
    // still goes back through the dispatcher.
    TopAppBar(modifier, title, { BackButtonTitle(null, onBack) }, actions, contentPadding, contentColor)
}

@JvmName("TopAppBarOverlay")
@Composable
fun TopAppBarOverlay(
    item: TitledItem,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
    contentColor: Color = LocalContentColor.current,
) {
    // The close icon leads, the caller's title sits in the middle, and the scroll-driven title
    // fills the actions slot.
    TopAppBar(
        modifier.zIndex(1.0f),
        title,
        { CloseButton(null) },
        { AnimatedTitle(item) },
        contentPadding,
        contentColor,
    )
}

/** [TopAppBarOverlay] with a [button] in its first slot (the invited user's sharing title: its email button). */
@Composable
fun TopAppBarOverlay(item: TitledItem, button: @Composable () -> Unit) = TopAppBarOverlay(item, title = button)

/**
 * item must be a LazyScrollState or a ThresholdScrollState. Any other type throws from the else
 * branch.
 */
@Composable
fun AnimatedTitle(item: TitledItem) {
    // Slide distance in whole pixels for the current density, e.g. 25 px at density 2.5.
    val offsetPx = with(LocalDensity.current) { 10.dp.roundToPx() }
    val showTitleState: State<Boolean>
    if (item is LazyScrollState) {
        // This state is rebuilt when item.lazyListState or item.itemCountBetweenHeader changes.
        showTitleState = remember(item.lazyListState, item.itemCountBetweenHeader) { derivedStateOf { item.lazyListState.firstVisibleItemIndex > item.itemCountBetweenHeader } }
    } else {
        if (item !is ThresholdScrollState) {
            throw NoWhenBranchMatchedException()
        }
        // The dp threshold is turned into pixels so it can be compared with scrollState.value,
        // which counts pixels.
        val thresholdPx = with(LocalDensity.current) { item.titleVisibilityThreshold.toPx() }
        // derivedStateOf only recomposes readers when the comparison flips, not on every scrolled
        // pixel.
        showTitleState = remember(item.scrollState) { derivedStateOf { item.scrollState.value > thresholdPx } }
    }
    val showTitle by showTitleState
    // On show, the title slides up from offsetPx below while fading in, and the old content slides
    // up out; the false branch emits nothing.
    AnimatedContent(
        showTitle,
        transitionSpec = {
            (slideInVertically { offsetPx } + fadeIn()) togetherWith (slideOutVertically { -offsetPx } + fadeOut())
        },
        contentAlignment = Alignment.Center,
        label = "showTitle",
    ) { shown ->
        if (shown) Text(item.title, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/**
 * Measures the navigation and action slots first, then gives the title whatever width is left, and
 * centers all three vertically.
 */
@JvmName("TopAppBarLayout")
@Composable
fun TopAppBarLayout(
    modifier: Modifier,
    height: Float,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    Layout(
        {
            Box(Modifier.layoutId("navigationIcon")) { navigationIcon() }
            Box(Modifier.layoutId("title").padding(horizontal = 8.dp)) { title() }
            Box(Modifier.layoutId("actionIcons")) { actions() }
        },
        modifier,
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        // Loose constraints let each side slot take its natural size even when the parent sets a
        // minimum.
        val nav = measurables.first { it.layoutId == "navigationIcon" }.measure(loose)
        val act = measurables.first { it.layoutId == "actionIcons" }.measure(loose)
        // Example: maxWidth 360, nav 48, actions 100 leaves 212 for the title, including its 8 dp
        // side padding; if the sides already fill the width, the title gets 0.
        val titleWidth = if (constraints.hasBoundedWidth) (constraints.maxWidth - nav.width - act.width).coerceAtLeast(0) else loose.maxWidth
        val ttl = measurables.first { it.layoutId == "title" }.measure(loose.copy(maxWidth = titleWidth))
        // With unbounded width, the bar is as wide as its three slots added together.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else nav.width + ttl.width + act.width
        // Example at density 2: 30 dp is 60 px, so with a 48 px icon the bar is 60 px, unless the
        // parent's min or max height forces another value.
        val barHeight = maxOf(height.dp.roundToPx(), nav.height, ttl.height, act.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, barHeight) {
            // placeRelative mirrors these x positions in right-to-left layouts; the nav icon's y
            // here is (60 - 48) / 2 = 6.
            nav.placeRelative(0, (barHeight - nav.height) / 2)
            ttl.placeRelative(nav.width, (barHeight - ttl.height) / 2)
            // Actions sit flush with the end edge, so any gap is left between the title and the
            // actions.
            act.placeRelative(width - act.width, (barHeight - act.height) / 2)
        }
    }
}

/** The translated back label behind a turned arrow; a null onClick goes back through the dispatcher. */
@Composable
fun BackButtonTitle(text: String?, onClick: (() -> Unit)?) {
    // With no text given, the label comes from LocalSpacing.current.back.
    val currentText = text ?: LocalSpacing.current.back
    // Read during composition, because composition locals cannot be read inside the click lambda;
    // if there is no owner, a null-handler click does nothing.
    val backPressedOwner = LocalOnBackPressedDispatcherOwner.current
    // clip before clickable keeps the ripple inside the rounded corners, and padding after
    // clickable makes the padded area part of the touch target.
    Row(
        Modifier.clip(RoundedCornerShape(4.dp))
            .clickable { if (onClick != null) onClick() else backPressedOwner?.onBackPressedDispatcher?.onBackPressed() }
            .padding(top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon turned by 180 degrees, tinted with the content color
        Image(painterResource(2131231079), null, Modifier.rotate(180.0f), colorFilter = ColorFilter.tint(LocalContentColor.current))
        Spacer(Modifier.width(10.dp))
        Text(currentText, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun CloseButton(onClick: (() -> Unit)?) {
    // Read during composition for the same reason as in BackButtonTitle; a null owner makes a
    // null-handler click do nothing.
    val backPressedOwner = LocalOnBackPressedDispatcherOwner.current
    // ContentScale.None draws the icon at its own size inside a 48 dp box, while the unbounded 28
    // dp ripple spreads past the 24 dp-wide clickable area left after the side padding.
    Image(
        painterResource(2131231131),
        null,
        Modifier.size(48.dp).padding(horizontal = 12.dp).clickable(
            interactionSource = null,
            indication = ripple(bounded = false, radius = 28.dp),
        ) { if (onClick != null) onClick() else backPressedOwner?.onBackPressedDispatcher?.onBackPressed() },
        contentScale = ContentScale.None,
        colorFilter = ColorFilter.tint(LocalContentColor.current),
    )
}

/** A text action at the end of the bar, in the content color (ComposableInvokerI0). */
@JvmName("TopBarTextAction")
@Composable
fun TopBarTextAction(text: String, onClick: () -> Unit) {
    // Same clip, click and padding order as BackButtonTitle, so the rounded ripple covers the 8 dp
    // padding too.
    Text(
        text,
        Modifier.clip(RoundedCornerShape(4.dp)).clickable(onClick = onClick).padding(8.dp),
        fontWeight = FontWeight.SemiBold,
    )
}
