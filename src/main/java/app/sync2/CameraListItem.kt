package app.sync2

import com.bravenex.ralsarix.core.database.entity.CameraEntity

/**
 * The found result of looking a camera up by its DID (the camera wizard's manual entry,
 * CameraRegistrationCoroutine): the camera as it is stored. The other results are ActiveState,
 * IdleState and Failure2.
 */
class CameraListItem(val cameraEntity: CameraEntity) : CameraListEntry
