/*
 * Stores every argument of one composable screen call and replays that call when invoked with a
 * Composer, returning Unit. Each constructor fixes mode and fills the shared fields in its own
 * mapping; invoke branches on mode, casts the loosely typed fields back and passes them to the
 * matching screen in a fixed order. The fields are final, so repeated invocations draw the same
 * screen with the same handlers.
 */
package app.screen.settings;

import app.ui3.CameraScreens;

import app.ui.screens2.SettingsScreenKt;

import com.bravenex.ralsarix.camera.CameraDto;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One invoker shared by two screens, chosen by mode: 0 renders SettingsScreen and 1 renders
 * CameraCard. Fields are reused across the modes, so their types differ. callback is a
 * Function2 in mode 0 and a Function1 in mode 1; payload is a Function0 in mode 0 and a byte array
 * in mode 1.
 */
public final class CameraFlowAction implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 or 1 by whichever constructor ran and never changed afterwards; it alone keeps the
     * casts in invoke matching the stored types.
     */
    public final int mode;
    /**
     * Holds a SettingsState in mode 0 and a CameraDto in mode 1, and is cast back in invoke by
     * mode.
     */
    public final Object target;
    /**
     * In mode 0 the numbered steps hold the settings handlers in parameter order; in mode 1
     * firstStep to twelfthStep hold downloadResult through navigateBack, with onRecordingsClick
     * going to afterStep instead.
     */
    public final Function0 firstStep;
    public final Function0 secondStep;
    public final Function0 thirdStep;
    public final Function callback;
    public final Function0 fourthStep;
    public final Function0 fifthStep;
    public final Function0 sixthStep;
    public final Function0 seventhStep;
    public final Function0 eighthStep;
    public final Function0 ninthStep;
    public final Function0 tenthStep;
    public final Function0 eleventhStep;
    /**
     * A Function1 slot: the settings handler between eleventhStep and twelfthStep in mode 0, and
     * onRecordingsClick in mode 1.
     */
    public final Function1 afterStep;
    public final Function0 twelfthStep;
    /**
     * The last Function1 before payload in mode 0; isLoadingRecordings in mode 1.
     */
    public final Function1 finalStep;
    public final Object payload;

    /**
     * Mode 0 builder: each parameter lands in the field of the same name, with detachedCompanion
     * stored in target and the Function0 payload in the Object-typed payload field.
     */
    public CameraFlowAction(
            final SettingsState detachedCompanion,
            final Function0 firstStep,
            final Function0 secondStep,
            final Function0 thirdStep,
            final Function2 callback,
            final Function0 fourthStep,
            final Function0 fifthStep,
            final Function0 sixthStep,
            final Function0 seventhStep,
            final Function0 eighthStep,
            final Function0 ninthStep,
            final Function0 tenthStep,
            final Function0 eleventhStep,
            final Function1 afterStep,
            final Function0 twelfthStep,
            final Function1 finalStep,
            final Function0 payload,
            final int i
    ) {
        this.mode = 0;
        this.target = detachedCompanion;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
        this.callback = callback;
        this.fourthStep = fourthStep;
        this.fifthStep = fifthStep;
        this.sixthStep = sixthStep;
        this.seventhStep = seventhStep;
        this.eighthStep = eighthStep;
        this.ninthStep = ninthStep;
        this.tenthStep = tenthStep;
        this.eleventhStep = eleventhStep;
        this.afterStep = afterStep;
        this.twelfthStep = twelfthStep;
        this.finalStep = finalStep;
        this.payload = payload;
    }

    public CameraFlowAction(
            final CameraDto cameraDto,
            final byte[] picture,
            final Function0 downloadResult,
            final Function0 navigateToCamera,
            final Function0 terminateSession,
            final Function1 onRecordingsClick,
            final Function0 onSnapshotTaken,
            final Function0 onShowSnapshotGallery,
            final Function0 showFullscreenImage,
            final Function0 dismissFullscreenImage,
            final Function0 deleteSnapshot,
            final Function0 shareSnapshot,
            final Function0 sendImage,
            final Function0 dismissError,
            final Function0 navigateBack,
            final Function1 isLoadingRecordings,
            final Function1 onResumePlayback,
            final int i
    ) {
        // Mode 1 builder: camera handlers are mapped onto the shared fields by position, not by
        // name, so moving one assignment means moving the matching argument in invoke.
        this.mode = 1;
        this.target = cameraDto;
        this.payload = picture;
        this.firstStep = downloadResult;
        this.secondStep = navigateToCamera;
        this.thirdStep = terminateSession;
        this.afterStep = onRecordingsClick;
        this.fourthStep = onSnapshotTaken;
        this.fifthStep = onShowSnapshotGallery;
        this.sixthStep = showFullscreenImage;
        this.seventhStep = dismissFullscreenImage;
        this.eighthStep = deleteSnapshot;
        this.ninthStep = shareSnapshot;
        this.tenthStep = sendImage;
        this.eleventhStep = dismissError;
        this.twelfthStep = navigateBack;
        this.finalStep = isLoadingRecordings;
        // onResumePlayback, a Function1, is kept in callback, which holds a Function2 in mode 0.
        this.callback = onResumePlayback;
    }

    /**
     * The first argument is the Composer the screen renders into; both branches return Unit.
     */
    @Override
    public Object invoke(Object obj, Object changed) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The changed flags passed to the screen are built from the constant 1 by the
                // Compose runtime helper.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 lastStep = this.finalStep;
                Function0 payloadStep = (Function0) this.payload;
                // Argument order matches the mode 0 constructor; lastStep and payloadStep are just
                // finalStep and the cast payload.
                SettingsScreenKt.SettingsScreen((SettingsState) this.target, this.firstStep, this.secondStep, this.thirdStep, (Function2) this.callback, this.fourthStep, this.fifthStep, this.sixthStep, this.seventhStep, this.eighthStep, this.ninthStep, this.tenthStep, this.eleventhStep, this.afterStep, this.twelfthStep, lastStep, payloadStep, composer, changedFlags);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, and only the camera constructor sets a nonzero
            // mode, namely 1.
            default:
                androidx.compose.runtime.Composer cameraComposer = (androidx.compose.runtime.Composer) obj;
                int cameraChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 loadingStep = this.finalStep;
                Function1 resumeStep = (Function1) this.callback;
                // afterStep goes sixth, right after thirdStep, mirroring the camera constructor,
                // so onRecordingsClick reaches the parameter it came from.
                CameraScreens.CameraCard((CameraDto) this.target, (byte[]) this.payload, this.firstStep, this.secondStep, this.thirdStep, this.afterStep, this.fourthStep, this.fifthStep, this.sixthStep, this.seventhStep, this.eighthStep, this.ninthStep, this.tenthStep, this.eleventhStep, this.twelfthStep, loadingStep, resumeStep, cameraComposer, cameraChangedFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
