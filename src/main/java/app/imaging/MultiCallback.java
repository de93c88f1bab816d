/*
 * A single callback whose invoke undoes one registration, picked by kind. Kinds 1 and 2 remove a
 * listener from a CameraController's client, and kind 3 unregisters a broadcast receiver from a
 * WifiScanner's context. The argument passed to invoke is ignored.
 */
package app.imaging;




import com.bravenex.ralsarix.manager.WifiScanner;

import kotlin.jvm.functions.Function1;



import kotlin.Unit;


import wifi.ScanResultsReceiver;

import app.camera.session.AuthorizationListener;
import app.camera.session.CameraController;
import app.camera.session.ConnectionStatusWaiter;


// kind selects which cleanup invoke() performs on the captured receiver and argument
public final class MultiCallback implements Function1<Object, Unit> {
    public final int kind;
    /**
     * receiver and argument are cast in invoke to the types that kind requires; a mismatch throws
     * ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    public MultiCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((CameraController) this.receiver).client.removeListener((AuthorizationListener) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((CameraController) this.receiver).client.removeListener((ConnectionStatusWaiter) this.argument);
                return Unit.INSTANCE;
            case 3:
                ((WifiScanner) this.receiver).getContext().unregisterReceiver((ScanResultsReceiver) this.argument);
                return Unit.INSTANCE;
            default:
                // Kind 0 and every value other than 1, 2 or 3 fail here at call time, not at
                // construction.
                throw new IllegalArgumentException("No cleanup for kind " + this.kind);
        }
    }
}
