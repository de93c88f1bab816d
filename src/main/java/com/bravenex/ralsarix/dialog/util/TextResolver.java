/*
 * Turns a Text into displayable text inside a Compose composition. A Text.String is used as is,
 * and a Text.Resources is looked up as a string resource with its format arguments. resolveText
 * returns an AnnotatedString, while resolveString and resolve return a plain String. Each method
 * wraps its work in a replace group of the given Composer, so it has to be called from composable
 * code.
 */
package com.bravenex.ralsarix.dialog.util;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import app.ui3.AnnotatedStringResourcesKt;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextResolver {
    public static AnnotatedString resolveText(Text text, Composer composer) {
        AnnotatedString result;
        // The fixed group key opened here is closed by endReplaceGroup just before the return, so
        // both branches run inside the same group.
        composer.startReplaceGroup(1320110097);
        if (text instanceof Text.String) {
            // A plain string gets no styling, which is why an empty annotation list is passed.
            result = new AnnotatedString(((Text.String) text).getMessage().toString(), java.util.Collections.emptyList());
        } else {
            if (!(text instanceof Text.Resources)) {
                // Any Text that is neither String nor Resources ends here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Text.Resources resources = (Text.Resources) text;
            // The args are passed as varargs through Arrays.copyOf, so the callee gets its own
            // array of the same length.
            result = AnnotatedStringResourcesKt.annotatedStringResourceWithArgs(resources.getStringResource(), Arrays.copyOf(resources.getArgs(), resources.getArgs().length), composer, 0);
        }
        composer.endReplaceGroup();
        return result;
    }

    public static String resolveString(Text text, Composer composer) {
        String resolved;
        composer.startReplaceGroup(1150243125);
        if (text instanceof Text.String) {
            resolved = ((Text.String) text).getMessage().toString();
        } else {
            if (!(text instanceof Text.Resources)) {
                throw new NoWhenBranchMatchedException();
            }
            Text.Resources resources = (Text.Resources) text;
            // This is the same lookup as resolveText, but through Compose's stringResource, which
            // returns a plain formatted String.
            resolved = StringResources_androidKt.stringResource(resources.getStringResource(), Arrays.copyOf(resources.getArgs(), resources.getArgs().length), composer, 0);
        }
        composer.endReplaceGroup();
        return resolved;
    }

    /** The text as a String (resolveString), as the dialog host calls it. */
    public static String resolve(Text text, Composer composer) {
        return resolveString(text, composer);
    }
}
