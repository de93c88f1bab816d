// Library copy (stays out of the build): Compose foundation androidx.compose.foundation.selection toggleable elements (ToggleableElement/TriStateToggleableElement), merged by R8.
package ui.toggle;

import clickable.ComposableHelpers;
import clickable.IndicationSource;

import flow.InteractionChannel;

import functions.Function0;

import kotlin.reflect.KProperty;

import semantics.DetachedCompanion;
import semantics.PropertyKey;
import semantics.PropertyReceiver;
import semantics.ToggleKeys;
import semantics.ToggleProperties;

import state.ToggleState;

/**
 * Toggle item whose writeTo puts its ToggleState into a PropertyReceiver under
 * ToggleKeys.TOGGLE_STATE, the key OnOffToggleItem also uses.
 */
public final class EnumToggleItem extends ComposableHelpers {
    /**
     * The constructor never sets this, so it is null until assigned, and writeTo then passes null
     * to the key.
     */
    public ToggleState selected;

    public EnumToggleItem(
            InteractionChannel host,
            IndicationSource group,
            boolean stable,
            String renderFn,
            DetachedCompanion data,
            Function0 tapAction
    ) {
        super(host, group, stable, renderFn, data, tapAction);
    }

    @Override
    public final void writeTo(PropertyReceiver receiver) {
        // Read once into a local, so the set call uses a single snapshot.
        ToggleState state = selected;
        KProperty[] properties = ToggleProperties.properties;
        PropertyKey key = ToggleKeys.TOGGLE_STATE;
        KProperty property = ToggleProperties.properties[23];
        // The tri-state value goes through as is, with no mapping like OnOffToggleItem's
        // boolean-to-On/Off step.
        key.set(receiver, state);
    }
}
