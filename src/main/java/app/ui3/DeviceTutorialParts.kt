package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.proto.descriptor.DeviceGroupInfo
import com.bravenex.ralsarix.R

/** The frames DeviceTutorialScreens.kt draws its pieces in (imported there under the facade name ButtonsKt). */
object DeviceTutorialFrames {
    /** An elevated card around [content], placed by [modifier]. */
    @Composable
    fun elevatedSurface(modifier: Modifier, content: @Composable () -> Unit) {
        ElevatedCard(modifier) { content() }
    }

    /** A screen with its title, subtitle and navigation icon above [content]. */
    @Composable
    fun screenScaffold(title: String, subtitle: String, navigationIcon: @Composable () -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            navigationIcon()
            Text(title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(horizontal = 16.dp))
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
            content()
        }
    }
}

/** The counter box's body: the position over the number of devices. */
@Composable
fun CounterContent(bridgePos: Int, deviceCount: Int) {
    Column(Modifier.padding(16.dp)) {
        Text("$bridgePos", style = MaterialTheme.typography.headlineMedium)
        Text("$deviceCount", style = MaterialTheme.typography.bodyMedium)
    }
}

/** The tutorial prompt's fixed slots. */
object DeviceTutorialSlots {
    /** The back arrow at the top of the prompt. */
    val navigationIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_backward_filled), contentDescription = stringResource(R.string.back), modifier = Modifier.padding(16.dp))
    }
}

/** One row per device group; a tap hands the group's name to [onTutorialClicked]. */
@Composable
fun TutorialList(deviceGroupInfos: List<DeviceGroupInfo>, onTutorialClicked: (String) -> Unit) {
    LazyColumn {
        items(deviceGroupInfos) { info ->
            ListItem(headlineContent = { Text(info.name) }, modifier = Modifier.clickable { onTutorialClicked(info.name) })
        }
    }
}

/**
 * The composables of DeviceTutorialScreens.kt under the class name their callers use: the Kotlin
 * grid of app.contacts.access (counterBox) and the Java restart lambda (tutorialPrompt with the
 * caller's composer).
 */
object DeviceTutorialScreens {
    @Composable
    fun counterBox(bridgePos: Int, deviceCount: Int, modifier: Modifier) = app.ui3.counterBox(bridgePos, deviceCount, modifier)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun tutorialPrompt(deviceName: String, deviceGroupInfos: List<DeviceGroupInfo>, onTutorialClicked: (String) -> Unit, composer: Composer, changed: Int) =
        (@Composable { app.ui3.tutorialPrompt(deviceName, deviceGroupInfos, onTutorialClicked) } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * The bridge's mount types to choose from under [title] (app.abus.ui BridgeMountTypeScreenKt):
     * one row per [items] entry (an app.abus.ui.ResourcePair: its icon and label); a tap hands the
     * entry to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MountTypeSelection(title: String, items: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val select = onSelect as (Any?) -> Any?
        (@Composable {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
                androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.padding(16.dp), style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
                items.forEach { item ->
                    val pair = item as app.abus.ui.ResourcePair
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier.fillMaxWidth().clickable { select(item) }.padding(16.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(pair.iconRes), null, androidx.compose.ui.Modifier.size(48.dp))
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(pair.labelRes), androidx.compose.ui.Modifier.padding(start = 16.dp))
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
