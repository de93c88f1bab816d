@file:JvmName("StartDialogs")

package com.bravenex.ralsarix.screen.start

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.CloseTopBar

/**
 * The start screen's footer dialog in the form its Java-built loading-dialog lambdas
 * (StartScreenPrimary/StartScreenSecondary) call it: a full-screen frame whose top bar closes it
 * through [onDismiss], as back does. The frame's body (the DismissContent kinds 5 and 6 of the
 * original dialog scaffold) stands nowhere in the sources, so the frame shows the close bar only.
 */
fun DismissableDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { DismissableDialogFrame(onDismiss) } as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun DismissableDialogFrame(onDismiss: () -> Unit) {
    BackHandler(onBack = onDismiss)
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column {
            CloseTopBar(onClose = onDismiss)
        }
    }
}
