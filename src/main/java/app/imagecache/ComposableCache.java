/*
 * Two shared composable lambdas, each built once at class load by m_2.p from a fixed int, false
 * and one ContentLambda instance.
 */
package app.imagecache;

import runtime.ComposableLambda;

import Zb.m_2;

public abstract class ComposableCache {
    public static final ComposableLambda firstComposable = m_2.p(1484985836, false, ContentLambda.ZERO);
    public static final ComposableLambda secondComposable = m_2.p(-941834464, false, ContentLambda.ONE);
}
