package app.imaging;

import androidx.compose.runtime.L0_2;

import calls.ActiveCall;

import cancellation.PendingContinuation;

import com.bravenex.ralsarix.manager.WifiScanner;

import functions.UnaryFunction;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

import java.io.IOException;

import lang.Done;

import maps.CameraPosition;
import maps.CameraPositionState;
import maps.CameraPositionToken;

import messaging.ConfirmDeleteTask;

import app.camera.session.AuthorizationListener;
import app.camera.session.CameraController;
import app.camera.session.ConnectionStatusWaiter;

import support.Preconditions;

// kind selects which cleanup invoke() performs on the captured receiver and argument
public final class MultiCallback implements UnaryFunction, ResponseCallback {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public MultiCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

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

    @Override
    public final Object invoke(Object obj) {
        // Each kind casts receiver and argument to its own types. A mismatched pairing fails here
        // with ClassCastException.
        switch (this.kind) {
            // Errors from cancel are swallowed, so this cleanup still returns Done.
            case 0:
                try {
                    ((ActiveCall) this.receiver).cancel();
                } catch (Throwable ignored) {
                }
                return Done.INSTANCE;
            case 1:
                ((CameraController) this.receiver).client.removeListener((AuthorizationListener) this.argument);
                return Done.INSTANCE;
            case 2:
                ((CameraController) this.receiver).client.removeListener((ConnectionStatusWaiter) this.argument);
                return Done.INSTANCE;
            case 3:
                ((WifiScanner) this.receiver).context.unregisterReceiver((ConfirmDeleteTask) this.argument);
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
