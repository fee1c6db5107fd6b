package ads.manager.prompt;

import android.app.Activity;

/**
 * Stand-in for the ad library's closing prompt: it shows nothing, which ends the flow.
 */
public class Prompt {

    public static class Builder {
        public Builder(Activity activity) {
        }

        public Prompt build() {
            return new Prompt();
        }
    }

    public void show() {
    }
}
