// Library copy (stays out of the build): compose-runtime-saveable rememberSaveableStateHolder (rememberEditorState: SaveableStateHolderImpl remembered with its Saver, parent registry = LocalSaveableStateRegistry) + Guava Strings.lenientFormat.
package app.ui3;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.collections.KeyedProvider;
import state.LocalProviders;
import app.collections.MapHolder;
import app.collections.MapHolderFactory;
import strings.HashHelper;
import support.LogFormatter;

public abstract class RememberedState {
    public static final int STABLE = 0;

    /**
     * Gets a MapHolder from SaveableUtils.rememberSaveableWithDefault with an empty input array,
     * MapHolder.SAVER and MapHolderFactory.CREATE. On every call it then overwrites the holder's
     * provider with what composer.l returns for LocalProviders.REGISTRY.
     */
    public static final MapHolder rememberEditorState(androidx.compose.runtime.n_2 composer) {
        composer.Z(-796079677);
        MapHolder mapHolder = (MapHolder) SaveableUtils.rememberSaveableWithDefault(new Object[0], MapHolder.SAVER, null, MapHolderFactory.CREATE, composer, 3072, 4);
        mapHolder.provider = (KeyedProvider) composer.l(LocalProviders.REGISTRY);
        composer.q(false);
        return mapHolder;
    }

    /**
     * Same filling rules as BitmapUtil.lenientFormat, except that str is used as is, so it must
     * not be null, and args is overwritten with each argument's text. For example, ("%s-%s", "a")
     * gives "a-%s", and ("%s", 1, null) gives "1 [null]".
     */
    public static String lenientFormat(String str, Object... args) {
        String text;
        int length;
        int index = 0;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A throwing toString is logged at WARNING with an explicit source class and
                    // method. The argument then becomes "<Class@hexhash threw ExceptionClass>".
                    String identity = HashHelper.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = LogFormatter.concat("<", identity, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
            index++;
        }
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int placed = 0;
        int start = 0;
        int count;
        while (true) {
            count = args.length;
            if (placed >= count) {
                break;
            }
            int indexOf = str.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, start, indexOf);
            sb.append(args[placed]);
            placed++;
            start = indexOf + 2;
        }
        sb.append(str, start, str.length());
        // After the loop, count holds args.length, so leftovers exist exactly when fewer arguments
        // were placed than given.
        if (placed < count) {
            sb.append(" [");
            sb.append(args[placed]);
            for (int rest = placed + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
