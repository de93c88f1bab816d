/*
 * Holds packed key values for comparing against the results of KeyEvents.toKeyCode, which packs an
 * event's key code with the same packIntToLong. The values are built once, in the static
 * initializer, when the class is first loaded. Each named long field is the packIntToLong result
 * for one code, while keyCodeNone is a plain int. The initializer also makes packIntToLong and
 * KeyCodeGroups.group calls whose results are not stored. sameKey compares two packed values.
 */
package app.keyevent;

import app.ui.screens2.AccessoryListScreen;
import keys.KeyCodeGroups;

public abstract class KeyCodes {

    /**
     * Plain int 0, not run through packIntToLong as the long fields are, so it is not the same
     * type as the other key values.
     */
    public static final int keyCodeNone;

    /**
     * Each long below is final and assigned exactly once in the static block, so Java requires the
     * block to assign every one of them before it ends.
     */
    public static final long keyCodeBack;
    public static final long keyCodeDpadUp;
    public static final long keyCodeDpadDown;
    public static final long keyCodeDpadLeft;
    public static final long keyCodeDpadRight;
    public static final long keyCodeDpadCenter;
    public static final long keyCodeTab;
    public static final long keyCodeSpace;
    public static final long keyCodeEnter;
    public static final long keyCodeEscape;
    public static final long keyCodeMoveHome;
    public static final long keyCodeMoveEnd;
    public static final long keyCodePageUp;
    public static final long keyCodePageDown;
    public static final long keyCodeNumPadEnter;

