package app.imaging;

// LIBRARY COPY, stays out of the build: the library parts that the minifier merged into MultiCallback,
// moved here unchanged:
//  - onCallFailed/onCallResponse and kind 0: coil's coil.util.ContinuationCallback (okhttp3.Callback +
//    invokeOnCancellation handler of coil's Call.await(): onFailure resumes with the exception unless the
//    call was canceled, onResponse resumes with the response, invoke(cause) cancels the call);
//  - the default kind: maps-compose's CameraPositionState animate cancellation handler
//    (CameraPositionState$animate$2$1$1: under the Unit lock, clears the pending owner if it is still
//    the one this call set).
// MultiCallback keeps its own kinds 1-3; the app uses the real coil and maps-compose classes.
import androidx.compose.runtime.L0_2;
import calls.ActiveCall;
import cancellation.PendingContinuation;
import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;
import java.io.IOException;
import maps.CameraPosition;
import maps.CameraPositionState;
import maps.CameraPositionToken;
import support.Preconditions;
import lang.Done;

final class MultiCallbackLibraryCopy implements ResponseCallback {
    public Object receiver;
    public Object argument;

    /**
     * Failures on a canceled call are dropped. Otherwise the continuation resumes with a failure
     * wrapping the exception.
     */
    @Override
    public void onCallFailed(HttpCall call, IOException iOException) {
        if (((ActiveCall) call).canceled) {
            return;
        }
        ((PendingContinuation) this.argument).resume(Preconditions.failure(iOException));
    }

    /**
     * Both HTTP callbacks require argument to be the PendingContinuation to resume.
     */
    @Override
    public void onCallResponse(HttpCall call, HttpResponse response) {
        ((PendingContinuation) this.argument).resume(response);
    }

    public final Object invoke(int kind) {
        switch (kind) {
            // Errors from cancel are swallowed, so this cleanup still returns Done.
            case 0:
                try {
                    ((ActiveCall) this.receiver).cancel();
                } catch (Throwable ignored) {
                }
                return Done.INSTANCE;
            // Every kind above 3 is handled as the camera position cleanup.
            default:
                CameraPositionState cameraPositionState = (CameraPositionState) this.receiver;
                Done lockValue = cameraPositionState.unit;
                Done result = Done.INSTANCE;
                CameraPositionToken cameraPositionToken = (CameraPositionToken) this.argument;
                // Locks on the shared Done instance, so these cleanups run one at a time across
                // all instances.
                synchronized (result) {
                    // Clears the owner only while it still holds this token, so a newer owner is
                    // left in place.
                    if (((CameraPosition) ((L0_2) cameraPositionState.currentOwner).getValue()) == cameraPositionToken) {
                        ((L0_2) cameraPositionState.currentOwner).setValue(null);
                    }
                }
                return result;
        }
    }
}
