package app.backstack

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.ui4.TopAppBarWithNavigation

// Content of an AbusScreen: the top app bar with all default arguments
val AbusScreenContent: @Composable ColumnScope.() -> Unit = {
    TopAppBarWithNavigation()
}
