/*
 * Supplies two device tutorial composables built on DeviceTutorialFrames. One wraps a device
 * counter in an elevated surface sized by the caller's modifier. The other places a clickable
 * tutorial list inside a titled scaffold and reports the clicked String to the caller.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.proto.descriptor.DeviceGroupInfo
import app.ui3.DeviceTutorialFrames
import com.bravenex.ralsarix.R

@Composable
fun counterBox(
    bridgePos: Int,
    deviceCount: Int,
    modifier: Modifier,
) {
    DeviceTutorialFrames.elevatedSurface(modifier) {
        CounterContent(bridgePos, deviceCount)
    }
}

@Composable
fun tutorialPrompt(
    deviceName: String,
    deviceGroupInfos: List<DeviceGroupInfo>,
    onTutorialClicked: (String) -> Unit,
) {
    // The title is resolved from resources at composition time, so it follows the current locale.
    DeviceTutorialFrames.screenScaffold(
        title = stringResource(R.string.register_choose_device),
        subtitle = deviceName,
        navigationIcon = DeviceTutorialSlots.navigationIcon,
    ) {
        TutorialList(deviceGroupInfos, onTutorialClicked)
    }
}
