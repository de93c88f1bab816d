package app.onboarding

import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.entity.CameraEntity

/**
 * CameraEntity's constructor in the form the camera query of DatabaseQueryDispatcher calls it: the id as
 * the column's String (CameraId is a value class) and the trailing constructor marker, which is always
 * null and carries no value.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CameraEntity(
    id: String,
    name: String,
    did: String,
    password: String,
    firmwareVersion: String?,
    model: String,
    wanIp: String?,
    lanIp: String?,
    features: List<String>,
    onboardingCompleted: Boolean,
    marker: Nothing?,
): CameraEntity = CameraEntity(CameraId(id), name, did, password, firmwareVersion, model, wanIp, lanIp, features, onboardingCompleted)
