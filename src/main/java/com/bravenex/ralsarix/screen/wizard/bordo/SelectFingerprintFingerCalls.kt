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

/*
 * The Java-style screen casts its remembered callbacks to kotlin.jvm.functions.Function0/Function1
 * (its imports), which Kotlin keeps apart from its own function types: these forms take them so and
 * hand them on.
 */

/** [app.util.HashHelper.buttonAfterGroup] with the click action as the screen casts it. */
fun app.util.HashHelper.buttonAfterGroup(composer: Composer, flag: Boolean, text: String, onClick: kotlin.jvm.functions.Function0<Unit>) =
    buttonAfterGroup(composer, flag, text) { onClick.invoke() }

/** [app.util.HashHelper.buttonBetweenGroups] with the click action as the screen casts it. */
fun app.util.HashHelper.buttonBetweenGroups(key: Int, composer: Composer, text: String, onClick: kotlin.jvm.functions.Function0<Unit>, flag: Boolean) =
    buttonBetweenGroups(key, composer, text, { onClick.invoke() }, flag)

/** The selection dialog's item callback (CallbackWrapper kinds 4 and 5) around the screen's hand or finger callback. */
fun CallbackWrapper(variant: Int, callback: kotlin.jvm.functions.Function1<String, Unit>) =
    app.lock.ui3.CallbackWrapper(variant) { item -> callback.invoke(item as String) }

/** [app.ui4.ProgressBarCalls.LinearProgressBar] with the progress action as the top bar casts it (the same object is handed on). */
fun app.ui4.ProgressBarCalls.LinearProgressBar(
    action: kotlin.jvm.functions.Function0<Unit>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
    composer: Composer, changed: Int, mask: Int,
) = LinearProgressBar((action as Any) as () -> Any?, modifier, color, trackColor, strokeCap, composer, changed, mask)

/**
 * The restart block of SelectFingerprintFingerLayout (its scope's updateScope): the layout is
 * composed again with the same arguments and the original change flags, forced (bit 1).
 */
fun LanlaVelSetupAction(
    selectedHand: String?, selectedFinger: String?, fingerScannerName: String,
    onHandSelected: kotlin.jvm.functions.Function1<String, Unit>, onFingerSelected: kotlin.jvm.functions.Function1<String, Unit>,
    onProceedClicked: kotlin.jvm.functions.Function0<Unit>, onCancelClicked: kotlin.jvm.functions.Function0<Unit>,
    content: ComposableLambda, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    SelectFingerprintFingerLayout(
        selectedHand, selectedFinger, fingerScannerName, onHandSelected, onFingerSelected,
        onProceedClicked, onCancelClicked, content, composer, changed or 1,
    )
}

/**
 * The fingerprint list's state from the rows the DAO's fingerprint flow emits
 * (FingerprintRepository.observeFingerprints: FingerprintEntity rows), each as the screen's DTO.
 */
fun FingerprintListState(rows: Any?) = app.fingerprint2.FingerprintListState(
    @Suppress("UNCHECKED_CAST")
    (rows as List<com.bravenex.ralsarix.core.database.entity.FingerprintEntity>).map { com.bravenex.ralsarix.dto.FingerprintDto.fromEntity(it) }
)

/**
 * The application-wide scope (app.di.AppCoroutineScope.INSTANCE) under the class's name, so
 * `AppCoroutineScope.launch { }` reads it as the scope value.
 */
internal val AppCoroutineScope: kotlinx.coroutines.CoroutineScope
    get() = app.di.AppCoroutineScope.INSTANCE
