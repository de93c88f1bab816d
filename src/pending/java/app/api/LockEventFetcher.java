package app.api;

import app.coroutine.SuspendContinuation;

import com.bravenex.ralsarix.core.database.LockId;

import java.time.Instant;

public interface LockEventFetcher {
  /**
   * Suspend-style: returns the result or the COROUTINE_SUSPENDED marker, resuming later via
   * continuation.
   */
  Object fetchLockEvents(LockId lockId, Instant since, Instant until, SuspendContinuation continuation);
}
