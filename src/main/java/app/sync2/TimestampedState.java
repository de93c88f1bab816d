/*
 * Frame for repository.markNewInfoStreams that keeps a timestamp across suspensions. On resume it
 * calls markNewInfoStreams again with this frame and returns its value unboxed.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampedState extends ContinuationImpl {
    public int label;
    public long timestamp;
    public Object result;
    public final InfoStreamRepository repository;

    public TimestampedState(InfoStreamRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.repository.markNewInfoStreams(this);
    }
}
