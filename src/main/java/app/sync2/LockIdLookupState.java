/*
 * Frame for wlanConnector.waitForWlanConnection that keeps a session, an attempt count and an
 * index across suspensions. invokeSuspend calls the wait again with this frame and returns its
 * value unboxed.
 */
package app.sync2;

import com.bravenex.xlock.XLockSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockIdLookupState extends ContinuationImpl {
    public int attempt;
    public int index;
    public int label;
    public XLockSession session;
    public Object result;
    public final WlanConnector wlanConnector;

    public LockIdLookupState(WlanConnector wlanConnector, ContinuationImpl continuation) {
        super(continuation);
        this.wlanConnector = wlanConnector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.wlanConnector.waitForWlanConnection(null, this);
    }
}
