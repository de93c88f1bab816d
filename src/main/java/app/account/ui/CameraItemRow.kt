package app.account.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import camera.CameraListItem
import components.RoundedCard

/**
 * One camera of the home screen's camera lists (CameraList, CameraRow): the camera's name in a
 * card, which hands the camera to [onClick] when tapped. These lists take no reconnect action.
 */
@Composable
fun CameraItemRow(dto: CameraListItem, onClick: (CameraListItem) -> Unit) {
    RoundedCard(
        modifier = Modifier.fillMaxWidth().clickable { onClick(dto) },
        shape = RoundedCornerShape(20),
    ) {
        Text(text = dto.camera.name, modifier = Modifier.padding(16.dp))
    }
}
