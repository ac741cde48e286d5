/*
 * Static helpers that join strings and objects with + or a StringBuilder, plus one float formula.
 * The methods that take a StringBuilder append to it in place and return its whole contents, so
 * any text already in the builder comes first in the result.
 */
package app.text;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * The Fragment goes in through its toString(), and a null for any argument appears as the text
     * null.
     */
    public static String concatWithFragment(String a, Fragment b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilderWith(String a) {
        return new StringBuilder().append(a);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendPositionDescription(XmlPullParser xmlParser, StringBuilder sb,
                                                  String a) {
        return sb.append(xmlParser.getPositionDescription()).append(a).toString();
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * Subtracts b from a, scales the difference by c, then adds d; for example a=5, b=1, c=2, d=3
     * gives (5-1)*2+3 = 11.
     */
    public static float scaleOffset(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /**
     * Each object goes in through its toString(), so a missing adapter or layout manager shows as
     * the text null.
     */
    public static String appendViewDescription(RecyclerView view, StringBuilder sb) {
        return sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext()).toString();
    }
}
