/*
 * Draws the cards and rows of the home sections for callers that hold a Composer. Each public
 * function wraps its layout in a composable lambda, casts it to a function of (Composer, Int) and
 * calls it with the caller's composer and 0 as the flags. Repair and script cards share one
 * title-and-description card, while tiles and entry rows lay out their own icon and text.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import models.Repair
import models.Script

// The cards of the home sections (app.abus.ui SectionContent), explicit-composer form.

@Composable
private fun TextCard(title: String, description: String, modifier: Modifier) {
    // Full width, so the cards of a section line up at the same width whatever their text.
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A repair offer's card (mode 4). */
@Suppress("UNCHECKED_CAST")
fun RepairCard(repair: Repair, modifier: Modifier, composer: Composer, changed: Int) =
    (@Composable { TextCard(repair.title, repair.description, modifier) } as (Composer, Int) -> Unit)(composer, 0)

/** A how-to script's card (mode 3). */
@Suppress("UNCHECKED_CAST")
fun ScriptCard(script: Script, modifier: Modifier, composer: Composer, changed: Int) =
    (@Composable { TextCard(script.title, script.description, modifier) } as (Composer, Int) -> Unit)(composer, 0)

/** A tile of the tile grid (mode 0): its icon over its label. */
@Suppress("UNCHECKED_CAST")
fun TileCard(iconRes: Int, label: String, modifier: Modifier, composer: Composer, changed: Int) =
    (@Composable {
        Card(modifier) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // An iconRes of 0 draws no image, which leaves only the centred label.
                if (iconRes != 0) Image(painterResource(iconRes), null, Modifier.size(40.dp))
                Text(label, style = MaterialTheme.typography.labelLarge)
            }
        }
    } as (Composer, Int) -> Unit)(composer, 0)

/** A list row (SectionContent's collection rows): title, optional subtitle, optional icon and a [trailing] part (a composable lambda). */
object EntryRow {
    // Draws a row with 16 dp padding: the optional icon, the title column, then the trailing part
    // if it is a (Composer, Int) lambda. Any other trailing value, null included, draws nothing.
    @Suppress("UNCHECKED_CAST")
    fun show(title: String, subtitle: String?, icon: Int, modifier: Modifier, trailing: Any?, composer: Composer, changed: Int, mask: Int) =
        (@Composable {
            Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // An icon of 0 skips both the 32 dp image and its 12 dp gap, so the title starts
                // at the padding.
                if (icon != 0) {
                    Image(painterResource(icon), null, Modifier.size(32.dp))
                    Spacer(Modifier.size(12.dp))
                }
                // Weight 1 makes the text column take the room the icon leaves, so the trailing
                // part sits at the row's end.
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                (trailing as? (Composer, Int) -> Unit)?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
