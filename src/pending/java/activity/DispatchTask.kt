// Library copy (stays out of the build): R8-merged library runnables: androidx.credentials play-services-auth callbacks (kinds 1-8), CameraX camera2 internals (kinds 9-14), Firebase in-app messaging headless ABT experiment update (kind 16), measurement service tasks (17, 19), firebase-components EventBus handler dispatch (else).
package activity

import analytics.AnalyticsHandler
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.auth.ClientHolder
import app.auth.CreateCredentialResponse
import app.auth.CredentialCallback
import callables.FutureSupplier
import camera.CameraRequestHolder
import camera.CaptureListener
import camera.CaptureRequestRegistry
import camera.LoadDevicesTask
import com.google.android.gms.internal.measurement.y1_2
import com.google.firebase.abt.AbtException
import core.DeviceFragment
import core.PendingCapture
import core.Releasable
import core.ResultListener
import core.UpdateEvent
import core.UseCaseAttachInfo
import events.Event
import events.Handler2
import events.Ticket
import experiments.ExperimentInfo
import future.ResultTask
import app.tasks.FutureUtils
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.C_2
import app.lifecycle.LifecycleEventAdapter
import model.ExperimentPayload
import auth.credential.CredentialProvider
import request.CredentialRequestHolder
import app.ui3.ExecutorProvider
import app.ui3.Logger2
import app.ui3.TaskWrapper

/** Runs one of several small callbacks, selected by [kind], on a receiver with one argument. */
class DispatchTask(val kind: Int, val receiver: Any?, val argument: Any?) : Runnable {

