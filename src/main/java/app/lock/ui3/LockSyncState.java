package app.lock.ui3;

import androidx.compose.runtime.Composer;
import app.fingerprint.FingerprintUserComposables;
import app.fingerprint.FingerprintUsersState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block that the fingerprint user list leaves in its recompose scope: it runs
 * {@link FingerprintUserComposables#fingerprintUserContent} again with the arguments and the changed
 * flags it captured. Kind 1 is that list; no other kind is built.
 */
public final class LockSyncState implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final FingerprintUsersState state;
    public final Function1 callback;
    public final Function0 onAddUser;
    public final int changed;
    public final int kind;

    public LockSyncState(String title, FingerprintUsersState state, Function1 callback, Function0 onAddUser, int changed, int kind) {
        this.title = title;
        this.state = state;
        this.callback = callback;
        this.onAddUser = onAddUser;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown restart kind " + this.kind);
        }
        FingerprintUserComposables.fingerprintUserContent(this.title, this.state, this.callback, this.onAddUser, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
