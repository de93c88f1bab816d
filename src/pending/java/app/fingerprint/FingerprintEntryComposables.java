package app.fingerprint;

import C0.ComposableLambdas;

import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.k0_2;

import app.taldezo.ScreenLambda;
import app.lock.ui.ScreenContentLambda;
import app.rooms.ScreenContentRenderer;
import app.ui4.ButtonsKt;

public abstract class FingerprintEntryComposables {
    public static final void fingerprintEntryScreen(final FingerprintListUserViewModel vm, final androidx.compose.runtime.n_2 composer, final int changed) {
        composer.b0(151467893);
        // 4 records a true composer.j(vm) result and 2 a false one, alongside the caller's changed
        // bits.
        final int dirty = changed | (composer.j(vm) ? 4 : 2);
        if ((dirty & 0x3) == 0x2 && composer.C()) {
            composer.S();
        } else {
            final V0_2 liveState = androidx.compose.runtime.c_2.m(vm.liveState, null, composer, 1);
            fingerprintEntryContent(vm.lockSheet.title, (FingerprintListState) liveState.getValue(), composer, 0);
        }
        final k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenLambda(vm, changed, 15);
        }
    }

    public static final void fingerprintEntryContent(final String title, final FingerprintListState fingerprintListState, final androidx.compose.runtime.n_2 composer, int changed) {
        composer.b0(1960607034);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The list state is checked on every call. Title is checked only when bits 0x6 of changed
        // are clear.
        dirty |= (composer.h(fingerprintListState) ? 32 : 16);
        // 0x12 is 2 | 16, so the skip needs bit 0 clear, the lower flag of both parameters set,
        // and composer.C() returning true.
        if ((dirty & 0x13) == 0x12 && composer.C()) {
            composer.S();
        } else {
            ButtonsKt.surfaceFrame(null, ButtonStyles.style, 0, 0.0f, false, false, false, null,
                    ComposableLambdas.composableLambda(-801314518, new ScreenContentLambda(4, title, fingerprintListState), composer),
                    composer, 100663728, 249);
        }
        final k0_2 scope = composer.u();
        if (scope != null) {
            // Receives the caller's changed, not dirty.
            scope.d = new ScreenContentRenderer(changed, 2, title, fingerprintListState);
        }
    }
}
