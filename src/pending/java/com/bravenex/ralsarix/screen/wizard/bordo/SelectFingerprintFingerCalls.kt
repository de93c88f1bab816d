package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableLambda
import app.ui4.ButtonCalls
import app.ui4.ScrollableScreen
import components.Widgets
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * StateFlow.collectAsState in the Java-style form SelectFingerprintFingerScreen calls it: the
 * collecting context (null for none), then the caller's composer and changed flags; the value is
 * collected in the caller's composer.
 */
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext?, composer: Composer, changed: Int): State<T> {
    @Suppress("UNCHECKED_CAST")
    return (@Composable { collectAsState(context ?: EmptyCoroutineContext) } as (Composer, Int) -> State<T>)(composer, changed)
}

/**
 * The titled screen SelectFingerprintFingerLayout shows (ButtonsKt.HeadlineBlock with its slots
 * named content and content2): [content] is the top bar, drawn with the title [text] and the
 * screen's scroll state (FingerprintScreenContent), above the headline with [subtitle] and the
 * [content2] column, which scroll under it.
 */
fun ButtonCalls.HeadlineBlock(
    text: String, modifier: Modifier?, subtitle: String?, content: ComposableLambda, horizontalPadding: Float,
    centered: Boolean, scrollable: Boolean, description: String?, content2: ComposableLambda,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    val scrollState = rememberScrollState()
    ScrollableScreen(topBar = { content(null, text, scrollState, currentComposer, 0) }, scrollState = scrollState) {
        app.ui4.HeadlineBlock(
            text, modifier ?: Modifier, subtitle, horizontalPadding = horizontalPadding.dp, centered = centered,
            description = description,
        ) { Widgets.slot(this, content2) }
    }
}

/** The colour scheme local under the name the fingerprint screens' top bar reads it by. */
internal val app.ui4.ColorSchemeCalls.LocalThemeColors get() = local

/** The colour of the fingerprint enrolment's progress line (theme.ThemeColors.indicatorColor). */
internal val androidx.compose.material3.ColorScheme.indicatorColor: androidx.compose.ui.graphics.Color
    get() = ui.theme.ColorPalette.progressArc
