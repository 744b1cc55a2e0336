// Stand-in for emoji2's FontRequestMetadataLoader: what loads the emoji font of a font request.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontQuery;

public class p_2 {
    public final Context context;
    public final FontQuery query;

    public p_2(Context context, FontQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }
}
