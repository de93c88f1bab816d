/*
 * Captures the arguments of one CameraView call so the call can be replayed on recomposition. The
 * captured values are the authorization state, the rotation, the image bytes, three booleans,
 * three click handlers and two value callbacks. invoke casts its first argument to a Composer,
 * null-checks the second as an Integer, and forwards the stored values in the order the
 * constructor took them.
 */
package app.camera.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.camera.session.AuthorizationState;
import app.camera.session.CameraRotation;

import app.ui3.CameraScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body that re-invokes CameraView with the captured arguments and the composer
 * it is given.
 */
public final class RecordingContent implements Function2 {
    public final /* synthetic */ AuthorizationState $authorizationState;
    public final /* synthetic */ byte[] $imageBytes;
    public final /* synthetic */ boolean $interactive;
    public final /* synthetic */ Function1 $onOptionSelect;
    public final /* synthetic */ Function0 $onRetryClick;
    public final /* synthetic */ Function0 $onStatusClick;
    public final /* synthetic */ Function0 $oninfoClick;
    public final /* synthetic */ Function1 $onvalueChange;
    public final /* synthetic */ CameraRotation $rotation;
    public final /* synthetic */ boolean $showCancelFriends;
    public final /* synthetic */ boolean $showCancelFriends2;

    /**
     * The constructor order matches CameraView's order: z, z2 and z3 land in $showCancelFriends,
     * $showCancelFriends2 and $interactive, and function1 and function12 land in $onOptionSelect
     * and $onvalueChange.
     */
    public RecordingContent(AuthorizationState authorizationState, CameraRotation cameraRotation, byte[] bArr, boolean z, boolean z2, boolean z3, Function0 onStatusClick, Function0 onRetryClick, Function0 oninfoClick, Function1 function1, Function1 function12, int i) {
        this.$authorizationState = authorizationState;
        this.$rotation = cameraRotation;
        this.$imageBytes = bArr;
        this.$showCancelFriends = z;
        this.$showCancelFriends2 = z2;
        this.$interactive = z3;
        this.$onStatusClick = onStatusClick;
        this.$onRetryClick = onRetryClick;
        this.$oninfoClick = oninfoClick;
        this.$onOptionSelect = function1;
        this.$onvalueChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The flags are built from the constant 1, with only bit 0 set, so every replay passes the
        // same flags whatever the first call had. The default mask passed below is 0, so no
        // parameter falls back to its default value.
        int iH = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 function1 = this.$onvalueChange;


       // Argument order must match CameraView: the two Function1 values go last,
       // onOptionSelect before onvalueChange.
       CameraScreens.CameraView(
            this.$authorizationState,
            this.$rotation,
            this.$imageBytes,
            this.$showCancelFriends,
            this.$showCancelFriends2,
            this.$interactive,
            this.$onStatusClick,
            this.$onRetryClick,
            this.$oninfoClick,
            this.$onOptionSelect,
            function1,
            composer,
            iH,
            0
        );
        return Unit.INSTANCE;
    }
}
