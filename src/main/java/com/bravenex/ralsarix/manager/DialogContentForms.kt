package com.bravenex.ralsarix.manager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The body of a request dialog of the dialog host (app/ui3/DialogScreens), picked by [kind], as the
 * remembered composable lambda the host hands to its dialog:
 * - 0: the date picker of a date request ([request] its DatePickerState);
 * - 1: a confirm request ([request] a [DialogContent]): its title, message and button; the button
 *   runs its action with the context, then the request's dismiss callback;
 * - 2: a content request ([request] a [ToastState]): its content, when it has one;
 * - 3: the status banner's snackbar ([request] the [ToastManager]), a lambda of the snackbar's data.
 */
fun DialogContent(kind: Int, request: Any?): Any = when (kind) {
    0 -> { composer: Composer, _: Int -> (@Composable { DatePicker(state = request as DatePickerState) } as (Composer, Int) -> Unit)(composer, 0) }
    1 -> { composer: Composer, _: Int -> (@Composable { ConfirmRequestContent(request as DialogContent) } as (Composer, Int) -> Unit)(composer, 0) }
    2 -> { composer: Composer, _: Int -> (@Composable { (request as ToastState).content?.invoke() } as (Composer, Int) -> Unit)(composer, 0) }
    3 -> { data: androidx.compose.material3.SnackbarData, composer: Composer, _: Int -> (@Composable { androidx.compose.material3.Snackbar(data) } as (Composer, Int) -> Unit)(composer, 0) }
    else -> throw IllegalStateException("Unknown dialog content kind $kind")
}

@Composable
private fun ConfirmRequestContent(request: DialogContent) {
    val context = LocalContext.current
    Surface {
        Column(Modifier.padding(24.dp)) {
            Text(request.title.resolveString())
            Text(request.message.resolveString(), Modifier.padding(top = 16.dp))
            TextButton(onClick = {
                request.style.action?.invoke(context)
                request.contentFactory.invoke()
            }) {
                Text(request.style.label.resolveString())
            }
        }
    }
}
