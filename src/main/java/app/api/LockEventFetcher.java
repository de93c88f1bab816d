/*
 * Declares a continuation-passing query for one lock's events between the since and until
 * instants.
 */
package app.api;

import kotlin.coroutines.Continuation;

import com.bravenex.ralsarix.core.database.LockId;

import java.time.Instant;

public interface LockEventFetcher {
  Object fetchLockEvents(LockId lockId, Instant since, Instant until, Continuation continuation);
}
