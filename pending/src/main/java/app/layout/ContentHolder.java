package app.layout;

/**
 * Holds the content for one key together with its composition, which stays null until it is
 * created.
 */
public final class ContentHolder {

    public Object key;

    public Qb.e_2 content;

    public O.w_2 composition;

    public boolean pending;

    public final O.X_2 active;

    public ContentHolder(Object key, V.a_2 content) {
        Rb.k_2.f(content, "content");
        this.key = key;
        this.content = content;
        this.composition = null;
        // Starts active; kept in observable state so readers recompose when it changes.
        this.active = O.v_2.G(Boolean.TRUE, O.Q_2.p);
    }
}
