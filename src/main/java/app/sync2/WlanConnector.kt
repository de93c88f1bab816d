package app.sync2

import com.bravenex.ralsarix.screen.bridge.wizard.WlanException
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.json.WlanConfig
import kotlinx.coroutines.delay
import timber.log.Timber
import java.util.Locale

class WlanConnector {
    /**
     * Polls the bridge's WLAN status until it reports a connection, retrying while it is pending.
     * Throws a [WlanException] for any failure status and a [RuntimeException] when the retries run out.
     */
    suspend fun waitForWlanConnection(xLockSession: XLockSession) {
        // At most five status reads: the first plus four more, each 5 s apart, so a bridge still
        // pending after about 20 s times out.
        val maxRetries = 5
        var repeatCount = 0
        var wlanConfig: WlanConfig = xLockSession.awaitRssi()

        while (true) {
            Timber.i("repeatedTimed: $repeatCount, wlanConfig: $wlanConfig")
            val status = wlanConfig.status
            val reason = wlanConfig.reason
            // A connected status counts only with reason "full" or "limited". Any other reason,
            // and every status except pending, throws a WlanException carrying both values.
            when (status) {
                "ok" -> {
                    // We are connected to the wifi network
                    when (reason) {
                        "full" -> break
                        "limited" -> break
                        else -> throw WlanException(status, reason)
                    }
                }
                "pending" -> {
                    // We are not connected yet, continue to wait
                    // Check if we can keep waiting
                    if (repeatCount == maxRetries -1) {
                        throw RuntimeException("Timed out waiting for bridge to connect to wifi network")
                    }
                    delay(5000)
                    repeatCount++
                    if (repeatCount >= maxRetries) {
                        break
                    }
                    wlanConfig = xLockSession.awaitRssi()
                }
                "ssid_not_found", "wrong_psk" -> throw WlanException(status, reason)
                else -> throw WlanException(status, reason)
            }
        }
    }

    companion object {
        @JvmStatic
        fun isFrenchLocale(): Boolean {
            val locale = Locale.getDefault()
            // Either a French country or French language is enough, so locales like fr_CA and any
            // locale with country FR both count.
            return locale.country == Locale.FRANCE.country ||
                    locale.language == Locale.FRANCE.language
        }
    }
}
