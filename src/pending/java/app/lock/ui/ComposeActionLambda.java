/*
 * Composable callback that renders one of four UI pieces, picked by caseIndex, from values
 * captured at construction. Each constructor fixes the index and stores its arguments in the
 * shared fields value, onAction, extra and payload, whose types differ by case. invoke reads the
 * index, casts those fields back to the types that case stored, and calls the matching composable
 * with the Composer it receives. The Integer second argument is read and discarded.
 */
package app.lock.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.preferences.protobuf.g0_2;
import app.input2.InputComposables;
import app.ui4.ButtonsKt;
import app.ralsarix.ui.InputSource;
import app.widgets.InputState;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import com.bravenex.xlock.dto.LockState;
import kotlin.Unit;
import e0.MenuHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int caseIndex;
    /**
     * Typed per case: LockDto for 0, String for 1 and 2, InputState for 3.
     */
    public final Object value;
    public final boolean flag;
    /**
     * A Function0 in cases 0 to 2, but an InputSource in case 3.
     */
    public final Object onAction;
    /**
     * A Function0 in cases 0 and 1, a Modifier in case 2 and a CoroutineScope in case 3.
     */
    public final Object extra;
    /**
     * A Function1 in case 0, a LockState in case 1, a MenuHelper in case 2 and a
     * ComposableLambdaImpl in case 3.
     */
    public final Object payload;
    /**
     * Cases 0, 1 and 3 set its lowest bit and pass it through updateChangedFlags; case 2 passes it
     * unchanged as a separate last argument.
     */
    public final int changedFlags;

    public ComposeActionLambda(LockDto lockDto, boolean flag, Function0 onAction, Function0 extra, Function1 payload, int changedFlags) {
        this.caseIndex = 0;
        this.value = lockDto;
        this.flag = flag;
        this.onAction = onAction;
        this.extra = extra;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * Field order differs from parameter order: lockState goes to payload and the two callbacks go
     * to onAction and extra, and case 1 in invoke relies on exactly this mapping.
     */
    public ComposeActionLambda(String str, boolean flag, LockState lockState, Function0 onAction, Function0 extra, int changedFlags) {
        this.caseIndex = 1;
        this.value = str;
        this.flag = flag;
        this.payload = lockState;
        this.onAction = onAction;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public ComposeActionLambda(String str, Modifier modifier, boolean flag, MenuHelper menuHelper, Function0 onAction, int mask, int changedFlags) {
        this.caseIndex = 2;
        this.value = str;
        this.extra = modifier;
        this.flag = flag;
        this.payload = menuHelper;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 3, which invoke handles in its default branch along with any unexpected
     * index.
     */
    public ComposeActionLambda(InputState inputState, InputSource inputSource, CoroutineScope coroutineScope, boolean flag, ComposableLambdaImpl composableLambda, int changedFlags) {
        this.caseIndex = 3;
        this.value = inputState;
        this.onAction = inputSource;
        this.extra = coroutineScope;
        this.flag = flag;
        this.payload = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A field stored under one case and cast under another throws ClassCastException, so a new
        // constructor must keep its index and its field types in step with the matching branch.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LockDto lockDto = (LockDto) this.value;
                boolean flag = this.flag;
                Function0 onAction = (Function0) this.onAction;
                Function0 extra = (Function0) this.extra;
                Function1 payload = (Function1) this.payload;
                LockComposables.showLockDetail(lockDto, flag, onAction, extra, payload, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = (String) this.value;
                boolean flag = this.flag;
                LockState lockState = (LockState) this.payload;
                Function0 onAction = (Function0) this.onAction;
                Function0 extra = (Function0) this.extra;
                // The arguments go out in the same order the constructor received them.
                g0_2.a(str, flag, lockState, onAction, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // This branch sends a fixed 1 through updateChangedFlags and passes the stored
                // changedFlags raw as the final argument to labeledButton.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String str = (String) this.value;
                Modifier modifier = (Modifier) this.extra;
                boolean flag = this.flag;
                MenuHelper menuHelper = (MenuHelper) this.payload;
                Function0 onAction = (Function0) this.onAction;
                ButtonsKt.labeledButton(str, modifier, flag, menuHelper, onAction, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InputState inputState = (InputState) this.value;
                InputSource inputSource = (InputSource) this.onAction;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.payload;
                InputComposables.inputField(inputState, inputSource, coroutineScope, this.flag, composableLambda, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
