package com.bravenex.ralsarix.dialog.util;

import androidx.compose.runtime.Composer;

import app.ui3.J5_2;

import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.AnnotatedString;

public abstract class TextResolver {
    /**
     * A plain string is wrapped directly, a resource is looked up with its arguments. Every normal
     * return calls composer.q(false) after composer.Z; an unknown Text subtype throws in between.
     */
    public static AnnotatedString resolveText(Text text, Composer composer) {
        AnnotatedString result;
        composer.startReplaceGroup(1320110097);
        if (text instanceof Text.String) {
            result = new AnnotatedString(((Text.String) text).message.toString());
        } else {
            if (!(text instanceof Text.Resources)) {
                throw new NoWhenBranchMatchedException();
            }
            Text.Resources resources = (Text.Resources) text;
            // The arguments are copied so the lookup receives its own array.
            result = J5_2.e(resources.stringResource, Arrays.copyOf(resources.args, resources.args.length), composer);
        }
        composer.q(false);
        return result;
    }

    /**
     * Same branching as resolveText, returning a plain String and passing a different number to Z.
     */
    public static String resolveString(Text text, Composer composer) {
        String resolved;
        composer.startReplaceGroup(1150243125);
        if (text instanceof Text.String) {
            resolved = ((Text.String) text).message.toString();
        } else {
            if (!(text instanceof Text.Resources)) {
                throw new NoWhenBranchMatchedException();
            }
            Text.Resources resources = (Text.Resources) text;
            resolved = StringResources_androidKt.stringResource(resources.stringResource, Arrays.copyOf(resources.args, resources.args.length), composer);
        }
        composer.q(false);
        return resolved;
    }
}
