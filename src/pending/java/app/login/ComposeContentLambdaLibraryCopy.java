// Library copy (stays out of the build): androidx.compose.material3.ScaffoldKt (ScaffoldLayout's restart lambda) and coil.compose.AsyncImageKt (Content's restart lambda)
package app.login;

// Split out of ComposeContentLambda.java (backend-account), moved unchanged. The default case is the restart
// lambda of material3's ScaffoldLayout (ScaffoldKt.ScaffoldLayout_FMILGgc$lambda$16: fabPosition, topBar,
// content, snackbarHost, floatingActionButton, contentWindowInsets, bottomBar; Scaffold calls it with
// $changed 0, hence updateChangedFlags(1)); case 7 is that of coil-compose's AsyncImageKt.Content (modifier,
// painter, contentDescription, alignment, contentScale, colorFilter; the constant alpha removed by R8).
// The app's own cases stay in ComposeContentLambda.

import app.accessory.AccessoryScreens;
import accessory.ui.LockState2;
import app.backstack.FeedbackState;
import app.errors.FeedbackComposables;
import app.image.IconSource;
import app.image.IconView;
import app.lanlavel.setup.LanlaVelState2;
import app.keypad.KeypadAccessoryState;
import app.profile.ProfileState;
import app.screen.AccessoryShareState;
import app.screen.ManualCodeState;
import app.ralsarix.ui.AppShapes;
import app.ralsarix.ui.AppTypography;
import app.ralsarix.ui.NavigationItemColors;
import app.ralsarix.ui.NavigationItems;
import app.ralsarix.ui.ScaffoldComposables;
import app.ralsarix.ui.ThemeColors;
import app.ui.screens2.AuthScreens;
import app.ui.screens2.CodeEntryComposables;
import app.ui3.LanlaVelScreens;
import app.ui3.LoginComposables;
import ui.theme.Dimensions;
import ui.theme.ThemeLocals;
import ui.theme.Translations;

import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.z1;

import composition.ContentLambda;

import core.UnitValue;

import functions.Lambda;
import functions.Lambda1;
import functions.Lambda2;

import graphics.ColorTint;

import input.SelectionState;

import layout.ColumnContext;
import layout.Insets;

import scaling.ScaleMode;

import ui.ElementModifier;
import ui.Placement;

import vector.VectorIcon;

import java.util.List;

/**
 * One Lambda2 serves two composables chosen by caseIndex. Index 7 forwards the six stored values
 * to IconView.Icon, and any other index, including the 12 set by the first constructor, forwards
 * them to ScaffoldComposables.Scaffold.
 */
public final class ComposeContentLambdaLibraryCopy implements Lambda2 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    /**
     * Case 7 ORs in 1 before passing this through c_2.H; the default case passes it as Scaffold's
     * first argument and gives c_2.H the constant 1 instead.
     */
    public final int changedFlags;
    /**
     * For case 7, first to sixth hold the modifier, icon source, description string, placement,
     * scale mode and color tint; for the default case they hold four slot lambdas, the insets and
     * the content lambda.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the default-case layout with caseIndex 12; the slots are stored in the order Scaffold
     * receives them.
     */
    public ComposeContentLambdaLibraryCopy(int flags, ContentLambda firstSlot, ContentLambda secondSlot, ContentLambda thirdSlot,
            ContentLambda fourthSlot, Insets insets, ContentLambda content, int unusedFlags) {
        caseIndex = 12;
        changedFlags = flags;
        first = firstSlot;
        second = secondSlot;
        third = thirdSlot;
        fourth = fourthSlot;
        fifth = insets;
        sixth = content;
    }

    /**
     * The caller picks caseIndex and must store values whose types match that case's casts, or
     * invoke fails with ClassCastException.
     */
    public ComposeContentLambdaLibraryCopy(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue,
            Object fifthValue, Object sixthValue, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
        fifth = fifthValue;
        sixth = sixthValue;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 7:
                {
                    // o is the composer, and o1 is dereferenced through getClass, so a null o1
                    // throws NullPointerException.
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
                    ((Integer) o1).getClass();
                    // For example, changedFlags 6 becomes 7 before c_2.H, and a value whose lowest
                    // bit is already set passes through unchanged.
                    int updatedFlags = androidx.compose.runtime.c_2.H(changedFlags | 1);
                    IconSource iconSource = (IconSource) second;
                    ScaleMode scaleMode = (ScaleMode) fifth;
                    ColorTint colorTint = (ColorTint) this.sixth;
                    IconView.Icon((ElementModifier) first, iconSource, (String) third, (Placement) fourth, scaleMode,
                            colorTint, composer, updatedFlags);
                    // Both cases return UnitValue.INSTANCE, the only result this lambda gives.
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
                    ((Integer) o1).getClass();
                    // Always hands c_2.H the constant 1, whatever changedFlags holds.
                    int updatedFlags = androidx.compose.runtime.c_2.H(1);
                    ContentLambda secondSlot = (ContentLambda) second;
                    ContentLambda thirdSlot = (ContentLambda) third;
                    Insets insets = (Insets) fifth;
                    ContentLambda content = (ContentLambda) this.sixth;
                    // Each invoke calls the composable again with the same stored values, so
                    // changing a field's type or position needs the matching cast here.
                    ScaffoldComposables.Scaffold(changedFlags, (ContentLambda) first, secondSlot, thirdSlot,
                            (ContentLambda) fourth, insets, content, composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
