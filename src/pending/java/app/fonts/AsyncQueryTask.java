// Library copy (stays out of the build): play-services-measurement internals (async flag query task).
package app.fonts;

import app.callbacks.SessionCallback;
import app.usecase.BaseUseCase;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose taskType picks one of four jobs against the owner's DeviceRepository, with
 * results passed through resultReference.
 */
public final class AsyncQueryTask implements Runnable {
   public final int taskType;
   public final CollectionUseCase owner;
   public final AtomicReference resultReference;

   public AsyncQueryTask(CollectionUseCase owner, AtomicReference resultReference, int taskType) {
      this.taskType = taskType;
      this.owner = owner;
      this.resultReference = resultReference;
   }

   @Override
   public final void run() {
      // 0 starts a session request, 1 and 2 run the primary and secondary flag queries, and any
      // other value, e.g. 3, runs the tertiary one.
      switch (this.taskType) {
         case 0: {
            BaseUseCase useCase = this.owner;
            BridgeWizardNoResult wizard = ((DeviceRepository) useCase.repository).wizard;
            DeviceRepository.prepare(wizard);
            Bundle bundle = wizard.arguments.toBundle();
            BridgeSession session = ((DeviceRepository) useCase.repository).session();
            session.prepareSession();
            session.beginSession();
            zzr request = session.buildRequest(false);
            // This branch never writes resultReference itself; it hands the reference, request and
            // bundle to a SessionCallback with the fixed value 8.
            session.dispatch(new SessionCallback(session, this.resultReference, request, bundle, 8));
            return;
         }
         case 1: {
            // Holding the reference's monitor is required for notify below; a thread waiting on
            // the same object wakes once the result is set.
            synchronized (this.resultReference) {
               try {
                  DeviceRepository repository = (DeviceRepository) this.owner.repository;
                  this.resultReference.set(repository.flagStore.queryPrimary(repository.appInfo().getAppId(), DeviceControllerCache.primaryFlag));
               } finally {
                  // notify runs in finally, so a waiting thread is woken even when the query
                  // throws and the reference keeps its old value.
                  this.resultReference.notify();
               }
            }
            return;
         }
         case 2: {
            synchronized (this.resultReference) {
               try {
                  DeviceRepository repository = (DeviceRepository) this.owner.repository;
                  this.resultReference.set(repository.flagStore.querySecondary(repository.appInfo().getAppId(), DeviceControllerCache.secondaryFlag));
               } finally {
                  this.resultReference.notify();
               }
            }
            return;
         }
         default: {
            synchronized (this.resultReference) {
               try {
                  DeviceRepository repository = (DeviceRepository) this.owner.repository;
                  this.resultReference.set(repository.flagStore.queryTertiary(repository.appInfo().getAppId(), DeviceControllerCache.tertiaryFlag));
               } finally {
                  this.resultReference.notify();
               }
            }
            return;
         }
      }
   }
}
