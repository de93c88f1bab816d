package app.ui.screens2;

/**
 * Base of the tracers: holds the tag a tracer is made with and declares the calls it answers.
 * NoOpTracer is the one that ignores them all.
 */
public abstract class NoOpTracerBase {
    public final String tag;

    protected NoOpTracerBase(String tag) {
        this.tag = tag;
    }

    public abstract void advance(long offset);

    public abstract void flush();

    public abstract void mark(long value);

    public abstract void close();
}
