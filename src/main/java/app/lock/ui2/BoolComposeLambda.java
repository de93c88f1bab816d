/*
 * Wraps a call to one of six composables so it can be passed around as a Function2 of composer and
 * int. A constructor fixes kind and fills first and second. invoke(Object, Object) unboxes its
 * arguments into invoke(Composer, int), whose switch casts the two slots to the types that
 * composable needs. No field changes after construction, so one instance makes the same call on
 * every recomposition.
 */
package app.lock.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.product.ui.ProductCardComposables;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.ui3.AlarmComposablesKt;
import app.ui3.ActionButtons;
import app.ui3.FingerprintUiHelpers;
import app.input2.ConnectAccessoryMutationCompanion;
import accessory.ui2.AssignedLockSectionKt;

import com.bravenex.ralsarix.core.dto.AssignedLock;
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Same pattern for composables that take one boolean. kind selects the composable, flag passes
 * through unchanged, and first and second are cast per kind. changed feeds updateChangedFlags with bit 0 set.
 */
public final class BoolComposeLambda implements Function2 {
    public final int kind;

    /**
     * These are the bits sent to updateChangedFlags. Each branch ORs in bit 0 first, so stored
     * 0x10 goes out as 0x11 and 0x11 is unchanged.
     */
    public final int changed;
    
    public final boolean flag;

    public final Object second;

    public final Object first;

    /**
     * Fixes kind 3 and stores the lock in first and the Function1 in second, the exact slots that
     * case 3 casts them from.
     */
    public BoolComposeLambda(final AssignedLock lock, final boolean flag, final Function1 callback, final int changed) {
        this.kind = 3;
        this.first = lock;
        this.flag = flag;
        this.second = callback;
        this.changed = changed;
    }

    /**
     * For kinds 1, 2 and 4, first must be a Function0, and second must be a ComposableLambdaImpl,
     * an XLProduct or a FingerprintSecurityLevel respectively. A wrong type surfaces as a
     * ClassCastException at invoke, not here.
     */
    public BoolComposeLambda(final boolean flag, final Function0 first, final Object second, final int changed, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Same slots as the previous overload with the parameter order swapped. For kind 0, second
     * must be the Modifier that AnimatedClickableVisibility receives. kind is stored as given.
     */
    public BoolComposeLambda(final Object second, final boolean flag, final Function0 first, final int changed, final int kind) {
        this.kind = kind;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes kind 5, which no case names, so invoke routes it through the default branch to
     * InputSourceContent.
     */
    public BoolComposeLambda(final boolean flag, final MutableInteractionSource source, final ComposableLambdaImpl content, final int changed) {
        this.kind = 5;
        this.flag = flag;
        this.first = source;
        this.second = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch forwards the same way. o2 must be a boxed Integer, since a null throws
        // NullPointerException on unboxing and any other type throws ClassCastException.
        switch (this.kind) {
            default: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 4: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 3: {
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

    /**
     * The int parameter is reassigned before any use, so the value the caller passes never reaches
     * a composable.
     */
    public final Object invoke(final Composer composer, int updateChangedFlags) {
        switch (this.kind) {
            case 4: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                FingerprintUiHelpers.FingerprintLevelDialog((FingerprintSecurityLevel)this.second, this.flag, (Function0)this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AssignedLockSectionKt.AssignedLockItem((AssignedLock)this.first, this.flag, (Function1)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // ProductCard takes the product from second before the callback stored in first.
                ProductCardComposables.ProductCard((XLProduct)this.second, this.flag, (Function0)this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ActionButtons.showDeleteButton(this.flag, (Function0)this.first, (ComposableLambdaImpl)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // AnimatedClickable takes the updateChangedFlags result first and the composer third, unlike
                // the other branches.
                AlarmComposablesKt.AnimatedClickableVisibility(updateChangedFlags, (Modifier)this.second, composer, (Function0)this.first, this.flag);
                return Unit.INSTANCE;
            }
            // Reached by kind 5 and by any kind outside 0 to 4, so every such instance must hold a
            // MutableInteractionSource in first and a ComposableLambdaImpl in second.
            default: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ConnectAccessoryMutationCompanion.InputSourceContent(this.flag, (MutableInteractionSource)this.first, (ComposableLambdaImpl)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
