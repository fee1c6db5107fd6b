package com.kochava.base;

import android.content.Context;

/**
 * Stand-in for the attribution tracker SDK, which the registry does not serve: its set-up calls,
 * doing nothing.
 */
public class Tracker {

    public static class Configuration {
        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            return this;
        }
    }

    public static void configure(Configuration configuration) {
    }
}
