/*
 * Immutable value holding how many fingerprint scans have succeeded; objects are compared and
 * hashed by that count alone.
 */
package app.fingerprint2;


/**
 * State class holding the current fingerprint scan progress.
 */
public final class ScanProgress {
    public final int successfulScans;

    public ScanProgress(int i) {
        this.successfulScans = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanProgress)) {
            return false;
        }
        // Equal only to another ScanProgress with the same count, and the class is final, so no
        // subclass can take part.
        return this.successfulScans == ((ScanProgress) obj).successfulScans;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, so equal objects get equal hashes.
        return Integer.hashCode(this.successfulScans);
    }

    @Override
    public final String toString() {
        // Example: a count of 3 prints as State(successfulScans=3).
        return new StringBuilder("State(successfulScans=").append(this.successfulScans).append(")").toString();
    }
}
