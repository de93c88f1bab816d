/*
 * Immutable record of three cycle counters: open, unlock and lock. Equality covers all three
 * counters, and the hash is built from the same three, so equal counter sets produce equal hashes.
 */
package com.bravenex.xlockprotocol.dto;



public final class OperationDataHomeTec {
    public final int openCycleCnt;
    public final int unlockCycleCnt;
    public final int lockCycleCnt;

    public OperationDataHomeTec(int openCycleCnt, int unlockCycleCnt, int lockCycleCnt) {
        this.openCycleCnt = openCycleCnt;
        this.unlockCycleCnt = unlockCycleCnt;
        this.lockCycleCnt = lockCycleCnt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OperationDataHomeTec)) {
            return false;
        } else {
            OperationDataHomeTec that = (OperationDataHomeTec)other;
            // The counters are checked in declaration order, and the first mismatch returns false
            // without looking at the rest.
            if (this.openCycleCnt != that.openCycleCnt) {
                return false;
            } else if (this.unlockCycleCnt != that.unlockCycleCnt) {
                return false;
            } else {
                return this.lockCycleCnt == that.lockCycleCnt;
            }
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, and the sum wraps silently on overflow. Open
        // 10, unlock 0 and lock 5 give (10*31+0)*31+5 = 9615.
        int result = Integer.hashCode(this.openCycleCnt) * 31;
        result = (result + Integer.hashCode(this.unlockCycleCnt)) * 31;
        return result + Integer.hashCode(this.lockCycleCnt);
    }

    public String toString() {
        return "OperationDataHomeTec(openCycleCnt=" + this.openCycleCnt + ", unlockCycleCnt=" + this.unlockCycleCnt + ", lockCycleCnt=" + this.lockCycleCnt + ')';
    }
}
