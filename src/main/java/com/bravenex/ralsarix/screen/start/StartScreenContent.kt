/*
 * Bottom-bar content for the start screen. It is a single "no thanks" text button centered in a
 * full-width box, padded horizontally by the current theme insets and colored with the primary
 * color of the Material color scheme.
 */
package com.bravenex.ralsarix.screen.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.theme.LocalInsets as LocalDimensions
import app.ui.screens2.primaryColor
import app.ui4.TextActionButton
import com.bravenex.ralsarix.R

@Composable
fun StartScreenContent(content: () -> Unit) {
    Box(Modifier.fillMaxWidth()) {
        // Despite its name, the content parameter is not composable content; it is the click
        // callback passed to onClick.
        TextActionButton(
            stringResource(R.string.button_text_no_thanks),
            Modifier.align(Alignment.Center).padding(horizontal = LocalDimensions.current.horizontalPadding),
            textColor = primaryColor(MaterialTheme.colorScheme),
            onClick = content
        )
    }
}
