// Library copy (stays out of the build): play-services-measurement internals (retry backoff).
package app.fonts;

import app.common.TaskSource;

public final class RetryBackoff {
   public final BackoffOwner owner;
   public int attempts;
   public long nextRetryTime;

   public RetryBackoff(BackoffOwner owner) {
      this.owner = owner;
      // Starting at one makes the first delay equal the base delay.
      this.attempts = 1;
      this.nextRetryTime = this.computeNextRetryTime();
   }

   /**
    * Returns an absolute wall-clock time. Example: base 1000, max 8000, attempts 3 gives now plus
    * 4000. Attempts 5 gives now plus 8000.
    */
   public final long computeNextRetryTime() {
      BackoffOwner owner = this.owner;
      TaskSource.checkNotNull(owner);
      long delay = (Long) DeviceControllerCache.baseDelay.resolve(null);
      long maxDelay = (Long) DeviceControllerCache.maxDelay.resolve(null);

      // Double the delay for every earlier attempt, up to the maximum.
      for (int i = 1; i < this.attempts; i++) {
         delay += delay;
         if (delay >= maxDelay) {
            break;
         }
      }

      owner.clock().getClass();
      long currentTimeMillis = System.currentTimeMillis();
      return Math.min(delay, maxDelay) + currentTimeMillis;
   }
}
