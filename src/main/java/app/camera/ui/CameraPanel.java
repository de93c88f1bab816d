package app.camera.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui3.CameraScreens;

import com.bravenex.ralsarix.camera.CameraDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for CameraScreenContent; the 19 captured values are replayed in constructor order,
 * followed by the composer and two flag ints.
 */
public final class CameraPanel implements Function2 {
    public final /* synthetic */ CameraDto $camera;
    public final /* synthetic */ byte[] $imageBytes;
    public final /* synthetic */ Function0 $onfopenCameras;
    public final /* synthetic */ Function0 $toggleStream;
    public final /* synthetic */ Function0 $unlockCamera;
    public final /* synthetic */ Function0 $action;
    public final /* synthetic */ Function0 $callback;
    public final /* synthetic */ Function0 $handler;
    public final /* synthetic */ Function1 $closeCamera;
    public final /* synthetic */ Function0 $listener;
    public final /* synthetic */ Function0 $onEvent;
    public final /* synthetic */ Function0 $trigger;
    public final /* synthetic */ Function0 $localizeConnectError;
    public final /* synthetic */ Function0 $connectionError;
    public final /* synthetic */ Function0 $cancel;
    public final /* synthetic */ Function0 $task;
    public final /* synthetic */ Function0 $startStreaming;
    public final /* synthetic */ Function1 $restartStreaming;
    public final /* synthetic */ Function1 $consumer;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;

    public CameraPanel(CameraDto camera, byte[] imageBytes, Function0 fopenCameras, Function0 toggleStream, Function0 unlockCamera, Function0 action, Function0 callback, Function0 handler, Function1 closeCamera, Function0 listener, Function0 onEvent, Function0 trigger, Function0 localizeConnectError, Function0 connectionError, Function0 cancel, Function0 task, Function0 startStreaming, Function1 restartStreaming, Function1 consumer, int i, int i2) {
        this.$camera = camera;
        this.$imageBytes = imageBytes;
        this.$onfopenCameras = fopenCameras;
        this.$toggleStream = toggleStream;
        this.$unlockCamera = unlockCamera;
        this.$action = action;
        this.$callback = callback;
        this.$handler = handler;
        this.$closeCamera = closeCamera;
        this.$listener = listener;
        this.$onEvent = onEvent;
        this.$trigger = trigger;
        this.$localizeConnectError = localizeConnectError;
        this.$connectionError = connectionError;
        this.$cancel = cancel;
        this.$task = task;
        this.$startStreaming = startStreaming;
        this.$restartStreaming = restartStreaming;
        this.$consumer = consumer;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first flag word gets its low bit set; the second passes through as captured, so
        // 6 and 6 become 7 and 6 before updateChangedFlags.
        Composer composer = (Composer) obj; ((Integer)obj2).getClass(); int iH = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1); int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Order must match CameraScreenContent exactly; adjacent Function0 values share a type, so a
        // swap still compiles but wires the wrong handler.
        CameraScreens.CameraScreenContent(this.$camera, this.$imageBytes, this.$onfopenCameras, this.$toggleStream, this.$unlockCamera, this.$action, this.$callback, this.$handler, this.$closeCamera, this.$listener, this.$onEvent, this.$trigger, this.$localizeConnectError, this.$connectionError, this.$cancel, this.$task, this.$startStreaming, this.$restartStreaming, this.$consumer, composer, iH, iH2);
        return Unit.INSTANCE;
    }
}
