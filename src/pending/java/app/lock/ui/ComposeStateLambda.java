/*
 * Composable callback with two layouts chosen by caseIndex: a lock state button for 0 and a user
 * code row for any other value. The field state holds a LockState in the first case and a second
 * Function0 in the other, so the casts in invoke depend on which constructor was used.
 */
package app.lock.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import app.lanlavel.setup.LanlaVelUi;
import com.bravenex.ralsarix.dto.UserWithCode;
import com.bravenex.xlock.dto.LockState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    public final int caseIndex;
    public final Object payload;
    public final boolean flag;
    public final Function0 onClick;
    public final Object state;
    public final boolean flag2;

    /**
     * Sets caseIndex 1; state receives the second callback, onSecond.
     */
    public ComposeStateLambda(UserWithCode userWithCode, boolean flag, Function0 onClick, Function0 onSecond, boolean flag2, int mask) {
        this.caseIndex = 1;
        this.payload = userWithCode;
        this.flag = flag;
        this.onClick = onClick;
        this.state = onSecond;
        this.flag2 = flag2;
    }

    /**
     * Sets caseIndex 0; payload receives the title and state receives the LockState.
     */
    public ComposeStateLambda(boolean flag, boolean flag2, String title, LockState lockState, Function0 onClick, int mask) {
        this.caseIndex = 0;
        this.flag = flag;
        this.flag2 = flag2;
        this.payload = title;
        this.state = lockState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Uses a fixed 7 rather than a stored value, so every invoke passes the same
                // flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                LockState lockState = (LockState) this.state;
                Function0 onClick = this.onClick;
                LockComposables.showLockStateButton(this.flag, this.flag2, (String) this.payload, lockState, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Reached for caseIndex 1 or any value other than 0; the value fed to updateChangedFlags
        // here is a fixed 49.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        Function0 onSecond = (Function0) this.state;
        boolean sel = this.flag2;
        LanlaVelUi.showUserCodeRow((UserWithCode) this.payload, this.flag, this.onClick, onSecond, sel, composer, changed);
        return Unit.INSTANCE;
    }
}
