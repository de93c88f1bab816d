/*
 * Keeps the working values of syncLogs between suspensions. invokeSuspend stores the awaited
 * result and re-enters the static syncLogs with this object, which resumes from the step recorded
 * in label.
 */
package app.database.dao;

import java.util.List;

import app.ui.screens2.LogEntitySync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of LogEntitySync.syncLogs
public final class ResultContinuation extends ContinuationImpl {
    public SettingsDao dao;
    public List list;
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LogEntitySync.syncLogs(null, null, null, this);
    }
}
