package app.sync2;

import java.io.Serializable;

/**
 * fetchAdminSharings returns a Serializable here. The suspended marker is compared by identity,
 * and any other value is wrapped in dd.m_2.
 */
public final class SerialResultContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final BridgeAdminSharingLoader this$0;

    public SerialResultContinuation(BridgeAdminSharingLoader bridgeAdminSharingLoader, jd.c_2 continuation) {
        super(continuation);
        this.this$0 = bridgeAdminSharingLoader;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Serializable fetchAdminSharings = this.this$0.fetchAdminSharings(null, this);
        return fetchAdminSharings == id.a_2.COROUTINE_SUSPENDED ? fetchAdminSharings : new dd.m_2(fetchAdminSharings);
    }
}
