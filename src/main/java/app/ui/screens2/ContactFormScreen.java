/*
 * Renders a contact form step for a ShareAccessViewModel. ContactFormContent collects the model's
 * contactFormState, wraps four of its methods as cached function references, and hands them with
 * sessionId and canManage to ContactFormFields. It also runs a remembered ActionRunner on each
 * ON_START lifecycle event. ContactFormFields keeps a remembered showDialog flag shared by the
 * header content and an alert dialog, and composes the dialog only while the flag is true. Both
 * functions skip their bodies when no argument changed and the composer allows skipping, and both
 * register a restart lambda that calls them again with the same arguments.
 */
package app.ui.screens2;

import app.calibration2.FunctionReferenceAdapter;
import chart.CommonUtils;
import app.ui3.LifecycleEffectsKt;
import forms.ScreenContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.geofence2.FlagSetter;
import model.DialogAction;
import app.ui4.ButtonsKt;
import app.recalibrate.ComposeContentLambda;
import app.compose.ActionRunner;
import app.screen.AnimatedTitleContent;
import app.screen.ContentLambda;
import app.screen.UsernameState;
import app.lock.ui2.ToggleResetAction;
import app.accessory.user.ScreenCallbackAdapter;
import kotlin.reflect.KFunction;

import app.screen.ShareAccessViewModel;


public abstract class ContactFormScreen {
    public static final int INITIAL_STATE = 0;

