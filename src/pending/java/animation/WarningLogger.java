// Library copy (stays out of the build): Lottie com.airbnb.lottie.utils.Logger / LogcatLogger (each "LOTTIE" warning logged once).
package animation;

import android.util.Log;

import java.util.HashSet;

public abstract class WarningLogger {
   public static final CacheKeyFactory instance = new CacheKeyFactory();

   public static void touch() {
      instance.getClass();
   }

   /**
    * Repeats are recognised by the exact message string in CacheKeyFactory's static loggedMessages
    * set, which grows with each new message.
    */
   public static void warn(String message) {
      instance.getClass();
      HashSet loggedMessages = CacheKeyFactory.loggedMessages;
      if(!loggedMessages.contains(message)) {
         Log.w("LOTTIE", message, (Throwable)null);
         loggedMessages.add(message);
      }

   }

   /**
    * This method uses the same set as warn, so a message already logged by warn is dropped here
    * even when an error is supplied.
    */
   public static void warnWithThrowable(String message, Throwable error) {
      instance.getClass();
      HashSet loggedMessages = CacheKeyFactory.loggedMessages;
      if(!loggedMessages.contains(message)) {
         Log.w("LOTTIE", message, error);
         loggedMessages.add(message);
      }

   }
}
