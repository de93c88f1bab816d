/*
 * Returns a composable lambda that draws one of several small controls, chosen by caseIndex on
 * every composition, all reading or writing the same MutableState. Nine of the eleven branches,
 * the else included, are dismiss controls whose click writes false into the state. Case 2 flips a
 * Boolean, and case 7 shows the state as text. The stored value must match the branch: a Boolean
 * for case 2 and a String for case 7, or the cast throws ClassCastException. An index with no
 * branch of its own, such as 6 or a negative one, falls to the else CloseButton.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import app.ui.components.CloseButton

// Content variants sharing one state; caseIndex selects the variant.
internal fun composableContentLambda(caseIndex: Int, emailState: MutableState<Any?>): @Composable () -> Unit = {
    when (caseIndex) {
        0 -> {
            // remember has no keys, so the click lambda is built on first composition and reused
            // after that; it keeps the emailState it first captured.
            val onClick = remember { { emailState.value = false } }
            TextButton(onClick = onClick, content = primaryButtonContent)
        }

        1 -> {
            val onClick = remember { { emailState.value = false } }
            TextButton(onClick = onClick, content = secondaryButtonContent)
        }

        2 -> {
            // The icon shows the current boolean state and toggles it on click.
            val painter = painterResource(if (emailState.value as Boolean) 2131231147 else 2131231148)
            // Reading the value in composition ties the painter to the state. A click on true
            // stores false, and the recomposition then loads the second resource.
            val onClick = remember { { emailState.value = !(emailState.value as Boolean) } }
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = null,
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
            )
        }

        3 -> {
            val onClick = remember { { emailState.value = false } }
            // Cases 3, 4, 5, 8, 9 and 10 behave exactly like the else branch.
            CloseButton(onClick = onClick)
        }

        4 -> {
            val onClick = remember { { emailState.value = false } }
            CloseButton(onClick = onClick)
        }

        5 -> {
            val onClick = remember { { emailState.value = false } }
            CloseButton(onClick = onClick)
        }

        7 -> {
            // A blank string, such as "" or "  ", draws nothing.
            if ((emailState.value as String).isNotBlank()) {
                Text(text = emailState.value as String)
            }
        }

        8 -> {
            val onClick = remember { { emailState.value = false } }
            CloseButton(onClick = onClick)
        }

        9 -> {
            val onClick = remember { { emailState.value = false } }
            CloseButton(onClick = onClick)
        }

        10 -> {
            val onClick = remember { { emailState.value = false } }
            CloseButton(onClick = onClick)
        }

        else -> {
            val onClick = remember { { emailState.value = false } }
            CloseButton(onClick = onClick)
        }
    }
}
