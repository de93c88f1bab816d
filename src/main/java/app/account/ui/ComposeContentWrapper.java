/*
 * Stores the arguments of one composable call and makes that call when invoked with a Composer.
 * kind picks which of eleven target functions runs, the four slots hold its arguments, and changed
 * and defaults are passed on to it. Each constructor decides which slot an argument goes into, and
 * each case casts the slots back in its own order. A constructor and a kind must therefore be
 * paired so that those casts match.
 */
package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import app.lock.ui3.AvatarSize;
import app.lock.ui3.AvatarKt;
import app.lock.ui3.LockStatusPanel;

import app.ui3.PermissionRequester;
import app.ui3.QrScannerUtils;
import app.ui3.TitledSection;

import app.ui.screens2.DialogUtils;
import app.ui.screens2.InviteScreenKt;

import kotlin.jvm.functions.Function3;


import androidx.compose.ui.text.AnnotatedString;


import com.bravenex.ralsarix.dto.AvatarType;
import com.bravenex.xlock.dto.LockState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

public final class ComposeContentWrapper implements Function2 {
    /**
     * Picks the branch in invoke, and only 0 to 10 are handled.
     */
    public final int kind;
    public final int changed;
    public final int defaults;
    /**
     * These argument slots are untyped, and what each one holds depends on kind, as the casts in
     * invoke show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;

    /**
     * Fills the layout that kinds 1 to 4 read: type in first, modifier in second, image in third
     * and onClick in fourth. Java picks this overload over the Object ones when the static
     * argument types fit it.
     */
    public ComposeContentWrapper(AvatarType type, AvatarSize image, Modifier modifier, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = type;
        this.third = image;
        this.second = modifier;
        this.fourth = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameters are swapped here: the first argument is stored in second and the second in
     * first. When the fourth argument is statically a Function0, Java chooses this overload over
     * the next one, because Function0 is the narrower type.
     */
    public ComposeContentWrapper(Object second, Object first, Object third, Function0 fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the slots in parameter order and accepts any Function as fourth, such as the
     * ComposableLambda and Function2 values that kinds 0, 6, 7 and 8 cast it to.
     */
    public ComposeContentWrapper(Object first, Object second, Object third, Function fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always builds kind 9: content goes to fourth, the arrangement to first, the alignment to
     * second and the trailing lambda to third, which is the layout that case 9 casts back.
     */
    public ComposeContentWrapper(ComposableLambda content, Arrangement.Vertical creator, Alignment.Horizontal lifecycle, ComposableLambda lambda, int changed, int defaults) {
        this.kind = 9;
        this.fourth = content;
        this.first = creator;
        this.second = lifecycle;
        this.third = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Calls the target composable with the stored changed and defaults, and returns Unit unless a
     * cast fails or kind is unknown.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                // flags must be a non-null Integer or the check on the next line throws, and its
                // value is not otherwise used.
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                // Sets the low bit of the stored changed before passing it through updateChangedFlags. The same
                // step is repeated in every case.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda content = (ComposableLambda) this.fourth;
                // For kind 0 the slots go in order: first as String, second as Modifier, third as
                // Integer and fourth as the content lambda.
                TitledSection.TitledSection((String) this.first, (Modifier) this.second, (Integer) this.third, (Function3) content, c, changed, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer c2 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 click = (Function0) this.fourth;
                AvatarKt.AvatarContent((AvatarType) this.first, (Modifier) this.second, (AvatarSize) this.third, click, c2, changed2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer c3 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 click2 = (Function0) this.fourth;
                // Unlike kind 1, kinds 2 to 4 pass third, the size, before second, the modifier.
                // first must be the matching AvatarType subtype, or the cast throws.
                AvatarKt.drawOwnerAvatar((AvatarType.OWNER) this.first, (AvatarSize) this.third, (Modifier) this.second, click2, c3, changed3, this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer c4 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 click3 = (Function0) this.fourth;
                AvatarKt.drawUserAvatar((AvatarType.USER) this.first, (AvatarSize) this.third, (Modifier) this.second, click3, c4, changed4, this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer c5 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 click4 = (Function0) this.fourth;
                AvatarKt.drawAdminAvatar((AvatarType.ADMIN) this.first, (AvatarSize) this.third, (Modifier) this.second, click4, c5, changed5, this.defaults);
                return Unit.INSTANCE;
            case 5:
                Composer c6 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onRefresh = (Function0) this.fourth;
                // second, the Modifier, is passed first and first, the LockState, is passed
                // second.
                LockStatusPanel.showLockStatus((Modifier) this.second, (LockState) this.first, (Function0) this.third, onRefresh, c6, changed6, this.defaults);
                return Unit.INSTANCE;
            case 6:
                Composer c7 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 denied = (Function2) this.fourth;
                PermissionRequester.RequestPermissions((String[]) this.first, (Function0) this.second, (Function2) this.third, denied, c7, changed7, this.defaults);
                return Unit.INSTANCE;
            case 7:
                Composer c8 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda controls = (ComposableLambda) this.fourth;
                QrScannerUtils.QrScannerScreen((AnnotatedString) this.first, (Function1) this.second, (Function1) this.third, controls, c8, changed8, this.defaults);
                return Unit.INSTANCE;
            case 8:
                Composer c9 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda content2 = (ComposableLambda) this.fourth;
                InviteScreenKt.InviteSection((String) this.first, (Function1) this.second, (Function0) this.third, content2, c9, changed9, this.defaults);
                return Unit.INSTANCE;
            case 9:
                Composer c10 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda trailing = (ComposableLambda) this.third;
                // fourth is passed as the leading argument and third as the trailing lambda,
                // matching how the kind 9 constructor fills them.
                ComposeContentWrappersKt.PaddedBox((ComposableLambda) this.fourth, (Arrangement.Vertical) this.first, (Alignment.Horizontal) this.second, trailing, c10, changed10, this.defaults);
                return Unit.INSTANCE;
            case 10:
                Composer c11 = (Composer) composer;
                ((Integer) flags).getClass();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 dismiss = (Function0) this.fourth;
                // second is the Function0 and is passed first, while first and third are both
                // Strings and keep slot order.
                DialogUtils.AlertDialogWithText((Function0) this.second, (String) this.first, (String) this.third, dismiss, c11, changed11, this.defaults);
                return Unit.INSTANCE;
            default:
                // For example, kind 11 throws IllegalArgumentException with the message kind 11.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
