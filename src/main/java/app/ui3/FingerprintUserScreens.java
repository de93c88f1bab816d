/*
 * Builds the user list screen in Jetpack Compose. AddFingerprintUserScreen collects the model's
 * liveState, reads its query, remembers three function references bound to the model, and passes
 * them with the state to UserListContent. UserListContent draws a surfaceFrame around a remembered
 * content lambda. Each function skips its body when the composer is skipping and its dirty bits
 * show unchanged inputs. It then registers a lambda that reruns it with the same arguments.
 */
package app.ui3;

import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lock.alarm.ScreenContentLambda;
import app.ui4.ButtonsKt;
import callbacks.UserCallbackRef;
import destinations.UpdateStateLambda;
import user.ConfigureLockBlockState;
import fingerprint.ScreenTheme;
import app.callbacks.UserFunctionRef;
import search.SearchInputLambda;

import kotlin.reflect.KFunction;

public abstract class FingerprintUserScreens {
    public static final void AddFingerprintUserScreen(AddFingerprintUserViewModel model, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(-847952791);

        // changedInstance gives 4 for a new model and 2 for the same one, and the result is OR'd
        // with $changed. With $changed 0 and the same model, 2 & 3 is 2 and the body may be
        // skipped. A new model gives 4 & 3 = 0 and the body runs.
        if ((((composer.changedInstance(model) ? 4 : 2) | $changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();

        } else {
            // Reading the value subscribes this group, so a new liveState emission recomposes the
            // screen.
            ConfigureLockBlockState value = (ConfigureLockBlockState) androidx.compose.runtime.SnapshotStateKt.collectAsState(model.liveState, null, composer, 0, 1).getValue();

            // The query is read from the collected state on each run.
            String query = value.getQuery();

            // Each callback is remembered and recreated only when the model changes.
            composer.startReplaceGroup(5004770);
            boolean modelChanged = composer.changedInstance(model);
            Object newUserRef = composer.rememberedValue();
            // Empty marks a slot that has never been written, so the first composition always
            // creates the reference.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (modelChanged || newUserRef == empty) {
                UserFunctionRef ref = new UserFunctionRef(0, model, AddFingerprintUserViewModel.class, "onNewUserClicked",
                        "onNewUserClicked()V", 0, 22);
                composer.updateRememberedValue(ref);
                newUserRef = ref;
            }
            KFunction newUserFunction = (KFunction) newUserRef;
            composer.endReplaceGroup();
            Function0 onNewUser = (Function0) newUserFunction;

            composer.startReplaceGroup(5004770);
            boolean modelChanged2 = composer.changedInstance(model);
            Object searchRef = composer.rememberedValue();
            if (modelChanged2 || searchRef == empty) {
                // onSearchInput takes a String, so this reference is used as a one-argument
                // Function1.
                UserCallbackRef ref = new UserCallbackRef(1, model, AddFingerprintUserViewModel.class, "onSearchInput",
                        "onSearchInput(Ljava/lang/String;)V", 0, 27);
                composer.updateRememberedValue(ref);
                searchRef = ref;
            }
            KFunction searchFunction = (KFunction) searchRef;
            composer.endReplaceGroup();
            Function1 onSearch = (Function1) searchFunction;

            composer.startReplaceGroup(5004770);
            boolean modelChanged3 = composer.changedInstance(model);
            Object userRef = composer.rememberedValue();
            if (modelChanged3 || userRef == empty) {
                UserCallbackRef ref = new UserCallbackRef(1, model, AddFingerprintUserViewModel.class, "onUserClicked",
                        "onUserClicked(Lcom/bravenex/ralsarix/core/dto/user/LockAccessUserDto;)V", 0, 28);
                composer.updateRememberedValue(ref);
                userRef = ref;
            }
            KFunction userFunction = (KFunction) userRef;
            composer.endReplaceGroup();

            UserListContent(value, query, onNewUser, onSearch, (Function1) userFunction, composer, 0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A null scope means nothing can invalidate this group; otherwise the lambda reruns
            // the screen with the same model and $changed.
            scope.updateScope(new ScreenContentLambda(model, $changed, 22));
        }
    }

    public static final void UserListContent(ConfigureLockBlockState uiState, String query, Function0 onNewUserClick, Function1 onSearchInput, Function1 onUserClicked, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(-1738889381);
        // uiState uses bits 1–2 (4 changed, 2 same) and query uses bits 4–5 (32 changed, 16 same).
        int dirty = (composer.changed(uiState) ? 4 : 2) | $changed | ((composer.changed(query) ? 32 : 16));
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNewUserClick) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUserClicked) ? 16384 : 8192;
        }

        // The mask keeps bits 0–1 and the "same" bits 16, 128 and 8192, so 8338 means all four
        // tracked inputs are unchanged. A new query sets 32 instead of 16, which masks to 8322,
        // and the body runs.
        if ((dirty & 0x2093) == 8338 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, ScreenTheme.spec, 0.0F, 0, false, false, false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1140498251, true, new SearchInputLambda(onNewUserClick, query, uiState, onUserClicked, 9), composer, 54),
                    composer, 100666416, 245);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateStateLambda(uiState, query, onNewUserClick, onSearchInput, onUserClicked, $changed));
        }
    }
}
