/*
 * A HandTransmitterCreator implementation that records a connection failure by wrapping the
 * exception that caused it.
 */
package app.sync2;

public final class FailedToConnect implements HandTransmitterCreator {
    public final Exception throwable;

    public FailedToConnect(Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FailedToConnect) {
            // Equality rests on the wrapped exceptions, so two instances match only when their
            // exceptions are equal. A null throwable makes this and hashCode throw
            // NullPointerException.
            return this.throwable.equals(((FailedToConnect) other).throwable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FailedToConnect(throwable=").append(this.throwable).append(')');
        return sb.toString();
    }
}
