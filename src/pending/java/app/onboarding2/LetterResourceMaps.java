package app.onboarding2;

import java.util.HashMap;

/**
 * Each map goes from a letter key to an int resource id. The first group holds A to C and the
 * second holds D to I. No letter is in both.
 */
public abstract class LetterResourceMaps {
    /**
     * HashMap.get returns null for a letter outside this group.
     */
    public static final HashMap FIRST_GROUP_IDS;
    public static final HashMap SECOND_GROUP_IDS;

    static {
        dd.j_2[] firstPairs = new dd.j_2[3];
        dd.j_2 pairA = new dd.j_2("A", Integer.valueOf(2131821220));
        dd.j_2 pairB = new dd.j_2("B", Integer.valueOf(2131820987));
        dd.j_2 pairC = new dd.j_2("C", Integer.valueOf(2131821342));
        firstPairs[0] = pairA;
        firstPairs[1] = pairB;
        firstPairs[2] = pairC;
        FIRST_GROUP_IDS = ed.B_2.d(firstPairs);
        dd.j_2[] secondPairs = new dd.j_2[6];
        dd.j_2 pairD = new dd.j_2("D", Integer.valueOf(2131821410));
        dd.j_2 pairE = new dd.j_2("E", Integer.valueOf(2131821524));
        dd.j_2 pairF = new dd.j_2("F", Integer.valueOf(2131820928));
        dd.j_2 pairG = new dd.j_2("G", Integer.valueOf(2131820993));
        dd.j_2 pairH = new dd.j_2("H", Integer.valueOf(2131821523));
        dd.j_2 pairI = new dd.j_2("I", Integer.valueOf(2131821411));
        secondPairs[0] = pairD;
        secondPairs[1] = pairE;
        secondPairs[2] = pairF;
        secondPairs[3] = pairG;
        secondPairs[4] = pairH;
        secondPairs[5] = pairI;
        SECOND_GROUP_IDS = ed.B_2.d(secondPairs);
    }
}
