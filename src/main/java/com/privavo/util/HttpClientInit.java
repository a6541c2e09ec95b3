/*
 * Builds an OkHttp client with a file-backed cookie jar under the external cache directory and
 * 10-second timeouts, passes it to p.m, then calls p.p and l.e_2.h with a cache file and the size
 * 100000.
 */
package com.privavo.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpClientInit {
    private static final OkHttpClient okhttpClient = new OkHttpClient.Builder().build();

    public static void initHttpClient(Application app) {
        File cookieCache = new File(app.getExternalCacheDir(), "RxHttpCookie");
        // Each timeout is 10 seconds: a connect, read or write that stalls longer fails instead of
        // waiting.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieCache))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

        p.m(builder.build());
        p.p(true, true);

        l.e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000,
                b.REQUEST_NETWORK_FAILED_READ_CACHE);
        l.e_2.j("time");
    }
}
