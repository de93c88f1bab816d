/*
 * Maps state names to lock and share state values using exact, case-sensitive string switches,
 * each with a catch-all default.
 */
package app.convert;

import com.bravenex.ralsarix.core.dto.ShareState;
import com.bravenex.xlock.dto.LockState;

/**
 * Parses lock and share states from their string names.
 */
public final class StateParsers {

    /**
     * Unknown names map to {@link LockState.Undefined}.
     */
    public static LockState parseLockState(String state) {
        // A switch on a null String throws NullPointerException, so unlike parseShareState this
        // needs a non-null name. Nested states match dotted names such as "Detached.Inserted", and
        // any other text, "locked" included, yields Undefined.
        return switch (state) {
            case "Locked" -> LockState.Locked.INSTANCE;
            case "Unlocked" -> LockState.Unlocked.INSTANCE;
            case "Detached.SingleRemoved" -> LockState.Detached.SingleRemoved.INSTANCE;
            case "Open" -> LockState.Open.INSTANCE;
            case "Detached.Inserted" -> LockState.Detached.Inserted.INSTANCE;
            case "Detached.BothRemoved" -> LockState.Detached.BothRemoved.INSTANCE;
            case "OpenAndLocked" -> LockState.OpenAndLocked.INSTANCE;
            case "Undefined" -> LockState.Undefined.INSTANCE;
            default -> LockState.Undefined.INSTANCE;
        };
    }

    /**
     * Accepts lower- and upper-case names; unknown names map to {@link ShareState#Expired}.
     */
    public static ShareState parseShareState(String state) {
        // Null is returned early because the string switch below would throw on it.
        if (state == null) {
            return null;
        }
        // Only the all-lowercase and the capitalized spellings are listed. "ACCEPTED" or "Accepted
        // " with a trailing space falls to the default and yields Expired.
        return switch (state) {
            case "accepted" -> ShareState.Accepted;
            case "Accepted" -> ShareState.Accepted;
            case "completed" -> ShareState.Completed;
            case "expired" -> ShareState.Expired;
            case "pending" -> ShareState.Pending;
            case "Expired" -> ShareState.Expired;
            case "Completed" -> ShareState.Completed;
            case "Pending" -> ShareState.Pending;
            default -> ShareState.Expired;
        };
    }
}
