package app.sync2;

/**
 * Keeps state for one synchronizeAllSharings call, which takes only this continuation.
 */
public final class ServiceContinuation2 extends jd.c_2 {
    public Object result;
    public int label;
    public final SharingSyncer syncer;

    public ServiceContinuation2(SharingSyncer sharingSyncer, jd.c_2 continuation) {
        super(continuation);
        this.syncer = sharingSyncer;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object synchronizeAllSharings = this.syncer.synchronizeAllSharings(this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in dd.m_2.
        return synchronizeAllSharings == id.a_2.COROUTINE_SUSPENDED ? synchronizeAllSharings : new dd.m_2(synchronizeAllSharings);
    }
}