    /**
     * Exactly one branch runs, chosen by kind, and each branch casts receiver and argument to the
     * types it expects, so a kind paired with the wrong objects fails with a ClassCastException
     * when run is called rather than being skipped.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The target and host are wrapped in a LifecycleEventAdapter built with 1 as its
                // first argument and posted to the host's dispatcher, so that work happens later
                // on the dispatcher and not inside this call.
                val activity3 = receiver as ComponentHost
                val task2 = argument as TaskTarget
                val observer8 = LifecycleEventAdapter(1, task2, activity3)
                activity3.dispatcher.post(observer8)
            }
            1 -> {
                // The callback receives the s field read from argument, not the argument object
                // itself; kind 5 unwraps the same field.
                val error = (argument as C_2).s
                val callback12 = receiver as CredentialCallback<Any?, Any?>
                callback12.onError(error)
            }
            2 -> {
                val exception4 = argument as Exception
                // Only the message of the incoming exception is carried into the new
                // ClearCredentialUnknownException, so its cause and stack trace are not passed on.
                val createCredentialException7 = ClearCredentialUnknownException(exception4.message)
                val callback11 = receiver as CredentialCallback<Any?, Any?>
                callback11.onError(createCredentialException7)
            }
            3 -> {
                val callback4 = receiver as CredentialCallback<Any?, Any?>
                // argument is forwarded without any cast, so whatever value was queued reaches
                // onError unchanged, including null.
                callback4.onError(argument)
            }
            4 -> {
                val credentialProvider5 = receiver as CredentialProvider
                val clientHolder7 = argument as ClientHolder
                // Kinds 4 to 6 fetch the callback through callback() at run time; kind 4 reports a
                // result, while kinds 5 and 6 report errors.
                credentialProvider5.callback().onResult(clientHolder7)
            }
            5 -> {
                val credentialProvider3 = receiver as CredentialProvider
                val error3 = argument as C_2
                credentialProvider3.callback().onError(error3.s)
            }
            6 -> {
                val credentialProvider = receiver as CredentialProvider
                val error2 = argument as GetCredentialUnknownException
                credentialProvider.callback().onError(error2)
            }
            7 -> {
                val credentialRequestHolder2 = receiver as CredentialRequestHolder
                val exception3 = argument as CreateCredentialException
                // Kinds 7 and 8 use the holder's callback field: kind 7 reports a
                // CreateCredentialException, and kind 8 reports a successful response.
                credentialRequestHolder2.callback.onError(exception3)
            }
            8 -> {
                val credentialRequestHolder = receiver as CredentialRequestHolder
                val credentialResponse6 = argument as CreateCredentialResponse
                credentialRequestHolder.callback.onResult(credentialResponse6)
            }
            9 -> {
                val cameraRequestHolder = receiver as CameraRequestHolder
                // The timestamp is read when this task runs and is captured in the FutureSupplier,
                // whose wrapped future is linked to task through FutureUtils on the executor from
                // ExecutorProvider, passing true as the first flag.
                val timestamp = cameraRequestHolder.getTimestamp()
                val task = argument as ResultTask<Any?>
                FutureUtils.addListenerWithCancel(
                    true,
                    TaskWrapper.wrap(FutureSupplier(cameraRequestHolder, timestamp)),
                    task,
                    ExecutorProvider.executor()
                )
            }
            10 -> {
                val captureCallbacks = (receiver as CameraRequestHolder).captureCallbacks
                val pending = captureCallbacks.pending as HashSet<PendingCapture>
                val pendingCapture = argument as PendingCapture
                // The capture is removed from both the pending set and pendingMap so that the two
                // stay in step; removing an entry that is absent leaves either collection
                // unchanged.
                pending.remove(pendingCapture)
                (captureCallbacks.pendingMap as ArrayMap<PendingCapture, Any?>).remove(pendingCapture)
            }
            11 -> {
                val registry = receiver as CaptureRequestRegistry
                // Matching listeners are gathered first and removed after the loop, because
                // removing from a HashSet while iterating over it throws
                // ConcurrentModificationException; with listeners {A, B, C} where A and C accept,
                // set2 is {A, C} and only B remains.
                val set2 = HashSet<CaptureListener>()
                val listeners = registry.listeners as HashSet<CaptureListener>
                for (listener2 in listeners) {
                    if (listener2.accepts(argument as TotalCaptureResult)) {
                        set2.add(listener2)
                    }
                }
                if (!set2.isEmpty()) {
                    listeners.removeAll(set2)
                }
            }
            12 -> {
                val surface = receiver as Surface
                // The Surface is released before the SurfaceTexture that follows it.
                surface.release()
                val surfaceTexture = argument as SurfaceTexture
                surfaceTexture.release()
            }
            13 -> {
                val loadDevicesTask3 = receiver as LoadDevicesTask
                val holder27 = loadDevicesTask3.holder
                val task5 = argument as ResultTask<Any?>
                // A missing holder completes the task with false instead of throwing; otherwise
                // the result is whether the session has the key derived from the holder
                // registered.
                if (holder27 == null) {
                    task5.setResult(false)
                } else {
                    val holderKey = LoadDevicesTask.holderKey(holder27)
                    task5.setResult(loadDevicesTask3.session.isRegistered(holderKey))
                }
            }
            14 -> {
                val loadDevicesTask2 = receiver as LoadDevicesTask
                val useCaseId3 = argument as String
                // If the id is known, it is marked inactive and dropped only when it is also
                // detached; for example, an entry with attached = true stays in the map with
                // active = false. An unknown id is only logged, and refresh runs in every case.
                loadDevicesTask2.log("Use case $useCaseId3 INACTIVE", null)
                val useCases2 = loadDevicesTask2.session.useCases as LinkedHashMap<String, Any?>
                if (useCases2.containsKey(useCaseId3)) {
                    val useCaseAttachInfo3 = useCases2[useCaseId3] as UseCaseAttachInfo
                    useCaseAttachInfo3.active = false
                    if (!useCaseAttachInfo3.attached) {
                        useCases2.remove(useCaseId3)
                    }
                }
                loadDevicesTask2.refresh()
            }
            15 -> {
                val updateEvent = argument as UpdateEvent
                val resultListener3 = receiver as ResultListener
                // The update event is handed to the listener unchanged.
                resultListener3.onEvent(updateEvent)
            }
            16 -> {
                val experimentPayload = argument as ExperimentPayload
                val analyticsHandler = receiver as AnalyticsHandler
                try {
                    Logger2.info("Updating active experiment: " + experimentPayload.toString())
                    val analyticsConnector4 = analyticsHandler.connector
                    // Only the start time is converted, into a Date; the other payload fields are
                    // copied as they are.
                    val experimentInfo2 = ExperimentInfo(
                        experimentPayload.getExperimentId(),
                        experimentPayload.getVariantId(),
                        experimentPayload.getTriggerEvent(),
                        Date(experimentPayload.getStartTimeMillis()),
                        experimentPayload.getTriggerTimeoutMillis(),
                        experimentPayload.getTimeToLiveMillis()
                    )
                    // The availability check and validation both run before anything is added, so
                    // an AbtException from either one skips addExperiments, and the failure is
                    // only logged. Other exception types are not caught here.
                    analyticsConnector4.checkAvailable()
                    ExperimentInfo.validate(experimentInfo2.toStringMap())
                    val arrayList2 = ArrayList<ExperimentInfo>()
                    // Validation ran on a map that still held triggerEvent; only this second map
                    // is trimmed before fromMap rebuilds the info that gets reported.
                    val map = experimentInfo2.toStringMap()
                    // The experiment is already triggered, so it is reported without its trigger event.
                    map.remove("triggerEvent")
                    arrayList2.add(ExperimentInfo.fromMap(map))
                    analyticsConnector4.addExperiments(arrayList2)
                } catch (e4: AbtException) {
                    val exception2 = e4.message
                    // A null exception message is formatted as the text "null".
                    val formatted = String.format("Unable to set experiment as active with ABT, missing analytics?\n%s", exception2)
                    Log.e("FIAM.Headless", formatted)
                }
            }
            17 -> {
                val y1Value = receiver as y1_2
                val deviceFragment2 = argument as DeviceFragment
                // Kinds 17 and 19 both call handle on a DeviceFragment; they differ only in the
                // receiver that is handed to it.
                deviceFragment2.handle(y1Value)
            }
            18 -> {
                (receiver as Releasable).release()
                val obj2 = argument as Releasable?
                if (obj2 != null) {
                    obj2.release()
                }
            }
            19 -> {
                val ticket = receiver as Ticket
                val deviceFragment = argument as DeviceFragment
                deviceFragment.handle(ticket)
            }
            else -> {
                (receiver as Handler2).handle(argument as Event)
            }
        }
    }
}
