/*
 * Builds column-scoped composable lambdas for screen slots. One wraps a navigation top bar whose
 * back press runs the given callback. The other stacks a headline with subtitle, a centred text
 * and a next button, with spacers between them. Callers decide what back and next do by passing
 * callbacks, which each lambda captures when it is built.
 */
package cydania

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import app.ui4.TopAppBarWithNavigation
import app.ui4.ColumnHalfSpacer as columnHalfSpacer
import app.ui4.HeadlineWithSubtitle as headlineWithSubtitle
import app.ui4.RowSpacer as rowSpacer
import app.ui4.StyledText as styledText
import app.ui4.TextButton as textButton

/**
 * Each call returns a new lambda. Strings are read from resources only when that lambda is
 * composed, so they follow the current configuration.
 */
internal object AbusScreenContent {
    // Content slot of AbusScreen: a top app bar with a single action.
    fun topAppBar(onNavigationClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
        TopAppBarWithNavigation(onBack = onNavigationClick)
    }

    // Content slot of AbusBottomSheetScreen.
    fun bottomSheetContent(onNext: () -> Unit): @Composable ColumnScope.() -> Unit = {
        headlineWithSubtitle(
            title = stringResource(R.string.begin_preparation),
            subtitle = stringResource(R.string.tap_to_begin),
        )
        columnHalfSpacer()
        styledText(
            text = stringResource(R.string.defensive_mode),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        rowSpacer()
        textButton(text = stringResource(R.string.next), onClick = onNext)
    }
}
