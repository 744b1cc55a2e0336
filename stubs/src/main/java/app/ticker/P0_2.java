// Stand-in for Stripe's SectionFieldElement (minified name): a field of a form section, named by
// its identifier (a).
package app.ticker;

public interface P0_2 {
    S_2 a();
}
