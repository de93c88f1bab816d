/*
 * Shared static helpers called from Compose, Room and plain string-building code. Level helpers
 * map levels 1 to 5 onto checked values or powers of 1024. Several Compose helpers close the
 * current node or replace group, chosen by a flag, and open or close a replace group around a
 * read, so callers can keep group nesting balanced. The other helpers combine hashes, prepare or
 * run SQL, append values to builders in argument order and build small maps and sets.
 */
package chart

import app.config.SqlDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.res.ComposerStrings as StringResources
import app.abus.ui2.DeviceSettingsViewModel
import app.ui3.StyledTexts
import app.ui3.PlaceholderUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import android.database.Cursor
import app.di2.InstanceProvider
import androidx.room.util.TableInfo
import androidx.compose.ui.text.AnnotatedString
import java.time.Instant
import java.util.Collections

object CommonUtils {
    @JvmStatic
    fun normalizeLevel(level: Int): Int {
        if (level != 1) {
            return if (level != 2) if (level != 3) if (level != 4) throw NullPointerException() else 4 else 3 else 2
        }
        return 1
    }

    @JvmStatic
    fun byteMultiplier(level: Int): Long {
        if (level == 1) {
            return 1099511627776L
        }
        if (level == 2) {
            return 1073741824L
        }
        if (level == 3) {
            return 1048576L
        }
        if (level == 4) {
            return 1024L
        }
        if (level != 5) {
            throw NullPointerException()
        }
        return 1L
    }

    @JvmStatic
    fun scaleAndOffset(input: Float, offset: Float, scale: Float, baseY: Float): Float {
        return ((input - offset) * scale) + baseY
    }

    @JvmStatic
    fun hashDouble(input: Double, term: Int, prime: Int): Int {
        return (input.hashCode() + term) * prime
    }

    @JvmStatic
    fun hashList(base: Int, multiplier: Int, value: List<*>): Int {
        return (value.hashCode() + base) * multiplier
    }

    @JvmStatic
    fun hashShort(input: Short, term: Int, prime: Int): Int {
        return (input.hashCode() + term) * prime
    }

    // The expected string is only part of the call signature and is not used here.
    @JvmStatic
    fun appendAndCreate(stringBuilder: StringBuilder, placeholders: Int, actual: String?, expected: String?, connection: SQLiteConnection): SQLiteStatement {
        // Placeholders go in before actual, and the statement is prepared from the builder's whole
        // contents, including anything the caller appended earlier.
        PlaceholderUtils.appendPlaceholders(placeholders, stringBuilder)
        stringBuilder.append(actual)
        val strSb = stringBuilder.toString()
        return connection.prepare(strSb)
    }

    @JvmStatic
    fun getColumnInt(cursor: Cursor, columnName: String?): Int? {
        return cursor.getInt(cursor.getColumnIndex(columnName))
    }

    /** [readStateValue] for a caller that holds the state untyped (AccessScreenContent's dialog flags). */
    @JvmStatic
    fun readStateValue(composer: Composer, flag: Boolean, key: Int, state: Any?): Any? =
        readStateValue(composer, flag, key, state as MutableState<*>)

    @JvmStatic
    fun readStateValue(composer: Composer, flag: Boolean, key: Int, state: MutableState<*>): Any? {
        if (flag) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    @JvmStatic
    fun composeString(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, flag: Boolean): String {
        composer.startReplaceGroup(key)
        val strA = StringResources.stringResource(resId, resourceComposer)
        if (flag) composer.endNode() else composer.endReplaceGroup()
        return strA
    }

    @JvmStatic
    fun composeResult(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, flag: Boolean): AnnotatedString {
        composer.startReplaceGroup(key)
        val strAnnotatedStringResource = StyledTexts.annotatedStringResource(resId, resourceComposer)
        if (flag) composer.endNode() else composer.endReplaceGroup()
        return strAnnotatedStringResource
    }

    @JvmStatic
    fun executeSqlAll(database: SqlDatabase, str: String, str2: String, str3: String, str4: String) {
        database.execSQL(str)
        database.execSQL(str2)
        database.execSQL(str3)
        database.execSQL(str4)
    }

    @JvmStatic
    fun appendIntPairs(stringBuilder: StringBuilder, firstValue: Int, middleOne: String?, secondValue: Int, prefixTwo: String?) {
        stringBuilder.append(firstValue)
        stringBuilder.append(middleOne)
        stringBuilder.append(secondValue)
        stringBuilder.append(prefixTwo)
    }

    @JvmStatic
    fun appendStrings(stringBuilder: StringBuilder, prefixOne: String?, string: String?, middleTwo: String?, suffix: String?) {
        stringBuilder.append(prefixOne)
        stringBuilder.append(string)
        stringBuilder.append(middleTwo)
        stringBuilder.append(suffix)
    }

    @JvmStatic
    fun appendInstants(stringBuilder: StringBuilder, instant: Instant?, middle: String?, instant2: Instant?, suffix: String?) {
        stringBuilder.append(instant)
        stringBuilder.append(middle)
        stringBuilder.append(instant2)
        stringBuilder.append(suffix)
    }

    @JvmStatic
    fun appendBoolInstant(stringBuilder: StringBuilder, flag: Boolean, middle: String?, instant: Instant?, suffix: String?) {
        stringBuilder.append(flag)
        stringBuilder.append(middle)
        stringBuilder.append(instant)
        stringBuilder.append(suffix)
    }

    @JvmStatic
    fun shouldUpdate(composer: Composer, flag: Boolean, key: Int, deviceSettingsViewModel: DeviceSettingsViewModel?): Boolean {
        if (flag) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(deviceSettingsViewModel)
    }

    @JvmStatic
    fun concatWithLabel(str: String?, replyToSost: SavedStateHandle?, str2: String?, str3: String?): String {
        val sb = StringBuilder(str)
        sb.append(replyToSost)
        sb.append(str2)
        sb.append(str3)
        val string = sb.toString()
        return string
    }

    @JvmStatic
    fun noWhenBranchError(key: Int, composer: Composer, flag: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        if (flag) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
        val mapUnmodifiableMap = Collections.unmodifiableMap(HashMap(map))
        return mapUnmodifiableMap
    }

    @JvmStatic
    fun <T> putAndNewSet(linkedHashMap: LinkedHashMap<String, TableInfo.Column>, fieldName: String, semantics: TableInfo.Column): LinkedHashSet<T> {
        linkedHashMap.put(fieldName, semantics)
        return LinkedHashSet()
    }

    @JvmStatic
    fun singletonMap(cls: Class<*>, provider: InstanceProvider?): HashMap<Class<*>, InstanceProvider?> {
        val map = HashMap<Class<*>, InstanceProvider?>()
        map.put(cls, provider)
        return map
    }

    @JvmStatic
    fun prependBuilder(stringBuilder: StringBuilder?, prefix: String?): String {
        val sb = StringBuilder(prefix)
        sb.append(stringBuilder as Any?)
        val string = sb.toString()
        return string
    }

    @JvmStatic
    fun concatWithNodes(s: String?, schema: TableInfo?, string: String?, schema2: TableInfo?): String {
        val sb = StringBuilder(s)
        sb.append(schema)
        sb.append(string)
        sb.append(schema2)
        val string2 = sb.toString()
        return string2
    }
}
