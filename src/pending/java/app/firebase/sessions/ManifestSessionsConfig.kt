// Library copy (stays out of the build): firebase-sessions com.google.firebase.sessions.settings.LocalOverrideSettings (the manifest meta-data overrides firebase_sessions_enabled / _sampling_rate / _sessions_restart_timeout of its SettingsProvider).
package app.firebase.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each getter returns null when its key is missing from the manifest meta-data, so null means "no
 * override" rather than false or zero.
 */
class ManifestSessionsConfig(appContext: Context) : SessionConfigSource {

    /**
     * Read once at construction; when the application has no meta-data bundle, the empty bundle
     * makes every getter return null.
     */
    private val metaData: Bundle = appContext.packageManager
            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA).metaData
            ?: Bundle.EMPTY

    override fun isSessionsEnabled(): Boolean? =
        if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override fun getSamplingRate(): Double? =
        if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    override fun getRestartTimeout(): Duration? =
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as a whole number of seconds, so 1800 becomes a Duration of 30
            // minutes.
            metaData.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else {
            null
        }

    /**
     * Has nothing to reload, because the values come only from the bundle captured at
     * construction.
     */
    override suspend fun refreshSettings() {
    }
}
