/*
 * Renders the admin list of fingerprint users. fingerprintUserScreen collects liveState and casts
 * its value to FingerprintUsersState. It also remembers two references bound to the view model:
 * onUserClicked, which takes one FingerprintActionDto, and onAddFingerprintUserClicked, which
 * takes none. fingerprintUserContent draws a HeadlineBlock with a localized heading, the title,
 * ScreenStyles.style and a remembered lambda that receives the state and both callbacks. Each
 * function skips its body when its change bits mark every input unchanged and the composer allows
 * skipping, and each registers a restart lambda with its original arguments.
 */
package app.fingerprint;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import app.collection2.ViewModelActionRef;
import app.compose.ScreenContentLambda;
import app.devicedetails.LockActionHandler;
import app.taldezo.ScreenLambda;
import app.lock.ui3.LockSyncState;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui4.ButtonsKt;

import kotlin.reflect.KFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class FingerprintUserComposables {
    public static final void fingerprintUserScreen(final FingerprintListAdminViewModel vm, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(-341360495);
        // Bit value 4 records that composer.changedInstance(vm) returned true, and 2 that it returned false. The
        // caller's changed bits are kept alongside.
        final int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        // The body is skipped only when bits 0–1 of dirty equal 2 and composer.getSkipping() also returns
        // true.
        if ((dirty & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final State liveState = SnapshotStateKt.collectAsState(vm.liveState, null, composer, 0, 1);
            final String title = vm.getTitle();
            final FingerprintUsersState usersState = (FingerprintUsersState) liveState.getValue();
            // Each replace group caches one object. While vm stays the same instance, every
            // recomposition passes the identical callback object, so the changedInstance checks in
            // fingerprintUserContent report it unchanged and that function can skip.
            composer.startReplaceGroup(5004770);
            final boolean vmChanged = composer.changedInstance(vm);
            Object value = composer.rememberedValue();
            // rememberedValue returns this marker for a slot that has never been written.
            final Object empty = Composer.Companion.getEmpty();
            // A new method reference is built only when the vm check is true or the stored value
            // equals empty. Otherwise the value from composer.rememberedValue() is used as is.
            if (vmChanged || value == empty) {
                final ViewModelActionRef userClicked = new ViewModelActionRef(1, vm, FingerprintListAdminViewModel.class, "onUserClicked", "onUserClicked(Lcom/bravenex/ralsarix/dto/FingerprintActionDto;)V", 0, 29);
                composer.updateRememberedValue(userClicked);
                value = userClicked;
            }
            composer.endReplaceGroup();
            // The cached value holds either the ViewModelActionRef written above or the one
            // written in an earlier composition.
            final Function1 callback = (Function1) ((KFunction) value);
            composer.startReplaceGroup(5004770);
            final boolean vmChanged2 = composer.changedInstance(vm);
            Object value2 = composer.rememberedValue();
            // Uses the same cache rule as the first group, reusing the empty marker, for the
            // no-argument add-user reference.
            if (vmChanged2 || value2 == empty) {
                final LockActionHandler addUserClicked = new LockActionHandler(0, vm, FingerprintListAdminViewModel.class, "onAddFingerprintUserClicked", "onAddFingerprintUserClicked()V", 0, 13);
                composer.updateRememberedValue(addUserClicked);
                value2 = addUserClicked;
            }
            composer.endReplaceGroup();
            // Passing 0 as changed makes fingerprintUserContent compare every argument itself.
            fingerprintUserContent(title, usersState, callback, (Function0) value2, composer, 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(vm, changed, 14));
        }
    }

    public static final void fingerprintUserContent(final String title, final FingerprintUsersState fingerprintUsersState, final Function1 callback, final Function0 onAddUser, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1286564933);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        dirty |= (composer.changed(fingerprintUsersState) ? 32 : 16);
        // Bits 7–8 belong to callback and bits 10–11 to onAddUser. Each is compared by instance
        // only when the caller left its pair zero: 256 or 2048 means changed, 128 or 1024 means
        // unchanged.
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changedInstance(callback) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changedInstance(onAddUser) ? 2048 : 1024);
        }
        // The mask keeps bit 0 and the low "unchanged" flag of all four parameters. Example: title
        // 2, state 16, callback 128 and onAddUser 1024 give 0x492, which skips. A new callback
        // sets 256 instead of 128, leaving 0x412, so the body runs.
        if ((dirty & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting dirty left by 6 and masking with 0x380 moves title's bits 1–3 into bits
            // 7–9, the slot of HeadlineBlock's third parameter. HeadlineBlock therefore reuses the
            // comparison of title already made here.
            ButtonsKt.HeadlineBlock(StringResources_androidKt.stringResource(2131824219, composer, 0), null, title, (Function2) ScreenStyles.style, 0.0f, false, false, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1890425032, true, new ScreenContentLambda(fingerprintUsersState, onAddUser, callback, 9), composer, 54),
                    composer, 0x6000000 | (dirty << 6 & 0x380) | 0xC00, 242);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all four arguments and the caller's original changed
            // value.
            scope.updateScope(new LockSyncState(title, fingerprintUsersState, callback, onAddUser, changed, 1));
        }
    }
}