    // Key values are built from Android key codes; values not kept in fields are still built, in order.
    static {
        keyCodeNone = 0;
        AccessoryListScreen.packIntToLong(0);
        AccessoryListScreen.packIntToLong(1);
        AccessoryListScreen.packIntToLong(2);
        AccessoryListScreen.packIntToLong(3);
        // keyCodeBack comes from code 4; the codes packed just before it, 0 to 3, are dropped.
        keyCodeBack = AccessoryListScreen.packIntToLong(4);
        KeyCodeGroups.group(259, 260, 261, 262, 263);
        KeyCodeGroups.group(280, 281, 282, 283, 5);
        AccessoryListScreen.packIntToLong(6);
        // The five directional-pad fields take consecutive codes 19 to 23, one call each.
        keyCodeDpadUp = AccessoryListScreen.packIntToLong(19);
        keyCodeDpadDown = AccessoryListScreen.packIntToLong(20);
        keyCodeDpadLeft = AccessoryListScreen.packIntToLong(21);
        keyCodeDpadRight = AccessoryListScreen.packIntToLong(22);
        keyCodeDpadCenter = AccessoryListScreen.packIntToLong(23);
        KeyCodeGroups.group(268, 269, 270, 271, 24);
        KeyCodeGroups.group(25, 26, 27, 28, 7);
        KeyCodeGroups.group(8, 9, 10, 11, 12);
        KeyCodeGroups.group(13, 14, 15, 16, 81);
        KeyCodeGroups.group(69, 17, 70, 18, 29);
        KeyCodeGroups.group(30, 31, 32, 33, 34);
        KeyCodeGroups.group(35, 36, 37, 38, 39);
        KeyCodeGroups.group(40, 41, 42, 43, 44);
        KeyCodeGroups.group(45, 46, 47, 48, 49);
        KeyCodeGroups.group(50, 51, 52, 53, 54);
        KeyCodeGroups.group(55, 56, 57, 58, 59);
        AccessoryListScreen.packIntToLong(60);
        keyCodeTab = AccessoryListScreen.packIntToLong(61);
        keyCodeSpace = AccessoryListScreen.packIntToLong(62);
        AccessoryListScreen.packIntToLong(63);
        AccessoryListScreen.packIntToLong(64);
        AccessoryListScreen.packIntToLong(65);
        keyCodeEnter = AccessoryListScreen.packIntToLong(66);
        AccessoryListScreen.packIntToLong(67);
        // 112 is packed before 111 is packed for keyCodeEscape, so codes are not built in
        // ascending order; the sequence here is simply the call order.
        AccessoryListScreen.packIntToLong(112);
        keyCodeEscape = AccessoryListScreen.packIntToLong(111);
        KeyCodeGroups.group(113, 114, 115, 116, 117);
        AccessoryListScreen.packIntToLong(118);
        AccessoryListScreen.packIntToLong(119);
        AccessoryListScreen.packIntToLong(120);
        AccessoryListScreen.packIntToLong(121);
        // Home and end take consecutive codes 122 and 123, packed right after the four dropped
        // codes 118 to 121.
        keyCodeMoveHome = AccessoryListScreen.packIntToLong(122);
        keyCodeMoveEnd = AccessoryListScreen.packIntToLong(123);
        KeyCodeGroups.group(124, 277, 278, 279, 68);
        KeyCodeGroups.group(71, 72, 76, 73, 74);
        KeyCodeGroups.group(75, 77, 78, 79, 80);
        AccessoryListScreen.packIntToLong(82);
        AccessoryListScreen.packIntToLong(83);
        AccessoryListScreen.packIntToLong(84);
        // Page up and page down take codes 92 and 93, directly after the dropped codes 82 to 84.
        keyCodePageUp = AccessoryListScreen.packIntToLong(92);
        keyCodePageDown = AccessoryListScreen.packIntToLong(93);
        KeyCodeGroups.group(94, 95, 96, 97, 98);
        KeyCodeGroups.group(99, 100, 101, 102, 103);
        KeyCodeGroups.group(104, 105, 106, 107, 108);
        KeyCodeGroups.group(109, 110, 188, 189, 190);
        KeyCodeGroups.group(191, 192, 193, 194, 195);
        KeyCodeGroups.group(196, 197, 198, 199, 200);
        KeyCodeGroups.group(201, 202, 203, 125, 131);
        KeyCodeGroups.group(132, 133, 134, 135, 136);
        KeyCodeGroups.group(137, 138, 139, 140, 141);
        KeyCodeGroups.group(142, 143, 144, 145, 146);
        KeyCodeGroups.group(147, 148, 149, 150, 151);
        KeyCodeGroups.group(152, 153, 154, 155, 156);
        AccessoryListScreen.packIntToLong(157);
        AccessoryListScreen.packIntToLong(158);
        AccessoryListScreen.packIntToLong(159);
        // keyCodeNumPadEnter takes code 160, after 157 to 159 are packed and dropped.
        keyCodeNumPadEnter = AccessoryListScreen.packIntToLong(160);
        KeyCodeGroups.group(161, 162, 163, 126, 127);
        KeyCodeGroups.group(85, 86, 130, 87, 88);
        KeyCodeGroups.group(89, 90, 128, 222, 129);
        KeyCodeGroups.group(226, 272, 273, 274, 275);
        KeyCodeGroups.group(91, 164, 165, 166, 167);
        KeyCodeGroups.group(168, 169, 170, 171, 172);
        KeyCodeGroups.group(173, 174, 175, 176, 177);
        KeyCodeGroups.group(178, 179, 180, 181, 182);
        KeyCodeGroups.group(183, 184, 185, 186, 187);
        KeyCodeGroups.group(204, 205, 206, 207, 208);
        KeyCodeGroups.group(209, 210, 211, 212, 213);
        KeyCodeGroups.group(214, 215, 216, 217, 218);
        KeyCodeGroups.group(219, 220, 221, 223, 224);
        KeyCodeGroups.group(276, 225, 229, 230, 231);
        KeyCodeGroups.group(232, 233, 234, 235, 236);
        KeyCodeGroups.group(237, 238, 239, 240, 241);
        KeyCodeGroups.group(242, 243, 244, 245, 246);
        KeyCodeGroups.group(247, 248, 249, 250, 251);
        KeyCodeGroups.group(252, 253, 254, 255, 256);
        KeyCodeGroups.group(257, 258, 264, 265, 266);
        KeyCodeGroups.group(267, 284, 285, 286, 287);
        // Final call; its result is dropped. By this point every final field above has been
        // assigned.
        AccessoryListScreen.packIntToLong(288);
    }

    /**
     * Plain == on two longs with no unpacking, so both sides need to come from the same packing,
     * as the fields here and KeyEvents.toKeyCode both do through packIntToLong.
     */
    public static final boolean sameKey(final long k1, final long k2) {
        return k1 == k2;
    }
}
