/*
 * Builds the fallback values for remote configuration keys, returning a fresh map on each call so
 * a caller can change it without affecting others. Values are booleans for switches, strings for
 * identifiers, texts and addresses, and integers for counts. BannerPageHelper reads main_list_apps
 * from remote configuration and splits it on semicolons.
 */
package app.helper;

import java.util.HashMap;

public class DefaultConfig {
    // Default values for the remote configuration keys.
    public static HashMap<String, Object> getDefaults(){
        HashMap<String, Object> defaultConfig = new HashMap<>();
        // Each show_ switch in this group has an id_ string with the same suffix just below.
        defaultConfig.put("show_admob_inter_main_enjoy", true);
        defaultConfig.put("show_admob_native_main_enjoy", true);

        defaultConfig.put("id_admob_inter_main_enjoy", "ca-app-pub-0000000000000000/0000000001");
        defaultConfig.put("id_admob_native_main_enjoy", "ca-app-pub-0000000000000000/0000000002");

        defaultConfig.put("enjoy_enable", true);
        // Text values default to empty strings rather than null.
        defaultConfig.put("enjoy_no", "");
        defaultConfig.put("enjoy_yes", "");
        defaultConfig.put("enjoy_title", "");
        defaultConfig.put("enjoy_image_url", "");

        // Switches stored as Boolean objects; these are the values in force until remote
        // configuration supplies others.
        defaultConfig.put("config_show_ironsource_main", false);
        defaultConfig.put("config_show_ironsource_s1", false);
        defaultConfig.put("config_show_ironsource_s2", false);
        defaultConfig.put("config_show_admob_native_banner",true);
        defaultConfig.put("config_show_custom_banner",true);
        defaultConfig.put("config_show_admob_interstitial_1",true);
        defaultConfig.put("config_show_admob_3sec",false);
        defaultConfig.put("config_show_admob_interstitial_2",false);
        defaultConfig.put("config_admob_menu",false);
        defaultConfig.put("config_show_onexit_unity",false);
        defaultConfig.put("config_show_admob_banner",true);
        defaultConfig.put("config_show_mopub_banner",false);
        defaultConfig.put("config_native",true);
        defaultConfig.put("config_native_s2",true);
        defaultConfig.put("config_banner_s2",true);
        defaultConfig.put("config_show_admob_native_list",true);
        defaultConfig.put("config_show_admob_native_game_list",true);
        defaultConfig.put("config_show_admob_native_fastb_list",true);
        defaultConfig.put("config_show_admob_native_apps",true);

        // Identifier strings, one per key.
        defaultConfig.put("admob_app_id",   "ca-app-pub-0000000000000000~0000000000");
        defaultConfig.put("admob_splash_1","ca-app-pub-0000000000000000/0000000003");
        defaultConfig.put("admob_splash_2","ca-app-pub-0000000000000000/0000000004");
        defaultConfig.put("admob_inters","ca-app-pub-0000000000000000/0000000005");
        defaultConfig.put("admob_native_list","ca-app-pub-0000000000000000/0000000006");
        defaultConfig.put("admob_native_game_list","ca-app-pub-0000000000000000/0000000007");
        defaultConfig.put("admob_native_fastb_list","ca-app-pub-0000000000000000/0000000008");
        defaultConfig.put("admob_banner","ca-app-pub-0000000000000000/0000000009");
        defaultConfig.put("admob_banner_s2","ca-app-pub-0000000000000000/0000000009");
        defaultConfig.put("admob_native_s2","ca-app-pub-0000000000000000/0000000010");
        defaultConfig.put("admob_native_apps","ca-app-pub-0000000000000000/0000000011");
        defaultConfig.put("admob_3sec","ca-app-pub-0000000000000000/0000000012");
        defaultConfig.put("admob_native_banner","ca-app-pub-0000000000000000/0000000013");
        // Autoboxed to Integer, unlike the Boolean and String entries around it, so it has to be
        // read as a number.
        defaultConfig.put("native_list_density",2);
        // Notification settings: disabled by default, with empty texts.
        defaultConfig.put("notific_enable",false);
        defaultConfig.put("notific_days",1);
        defaultConfig.put("notific_title","");
        defaultConfig.put("notific_ticker","");
        defaultConfig.put("notific_content","");
        // userad_ settings: disabled by default, with an empty message, title, button texts and
        // address.
        defaultConfig.put("userad_enable",false);
        defaultConfig.put("userad_image_enable",false);
        defaultConfig.put("userad_message","");
        defaultConfig.put("userad_title","");
        defaultConfig.put("userad_yes","");
        defaultConfig.put("userad_no","");
        defaultConfig.put("userad_url","");

        defaultConfig.put("custom_banner_img", "https://cdn.example/raw/47q05krqsp.gif");
        defaultConfig.put("custom_banner_url", "https://play.google.com/store/apps/details?id=com.cloudmusic.downloader");
        // apps_urls and apps_packs are semicolon-separated lists of two entries each.
        defaultConfig.put("apps_urls", "https://cdn.example/raw/47q05krqsp.gif;https://cdn.example/raw/kwd2i0ndex.gif");
        defaultConfig.put("apps_packs", "com.cloudmusic.downloader;com.socialall.networksplatformapp");
        // Nine package names joined with semicolons; the last has no trailing semicolon, so a
        // split on semicolons yields exactly nine entries.
        defaultConfig.put("main_list_apps",
                "com.videocallings.allinone;" +
                        "comm.essagechat.listing;" +
                        "com.messagingnew.allinone;" +
                        "com.unseen.hidelastseen.noseen;" +
                        "com.messallpopulars.shortcut;" +
                        "com.allmessages.inonemessenger;" +
                        "com.newmessaging.chattingapps;" +
                        "com.socialall.networksplatformapp;" +
                        "com.lightmessenger.twoinonemessage");
        return defaultConfig;
    }
}
