/*
 * One Function2 class standing for three composable restart blocks, told apart by kind: 0 replays
 * ShareAccessScreens.accessDetailsContent, 1 replays LockAccessScreens.lockAccessContent and 2
 * replays PaneLayouts.pane. Each constructor sets its kind and places its arguments in the same
 * shared fields, and invoke casts them back to the types that kind's target takes. The field names
 * fit kind 0 only; for kinds 1 and 2 they are just slots.
 */
package app.screen;

import androidx.compose.runtime.Composer;

import app.ui.screens2.ShareAccessScreens;

import androidx.compose.runtime.internal.ComposableLambda;

import drawing.DrawStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lockaccess.LockAccessScreens;

import material.PaneColors;
import material.PaneDefaults;
import material.PaneLayouts;
import material.PaneState;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;

import java.util.List;

public final class MultiPaneLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke sends every kind other than 0 and 1 to
     * the pane branch.
     */
    public final int kind;
    /**
     * Holds a String for kind 0, the second List for kind 1 and a PaneState for kind 2.
     */
    public final Object $guestName;
    public final Object $guestSchedules;
    public final boolean $isActive;
    public final Object $onDelete;
    public final Function $onExtend;
    public final Function $onEdit;
    public final Object $onManage;
    public final Object $onNavigateToDetail;

    /**
     * Kind 0: each argument lands in the field of the same name.
     */
    public MultiPaneLambda(final String $guestName, final List $guestSchedules, final boolean $isActive, final Function0 $onNavigateToDetail, final Function0 $onManage, final Function0 $onEdit, final Function0 $onExtend, final Function0 $onDelete, final int n) {
        this.kind = 0;
        this.$guestName = $guestName;
        this.$guestSchedules = $guestSchedules;
        this.$isActive = $isActive;
        this.$onNavigateToDetail = $onNavigateToDetail;
        this.$onManage = $onManage;
        this.$onEdit = $onEdit;
        this.$onExtend = $onExtend;
        this.$onDelete = $onDelete;
    }

    /**
     * Kind 2: colors and defaults go into $onNavigateToDetail and $onManage, the two
     * ComposableLambdas into $onEdit and $onExtend, enabled into $isActive, and style into
     * $onDelete.
     */
    public MultiPaneLambda(final PaneState state, final Modifier.Companion modifier, final PaneColors colors, final PaneDefaults defaults, final ComposableLambda content, final ComposableLambda extraContent, final boolean enabled, final DrawStyle style, final int n) {
        this.kind = 2;
        this.$guestName = state;
        this.$guestSchedules = modifier;
        this.$onNavigateToDetail = colors;
        this.$onManage = defaults;
        this.$onEdit = content;
        this.$onExtend = extraContent;
        this.$isActive = enabled;
        this.$onDelete = style;
    }

    /**
     * Kind 1 stores list in $guestSchedules and secondList in $guestName. invoke passes
     * $guestSchedules first, so the two lists reach lockAccessContent in the order given here.
     */
    public MultiPaneLambda(final boolean isActive, final List list, final List secondList, final Function0 action, final Function1 callback, final Function1 secondCallback, final Function1 thirdCallback, final Function1 fourthCallback, final int n) {
        this.kind = 1;
        this.$isActive = isActive;
        this.$guestSchedules = list;
        this.$guestName = secondList;
        this.$onNavigateToDetail = action;
        this.$onManage = callback;
        this.$onEdit = secondCallback;
        this.$onExtend = thirdCallback;
        this.$onDelete = fourthCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                ShareAccessScreens.accessDetailsContent((String) this.$guestName, (List) this.$guestSchedules, this.$isActive, (Function0) this.$onNavigateToDetail, (Function0) this.$onManage, (Function0) this.$onEdit, (Function0) this.$onExtend, (Function0) this.$onDelete, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // These casts rely on the kind 1 constructor's slot mapping. Moving an argument to
                // another slot would compile and then fail here with ClassCastException.
                LockAccessScreens.lockAccessContent(this.$isActive, (List) this.$guestSchedules, (List) this.$guestName, (Function0) this.$onNavigateToDetail, (Function1) this.$onManage, (Function1) this.$onEdit, (Function1) this.$onExtend, (Function1) this.$onDelete, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // 1572865 is 0x180001 (bit 0 plus bits 19 and 20), whereas the other two branches
                // pass just 1.
                PaneLayouts.pane((PaneState) this.$guestName, (Modifier.Companion) this.$guestSchedules, (PaneColors) this.$onNavigateToDetail, (PaneDefaults) this.$onManage, (ComposableLambda) this.$onEdit, (ComposableLambda) this.$onExtend, this.$isActive, (DrawStyle) this.$onDelete, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
        }
    }
}
