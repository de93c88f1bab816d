/*
 * Defers a call to one of many screen composables: a constructor stores a variant number and up to
 * five arguments in generic fields, and invoke later casts them back and calls the composable
 * chosen by variant. Each constructor takes its parameters in the same order that the cases using
 * it pass them on, so a new screen needs a constructor whose order fits the casts in its case. A
 * variant paired with fields of the wrong types fails with ClassCastException only when invoke
 * runs, not at construction.
 */
package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import accessory.ui.ScanState;

import app.account.AccountFormState;
import app.backstack.FeedbackState;
import app.errors.AccessoryOperations;
import app.lock.ConfigureLockBlock;
import app.abuse.ui.PinResetState;
import app.abuse.ui.PinState;
import app.registration.VerificationState;
import accessory.ui2.ButtonAssignmentState;
import app.ralsarix.ui.ButtonAssignmentSection;
import app.ui.screens2.MiscScreensKt;
import app.ui.screens2.PinSetupScreenKt;
import app.ui.screens2.ResetPinScreenKt;
import app.ui.screens2.UpdateStatusContinuation;
import app.ui.screens2.VerificationScreen;
import app.ui3.BridgeWizardScreens;
import app.ui3.FeedbackReplyScreen;
import app.ui3.UserProfileScreen;

import kotlin.Function;
import kotlin.Unit;

