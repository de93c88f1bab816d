package app.wearable.commands;

import com.bravenex.ralsarix.core.rpc.WearableCommands$Companion;

public interface WearableCommandConstants {

    /**
     * Shares the single Companion instance, so callers need no lookup of their own.
     */
    WearableCommands$Companion Companion = WearableCommands$Companion.INSTANCE;
}
