package app.lock.ui

import app.camera.session.CameraRotation
import app.camera.session.CameraSessionData
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.AccessUserId
import app.registration.RegistrationState
import com.bravenex.ralsarix.core.dto.Country
import ipcam.device.LightingConfig
import ipcam.device.VideoParameterResponse

/**
 * One of the app's merged small functions: [kind] picks what [value] is applied as. Callers hand
 * it where a one-argument function is taken (a state updater, a query).
 *
 * Kind 3: sets a camera session's video quality from [value], a [VideoParameterResponse] read from the camera.
 * Kind 4: sets a camera session's light settings to [value], a [LightingConfig] read from the camera.
 * Kind 5: sets a camera session's stream state to [value], a [CameraRotation].
 * Kind 19: the database block of AccessUserDao.getAccessUser: reads the AccessUser row whose id is
 * [value], an [AccessUserId]; it gives whether the row exists (the DAO hands no value back).
 */
class DatabaseQueryHandler(val kind: Int, val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> (p1 as CameraSessionData).copy(videoQuality = (value as VideoParameterResponse).quality.toInt())
        4 -> (p1 as CameraSessionData).copy(light = value as LightingConfig)
        5 -> (p1 as CameraSessionData).copy(streamState = value as CameraRotation)
        // The registration form's country pick (SelectionHandler kind 0).
        24 -> (p1 as RegistrationState).copy(country = value as Country)
        19 -> (p1 as SQLiteConnection).prepare("SELECT * FROM AccessUser WHERE id = ?").use { statement ->
            statement.bindText(1, (value as AccessUserId).value)
            statement.step()
        }
        else -> throw IllegalArgumentException("DatabaseQueryHandler kind $kind has no behaviour yet")
    }
}
