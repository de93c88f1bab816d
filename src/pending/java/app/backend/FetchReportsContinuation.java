package app.backend;

import jd.c_2;

public final class FetchReportsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchReportsContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchReports receives only this frame on re-entry, so the stored result and label carry all
     * of its progress.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchReports(this);
    }
}
