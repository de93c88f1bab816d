/*
 * Replays a call to one of three list or button composables, each taking three booleans and a
 * Function0, when invoked as a Function2 of composer and int. invoke(Object, Object) unboxes and
 * forwards. invoke(Composer, int) casts callback and third according to kind and derives the
 * flags, ignoring the int it receives.
 */
package app.lock.ui2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

import app.ui3.AccessoryListUtils;
import app.ui3.BridgeListKt;
import app.ui3.TutorialScreensKt;

import java.util.List;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Three kinds of composable, each given three booleans. The slot named callback holds a List for
 * kinds 0 and 1 and an Integer for kind 2. third holds a Function1 or a Modifier. Go by
 * kind, not the field names.
 */
public final class ListComposeLambda implements Function2 {
    public final boolean flagB;

    public final Object callback;

    public final int kind;

    public final Function0 action;

    public final boolean flagA;

    public final boolean flagC;

    /**
     * Kinds 0 and 1 send this to updateChangedFlags with bit 0 set. Kind 2 instead passes it to
     * ActionButton as its first ordinary argument.
     */
    public final int changed;

    public final Object third;

    /**
     * Fixes kind 1, the BridgeList layout, with the List in callback and a Function1 in third.
     */
    public ListComposeLambda(final boolean flagA, final boolean flagB, final boolean flagC, final List callback, final Function1 third, final Function0 action, final int changed) {
        this.kind = 1;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
        this.third = third;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 2. The trailing n is not stored, and third must be a Modifier because the
     * ActionButton branch casts it to one.
     */
    public ListComposeLambda(final int changed, final boolean flagA, final Function0 action, final Modifier third, final boolean flagB, final boolean flagC, final Integer callback, final int n) {
        this.kind = 2;
        this.changed = changed;
        this.flagA = flagA;
        this.action = action;
        this.third = third;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
    }

    /**
     * Fixes kind 0, using the same slot types as kind 1 but routing to AccessoryList.
     */
    public ListComposeLambda(final Function0 action, final Function1 third, final List callback, final boolean flagA, final boolean flagB, final boolean flagC, final int changed) {
        this.kind = 0;
        this.action = action;
        this.third = third;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 2: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 1: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 0: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
        }
    }

    public final Object invoke(final Composer composer, final int n) {
        switch (this.kind) {
            // Reached by kind 2, the only kind the constructors set besides 0 and 1.
            // updateChangedFlags gets the constant 1, so neither changed nor n affects the flags
            // ActionButton receives.
            default: {
                final int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TutorialScreensKt.ActionButton(this.changed, this.flagA, this.action, (Modifier)this.third, this.flagB, this.flagC, (Integer)this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // BridgeList takes the flags first and the composer second, ahead of the List,
                // action, Function1 and the three booleans. For example, stored changed 0x8 is
                // sent as 0x9.
                BridgeListKt.BridgeList(updateChangedFlags2, composer, (List)this.callback, this.action, (Function1)this.third, this.flagA, this.flagB, this.flagC);
                return Unit.INSTANCE;
            }
            case 0: {
                final int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Same argument order as BridgeList, so kinds 0 and 1 differ only in which list
                // composable runs.
                AccessoryListUtils.AccessoryList(updateChangedFlags3, composer, (List)this.callback, this.action, (Function1)this.third, this.flagA, this.flagB, this.flagC);
                return Unit.INSTANCE;
            }
        }
    }
}
