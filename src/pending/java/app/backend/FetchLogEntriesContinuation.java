package app.backend;

import jd.c_2;

public final class FetchLogEntriesContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLogEntriesContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchLogEntries is re-entered with zeros; the stored result and flagged label, not those
     * numbers, decide how it continues.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLogEntries(0, 0, this);
    }
}
