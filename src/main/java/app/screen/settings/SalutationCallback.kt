/*
 * Adapts a one-argument result callback into a call of onResult with two values. The constructor
 * used fixes which pair is sent, because both constructors take the same arguments in swapped
 * order.
 */
package app.screen.settings

import android.content.Context
import android.net.Uri
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Salutation
import app.account.AccountField

// Mode 0 forwards a picked Uri together with the context, mode 1 a translated salutation.
class SalutationCallback : (Any?) -> Unit {

    val mode: Int
    val context: Context
    val onResult: (Any?, Any?) -> Unit

    /**
     * Putting the context first selects mode 1, the salutation path.
     */
    constructor(context: Context, onResult: (Any?, Any?) -> Unit) {
        mode = 1
        this.context = context
        this.onResult = onResult
    }

    constructor(onResult: (Any?, Any?) -> Unit, context: Context) {
        mode = 0
        this.onResult = onResult
        this.context = context
    }

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // A null Uri means nothing was picked, so it is dropped and onResult is not
                // called.
                val uri = result as Uri?
                if (uri != null) {
                    onResult(uri, context)
                }
            }
            else -> {
                val salutation = result as Salutation
                // The text is chosen by enum ordinal, so reordering Salutation's constants changes
                // it, and any ordinal past 1 gets common__empty.
                val translation = when (salutation.ordinal) {
                    0 -> context.getString(R.string.common__mr)
                    1 -> context.getString(R.string.common__ms)
                    else -> context.getString(R.string.common__empty)
                }
                onResult(AccountField.SALUTATION, translation)
            }
        }
    }
}
