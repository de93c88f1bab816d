package app.resetlock

import androidx.compose.runtime.Composer

/**
 * [ResetLockScreen] in the explicit-composer form that ComposableDestination (written Java-style)
 * calls: the caller's composer and changed flags come last.
 */
fun ResetLockScreen(viewModel: OpenResetLockViewModel, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { ResetLockScreen(viewModel) }
