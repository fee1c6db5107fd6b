package ads.manager.core;

/**
 * Replacement for the ad library's own first source of a chain; like every source here it has no ad.
 */
public class DefaultAd extends AdSource {
    public DefaultAd() {
        super(null);
    }
}
