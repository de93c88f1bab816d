/*
 * One receiver class serves three roles, and the constructor used fixes which one: no arguments
 * gives kind 0, a watcher with an emitter gives kind 1, and a dialog controller gives kind 3.
 * onReceive switches on kind and silently ignores any other value. register() registers for
 * connectivity changes using the messaging instance's context and keeps that context in extra.
 * onReceive later unregisters from that same context.
 */
package app.messaging

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import apiclient.ConnectionHelper
import availability.DialogController
import com.google.firebase.messaging.FirebaseMessaging
import dispatch.DispatchTask
import observation.StatusWatcher
import operators.ValueEmitter
import status.StatusProvider

/**
 * LIBRARY COPY, not built (stays in src/pending/java; the README lists it). The minifier merged these
 * library broadcast receivers into app.messaging.EventReceiver, picked by kind; callers use the real ones:
 *  - kind 0 and register(): Firebase Messaging's connectivity receiver
 *    (com.google.firebase.messaging.SyncTask.ConnectivityChangeReceiver);
 *  - kind 1: RxAndroidBle's location-mode receiver
 *    (com.polidea.rxandroidble2.internal.util.LocationServicesOkObservableApi23Factory);
 *  - kind 3: Play services' package-updated receiver (com.google.android.gms.common.api.internal.zabx).
 * The app's own kind 2 (Wi-Fi scan results) stays in EventReceiver.
 */
class LibraryBroadcastReceivers : BroadcastReceiver {

    /**
     * kind never changes after construction, while target and extra are read as different types
     * depending on kind, so setting them to the wrong type fails at the cast in onReceive.
     */
    val kind: Int
    var target: Any? = null
    var extra: Any? = null


    constructor() {
        kind = 0
    }

    constructor(watcher: StatusWatcher, emitter: ValueEmitter) {
        kind = 1
        extra = watcher;
        target = emitter;
    }


    constructor(controller: DialogController) {
        kind = 3
        target = controller
    }

    fun register() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter =
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

        // The no-argument constructor leaves target null, so register does nothing until target
        // has been set to a SyncTask.
        val task = (target as SyncTask?);

        task?.let {
            val context = (it.messaging as FirebaseMessaging).b
            // The context is stored before registering, so onReceive unregisters from the same
            // context it was registered on.
            extra = context

            context.registerReceiver(this, intentFilter);


        }

    }

    override fun onReceive(context: Context, intent: Intent) {

        when (kind) {
            1 -> {

                (extra as StatusWatcher).source.let {
                    it as StatusProvider
                    it.reader.read()
                }.let {
                    (target as ValueEmitter).emit(it)
                }

            }


            3 -> {

                // For a package broadcast with data package:com.google.android.gms, the
                // scheme-specific part is com.google.android.gms and the branch runs; any other
                // package is ignored.
                val intentData = intent.data;
                val schemeSpecificPart = intentData?.schemeSpecificPart;
                if ("com.google.android.gms" == schemeSpecificPart) {

                    (target as DialogController).let {


                        with(it.task as DispatchTask) {

                            with(target as ConnectionHelper) {

                                // The pending result is cleared before the message obtained with 3
                                // is posted to the manager's handler.
                                pendingResult.set(null)

                                with(manager.handler){
                                    sendMessage(obtainMessage(3))


                                }

                            }


                        }


                        (it.dialog).let {
                            it as AlertDialog
                            // dismiss is called only while the dialog is showing.
                            if (it.isShowing) {

                                it.dismiss()
                            }
                        }


                    }


                    // Unregistering and clearing extra happen under the receiver's lock, so a
                    // later matching broadcast finds extra null and skips the unregister.
                    synchronized(this) {
                        (extra as Context?)?.unregisterReceiver(this)

                        extra = null
                    }
                }

            }

            0 -> {


                (target as SyncTask?)?.let {
                    // While not connected, the receiver returns and stays registered for a later
                    // change. Once connected, it starts the sync and unregisters, and clearing
                    // target makes any later broadcast do nothing.
                    if (!it.isConnected()) return
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(0L, (it))
                    (extra as Context?)?.unregisterReceiver(this)
                    target = null
                }

            }
        }
    }
}
