/*
 * Packs many small callbacks into one Runnable: kind picks a branch of run, and target and payload
 * are the two objects that branch casts and acts on. Branches cover finishing future listeners,
 * draining a LimitedQueue, a client operation loop, barcode-detection statistics,
 * measurement-service calls, task continuations and listeners, IPC request timeouts, trigger
 * registration and resolving a failed service connection. Each constructor fixes kind and the
 * roles of the two objects, so a caller must pair a kind with the object types its case casts to,
 * or run throws ClassCastException. Only branch 2 rewrites payload after construction.
 */
package app.tasks;

import coroutines.ConfirmDeleteTask;
import coroutines.CoroutineLauncher;
import coroutines.JobHandle;

import dispatch.Emitter;
import dispatch.EventDispatcher;
import dispatch.ResponseSink;

import app.messaging.EventReceiver;
import support.StateChain;

import work.ChildDevice;

import tracking.ComposableHelpers;
import tracking.LockSyncState;

import bridge.BridgeUseCase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ProgressBar;

import vision.AccessoryUiState;
import app.ui3.CaptureRequest2;
import app.ui3.CaptureSettings;
import vision.CollectionConstants;
import vision.DetectionStatsBuilder;
import vision.EventRecorder;
import vision.EventType;
import vision.HtpDevice;
import vision.KeySet;
import app.ui3.LockType;
import vision.RandomAccessValues;
import app.ui3.TimedRange;

import futures.FutureChecks;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AccessoryConnector;
import analytics.BridgeWizardReplaceResult;
import analytics.CollectionUseCase;
import analytics.DeviceControllerCache;
import analytics.DeviceFragmentHolder;
import analytics.DeviceRepository;
import analytics.EventLog;
import analytics.JobServiceHelper;
import analytics.MeasurementManager;
import analytics.RequestQueue;
import analytics.ServiceHolder;
import analytics.SpliceLockCreator;

import data.Holder;

import loading.ClientRegistry;
import loading.ConnectionFailure;
import loading.ConnectionManager;
import loading.PendingKey;

import api.AccessoryDialogCallback;
import api.ActivityHost;
import api.Notifier;
import api.ResolutionState;

import common.Checks;
import common.ScreenComposables;

import concurrent.OnboardingViewModel;

import app.util2.TypedHolder;

import requests.PendingConnection;

import keys.ConnectionKey;

import availability.GoogleApiHelper;
import availability.UpdateChecks;

import callbacks.PackageWatcher;

import scopes.EmptyContext;

import scheduling.DispatchSupport;
import scheduling.LimitedQueue;

import events.EmitterHolder;
import events.StreamEvent;

import operations.OperationQueue;
import operations.QueuedOperation;

import logging.ClientOperation;
import logging.OperationLog;

import timing.OperationTiming;

import app.core2.SessionHolder;

import app.util.callback.CallbackRelay;

import options.ScanOptions;

import builders.RecordBuilder;

import wrappers.TaggedHolder;

import executors.BackgroundExecutor;

import binder.BinderProxy;

import runnables.CancelAction;

import tasks.CompleteListener;
import tasks.ContinuationStep;
import tasks.ListenerStep;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskImpl;
import tasks.TaskSource;

import messaging.IpcConnection;
import messaging.IpcRequest;

import results.ValueBox;

import failures.DirectFuture;

import actions.Subscriber;

public final class TypedTask implements Runnable {
    /**
     * Selects the branch in run and in toString; values 0 to 26 have their own case in run, and
     * any other value runs the default branch.
     */
    public final int kind;
    /**
     * Not final because branch 2 replaces it with each next task it takes from the queue.
     */
    public Object payload;
    /**
     * Fixed at construction; several branches synchronize on it or on a lock it owns.
     */
    public final Object target;

