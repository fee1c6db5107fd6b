/*
 * Adds entries to the app table for packages listed in remote configuration by downloading each
 * package's store page and scraping its name and image. loadBannerApps runs on the background
 * executor because each download blocks. It hands the page HTML to parseElement, whose
 * GooglePlayElement becomes a present row with a remote image.
 */
package app.helper;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import app.db.entity.AppDao;
import app.db.entity.AppEntity;
import app.googleplay.GooglePlayElement;
import app.googleplay.RetrofitClient;

import comm.essagechat.listing.application.MessengerApp;
import comm.essagechat.listing.database_tables.AppDatabase;
import comm.essagechat.listing.googleplayapi.GooglePlayServiceApi;

import ads.manager.config.RemoteConfigHelper;
import app.listing.core.helper.AppUtils;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Response;

public class BannerPageHelper {

    // Fetches name and image from Google Play for each configured package not yet stored with a remote image.
    public static void loadBannerApps(final AppCompatActivity activity){
        MessengerApp.getHelper().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                RemoteConfigHelper.init(activity);
                String packs = RemoteConfigHelper.getInstance().getString("main_list_apps");
                // An empty value ends the task before any database or network work.
                if(TextUtils.isEmpty(packs)) return;

                AppDao appDao =AppDatabase.getInstance(activity).getAppDao();
                Log.e("BannerPageHelper", "context valid: " + !AppUtils.isClosing(activity));
                 // Entries are separated by semicolons; String.split drops trailing empty entries,
                 // so a final semicolon adds nothing.
                 String[] packsArray = packs.split(";");
                for(int i=0; i<packsArray.length; i++){
                    String pack = packsArray[i];
                    Log.d("BannerPageHelper", "pack: "+pack);
                    try {
                        AppEntity installedApp = appDao.getAppByPack(pack);
                        // A package already stored with a non-empty remote image is skipped; a
                        // stored row without one is fetched again.
                        if(installedApp!=null && !TextUtils.isEmpty(installedApp.getRemoteImage())){
                            Log.d("BannerPageHelper", "pack: "+pack + " Already installed");
                            continue;
                        }
                        try {
                            GooglePlayServiceApi service = RetrofitClient.createService(GooglePlayServiceApi.class);
                            // Synchronous call; a network error throws and is caught below, and
                            // the loop moves on to the next package.
                            Response<ResponseBody> response = service.app(pack).execute();
                            int responseCode = response.code();
                            Log.d("BannerPageHelper", "pack: "+pack+" code: "+responseCode);
                            if(responseCode == 200 && response.body() != null){
                                GooglePlayElement gpe =
                                        parseElement(response.body().string());

                                if(gpe != null){
                                   String  name = gpe.name;
                                    String imageUrl = gpe.image;
                                    // The new row has zero counters and last-opened time, and the
                                    // replacing insert overwrites any row already stored for this
                                    // package.
                                    AppEntity appEntity = new AppEntity(true, pack, name, imageUrl);
                                    appDao.insertApps(appEntity);
                                }
                            }

                        } catch (Throwable e) {
                            // Failures are caught per package, so one bad page or network error
                            // does not stop the rest of the list.
                            e.printStackTrace();
                        }
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static GooglePlayElement parseElement(String html) {
        if(html == null || html.equals("")) return null;
        try {
            Document doc = Jsoup.parse(html);
            // Jsoup returns empty text or attributes when nothing matches, so each field falls
            // back to the matching meta tag.
            String name =  doc.select("h1[itemprop=name]").text();
            String image = doc.select("img[itemprop=image][alt=\"Cover art\"]").attr("src");

            if(TextUtils.isEmpty(name)){
                name = doc.select("meta[itemprop=name]").attr("content");
            }
            if(TextUtils.isEmpty(image)){
                image = doc.select("meta[itemprop=image]").attr("content");
            }
            // Built even when both fields stay empty; an empty image means the package is fetched
            // again on the next run, since the skip check looks for a non-empty image.
            return new GooglePlayElement.Builder()
                    .setName(name)
                    .setImage(image)
                    .build();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


}
