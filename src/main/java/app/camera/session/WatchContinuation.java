/*
 * Resumption frame for MapValueCollector.emit, carrying only result and label.
 */
package app.camera.session;

public final class WatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MapValueCollector collector;
    public Object result;
    public int label;

    public WatchContinuation(MapValueCollector mapValueCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mapValueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters emit with null and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
