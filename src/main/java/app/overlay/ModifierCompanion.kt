package app.overlay

/** The empty Modifier (Modifier's companion) under the name the Java-style layout code starts its chains from. */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
