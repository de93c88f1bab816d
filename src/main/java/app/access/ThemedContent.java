/*
 * Stateless composable body, held in one shared instance, that draws a TopAppBarWithNavigation
 * padded below the status bar. ComposableCache wraps it as the top bar lambda that
 * InvitationContent passes on.
 */
package app.access;

import androidx.compose.runtime.Composer;

import app.ui4.TopAppBarKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
    public static final ThemedContent instance = new ThemedContent();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // When the low two bits equal 2 (for example 6 & 3 = 2) and composer.getSkipping() holds, the top
        // bar is not drawn.
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mask 0x3E sets bits 1 to 5, so every argument after the modifier keeps its default.
            TopAppBarKt.TopAppBarWithNavigation(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.Modifier.Companion), null, null, null, null, 0L, composer, 0, 0x3E);
        }
        return Unit.INSTANCE;
    }
}
