package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap between the parts of a contact row (contacts ContactRow). */
@Composable
fun SpaceBar_Size() = Spacer(Modifier.size(8.dp))
