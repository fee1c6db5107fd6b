/*
 * Lazily builds one Retrofit instance aimed at the Google Play host, with BASIC logging of each
 * request and response line, and makes service proxies from it.
 */
package app.googleplay;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class RetrofitClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build();

            // No converter factory is added, so service methods receive raw bodies such as
            // ResponseBody.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://play.google.com/")
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    public static <T> T createService(Class<T> serviceClass) {
        return getRetrofit().create(serviceClass);
    }
}
