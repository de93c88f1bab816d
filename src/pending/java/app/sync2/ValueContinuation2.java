package app.sync2;

/**
 * Unlike its siblings, this class stores the resumed value in the field named value rather than
 * result.
 */
public final class ValueContinuation2 extends jd.c_2 {
    public Object value;
    public int label;
    public final BridgeRepository repository;

    public ValueContinuation2(BridgeRepository repository, jd.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object l(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object handleReboot = this.repository.handleReboot(null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in dd.m_2.
        return handleReboot == id.a_2.COROUTINE_SUSPENDED ? handleReboot : new dd.m_2(handleReboot);
    }
}
