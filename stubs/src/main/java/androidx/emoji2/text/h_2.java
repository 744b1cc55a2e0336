// Stand-in for emoji2's EmojiCompat.InitCallback (minified h): b() hears that emoji loading
// succeeded, a() that it failed; both do nothing unless overridden.
package androidx.emoji2.text;

public abstract class h_2 {
    public void a() {
    }

    public void b() {
    }
}
