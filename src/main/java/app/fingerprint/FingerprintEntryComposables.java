/*
 * Renders the fingerprint entry screen in Compose. fingerprintEntryScreen collects the view
 * model's liveState flow and passes its current value, cast to FingerprintListState, together with
 * the title, to fingerprintEntryContent. That function draws a surfaceFrame with
 * ButtonStyles.style around a remembered content lambda. Each function can skip its body when its
 * inputs are unchanged, and each registers a restart lambda that reruns it with the same
 * arguments.
 */
package app.fingerprint;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import app.taldezo.ScreenLambda;
import app.lock.ui.ScreenContentLambda;
import app.rooms.ScreenContentRenderer;
import app.ui4.ButtonsKt;

public abstract class FingerprintEntryComposables {
    public static final void fingerprintEntryScreen(final FingerprintListUserViewModel vm, final androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(151467893);
        // 4 records a true composer.changedInstance(vm) result and 2 a false one, alongside the caller's changed
        // bits.
        final int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        // Example: with the same vm and changed 0, dirty is 2, so the body is skipped while the
        // composer allows skipping.
        if ((dirty & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading liveState.getValue() during composition ties this scope to the state, so a
            // new emitted value recomposes the screen.
            final State liveState = SnapshotStateKt.collectAsState(vm.liveState, null, composer, 0, 1);
            fingerprintEntryContent(vm.getTitle(), (FingerprintListState) liveState.getValue(), composer, 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(vm, changed, 15));
        }
    }

    public static final void fingerprintEntryContent(final String title, final FingerprintListState fingerprintListState, final androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1960607034);
        int dirty;
        // A zero pair in bits 1–2 means the caller knows nothing about title, so the composer
        // compares it here.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The state argument is always compared, whatever the caller's bits say.
        dirty |= (composer.changed(fingerprintListState) ? 32 : 16);
        // 0x12 is 2 | 16, so the skip needs bit 0 clear, the lower flag of both parameters set,
        // and composer.getSkipping() returning true.
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, ButtonStyles.style, 0, 0.0f, false, false, false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-801314518, true, new ScreenContentLambda(4, title, fingerprintListState), composer, 54),
                    composer, 100663728, 249);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, not dirty.
            scope.updateScope(new ScreenContentRenderer(changed, 2, title, fingerprintListState));
        }
    }
}
