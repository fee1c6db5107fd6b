package ads.manager.unity;

import ads.manager.core.AdSource;

/**
 * Stand-in for the ad library's unity source; like every source here it has no ad.
 */
public class UnityAd extends AdSource {
    public UnityAd(String configKey) {
        super(configKey);
    }

    public void withIds(String appId, String placement) {
    }
}
