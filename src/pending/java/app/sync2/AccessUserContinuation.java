package app.sync2;

import app.ralsarix.sync.SyncWorker;
import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.LockId;

/**
 * Keeps the enabled flag, user id and lock id for one changeRemoteAccess call, so they survive a
 * suspension.
 */
public final class AccessUserContinuation extends jd.c_2 {
    public boolean enabled;
    public AccessUserId accessUserId;
    public LockId lockId;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public AccessUserContinuation(SyncWorker syncWorker, jd.c_2 continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object changeRemoteAccess = this.worker.changeRemoteAccess(null, null, false, this);
        // The re-entry passes null, null and false; only a value other than COROUTINE_SUSPENDED is
        // wrapped in dd.m_2.
        return changeRemoteAccess == id.a_2.COROUTINE_SUSPENDED ? changeRemoteAccess : new dd.m_2(changeRemoteAccess);
    }
}
