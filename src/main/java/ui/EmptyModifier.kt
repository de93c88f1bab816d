package ui

import androidx.compose.ui.Modifier

/** The empty modifier that DialogScreens' info card and status banner start their chains from. */
val EmptyModifier: Modifier get() = Modifier
