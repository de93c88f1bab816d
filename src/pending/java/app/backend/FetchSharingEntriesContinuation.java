package app.backend;

import com.bravenex.ralsarix.core.dto.ShareId;
import jd.c_2;

public final class FetchSharingEntriesContinuation extends c_2 {
    /**
     * share keeps the ShareId across the suspension, since fetchSharingEntries is re-entered with
     * nulls in place of it.
     */
    public ShareId share;
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchSharingEntriesContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry so the resumed fetchSharingEntries can read it together
     * with the saved share.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchSharingEntries(null, null, this);
    }
}
