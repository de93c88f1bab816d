/*
 * Builds two lookup tables at class load that map single letters to int values. The first holds
 * three letters, A to C, and the second holds six, D to I. Each table is a HashMap filled once
 * from an array of kotlin.Pair.
 */
package app.onboarding2;

import java.util.HashMap;

public abstract class LetterResourceMaps {
    public static final HashMap FIRST_GROUP_IDS;
    public static final HashMap SECOND_GROUP_IDS;

    static {
        kotlin.Pair[] firstPairs = new kotlin.Pair[3];
        kotlin.Pair pairA = new kotlin.Pair("A", Integer.valueOf(2131821220));
        kotlin.Pair pairB = new kotlin.Pair("B", Integer.valueOf(2131820987));
        kotlin.Pair pairC = new kotlin.Pair("C", Integer.valueOf(2131821342));
        firstPairs[0] = pairA;
        firstPairs[1] = pairB;
        firstPairs[2] = pairC;
        // hashMapOf inserts the pairs in array order; the keys are distinct, so no entry replaces
        // another.
        FIRST_GROUP_IDS = kotlin.collections.MapsKt.hashMapOf(firstPairs);
        kotlin.Pair[] secondPairs = new kotlin.Pair[6];
        kotlin.Pair pairD = new kotlin.Pair("D", Integer.valueOf(2131821410));
        kotlin.Pair pairE = new kotlin.Pair("E", Integer.valueOf(2131821524));
        kotlin.Pair pairF = new kotlin.Pair("F", Integer.valueOf(2131820928));
        kotlin.Pair pairG = new kotlin.Pair("G", Integer.valueOf(2131820993));
        kotlin.Pair pairH = new kotlin.Pair("H", Integer.valueOf(2131821523));
        kotlin.Pair pairI = new kotlin.Pair("I", Integer.valueOf(2131821411));
        secondPairs[0] = pairD;
        secondPairs[1] = pairE;
        secondPairs[2] = pairF;
        secondPairs[3] = pairG;
        secondPairs[4] = pairH;
        secondPairs[5] = pairI;
        // Looking up a letter absent from a table returns null, as with any HashMap.
        SECOND_GROUP_IDS = kotlin.collections.MapsKt.hashMapOf(secondPairs);
    }
}
