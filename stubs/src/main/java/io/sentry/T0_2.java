// Stand-in for a minified Sentry class (T0) that others build on: the kind number it is made with
// and two value slots (n, the one the reservation loader keeps its booking in, and m, its current
// trip); f as Compose's EditProcessor.apply. As the translation loader's resource parser (m holds
// its XmlPullParserFactory), c reads a <plurals> element into the bundle's plurals map (by quantity)
// and h an element's text.
package io.sentry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class T0_2 {
    public final int kind;
    public Object m;
    public Object n;

    public T0_2(int kind) {
        this.kind = kind;
    }

    public T0_2(int kind, boolean unused) {
        this(kind);
    }

    // Added for app.api.MultiCaseLambda: as Compose's EditProcessor, apply (f): the value after the
    // edit commands; no command edits it here, so the value kept in m.
    public Object f(java.util.List ops) {
        return m;
    }

    public void c(XmlPullParser parser, String name, b6.f_2 bundle) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, "plurals");
        Map<String, String> items = new HashMap<>();
        while (parser.nextTag() != XmlPullParser.END_TAG) {
            parser.require(XmlPullParser.START_TAG, null, "item");
            items.put(parser.getAttributeValue(null, "quantity"), h(parser));
            parser.require(XmlPullParser.END_TAG, null, "item");
        }
        ((Map<Object, Object>) bundle.n).put(name, items);
    }

    public static String h(XmlPullParser parser) throws XmlPullParserException, IOException {
        return parser.nextText();
    }
}
