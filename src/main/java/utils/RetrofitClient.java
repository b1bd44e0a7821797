/*
 * Builds and caches the one Retrofit instance, using BASE_URL after ServerSetting.rewrite as its
 * base. Because the rewritten base is worked out again on every getClient call, setting or
 * changing the server property between calls yields a new client on the next call.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client (online tests and the image upload), with its base on the server
 * setting.
 */
public class RetrofitClient {
    public static final String BASE_URL = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/";
    private static Retrofit retrofit;
    /**
     * Base the cached client was built with, compared on each call to decide whether to rebuild.
     */
    private static String retrofitBase;

    public static synchronized Retrofit getClient() {
        String base = ServerSetting.rewrite(BASE_URL);
        // Equal bases reuse the same instance; synchronized keeps two threads from building at
        // once.
        if (retrofit == null || !base.equals(retrofitBase)) {
            retrofitBase = base;
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit does on a device, also on a JVM host.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
