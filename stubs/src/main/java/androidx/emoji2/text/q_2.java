// Stand-in for emoji2's FontRequestEmojiCompatConfig, built on its metadata loader (also read as
// instance, its minified name).
package androidx.emoji2.text;

public class q_2 {
    public final p_2 loader;

    public q_2(p_2 loader) {
        this.loader = loader;
    }

    public p_2 getInstance() {
        return loader;
    }
}
