package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import components.TopBar

/** A flat top bar: the [title] after a back arrow that runs [onNavigationClick] (the invitation entry screen's). */
@Composable
fun appBarFlat(title: String, onNavigationClick: () -> Unit) =
    TopBar(title = { Text(title) }, navigationIcon = {
        IconButton(onClick = onNavigationClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    })
