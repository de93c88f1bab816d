/*
 * Gives a tracer whose advance, mark, flush and close calls return at once without doing anything;
 * NO_OP is one shared instance for callers that need no tracing.
 */
package app.ui.screens2;

/**
 * Implementation of {@link NoOpTracerBase} whose methods do nothing.
 */
public final class NoOpTracer extends NoOpTracerBase
{
    public final static NoOpTracer NO_OP = new NoOpTracer("unusedTag");
    public NoOpTracer(String tag) { super(tag); }

    @Override
    public final void advance(long offset) { }

    @Override
    public final void flush() { }
    @Override
    public final void mark(long value) { }
    @Override
    public final void close() { }

}
