package ui.theme

import androidx.compose.material3.Shapes

/** The shapes ScreenContent hands to MaterialTheme: material3's default corner sizes. */
val AppShapes: Shapes = Shapes()
