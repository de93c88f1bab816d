// Library copy (stays out of the build): compose-ui's androidx.compose.ui.window.Dialog (BasicDialog here); callers use the library's Dialog.
package app.ui.screens2

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import app.unit.Density
import app.permissions.PopupUpdateParametersLambdaCopy
import app.ui4.ComposableInvokerI
import com.google.android.gms.internal.measurement.h1
import okhttp3.MediaType
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.regex.Matcher

/**
 * i carries the caller's changed bits and i2 the default bits. Bit 2 of i2 means properties was
 * left out, and the defaults step then replaces it with the DialogProperties built below.
 */
@OptIn(InternalComposeApi::class)
fun BasicDialog(
    onDismissRequest: Function0<Unit>,
    properties: DialogProperties?,
    content: ComposableLambda,
    composer: Composer?, i: Int, i2: Int
) {
    var dialogProperties: DialogProperties?
    var i3: Int
    val startRestartGroup: Composer =
        composer!!.startRestartGroup(1763237043)
    var i4: Int
    val i5: Int
    // A pair is filled only when the caller left it zero. When properties is left out, its pair is
    // set to 16 (unchanged) without comparing the value.
    if ((i and 6) == 0) {
        i4 =
            (if (startRestartGroup.changedInstance(onDismissRequest)) 4 else 2) or i
    } else {
        i4 = i
    }
    if ((i and 48) == 0) {
        i4 = if ((i2 and 2) == 0) {
            dialogProperties = properties
            i4 or (if (startRestartGroup.changed(properties)) 32 else 16)
        } else {
            dialogProperties = properties
            i4 or 16
        }
    } else {
        dialogProperties = properties
    }
    if ((i and 384) == 0) {
        i5 =
            i4 or (if (startRestartGroup.changedInstance(content)) 256 else 128)
    } else {
        i5 = i4
    }
    // 147 is 1+2+16+128: the force bit plus one bit from each of the three pairs. 146 means all
    // three pairs read "unchanged".
    if ((i5 and 147) == 146 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
    } else {
        startRestartGroup.startDefaults()
        // Defaults are worked out on first composition or when they are invalid. On a forced
        // restart with valid defaults they are skipped, and properties keeps the value passed back
        // in through the restart scope. Clearing the 112 bits drops the properties pair, so later
        // checks must compare its value.
        if ((i and 1) == 0 || startRestartGroup.defaultsInvalid) {
            if ((i2 and 2) != 0) {
                dialogProperties = DialogProperties(false, false, 0.0f, 63)
                i3 = i5 and 112.inv()
            } else {
                i3 = i5
            }
        } else {
            startRestartGroup.skipToGroupEnd()
            if ((i2 and 2) != 0) {
                i3 = i5 and 112.inv()
            } else {
                i3 = i5
            }
        }
        startRestartGroup.endDefaults()
        // The view and density act as keys for the dialog layout below; the layout direction only
        // feeds the parameter update.
        val localView: View = startRestartGroup.consume(LocalView)
        val localDensity = startRestartGroup.consume(LocalDensity)
        val localLayoutDirection = startRestartGroup.consume(LocalLayoutDirection)
        val rememberCompositionContext = rememberCompositionContext(startRestartGroup)
        // Holding content in updated state lets the existing dialog composition read the latest
        // lambda without building a new PopupLayout.
        val rememberUpdatedState = rememberUpdatedState(content, startRestartGroup)
        val objArr = arrayOf<Any>()
        startRestartGroup.startReplaceGroup(1849434622)
        var rememberedValue: Any? = startRestartGroup.rememberedValue()
        if (rememberedValue === Composer.Empty) {
            rememberedValue = Density(3)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        val function0 = rememberedValue as Function0<UUID>
        startRestartGroup.endReplaceGroup()
        // Dialog id, kept across recreation.
        val uuid = rememberSaveableWithDefault(
            objArr,
            null,
            null,
            function0,
            startRestartGroup,
            3072,
            6
        ) as UUID?

        startRestartGroup.startReplaceGroup(-1633490746)
        val invalid = startRestartGroup.changed(localView) or startRestartGroup.changed(localDensity)
        var rememberedValue2: Any? = startRestartGroup.rememberedValue()
        // The PopupLayout is built only on first use or when the view or density changes. Its
        // composition gets this composition's parent context and is created right away. uuid!!
        // throws if the saved id is null.
        if (invalid || rememberedValue2 === Composer.Empty) {
            val contentBlock = ComposableContentLambda(rememberUpdatedState, 6)

            val lambda1 = ComposableLambda(contentBlock, true, 1186384486)

            val dialogLayout = PopupLayout(
                onDismissRequest,
                dialogProperties,
                localView,
                localLayoutDirection,
                localDensity,
                uuid!!
            )

            val layout = dialogLayout.layout
            layout.setParentCompositionContext(rememberCompositionContext)
            layout.contentState.value = lambda1
            layout.createCompositionOnAttach = true
            layout.createComposition()

            startRestartGroup.updateRememberedValue(dialogLayout)
            rememberedValue2 = dialogLayout
        }
        val popupLayout = rememberedValue2 as PopupLayout
        startRestartGroup.endReplaceGroup()
        startRestartGroup.startReplaceGroup(5004770)
        // The dispose callback is keyed on the layout instance, so the DisposableEffect restarts
        // whenever a new PopupLayout replaces the old one.
        val invalid2 = startRestartGroup.changedInstance(popupLayout)
        var rememberedValue3: Any? = startRestartGroup.rememberedValue()
        if (invalid2 || rememberedValue3 === Composer.Empty) {
            rememberedValue3 = DialogDismissCallback(popupLayout, 0)
            startRestartGroup.updateRememberedValue(rememberedValue3)
        }
        startRestartGroup.endReplaceGroup()
        DisposableEffect(
            popupLayout,
            rememberedValue3 as Function1<DisposableEffectScope, DisposableEffectResult>,
            startRestartGroup
        )
        // Pushes the current callback, properties and layout direction to the dialog.
        startRestartGroup.startReplaceGroup(-1224400529)
        // The update lambda is rebuilt when the layout, the dismiss callback (pair equal to 4),
        // the properties or the layout direction's ordinal changes. A cleared properties pair
        // gives 0 xor 48 = 48 > 32, so changed() is called; a pair of 32 forces true without the
        // call.
        val invalid3 = startRestartGroup.changedInstance(popupLayout) or ((i3 and 14) == 4) or
            ((((i3 and 112) xor 48) > 32 && startRestartGroup.changed(dialogProperties)) || (i3 and 48) == 32) or
            startRestartGroup.changed(localLayoutDirection.ordinal)
        var rememberedValue4: Any? = startRestartGroup.rememberedValue()
        if (invalid3 || rememberedValue4 === Composer.Empty) {
            rememberedValue4 = PopupUpdateParametersLambdaCopy(popupLayout, onDismissRequest, dialogProperties, localLayoutDirection, 2)
            startRestartGroup.updateRememberedValue(rememberedValue4)
        }
        val func = rememberedValue4 as Function0<Unit>
        startRestartGroup.endReplaceGroup()
        // SideEffect runs func after every successful composition of this group, so the dialog
        // gets the current parameters again even when the lambda is reused.
        SideEffect(func, startRestartGroup)
    }
    // The restart scope is built from the same arguments, using the dialogProperties resolved
    // above rather than the one passed in.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            ComposableInvokerI(
                onDismissRequest,
                dialogProperties, content, i, i2, 1
            )
        )
    }
}

