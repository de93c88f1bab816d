package app.messaging

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import apiclient.ConnectionHelper
import availability.DialogController
import callbacks.ScanResultListener
import com.bravenex.ralsarix.manager.AppWifiManager
import com.google.firebase.messaging.FirebaseMessaging
import dispatch.DispatchTask
import logging.AppLog
import observation.StatusWatcher
import operators.ValueEmitter
import status.StatusProvider

/** Receives broadcasts and handles them internally.  */
class EventReceiver : BroadcastReceiver {

    /**
     * `kind` selects the behaviour, and `target` and `extra` change meaning with it.
     */
    val kind: Int
    var target: Any? = null
    var extra: Any? = null

    constructor(listener: ScanResultListener, wifiManager: AppWifiManager) {
        this.kind = 2
        this.target = listener;
        this.extra = wifiManager;


    }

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

        val task = (target as SyncTask?);

        task?.let {
            val context = (it.messaging as FirebaseMessaging).b
            // The context is kept so the same receiver can unregister itself later.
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

            2 -> {
                val booleanExtra = intent.getBooleanExtra("resultsUpdated", false)

                AppLog.tree.let {
                    it.tag("AppWifiManager")
                    it.log("EXTRA_RESULTS_UPDATED:$booleanExtra")
                }

                // The receiver unregisters on the first broadcast, so scan results are collected
                // only once.
                context.unregisterReceiver(this);


                run {

                    val manager = extra as AppWifiManager;
                    (manager.wifiManager.scanResults).let {

                        AppWifiManager.collectResults(manager, it)
                    }
                }.let {
                    (target as ScanResultListener).onResults(it)
                }


            }

            3 -> {

                val intentData = intent.data;
                val schemeSpecificPart = intentData?.schemeSpecificPart;
                // Only a change to the Google Play services package is acted on.
                if ("com.google.android.gms" == schemeSpecificPart) {

                    (target as DialogController).let {


                        with(it.task as DispatchTask) {

                            with(target as ConnectionHelper) {

                                pendingResult.set(null)

                                with(manager.handler){
                                    sendMessage(obtainMessage(3))


                                }

                            }


                        }


                        (it.dialog).let {
                            it as AlertDialog
                            if (it.isShowing) {

                                it.dismiss()
                            }
                        }


                    }


                    // Unregistering twice throws IllegalArgumentException. Clearing `extra` under
                    // the lock makes sure that happens at most once.
                    synchronized(this) {
                        (extra as Context?)?.unregisterReceiver(this)

                        extra = null
                    }
                }

            }

            0 -> {


                (target as SyncTask?)?.let {
                    // While there is no connectivity, the receiver stays registered and waits for
                    // the next change.
                    if (!it.isConnected()) return
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(0L, (it))
                    (extra as Context?)?.unregisterReceiver(this)
                    // Clearing the target makes later broadcasts do nothing after the sync has
                    // started.
                    target = null
                }

            }


        }

    }


}
