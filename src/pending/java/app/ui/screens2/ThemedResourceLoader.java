// Library copy (stays out of the build): appcompat androidx.appcompat.content.res.AppCompatResources (themed drawable and colour-state-list loading).
package app.ui.screens2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.m0_2;

import app.res.ColorStateListCache;
import app.res.ColorStateListEntry;
import app.res.ColorStateListInflater;
import app.res.ResourcesKey;

import java.util.WeakHashMap;

public abstract class ThemedResourceLoader {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_DEFAULT = 0;

    /**
     * Looks up a cache keyed by Resources and theme, then by resId, under
     * ColorStateListCache.lock. A hit is returned only if its stored configuration equals the
     * current one and its theme hash matches. On a miss, non-colour values are inflated from XML
     * with the theme and stored; anything else goes to Resources.getColorStateList.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey key = new ResourcesKey(resources, theme);

        ColorStateList cachedColorStateList = null;
        Object cacheLock = ColorStateListCache.lock;
        synchronized (cacheLock) {
            WeakHashMap cache = ColorStateListCache.cache;
            SparseArray entries = (SparseArray) cache.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListEntry entry = (ColorStateListEntry) entries.get(resId);
                if (entry != null) {
                    // An entry built under another configuration or theme is removed, so the
                    // lookup misses and the list is inflated again below.
                    boolean sameConfig = entry.configuration.equals(resources.getConfiguration());
                    boolean themeMatch;
                    if (theme == null) {
                        themeMatch = entry.themeHash == 0;
                    } else {
                        themeMatch = entry.themeHash == theme.hashCode();
                    }
                    if (sameConfig && themeMatch) {
                        cachedColorStateList = entry.colorStateList;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
        }

        // The lock is released before inflation, so two threads missing the same id may both
        // inflate. SparseArray.append then replaces the earlier entry with the later one.
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }

        // One TypedValue per thread is reused across calls, and being thread-local it is never
        // shared between threads.
        ThreadLocal typedValueLocal = ColorStateListCache.typedValueCache;
        TypedValue typedValue = (TypedValue) typedValueLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueLocal.set(typedValue);
        }
        // Passing true for resolveRefs follows references, so a colour alias ends at the final
        // value's type.
        resources.getValue(resId, typedValue, true);
        int type = typedValue.type;
        ColorStateList resultColorStateList = null;

        // Only values outside the plain color range are inflated from XML
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                ColorStateList inflatedList = ColorStateListInflater.createFromXml(resources, parser, theme);
                resultColorStateList = inflatedList;
            } catch (Exception e) {
                // A failed inflation is logged and leaves resultColorStateList null, which sends
                // the call to the framework lookup at the end.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }

        if (resultColorStateList != null) {
            // The map is read again under the lock because another thread may have added this
            // key's SparseArray since the first lookup.
            synchronized (cacheLock) {
                WeakHashMap cache = ColorStateListCache.cache;
                SparseArray entries = (SparseArray) cache.get(key);
                if (entries == null) {
                    entries = new SparseArray();
                    cache.put(key, entries);
                }
                ColorStateListEntry newEntry = new ColorStateListEntry(resultColorStateList, key.resources.getConfiguration(), theme);
                entries.append(resId, newEntry);
            }
            return resultColorStateList;
        }

        Resources.Theme themeForCompat = theme;
        // Reached for plain colour values (types 28 to 31) and for failed or null inflation. The
        // result here is not cached.
        return resources.getColorStateList(resId, themeForCompat);
    }

    public static Drawable getDrawable(Context context, int resId) {
        m0_2 instance = m0_2.b();
        return instance.c(context, resId);
    }
}
