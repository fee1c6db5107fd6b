package app.listing.core.ui;

/**
 * Marks the screens that show the listings: the messenger list and the quick-link sites.
 */
public interface ListingScreen {
}
