package app.accessory.ui;

public abstract class ThemeDefaults {
   public static final C0.g_2 DefaultStyle;

   static {
      AnimatedTitleContent content = AnimatedTitleContent.INSTANCE;
      // Built once when the class loads and shared by every user of DefaultStyle.
      DefaultStyle = new C0.g_2(content, false, -1881606084);
   }

}
