/*
 * Holds a camera form's edited name and security code beside the stored camera, deriving whether
 * both are non-blank and whether either differs from it.
 */
package app.camera2

import com.bravenex.ralsarix.camera.CameraDto

data class CameraFormState(
    val cameraDto: CameraDto,
    val cameraName: String,
    val securityCode: String
) {
    val isValid: Boolean
        get() = cameraName.isNotBlank() && securityCode.isNotBlank()
    val isChanged: Boolean
        get() = cameraDto.name != cameraName || cameraDto.password != securityCode

    override fun toString(): String =
        "State(cameraDto=$cameraDto, cameraName=$cameraName, securityCode=$securityCode)"
}
