/*
 * Wraps two composable calls in Compose's Function2 (composer, changed) shape so they can be
 * stored and invoked again later. The constructor picks the target. The first constructor sets
 * kind 0 and keeps the arguments for ScrollableContactList; the second sets kind 1 and keeps those
 * for AppRatingContent. Both kinds reuse the same untyped fields, so each branch of invoke casts
 * them back to what its constructor stored there.
 */
package app.contacts.access;

import com.bravenex.ralsarix.screen.access.contacts.ContactsUiKt;
import java.util.List;
import app.firebase.ref.ProductScreenKt;
import kotlin.Unit;
import tasks.ConfirmDeleteTask;

public final class ContactsContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds the modifier for kind 0 and the text for kind 1.
     */
    public final Object scope;
    public final boolean enabled;
    /**
     * Holds the contact list for kind 0 and the first action for kind 1.
     */
    public final Object items;
    /**
     * Holds the ConfirmDeleteTask for kind 0 and the second action for kind 1.
     */
    public final Object onSelect;
    /**
     * Holds the ScrollAnimator for kind 0 and the third action for kind 1.
     */
    public final Object onDismiss;
    /**
     * Holds the ScrollbarStyle for kind 0 and the fourth action for kind 1.
     */
    public final Object style;

    /**
     * flags is accepted but not stored.
     */
    public ContactsContent(modifiers.ComposeModifier composeModifier, boolean enabled, List list, ConfirmDeleteTask confirmDeleteTask, ScrollAnimator scrollAnimator, ScrollbarStyle scrollbarStyle, int flags) {
        this.kind = 0;
        this.scope = composeModifier;
        this.enabled = enabled;
        this.items = list;
        this.onSelect = confirmDeleteTask;
        this.onDismiss = scrollAnimator;
        this.style = scrollbarStyle;
    }

    public ContactsContent(boolean enabled, String text, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.scope = text;
        this.items = firstAction;
        this.onSelect = secondAction;
        this.onDismiss = thirdAction;
        this.style = fourthAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only unboxed, which throws on null, and is then
                // ignored; a fixed mask from updateChangedFlags(1) is passed on instead.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                modifiers.ComposeModifier composeModifier = (modifiers.ComposeModifier) this.scope;
                boolean isEnabled = this.enabled;
                List list = (List) this.items;
                ConfirmDeleteTask confirmDeleteTask = (ConfirmDeleteTask) this.onSelect;
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.onDismiss;
                ScrollbarStyle scrollbarStyle = (ScrollbarStyle) this.style;
                // Arguments are passed in the same order the kind 0 constructor received them,
                // followed by the composer and mask.
                ContactsUiKt.ScrollableContactList(composeModifier, isEnabled, list, confirmDeleteTask, scrollAnimator, scrollbarStyle, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer ratingComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same fixed mask as kind 0; the incoming changed value plays no part in it.
                int ratingChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) this.style;
                // enabled is passed first, then the text and the four actions in constructor
                // order.
                ProductScreenKt.AppRatingContent(this.enabled, (String) this.scope, (kotlin.jvm.functions.Function0) this.items, (kotlin.jvm.functions.Function0) this.onSelect, thirdAction, fourthAction, ratingComposer, ratingChanged);
                return Unit.INSTANCE;
        }
    }
}
