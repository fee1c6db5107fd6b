/*
 * Turns a past timestamp into a short relative phrase such as 5 mins ago, or returns null for a
 * future or non-positive time.
 */
package app.helper;

public class TimeAgoFormatter {
    public static String formatTimeAgo(long time) {
        // Values below this threshold are taken as seconds and converted to milliseconds
        if (time < 1000000000000L) {
            time *= 1000L;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }
        long diff = now - time;
        if (diff < 60000L) {
            return "just now";
        } else if (diff < 120000L) {
            return "a minute ago";
        } else if (diff < 3000000L) {
            return diff / 60000L + " mins ago";
        } else if (diff < 7200000L) {
            return "an hour ago";
        } else if (diff < 86400000L) {
            return diff / 3600000L + " hours ago";
        } else if (diff < 172800000L) {
            return "yesterday";
        } else {
            return diff / 86400000L + " days ago";
        }

    }
}
