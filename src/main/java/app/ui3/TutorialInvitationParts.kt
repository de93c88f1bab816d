package app.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.tutorial.TutorialState
import app.tutorial.sendTimeoutCommandCoroutine
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/*
 * The pieces of the key demounting tutorial (TutorialInvitationKt.TutorialScreen) and of its
 * action row that stand nowhere else, written from their calls.
 */

/** The message over the tutorial: the cylinder is not reachable (so it can't be coupled), else none. */
val TutorialState.message: String?
    @Composable get() = if (lockDto.isConnectedOrBridgeControlled) null else stringResource(R.string.not_connected)

/**
 * Couples the cylinder for 20 seconds (sendTimeoutCommandCoroutine), so that its key can be taken
 * off; the tutorial shows it loading meanwhile, and a failure is logged and ends the loading.
 */
fun DemountKeyTutorialViewModel.activateCylox() {
    viewModelScope.launch {
        liveState.update { it.copy(isLoading = true) }
        try {
            sendTimeoutCommandCoroutine(this@activateCylox)
        } catch (e: Exception) {
            Timber.e(e, "Failed to couple the cylinder")
        }
        liveState.update { it.copy(isLoading = false) }
    }
}

/**
 * On the tutorial's start: looks whether the cylinder (by its serial) was re-coupled meanwhile, as
 * each stored update of the lock does (onLockConnectionChanged).
 */
fun DemountKeyTutorialViewModel.tryToDetectExistingBoltDemountBySerialNumber() = onLockConnectionChanged()

/** [dp] in pixels of the current density (the scroll threshold of the tutorial's bottom bar). */
@Composable
fun rememberAnimatedValue(dp: Int): Int = with(LocalDensity.current) { dp.dp.roundToPx() }

/**
 * The tutorial's pages in a pager, each scrolling in its own [scrollStates]; below them a divider
 * while the current page is scrolled ([progress] above 0), then the buttons: coupling the
 * cylinder ([onActivateCyloxClicked], not while it loads) and, on the last page, finishing
 * ([onFinish]).
 */
@Composable
fun TutorialScreenContent(
    pages: List<TutorialPage>,
    pagerState: PagerState,
    scrollState: ScrollState,
    progress: Float,
    scrollStates: List<ScrollState>,
    isLastPage: Boolean,
    onFinish: () -> Unit,
    state: TutorialState,
    onActivateCyloxClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            TutorialPageContent(
                page = pages[index],
                isActive = pagerState.currentPage == index,
                modifier = Modifier.verticalScroll(scrollStates[index]),
                content = {},
            )
        }
        if (progress > 0f) HorizontalDivider()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedButton(onClick = onActivateCyloxClicked, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.demount_key_messages_button))
            }
            if (isLastPage) {
                Button(onClick = onFinish, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
            }
        }
    }
}

/** A full-width row of actions; while [enabled], a tap on the row runs [onClick]. */
@Composable
fun ActionRow(enabled: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A text button of an action row; without [onClick] it shows the [text] only. */
@Composable
fun TextActionItem(onClick: (() -> Unit)?, text: String) {
    if (onClick == null) Text(text) else TextButton(onClick = onClick) { Text(text) }
}
