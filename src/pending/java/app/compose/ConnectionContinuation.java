package app.compose;

import suspension.SuspendFrame;

/**
 * Resume frame for shouldShowBanner. Each resumption re-enters it with this frame.
 */
public final class ConnectionContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ConnectionWarmupController state;

    public ConnectionContinuation(ConnectionWarmupController connectionWarmupController, SuspendFrame continuation) {
        super(continuation);
        this.state = connectionWarmupController;
    }

    @Override
    public final Object execute(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.state.shouldShowBanner(this);
    }
}
