/*
 * Exposes the WearableCommandsCompanion singleton as the interface constant Companion.
 */
package app.wearable.commands;

import com.bravenex.ralsarix.core.rpc.WearableCommandsCompanion;

public interface WearableCommandConstants {

    WearableCommandsCompanion Companion = WearableCommandsCompanion.INSTANCE;
}
