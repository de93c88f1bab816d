package com.bravenex.ralsarix.dialog.util;

import androidx.compose.runtime.n_2;

import app.ui3.J5_2;

import app.ui.screens2.R3_2;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import q1.g_2;

public abstract class TextResolver {
    /**
     * A plain string is wrapped directly, a resource is looked up with its arguments. Every normal
     * return calls composer.q(false) after composer.Z; an unknown Text subtype throws in between.
     */
    public static g_2 resolveText(Text text, n_2 composer) {
        g_2 result;
        composer.Z(1320110097);
        if (text instanceof Text.String) {
            result = new g_2(((Text.String) text).message.toString());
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
    public static String resolveString(Text text, n_2 composer) {
        String resolved;
        composer.Z(1150243125);
        if (text instanceof Text.String) {
            resolved = ((Text.String) text).message.toString();
        } else {
            if (!(text instanceof Text.Resources)) {
                throw new NoWhenBranchMatchedException();
            }
            Text.Resources resources = (Text.Resources) text;
            resolved = R3_2.b(resources.stringResource, Arrays.copyOf(resources.args, resources.args.length), composer);
        }
        composer.q(false);
        return resolved;
    }
}
