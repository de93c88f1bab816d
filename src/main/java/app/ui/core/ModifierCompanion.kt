package app.ui.core

import androidx.compose.ui.Modifier

/** The empty Modifier, under the name the Java-style layout code (app.ui3.LockWidgets) starts its chains from. */
object ModifierCompanion {
    val empty: Modifier = Modifier
}