import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel;
import com.bravenex.ralsarix.screen.start.StartScreenKt;
import com.bravenex.ralsarix.screen.start.StartViewModel;
import com.bravenex.xlockprotocol.dto.ClickPattern;
import com.bravenex.xlockprotocol.dto.XLProduct;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   /**
    * Selects the case in invoke; 0 to 9, 11 and 12 have their own case, and any other value,
    * including 10, falls through to the product screen in default.
    */
   public final int variant;
   /**
    * First argument of every target: a state object, Modifier, String or ComposableLambda,
    * depending on variant.
    */
   public final Object primary;
   /**
    * Typed as Function, but every case casts it to Function0.
    */
   public final Function handler;
   /**
    * Cast per case to a callback, state or String; for example, case 4 reads it as a ScanState.
    */
   public final Object secondary;
   /**
    * Read as a String in cases 5, 8 and default, and as a Function2 in case 11.
    */
   public final Object tertiary;
   /**
    * Read as a ClickPattern in case 5, a String in case 8 and a ButtonAssignmentState in case 9;
    * every other case reads it as a Function0.
    */
   public final Object quaternary;

   /**
    * Fixes variant 1 for ResetPinSuccessContent; handler, secondary, tertiary and quaternary
    * arrive in the order that case 1 passes them on.
    */
   public ScreenContentLambda(final PinState state, final Function0 handler, final Function1 secondary, final Function1 tertiary, final Function0 quaternary, final int changed) {
      this.variant = 1;
      this.primary = state;
      this.handler = handler;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   /**
    * Fixes variant 12 for StartScaffold; the three extra Function0 callbacks land in quaternary,
    * secondary and tertiary in parameter order, and case 12 reads them back in that same order.
    */
   public ScreenContentLambda(final StartViewModel.Scenario scenario, final Function0 handler, final Function0 quaternary, final Function0 secondary, final Function0 tertiary, final int changed) {
      this.variant = 12;
      this.primary = scenario;
      this.handler = handler;
      this.quaternary = quaternary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Generic form whose order (primary, secondary, tertiary, handler, quaternary) matches cases 0,
    * 2, 4, 9 and default, so the caller must supply one of those variants.
    */
   public ScreenContentLambda(final Object primary, final Object secondary, final Object tertiary, final Function handler, final Object quaternary, final int changed, final int variant) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.handler = handler;
      this.quaternary = quaternary;
   }

   /**
    * Generic form for targets that take two values followed by three Function0 callbacks in
    * handler, quaternary, tertiary order, as cases 3 and 6 do.
    */
   public ScreenContentLambda(final Object primary, final Object secondary, final Function0 handler, final Function0 quaternary, final Function0 tertiary, final int changed, final int variant) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.handler = handler;
      this.quaternary = quaternary;
      this.tertiary = tertiary;
   }

   /**
    * Generic form in which tertiary is a String and secondary a Function1, matching the argument
    * order of cases 5 and 8.
    */
   public ScreenContentLambda(final Object primary, final String tertiary, final Object quaternary, final Function1 secondary, final Function0 handler, final int changed, final int variant) {
      this.variant = variant;
      this.primary = primary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.secondary = secondary;
      this.handler = handler;
   }

   /**
    * Fixes variant 7 for AccessoryOperations.show: three Function1 callbacks followed by the
    * Function0 handler.
    */
   public ScreenContentLambda(final FeedbackState state, final Function1 secondary, final Function1 tertiary, final Function1 quaternary, final Function0 handler, final int changed) {
      this.variant = 7;
      this.primary = state;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.handler = handler;
   }

   /**
    * Fixes variant 11 for AccountCard; tertiary holds a Function2, the only two-argument callback
    * among the variants.
    */
   public ScreenContentLambda(final AccountFormState state, final Function2 tertiary, final Function0 handler, final Function0 quaternary, final Function1 secondary, final int changed) {
      this.variant = 11;
      this.primary = state;
      this.tertiary = tertiary;
      this.handler = handler;
      this.quaternary = quaternary;
      this.secondary = secondary;
   }

   /**
    * Casts composerObject to Composer, calls the screen chosen by variant with the stored fields
    * cast back to their types, and returns Unit.INSTANCE from every case.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Every case unboxes changedObject, so it must be a non-null Number, yet discards the value
      // and passes updateChangedFlags of a fixed constant instead of the caller's flags.
      switch (this.variant) {
         // Builds the lock-configuration block from a LoginState, using the generic field order.
         case 0:
            Composer composer0 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed0 = RecomposeScopeImplKt.updateChangedFlags(1);
            ConfigureLockBlock.configure(
               (LoginState)this.primary,
               (Function1)this.secondary,
               (Function1)this.tertiary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Composer)composer0,
               (int)changed0
            );
            return Unit.INSTANCE;
         case 1:
            Composer composer1 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
            // The argument order matches the variant-1 constructor, so the fields need no
            // reshuffling.
            ResetPinScreenKt.ResetPinSuccessContent(
               (PinState)this.primary,
               (Function0)this.handler,
               (Function1)this.secondary,
               (Function1)this.tertiary,
               (Function0)this.quaternary,
               (Composer)composer1,
               (int)changed1
            );
            return Unit.INSTANCE;
         case 2:
            Composer composer2 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
            // The PinResetState target comes through the generic constructor with order primary,
            // secondary, tertiary, handler, quaternary.
            PinSetupScreenKt.PinSetupContent(
               (PinResetState)this.primary,
               (Function1)this.secondary,
               (Function1)this.tertiary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Composer)composer2,
               (int)changed2
            );
            return Unit.INSTANCE;
         case 3:
            Composer composer3 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
            // Secondary is the only Function1 here; the three Function0 callbacks follow in
            // handler, quaternary, tertiary order.
            VerificationScreen.VerificationBody(
               (VerificationState)this.primary,
               (Function1)this.secondary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Function0)this.tertiary,
               (Composer)composer3,
               (int)changed3
            );
            return Unit.INSTANCE;
         case 4:
            Composer composer4 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            // One of five cases whose constant differs from 1; keep it paired with this call when
            // editing either.
            int changed4 = RecomposeScopeImplKt.updateChangedFlags(3073);
            // Three value fields (String, scan state, scenario) come before the two callbacks.
            EnsureAccessorySyncedKt.EnsureAccessorySyncedContent(
               (String)this.primary,
               (ScanState)this.secondary,
               (EnsureAccessorySyncedViewModel.Scenario)this.tertiary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Composer)composer4,
               (int)changed4
            );
            return Unit.INSTANCE;
         case 5:
            Composer composer5 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed5 = RecomposeScopeImplKt.updateChangedFlags(7);
            // Primary must be a Modifier here, the only case that takes one.
            MiscScreensKt.ModeSelectionScreen(
               (Modifier)this.primary,
               (String)this.tertiary,
               (ClickPattern)this.quaternary,
               (Function1)this.secondary,
               (Function0)this.handler,
               (Composer)composer5,
               (int)changed5
            );
            return Unit.INSTANCE;
         case 6:
            Composer composer6 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed6 = RecomposeScopeImplKt.updateChangedFlags(24577);
            // Both leading fields must hold Strings.
            UpdateStatusContinuation.show(
               (String)this.primary,
               (String)this.secondary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Function0)this.tertiary,
               (Composer)composer6,
               (int)changed6
            );
            return Unit.INSTANCE;
         case 7:
            Composer composer7 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
            // The same three-Function1-plus-handler layout as the variant-7 constructor.
            AccessoryOperations.show(
               (FeedbackState)this.primary,
               (Function1)this.secondary,
               (Function1)this.tertiary,
               (Function1)this.quaternary,
               (Function0)this.handler,
               (Composer)composer7,
               (int)changed7
            );
            return Unit.INSTANCE;
         case 8:
            Composer composer8 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
            // All three value fields are Strings, with secondary as the single Function1 callback.
            FeedbackReplyScreen.show(
               (String)this.primary,
               (String)this.tertiary,
               (String)this.quaternary,
               (Function1)this.secondary,
               (Function0)this.handler,
               (Composer)composer8,
               (int)changed8
            );
            return Unit.INSTANCE;
         case 9:
            Composer composer9 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed9 = RecomposeScopeImplKt.updateChangedFlags(3505);
            // Three ComposableLambda slots come from primary, secondary and tertiary, and
            // quaternary carries the ButtonAssignmentState.
            ButtonAssignmentSection.show(
               (ComposableLambda)this.primary,
               (ComposableLambda)this.secondary,
               (ComposableLambda)this.tertiary,
               (Function0)this.handler,
               (ButtonAssignmentState)this.quaternary,
               (Composer)composer9,
               (int)changed9
            );
            return Unit.INSTANCE;
         case 11:
            Composer composer11 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed11 = RecomposeScopeImplKt.updateChangedFlags(385);
            // Tertiary is cast to Function2 here and in no other case.
            UserProfileScreen.AccountCard(
               (AccountFormState)this.primary,
               (Function2)this.tertiary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Function1)this.secondary,
               (Composer)composer11,
               (int)changed11
            );
            return Unit.INSTANCE;
         case 12:
            Composer composer12 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
            // The callback order matches the variant-12 constructor parameters.
            StartScreenKt.StartScaffold(
               (StartViewModel.Scenario)this.primary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Function0)this.secondary,
               (Function0)this.tertiary,
               (Composer)composer12,
               (int)changed12
            );
            return Unit.INSTANCE;
         // Reached by any variant without a case, including 10 or a negative value; the fields
         // must then hold String, XLProduct and String, or the casts throw ClassCastException.
         default:
            Composer composer13 = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
            BridgeWizardScreens.productScreen(
               (String)this.primary,
               (XLProduct)this.secondary,
               (String)this.tertiary,
               (Function0)this.handler,
               (Function0)this.quaternary,
               (Composer)composer13,
               (int)changed13
            );
            return Unit.INSTANCE;
      }
   }
}
