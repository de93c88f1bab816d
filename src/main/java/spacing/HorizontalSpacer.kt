package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [width] dp between the items of a row (the camera overlay's icon and label). */
@Composable
fun HorizontalSpacer(width: Int) = Spacer(Modifier.width(width.dp))
