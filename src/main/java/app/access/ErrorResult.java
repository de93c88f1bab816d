/*
 * AccessResult case holding an Exception, with equals and hashCode delegating to it; a null cause
 * makes both throw.
 */
package app.access;

public final class ErrorResult implements AccessResult {
    public final Exception cause;

    public ErrorResult(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResult)) return false;
        // Usually this means the same exception instance, since Exception keeps identity equality
        // unless a subclass overrides it.
        return this.cause.equals(((ErrorResult) obj).cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.cause + ")";
    }
}
