/*
 * Home page fragment. It shows installed messaging apps read from the local database, a horizontal
 * row of the first seven quick-launch sites, and several banner slots. App loading runs on a
 * background executor and posts results back through the main executor. A key in locks keeps at
 * most one load in flight; the key is released only after results reach the adapter. The three
 * site arrays are parallel: index i of each describes the same site.
 */
package comm.essagechat.listing.fragmant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.manager.admob.AdmobBanner;
import ads.manager.admob.AdmobNative;
import ads.manager.custom.CustomBanner;
import ads.manager.mopub.MopubBanner;

import app.db.entity.AppDao;
import app.db.entity.AppEntity;
import app.listing.core.helper.AppUtils;
import app.helper.AppPreferences;
import app.listing.adapter.FastBrowserAdapter;
import app.listing.adapter.NativeAppListAdapter;
import app.listing.adapter.NativeFastBrowserAdapter;

import comm.essagechat.listing.R;
import comm.essagechat.listing.activity.FastBrowserActivity;
import comm.essagechat.listing.activity.MainActivity;
import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.database_tables.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PageBasic extends Fragment implements View.OnClickListener {

    public RecyclerView fastBrowserList;
    public RecyclerView appList;

    /**
     * Page URL per site, at the same index as siteNames and iconUrls. All three arrays hold 39
     * entries, so adding or removing a site means editing all three in step.
     */
    public static final String[] loginUrls = new String[]{
            "https://www.facebook.com/",
            "https://twitter.com/login",
            "https://www.instagram.com/accounts/login",
            "https://accounts.snapchat.com/accounts/login",
            "https://www.dailymotion.com",
            "https://vk.com/",
            "https://www.pinterest.com/login/",
            "https://outlook.live.com/owa/",
            "https://accounts.google.com/signin/v2/identifier?continue=https%3A%2F%2Fmail.google.com%2Fmail",
            "https://www.quora.com/",
            "https://messenger.yahoo.com/",
            "https://mail.aol.com/webmail-std/en-gb/suite",
            "https://mail.yandex.com/",
            "https://badoo.com/signin/?f=top",
            "https://identity.flickr.com/login",
            "https://9gag.com/",
            "https://www.zoosk.com/",
            "https://vimeo.com/",
            "https://www.linkedin.com/login",
            "https://flipboard.com/",
            "https://topface.com/",
            "https://myspace.com/signin",
            "https://www.tumblr.com/",
            "https://www.reddit.com/",
            "https://mail.ru/",
            "https://www.buzzfeed.com/?country=in",
            "https://weheartit.com/login/",
            "https://www.yelp.co.uk/login",
            "https://secure.soundcloud.com/connect?redirect_uri=https://m.soundcloud.com/signin/redirect&response_type=code&scope=fast-connect&state=%2Fstream&client_id=YOUR_SOUNDCLOUD_CLIENT_ID",
            "https://www.fandango.com/account/signin?from=%2F",
            "https://www.cyworld.com/cymain/?f=cymain",
            "https://digg.com/",
            "https://www.classmates.com/",
            "https://secure.last.fm/login",
            "https://account.box.com/api/oauth2/authorize?response_type=code&client_id=YOUR_BOX_CLIENT_ID&redirect_uri=https%3A%2F%2Fm.box.com%2Fauthorize&state=3RP52ZmL5n%2FiokI9i3hrslauRxLiir6hMe8ru0Oz28g%3D&box_app_banner_url=intent%3A%2F%2Ffolder%3Fid%3D0%26url%3Dhttps%253A%252F%252Fm.box.com%252Fbrowse%252F0%23Intent%3Bscheme%3Dboxopendirect%3Baction%3Dandroid.intent.action.VIEW%3Bend",
            "https://slack.com/signin",
            "https://www.netflix.com/gb/login",
            "https://medium.com/",
            "https://secure.meetup.com/login"
    };


    /**
     * Icon per site, aligned by index with loginUrls and siteNames.
     */
    public static final String[] iconUrls = new String[]{
            "https://cdn.example/icons/fb.png",
            "https://cdn.example/icons/twittr.png",
            "https://cdn.example/icons/insta.png",
            "https://cdn.example/icons/snapchat.png",
            "https://cdn.example/icons/dailymotion-squarelogo-1499259218081.png",
            "https://cdn.example/icons/VK.png",
            "https://cdn.example/icons/pinterest.png",
            "https://cdn.example/icons/outlook.png",
            "https://cdn.example/icons/Gmail_Icon.png",
            "https://cdn.example/icons/quora.png",
            "https://cdn.example/icons/yahoo+messenger.png",
            "https://cdn.example/icons/aol.png",
            "https://cdn.example/icons/yandex.png",
            "https://cdn.example/icons/badoo-27.png",
            "https://cdn.example/icons/flickr.png",
            "https://cdn.example/icons/9gag-filled.png",
            "https://cdn.example/icons/zoosk.jpeg",
            "https://cdn.example/icons/vimeo.png",
            "https://cdn.example/icons/linkedin.png",
            "https://cdn.example/icons/flipboard.png",
            "https://cdn.example/icons/topface.jpeg",
            "https://cdn.example/icons/myspace.png",
            "https://cdn.example/icons/tumblr-logo-100x100.png",
            "https://cdn.example/icons/reddit.png",
            "https://cdn.example/icons/mailru.png",
            "https://cdn.example/icons/buzzfeed.png",
            "https://cdn.example/icons/We+hear+it.png",
            "https://cdn.example/icons/yelp.png",
            "https://cdn.example/icons/100px-Soundcloud_logo.png",
            "https://cdn.example/icons/Fandango-logo+(1).png",
            "https://cdn.example/icons/cyworld.jpeg",
            "https://cdn.example/icons/digg-filled.png",
            "https://cdn.example/icons/classmates.png",
            "https://cdn.example/icons/lastfm.png",
            "https://cdn.example/icons/box-squarelogo-1377550340226.png",
            "https://cdn.example/icons/slack-100x100.png",
            "https://cdn.example/icons/netflix.jpg",
            "https://cdn.example/icons/Medium-logo1.png",
            "https://cdn.example/icons/meetup.png"
    };


    /**
     * Display titles, grouped five per block purely for reading; the order must match the other
     * two arrays.
     */
    public static final String[] siteNames = new String[]{
            "Facebook",
            "Twitter",
            "Instagram",
            "Snapchat",
            "Dailymotion",

            "VK",
            "Pinterest",
            "Outlook",
            "Gmail",
            "Quora",

            "Yahoo Messenger",
            "Aol",
            "Yandex mail",
            "Badoo",
            "Flickr",

            "9gag",
            "Zoosk",
            "Vimeo",
            "Linkedin",
            "Flipboard",

            "Topface",
            "My space",
            "Tumblr",
            "Reddit",
            "Mail.ru",

            "Buzzfeed",
            "Weheartit",
            "Yelp",
            "Soundcloud",
            "Fandango",

            "Cyworld",
            "Digg",
            "Classmates",
            "Last.fm",
            "Box",

            "Slack",
            "Netflix",
            "Medium",
            "Meetup"
    };

    public TextView statusView;
    public View rootView;
    public NativeAppListAdapter appAdapter;
    public FastBrowserAdapter fastBrowserAdapter;

    /**
     * Used only as a flag under the key "lock". Its presence means a load is running.
     */
    public final ConcurrentHashMap<String, Boolean> locks = new ConcurrentHashMap<>();

    public static PageBasic newInstance() {
        PageBasic pageFragment = new PageBasic();
        Bundle args = new Bundle();
        // Arguments are an empty Bundle; nothing reads them in this fragment.
        pageFragment.setArguments(args);
        return pageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_my_home_page, container, false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragment lifecycle runs onViewCreated before onResume. On first display this call
        // usually finds the lock held by the initial load and returns at once.
        loadApps(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // rootView is the same view onCreateView returned, so this matches using view.
        appList = rootView.findViewById(R.id.lv);
        statusView = rootView.findViewById(R.id.status_action);
        fastBrowserList = rootView.findViewById(R.id.fast_browser_list);

        TextView allFastbrowser = rootView.findViewById(R.id.fast_browser_all);
        allFastbrowser.setOnClickListener(this);
        statusView.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        appList.setLayoutManager(layoutManager);
        // Starts with an empty list so the RecyclerView has an adapter before the first load
        // finishes.
        appAdapter = new NativeAppListAdapter(getActivity(), new ArrayList<AppEntity>());
        appList.setAdapter(appAdapter);
        // The first load passes true to allow the waiting retries when the database is still
        // empty.
        loadApps(true);

        LinearLayout bannerContainer = view.findViewById(R.id.banner_container);
        // Each banner gets its own container and the name of a remote-config switch. The AdMob
        // slots get key names, while MoPub gets an id from string resources.
        AdmobBanner admob = new AdmobBanner(getActivity(), bannerContainer, "config_show_admob_banner");
        admob.loadWithId("admob_banner");


        LinearLayout customContainer = view.findViewById(R.id.custom_banner_container);
        CustomBanner custom = new CustomBanner(getActivity(), customContainer, "config_show_custom_banner");
        custom.loadWithKeys("custom_banner_url", "custom_banner_img");


        LinearLayout mopubContainer = view.findViewById(R.id.mopub_banner_container);
        MopubBanner mopub = new MopubBanner(getActivity(), mopubContainer, "config_show_mopub_banner");
        mopub.loadWithId(getString(R.string.mopub_banner_id));

        LinearLayout nativeContainer = view.findViewById(R.id.native_banner_container);
        AdmobNative admobNative = new AdmobNative(getActivity(), nativeContainer, "config_show_admob_native_banner");
        admobNative.setType(AdmobNative.Type.NATIVE_BANNER);
        admobNative.loadWithId("admob_native_banner");

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Only the first seven sites appear on this page; the full list is reached through the
        // fast_browser_all action.
        List<NativeFastBrowserAdapter.FastBrowserItem> items = NativeFastBrowserAdapter.FastBrowserItem.buildItems(7, siteNames, iconUrls, loginUrls);
        fastBrowserAdapter = new FastBrowserAdapter(getActivity(), items);
        fastBrowserList.setLayoutManager(llm);
        fastBrowserList.setAdapter(fastBrowserAdapter);
    }


    /**
     * Loads apps ordered by notifications or by open count, depending on a stored preference. It
     * queries on the background executor and updates the adapter on the main executor. A call made
     * while the lock is held is dropped rather than queued.
     */
    private void loadApps(final boolean retry) {
        if (locks.containsKey("lock")) {
            return;
        }
        locks.put("lock", true);

        // The preference is read on the calling thread. The status text and the query choice then
        // agree.
        final boolean incomingMessages = AppPreferences.getInstance(getContext()).isIncomingMessages();

        statusView.setText(incomingMessages ? R.string.fetching_notifications_apps : R.string.loading_apps);
        // The loading state is shown before the background work starts and hidden once the result
        // is posted.
        appAdapter.showLoading();
        MessengerApp.getHelper().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isClosing(getActivity())) return;
                List<AppEntity> entities = new ArrayList<>();
                AppDao dao = AppDatabase.getInstance(getActivity()).getAppDao();
                // Up to three attempts, waiting longer each time while the list is still empty
                for (int t = 0; t < 3; t++) {

                    // Re-reads the chosen query on every attempt, so data written during a wait is
                    // picked up.
                    if (incomingMessages) {
                        entities = dao.getPresentAppsByNotifications();
                    } else {
                        entities = dao.getPresentAppsByCount();
                    }

                    // With retry set, an empty result waits t times 3000 ms before the next try.
                    // Attempts 0, 1 and 2 wait 0, 3000 and 6000 ms. A list that stays empty costs
                    // about nine seconds before giving up. Without retry, the first result is
                    // always used.
                    if (entities.size() == 0 && retry) {
                        try {
                            // An interrupt ends the current wait early, and the loop carries on to
                            // the next attempt.
                            Thread.sleep(t * 3000);
                        } catch (InterruptedException e) {
                        }
                    } else break;
                }
                final List<AppEntity> result = entities;
                MessengerApp.getHelper().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result leaves the previously shown items in place instead of
                        // clearing the list. A non-empty one is copied into a new list before
                        // being handed to the adapter.
                        if (result.size() > 0) {
                            appAdapter.setItems(new ArrayList<AppEntity>(result));
                        }
                        appAdapter.hideLoading();
                        // Released on the main thread, after the adapter update, so the next load
                        // cannot start before this one's items are applied.
                        locks.remove("lock");
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both the "see all" label and the status text are routed here. The status text acts as a
        // manual reload without the waiting retries.
        int id = view.getId();
        if (id == R.id.fast_browser_all) {
            startActivity(new Intent(getActivity(), FastBrowserActivity.class));
            ((MainActivity) getActivity()).clearPendingPackName();
        } else if (id == R.id.status_action) {
            loadApps(false);
        }
    }
}
