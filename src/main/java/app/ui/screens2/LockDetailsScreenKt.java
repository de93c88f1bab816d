/*
 * Builds a details screen from a ChangeHandTransmitterButtonViewModel. LockDetailsScreen collects
 * the view model's state flow and keeps a remembered nullable AssignedLock that, once set, brings
 * up a confirmation dialog. It also wraps the change-assignment and reconnect methods as
 * remembered function references. The current LockState2, those references and a Function1
 * capturing the AssignedLock state go to LockDetailsContent, which renders a titled scaffold
 * around a content lambda. Remembered objects that capture viewModel are rebuilt only when the
 * view model instance changes; those capturing only assignedLock are built once.
 */
package app.ui.screens2;

import accessory.ui.AccessoryActionLambda;
import model.DialogAction;
import app.auth.reset.ForgotPasswordCallbacks;
import com.bravenex.ralsarix.core.dto.AssignedLock;
import app.ui4.ButtonsKt;
import handlers.LockDetailsContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import lockcallbacks.RestartCallback;
import restarts.ScreenContentLambda;
import app.account.ui.StateSetterLambda;
import transmitter.AlignmentX;
import accessory.ui2.ChangeHandTransmitterButtonViewModel;
import accessory.ui2.LockState2;
import viewmodellambdas.ViewModelStateLambda;

public abstract class LockDetailsScreenKt {
    public static final int DEFAULT_INDEX = 0;

