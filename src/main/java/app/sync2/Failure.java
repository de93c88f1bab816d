/*
 * A general failure variant of HandTransmitterCreator that carries an exception and compares by
 * it.
 */
package app.sync2;

public final class Failure implements HandTransmitterCreator {
    public final Exception throwable;

    public Failure(Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Failure) {
            // Two Failures are equal when their exceptions are equal. A FailedToConnect holding
            // the same exception is not equal, because the type check fails.
            return this.throwable.equals(((Failure) other).throwable);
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
        sb.append("Failure(throwable=").append(this.throwable).append(')');
        return sb.toString();
    }
}
