/*
 * Builds the decoration lambda for a basic text field: a column, padded when padding is given,
 * holding a 48dp rounded row. The row has a leading icon, the field itself with a placeholder
 * behind it while the text is empty, and a trailing icon that clears the input through
 * onValueChange. The caller passes the current text and the same onValueChange it gives the field,
 * so clearing empties the text and brings the placeholder back.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets as LocalDimensions
import app.ui3.hintColor

fun textFieldDecoration(
    padding: PaddingValues?,
    modifier: Modifier,
    shape: androidx.compose.foundation.shape.RoundedCornerShape,
    backgroundColor: Color,
    onValueChange: (String) -> Unit,
    text: String,
    placeholder: String,
    textStyle: TextStyle
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Column(
        modifier = (if (padding != null) Modifier.padding(padding) else Modifier)
            .then(modifier)
            .fillMaxWidth()
            .sizeIn(minHeight = 48.dp)
    ) {
        // Clipping to the shape as well as painting its background keeps the field and icons
        // inside the rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape)
                .background(backgroundColor, shape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Half the theme spacing sits at each end of the row, with 10dp between each icon and
            // the field.
            HorizontalSpacer(LocalDimensions.current.spacing / 2)
            Icon(painter = painterResource(id = 2131231263), contentDescription = null)
            HorizontalSpacer(10.dp)
            // Weight 1 gives the field all the width left after the icons and spacers.
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is composed before the field in the same Box, so the field sits
                // on top and keeps receiving input.
                if (text.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = MaterialTheme.colorScheme.hintColor,
                        style = textStyle
                    )
                }

                innerTextField()
            }
            HorizontalSpacer(10.dp)
            // Clears the current input
            Icon(
                painter = painterResource(id = 2131231129),
                contentDescription = null,
                modifier = Modifier.clickable { onValueChange("") }
            )
            HorizontalSpacer(LocalDimensions.current.spacing / 2)
        }
        AnimatedVisibility(visible = false) {}
    }
}
