/*
 * Composable content that forwards a title, an item list and four callbacks to
 * AccessoryListScreen.AccessoryListLayout, together with the caller's changed flags.
 */
package app.resetlock;

import androidx.compose.runtime.Composer;

import app.ui.screens2.AccessoryListScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.ui.screens2.AccessoryListScreen;

import java.util.List;

/**
 * The two constructors are told apart by whether a Function1 or a Function0 comes third. The one
 * with onAction third sets variant 0, which renders AccessoryListScreen; the other sets variant 1,
 * which no caller builds and which renders the same AccessoryListLayout.
 */
public final class ResetScreenContent implements Function2 {
    /**
     * Changed flags captured from the enclosing call and passed on, after adjustment, each time
     * this content runs.
     */
    public final int changed;
    public final List items;
    public final String title;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onAction;
    public final Function0 onExtra;
    public final int variant;

    public ResetScreenContent(String title, List items, Function0 onBack, Function0 onNext, Function1 onAction, Function0 onExtra, int changed) {
        // Both constructors store the same seven values; only the parameter order and the variant
        // differ.
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onAction = onAction;
        this.onExtra = onExtra;
        this.changed = changed;
    }

    public ResetScreenContent(String title, List items, Function1 onAction, Function0 onBack, Function0 onNext, Function0 onExtra, int changed) {
        this.variant = 0;
        this.title = title;
        this.items = items;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onExtra = onExtra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both variant branches make the identical call; variant does not change what is rendered.
        switch (variant) {
            case 0: {
                // arg2 must be an Integer or the cast throws; its value is ignored in favour of
                // the stored changed flags.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // this.changed | 1 sets the lowest bit before the value goes through updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The layout takes flags and composer first, then title, items, onBack, onNext,
                // onExtra and onAction, an order that differs from both constructors; swapping two
                // Function0 values here would still compile but route each callback to the wrong
                // slot.
                AccessoryListScreen.AccessoryListLayout(flags, composer, this.title, this.items, this.onBack, this.onNext, this.onExtra, this.onAction);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccessoryListScreen.AccessoryListLayout(flags, composer, this.title, this.items, this.onBack, this.onNext, this.onExtra, this.onAction);
                return Unit.INSTANCE;
            }
        }
    }
}
