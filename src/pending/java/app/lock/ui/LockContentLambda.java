/*
 * Composable callback that captures the inputs of a lock device map view and, when invoked with a
 * Composer, forwards them all to LockComposables.showDeviceMap. The Integer second argument is
 * read and discarded, and the flags passed on come from updateChangedFlags(1) on each call.
 */
package app.lock.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockContentLambda implements Function2 {
    public final LockDto lockDto;
    public final boolean flag;
    public final List users;
    public final List codes;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final Function1 onDismiss;
    public final Function2 content;
    public final Modifier modifier;

    public LockContentLambda(LockDto lockDto, boolean flag, List personWithKeys, List list, Function0 onClickA, Function0 onClickB, Function0 onClickC, Function1 onDismiss, Function2 content, Modifier modifier, int mask) {
        this.lockDto = lockDto;
        this.flag = flag;
        // The constructor parameter personWithKeys is stored here as users; list becomes codes.
        this.users = personWithKeys;
        this.codes = list;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // A fixed 1 goes through updateChangedFlags, so the flags are the same on every invoke.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LockDto lockDto = this.lockDto;
        boolean flag = this.flag;
        List users = this.users;
        List codes = this.codes;
        Function0 onFirst = this.onClickA;
        Function0 onSecond = this.onClickB;
        Function0 onClickC = this.onClickC;
        Function1 onDismiss = this.onDismiss;
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        // The arguments keep constructor order. onClickA and onClickB go out fifth and sixth under
        // the local names onFirst and onSecond, and swapping them would swap the two callbacks.
        LockComposables.showDeviceMap(lockDto, flag, users, codes, onFirst, onSecond, onClickC, onDismiss, content, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
