/*
 * Stores a long, a Modifier and one more object per kind, and replays a call to LabelText or
 * TintedSurface when invoked as a Function2 of composer and int. invoke(Object, Object) unboxes
 * and forwards. The second invoke picks the composable by kind and builds its flags from the
 * stored ints, ignoring the int it receives.
 */
package app.lock.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui3.AlarmComposablesKt;
import app.ui3.CameraScreens;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two kinds share the long value and the ComposeModifier, but the int they send through updateChangedFlags
 * differs. Kind 1 sends flags and hands changed to LabelText as a plain argument. Kind 0 sends
 * changed and passes flags after the updateChangedFlags result.
 */
public final class LongComposeLambda implements Function2 {
    public final int kind;
    
    public final Object second;
    
    public final long value;
    
    public final Modifier first;
    
    public final int flags;
    
    public final int changed;

    /**
     * Fixes kind 1. The text goes into second, where the LabelText branch casts it back to String.
     */
    public LongComposeLambda(final String text, final int changed, final long value, final Modifier modifier, final int flags) {
        this.kind = 1;
        this.second = text;
        this.changed = changed;
        this.value = value;
        this.first = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 0. second must stay a ComposableLambdaImpl for the TintedSurface cast.
     */
    public LongComposeLambda(final Modifier modifier, final long value, final ComposableLambdaImpl composableLambda, final int changed, final int flags) {
        this.kind = 0;
        this.first = modifier;
        this.value = value;
        this.second = composableLambda;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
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

    public final Object invoke(final Composer composer, int updateChangedFlags) {
        switch (this.kind) {
            // Handles kind 1 and any kind other than 0. For example, stored flags 0x4 reach
            // updateChangedFlags as 0x5.
            default: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                CameraScreens.LabelText((String)this.second, this.changed, this.value, this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // flags goes last, after the updateChangedFlags result built from changed. For
                // example, stored changed 0x30 goes in as 0x31.
                AlarmComposablesKt.TintedSurface(this.first, this.value, (ComposableLambdaImpl)this.second, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
