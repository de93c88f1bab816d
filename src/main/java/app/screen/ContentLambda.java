/*
 * Compose restart block for ContactFormScreen.ContactFormFields. It captures the form state, the
 * title, the owner flag and four callbacks, and invoke repeats the call with them on the Composer
 * it receives.
 */
package app.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui.screens2.ContactFormScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final UsernameState $state$delegate;
    public final String $title;
    public final boolean $isOwner;
    /**
     * onAction is the only callback that takes an argument; the three Function0 values follow it
     * in ContactFormFields's parameter order.
     */
    public final Function1 $onAction;
    public final Function0 $onCancel;
    public final Function0 $onFocus;
    public final Function0 $onDismiss;

    public ContentLambda(final UsernameState $state$delegate, final String $title, final boolean $isOwner, final Function1 $onAction, final Function0 $onCancel, final Function0 $onFocus, final Function0 $onDismiss, final int n) {
        this.$state$delegate = $state$delegate;
        this.$title = $title;
        this.$isOwner = $isOwner;
        this.$onAction = $onAction;
        this.$onCancel = $onCancel;
        this.$onFocus = $onFocus;
        this.$onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Only the Composer is taken from the call. The Integer argument is unboxed and dropped,
        // and the flags passed are fixed at updateChangedFlags(1) rather than derived from it.
        ContactFormScreen.ContactFormFields(this.$state$delegate, this.$title, this.$isOwner, this.$onAction, this.$onCancel, this.$onFocus, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
