@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.appinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens2.SendEmailSection
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.accessory.Accessory

/*
 * The pieces of the app-info screens written Java-style (SendEmailSection.SendEmailButton,
 * AccessoryListScreen.AccessoryListLayout) that stand nowhere else, written from their calls.
 */

/** The fixed top bars of those screens; surfaceFrame runs them with or without a column scope. */
object SendEmailStyles {
    /** The send-e-mail frame's top bar: "Support". */
    @JvmField val style: Any = object : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
        @OptIn(ExperimentalMaterial3Api::class)
        override fun invoke(composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            (@Composable { CenterAlignedTopAppBar(title = { Text(stringResource(R.string.support)) }) }
                as (Composer, Int) -> Unit)(composer, 0)
        }

        override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
    }
}

/**
 * The frame content of the app-info screens, chosen by [kind]: 0 is the send-e-mail section: the button
 * that sends the e-mail ([onClick]), its progress while [visible] (AppStateViewModel.visibleState).
 */
class AppInfoContent(private val visible: Boolean, private val onClick: () -> Unit, private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            // While [visible] the request runs: its progress stands in the button's place.
            0 -> if (visible) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(16.dp)) else {
                Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.send))
                }
            }
            else -> throw IllegalArgumentException("AppInfoContent kind $kind")
        }
    }
}

/** The restart blocks of those screens, by [kind]: 0 composes SendEmailSection.SendEmailButton again, [changed] forced. */
class AppInfoContentUpdate(
    private val visible: Boolean,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> SendEmailSection.SendEmailButton(visible, onClick, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("AppInfoContentUpdate kind $kind")
        }
    }
}

/**
 * The accessories of a lock being reset (AccessoryListScreen.AccessoryListLayout's frame content):
 * the lock's name, one card per accessory (a tap hands it to [onItemClick]), then done
 * ([onDone]) and leaving ([onClose]).
 */
class AccessoryListContent(
    private val productName: String,
    private val accessories: List<*>,
    private val onDone: () -> Unit,
    private val onClose: () -> Unit,
    private val onItemClick: (Accessory) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Text(productName, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        for (item in accessories) {
            val accessory = item as Accessory
            OutlinedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onItemClick(accessory) }) {
                Text(accessory.name, Modifier.padding(16.dp))
            }
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.done)) }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.close)) }
    }
}
