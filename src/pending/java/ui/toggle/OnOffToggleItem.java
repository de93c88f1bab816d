// Library copy (stays out of the build): Compose foundation androidx.compose.foundation.selection toggleable elements (ToggleableElement/TriStateToggleableElement), merged by R8.
package ui.toggle;

import adapters.ToggleAdapter;

import clickable.ComposableHelpers;

import flow.InteractionChannel;

import functions.Function1;

import handlers.LazyInitializer;

import kotlin.reflect.KProperty;

import semantics.DetachedCompanion;
import semantics.PropertyKey;
import semantics.PropertyReceiver;
import semantics.ToggleKeys;
import semantics.ToggleProperties;

import state.ToggleState;

/**
 * Toggle item backed by a boolean. It reports itself through the same TOGGLE_STATE key as
 * EnumToggleItem, mapping true to On and false to Off.
 */
public final class OnOffToggleItem extends ComposableHelpers {
    public boolean enabled;
    public Function1 onChange;

    public final LazyInitializer toggleHandler;

    public OnOffToggleItem(
            boolean initial,
            InteractionChannel model,
            boolean animState,
            DetachedCompanion lockState,
            Function1 changeListener
    ) {
        // The superclass gets null for its second and fourth arguments, plus a ToggleAdapter built
        // from changeListener and initial. Those values are handed over by value, so later writes
        // to enabled or onChange are not passed to it by this call.
        super(model, null, animState, null, lockState, new ToggleAdapter(changeListener, initial, 1));
        enabled = initial;
        onChange = changeListener;

        toggleHandler = new LazyInitializer(2, this);
    }

    @Override
    public final void writeTo(PropertyReceiver receiver) {
        ToggleState state = enabled ? ToggleState.On : ToggleState.Off;
        KProperty[] properties = ToggleProperties.properties;
        PropertyKey key = ToggleKeys.TOGGLE_STATE;
        KProperty property = ToggleProperties.properties[23];
        key.set(receiver, state);
    }
}
