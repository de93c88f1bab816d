/*
 * Connects a SettingsViewModel and the Android context to SettingsScreenKt.SettingsScreen.
 * SettingsScreen here collects the view model's state flow, wraps nine view-model methods as
 * remembered function references and builds one lambda that captures the collected State. It also
 * builds six ActionHandler lambdas from LocalContext. Each remembered object is keyed on what it
 * captures: the references on the view model's changed field, the State lambda on both State and
 * view model, and the handlers on the context instance. All sixteen callbacks then go
 * positionally, with the current SettingsState, to the shared SettingsScreen.
 */
package app.ui.screens2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.ViewModelCallbackAdapter;
import app.ui.screens.ScreenActionDispatcher;
import app.abus.ui.ActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import references.ViewModelFunctionReference;
import restarts.ScreenContentLambda;
import app.screen.settings.ScreenActionReference;
import app.screen.settings.SettingsState;
import app.screen.settings.SettingsViewModel;
import viewmodellambdas.ViewModelStateLambda;

public abstract class SettingsScreenKt3 {
    public static final int DEFAULT_INDEX = 0;

    public static final void SettingsScreen(SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-978292133);
        // Uses composer.changed, which compares by equals, rather than changedInstance; a change
        // puts 4 into the field at bits 1 to 3.
        int state = changed | (composer.changed(viewModel) ? 4 : 2);
        if ((state & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher collectContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.stateFlow, collectContext, composer, 0, 0);
            // Reading LocalContext ties this group to that composition local, and the context
            // instance keys the six ActionHandler slots below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SettingsState obj = (SettingsState) collectAsState.getValue();
            composer.startReplaceGroup(5004770);
            // 14 (0xE) isolates viewModel's field, and the references are rebuilt only when that
            // field equals 4. With caller bits 0 and a view model that is not equal, state & 14 =
            // 4 and the reference is rebuilt. With an equal view model the field is 2, and the
            // stored reference is kept.
            boolean zChangedInvalidate = (state & 14) == 4;
            Object obj2 = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (zChangedInvalidate || obj2 == empty) {
                obj2 = new ScreenActionDispatcher(0, viewModel, SettingsViewModel.class, "onNotificationSettingsClicked", "onNotificationSettingsClicked()V", 0, 26);
                composer.updateRememberedValue(obj2);
            }
            KFunction kFunction = (KFunction) obj2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate2 = (state & 14) == 4;
            Object obj3 = composer.rememberedValue();
            if (zChangedInvalidate2 || obj3 == empty) {
                // Arity 2, taking a Uri and a Context, so it is passed on as a Function2.
                Object functionReference = new ViewModelFunctionReference(2, viewModel, SettingsViewModel.class, "onLogFileCreated", "onLogFileCreated(Landroid/net/Uri;Landroid/content/Context;)V", 0, 1);
                composer.updateRememberedValue(functionReference);
                obj3 = functionReference;
            }
            KFunction kFunction2 = (KFunction) obj3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate3 = (state & 14) == 4;
            Object obj4 = composer.rememberedValue();
            if (zChangedInvalidate3 || obj4 == empty) {
                Object functionReference2 = new ScreenActionDispatcher(0, viewModel, SettingsViewModel.class, "logout", "logout()V", 0, 27);
                composer.updateRememberedValue(functionReference2);
                obj4 = functionReference2;
            }
            KFunction kFunction3 = (KFunction) obj4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate4 = (state & 14) == 4;
            Object obj5 = composer.rememberedValue();
            if (zChangedInvalidate4 || obj5 == empty) {
                Object functionReference3 = new ScreenActionDispatcher(0, viewModel, SettingsViewModel.class, "onHelpAndSupportClicked", "onHelpAndSupportClicked()V", 0, 28);
                composer.updateRememberedValue(functionReference3);
                obj5 = functionReference3;
            }
            KFunction kFunction4 = (KFunction) obj5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate5 = (state & 14) == 4;
            Object obj6 = composer.rememberedValue();
            if (zChangedInvalidate5 || obj6 == empty) {
                Object functionReference4 = new ScreenActionDispatcher(0, viewModel, SettingsViewModel.class, "onChangePinClicked", "onChangePinClicked()V", 0, 29);
                composer.updateRememberedValue(functionReference4);
                obj6 = functionReference4;
            }
            KFunction kFunction5 = (KFunction) obj6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate6 = (state & 14) == 4;
            Object obj7 = composer.rememberedValue();
            if (zChangedInvalidate6 || obj7 == empty) {
                // onAppMetricsChanged and onBackendSyncConfirmationChanged each take a boolean,
                // hence arity 1 and the Function1 casts in the final call.
                Object functionReference5 = new ViewModelCallbackAdapter(1, viewModel, SettingsViewModel.class, "onAppMetricsChanged", "onAppMetricsChanged(Z)V", 0, 1);
                composer.updateRememberedValue(functionReference5);
                obj7 = functionReference5;
            }
            KFunction kFunction6 = (KFunction) obj7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate7 = (state & 14) == 4;
            Object obj8 = composer.rememberedValue();
            if (zChangedInvalidate7 || obj8 == empty) {
                Object functionReference6 = new ScreenActionReference(0, viewModel, SettingsViewModel.class, "deleteAccount", "deleteAccount()V", 0, 0);
                composer.updateRememberedValue(functionReference6);
                obj8 = functionReference6;
            }
            KFunction kFunction7 = (KFunction) obj8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInvalidate8 = (state & 14) == 4;
            Object obj9 = composer.rememberedValue();
            if (zChangedInvalidate8 || obj9 == empty) {
                Object functionReference7 = new ViewModelCallbackAdapter(1, viewModel, SettingsViewModel.class, "onBackendSyncConfirmationChanged", "onBackendSyncConfirmationChanged(Z)V", 0, 2);
                composer.updateRememberedValue(functionReference7);
                obj9 = functionReference7;
            }
            KFunction kFunction8 = (KFunction) obj9;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean z = (state & 14) == 4;
            Object obj10 = composer.rememberedValue();
            if (z || obj10 == empty) {
                Object functionReference8 = new ScreenActionReference(0, viewModel, SettingsViewModel.class, "onClearLogsClick", "onClearLogsClick()V", 0, 1);
                composer.updateRememberedValue(functionReference8);
                obj10 = functionReference8;
            }
            KFunction kFunction9 = (KFunction) obj10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Both the State object and the view model key this lambda, since it captures both.
            // The non-short-circuit | evaluates both sides, so composer.changed(collectAsState) is
            // called on every pass.
            boolean changed2 = composer.changed(collectAsState) | ((state & 14) == 4);
            Object obj11 = composer.rememberedValue();
            if (changed2 || obj11 == empty) {
                Object lambdaSnapshot = new ViewModelStateLambda(10, viewModel, collectAsState);
                composer.updateRememberedValue(lambdaSnapshot);
                obj11 = lambdaSnapshot;
            }
            Function0 function0 = (Function0) obj11;
            composer.endReplaceGroup();
            Function0 function02 = (Function0) kFunction4;
            Function0 function03 = (Function0) kFunction;
            Function2 function2 = (Function2) kFunction2;
            composer.startReplaceGroup(5004770);
            // The six handlers capture only the Android context, so they are rebuilt when the
            // context instance changes and never because of the view model.
            boolean zU = composer.changedInstance(context);
            Object nextSlot = composer.rememberedValue();
            if (zU || nextSlot == empty) {
                Object lambdaSnapshot2 = new ActionHandler(context, 3);
                composer.updateRememberedValue(lambdaSnapshot2);
                nextSlot = lambdaSnapshot2;
            }
            Function0 function04 = (Function0) nextSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zU2 = composer.changedInstance(context);
            Object actionHandler = composer.rememberedValue();
            if (zU2 || actionHandler == empty) {
                Object lambdaSnapshot3 = new ActionHandler(context, 4);
                composer.updateRememberedValue(lambdaSnapshot3);
                actionHandler = lambdaSnapshot3;
            }
            Function0 function05 = (Function0) actionHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zU3 = composer.changedInstance(context);
            Object actionHandler2 = composer.rememberedValue();
            if (zU3 || actionHandler2 == empty) {
                Object lambdaSnapshot4 = new ActionHandler(context, 5);
                composer.updateRememberedValue(lambdaSnapshot4);
                actionHandler2 = lambdaSnapshot4;
            }
            Function0 function06 = (Function0) actionHandler2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zU4 = composer.changedInstance(context);
            Object actionHandler3 = composer.rememberedValue();
            if (zU4 || actionHandler3 == empty) {
                Object lambdaSnapshot5 = new ActionHandler(context, 6);
                composer.updateRememberedValue(lambdaSnapshot5);
                actionHandler3 = lambdaSnapshot5;
            }
            Function0 function07 = (Function0) actionHandler3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zU5 = composer.changedInstance(context);
            Object actionHandler4 = composer.rememberedValue();
            if (zU5 || actionHandler4 == empty) {
                Object lambdaSnapshot6 = new ActionHandler(context, 7);
                composer.updateRememberedValue(lambdaSnapshot6);
                actionHandler4 = lambdaSnapshot6;
            }
            Function0 function08 = (Function0) actionHandler4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zU6 = composer.changedInstance(context);
            Object actionHandler5 = composer.rememberedValue();
            if (zU6 || actionHandler5 == empty) {
                Object lambdaSnapshot7 = new ActionHandler(context, 8);
                composer.updateRememberedValue(lambdaSnapshot7);
                actionHandler5 = lambdaSnapshot7;
            }
            Function0 function09 = (Function0) actionHandler5;
            composer.endReplaceGroup();
            // Arguments are positional: the State lambda, the help and notification references,
            // then the log-file Function2. The six context handlers follow in the order 3 to 8,
            // then logout, change PIN, app metrics, delete account, backend sync and clear logs.
            // changed is 0, so the callee compares every argument itself.
            SettingsScreenKt.SettingsScreen(obj, function0, function02, function03, function2, function04, function05, function06, function07, function08, function09, (Function0) kFunction3, (Function0) kFunction5, (Function1) kFunction6, (Function0) kFunction7, (Function1) kFunction8, (Function0) kFunction9, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives the caller's changed value, not state, so the viewModel
            // comparison runs again on restart.
            scopeUpdateScope.updateScope(new ScreenContentLambda(viewModel, changed, 4));
        }
    }
}
