// Stand-in for RxHttp's generated form request: b(Class) posts the form on an IO thread and parses
// the JSON reply into the class; with the REQUEST_NETWORK_FAILED_READ_CACHE mode the last good reply
// is stored and answered when the network fails.
package l.f.i;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import l.e_2;
import l.f.b.b;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class r extends p {

    r(String url) {
        super(url);
    }

    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type))
                .subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(resolvedUrl()).post(body.build()).build();
        File cached = cacheFile();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            String text = response.body().string();
            log(request.url() + " -> " + text);
            if (cached != null && text.length() <= e_2.cacheMaxSize) {
                Files.write(cached.toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
            return text;
        } catch (IOException e) {
            if (cached != null && cached.exists()) {
                return new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    /** The cache file of this request: url and form fields, less the excluded keys. */
    private File cacheFile() {
        if (e_2.cacheMode != b.REQUEST_NETWORK_FAILED_READ_CACHE || e_2.cacheDir == null) return null;
        StringBuilder key = new StringBuilder(resolvedUrl().toString());
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (!e_2.excludedKeys.contains(e.getKey())) key.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.toString().getBytes(StandardCharsets.UTF_8));
            return new File(e_2.cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
