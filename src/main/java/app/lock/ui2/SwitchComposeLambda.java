/*
 * Packs the arguments of one of twenty-eight composable calls, one per kind from 0 to 26 plus a
 * default, into three Object slots and an int, and replays that call when invoked as a Function2
 * of composer and int. The kind fixed at construction selects the target. invoke(Object, Object)
 * unboxes and forwards, and invoke(Composer, int) casts first, second and third to the types that
 * target takes. The slots are never checked when stored, so a mismatch between kind and slot
 * layout shows up only at render time, as a ClassCastException.
 */
package app.lock.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.bridge.admin.BridgeSelectWifiScreenKt;

import app.lock.ui3.AvatarKt;
import app.lock.ui3.AvatarSize;
import app.lock.ui4.LockState2;
import app.recalibrate.MountViewState;
import app.keyless.KeylessState;
import keyless.KeylessBannerState;
import app.xlock.RoomTransactionsKt;
import app.bridge.admin.InviteAdminViaEmailState;
import app.bridge.admin.InviteScreens;
import app.bridge.wifi.NetworkState;
import app.bridge.reset.ResetState;
import app.ralnorix.RalnoRixState;
import app.camera.link.CameraLinkScreenKt;
import app.auth.reset.ForgotPasswordState;
import scroll.gesture.BridgeUseCase;
import androidx.compose.material3.SheetState;
import app.ralsarix.ui.SheetKt;
import app.ralsarix.ui.ScreenScaffoldKt;
import app.ui3.AlarmComposablesKt;
import app.ui3.LockComposablesKt;
import app.ui3.KeycardScreenKt;
import app.ui3.PerformanceScreen;
import app.ui3.PackedColor;
import app.ui3.ResetPasswordFormKt;
import app.ui3.DumpUtils;
import app.ui3.ObteLioComposables;
import app.ui3.Checks;
import app.ui3.LockAndGoSettingsScreenKt;
import app.ui3.InfoStreamComposables;
import app.ui3.ProductComposables;
import app.ui.screens2.ProductScreen;
import app.ui.screens2.MiscScreensKt;
import app.ui.screens2.FontFileUtils;
import app.ui.screens2.PinScreens;
import app.ui.screens2.OpenAppPromptScreen;
import accessory.ui.AccessoryComposablesKt;
import accessory.ui.PairingState;
import accessory.ui2.ButtonAssignmentState;

import com.bravenex.ralsarix.dto.AvatarType;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.core.dto.ObteLioDto;
import com.bravenex.ralsarix.screen.bridge.details.BridgeLostDeviceConnectionScreenKt;
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderTutorialKt;
import com.bravenex.xlockprotocol.dto.XLProduct;

import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Function;
import androidx.compose.foundation.layout.ColumnScope;