    public static final void LockDetailsScreen(ChangeHandTransmitterButtonViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(1365255289);
        flags = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // The condition is inverted compared with the other screens: the body runs in the if
        // branch, and skipToGroupEnd sits in the else.
        if (!((flags & 3) == 2 && composer.getSkipping())) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher collectContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // Collection runs on Dispatchers.Main.immediate. The State is read further down,
            // inside this restart group, so each new emission invalidates and recomposes the
            // group.
            androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.stateFlow, collectContext, composer, 0, 0);
            composer.startReplaceGroup(1849434622);
            Object mutableState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (mutableState == empty) {
                // Starts as null and later holds an AssignedLock; a non-null value is what makes
                // the dialog below appear.
                mutableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mutableState);
            }
            androidx.compose.runtime.MutableState assignedLock = (androidx.compose.runtime.MutableState) mutableState;
            // The helper's result is cast to AssignedLock and only tested for null. The
            // endReplaceGroup after this block runs on both paths.
            if ((AssignedLock) DialogOutlineCalls.endGroupAndRead(composer, false, 2045317872, assignedLock) != null) {
                String resourceId = app.res.ComposerStrings.INSTANCE.stringResource(2131821647, composer);
                String resourceId2 = app.res.ComposerStrings.INSTANCE.stringResource(2131821648, composer);
                String resourceId3 = app.res.ComposerStrings.INSTANCE.stringResource(2131821762, composer);
                composer.startReplaceGroup(-1633490746);
                boolean z2 = composer.changedInstance(viewModel);
                Object nextSlot = composer.rememberedValue();
                // Rebuilt when the view model instance changes, because the confirm action
                // captures viewModel as well as assignedLock.
                if ((z2) || (nextSlot == empty)) {
                    nextSlot = new ViewModelStateLambda(21, viewModel, assignedLock);
                    composer.updateRememberedValue(nextSlot);
                }
                DialogAction composeLambda = DialogOutlineCalls.textButton(composer, false, resourceId3, (Function0) nextSlot);
                String resourceId4 = app.res.ComposerStrings.INSTANCE.stringResource(2131820773, composer);
                composer.startReplaceGroup(5004770);
                Object nextSlot2 = composer.rememberedValue();
                // Both ClearStateAction lambdas capture only assignedLock, so they are compared
                // with Empty alone and created once.
                if (nextSlot2 == empty) {
                    Object lambdaSnapshot = new ClearStateAction(assignedLock, 8);
                    composer.updateRememberedValue(lambdaSnapshot);
                    nextSlot2 = lambdaSnapshot;
                }
                DialogAction composeLambda2 = DialogOutlineCalls.textButtonInGroup(5004770, composer, resourceId4, (Function0) nextSlot2, false);
                Object nextSlot3 = composer.rememberedValue();
                if (nextSlot3 == empty) {
                    Object lambdaSnapshot2 = new ClearStateAction(assignedLock, 9);
                    composer.updateRememberedValue(lambdaSnapshot2);
                    nextSlot3 = lambdaSnapshot2;
                }
                Function0 function0 = (Function0) nextSlot3;
                composer.endReplaceGroup();
                // The second ClearStateAction is the first argument, followed by resourceId2, the
                // confirm and cancel actions, null, and resourceId.
                DialogOutlineCalls.confirmationDialog(function0, resourceId2, composeLambda, composeLambda2, null, resourceId, composer, 6, 16);
            }
            composer.endReplaceGroup();
            // Reading the collected value here subscribes this group to the flow's emissions.
            LockState2 value = (LockState2) collectAsState.getValue();
            composer.startReplaceGroup(5004770);
            boolean z3 = composer.changedInstance(viewModel);
            Object nextSlot4 = composer.rememberedValue();
            // Both references have arity 0, so each is passed on as a Function0 and rebuilt only
            // when viewModel changes.
            if (z3 || nextSlot4 == empty) {
                AccessoryActionLambda lambdaRef = new AccessoryActionLambda(0, viewModel, ChangeHandTransmitterButtonViewModel.class, "onChangeButtonAssignmentClicked", "onChangeButtonAssignmentClicked()V", 0, 14);
                composer.updateRememberedValue(lambdaRef);
                nextSlot4 = lambdaRef;
            }
            KFunction changeButtonAssignmentClicked = (KFunction) nextSlot4;
            composer.endReplaceGroup();
            Function0 function02 = (Function0) changeButtonAssignmentClicked;
            composer.startReplaceGroup(5004770);
            boolean z4 = composer.changedInstance(viewModel);
            Object nextSlot5 = composer.rememberedValue();
            if (z4 || nextSlot5 == empty) {
                AccessoryActionLambda lambdaRef2 = new AccessoryActionLambda(0, viewModel, ChangeHandTransmitterButtonViewModel.class, "onReconnectClicked", "onReconnectClicked()V", 0, 15);
                composer.updateRememberedValue(lambdaRef2);
                nextSlot5 = lambdaRef2;
            }
            KFunction reconnectClicked = (KFunction) nextSlot5;
            composer.endReplaceGroup();
            Function0 function03 = (Function0) reconnectClicked;
            composer.startReplaceGroup(5004770);
            Object nextSlot6 = composer.rememberedValue();
            if (nextSlot6 == empty) {
                // Captures only assignedLock and is passed as onAddSelected. It is the one
                // argument of LockDetailsContent that reaches assignedLock, and as a Function1 it
                // takes one value from the content.
                Object lambdaSnapshot3 = new StateSetterLambda(assignedLock, 7);
                composer.updateRememberedValue(lambdaSnapshot3);
                nextSlot6 = lambdaSnapshot3;
            }
            Function1 function1 = (Function1) nextSlot6;
            composer.endReplaceGroup();
            // 3072 (0xC00) marks onAddSelected's field as static. LockDetailsContent never
            // computes that field itself, so without these bits bit 10 would stay clear and the
            // body could never be skipped.
            LockDetailsContent(value, function02, function03, function1, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScreenContentLambda(viewModel, changed, 13));
        }
    }

    /**
     * Renders a LockState2 snapshot as a scaffold titled from a string resource that shows
     * state.getAccessory().getName(). Its body lambda receives the state and all three callbacks.
     */
    public static final void LockDetailsContent(LockState2 state, Function0 onChangeButtonAssignment, Function0 onReconnect, Function1 onAddSelected, androidx.compose.runtime.Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-547751798);
        int flags = i | (composer.changed(state) ? 4 : 2);
        if ((i & 0x30) == 0) {
            if (composer.changedInstance(onChangeButtonAssignment)) {
                i2 = 0x20;
            } else {
                i2 = 0x10;
            }
            flags |= i2;
        }
        if ((i & 0x180) == 0) {
            if (composer.changedInstance(onReconnect)) {
                i2 = 256;
            } else {
                i2 = 128;
            }
            flags |= i2;
        }
        // For example, low codes 0x2|0x10|0x80 plus the caller's 0xC00 give 0xC92, and 0xC92 &
        // 0x493 = 0x492, so that combination can reach composer.getSkipping().
        if ((flags & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // state.getAccessory() is dereferenced with no check, so state must carry a non-null
            // accessory. The body lambda is created through rememberComposableLambda under a
            // constant key.
            ButtonsKt.scaffoldWithTitle(app.res.ComposerStrings.INSTANCE.stringResource(2131820704, composer), null, state.getAccessory().getName(), AlignmentX.defaultAlignment, 0.0F, false, false, null,
                    app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(1220586615, new LockDetailsContentLambda(state, onAddSelected, onChangeButtonAssignment, onReconnect, 8), composer), composer, 100666368, 242);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives i, not flags, so a restart computes the changed bits
            // again from scratch.
            scopeUpdateScope.updateScope(new RestartCallback((Object) state, onChangeButtonAssignment, (Object) onReconnect, (kotlin.Function) onAddSelected, i, 6));
        }
    }
}