/**
 * The string must begin with a type/subtype match, because lookingAt anchors at the start but does
 * not need to reach the end.
 */
internal fun parseMediaType(string: String): MediaType {
    val matcher: Matcher = MediaType.TYPE_SUBTYPE.matcher(string)
    if (!matcher.lookingAt()) {
        throw IllegalArgumentException(h1.j('\"', "No subtype found for: \"", string).toString())
    }
    val group = matcher.group(1)
    val locale: Locale = Locale.US
    group.lowercase(locale)
    matcher.group(2).lowercase(locale)
    val arrayList: MutableList<String?> = ArrayList()
    val matcher2: Matcher = MediaType.PARAMETER.matcher(string)

    // Scanning starts where the type/subtype match ended. Each parameter match must begin exactly
    // at i (region plus lookingAt), so any text that doesn't match throws.
    var i: Int = matcher.end()
    while (i < string.length) {
        matcher2.region(i, string.length)
        if (!matcher2.lookingAt()) {
            throw IllegalArgumentException(
                Registry.HashUtil.appendQuoted(
                    StringBuilder("Parameter is not formatted correctly: \"").append(
                        string.substring(
                            i
                        )
                    )
                        .append("\" for: \""), string, '\"'
                ).toString()
            )
        }
        val group2 = matcher2.group(1)
        // When the match has no name group, only the position moves forward and nothing is
        // recorded.
        if (group2 == null) {
            i = matcher2.end()
        } else {
            // Group 3 is used when group 2 is absent. A group-2 value wrapped in single quotes
            // with at least one character inside loses the quotes: 'utf-8' becomes utf-8, while ''
            // stays as it is.
            var group3: String? = matcher2.group(2)
            if (group3 == null) {
                group3 = matcher2.group(3)
            } else if (group3.startsWith("'") && group3.endsWith("'") && group3.length > 2) {
                group3 = group3.substring(1, group3.length - 1)
            }
            // Names and values are added in pairs, so even indexes hold names and odd indexes
            // their values. Repeated names are kept, in the order they appear.
            arrayList.add(group2)
            arrayList.add(group3)
            i = matcher2.end()
        }
    }
    val array: Array<String?> = arrayList.toTypedArray()
    // The input string is stored unchanged, along with the name/value array.
    return MediaType(string, array) as MediaType

}
