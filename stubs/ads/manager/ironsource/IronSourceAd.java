package ads.manager.ironsource;

import ads.manager.core.AdSource;

/**
 * Stand-in for the ad library's ironsource source; like every source here it has no ad.
 */
public class IronSourceAd extends AdSource {
    public IronSourceAd(String configKey) {
        super(configKey);
    }

    public void withIds(String appId, String placement) {
    }
}
