/*
 * Retrofit call that GETs store/apps/details with the package as query id, returning the raw body.
 */
package comm.essagechat.listing.googleplayapi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GooglePlayServiceApi {

    @GET("store/apps/details")
    Call<ResponseBody> app(@Query("id") String pack);
}
