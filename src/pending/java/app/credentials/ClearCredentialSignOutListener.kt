// Library copy (stays out of the build): credentials-play-services-auth's clear-credential sign-out completion (CredentialProviderPlayServicesImpl.onClearCredential).
package app.credentials

import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor

/**
 * Completion handler for the sign-out performed during a clear credential call.
 *
 * @param cancellationSignal the signal controlling cancellation, from the original caller
 * @param executor the executor on which the original caller would like to have the callback run
 * @param callback the callback to run upon operation completion
 */
internal class ClearCredentialSignOutListener(
  private val cancellationSignal: CancellationSignal,
  private val executor: Executor,
  private val callback: CredentialCallback
) : (Void?) -> Unit {
  override fun invoke(p1: Void?) {
    // Check the cancellation first
    if (CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) {
      // When cancelled, return without calling the callback, so the caller hears nothing further
      // from this sign-out.
      return
    }

    Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
    // Deliver the result on the caller's executor rather than the thread that completed the
    // sign-out.
    executor.execute { callback.onResponse(Unit) }
  }
}
