@file:JvmName("AddFingerprintScreenKt")
@file:JvmMultifileClass

package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import components.Widgets

/*
 * The enrollment step's bottom line in the form its callers use (the caller's composer and
 * changed flags passed in; Java restart lambdas call them on AddFingerprintScreenKt): while no
 * error is shown it is the fingerprint's name, otherwise the error text in the same place.
 */

/** The name the enrolled fingerprint will get, centred under the progress. */
fun FingerprintNameRow(name: String, modifier: Modifier, composer: Composer, changed: Int) =
    Widgets.show(composer) {
        Text(name, modifier, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
    }

/** The enrollment error [errorRes] (formatted with the fingerprint's [name]) in the error colour. */
fun FingerprintStatusText(errorRes: Int, changed: Int, modifier: Modifier, composer: Composer, name: String) =
    Widgets.show(composer) {
        Text(
            stringResource(errorRes, name),
            modifier,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
