package app.backend;

import jd.c_2;

public final class GetPushNotificationsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetPushNotificationsContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is assigned before re-entry, so getPushNotifications reads this frame rather than
     * the null argument passed here.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getPushNotifications(null, this);
    }
}
