/*
 * Application subclass that stores itself in a static field and, at process start, sets up the
 * libraries the app uses: a library flag, LitePal, QMUI swipe-back, the HTTP client, the bundled
 * hj.db database and Umeng pre-initialisation.
 */
package com.privavo;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.privavo.ad.AdConfig;
import com.privavo.util.DatabaseCopier;
import com.privavo.util.FileUtils;
import com.privavo.util.HttpClientInit;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import lib.common.config.LibraryConfig;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    /**
     * Returns the instance stored by onCreate, so it is null if called before the application has
     * been created.
     */
    public static App getContext() {
        return instance;
    }

    public String getPicturePath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                +"/"+getText(R.string.app_name);
        // The createDirectory result is only printed; the path is returned even if the folder
        // could not be made.
        System.out.println(FileUtils.createDirectory(path));
        return path;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LibraryConfig.setEnabled(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpClientInit.initHttpClient(this);
        new DatabaseCopier().openOrCopyDatabase(App.getContext(), "hj.db");

         UMConfigure.preInit(this, AdConfig.umengAppKey,getString(R.string.channel));
    }
}
