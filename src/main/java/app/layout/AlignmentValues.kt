package app.layout

import androidx.compose.ui.Alignment

/** Horizontal alignments as the Java-style screens pass them (app.ui3.UserProfileScreen). */
object AlignmentValues {
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start
}
