package app.accessory;

import Ed.O_2;
import Ed.c0_2;
import Ed.g0_2;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;

import dd.z_2;

public final class   AccessoryLockFlow implements Ed.l_2
{
  public final Ed.l_2 upstream;

  public final Object primary;

  public final Object secondary;

  public final int variant;


    /**
     * Here variant must be 0 to 3, because any other value would take the combining branch meant
     * for the three-flow constructor.
     */
    public AccessoryLockFlow(g0_2 upstream, AccessoryId needle, LockId lockId, int variant) {
      this.variant = variant;
        this.upstream = upstream;
        primary = needle;
        secondary = lockId;
    }

  /**
   * Always variant 4: primary holds the second flow and secondary holds the transform.
   */
  public AccessoryLockFlow(Ed.l_2 f1, Ed.l_2 f2, rd.f_2 transform) {
    this.variant = 4;
    this.upstream  = f1;
   this.primary = f2;
   this.secondary = (jd.i) transform;
  }

  @Override
  public final Object b(Ed.m_2 collector, hd.c_2 continuation) {
    // Variants 0 to 3 each wrap the collector in an AccessoryMatcher with that same variant, bound
    // to the needle and lock id.
    switch (variant) {
      case 0: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 0);
        ((g0_2) upstream).b(matcher, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 1: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 1);
        ((g0_2) upstream).b(matcher, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 2: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 2);
        ((g0_2) upstream).b(matcher, continuation);
        return id.a_2.COROUTINE_SUSPENDED;
      }
      case 3: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 3);
        ((g0_2) upstream).b(matcher, continuation);

        return id.a_2.COROUTINE_SUSPENDED;
      }
      // The two flows are combined through Fd.b_2.a with the transform; any result other than
      // COROUTINE_SUSPENDED becomes z_2.a.
      default:
        Object result = Fd.b_2.a(collector, continuation, c0_2.s,
            new O_2(
                (rd.f_2) (jd.i) secondary,
                null),
            new Ed.l_2 [] { this.upstream, (Ed.l_2) primary });
                if(result != id.a_2.COROUTINE_SUSPENDED) result = z_2.a;
                    return result;
    }
  }
}
