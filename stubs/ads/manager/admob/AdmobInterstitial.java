package ads.manager.admob;

import ads.manager.core.AdSource;

/**
 * Stand-in for the ad library's interstitial source; like every source here it has no ad.
 */
public class AdmobInterstitial extends AdSource {
    public AdmobInterstitial(String configKey) {
        super(configKey);
    }

    public void withId(String idKey) {
    }
}
