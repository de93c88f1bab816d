package linking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.productui.productIconRes
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.xlockprotocol.dto.XLProduct
import ui.theme.LocalInsets

// The device-linking screens of app.abuse.ui.ScreenLambda (kinds 12 and 13): their states, rows
// and click wrappers. Row pieces take the caller's composer and changed flags last.

private fun show(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun slot(content: Any?) {
    @Suppress("UNCHECKED_CAST")
    if (content is Function2<*, *, *>) (content as (Composer, Int) -> Unit)(currentComposer, 0)
}

/** How the device-linking screen was reached; it decides the buttons at the bottom. */
enum class LinkMode {
    /** Part of a setup wizard: continue, and skip while nothing is linked. */
    Wizard,

    /** Opened for a lock that was just added: no buttons. */
    LinkNewLock,
}

/** One selectable entry of the link list; [key] keeps a row's state with its entry. */
data class LinkItem(
    val key: Any,
    val name: String,
    val product: XLProduct?,
    val selected: Boolean,
)

/** The link list of [name]: which [items] are selected. */
data class LinkState(
    val name: String?,
    val items: List<LinkItem>,
) {
    val selectedCount: Int get() = items.count { it.selected }
    val allSelected: Boolean get() = items.isNotEmpty() && items.all { it.selected }
}

/**
 * The devices of the linking screen: [linked] to this lock, [available] to link, and [others]
 * that are linked to another device (the value), which a click moves over.
 */
data class DeviceLinkState(
    val linked: Map<BasicDeviceDto, BasicDeviceDto?>,
    val available: List<BasicDeviceDto>,
    val others: Map<BasicDeviceDto, BasicDeviceDto>,
    val canContinue: Boolean,
)

object LinkRows {
    /** A row with a check box; a click hands [item] to [onChange]. */
    fun LinkRow(item: LinkItem, onChange: Function1<*, *>, composer: Composer, changed: Int) = show(composer) {
        @Suppress("UNCHECKED_CAST")
        val onItemChange = onChange as (LinkItem) -> Unit
        Row(
            Modifier.fillMaxWidth().clickable { onItemChange(item) }
                .padding(horizontal = LocalInsets.current.horizontalPadding).heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (item.product != null) {
                Icon(painterResource(item.product.productIconRes()), null, Modifier.size(32.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(item.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Checkbox(item.selected, { onItemChange(item) })
        }
    }
}

object DeviceIcons {
    /** Leading mark of a device linked to this lock. */
    @JvmField val Linked: @Composable () -> Unit = {
        Icon(Icons.Filled.CheckCircle, null, tint = MaterialTheme.colorScheme.primary)
    }

    /** Trailing action of a linked device: unlink. */
    @JvmField val LinkedTrailing: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /** Leading mark of a device that can be linked. */
    @JvmField val Available: @Composable () -> Unit = {
        Icon(Icons.Filled.AddCircle, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /** Leading mark of a device linked elsewhere. */
    @JvmField val Other: @Composable () -> Unit = {
        Icon(Icons.Filled.SwapHoriz, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

object DeviceRows {
    /** Shown when there is no device to link and none linked. */
    fun EmptyHint(changed: Int, composer: Composer) = show(composer) {
        Text(
            stringResource(R.string.no_lock_found_description),
            Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** A device: [icon], product image and [name], and an optional [trailing] slot. */
    fun DeviceRow(
        name: String, product: XLProduct, icon: Any?, modifier: Modifier?, trailing: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding)
                .heightIn(min = 64.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            slot(icon)
            Spacer(Modifier.width(8.dp))
            Icon(painterResource(product.productIconRes()), null, Modifier.size(32.dp))
            Spacer(Modifier.width(8.dp))
            Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (trailing != null) slot(trailing)
        }
    }
}

/**
 * A device row's click: [onDeviceClick] gets the device and whether it is to be linked. Kind 1
 * is an available device, which is linked.
 */
class DeviceClick(private val kind: Int, private val onDeviceClick: Function2<*, *, *>, private val device: BasicDeviceDto) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val click = onDeviceClick as (BasicDeviceDto, Boolean) -> Unit
        click(device, kind == 1)
    }
}

/**
 * A click on a map entry's device: kind 0 is a linked device, which is unlinked; kind 1 one
 * linked elsewhere, which is linked here.
 */
class EntryClick(private val onDeviceClick: Function2<*, *, *>, private val entry: Map.Entry<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val click = onDeviceClick as (BasicDeviceDto, Boolean) -> Unit
        click(entry.key as BasicDeviceDto, kind == 1)
    }
}
