/*
 * Holds the arguments for one of four screen bodies and renders that body when Compose calls it
 * with a Composer and change flags. Each constructor fixes kind at 0 to 3 and puts its arguments
 * into shared fields whose declared types are loose. Each render method therefore casts the fields
 * back to the types its own constructor stored, so a field's meaning depends on kind. invoke reads
 * kind and forwards the call, and each render method passes the stored values on with freshly
 * computed flags.
 */
package app.accessory.user;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui3.ContactsScreen;
import app.ui3.OnboardingButtons;

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner;
import com.bravenex.ralsarix.screen.access.contacts.ContactsUiKt;
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import app.contacts.access.ContactFilterState;

import kotlin.Unit;

import app.fingerprint2.FingerprintListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.recalibrate.LockUiState;

// Dispatches to one composable per constructor, selected by kind.
public final class ScreenContentLambda implements Function2 {
   /**
    * Set only by the constructors; invoke maps 0 to the finger scanner, 1 to the lock UI and 2 to
    * contacts, and any other value goes to the fingerprint list.
    */
   public final int kind;
   /**
    * Holds a MappingState for kind 0, a LockUiState for kind 1, a ContactFilterState for kind 2
    * and a List for kind 3.
    */
   public final Object arg;
   /**
    * Holds a FingerScanner for kind 0, a Function0 for kind 1 and a query String for kinds 2 and
    * 3.
    */
   public final Object extra;
   public final Function1 onEvent;
   public final Function1 onSelect;
   public final Function0 onDone;
   public final Function0 onCancel;
   /**
    * Declared as Object because it holds a Function0 for kinds 0 and 1, a
    * ContactsViewModel.Scenario for kind 2 and a ComposableLambda for kind 3.
    */
   public final Object onCreate;

   public ScreenContentLambda(MappingState state, FingerScanner scanner, Function1 eventHandler, Function1 selectHandler, Function0 doneHandler, Function0 cancelHandler, Function0 createHandler, int changed) {
      this.kind = 0;
      this.arg = state;
      this.extra = scanner;
      this.onEvent = eventHandler;
      this.onSelect = selectHandler;
      this.onDone = doneHandler;
      this.onCancel = cancelHandler;
      this.onCreate = createHandler;
   }

   public ScreenContentLambda(LockUiState state, Function1 eventHandler, Function1 selectHandler, Function0 doneHandler, Function0 cancelHandler, Function0 createHandler, Function0 extraHandler, int changed) {
      this.kind = 1;
      this.arg = state;
      this.onEvent = eventHandler;
      this.onSelect = selectHandler;
      this.onDone = doneHandler;
      this.onCancel = cancelHandler;
      this.onCreate = createHandler;
      // The seventh handler has no field of its own, so it goes in extra, and renderLockUi casts
      // it back to Function0.
      this.extra = extraHandler;
   }

   /**
    * Takes doneHandler before eventHandler, unlike the first two constructors, so the argument
    * order at call sites differs between kinds.
    */
   public ScreenContentLambda(ContactFilterState state, String query, ContactsViewModel.Scenario scenario, Function0 doneHandler, Function1 eventHandler, Function1 selectHandler, Function0 cancelHandler, int changed) {
      this.kind = 2;
      this.arg = state;
      this.extra = query;
      // The scenario is stored in onCreate, and renderContacts reads it back from there.
      this.onCreate = scenario;
      this.onDone = doneHandler;
      this.onEvent = eventHandler;
      this.onSelect = selectHandler;
      this.onCancel = cancelHandler;
   }

   public ScreenContentLambda(List items, String query, Function0 doneHandler, Function1 eventHandler, Function1 selectHandler, Function0 cancelHandler, ComposableLambda content, int changed) {
      this.kind = 3;
      this.arg = items;
      this.extra = query;
      this.onDone = doneHandler;
      this.onEvent = eventHandler;
      this.onSelect = selectHandler;
      this.onCancel = cancelHandler;
      this.onCreate = content;
   }

   private final Unit renderFingerScanner(Composer composer, int changed) {
      // The flags come from updateChangedFlags applied to the fixed value 1, not from the changed
      // argument.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      ContactsScreen.Content((MappingState)this.arg, (FingerScanner)this.extra, this.onEvent, this.onSelect, this.onDone, this.onCancel, (Function0)this.onCreate, composer, flags);
      return Unit.INSTANCE;
   }

   private final Unit renderLockUi(Composer composer, int changed) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      Function0 createHandler = (Function0)this.onCreate;
      Function0 extraHandler = (Function0)this.extra;
      OnboardingButtons.Content((LockUiState)this.arg, this.onEvent, this.onSelect, this.onDone, this.onCancel, createHandler, extraHandler, composer, flags);
      return Unit.INSTANCE;
   }

   private final Unit renderContacts(Composer composer, int changed) {
      // Kinds 2 and 3 pass the fixed value 1572865 to updateChangedFlags instead of 1.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
      int updatedFlags = flags;
      Function1 selectHandler = this.onSelect;
      Function0 cancelHandler = this.onCancel;
      ContactsUiKt.ContactsContent((ContactFilterState)this.arg, (String)this.extra, (ContactsViewModel.Scenario)this.onCreate, this.onDone, this.onEvent, selectHandler, cancelHandler, composer, updatedFlags);
      return Unit.INSTANCE;
   }

   private final Unit renderFingerprintList(Composer composer, int changed) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
      ComposableLambda content = (ComposableLambda)this.onCreate;
      FingerprintListScreenKt.FingerprintListContent((List)this.arg, (String)this.extra, this.onDone, this.onEvent, this.onSelect, this.onCancel, content, composer, flags);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both arguments are cast, so a changed value that is not an Integer fails with
      // ClassCastException before any rendering happens.
      switch(this.kind) {
      case 0:
         return this.renderFingerScanner((Composer)composer, ((Integer)changed).intValue());
      case 1:
         return this.renderLockUi((Composer)composer, ((Integer)changed).intValue());
      case 2:
         return this.renderContacts((Composer)composer, ((Integer)changed).intValue());
      default:
         return this.renderFingerprintList((Composer)composer, ((Integer)changed).intValue());
      }
   }
}
