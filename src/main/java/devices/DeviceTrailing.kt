package devices

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.dto.BasicDeviceDto

/**
 * Trailing slots of device rows, as composable lambdas of (Composer, Int). Kind 16 names the
 * device that the row's device (an entry of DeviceLinkState.others) is linked to now.
 */
class DeviceTrailing(private val kind: Int, private val entry: Map.Entry<*, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            16 -> {
                val owner = entry.value as BasicDeviceDto
                @Suppress("UNCHECKED_CAST")
                (@androidx.compose.runtime.Composable {
                    Text(owner.name, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalArgumentException("unknown DeviceTrailing kind $kind")
        }
    }
}
