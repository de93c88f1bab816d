/*
 * Holds shared composable lambdas: a 64 dp closed-lock icon for lock control buttons, and several
 * column slots. Two of the slots draw the default top app bar and the rest are empty. As top-level
 * vals, each is created once and reused by every caller.
 */
package app.resetlock

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.TopAppBarDefault
import com.bravenex.ralsarix.R

/**
 * The icon is decorative: contentDescription is null, so accessibility services skip it.
 */
internal val lockControlButtonLambda: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.lock_closed),
        contentDescription = null,
        modifier = Modifier.size(64.dp)
    )
}

internal val abusScreenContentLambda: @Composable ColumnScope.() -> Unit = {
    TopAppBarDefault()
}

internal val abusScreenPreviewLambda: @Composable ColumnScope.() -> Unit = {
}

internal val abusScreenSpacerLambda: @Composable ColumnScope.() -> Unit = {
}

internal val abusScreenFooterLambda: @Composable ColumnScope.() -> Unit = {
    TopAppBarDefault()
}

internal val abusScreenPaddingLambda: @Composable ColumnScope.() -> Unit = {
}
