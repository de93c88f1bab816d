/*
 * Builds the update screen in Compose. UpdateScreen starts the view model's device load through
 * LaunchedEffect, reads progress, status and the retry flag from its state holders, remembers
 * three callbacks bound to view-model methods and the product from the screen's QR data, then
 * hands everything to UpdateContent. UpdateContent owns a local showSuccess flag, sends back
 * presses through an ActionLambda, shows one dialog while that flag is set and another while a
 * retry is allowed, and animates between two layouts keyed on whether the phase is Completed. Each
 * composable registers a restart lambda so Compose can re-run it alone.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.taldezo.ActionLambda;
import app.taldezo.ScreenLambda;
import app.rooms.RemoteCommandProvider;
import app.collection2.BooleanStateAction;

import com.bravenex.xlockprotocol.dto.XLProduct;

public abstract class UpdateScreens {
    public static final void UpdateScreen(InstallFirmwareViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-450486605);
        // changedInstance gives 4 (different) or 2 (same); after ORing in the caller's bits, the
        // low two bits equal 2 only for "same" with bit 0 clear. For example, changed=0 with the
        // same view model gives 2, so a skipping pass jumps to the group end; changed=1 gives 3
        // and runs the body.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;

            // The coroutine is rebuilt only when the view model instance changes or nothing is
            // stored yet. LaunchedEffect is keyed on Unit, so it starts once when the screen
            // enters composition and is not restarted when the lambda is replaced.
            composer.startReplaceGroup(5004770);
            boolean changedVm = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedVm || rememberedValue == empty) {
                rememberedValue = new StartUpdateCoroutine(viewModel, null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) rememberedValue, composer, 0);

            // These casts require progress, status and canRetry to be MutableState instances.
            int progress = ((Number) ((MutableState) viewModel.progress).getValue()).intValue();
            // Reading these values during composition subscribes UpdateScreen, so any new
            // progress, status or retry value recomposes it.
            UpdateStatus phase = (UpdateStatus) ((MutableState) viewModel.status).getValue();
            boolean canRetry = ((Boolean) ((MutableState) viewModel.canRetry).getValue()).booleanValue();

            // CancelUpdateAction adapter
            composer.startReplaceGroup(5004770);
            boolean changedCancel = composer.changedInstance(viewModel);
            Object cancelUpdateAction = composer.rememberedValue();
            if (changedCancel || cancelUpdateAction == empty) {
                // Each adapter is remembered per view model, so its identity stays stable across
                // recompositions and UpdateContent can find its callbacks unchanged and skip.
                cancelUpdateAction = new ScreenActionDispatcher(0, viewModel,
                        InstallFirmwareViewModel.class, "onCancelUpdateClicked", "onCancelUpdateClicked()V", 0, 1);
                composer.updateRememberedValue(cancelUpdateAction);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelUpdateAction;

            // FinishAction adapter
            composer.startReplaceGroup(5004770);
            boolean changedFinish = composer.changedInstance(viewModel);
            Object finishAction = composer.rememberedValue();
            if (changedFinish || finishAction == empty) {
                finishAction = new ScreenActionDispatcher(0, viewModel,
                        InstallFirmwareViewModel.class, "finishFlow", "finishFlow()V", 0, 2);
                composer.updateRememberedValue(finishAction);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) finishAction;

            // TryAgainAction adapter
            composer.startReplaceGroup(5004770);
            boolean changedTryAgain = composer.changedInstance(viewModel);
            Object tryAgainAction = composer.rememberedValue();
            if (changedTryAgain || tryAgainAction == empty) {
                tryAgainAction = new ScreenActionDispatcher(0, viewModel,
                        InstallFirmwareViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0, 3);
                composer.updateRememberedValue(tryAgainAction);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) tryAgainAction;

            // This group has no keys, so the product is read only on the first composition; a
            // later view model with different QR data keeps the old product until this group
            // leaves composition.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = viewModel.getScreen().getXlQrCode().getXlProduct();
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            XLProduct product = (XLProduct) rememberedValue2;

            // 1572864 is 0x180000: it leaves the six fields that UpdateContent checks at zero, so
            // UpdateContent compares progress, phase, canRetry and the three callbacks itself, and
            // sets only bits 19 and 20, in the product field.
            UpdateContent(progress, phase, canRetry, onCancel, onFinish, onRetry, product, composer, 1572864);
        }

        // A null scope means nothing was read that could invalidate this group; otherwise the
        // lambda lets Compose re-run UpdateScreen with the same view model and changed value.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(viewModel, changed, 24));
        }
    }

    public static final void UpdateContent(int progress, UpdateStatus phase, boolean canRetry,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function0 onRetry,
            XLProduct product, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1175837365);

        // Each argument whose caller bits are zero is compared with its stored value and gets its
        // field's "different" bit (4, 32, 256, 2048, 16384, 131072) or "same" bit (2, 16, 128,
        // 1024, 8192, 65536). For example, progress going from 40 to 41 adds 4.
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changed(progress) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            // The phase is compared by ordinal, so only the same enum constant counts as
            // unchanged; a null phase throws NullPointerException here.
            flags |= composer.changed(phase.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(canRetry) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onFinish) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }

        // 599187 is 0x92493, bit 0 plus the lowest bit of each of seven argument fields; 599186
        // drops bit 0. The body is skipped only when nothing is forced and every field reads
        // "same", including bit 19 from the caller's product bits. If onRetry differed, bit 17 is
        // set instead of bit 16 and the body runs.
        if ((flags & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // showSuccess is remembered with no keys, so it starts false and keeps its value
            // across recompositions until UpdateContent leaves composition.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState showSuccess = (androidx.compose.runtime.MutableState) rememberedValue;

            composer.startReplaceGroup(-1746271574);
            // re-created when onFinish or the phase changed
            boolean shouldSubscribe = (flags & 0xE000) == 16384 || (flags & 0x70) == 32;
            Object finishEffect = composer.rememberedValue();
            if (shouldSubscribe || finishEffect == empty) {
                finishEffect = new ActionLambda(phase, onFinish, showSuccess, 13);
                composer.updateRememberedValue(finishEffect);
            }
            composer.endReplaceGroup();
            // Back presses go through the phase: a running update asks whether to cancel, a completed one
            // finishes the flow (default mask 1: enabled keeps its default, true).
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (kotlin.jvm.functions.Function0) finishEffect, composer, 0, 1);

            composer.startReplaceGroup(403333626);
            // This read subscribes UpdateContent to showSuccess, so changing the flag recomposes
            // this function and adds or removes the dialog; the enclosing group keeps the slot
            // table aligned when it does.
            boolean showSuccessValue = (Boolean) showSuccess.getValue();
            if (showSuccessValue) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    // Remembered once with the same showSuccess holder, so the dismiss action
                    // always refers to the state this composable reads.
                    rememberedValue2 = new BooleanStateAction(showSuccess, 26);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceGroup();
                // The first button lambda carries onCancel and showSuccess, the second only
                // showSuccess; the third slot is null, and the two text slots reuse
                // ButtonConstants.lambda3 and lambda4.
                UpdateDialogs.AlertDialog(
                        (kotlin.jvm.functions.Function0) rememberedValue2,
                        app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(1500432033, new UpdateDialogButton(0, onCancel, showSuccess), composer),
                        null,
                        app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(364487587, new UpdateDialogButton(1, null, showSuccess), composer),
                        ButtonConstants.lambda3,
                        ButtonConstants.lambda4,
                        composer, 1772598);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(403361513);
            // This dialog depends only on canRetry, so it can show together with the showSuccess
            // dialog; its dismiss action is a RemoteCommandProvider remembered with no keys.
            if (canRetry) {
                composer.startReplaceGroup(1849434622);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new RemoteCommandProvider(2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.endReplaceGroup();
                // Here the first button carries onRetry and the second onCancel, neither with
                // showSuccess; lambda7 and lambda8 fill the text slots.
                UpdateDialogs.AlertDialog(
                        (kotlin.jvm.functions.Function0) rememberedValue3,
                        app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(318857610, new UpdateDialogButton(2, onRetry, null), composer),
                        null,
                        app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-402061812, new UpdateDialogButton(3, onCancel, null), composer),
                        ButtonConstants.lambda7,
                        ButtonConstants.lambda8,
                        composer, 1772598);
            }
            composer.endReplaceGroup();

            // A fraction of 1.0f makes the content fill the whole available width and height.
            androidx.compose.ui.Modifier fillModifier = app.ui4.ModifierCalls.INSTANCE.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            String finishTag = "Finish";
            // The first argument is true only in UpdateStatus.Completed.
            app.ui4.AnimatedContentCalls.INSTANCE.AnimatedContent(
                    phase == UpdateStatus.Completed,
                    fillModifier, null, null, finishTag, null,
                    app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-1915171694, new ProductAnimatedContent(product, onFinish, phase, progress), composer),
                    composer, 1597488, 44);
        }

        // The restart lambda receives the caller's original changed value, not the computed flags,
        // and forces bit 0 on it, so the re-run recomposes and compares every argument again.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateContentLambda(progress, phase, canRetry, onCancel, onFinish, onRetry, product, changed));
        }
    }
}
