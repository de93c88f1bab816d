/*
 * Renders a Compose map marker info window as a rounded row holding a Bluetooth icon and the
 * marker's title, both tinted with the marker content color.
 */
package app.devicedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.ColorSchemeCalls as AppColors
import app.ralsarix.ui.markerBackground
import app.ui.common.SpaceVertical
import com.bravenex.ralsarix.R
import com.google.android.gms.maps.model.Marker

@Composable
fun MarkerInfoWindow(marker: Marker) {
    // RoundedCornerShape(38) rounds each corner by 38 percent of the row's smaller side.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.markerBackground, RoundedCornerShape(38))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(R.drawable.ic_bluetooth_24px), null, tint = AppColors.markerContent)
        SpaceVertical(16.dp)
        // A marker with no title shows an empty string.
        Text(text = marker.title ?: "", color = AppColors.markerContent, style = MaterialTheme.typography.bodySmall)
    }
}