public final class SwitchComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 26 have their own cases, and any other value,
     * negative ones included, falls to the default OpenAppPromptButtons branch.
     */
    public final int kind;

    /**
     * A general-purpose slot. Depending on kind, it holds a state or DTO object, a String, a List,
     * an XLProduct, a Modifier, a ColumnScope or a callback.
     */
    public final Object first;

    /**
     * Per kind, this holds a Function0, Function1, Function3, ComposableLambdaImpl, String,
     * XLProduct, AvatarSize or BridgeUseCase.
     */
    public final Object third;

    /**
     * Usually the Function0 callback. Kinds 3, 4, 5, 16, 18 and 19 instead keep an
     * AvatarType.OTHER, a String, a ForgotPasswordState, a ColumnScope, a Function1 and a
     * SheetState here, respectively.
     */
    public final Object second;
    
    /**
     * Never modified after construction, so every render of one instance sends the same bits to
     * updateChangedFlags or, for kind 18, the same scaffold argument.
     */
    public final int flags;

    /**
     * Fixes kind to 18. Only for this kind does flags reach the composable as an ordinary
     * argument, ScreenScaffold's second parameter, instead of feeding updateChangedFlags.
     */
    public SwitchComposeLambda(final Modifier modifier, final int flags, final Function1 callback, final BridgeUseCase useCase, final int ignored) {
        // The trailing int is discarded, and only the flags parameter is kept. The BridgeUseCase
        // lands in third, where case 18 casts it back.
        this.kind = 18;
        this.first = modifier;
        this.flags = flags;
        this.second = callback;
        this.third = useCase;
    }
    
    /**
     * The general constructors differ only in parameter types and in which slot each argument
     * lands. A caller must pick the one whose slot mapping matches the casts of its kind. For
     * example, kind 19 needs the SheetState in second, the Modifier in first and the
     * Function3 in third, which is what this overload produces.
     */
    public SwitchComposeLambda(final Object second, final Object third, final Modifier first, final int flags, final int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }
    
    /**
     * All three slots are untyped here, so this overload fits layouts with no Function0 or
     * Modifier constraint. An example is kind 16, with a ColumnScope in second and Strings in
     * first and third.
     */
    public SwitchComposeLambda(final Object second, final Object first, final Object third, final int flags, final int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }
    
    /**
     * Here second is typed Function0, which matches most kinds. For example, kind 12 keeps a
     * MountViewState in first and a second Function0 in third.
     */
    public SwitchComposeLambda(final Object first, final Object third, final Function0 second, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }
    
    /**
     * Types second as Function0 and third as a kotlin.Function. That suits kinds that cast third
     * to Function1 and second to Function0, such as 6, 9, 13 and 15.
     */
    public SwitchComposeLambda(final Object first, final Function0 second, final Function third, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Function2 entry point. o must be the Composer composer and o2 a boxed Integer. A null o2 throws
     * NullPointerException on unboxing, and a Long or other Number throws ClassCastException.
     * Every kind forwards the same way, so this switch decides nothing.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // Kinds outside 0 to 26 land here and forward exactly as the listed ones do.
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 18: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 17: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 16: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 15: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 14: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 13: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 12: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 11: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 10: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 9: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 8: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 7: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 6: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 5: {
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
            case 19: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 20: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 21: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 22: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 23: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 24: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 25: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
            case 26: {
                return this.invoke((Composer)o, (int)(Integer)o2);
            }
        }
    }

    /**
     * Renders the composable chosen by kind. Every branch except 18 overwrites the caller's int
     * with updateChangedFlags of the stored flags with bit 0 forced on. For example, stored flags 0x30 are sent
     * as 0x31, and 0x31 stays 0x31. So what reaches the composable depends only on the value given
     * at construction. Every branch returns Unit.INSTANCE.
     */
    public final Object invoke(final Composer composer, int updateChangedFlags) {
        switch (this.kind) {
            case 26: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // PinScreen receives second, the callback, before first, the List, with third as
                // another Function0.
                PinScreens.PinScreen((Function0)this.second, (List)this.first, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Both Strings come from first and third, and the footer's callback comes from
                // second.
                CameraLinkScreenKt.CameraLinkFooter((String)this.first, (String)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // first must be the Screen.ExtendCylinderTutorial destination. second and third
                // are its two Function0 callbacks, in that order.
                CylinderTutorialKt.ExtendCylinderTutorialContent((Screen.ExtendCylinderTutorial)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The Function1 from third is passed ahead of the Function0 from second.
                LockComposablesKt.LockUserCard((RalnoRixState)this.first, (Function1)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // first holds the String and third the XLProduct. The Function0 from second goes
                // last.
                BridgeLostDeviceConnectionScreenKt.BridgeLostDeviceConnectionContent((String)this.first, (XLProduct)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The ResetState comes from first, then second and third follow as two Function0
                // callbacks.
                DumpUtils.ResetContent((ResetState)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // third is a String here, not a callback, so only second carries a Function0.
                InfoStreamComposables.NetworkContent((NetworkState)this.first, (String)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Kind 19 reads the SheetState from second and passes it ahead of the Modifier in
                // first.
                SheetKt.ModalSheet((SheetState)this.second, (Modifier)this.first, (Function3)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                // flags is spent as ScreenScaffold's own parameter, so updateChangedFlags gets the constant 7
                // whatever flags holds. Changing flags here alters the scaffold argument, not this
                // value.
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenScaffoldKt.ScreenScaffold((Modifier)this.first, this.flags, (Function1)this.second, (BridgeUseCase)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The ObteLioDto comes from first, followed by the callbacks in second and third.
                ObteLioComposables.ObteLioCard((ObteLioDto)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // second is cast to ColumnScope, so kind 16 must be built with a scope in the slot
                // most kinds use for callbacks. Both Strings come from first and third.
                InviteScreens.labelWithArgs((ColumnScope)this.second, (String)this.first, (String)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // InviteAdminContent takes the Function1 from third before the Function0 from
                // second.
                PackedColor.InviteAdminContent((InviteAdminViaEmailState)this.first, (Function1)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The banner state comes from first, then two Function0 callbacks from second and
                // third.
                RoomTransactionsKt.KeylessNotificationsContent((KeylessBannerState)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Unlike kind 15, the Function0 in second comes before the Function1 in third
                // here.
                FontFileUtils.LockStatusRow((KeylessState)this.first, (Function0)this.second, (Function1)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The MountViewState comes from first, with two Function0 callbacks, second then
                // third.
                PerformanceScreen.PerformanceActions((MountViewState)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // first must be an app.lock.control.State, the type written out in full in the
                // cast.
                Checks.showLedSettings((app.lock.control.State)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The LockState2 comes from first, and the two Function0 callbacks follow in slot
                // order.
                LockAndGoSettingsScreenKt.LockAndGoSettingsContent((LockState2)this.first, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // ButtonAssignmentContent takes the Function1 in third ahead of the Function0 in
                // second.
                MiscScreensKt.ButtonAssignmentContent((ButtonAssignmentState)this.first, (Function1)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The fourth callback is a new lambda that does nothing but return Unit.INSTANCE.
                // It is created on each render rather than being stored in a slot.
                AccessoryComposablesKt.AccessoryActivateContent((PairingState)this.first, (Function0)this.second, (Function1)this.third, (Function0)() -> Unit.INSTANCE, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Both first and third hold XLProduct values, and the Function0 from second is
                // passed before them.
                ProductScreen.ProductScreenContent((Function0)this.second, (XLProduct)this.first, (XLProduct)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The List in first is followed by the Function1 from third and then the Function0
                // from second.
                BridgeSelectWifiScreenKt.WifiAccessPointList((List)this.first, (Function1)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Kind 5 keeps the ForgotPasswordState in second and a Function1 in first, the
                // reverse of the state-first layout that most kinds use.
                ResetPasswordFormKt.ResetPasswordContent((ForgotPasswordState)this.second, (Function1)this.first, (Function1)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // second is a String and third an XLProduct. first is the Modifier, and it is
                // passed last.
                ProductComposables.ProductHeader((String)this.second, (XLProduct)this.third, (Modifier)this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // second must be an AvatarType.OTHER instance and third an AvatarSize, with the
                // Modifier from first last.
                AvatarKt.drawOtherAvatar((AvatarType.OTHER)this.second, (AvatarSize)this.third, (Modifier)this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Here first is cast to ColumnScope, whereas kind 16 reads its ColumnScope from
                // second.
                KeycardScreenKt.KeycardBackupInfo((ColumnScope)this.first, (String)this.third, (Function0)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Kind 1 casts third to Function3, while kind 0 below casts it to
                // ComposableLambdaImpl. The two kinds are not interchangeable even though they share
                // the other two slots.
                AlarmComposablesKt.ClickableContainer((Function0)this.second, (Modifier)this.first, (Function3)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // ClickableCard receives the Function0 from second before the Modifier from first.
                AlarmComposablesKt.ClickableCard((Function0)this.second, (Modifier)this.first, (ComposableLambdaImpl)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Covers every kind outside 0 to 26. first must then be a Function0, because
            // OpenAppPromptButtons takes callbacks in all three positions.
            default: {
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                OpenAppPromptScreen.OpenAppPromptButtons((Function0)this.second, (Function0)this.first, (Function1)this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
