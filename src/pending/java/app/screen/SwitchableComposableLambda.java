package app.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import flow.InteractionChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.FieldStyle;
import material.ListItems;
import material.LockDatabase;
import material.TextFields;

import androidx.compose.ui.Modifier;

import nodes.NodeState;

import kotlin.Function;
import kotlin.Unit;

/**
 * One class serves three call sites. Kind 0 calls ProceedContent, 1 calls listItem and any other
 * value calls TextFields.container; invoke casts the untyped fields back per kind.
 */
public final class SwitchableComposableLambda implements Function2 {
    public final int kind;

    public final Object first, third, fourth;
    public final Function second, fifth;
    public final boolean flag;
    public final int changed;

    /**
     * Constructor for the listItem case. It fixes kind to 1, and its parameter order matches the
     * fields that case reads.
     */
    public SwitchableComposableLambda(Modifier modifier2, Function0 addState, boolean inputAlarmMode, NodeState overlayGraph, LockDatabase modifierFactory, Function2 onComplete, int changed) {
        this.first = modifier2;
        this.second = addState;
        this.flag = inputAlarmMode;
        this.third = overlayGraph;
        this.fourth = modifierFactory;
        this.fifth = onComplete;
        this.changed = changed;
        this.kind = 1;
    }

    /**
     * General constructor. The stored values must have the types invoke casts to for that kind, or
     * the call throws ClassCastException.
     */
    public SwitchableComposableLambda(Object first, Object third, boolean flag, Object fourth, Function second, Function fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The low bit is ORed into the saved flags first. For example, 0x30 becomes 0x31.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 action = (Function0) second;
                Function1 handler = (Function1) fifth;
                // For kind 0, second carries the action and fifth the handler.
                KeylessSettings.ProceedContent((String) first, (String) third, flag, (String) fourth, action, handler, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LockDatabase colors = (LockDatabase) fourth;
                Function2 content = (Function2) fifth;
                ListItems.listItem((Modifier) first, (Function0) second, flag, (NodeState) third, colors, content, composer, updated);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 ends up here.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // For this kind, third carries the style and fourth the interaction channel.
                FieldStyle style = (FieldStyle) third;
                ComposableLambda leading = (ComposableLambda) second;
                ComposableLambda trailing = (ComposableLambda) fifth;
                TextFields.container((Modifier) first, style, flag, (InteractionChannel) fourth, leading, trailing, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
