/*
 * Checks the StringUtils helpers under Robolectric, which supplies the Android XmlPullParser and
 * RecyclerView that the appenders describe. The first test covers plain concatenation and the
 * numeric helper. The second checks that each appender writes into the StringBuilder it is given
 * and returns the builder's whole content, not just the part it added.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void concatenationHelpers() {
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("abc", StringUtils.concat3("a", "b", "c"));
        // A null middle fragment comes out as the text "null", just as string concatenation does.
        assertEquals("a null c", StringUtils.concatWithFragment("a ", null, " c"));
        assertEquals("x", StringUtils.newBuilderWith("x").toString());
        assertEquals(10f, StringUtils.scaleOffset(5, 2, 3, 1), 0f);
    }

    @Test
    public void appendersWriteIntoTheBuilderAndReturnAllOfIt() throws Exception {
        StringBuilder sb = new StringBuilder("start:");
        assertEquals("start:ab", StringUtils.appendAll(sb, "a", "b"));
        // The builder itself now holds the appended text, not only the returned string.
        assertEquals("start:ab", sb.toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<keyboards/>"));
        parser.next();
        String described = StringUtils.appendPositionDescription(parser, sb, "!");
        // Only the start and end are fixed, because the position text between them comes from the
        // parser.
        assertTrue(described, described.startsWith("start:ab") && described.endsWith("!"));
        assertEquals(described, sb.toString());

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        view.setLayoutManager(layout);
        String text = StringUtils.appendViewDescription(view, new StringBuilder("Error"));
        // The expected text is the builder's content, a space, the view, then adapter, layout
        // manager and context, each as its toString; no adapter was set, so that part reads null.
        assertEquals("Error " + view + ", adapter:null, layout:" + layout + ", context:"
                + RuntimeEnvironment.getApplication(), text);
    }
}
