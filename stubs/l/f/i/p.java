// Stand-in for RxHttp's form POST request: p.n(url) starts one, d(k, v) adds a field; m/p set up
// the shared OkHttp client and debug logging. Relative urls resolve against ApiConfig.baseUrl, or
// against the system property privavo.baseUrl when it is set (the config stand-in server).
package l.f.i;

import android.util.Log;

import com.privavo.entity.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class p {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    final String url;
    final Map<String, String> form = new LinkedHashMap<>();

    p(String url) {
        this.url = url;
    }

    public static p n(String url) {
        return new r(url);
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * segmentPrint is ignored here; RxHttp uses it to split long log output into parts.
     */
    public static void p(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public p d(String key, Object value) {
        form.put(key, String.valueOf(value));
        return this;
    }

    HttpUrl resolvedUrl() {
        String base = System.getProperty("privavo.baseUrl", ApiConfig.baseUrl);
        return HttpUrl.get(base).resolve(url);
    }

    static void log(String msg) {
        if (debug) Log.d("RxHttp", msg);
    }
}
