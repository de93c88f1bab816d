/*
 * Continuation passed to ObteLioSyncKt.syncWifiBridges. Its public fields hold a BridgeDao, two
 * lists, an iterator and the last result. On resumption, invokeSuspend stores the result, sets the
 * top bit of resultState and re-enters syncWifiBridges with itself and two null arguments.
 */
package app.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SmartXDeviceDaoContinuation extends ContinuationImpl {
    public BridgeDao lockDao;
    public List bridges;
    public List cylinders;
    public Iterator iterator;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= 0x80000000;
        return ObteLioSyncKt.syncWifiBridges(null, null, this);
    }

    public SmartXDeviceDaoContinuation(Continuation continuation) {
        super(continuation);
    }
}
