package app.login;

import androidx.compose.runtime.n_2;

import app.ralsarix.ui.ButtonIconSection;
import app.ui.screens2.PainterResources;

import base.Unit;

import functions.Function2;

public final class IconContent implements Function2 {
   public static final IconContent INSTANCE = new IconContent();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      n_2 composer = (n_2)composerObject;
      // Draws the icon unless the low two bits of changed equal 2 and composer.C() returns true;
      // then only composer.S() runs.
      if ((((Number)changedObject).intValue() & 3) != 2 || !composer.C()) {
         ButtonIconSection.show(PainterResources.painter(2131231163, 0, composer), null, null, 0L, composer, 48, 12);
      } else {
         composer.S();
      }

      return Unit.INSTANCE;
   }
}
