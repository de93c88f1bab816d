package app.ui3;

import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel;

import actions.NoArgAction;
import actions.SingleArgAction;
import alarm.UpdateCallback;
import app.ui4.ButtonsKt;
import callbacks.UserCallbackRef;
import composables.ComposableLambdas;
import destinations.UpdateStateLambda;
import fingerprint.FingerprintUiState;
import fingerprint.ScreenTheme;
import references.NoArgMethodRef;
import search.SearchInputLambda;

import kotlin.reflect.KFunction;

public abstract class FingerprintUserScreens {
    /**
     * Composable entry that binds the view model's handlers and passes them, with the collected
     * state and the current query, to UserListContent.
     */
    public static final void AddFingerprintUserScreen(AddFingerprintUserViewModel model, androidx.compose.runtime.n_2 composer, int $changed) {
        composer.b0(-847952791);

        // The body is skipped only when the low two bits of the combined flags equal 2 and the
        // composer allows skipping. Otherwise it runs in full.
        if ((((composer.j(model) ? 4 : 2) | $changed) & 3) == 2 && composer.C()) {
            composer.S();

        } else {
            FingerprintUiState value = (FingerprintUiState) androidx.compose.runtime.c_2.m(model.uiState, null, composer, 1).getValue();

            // The query is read from model.screen on each run, not from the collected state.
            String query = model.screen.query;

            // Each callback is remembered and recreated only when the model changes.
            composer.Z(5004770);
            boolean modelChanged = composer.j(model);
            Object newUserRef = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // A slot that still holds the empty marker also forces a new reference, so the first
            // run always creates one. The same check repeats for each handler.
            if (modelChanged || newUserRef == empty) {
                NoArgMethodRef ref = new NoArgMethodRef(0, model, AddFingerprintUserViewModel.class, "onNewUserClicked",
                        "onNewUserClicked()V", 0, 22);
                composer.k0(ref);
                newUserRef = ref;
            }
            KFunction newUserFunction = (KFunction) newUserRef;
            composer.q(false);
            NoArgAction onNewUser = (NoArgAction) newUserFunction;

            composer.Z(5004770);
            boolean modelChanged2 = composer.j(model);
            Object searchRef = composer.M();
            if (modelChanged2 || searchRef == empty) {
                UserCallbackRef ref = new UserCallbackRef(1, model, AddFingerprintUserViewModel.class, "onSearchInput",
                        "onSearchInput(Ljava/lang/String;)V", 0, 27);
                composer.k0(ref);
                searchRef = ref;
            }
            KFunction searchFunction = (KFunction) searchRef;
            composer.q(false);
            SingleArgAction onSearch = (SingleArgAction) searchFunction;

            composer.Z(5004770);
            boolean modelChanged3 = composer.j(model);
            Object userRef = composer.M();
            if (modelChanged3 || userRef == empty) {
                UserCallbackRef ref = new UserCallbackRef(1, model, AddFingerprintUserViewModel.class, "onUserClicked",
                        "onUserClicked(Lcom/bravenex/ralsarix/core/dto/user/LockAccessUserDto;)V", 0, 28);
                composer.k0(ref);
                userRef = ref;
            }
            KFunction userFunction = (KFunction) userRef;
            composer.q(false);

            UserListContent(value, query, onNewUser, onSearch, (SingleArgAction) userFunction, composer, 0);
        }

        // The restart callback is set only when a scope exists, and it keeps the caller's original
        // $changed value.
        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateCallback(model, $changed, 22);
        }
    }

    public static final void UserListContent(FingerprintUiState uiState, String query, NoArgAction onNewUserClick, SingleArgAction onSearchInput, SingleArgAction onUserClicked, androidx.compose.runtime.n_2 composer, int $changed) {
        composer.b0(-1738889381);
        // Each parameter owns a bit pair: uiState 4/2, query 32/16, onNewUserClick 256/128 and
        // onUserClicked 16384/8192. onSearchInput gets none.
        int dirty = (composer.h(uiState) ? 4 : 2) | $changed | ((composer.h(query) ? 32 : 16));
        // These bits are computed here only when the caller left them zero.
        if (($changed & 0x180) == 0) {
            dirty |= composer.j(onNewUserClick) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.j(onUserClicked) ? 16384 : 8192;
        }

        // 0x2093 keeps bit 1 and the low bit of each pair. 8338 is 0x2092, so skipping needs bit 1
        // clear and every tracked pair at its lower value.
        if ((dirty & 0x2093) == 8338 && composer.C()) {
            composer.S();
        } else {
            // The content lambda captures onNewUserClick, query, uiState and onUserClicked, but
            // not onSearchInput.
            ButtonsKt.surfaceFrame(null, ScreenTheme.spec, 0.0F, 0, false, false, false, null,
                    ComposableLambdas.rememberLambda(1140498251, new SearchInputLambda(onNewUserClick, query, uiState, onUserClicked, 9), composer),
                    composer, 100666416, 245);
        }

        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateStateLambda(uiState, query, onNewUserClick, onSearchInput, onUserClicked, $changed);
        }
    }
}
