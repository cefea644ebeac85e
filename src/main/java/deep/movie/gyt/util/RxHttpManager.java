package deep.movie.gyt.util;

import deep.movie.gyt.App;
import deep.movie.gyt.entity.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {

    /**
     * The system property that points the app at another config server, e.g. a local one.
     */
    public static final String BASE_URL_PROPERTY = "gyt.baseUrl";

    public static void init(App app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client, System.getProperty(BASE_URL_PROPERTY, ApiConfig.baseUrl));
    }
}
