package app.compose;

import suspension.SuspendFrame;

/**
 * Resume frame for computeShouldShowBanner. Each resumption re-enters that method with this frame.
 */
public final class GetStateContinuation extends SuspendFrame {
    public KeylessOpenController owner;
    public Object result;
    public int label;
    public final KeylessOpenController state;

    public GetStateContinuation(KeylessOpenController keylessOpenController, SuspendFrame continuation) {
        super(continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final Object execute(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as resuming this frame, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return KeylessOpenController.computeShouldShowBanner(this.state, this);
    }
}
