/*
 * Shows a loading view while the mount-cylinder state is loading. Any other state shows the
 * mounting instructions, whose continue action calls onContinue.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ContentView
import app.ui4.LoadingView

@Composable
fun ColumnScope.MountCylinderContent(
    state: MountCylinderState,
    onContinue: () -> Unit,
) {
    if (state is MountCylinderLoading) {
        LoadingView()
    } else {
        ContentView(
            content = {
                MountCylinderInstructions(onContinue)
            }
        )
    }
}
