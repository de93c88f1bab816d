package app.accessory;

import Ed.g0_2;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockIdFlow implements Ed.l_2 {

  public final g0_2 upstream;

  public final LockId lockId;

  public final int variant;

  /**
   * Variant is stored unchecked, and b reads it on every collection.
   */
  public LockIdFlow(g0_2 source, LockId lockId, int variant) {
    this.variant = variant;
    upstream = source;
    this.lockId = lockId;
  }

  @Override
  public final Object b(Ed.m_2 collector, hd.c_2 continuation) {
    // Variants 0 to 7 reach LockIdFilter unchanged; every other value, negatives included, is sent
    // as 8.
    switch(variant) {
      case 0: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 0);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 1: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 1);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 2: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 2);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 3: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 3);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 4: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 4);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 5: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 5);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 6: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 6);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 7: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 7);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      default: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 8);
        upstream.b(filter, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
    }
  }
}
