/*
 * A State carrying the exception behind a failure, compared and hashed by that exception.
 */
package app.sync2;

public final class ErrorState implements State {
    public final Exception throwable;

    public ErrorState(Exception exc) {
        this.throwable = exc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two states are equal exactly when their exceptions' own equals says so.
        return (obj instanceof ErrorState) && this.throwable.equals(((ErrorState) obj).throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
