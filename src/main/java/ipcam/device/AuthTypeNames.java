/*
 * Maps numeric authentication and IO-control command codes to readable names for logging. At class
 * load, a reflective scan fills commandMap with the names of this class's static final int fields
 * whose names start with "IOCTRL_TYPE_", keyed by each field's value. authTypeName then uses fixed
 * names for authentication class 1 and looks up codes in that map for class 4.
 */
package ipcam.device;

import timber.log.Timber;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public abstract class AuthTypeNames
{
    /**
     * Keys are the boxed int values and values are the field names. If two constants share a
     * value, the field visited last wins, because put overwrites and getDeclaredFields has no
     * defined order.
     */
    public static final HashMap commandMap = new HashMap();

    // collects the static final int IOCTRL_TYPE_ constants of this class by value
    static {
        try {
            for (Field field : AuthTypeNames.class.getDeclaredFields()) {
                if (field.getType() == Integer.TYPE && Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()) && field.getName().startsWith("IOCTRL_TYPE_")) {
                    // getInt(null) is valid only because the filter above admits static fields
                    // alone. An IllegalAccessException stops the scan and leaves the map partly
                    // filled.
                    commandMap.put(field.getInt(null), field.getName());
                }
            }
        } catch (IllegalAccessException e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AUTH_AV_IO_Proto");
            logger.e(e, "Failed to fill commandMap");
        }
    }


    /**
     * For authclass 1, commands 0 to 4 get fixed names, and any other command falls through into
     * the map lookup. For example, (1, 7) returns commandMap's entry for 7, or "Unknown".
     */
    public static String authTypeName(int authclass, int command) {
        switch (authclass) {
            case 1: // Authentication
                switch (command) {
                    case (int) 0: // Unknown
                        return "AUTH_TYPE_UNKN";
                    case (int) 1: // Request
                        return "AUTH_TYPE_REQ";
                    case (int) 2: // Response
                        return "AUTH_TYPE_RESP";
                    case (int) 3: // AuthOk
                        return "AUTH_TYPE_OK";
                    case (int) 4: // AuthFailed
                        return "AUTH_TYPE_FAILED";
                }
                // other commands fall through to the command map lookup
            case 4: // Lookup in command map
                return (String) commandMap.getOrDefault(command, "Unknown");

            default:
                return "Unknown";
        }
    }
}
