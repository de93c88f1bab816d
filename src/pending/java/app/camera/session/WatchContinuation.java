package app.camera.session;

public final class WatchContinuation extends jd.c_2 {
    public final MapValueCollector collector;
    public Object result;
    public int label;

    public WatchContinuation(MapValueCollector mapValueCollector, hd.c_2 continuation) {
        super(continuation);
        this.collector = mapValueCollector;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. collector.c ignores its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.c(null, this);
    }
}
