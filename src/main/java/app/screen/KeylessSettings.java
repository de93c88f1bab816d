package app.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import accessory.ui2.AccessoryActionLambda;

import app.calibration2.FunctionReferenceAdapter;
import app.abuse.ui.ScreenContentLambda;
import app.recalibrate.ComposeContentLambda;
import app.ui4.ButtonsKt;

import app.compose.ComposableLambdaCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KFunction;

/**
 * Composables for the proceed step: one reads values from the view model, the other is driven only
 * by plain arguments.
 */
public abstract class KeylessSettings {

    public static void ProceedScreen(ShareAccessManualViewModel step, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-229077308);
        // The masked value equals 2 only when its low two bits are exactly 2. For example, with
        // changed 0 and a false result, (2|0)&3 = 2. Only then, if composer.getSkipping() also holds, is the
        // body replaced by composer.skipToGroupEnd().
        if ((((composer.changedInstance(step) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String userId = (String) ((MutableState) step.fullName).getValue();
            String userName = step.manualSuccessArgs.getInvitedUsername();

            composer.startReplaceGroup(5004770);
            boolean changed$iv = composer.changedInstance(step);
            Object it$iv = composer.rememberedValue();
            // A new function reference is built only when the step check reports true or the
            // stored value is androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored one is reused, so the callback keeps its
            // identity.
            if (changed$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it$iv = new FunctionReferenceAdapter(0, step, ShareAccessManualViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 13);
                composer.updateRememberedValue(it$iv);
            }
            KFunction function = (KFunction) it$iv;
            composer.endReplaceGroup();
            Function0 function0 = (Function0) function;

            composer.startReplaceGroup(-1633490746);
            boolean changed$iv2 = composer.changedInstance(context);
            changed$iv2 |= composer.changedInstance(step);
            it$iv = composer.rememberedValue();
            // Same rule, but a change to either context or step builds a new
            // AccessoryActionLambda.
            if (changed$iv2 || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it$iv = new AccessoryActionLambda(19, context, step);
                composer.updateRememberedValue(it$iv);
            }
            Function1 function1 = (Function1) it$iv;
            composer.endReplaceGroup();

            // Passing 0 as changed clears every pair of bits, so ProceedContent tests each
            // argument itself.
            ProceedContent(userId, userName, step.isOwner, step.accessCode, function0, function1, composer, 0);
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures step and changed, so this call can be repeated with the same inputs.
            ComposeContentLambda block = new ComposeContentLambda(step, changed, 22);
            endRestartGroup.updateScope(block);
        }
    }

    public static void ProceedContent(String fullName, String deviceName, boolean isOwner, String accessCode,
                                      Function0 onAction, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(703779614);
        // Each argument owns two bits. When the caller left both at zero, the argument is checked
        // and gets the higher bit (4, 0x20, 0x100 and so on) on true and the lower one on false.
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(fullName) ? 4 : 2;
        if ((changed & 0x30) == 0) dirty |= composer.changed(deviceName) ? 0x20 : 0x10;
        if ((changed & 0x180) == 0) dirty |= composer.changed(isOwner) ? 0x100 : 0x080;
        if ((changed & 0xC00) == 0) dirty |= composer.changed(accessCode) ? 0x800 : 0x400;
        if ((changed & 0x6000) == 0) dirty |= composer.changedInstance(onAction) ? 0x4000 : 0x2000;
        if ((changed & 0x30000) == 0) dirty |= composer.changedInstance(onEvent) ? 0x20000 : 0x10000;

        // 0x12493 selects bit 0 plus the low bit of every pair, and 74898 is 0x12492. The test
        // therefore matches only when bit 0 is clear and all six low bits are set. The body is
        // then skipped only if composer.getSkipping() also holds.
        if ((dirty & 0x12493) != 74898 || !composer.getSkipping()) {
            ButtonsKt.surfaceFrame(
                    null,
                    null,
                    0.0F,
                    0.0F,
                    false,
                    false,
                    false,
                    null,
                    ComposableLambdaCalls.remember(
                            -711800050,
                            new ScreenContentLambda(isOwner, fullName, deviceName, onAction, accessCode, onEvent),
                            composer),
                    composer,
                    100663344,
                    253);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.updateScope(new SwitchableComposableLambda(fullName, deviceName, isOwner, accessCode, onAction, onEvent, changed, 0));
    }
}
