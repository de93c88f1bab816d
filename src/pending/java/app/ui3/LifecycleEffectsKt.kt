package app.ui3

import app.abuse.ui.AbusInfoContent
import app.uicore.ModifierFactory
import app.uicore.UiModifier

fun UiModifier.clickable(onClick: () -> Unit): UiModifier {
    return ModifierFactory.composed(this, AbusInfoContent(true, onClick, 7))
}
