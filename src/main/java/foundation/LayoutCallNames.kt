package foundation

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/** An inline Box node's measure policy ([layout.BoxPolicies]), under the package the reports list imports it from. */
typealias BoxPolicies = layout.BoxPolicies

/** The window inset paddings in the call form the Java-style layout code uses. */
object InsetsPaddings {
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
