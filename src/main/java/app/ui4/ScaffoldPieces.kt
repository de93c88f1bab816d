package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.scaffold.TopBarScope
import app.scaffold.TopBarScopeInstance

/** A screen with its [topBar] over its [content] (wizard/bordo AddFingerprintScreen). */
@Composable
fun AppScaffold(topBar: @Composable TopBarScope.() -> Unit, content: @Composable () -> Unit) =
    Scaffold(topBar = { TopBarScopeInstance.topBar() }) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }

/** A raised card of [shape] whose [content] stands in a column (wizard/bordo TextCard, NumberedTextCard). */
@Composable
fun SurfaceCard(modifier: Modifier, shape: Shape, content: @Composable ColumnScope.() -> Unit) =
    Surface(modifier, shape = shape, tonalElevation = 2.dp) {
        Column(Modifier.padding(16.dp), content = content)
    }
