/*
 * Draws the share screens' option card for callers that pass their composer explicitly.
 * ShareOptionCard.optionCard forwards its arguments unchanged to ShareOptions.OptionCard.
 * OptionCard resolves the enabled flag from the mask, builds the card as a composable lambda and
 * runs it with that composer, sending both text slots through textSlot.
 */
package com.bravenex.ralsarix.screen.access.share

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

// The selectable option card of the share screens: a radio mark, a title and a description, the
// card outlined in the primary colour while selected. Title and description are Strings or
// composable lambdas of (Composer, Int); the caller's composer and changed flags come last and
// `mask` marks the parameters left at their defaults (bit 4: enabled).

@Composable
private fun textSlot(content: Any?, style: androidx.compose.ui.text.TextStyle) {
    // A String is drawn as Text in the given style. A two-argument function runs as composable
    // content with the current composer and no changed flags, under ProvideTextStyle so its Text
    // picks up the style. Null or any other value draws nothing.
    @Suppress("UNCHECKED_CAST")
    when (content) {
        is String -> Text(content, style = style)
        is Function2<*, *, *> -> androidx.compose.material3.ProvideTextStyle(style) {
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

object ShareOptions {
    fun OptionCard(
        selected: Boolean, onClick: Function0<*>, title: Any?, description: Any?, enabled: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Unit
        // Bit 4 set means enabled was left at its default, which counts as true. Mask 16 with
        // enabled false still gives an enabled card, while mask 0 with enabled false disables both
        // the card and its radio button.
        val isEnabled = mask and (1 shl 4) != 0 || enabled
        // OptionCard is not itself composable, so the card is built as a lambda and invoked with
        // the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            OutlinedCard(
                click, Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
                enabled = isEnabled, shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    if (selected) 2.dp else 1.dp,
                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                ),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                    RadioButton(selected, click, enabled = isEnabled)
                    Spacer(Modifier.width(8.dp))
                    // Weight 1 gives the texts the width left after the mark and spacer, so long
                    // descriptions wrap.
                    Column(Modifier.weight(1f)) {
                        textSlot(title, MaterialTheme.typography.titleMedium)
                        Spacer(Modifier.height(4.dp))
                        textSlot(description, MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

object ShareOptionCard {
    /**
     * The click arrives typed as () -> Unit, and every other argument, mask included, passes
     * through as given.
     */
    fun optionCard(
        selected: Boolean, onClick: () -> Unit, title: Any?, description: Any?, enabled: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ) = ShareOptions.OptionCard(selected, onClick, title, description, enabled, composer, changed, mask)
}