    /**
     * Stores obj as payload and obj2 as target; FutureUtils.addListenerWithCancel uses it with
     * kind 0, the source future as payload and its listener as target.
     */
    public TypedTask(int i8, Object obj, Object obj2) {
        this.kind = i8;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Kind 8: payload is the recorder whose aggregated barcode-detection samples run reports, and
     * target is the holder whose value run reads as ScanOptions.
     */
    public TypedTask(EventRecorder eventRecorder, TypedHolder client) {
        this.kind = 8;
        this.target = client;
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.payload = eventRecorder;
    }

    /**
     * Note the order: obj becomes target and obj2 payload, the reverse of the three-argument
     * constructor, and the kind comes last.
     */
    public TypedTask(Object obj, Object obj2, boolean z7, int i8) {
        this.kind = i8;
        this.payload = obj2;
        this.target = obj;
    }

    /**
     * Kind 9: target supplies the repository owner and package name for the install-referrer
     * request, and payload is the service that run casts to a BinderProxy to send it.
     */
    public TypedTask(BridgeWizardReplaceResult bridgeWizardReplaceResult, B_2 referrerService, BridgeWizardReplaceResult bridgeWizardReplaceResult2) {
        this.kind = 9;
        this.target = bridgeWizardReplaceResult;
        this.payload = referrerService;
    }

    /**
     * Branch 24: hands a pending connection to the manager in target. The connection's lock is
     * taken before the manager's monitor, so code nesting both should keep that order; release on
     * the manager is reached whether or not the connection was still pending.
     */
    private void deliverCallback() {
        PendingConnection pendingConnection = (PendingConnection) this.payload;
        pendingConnection.helper.check();
        synchronized (pendingConnection.lock) {
            synchronized (this.target) {
                ClientRegistry clientRegistry = ((ConnectionManager) this.target).pending;
                PendingConnection pendingConnection2 = (PendingConnection) this.payload;
                clientRegistry.getClass();
                // Membership is tested with a key pairing the connection with
                // ConnectionKey.DEFAULT, so a connection no longer in the registry is neither
                // delivered nor reported ready.
                PendingKey pendingKey = new PendingKey(pendingConnection2, ConnectionKey.DEFAULT);
                if (clientRegistry.pending.contains(pendingKey)) {
                    ((ConnectionManager) this.target).lockHelper.acquire();
                    ConnectionManager connectionManager = (ConnectionManager) this.target;
                    PendingConnection pendingConnection3 = (PendingConnection) this.payload;
                    connectionManager.getClass();
                    // The lockHelper acquired just before is passed to deliver together with the
                    // manager's handler; any Throwable from delivery is rethrown as
                    // ConnectionFailure.
                    try {
                        pendingConnection3.deliver(connectionManager.lockHelper, connectionManager.handler);
                    } catch (Throwable th) {
                        throw new ConnectionFailure(th);
                    }
                    ((ConnectionManager) this.target).onReady((PendingConnection) this.payload);
                }
                ((ConnectionManager) this.target).release();
            }
        }
    }

    /**
     * Branch 26: runs only while the callback in target is active, and tries in turn to start the
     * failure's own resolution, show an error dialog, report the failure, or wait out a Play
     * services update.
     */
    private void resolveConnectionFailure() {
        if (((AccessoryDialogCallback) this.target).active) {
            ConnectionResult connectionResult = ((ResolutionState) this.payload).result;
            // A resolution exists only when U is non-zero and V, the PendingIntent sent below, is
            // non-null.
            boolean hasResolution = (connectionResult.U == 0 || connectionResult.V == null) ? false : true;
            if (hasResolution) {
                AccessoryDialogCallback accessoryDialogCallback = (AccessoryDialogCallback) this.target;
                Object activityHost = accessoryDialogCallback.host;
                Activity activity = accessoryDialogCallback.getActivity();
                PendingIntent pendingIntent = connectionResult.V;
                Checks.checkNotNull(pendingIntent);
                int clientId = ((ResolutionState) this.payload).clientId;
                int activityConstant = GoogleApiActivity.U;
                // GoogleApiActivity receives the PendingIntent, the failing client id and
                // notify_manager set to false, and is started for a result with request code 1
                // from the host.
                Intent intent = new Intent(activity, (Class<?>) GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingIntent);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                ((ActivityHost) activityHost).startActivityForResult(intent, 1);
                return;
            }
            AccessoryDialogCallback accessoryDialogCallback2 = (AccessoryDialogCallback) this.target;
            GoogleApiHelper googleApiHelper = accessoryDialogCallback2.availability;
            Activity activity2 = accessoryDialogCallback2.getActivity();
            int errorCode = connectionResult.U;
            // Without a direct resolution, the availability helper is asked for an intent for the
            // error code; a non-null intent means its error dialog is shown instead, with target
            // passed as the last argument.
            Intent resolution = googleApiHelper.getErrorResolutionIntent(errorCode, activity2, null);
            if (resolution != null) {
                AccessoryDialogCallback accessoryDialogCallback3 = (AccessoryDialogCallback) this.target;
                accessoryDialogCallback3.availability.showErrorDialog(accessoryDialogCallback3.getActivity(), (ActivityHost) accessoryDialogCallback3.host, connectionResult.U, (AccessoryDialogCallback) this.target);
                return;
            }
            // Any other error with no resolution clears pendingResult and goes to the failure
            // handler along with the client id.
            if (connectionResult.U != 18) {
                int clientId2 = ((ResolutionState) this.payload).clientId;
                ((AccessoryDialogCallback) this.target).pendingResult.set(null);
                ((AccessoryDialogCallback) this.target).failureHandler.handleFailure(connectionResult, clientId2);
                return;
            }
            // Error 18: Play services is being updated, so wait for the package to be installed
            AccessoryDialogCallback accessoryDialogCallback4 = (AccessoryDialogCallback) this.target;
            GoogleApiHelper googleApiHelper2 = accessoryDialogCallback4.availability;
            Activity activity3 = accessoryDialogCallback4.getActivity();
            googleApiHelper2.getClass();
            // The dialog is an indeterminate large spinner with the message for error 18, shown
            // under the tag GooglePlayServicesUpdatingDialog.
            ProgressBar progressBar = new ProgressBar(activity3, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(0);
            AlertDialog create = new AlertDialog.Builder(activity3).setView(progressBar).setMessage(ScreenComposables.getMessage(activity3, 18)).setPositiveButton("", (DialogInterface.OnClickListener) null).create();
            GoogleApiHelper.showDialog(activity3, create, "GooglePlayServicesUpdatingDialog", accessoryDialogCallback4);
            AccessoryDialogCallback accessoryDialogCallback5 = (AccessoryDialogCallback) this.target;
            Context applicationContext = accessoryDialogCallback5.getActivity().getApplicationContext();
            // The receiver wraps a PackageWatcher built on this task and the dialog, and listens
            // for PACKAGE_ADDED broadcasts with a package data scheme.
            PackageWatcher packageWatcher = new PackageWatcher(this, create, false, 29);
            accessoryDialogCallback5.availability.getClass();
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            EventReceiver listenerRegistrationCallback = new EventReceiver(packageWatcher);
            int sdkInt = Build.VERSION.SDK_INT;
            // API 33 and later use the registerReceiver overload that takes flags; earlier levels
            // use the two-argument form.
            if (sdkInt >= 33) {
                applicationContext.registerReceiver(listenerRegistrationCallback, intentFilter, sdkInt >= 33 ? 2 : 0);
            } else {
                applicationContext.registerReceiver(listenerRegistrationCallback, intentFilter);
            }
            // The application context is kept on the receiver so it can later be unregistered from
            // the same context it was registered with.
            listenerRegistrationCallback.context = applicationContext;
            // If an update is still running, the dialog and receiver stay up; otherwise the update
            // has already ended, so pendingResult is cleared, message 3 goes to the failure
            // handler, and the dialog and receiver are torn down at once.
            if (UpdateChecks.isUpdating(applicationContext)) {
                return;
            }
            ((AccessoryDialogCallback) this.target).pendingResult.set(null);
            Handler handler = ((AccessoryDialogCallback) this.target).failureHandler.handler;
            handler.sendMessage(handler.obtainMessage(3));
            if (create.isShowing()) {
                create.dismiss();
            }
            // Unregistering happens under the receiver's monitor and only while its context is
            // still set, after which the context is nulled, so a second teardown does nothing.
            synchronized (listenerRegistrationCallback) {
                Context context = (Context) listenerRegistrationCallback.context;
                if (context != null) {
                    context.unregisterReceiver(listenerRegistrationCallback);
                }
                listenerRegistrationCallback.context = null;
            }
        }
    }

    @Override
    public final void run() {
        // Each case returns or throws rather than falling into the next; branch 5 keeps looping
        // until something other than an interrupt is thrown.
        switch (this.kind) {
            case 0:
                // Branch 0: completes the listener in target from the finished future in payload.
                // An ExecutionException is unwrapped to its cause, or passed whole when the cause
                // is null; RuntimeException and Error go to setFailure unchanged.
                ResultTaskHolder resultTaskHolder = (ResultTaskHolder) this.target;
                Object doneValue;
                try {
                    doneValue = FutureUtils.getDone((OnboardingViewModel) this.payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        resultTaskHolder.setFailure(e);
                        return;
                    } else {
                        resultTaskHolder.setFailure(cause);
                        return;
                    }
                } catch (RuntimeException e) {
                    resultTaskHolder.setFailure(e);
                    return;
                } catch (Error e) {
                    resultTaskHolder.setFailure(e);
                    return;
                }
                resultTaskHolder.set(doneValue);
                return;
            case 1:
                ((JobHandle) this.target).complete((ConfirmDeleteTask) this.payload);
                return;
            case 2:
                // Branch 2: a worker that runs payload, then keeps taking tasks from the
                // LimitedQueue in target until obtainTask returns null. A task's own exception
                // goes to CoroutineLauncher.handleException and does not stop the loop.
                LimitedQueue queue = (LimitedQueue) this.target;
                int count = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable th) {
                            CoroutineLauncher.handleException(EmptyContext.INSTANCE, th);
                        }
                        Runnable next = queue.obtainTask();
                        if (next == null) {
                            return;
                        }
                        // The next task becomes payload so that, if this worker is dispatched
                        // again below, it resumes with that task rather than dropping it.
                        this.payload = next;
                        count++;
                        // after 16 tasks, hand this worker back to the dispatcher if it asks for it
                        if (count >= 16) {
                            // count is never reset, so this check first runs after 16 tasks have
                            // run with a 17th in hand, and from then on every further task asks
                            // whether the dispatcher wants the worker back.
                            LimitedQueue queue2 = (LimitedQueue) this.target;
                            if (DispatchSupport.isDispatchNeeded(queue2.dispatcher, queue2)) {
                                LimitedQueue queue3 = (LimitedQueue) this.target;
                                // Redispatching hands this same runnable to the dispatcher, and
                                // the return ends this run without touching the running-worker
                                // count.
                                DispatchSupport.dispatch(queue3.dispatcher, queue3, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th2) {
                    // A Throwable escaping the loop, from obtainTask or dispatch, lowers
                    // runningWorkers under the queue's lock before being rethrown, so the count no
                    // longer includes this worker.
                    LimitedQueue failedQueue = (LimitedQueue) this.target;
                    synchronized (failedQueue.lock) {
                        LimitedQueue.runningWorkers.decrementAndGet(failedQueue);
                    }
                    throw th2;
                }
            case 3:
                ((EventDispatcher) this.target).dispatch((StreamEvent) this.payload);
                return;
            case 4:
                ((Emitter) ((EmitterHolder) this.target).emitter).emit(this.payload);
                return;
            case 5:
                // Branch 5: an endless consumer of the OperationQueue in target, sending each
                // operation's responses to the sink in payload. take blocks until an operation is
                // queued; an interrupt is only logged, and the loop takes again.
                ResponseSink responseSink = (ResponseSink) this.payload;
                while (true) {
                    try {
                        QueuedOperation queuedOperation = (QueuedOperation) ((PriorityBlockingQueue) ((OperationQueue) this.target).state.queue).take();
                        ClientOperation operation = queuedOperation.operation;
                        long currentTimeMillis = System.currentTimeMillis();
                        int timingMode = OperationTiming.mode;
                        // The STARTED line is built only when level-3 logging is on, and names the
                        // operation's class and identity hash.
                        if (OperationLog.isLoggable(3)) {
                            OperationLog.log(3, null, "STARTED  %s(%d)", new Object[]{operation.getClass().getSimpleName(), Integer.valueOf(System.identityHashCode(operation))});
                        }
                        OperationLog.verbose("RUNNING  %s", operation);
                        SessionHolder sessionHolder = new SessionHolder(19, (byte) 0);
                        // Each operation gets its own SessionHolder, flushed after execute
                        // returns; timing is recorded from the start timestamp taken above to the
                        // time after the flush.
                        queuedOperation.execute(sessionHolder, responseSink);
                        sessionHolder.flush();
                        OperationTiming.record(operation, currentTimeMillis, System.currentTimeMillis());
                    } catch (InterruptedException e) {
                        OperationLog.error(e, "Error while processing client operation queue");
                    }
                }
            case 6:
                // Branch 6: marks the sync state cancelled before removing it from the active set
                // in target.
                LockSyncState lockSyncState = (LockSyncState) this.payload;
                lockSyncState.cancelled = true;
                ((ComposableHelpers) this.target).active.remove(lockSyncState);
                return;
            case 7:
                ((CallbackRelay) this.payload).accept(this.target);
                return;
            case 8:
                // Branch 8: reports sample statistics for each capture setting collected under
                // AGGREGATED_ON_DEVICE_BARCODE_DETECTION, then removes that entry from the
                // aggregates so the same samples are not sent again.
                EventRecorder eventRecorder2 = (EventRecorder) this.payload;
                HashMap hashMap = eventRecorder2.aggregates;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                CollectionConstants collectionConstants = (CollectionConstants) hashMap.get(eventType);
                if (collectionConstants != null) {
                    for (Object obj2 : (KeySet) collectionConstants.keys()) {
                        Collection values = (Collection) collectionConstants.values.get(obj2);
                        if (values == null) {
                            values = new ArrayList(3);
                        }
                        List list = (List) values;
                        // The samples are copied out of the view into a new list before sorting,
                        // so Collections.sort reorders the copy, not the stored values; the view
                        // type depends on whether the stored list is RandomAccess.
                        ArrayList arrayList = new ArrayList(list instanceof RandomAccess ? new RandomAccessValues(collectionConstants, obj2, list, null) : new AccessoryUiState(collectionConstants, obj2, list, null));
                        Collections.sort(arrayList);
                        Holder holder = new Holder();
                        Iterator it = arrayList.iterator();
                        long sum = 0;
                        while (it.hasNext()) {
                            sum += ((Long) it.next()).longValue();
                        }
                        // The mean uses integer division, so samples 1, 2 and 4 give a sum of 7
                        // and a mean of 2. Masking with Long.MAX_VALUE clears the sign bit of each
                        // statistic, leaving non-negative values unchanged.
                        holder.mean = (sum / arrayList.size()) & Long.MAX_VALUE;
                        // max and min are taken as the 100th and 0th percentiles of the sorted
                        // samples, alongside the 75th, 50th and 25th.
                        holder.max = EventRecorder.percentile(arrayList, 100.0d) & Long.MAX_VALUE;
                        holder.p75 = EventRecorder.percentile(arrayList, 75.0d) & Long.MAX_VALUE;
                        holder.median = EventRecorder.percentile(arrayList, 50.0d) & Long.MAX_VALUE;
                        holder.p25 = EventRecorder.percentile(arrayList, 25.0d) & Long.MAX_VALUE;
                        holder.min = Long.MAX_VALUE & EventRecorder.percentile(arrayList, 0.0d);
                        TimedRange timedRange = new TimedRange(holder);
                        int size = arrayList.size();
                        TypedHolder typedHolder = (TypedHolder) this.target;
                        CaptureSettings captureSettings = (CaptureSettings) obj2;
                        RecordBuilder recordBuilder = new RecordBuilder(0);
                        // Thick or thin lock type follows the thick flag of the ScanOptions held
                        // by target.
                        recordBuilder.type = ((ScanOptions) typedHolder.value).thick ? LockType.TYPE_THICK : LockType.TYPE_THIN;
                        DetectionStatsBuilder statsBuilder = new DetectionStatsBuilder();
                        // The sample count is masked to a non-negative int in the same way.
                        statsBuilder.count = size & Integer.MAX_VALUE;
                        statsBuilder.settings = captureSettings;
                        statsBuilder.range = timedRange;
                        recordBuilder.request = new CaptureRequest2(statsBuilder);
                        TaggedHolder taggedHolder = new TaggedHolder(recordBuilder, 0);
                        String tag = eventRecorder2.getTag();
                        // Each setting's record is sent from BackgroundExecutor in a ChildDevice
                        // task along with the recorder, the event type and the recorder's tag.
                        BackgroundExecutor.INSTANCE.execute(new ChildDevice(eventRecorder2, taggedHolder, eventType, tag, 1));
                    }
                    hashMap.remove(eventType);
                }
                return;
            case 9:
                // Branch 9: on the repository worker's thread, builds a bundle holding
                // package_name, sends it with a request parcel from the binder proxy in payload
                // through transact with code 1, and takes a Bundle from the reply; a null Bundle
                // or any Exception during the call is logged to the repository's error log.
                BridgeWizardReplaceResult bridgeWizardReplaceResult = (BridgeWizardReplaceResult) this.target;
                DeviceRepository deviceRepository = (DeviceRepository) bridgeWizardReplaceResult.owner.runtime;
                SpliceLockCreator ralsaRixCreator = deviceRepository.worker;
                DeviceRepository.ensureInitialized(ralsaRixCreator);
                ralsaRixCreator.checkOnThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", bridgeWizardReplaceResult.packageName);
                B_2 referrerService = (B_2) this.payload;
                try {
                    BinderProxy proxy = (z_2) referrerService;
                    Parcel request = proxy.obtainParcel();
                    y_2.c(request, bundle);
                    Parcel reply = proxy.transact(request, 1);
                    Bundle bundle2 = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (bundle2 == null) {
                        EventLog eventLog = deviceRepository.log;
                        DeviceRepository.ensureInitialized(eventLog);
                        eventLog.errors.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    EventLog eventLog2 = deviceRepository.log;
                    DeviceRepository.ensureInitialized(eventLog2);
                    String message = e.getMessage();
                    eventLog2.errors.logValue("Exception occurred while retrieving the Install Referrer", message);
                }
                SpliceLockCreator ralsaRixCreator2 = deviceRepository.worker;
                DeviceRepository.ensureInitialized(ralsaRixCreator2);
                ralsaRixCreator2.checkOnThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 10:
                // Branch 10: after checking the manager's thread and initialization, builds app
                // info and has the service connection run a kind-14 Subscriber holding it and the
                // payload.
                MeasurementManager manager = ((AppMeasurementDynamiteService) this.target).d.getMeasurementManager();
                manager.checkOnThread();
                manager.checkInitialized();
                zzr appInfo = manager.getAppInfo(false);
                manager.runOnConnection(new Subscriber(manager, appInfo, (L_2) this.payload, 14));
                return;
            case 11:
                ((CollectionUseCase) this.target).applyEnabled((Boolean) this.payload, true);
                return;
            case 12:
                // Branch 12: installs the interceptor in payload. Setting the same instance again
                // skips the check, while a different one, null included, passes only if no
                // interceptor is set yet.
                CollectionUseCase collectionUseCase = ((AppMeasurementDynamiteService) this.target).d.collection;
                DeviceRepository.ensureRegistered(collectionUseCase);
                BridgeUseCase bridgeUseCase = (BridgeUseCase) this.payload;
                collectionUseCase.checkOnThread();
                collectionUseCase.checkInitialized();
                BridgeUseCase bridgeUseCase2 = collectionUseCase.interceptor;
                if (bridgeUseCase != bridgeUseCase2) {
                    Checks.checkState("EventInterceptor already set.", bridgeUseCase2 == null);
                }
                collectionUseCase.interceptor = bridgeUseCase;
                return;
            case 13:
                // Branch 13: sends the current screen to the connected service; with no service
                // only an error is logged. A null connector sends screen id 0 with null name and
                // class, and every send carries this app's package name. A RemoteException is
                // logged and recordActivity is skipped.
                MeasurementManager measurementManager = (MeasurementManager) this.target;
                DeviceFragmentHolder deviceFragmentHolder = measurementManager.service;
                DeviceRepository deviceRepository2 = (DeviceRepository) measurementManager.runtime;
                if (deviceFragmentHolder == null) {
                    EventLog eventLog3 = deviceRepository2.log;
                    DeviceRepository.ensureInitialized(eventLog3);
                    eventLog3.errors.log("Failed to send current screen to service");
                    return;
                }
                try {
                    AccessoryConnector accessoryConnector = (AccessoryConnector) this.payload;
                    if (accessoryConnector == null) {
                        deviceFragmentHolder.setCurrentScreen(0L, null, null, deviceRepository2.context.getPackageName());
                    } else {
                        deviceFragmentHolder.setCurrentScreen(accessoryConnector.screenId, accessoryConnector.screenName, accessoryConnector.screenClass, deviceRepository2.context.getPackageName());
                    }
                    measurementManager.recordActivity();
                    return;
                } catch (RemoteException e) {
                    EventLog eventLog4 = ((DeviceRepository) measurementManager.runtime).log;
                    DeviceRepository.ensureInitialized(eventLog4);
                    eventLog4.errors.logValue("Failed to send current screen to the service", e);
                    return;
                }
            case 14:
                MeasurementManager.onServiceDisconnected(((ServiceHolder) this.target).manager, (ComponentName) this.payload);
                return;
            case 15:
                // Branch 15: the service link is dropped first. When the retry flag is enabled and
                // U equals 7777, a retry is scheduled after retryDelay milliseconds on a
                // one-thread scheduler made on first use, wrapping this task in a CancelAction;
                // otherwise reconnect runs at once.
                MeasurementManager measurementManager2 = ((ServiceHolder) this.target).manager;
                measurementManager2.service = null;
                if (((DeviceRepository) measurementManager2.runtime).config.isEnabled(null, DeviceControllerCache.retryFlag) && ((ConnectionResult) this.payload).U == 7777) {
                    if (measurementManager2.scheduler == null) {
                        measurementManager2.scheduler = Executors.newScheduledThreadPool(1);
                    }
                    measurementManager2.scheduler.schedule(new CancelAction(20, this), ((Long) DeviceControllerCache.retryDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                measurementManager2.reconnect();
                return;
            case 16:
                // Branch 16: logs, then finishes the job parameters in target through the service
                // held by the payload holder.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobServiceHelper) (Service) ((TypedHolder) this.payload).value).finishJob((JobParameters) this.target);
                return;
            case 17:
                // Branch 17: continues a task chain. A canceled source cancels the next task
                // without calling the continuation; otherwise the continuation's result or failure
                // completes next.
                PendingTask pendingTask = (PendingTask) this.payload;
                if (((TaskImpl) pendingTask).canceled) {
                    ((ContinuationStep) this.target).next.cancel();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationStep) this.target).continuation.then(pendingTask);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException whose cause is an Exception passes that cause
                    // on; with any other cause the wrapper itself is used. An Error thrown by then
                    // is not caught here.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationStep) this.target).next.fail((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationStep) this.target).next.fail(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationStep) this.target).next.fail(e);
                    return;
                }
                ((ContinuationStep) this.target).next.succeed(result);
                return;
            case 18:
                // Branches 18 and 19 call the listener under the step's lock; branch 19 skips a
                // listener that is null at that point.
                synchronized (((ListenerStep) this.target).lock) {
                    ((CompleteListener) ((ListenerStep) this.target).listener).onComplete((PendingTask) this.payload);
                }
                return;
            case 19:
                synchronized (((ListenerStep) this.target).lock) {
                    ListenerStep listenerStep = (ListenerStep) this.target;
                    SuccessListener successListener = (SuccessListener) listenerStep.listener;
                    if (successListener != null) {
                        successListener.onSuccess(((PendingTask) this.payload).result());
                    }
                }
                return;
            case 20:
                // Branch 20: runs the Callable in target and completes the task in payload; a
                // non-Exception Throwable is wrapped in RuntimeException so fail always receives
                // an Exception.
                TaskImpl taskImpl = (TaskImpl) this.payload;
                try {
                    taskImpl.succeed(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    taskImpl.fail(e);
                    return;
                } catch (Throwable th) {
                    taskImpl.fail(new RuntimeException(th));
                    return;
                }
            case 21:
                // Branch 21: an MlKitException from the Callable fails the source as it is, any
                // other Exception is wrapped in one with an internal-error message, and an Error
                // propagates.
                Callable callable = (Callable) this.payload;
                TaskSource taskSource = (TaskSource) this.target;
                Object call;
                try {
                    call = callable.call();
                } catch (MlKitException e) {
                    taskSource.fail(e);
                    return;
                } catch (Exception e) {
                    taskSource.fail(new MlKitException(e, "Internal error has occurred when executing ML Kit tasks"));
                    return;
                }
                taskSource.succeed(call);
                return;
            case 22:
                // Branch 22: claims the chain for the current thread, and Checks.check receives
                // whether the state reference was empty, that is, whether no other thread held it.
                // The reference is cleared and release is called after both normal and failed
                // runs, and a failure during that cleanup is added as suppressed to the task's
                // exception.
                StateChain stateChain = (StateChain) this.payload;
                Checks.check(((AtomicReference) stateChain.state).getAndSet(Thread.currentThread()) == null);
                Runnable runnable = (Runnable) this.target;
                try {
                    runnable.run();
                } catch (Throwable th) {
                    try {
                        ((AtomicReference) stateChain.state).set(null);
                        stateChain.release();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                ((AtomicReference) stateChain.state).set(null);
                stateChain.release();
                return;
            case 23:
                // Branch 23: times out one IPC request. Under the connection's lock the id is
                // looked up first, so a request already answered and removed is left alone;
                // otherwise it is removed, failed with a zzt, and the connection checked for
                // idleness.
                IpcConnection connection = (IpcConnection) this.payload;
                IpcRequest timedOut = (IpcRequest) this.target;
                int requestId = timedOut.id;
                synchronized (connection) {
                    IpcRequest ipcRequest = (IpcRequest) connection.pending.get(requestId);
                    if (ipcRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pending.remove(requestId);
                        ipcRequest.fail(new zzt("Timed out waiting for response", null));
                        connection.checkIdle();
                    }
                }
                return;
            case 24:
                deliverCallback();
                return;
            case 25:
                // Branch 25: a null boxed value clears the notifier; if delivery throws a
                // RuntimeException, the notifier is cleared before the exception is rethrown.
                ValueBox valueBox = (ValueBox) this.payload;
                Notifier notifier = (Notifier) this.target;
                Object boxedValue = valueBox.value;
                if (boxedValue == null) {
                    notifier.clear();
                    return;
                } else {
                    try {
                        notifier.deliver(boxedValue);
                        return;
                    } catch (RuntimeException e) {
                        notifier.clear();
                        throw e;
                    }
                }
            case 26:
                resolveConnectionFailure();
                return;
            default:
                // Default branch, taken by kind 27 and any other kind without a case: reports the
                // outcome of a trigger registration whose future is payload. Failures go to
                // onFailure, an ExecutionException by its cause; on success the pending entry is
                // cleared, registering is reset, backoff returns to 1, the trigger is logged and
                // the queue is processed again.
                BridgeUseCase bridgeUseCase3 = (BridgeUseCase) this.target;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.payload;
                if (onboardingViewModel instanceof DirectFuture) {
                    DirectFuture directFuture = (DirectFuture) onboardingViewModel;
                }
                try {
                    FutureChecks.getDone(onboardingViewModel);
                } catch (ExecutionException e) {
                    bridgeUseCase3.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    bridgeUseCase3.onFailure(e);
                    return;
                } catch (Error e) {
                    bridgeUseCase3.onFailure(e);
                    return;
                }
                CollectionUseCase collectionUseCase2 = (CollectionUseCase) bridgeUseCase3.collection;
                collectionUseCase2.checkOnThread();
                bridgeUseCase3.clearPending();
                collectionUseCase2.registering = false;
                collectionUseCase2.backoff = 1;
                EventLog eventLog5 = ((DeviceRepository) collectionUseCase2.runtime).log;
                DeviceRepository.ensureInitialized(eventLog5);
                zzov trigger = (zzov) bridgeUseCase3.trigger;
                eventLog5.verbose.logValue("Successfully registered trigger URI", trigger.s);
                collectionUseCase2.processQueue();
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 0 names the listener it completes; kind 27 appends a RequestQueue node holding
        // target to the description chain from HtpDevice.describe and moves the chain's tail to
        // it; other kinds use Object.toString.
        switch (this.kind) {
            case 0:
                return TypedTask.class.getSimpleName() + "," + ((ResultTaskHolder) this.target);
            case 27:
                StateChain description = HtpDevice.describe(this);
                RequestQueue requestQueue = new RequestQueue(19, false);
                ((RequestQueue) description.state).next = requestQueue;
                description.state = requestQueue;
                requestQueue.value = (BridgeUseCase) this.target;
                return description.toString();
            default:
                return super.toString();
        }
    }
}