    public static final void ContactFormContent(ShareAccessViewModel shareAccessViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1949536596);
        // The else branch runs unless bit 1 is set and bit 0 is clear in the combined value, or
        // composer.getSkipping() is false.
        if ((((composer.changedInstance(shareAccessViewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Main.immediate lets a state emitted while already on the main thread reach the UI
            // without an extra dispatch.
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // Reading the collected state here subscribes this restart scope, so a new
            // contactFormState value recomposes ContactFormContent and passes the fresh
            // UsernameState down.
            UsernameState usernameState = (UsernameState) androidx.compose.runtime.SnapshotStateKt.collectAsState(shareAccessViewModel.contactFormState, context, composer, 0, 0).getValue();
            // Each of the four blocks caches one function reference in its own group. It is
            // rebuilt only on first composition or when a different view model instance arrives,
            // so ContactFormFields' changedInstance checks see the same object on later passes and
            // can skip.
            composer.startReplaceGroup(5004770);
            boolean usernameChanged = composer.changedInstance(shareAccessViewModel);
            Object usernameCallback = composer.rememberedValue();
            // Composer.Empty is what rememberedValue returns when the slot has never stored
            // anything, which marks first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (usernameChanged || usernameCallback == empty) {
                // Bound reference to onUsernameChanged(String), used as a Function1 that receives
                // the edited username.
                usernameCallback = new ScreenCallbackAdapter(1, shareAccessViewModel, ShareAccessViewModel.class, "onUsernameChanged", "onUsernameChanged(Ljava/lang/String;)V", 0, 26);
                composer.updateRememberedValue(usernameCallback);
            }
            KFunction kFunction = (KFunction) usernameCallback;
            composer.endReplaceGroup();
            Function1 onUsernameChanged = (Function1) kFunction;
            composer.startReplaceGroup(5004770);
            boolean cancelChanged = composer.changedInstance(shareAccessViewModel);
            Object cancelCallback = composer.rememberedValue();
            if (cancelChanged || cancelCallback == empty) {
                cancelCallback = new FunctionReferenceAdapter(0, shareAccessViewModel, ShareAccessViewModel.class, "onCancelFlowClicked", "onCancelFlowClicked()V", 0, 10);
                composer.updateRememberedValue(cancelCallback);
            }
            KFunction kFunction2 = (KFunction) cancelCallback;
            composer.endReplaceGroup();
            Function0 onCancelFlow = (Function0) kFunction2;
            composer.startReplaceGroup(5004770);
            boolean nextChanged = composer.changedInstance(shareAccessViewModel);
            Object nextCallback = composer.rememberedValue();
            if (nextChanged || nextCallback == empty) {
                nextCallback = new FunctionReferenceAdapter(0, shareAccessViewModel, ShareAccessViewModel.class, "onNextClicked", "onNextClicked()V", 0, 11);
                composer.updateRememberedValue(nextCallback);
            }
            KFunction kFunction3 = (KFunction) nextCallback;
            composer.endReplaceGroup();
            Function0 onNext = (Function0) kFunction3;
            composer.startReplaceGroup(5004770);
            boolean chooseChanged = composer.changedInstance(shareAccessViewModel);
            Object chooseCallback = composer.rememberedValue();
            if (chooseChanged || chooseCallback == empty) {
                chooseCallback = new FunctionReferenceAdapter(0, shareAccessViewModel, ShareAccessViewModel.class, "onChooseContactClicked", "onChooseContactClicked()V", 0, 12);
                composer.updateRememberedValue(chooseCallback);
            }
            KFunction kFunction4 = (KFunction) chooseCallback;
            composer.endReplaceGroup();
            Function0 onChooseContact = (Function0) kFunction4;
            // Passing 0 as changed makes ContactFormFields ask the composer about every argument
            // itself.
            ContactFormFields(usernameState, shareAccessViewModel.sessionId, shareAccessViewModel.canManage, onUsernameChanged, onCancelFlow, onNext, onChooseContact, composer, 0);
            androidx.lifecycle.Lifecycle.Event onStartEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
            // The start action is cached the same way. LifecycleEventEffect calls it on every
            // ON_START event, so it runs again after each return to the started state, not only
            // once.
            composer.startReplaceGroup(5004770);
            boolean startChanged = composer.changedInstance(shareAccessViewModel);
            Object startCallback = composer.rememberedValue();
            if (startChanged || startCallback == empty) {
                startCallback = new ActionRunner(28, shareAccessViewModel);
                composer.updateRememberedValue(startCallback);
            }
            Function0 onStart = (Function0) startCallback;
            composer.endReplaceGroup();
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(onStartEvent, null, onStart, composer, 6, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed bits, not the recomputed
            // ones.
            scope.updateScope(new ComposeContentLambda(shareAccessViewModel, changed, 21));
        }
    }

    public static final void ContactFormFields(UsernameState usernameState, String sessionId, boolean canManage, Function1 onUsernameChanged, Function0 onCancelFlow, Function0 onNext, Function0 onChooseContact, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1665293717);
        // Each argument fills one three-bit slot. The lower value of its pair (2, 16, 128, 1024,
        // 8192, 65536, 524288) means the composer saw no change, and the higher one means it did.
        int dirty = changed | (composer.changed(usernameState) ? 4 : 2) | (composer.changed(sessionId) ? 32 : 16) | (composer.changed(canManage) ? 256 : 128)
                | (composer.changedInstance(onUsernameChanged) ? 2048 : 1024) | (composer.changedInstance(onCancelFlow) ? 16384 : 8192)
                | (composer.changedInstance(onNext) ? 131072 : 65536) | (composer.changedInstance(onChooseContact) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of each slot. With changed 0 and no change anywhere,
        // dirty is 2+16+128+1024+8192+65536+524288 = 599186 and the body is skipped. If
        // usernameState changed, its slot gives 4 instead of 2, the masked value becomes 599184
        // and the body runs.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object dialogState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // showDialog is created false on first composition and kept with no key, so it
            // survives recomposition. The structural equality policy means setting the same
            // Boolean again does not invalidate readers.
            if (dialogState == empty) {
                dialogState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogState);
            }
            androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) dialogState;
            // The dialog subtree exists only while showDialog is true; once it is false the dialog
            // is left out on the next recomposition.
            if ((Boolean) CommonUtils.readStateValue(composer, false, -1675526517, showDialog)) {
                // Headline, body and button labels come from string resources looked up through
                // the composer.
                String headline = app.res.ComposerStrings.INSTANCE.get(2131821639, composer);
                String body = app.res.ComposerStrings.INSTANCE.get(2131821640, composer);
                String confirmLabel = app.res.ComposerStrings.INSTANCE.get(2131820839, composer);
                composer.startReplaceGroup(-1633490746);
                // 0xe000 is onCancelFlow's slot, and 16384 is set when composer.changedInstance(onCancelFlow) is
                // true. In that case the confirm action is rebuilt around the new callback.
                int cancelFlowChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object confirmAction = composer.rememberedValue();
                if (cancelFlowChanged != 0 || confirmAction == empty) {
                    confirmAction = new ToggleResetAction(onCancelFlow, showDialog, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                DialogAction confirmButton = DialogOutlineCalls.buttonContent(composer, false, confirmLabel, (Function0) confirmAction);
                String dismissLabel = app.res.ComposerStrings.INSTANCE.get(2131820773, composer);
                composer.startReplaceGroup(5004770);
                // The dismiss button action and the dismiss request capture only showDialog, whose
                // object never changes, so they are stored once without keys.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new FlagSetter(showDialog, 21);
                    composer.updateRememberedValue(dismissAction);
                }
                DialogAction dismissButton = DialogOutlineCalls.buttonContentInGroup(5004770, composer, dismissLabel, (Function0) dismissAction, false);
                Object dismissRequest = composer.rememberedValue();
                if (dismissRequest == empty) {
                    dismissRequest = new FlagSetter(showDialog, 22);
                    composer.updateRememberedValue(dismissRequest);
                }
                Function0 onDismissRequest = (Function0) dismissRequest;
                composer.endReplaceGroup();
                // The confirm button, the dismiss button and the dismiss request are all built
                // around the same showDialog flag.
                DialogComposables.AlertDialogWithActions(onDismissRequest, body, confirmButton, dismissButton, null, headline, composer, 6, 16);
            }
            composer.endReplaceGroup();
            // The header's title content receives showDialog, which ties it to the dialog. The
            // body lambda gets the form data and every callback except onCancelFlow, which reaches
            // this screen only through the dialog's confirm action.
            ButtonsKt.titledHeader(app.res.ComposerStrings.INSTANCE.get(2131820701, composer), null, null, app.compose.ComposableLambdaCalls.INSTANCE.remember(1772522122, new AnimatedTitleContent(0, showDialog), composer), 0.0F, 0.0F, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.remember(-1330966821, new ScreenContentLambda(sessionId, usernameState, onUsernameChanged, canManage, onChooseContact, onNext), composer), composer, 805309440, 502);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(usernameState, sessionId, canManage, onUsernameChanged, onCancelFlow, onNext, onChooseContact, changed));
        }
    }
}
