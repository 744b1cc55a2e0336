package app.imagecache;

import V.a_2;

import Zb.m_2;

public abstract class ComposableCache {
    /**
     * Each entry wraps one ContentLambda under a fixed integer key passed to m_2.p.
     */
    public static final a_2 firstComposable = m_2.p(1484985836, false, ContentLambda.ZERO);
    public static final a_2 secondComposable = m_2.p(-941834464, false, ContentLambda.ONE);
}
