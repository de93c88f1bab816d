/*
 * Keeps four captured values plus a boolean in generic fields and, when Compose calls it, forwards
 * them with the Composer to one of nine composables chosen by kind. Each constructor fixes both
 * the kind and which field gets which argument. invoke casts the fields back to the types that
 * kind's composable needs, so no field has one meaning across kinds. Kinds 3, 4 and any value
 * above 7 come only from the general constructor, where a mismatched pairing surfaces as a
 * ClassCastException in invoke.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.access.AcceptInvitationScreenKt;
import app.access.FoundResult;
import app.access.SetupScreens;
import app.bridge.reset.BridgeDetailsComposables;
import androidx.compose.ui.Modifier;
import app.lock.ui5.LockScreenComponentsKt;
import app.lock.ui5.LockScreenState;
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType;
import app.onboarding2.CylinderTutorialScreensKt;
import androidx.compose.foundation.pager.PagerState;
import app.ui.screens2.SettingsScreenKt2;
import app.ui3.PermissionDialogUtils;

import com.bravenex.ralsarix.dto.DefaultAccountImage;
import com.bravenex.ralsarix.screen.tutorial.TutorialScreensKt;
import com.bravenex.xlockprotocol.dto.XLProduct;
import app.ui.screens.AccountImageItems;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose content lambda; kind selects which composable is called with the captured values.
public final class ScreenContentLambda implements Function2 {
    /**
     * Set by the constructor; any value not listed in invoke, 8 and above or negative, reaches the
     * default branch and LockNameEditor.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final boolean flag;
    public final Object second;

    /**
     * Kind 0: third takes the first callback and second the fallback, matching the order
     * PermissionRationale receives them.
     */
    public ScreenContentLambda(List list, boolean flag, Function0 callbacks, Function0 fallback, int mask) {
        this.kind = 0;
        this.first = list;
        this.flag = flag;
        this.third = callbacks;
        this.second = fallback;
    }

    /**
     * Kind 1: second holds the lookup Function1 and third the plain callback, as showGeofenceList
     * expects.
     */
    public ScreenContentLambda(List list, Function1 lookup, Function0 callbacks, boolean flag, int mask) {
        this.kind = 1;
        this.first = list;
        this.second = lookup;
    this.third = callbacks;
    this.flag = flag;
    }

    /**
     * Kind 2: the phone string goes into first and is read back as a String for InvitationContent.
     */
    public ScreenContentLambda(boolean flag, String phone, Function0 callbacks, Function0 fallback, int mask) {
        this.kind = 2;
        this.flag = flag;
        this.first = phone;
    this.third = callbacks;
    this.second = fallback;
    }

    /**
     * Kind 5: second holds the Integer that showHeaderRow receives.
     */
    public ScreenContentLambda(Modifier modifier, Integer target, boolean flag, Function0 callback, int mask) {
        this.kind = 5;
        this.first = modifier;
        this.second = target;
    this.third = callback;
    this.flag = flag;
    }

    /**
     * Kind 6: second holds the PagerState, which invoke casts back before calling
     * TutorialBottomBar.
     */
    public ScreenContentLambda(boolean flag, String text, PagerState state, Function0 callback, int mask) {
        this.kind = 6;
        this.flag = flag;
        this.first = text;
        this.second = state;
    this.third = callback;
    }

    /**
     * Kind 7: onClick lands in third and the Modifier in second.
     */
    public ScreenContentLambda(Function0 onClick, CylinderType item, boolean flag, Modifier modifier, int mask) {
        this.kind = 7;
        this.third = onClick;
        this.first = item;
        this.flag = flag;
    this.second = modifier;
    }

    /**
     * General constructor for kinds 3, 4 and the default: its second parameter is stored in third
     * and its Function1 in second. For example, kind 3 needs a FoundResult first and an XLProduct
     * second, and kind 4 a Modifier and a DefaultAccountImage; mask is not stored.
     */
    public ScreenContentLambda(Object first, Object second, boolean flag, Function1 callbacks, int mask, int kind) {
        this.kind = kind;
        this.first = first;
    this.third = second;
    this.second = callbacks;
    this.flag = flag;
    }

    @Override
    public final Object invoke(Object targetArg, Object typeDescriptor) {
        Composer composer = (Composer) targetArg;
        ((Integer) typeDescriptor).getClass();
        // Each branch passes a fixed constant through updateChangedFlags instead of the incoming Integer, and
        // always returns Unit.
        switch (kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PermissionDialogUtils.PermissionRationale((List) this.first, this.flag, (Function0) this.third, (Function0) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SettingsScreenKt2.showGeofenceList((List) this.first, (Function1) this.second, (Function0) this.third, this.flag, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Uses 3121 instead of 1, and InvitationContent takes changed and composer
                    // before its data arguments.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
                    AcceptInvitationScreenKt.InvitationContent(changed, composer, (String) this.first, (Function0) this.third, (Function0) this.second, this.flag);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SetupScreens.ProductSummary((FoundResult) this.first, (XLProduct) this.third, this.flag, (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // This branch uses 7 as its flag constant, not 1.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    AccountImageItems.AccountImageItem((Modifier) this.first, (DefaultAccountImage) this.third, this.flag, (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BridgeDetailsComposables.showHeaderRow((Modifier) this.first, (Integer) this.second, this.flag, (Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PagerState state = (PagerState) this.second;
                    TutorialScreensKt.TutorialBottomBar(this.flag, (String) this.first, state, (Function0) this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CylinderTutorialScreensKt.CylinderTypeButton((Function0) this.third, (CylinderType) this.first, this.flag, (Modifier) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Reached for kind 8 and any other unlisted value; first must be a
                    // LockScreenState and third a String here.
                    LockScreenComponentsKt.LockNameEditor((LockScreenState) this.first, (String) this.third, this.flag, (Function1) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
