/*
 * Prepares the shared command parser and sender singletons, initializes the PPCS and AES
 * libraries, logs the PPCS result, then keeps handing stored camera updates to the camera
 * connection manager.
 */
package app.di

import app.av.SendCmdThread
import app.compose.LambdaSwitchFunction
import app.connection.ScanResultHandler
import app.device.response.CommandResponseParser
import kotlinx.coroutines.flow.distinctUntilChangedBy
import timber.log.Timber

import com.bravenex.ralsarix.app.App
import com.syrevio.util.AESCodec
import com.p2p.pppp_api.PPCS_APIs

class SdkInitTask(private val app: App) {
    suspend operator fun invoke() {
        // Singletons are created only when null, so a repeated invoke reuses the existing
        // instances.
        if (CommandResponseParser.instance == null) {
            CommandResponseParser.instance = CommandResponseParser(2)
        }
        if (SendCmdThread.instance == null) {
            SendCmdThread.instance = SendCmdThread()
        }
        SendCmdThread.instance!!.start()

        val initResult =
            PPCS_APIs.PPCS_Initialize("ECGBFFBJKAIEGHJAEBHLFGEMHLNBHCNIGEFCBNCIBIJALMLFCFAPCHODHOLCJNKIBIMCLDCNOBMOAKDMJGNMIJBJML".toByteArray())
        AESCodec.AES_Init()

        // A Timber tag applies only to the next log call, so it must come directly before the
        // result log.
        Timber.tag("[Jsw]")
        Timber.d("Sdk init result $initResult")

        // Observe the stored cameras and hand every update to the camera connection manager
        val cameraConnectionManager = app.cameraConnectionManager
        // collect suspends invoke for as long as the camera flow keeps emitting.
        cameraConnectionManager.cameraDao.getAllFlow().distinctUntilChangedBy(LambdaSwitchFunction(29))
            .collect(ScanResultHandler(1, cameraConnectionManager))
    }
}
