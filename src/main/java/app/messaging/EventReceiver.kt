/*
 * Handles a one-shot Wi-Fi scan-results broadcast. It logs whether results were updated,
 * unregisters itself, converts the held WifiScanner's scan results into access points and passes
 * them to the held ScanResultListener.
 */
package app.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.messaging.ScanResultListener
import com.bravenex.ralsarix.manager.WifiScanner
import timber.log.Timber

/** Receives broadcasts and handles them internally.  */
class EventReceiver : BroadcastReceiver {

    /**
     * Selects the branch in onReceive; the only constructor sets it to 2.
     */
    val kind: Int
    var target: Any? = null
    var extra: Any? = null

    constructor(listener: ScanResultListener, wifiManager: WifiScanner) {
        this.kind = 2
        this.target = listener;
        this.extra = wifiManager;


    }

    override fun onReceive(context: Context, intent: Intent) {

        when (kind) {

            2 -> {
                val booleanExtra = intent.getBooleanExtra("resultsUpdated", false)

                Timber.Forest.let {
                    it.tag("AppWifiManager")
                    it.d("EXTRA_RESULTS_UPDATED:$booleanExtra")
                }

                // Unregistering before reading the results means later scan broadcasts reach no
                // listener through this receiver.
                context.unregisterReceiver(this);


                run {

                    val manager = extra as WifiScanner;
                    (manager.wifiManager.scanResults).let {

                        WifiScanner.toAccessPoints(it)
                    }
                }.let {
                    (target as ScanResultListener).onResults(it)
                }


            }


        }

    }


}
