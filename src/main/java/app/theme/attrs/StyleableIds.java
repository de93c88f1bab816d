/*
 * Holds five static int arrays of attribute ids that readers address by position, so an entry's
 * index carries its meaning and reordering changes what each slot refers to.
 */
package app.theme.attrs;

/**
 * Abstract and made only of static fields, so it is never instantiated and only groups the arrays.
 */
public abstract class StyleableIds {
    /**
     * Each array is in ascending order; the first value here also opens iconAttrs.
     */
    public static final int[] themeAttrs = {
            16843173, 16843551, 16844359,
            2130968620, 2130968865};
    public static final int[] buttonAttrs = {
            2130968825, 2130968826,
            2130968827, 2130968828,
            2130968829, 2130968830,
            2130968831, 2130968832};
    public static final int[] textAttrs = {
            16844082, 16844083,
            16844095, 16844143,
            16844144, 2130968823,
            2130968833, 2130968834,
            2130968835, 2130969207};
    public static final int[] dimensionAttrs = {
            16843165, 16843166,
            16843169, 16843170,
            16843171, 16843172,
            16843265, 16843275,
            16844048, 16844049,
            16844050, 16844051};
    public static final int[] iconAttrs = {
            16843173, 16844052};
}
