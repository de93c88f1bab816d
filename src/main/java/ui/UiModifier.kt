package ui

/** Compose's Modifier under the name DialogScreens.showBackStack takes it by. */
typealias UiModifier = androidx.compose.ui.Modifier
