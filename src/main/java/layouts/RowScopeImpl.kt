@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** The scope of a row that DialogScreens' info card lays out by hand (foundation's row scope). */
val RowScopeImpl: RowScope get() = RowScopeInstance
