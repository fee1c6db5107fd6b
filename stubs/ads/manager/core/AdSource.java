package ads.manager.core;

/**
 * Replacement for one full-screen ad of the ad library's chain, shown when its config key allows.
 * No ad network answers here, so a source never has an ad ready.
 */
public abstract class AdSource {
    public final String configKey;

    public AdSource(String configKey) {
        this.configKey = configKey;
    }

    public boolean isAvailable() {
        return false;
    }
}
