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

/**
 * Toggle item whose writeTo puts its enabled flag into a PropertyReceiver under
 * ToggleKeys.BOOLEAN_STATE.
 */
public final class BooleanToggleItem extends ComposableHelpers {
    /**
     * Not set by the constructor, which passes initialEnabled only to the superclass, so it stays
     * false until assigned.
     */
    public boolean enabled;

    public BooleanToggleItem(
            InteractionChannel host,
            IndicationSource group,
            boolean initialEnabled,
            String labelRes,
            DetachedCompanion mgr,
            Function0 action
    ) {
        super(host, group, initialEnabled, labelRes, mgr, action);
    }

    @Override
    public final void writeTo(PropertyReceiver receiver) {
        // Read once, so the value written is the one held when writeTo starts.
        boolean value = enabled;
        KProperty[] properties = ToggleProperties.properties;
        PropertyKey key = ToggleKeys.BOOLEAN_STATE;
        KProperty property = ToggleProperties.properties[20];
        // This is the only call that writes to the receiver; the key decides where the value goes.
        key.set(receiver, value);
    }
}
