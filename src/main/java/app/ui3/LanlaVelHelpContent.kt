package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.lanlavel.setup.LanlaVelContent as LanlaVelSetupContent

/** The bridge's LanlaVel token content with the argument names the help card uses: the bridge's name and its token. */
@Composable
fun ColumnScope.LanlaVelContent(commonName: String, token: String) = LanlaVelSetupContent(subtitle = commonName, token = token)
