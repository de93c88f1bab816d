package composeui

import androidx.compose.ui.Modifier

/** The empty Modifier that Java-style layout code starts its chains from (app.ui3.AlarmComposablesKt). */
object ModifierRoot {
    @JvmField
    val EMPTY: Modifier = Modifier
}
