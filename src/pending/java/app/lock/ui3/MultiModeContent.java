/*
 * Compose content holder whose caseIndex is fixed by the constructor used: the AnnotatedString one
 * yields 0 and the String one yields 1. invoke casts o1 as an Integer, then casts the stored text,
 * items and onAction back to the types the selected composable takes.
 */
package app.lock.ui3;

import app.ui3.TutorialScreens;

import composition.ContentLambda;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Two layouts share one class: caseIndex 0 renders LabelledRow, and any other value renders
 * TutorialOptionCard. items and onAction are typed Object and Function so they can hold either
 * a modifier and content or a list and a callback.
 */
public final class MultiModeContent implements Function2 {
    public final int caseIndex;
    /**
     * Holds an AnnotatedString in case 0 and a String otherwise; each case casts it to its own
     * type.
     */
    public final CharSequence text;
    public final int count;
    public final int style;
    public final Object items;
    public final Function onAction;
    public final int changedFlags;

    /**
     * Builds case 1, where changedFlags carries the caller's changed bits and style is passed
     * through as a plain argument.
     */
    public MultiModeContent(String text, int count, int style, List items, Function1 onAction, int changedFlags) {
        this.caseIndex = 1;
        this.text = text;
        this.count = count;
        this.style = style;
        this.items = items;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds case 0. Here style carries the changed bits and changedFlags the default mask, the
     * reverse of how the other constructor uses these fields.
     */
    public MultiModeContent(AnnotatedString text, int count, Modifier modifier, ContentLambda content, int style,
            int changedFlags) {
        caseIndex = 0;
        this.text = text;
        this.count = count;
        items = modifier;
        onAction = content;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // For example, a style of 6 gives updateChangedFlags(7), while changedFlags
                    // goes out unchanged as the last argument.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(style | 1);
                    ContentLambda content = (ContentLambda) onAction;
                    int defaultMask = changedFlags;
                    LabelledRows.LabelledRow((AnnotatedString) text, count, (Modifier) items, content, composer,
                            updatedFlags, defaultMask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // Here the flags come from changedFlags, and style is passed to
                    // TutorialOptionCard as an ordinary int.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    List list = (List) items;
                    Function1 callback = (Function1) onAction;
                    TutorialScreens.TutorialOptionCard((String) text, count, style, list, callback, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
