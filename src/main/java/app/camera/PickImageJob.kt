/*
 * Launches the image-only visual media picker and suspends until the next value arrives on drops,
 * then returns that value unchanged.
 */
package app.camera

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

suspend fun ComposeActivityHelper.pickImage(): Any? {
            val pickerLauncher = pickerLauncher
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            pickerLauncher.launch(request)

        return drops.receive()
}
