/*
 * Holds one composable lambda wrapping AnimatedTitleContent.INSTANCE, created once when the class
 * is initialised and shared by every user.
 */
package app.accessory.ui;

public abstract class ThemeDefaults {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl DefaultStyle;

   static {
      AnimatedTitleContent content = AnimatedTitleContent.INSTANCE;
      DefaultStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1881606084, false, content);
   }

}
