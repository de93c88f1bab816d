/*
 * Builds the invite screen from a ShareAccessEmailViewModel. InviteScreen holds a remembered
 * boolean state that gates a confirmation dialog and turns view-model methods into remembered
 * function references. It then hands the email and those callbacks to InviteSection. InviteSection
 * keeps its own saveable state and a derived state read from it, and lays everything out inside
 * ButtonsKt.surfaceFrame. Both functions follow the Compose calling convention: a restart group
 * keyed by a constant, a changed mask with three bits per parameter after bit 0 that decides
 * whether the body can be skipped, and a restart lambda registered at the end so Compose can run
 * the group again.
 */
package app.ui.screens2;

import app.accessory.user.ScreenCallbackAdapter;
import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import app.share.access.ShareAccessEmailViewModel;
import model.DialogAction;
import app.geofence2.FlagSetter;
import com.bravenex.ralsarix.core.dto.lock.SerializerSupplier;
import app.ui4.ButtonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import pin.ScreenLambda;
import app.recalibrate.ComposeContentLambda;
import app.recalibrate.ScreenActionLambda;
import app.recalibrate.ScreenActions;
import statelambdas.RestartLambda;
import app.account.ui.ComposeContentWrapper;

public abstract class InviteScreenKt {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Remembered callbacks that capture viewModel are rebuilt whenever
     * composer.changedInstance(viewModel) is true. State, and lambdas that capture only
     * showDialog, are created once, on the first composition, when the slot still holds
     * Composer.Empty.
     */
    public static final void InviteScreen(ShareAccessEmailViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(599913546);
        // The viewModel pair is 4 or 2 depending on composer.changedInstance(viewModel), ORed with the caller's
        // bits. composer.getSkipping() is consulted only when the low two bits come out as exactly 2, i.e.
        // bit 0 clear and bit 1 set.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object nextSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The slot is compared with the Empty sentinel, so mutableStateOf(false) runs only on
            // the first composition. Later passes get the same MutableState back, which is what
            // keeps the dialog flag across recompositions.
            if (nextSlot == empty) {
                nextSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot);
            }
            androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) nextSlot;
            // The helper's result is cast to Boolean on the next line, so it must be a Boolean;
            // true shows the dialog.
            Object showDialogState = DialogOutlineCalls.endGroupAndRead(composer, false, 991305731, showDialog);
            boolean currentTrigger = ((Boolean) showDialogState).booleanValue();
            // When the flag is false, no dialog strings or buttons are composed at all. The
            // endReplaceGroup below this block runs on both paths.
            if (currentTrigger) {
                String resourceId = app.res.ComposerStrings.INSTANCE.stringResource(2131821639, composer);
                String resourceId2 = app.res.ComposerStrings.INSTANCE.stringResource(2131821640, composer);
                String resourceId3 = app.res.ComposerStrings.INSTANCE.stringResource(2131820839, composer);
                composer.startReplaceGroup(-1633490746);
                boolean isChanged = composer.changedInstance(viewModel);
                Object nextSlot2 = composer.rememberedValue();
                // The confirm action captures viewModel as well as showDialog, so it is rebuilt
                // when the view model instance changes; otherwise the stored lambda is reused.
                if (isChanged || nextSlot2 == empty) {
                    nextSlot2 = new ScreenActionLambda(4, viewModel, showDialog);
                    composer.updateRememberedValue(nextSlot2);
                }
                DialogAction composeLambda = DialogOutlineCalls.textButton(composer, false, resourceId3, (Function0) nextSlot2);
                String resourceId4 = app.res.ComposerStrings.INSTANCE.stringResource(2131820773, composer);
                composer.startReplaceGroup(5004770);
                Object nextSlot3 = composer.rememberedValue();
                // Both FlagSetter lambdas capture only showDialog, which is the same object on
                // every pass, so they are checked against Empty alone and built once.
                if (nextSlot3 == empty) {
                    Object lambdaSnapshot = new FlagSetter(showDialog, 23);
                    composer.updateRememberedValue(lambdaSnapshot);
                    nextSlot3 = lambdaSnapshot;
                }
                DialogAction composeLambda2 = DialogOutlineCalls.textButtonInGroup(5004770, composer, resourceId4, (Function0) nextSlot3, false);
                Object nextSlot4 = composer.rememberedValue();
                if (nextSlot4 == empty) {
                    Object lambdaSnapshot2 = new FlagSetter(showDialog, 24);
                    composer.updateRememberedValue(lambdaSnapshot2);
                    nextSlot4 = lambdaSnapshot2;
                }
                Function0 function0 = (Function0) nextSlot4;
                composer.endReplaceGroup();
                // Argument order: the second FlagSetter first, then resourceId2, the two
                // DialogActions, null, and resourceId last. Every callback handed to the dialog
                // here captures showDialog.
                DialogOutlineCalls.confirmationDialog(function0, resourceId2, composeLambda, composeLambda2, null, resourceId, composer, 6, 16);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean currentFlag = composer.changedInstance(viewModel);
            Object nextSlot5 = composer.rememberedValue();
            // The reference is rebuilt only when the view model instance changes. InviteSection's
            // changedInstance check on onSendInviteClicked therefore sees the same object across
            // recompositions, and that parameter can count as unchanged.
            if (currentFlag || nextSlot5 == empty) {
                ScreenCallbackAdapter lambdaRef = new ScreenCallbackAdapter(1, viewModel, ShareAccessEmailViewModel.class, "onInviteViaEmailClicked", "onInviteViaEmailClicked(Ljava/lang/String;)V", 0, 18);
                composer.updateRememberedValue(lambdaRef);
                nextSlot5 = lambdaRef;
            }
            KFunction inviteViaEmailClicked = (KFunction) nextSlot5;
            composer.endReplaceGroup();
            // onInviteViaEmailClicked takes one String, so its reference is passed on as a
            // Function1.
            Function1 function1 = (Function1) inviteViaEmailClicked;
            composer.startReplaceGroup(5004770);
            boolean currentFlag2 = composer.changedInstance(viewModel);
            Object nextSlot6 = composer.rememberedValue();
            if (currentFlag2 || nextSlot6 == empty) {
                ScreenActions lambdaRef2 = new ScreenActions(0, viewModel, ShareAccessEmailViewModel.class, "onInviteManualClicked", "onInviteManualClicked()V", 0, 18);
                composer.updateRememberedValue(lambdaRef2);
                nextSlot6 = lambdaRef2;
            }
            KFunction inviteManualClicked = (KFunction) nextSlot6;
            composer.endReplaceGroup();
            Function0 function02 = (Function0) inviteManualClicked;
            // rememberComposableLambda keyed by a constant keeps one lambda object for this call
            // site. This one captures showDialog and becomes InviteSection's fourth argument.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaE = app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(1893002607, new InviteTopBarContent(showDialog, 4), composer);
            // 3072 is 0xC00, which puts 0b011 into the fourth parameter's field (bits 10 to 12),
            // so InviteSection never calls changedInstance on composableLambda. defaultsMask 0
            // means the passed lambda is used, not the default.
            InviteSection(viewModel.email, function1, function02, composableLambdaE, composer, 3072, 0);
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // keeps viewModel and the caller's changed bits, so a restart runs the group with the same
        // inputs.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeContentLambda(viewModel, changed, 10));
        }
    }

    /**
     * The caller's email and two callbacks go into a content lambda together with a saveable local
     * state and a derived state, and the result is laid out by ButtonsKt.surfaceFrame. Bit 3 of
     * defaultsMask (value 8) means composableLambda was omitted, in which case
     * ShareAccessComposables.defaultActions is used in its place.
     */
    public static final void InviteSection(String email, Function1 onSendInviteClicked, Function0 onInviteManualClicked, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.Composer composer, int i, int defaultsMask) {
        int i2;
        androidx.compose.runtime.internal.ComposableLambda composableLambda3;
        composer.startRestartGroup(417263167);

        // email's field is always computed here, even when the caller already set bits 1 to 3 of
        // i; the caller's bits are ORed in unchanged.
        int flags = (composer.changed(email) ? 4 : 2) | i;
        // A callback is compared only when the caller left its field zero; a nonzero field from
        // the caller is taken as given.
        if ((i & 0x30) == 0) {
            if (composer.changedInstance(onSendInviteClicked)) {
                i2 = 0x20;
            } else {
                i2 = 0x10;
            }
            flags |= i2;
        }
        if ((i & 0x180) == 0) {
            if (composer.changedInstance(onInviteManualClicked)) {
                i2 = 0x100;
            } else {
                i2 = 0x80;
            }
            flags |= i2;
        }
        int defaultContent = defaultsMask & 8;
        if (defaultContent != 0) {
            // An omitted lambda is marked static (0b011 in bits 10 to 12), so it never blocks
            // skipping.
            flags |= 0xc00;
            composableLambda3 = composableLambda;
        } else if ((i & 0xc00) == 0) {
            composableLambda3 = composableLambda;
            if (composer.changedInstance(composableLambda)) {
                i2 = 0x800;
            } else {
                i2 = 0x400;
            }
            flags |= i2;
        } else {
            composableLambda3 = composableLambda;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four parameter fields, and the test
        // needs all four of those set with bit 0 clear. For example, with the default lambda and a
        // new email, flags is 0x4 | 0x10 | 0x80 | 0xC00 = 0xC94. Then 0xC94 & 0x493 = 0x490, so
        // the body runs.
        if ((flags & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The substitution happens only on the non-skip path, and composableLambda3 also feeds
            // the restart lambda at the end.
            composableLambda3 = defaultContent != 0 ? ShareAccessComposables.defaultActions : composableLambda3;
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object obj = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The initializer captures nothing and is remembered once, so rememberSaveable is
            // always handed the same factory.
            if (obj == empty) {
                Object lambdaSnapshot = new SerializerSupplier(28);
                composer.updateRememberedValue(lambdaSnapshot);
                obj = lambdaSnapshot;
            }
            Function0 initialValue = (Function0) obj;
            composer.endReplaceGroup();
            // An empty inputs array means no key change ever resets the saved value. The cast
            // requires the factory's result to be a MutableState.
            androidx.compose.runtime.MutableState invitedEmail = (androidx.compose.runtime.MutableState) app.ui4.SaveableCalls.rememberSaveable(inputs, null, null, initialValue, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                // derivedStateOf recomputes only when the snapshot state it reads changes, and its
                // readers are notified only when the result differs. It captures invitedEmail,
                // which is the same object on every pass, so building it once is enough.
                Object lambdaSnapshot2 = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new InviteEmailValid(invitedEmail, 25));
                composer.updateRememberedValue(lambdaSnapshot2);
                obj2 = lambdaSnapshot2;
            }
            androidx.compose.runtime.State buttonEnabled2 = (androidx.compose.runtime.State) obj2;
            composer.endReplaceGroup();
            // The content lambda captures both remembered states plus the caller's email and both
            // callbacks.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaE = app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-1035861457, new ScreenLambda(email, invitedEmail, buttonEnabled2, onSendInviteClicked, onInviteManualClicked), composer);
            // Shifting right by 6 moves composableLambda's field from bits 10 to 12 into bits 4 to
            // 6, the field of surfaceFrame's second parameter. 0x6000000 puts 0b011 into bits 25
            // to 27, the ninth parameter's field, which holds composableLambdaE. For flags 0xC92:
            // 0xC92 >> 6 = 0x32, and 0x32 & 0x70 = 0x30, giving 0x6000030.
            int buttonFlags = flags >> 6 & 0x70 | 0x6000000;
            ButtonsKt.surfaceFrame(null, composableLambda3, 0.0f, 0.0f, false, false, false, null, composableLambdaE, composer, buttonFlags, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // defaultsMask is passed back as well, so a restart picks the default again from bit
            // 3.
            scopeUpdateScope.updateScope(new RestartLambda(email, onSendInviteClicked, onInviteManualClicked, composableLambda3, i, defaultsMask, 8));
        }
    }
}
