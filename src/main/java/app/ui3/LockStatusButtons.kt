package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

// The round control of the LanlaVel lock panel (app.lock.ui3.showLockStatus): a button while the
// lock can be locked or unlocked with a tap, a plain indicator while it is open.

/** A round button showing [icon]; a tap runs [onClick]. The caller's [modifier] sets its size. */
@Composable
fun LockActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, icon: @Composable () -> Unit) {
    FilledIconButton(onClick = onClick, modifier = modifier, shape = CircleShape) { icon() }
}

/** A round indicator showing [icon], with no button behaviour of its own (the caller's [modifier] may add a click). */
@Composable
fun LockStateIndicator(modifier: Modifier = Modifier, icon: @Composable () -> Unit) {
    Box(
        modifier.clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSecondaryContainer) { icon() }
    }
}
