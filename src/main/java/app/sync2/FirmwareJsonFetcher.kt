/*
 * Downloads a firmware list, picks the entry for one device code and returns the components of the
 * last firmware that app version 1.12.1 accepts. fetch blocks on an HTTP call through the worker's
 * secondary client, then decodes the body with its primary Json instance into
 * code-to-firmware-list pairs, filters by code and finally by version. It returns null when no
 * code matches or no firmware passes the version check.
 */
package app.sync2

import com.bravenex.ralsarix.core.dto.FirmwareV2Json
import com.bravenex.xlockprotocol.dto.XLSerial.Companion.familyCode
import com.bravenex.xlockprotocol.dto.XLSerial.Companion.modelCode
import com.bravenex.xlockprotocol.dto.XLSerial.Companion.variantCode
import app.camera.Version as VersionComparator
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import app.ralsarix.sync.SyncWorker
import okhttp3.Request

internal class FirmwareJsonFetcher(
    private val services: SyncWorker,
    private val deviceCode: String,
) {
    suspend fun fetch(): Any? {
        val request = Request.Builder()
            // -Dfirmware.url points the list at another server (such as stubs/backend's replacement on this machine).
            .url(System.getProperty("firmware.url") ?: "https://apps.lockvendor.example/one/production/firmware_v2.json")
            .build()
        // A status outside 200..299 or a missing body throws a plain Exception, and use closes the
        // response in every case.
        val firmwareJson =
            (services.secondary as okhttp3.OkHttpClient).newCall(request).execute().use { response ->
                if (response.code !in 200..299) { throw Exception("Firmware json request failed") }
                response.body?.string() ?: throw Exception("Firmware json request failed")
            }
        // Sorting by key length makes shorter codes win when several keys share the device's
        // family, model and variant codes; sortedBy is stable, so ties keep JSON order.
        val parsed =
            (services.primary as kotlinx.serialization.json.Json).decodeFromString(JsonObject.serializer(), firmwareJson)
                .map { entry ->
                    entry.key to
                        (services.primary as kotlinx.serialization.json.Json).decodeFromJsonElement(
                            ListSerializer(FirmwareV2Json.serializer()),
                            entry.value
                        )
                }
                .toMap()
                .toList()
                .sortedBy { (code) -> code.length }
        // Entry whose family, model and variant codes match the device
        val selected =
            parsed.firstOrNull { (code) ->
                familyCode(deviceCode) == familyCode(code) &&
                    modelCode(deviceCode) == modelCode(code) &&
                    variantCode(deviceCode) == variantCode(code)
            }
        return selected
            ?.second
            ?.let { firmwares ->
                val appVersion = VersionComparator("1.12.1")
                // This takes the last passing entry in list order, not the highest version: if A
                // and B both pass and B comes later, B is returned.
                firmwares.lastOrNull { firmware -> appVersion >= VersionComparator(firmware.version_android) }
            }
            ?.components
    }
}
