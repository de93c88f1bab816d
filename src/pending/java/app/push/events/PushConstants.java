package app.push.events;

import app.compose.ComposableBlock;

public abstract class PushConstants {
   /**
    * Built once at class load and shared by every user of the constant.
    */
   public static final ComposableBlock DEFAULT_CONFIG = new ComposableBlock(AnimatedTitleHeadline.INSTANCE, false, -173583083);
}
