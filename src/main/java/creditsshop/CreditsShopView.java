package creditsshop;

/**
 * The credits shop screen, as the list of credit packs knows it.
 */
public interface CreditsShopView {
}
