// Stand-in for XXPermissions: j(activity).e(permissions...).f(callback) checks and requests runtime
// permissions; MANAGE_EXTERNAL_STORAGE goes through its settings screen. h(activity, list) opens the
// app's settings for denied permissions.
package g.b.a;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    private static int requestCount;
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Activity activity) {
        this.activity = activity;
    }

    public static j_2 j(Activity activity) {
        return new j_2(activity);
    }

    public j_2 e(String... permission) {
        // Below Android 11 this stub swaps in only WRITE_EXTERNAL_STORAGE, whereas XXPermissions
        // also asks for READ_EXTERNAL_STORAGE.
        for (String p : permission) {
            // Before Android 11 all-files access is the plain storage permission.
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT < 30
                    ? Manifest.permission.WRITE_EXTERNAL_STORAGE : p);
        }
        return this;
    }

    public void f(d_2 callback) {
        List<String> lacking = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) lacking.add(p);
        }
        if (lacking.isEmpty()) {
            callback.a(permissions, true);
            return;
        }
        String key = "permissions#" + (++requestCount);
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // This cast fails for any activity that is not a ComponentActivity, while XXPermissions
        // makes its request through a fragment it adds to the activity.
        ComponentActivity host = (ComponentActivity) activity;
        // When all-files access is lacking, only its settings screen opens, and other lacking
        // permissions are reported as denied without being asked; XXPermissions requests those
        // too.
        if (lacking.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ActivityResultLauncher<Intent> settings = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        report(callback);
                    });
            launcher[0] = settings;
            settings.launch(allFilesAccessIntent());
        } else {
            ActivityResultLauncher<String[]> request = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        report(callback);
                    });
            launcher[0] = request;
            request.launch(lacking.toArray(new String[0]));
        }
    }

    /** Opens the system settings page where the denied permissions can be granted. */
    public static void h(Activity activity, List<String> permissions) {
        Intent intent = permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30
                ? new j_2(activity).allFilesAccessIntent()
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 1025);
    }

    private Intent allFilesAccessIntent() {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
    }

    private void report(d_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (isGranted(p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!granted.isEmpty()) callback.a(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.b(denied, never);
    }

    private boolean isGranted(String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, permission) == 0;
    }
}
