/*
 * Draws one icon, painted from a drawable resource, as a composable body reused through the
 * singleton INSTANCE.
 */
package app.login;



import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
   public static final IconContent INSTANCE = new IconContent();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // Skips only when the two low changed bits equal 2 and the composer is skipping: changed 2
      // while skipping jumps to the group end, while changed 0 always draws.
      if ((((Number)changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
         app.compose.JavaBridges.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231163, composer, 0), null, null, 0L, composer, 48, 12);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
