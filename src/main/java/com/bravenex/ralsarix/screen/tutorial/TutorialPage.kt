/*
 * Describes one tutorial page: headline, body, optional warning and info texts, an overline and a
 * button label, all held as Text, plus a graphic. A page can be made in three ways. The primary
 * constructor takes Text values, a secondary constructor takes string resource ids, and the
 * companion invoke overloads take the page-set field names and forward to the primary constructor.
 * Every path falls back to the tutorial_title overline and the next button label when those are
 * not given.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcelable
import androidx.annotation.StringRes
import com.bravenex.ralsarix.dialog.util.Text
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutorialPage(
    val body: Text,
    val headline: Text,
    val graphic: TutorialGraphic,
    val warning: Text? = null,
    val info: Text? = null,
    val overline: Text = Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title),
    val btnText: Text = Text.Resources(com.bravenex.common_ui.R.string.next),
) : Parcelable {

    /**
     * Wraps each resource id in Text.Resources; a null warning or info id stays null instead of
     * becoming a resource.
     */
    constructor(
        @StringRes body: Int,
        @StringRes headline: Int,
        graphic: TutorialGraphic,
        @StringRes warning: Int? = null,
        @StringRes info: Int? = null,
        overline: Text = Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title),
        btnText: Text.Resources = Text.Resources(com.bravenex.common_ui.R.string.next),
    ) : this(
        body = Text.Resources(body),
        headline = Text.Resources(headline),
        graphic = graphic,
        warning = warning?.let { Text.Resources(it) },
        info = info?.let { Text.Resources(it) },
        overline = overline,
        btnText = btnText,
    )

    /**
     * The page sets (TutorialPageSets) name the fields title, text, hint, optionalText, footnote
     * and buttonText: title is the headline, text the body, hint the warning, optionalText the
     * info line, footnote the overline and buttonText the button.
     */
    companion object {
        // Wraps the ids as Text.Resources and passes them in order to the Text overload below.
        operator fun invoke(
            @StringRes title: Int,
            @StringRes text: Int,
            graphic: TutorialGraphic,
            @StringRes hint: Int? = null,
            @StringRes optionalText: Int? = null,
            footnote: Text? = null,
            buttonText: Text.Resources? = null,
        ) = invoke(Text.Resources(title), Text.Resources(text), graphic, hint?.let { Text.Resources(it) },
            optionalText?.let { Text.Resources(it) }, footnote, buttonText)

        // A null footnote or buttonText falls back to the same defaults as the primary
        // constructor, so passing null and leaving the argument out give equal pages.
        operator fun invoke(
            title: Text,
            text: Text,
            graphic: TutorialGraphic,
            hint: Text? = null,
            optionalText: Text? = null,
            footnote: Text? = null,
            buttonText: Text.Resources? = null,
        ) = TutorialPage(
            body = text,
            headline = title,
            graphic = graphic,
            warning = hint,
            info = optionalText,
            overline = footnote ?: Text.Resources(com.bravenex.ralsarix.R.string.tutorial_title),
            btnText = buttonText ?: Text.Resources(com.bravenex.common_ui.R.string.next),
        )
    }
}
