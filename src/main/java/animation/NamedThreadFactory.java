/*
 * Creates threads named "lottie-<pool>-thread-<n>", where the pool number is taken once per
 * factory from a static counter shared by all factories, and n counts threads within this factory
 * starting at 1. Every thread joins the security manager's thread group when one is installed,
 * otherwise the group of the thread that built the factory.
 */
package animation;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
   public final ThreadGroup group;
   public final String namePrefix;
   public static final AtomicInteger poolNumber;
   public final AtomicInteger threadNumber = new AtomicInteger(1);


   static {
      poolNumber = new AtomicInteger(1);
   }

   public NamedThreadFactory() {
      SecurityManager securityManager = System.getSecurityManager();
      ThreadGroup threadGroup;
      if(securityManager != null) {
         threadGroup = securityManager.getThreadGroup();
      } else {
         threadGroup = Thread.currentThread().getThreadGroup();
      }

      this.group = threadGroup;
      StringBuilder prefix = new StringBuilder();
      prefix.append("lottie-");
      // The first factory built gets 1 and the next gets 2, so thread names from different
      // factories never collide.
      prefix.append(poolNumber.getAndIncrement());
      prefix.append("-thread-");
      this.namePrefix = prefix.toString();
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      ThreadGroup threadGroup = this.group;
      StringBuilder name = new StringBuilder();
      name.append(this.namePrefix);
      name.append(this.threadNumber.getAndIncrement());
      // A stack size of 0 leaves the stack size to the JVM default.
      Thread thread = new Thread(threadGroup, runnable, name.toString(), 0L);
      // Non-daemon threads keep the JVM running until their tasks finish.
      thread.setDaemon(false);
      // Priority 10 is Thread.MAX_PRIORITY.
      thread.setPriority(10);
      return thread;
   }
}
