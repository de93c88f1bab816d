package app.ui.screens2

// LIBRARY COPY, stays out of the build: Compose material's androidx.compose.material.pullrefresh.PullRefreshKt
// pullRefresh(Modifier, PullRefreshState, Boolean) (nestedScroll with PullRefreshNestedScrollConnection over
// state::onPull / state::onRelease), moved here unchanged from SettingsScreenKt2.kt, whose own part
// (showLockSettingsScreen, showInfoDialog, ...) stays there. The app uses the real
// androidx.compose.material.pullrefresh.pullRefresh.

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import pullrefresh.PullRefreshNestedScrollConnection
import pullrefresh.PullRefreshState

/**
 * onPull and onRelease are bound to this state instance, so a new PullRefreshState needs a new
 * modifier.
 */
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean): Modifier =
  // Forwards nested scroll deltas to the pull-to-refresh state
  this.then(
    Modifier.then(
      Modifier.nestedScroll(PullRefreshNestedScrollConnection(state::onPull, state::onRelease, enabled))
    )
  )
