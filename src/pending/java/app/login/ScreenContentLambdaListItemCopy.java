// Library copy (stays out of the build): androidx.compose.material3.ListItemKt (ListItemLayout's restart lambda, ListItemKt.ListItemLayout$lambda$8)
package app.login;

// Split out of ScreenContentLambda.java (backend-account): its variant 10 calls a five-slot layout with the
// five composable lambdas (leading, trailing, headline, overline, supporting) and updateChangedFlags(384 | 1),
// as material3's ListItem content calls ListItemLayout; R8 merged that restart lambda into the app's group.
// Moved here unchanged; the app's own variants stay in ScreenContentLambda.

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;

import app.ralsarix.ui.ButtonAssignmentRow;

import kotlin.Function;
import kotlin.Unit;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambdaListItemCopy implements Function2 {
   public final int variant;
   public final Object primary;
   public final Function handler;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;

   public ScreenContentLambdaListItemCopy(final Object primary, final Object secondary, final Object tertiary, final Function handler, final Object quaternary, final int changed, final int variant) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.handler = handler;
      this.quaternary = quaternary;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.variant) {
         // Handler is cast to ComposableLambda here, so a plain Function0 in that slot fails; all
         // five slots must be composable lambdas.
         case 10:
            n_2 composer10 = (n_2)composerObject;
            ((Number)changedObject).intValue();
            int changed10 = c_2.H(385);
            ButtonAssignmentRow.show(
               (ComposableLambda)this.primary,
               (ComposableLambda)this.secondary,
               (ComposableLambda)this.tertiary,
               (ComposableLambda)this.handler,
               (ComposableLambda)this.quaternary,
               (n_2)composer10,
               (int)changed10
            );
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException();
      }
   }
}
