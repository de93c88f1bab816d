package app.lock.ui4

import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState

/**
 * The animated headline's top bar in the form [HeadlineTitleLambda] calls it: the title bar of
 * [state] with every other parameter at its default, run in the caller's [composer].
 */
internal fun TopAppBarWithContent(composer: Composer, state: ThresholdScrollState) =
    app.ui4.TopAppBarWithContent(state, null, null, null, 0L, composer, 0, 62)
