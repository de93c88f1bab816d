package app.ui.screens;

import androidx.compose.runtime.L0_2;

import app.taldezo.ActionLambda;
import app.taldezo.ContentLambda;
import app.taldezo.ScreenLambda;
import app.taldezo.ScreenLambda2;
import app.rooms.RemoteCommandProvider;
import app.collection2.BooleanStateAction;
import app.effects.EffectKt;
import app.ui.screens2.SettingsDialogs;
import app.ui3.ProductComposables;

import com.bravenex.xlockprotocol.dto.XLProduct;

public abstract class UpdateScreens {
    /**
     * Wires InstallFirmwareViewModel state and callbacks into UpdateContent and starts the device
     * load.
     */
    public static final void UpdateScreen(InstallFirmwareViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.b0(-450486605);
        // The body is skipped via S() only when bit 0 of changed is clear, viewModel reads as
        // unchanged or bit 1 is already set, and C() is true.
        if ((((composer.j(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            dd.z_2 unit = dd.z_2.a;

            composer.Z(5004770);
            boolean changedVm = composer.j(viewModel);
            Object rememberedValue = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // Re-created whenever viewModel changes, so the started coroutine loads the current
            // model.
            if (changedVm || rememberedValue == empty) {
                rememberedValue = new StartUpdateCoroutine(viewModel, null);
                composer.k0(rememberedValue);
            }
            composer.q(false);
            androidx.compose.runtime.c_2.f(composer, unit, (rd.e_2) rememberedValue);

            // These casts require progress, status and canRetry to be L0_2 instances.
            int progress = ((Number) ((L0_2) viewModel.progress).getValue()).intValue();
            UpdatePhase phase = (UpdatePhase) ((L0_2) viewModel.status).getValue();
            boolean canRetry = ((Boolean) ((L0_2) viewModel.canRetry).getValue()).booleanValue();

            // CancelUpdateAction adapter
            composer.Z(5004770);
            boolean changedCancel = composer.j(viewModel);
            Object cancelUpdateAction = composer.M();
            // Each adapter is rebuilt when viewModel changes, so callbacks never target an older
            // model.
            if (changedCancel || cancelUpdateAction == empty) {
                cancelUpdateAction = new KeylessSettingAdapter(0, viewModel,
                        InstallFirmwareViewModel.class, "onCancelUpdateClicked", "onCancelUpdateClicked()V", 0, 1);
                composer.k0(cancelUpdateAction);
            }
            composer.q(false);
            rd.a_2 onCancel = (rd.a_2) cancelUpdateAction;

            // FinishAction adapter
            composer.Z(5004770);
            boolean changedFinish = composer.j(viewModel);
            Object finishAction = composer.M();
            if (changedFinish || finishAction == empty) {
                finishAction = new KeylessSettingAdapter(0, viewModel,
                        InstallFirmwareViewModel.class, "finishFlow", "finishFlow()V", 0, 2);
                composer.k0(finishAction);
            }
            composer.q(false);
            rd.a_2 onFinish = (rd.a_2) finishAction;

            // TryAgainAction adapter
            composer.Z(5004770);
            boolean changedTryAgain = composer.j(viewModel);
            Object tryAgainAction = composer.M();
            if (changedTryAgain || tryAgainAction == empty) {
                tryAgainAction = new KeylessSettingAdapter(0, viewModel,
                        InstallFirmwareViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0, 3);
                composer.k0(tryAgainAction);
            }
            composer.q(false);
            rd.a_2 onRetry = (rd.a_2) tryAgainAction;

            composer.Z(1849434622);
            Object rememberedValue2 = composer.M();
            // There is no key here, so the product comes from the first device type and is kept
            // even if viewModel later changes.
            if (rememberedValue2 == empty) {
                rememberedValue2 = ProductComposables.toProduct(viewModel.screen.device.type);
                composer.k0(rememberedValue2);
            }
            composer.q(false);
            XLProduct product = (XLProduct) rememberedValue2;

            // 1572864 is 0x180000, bits 19 and 20. That is product's slot, which UpdateContent
            // never computes itself.
            UpdateContent(progress, phase, canRetry, onCancel, onFinish, onRetry, product, composer, 1572864);
        }

        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenLambda(viewModel, changed, 24);
        }
    }

    public static final void UpdateContent(int progress, UpdatePhase phase, boolean canRetry,
            rd.a_2 onCancel, rd.a_2 onFinish, rd.a_2 onRetry,
            XLProduct product, androidx.compose.runtime.n_2 composer, int changed) {
        composer.b0(1175837365);

        int flags = changed;
        // Each parameter owns a 3-bit slot starting at bit 1. Bits the caller already set win;
        // otherwise 4 means changed and 2 unchanged, shifted into the slot.
        if ((changed & 6) == 0) {
            flags |= composer.f(progress) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            // Compared by ordinal, so phase must be non-null whenever the caller leaves this slot
            // empty.
            flags |= composer.f(phase.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.i(canRetry) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= composer.j(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.j(onFinish) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.j(onRetry) ? 131072 : 65536;
        }

        // 599187 is 0x92493, which is bit 0 plus the low bit of slots 0 to 6. Skipping needs every
        // slot, product's included, to read unchanged and bit 0 clear.
        if ((flags & 599187) == 599186 && composer.C()) {
            composer.S();
        } else {
            composer.Z(1849434622);
            Object rememberedValue = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (rememberedValue == empty) {
                // Remembered without keys. The same state goes to the finish effect and the
                // success dialog.
                rememberedValue = androidx.compose.runtime.c_2.z(Boolean.FALSE);
                composer.k0(rememberedValue);
            }
            composer.q(false);
            androidx.compose.runtime.X_2 showSuccess = (androidx.compose.runtime.X_2) rememberedValue;

            composer.Z(-1746271574);
            // re-created when onFinish or the phase changed
            boolean shouldSubscribe = (flags & 0xE000) == 16384 || (flags & 0x70) == 32;
            Object finishEffect = composer.M();
            if (shouldSubscribe || finishEffect == empty) {
                finishEffect = new ActionLambda(phase, onFinish, showSuccess, 13);
                composer.k0(finishEffect);
            }
            composer.q(false);
            EffectKt.observeOnce((rd.a_2) finishEffect, composer, 0);

            composer.Z(403333626);
            boolean showSuccessValue = (Boolean) showSuccess.getValue();
            // The success dialog stays up while showSuccess is true. Its dismiss action is
            // remembered once.
            if (showSuccessValue) {
                composer.Z(5004770);
                Object rememberedValue2 = composer.M();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new BooleanStateAction(showSuccess, 26);
                    composer.k0(rememberedValue2);
                }
                composer.q(false);
                SettingsDialogs.AlertDialogLayout(
                        (rd.a_2) rememberedValue2,
                        C0.h_2.e(1500432033, new ScreenLambda2(onCancel, showSuccess), composer),
                        null,
                        C0.h_2.e(364487587, new GalleryWriter(showSuccess, 1), composer),
                        ButtonConstants.lambda3,
                        ButtonConstants.lambda4,
                        composer, 1772598, 20);
            }
            composer.q(false);

            composer.Z(403361513);
            // The retry dialog shows whenever canRetry is true, independent of the success dialog.
            if (canRetry) {
                composer.Z(1849434622);
                Object rememberedValue3 = composer.M();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new RemoteCommandProvider(2);
                    composer.k0(rememberedValue3);
                }
                composer.q(false);
                SettingsDialogs.AlertDialogLayout(
                        (rd.a_2) rememberedValue3,
                        C0.h_2.e(318857610, new ContentLambda(12, onRetry), composer),
                        null,
                        C0.h_2.e(-402061812, new ContentLambda(13, onCancel), composer),
                        ButtonConstants.lambda7,
                        ButtonConstants.lambda8,
                        composer, 1772598, 20);
            }
            composer.q(false);

            G0.p_2 fillModifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f);
            String finishTag = "Finish";
            // The first argument is true only in UpdatePhase.Completed.
            androidx.compose.animation.a_2.b(
                    phase == UpdatePhase.Completed,
                    fillModifier, null, null, finishTag, null,
                    C0.h_2.e(-1915171694, new ProductAnimatedContent(product, onFinish, phase, progress), composer),
                    composer, 1597488, 44);
        }

        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            // The restart stores the original changed, not the computed flags.
            scope.d = new UpdateContentLambda(progress, phase, canRetry, onCancel, onFinish, onRetry, product, changed);
        }
    }
}
