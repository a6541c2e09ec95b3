/*
 * Robolectric tests of the start chain, run against a local config server. start() serves a stub
 * JSON, grants the phone permission and builds StartActivity. It then follows each recorded intent
 * to the next activity, running the main looper until the launcher finishes. The two start tests
 * differ only in the stub, which decides whether ads open and a splash shows. The permission test
 * stops at StartActivity and checks whether the answer leads on to LauncherActivity.
 */
package com.privavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.privavo.activty.LauncherActivity;
import com.privavo.activty.StartActivity;
import com.privavo.ad.AdConfig;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start, as a user opens it: StartActivity, LauncherActivity with the config server's
 * answer, then MainActivity. Also the README's start command: it prints the activity reached and
 * saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private ConfigServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private MainActivity start(String configs, boolean[] splashShown) throws Exception {
        // Port 0 lets the server take any free port. baseUrl() then gives its address, which is
        // handed over through the privavo.baseUrl system property.
        server = ConfigServer.start(0, configs);
        System.setProperty("privavo.baseUrl", server.baseUrl());
        // With the permission already granted, PermissionGuard.checkAndRequest finds nothing
        // lacking, and StartActivity is expected to finish straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        LauncherActivity launcher = AppTest.follow(start, LauncherActivity.class);
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The flag lives in an array so the lambda can set it. It is or-ed on each pass, so a
        // splash seen once still counts even if it is gone by the time the launcher finishes.
        AppTest.idleUntil(() -> {
            splashShown[0] |= splash.getChildCount() > 0;
            return launcher.isFinishing();
        });
        MainActivity main = AppTest.follow(launcher, MainActivity.class);
        System.out.println("Reached " + main.getClass().getSimpleName());
        assertEquals(4, ((QMUITabSegment) main.findViewById(R.id.tabs)).getTabCount());
        return main;
    }

    @Test
    public void adsClosedGoesStraightToMain() throws Exception {
        boolean[] splashShown = {false};
        MainActivity main = start("stubs/configs.json", splashShown);
        assertTrue(AdConfig.closeAd);
        assertFalse(splashShown[0]);
        AppTest.screenshot(main, "target/start-ads-closed.png");
    }

    @Test
    public void adsOnShowSplashFirst() throws Exception {
        boolean[] splashShown = {false};
        MainActivity main = start("stubs/configs-ads.json", splashShown);
        assertFalse(AdConfig.closeAd);
        assertTrue(splashShown[0]);
        AppTest.screenshot(main, "target/start-ads-on.png");
    }

    @Test
    public void permissionAnswerDecidesWhetherTheAppGoesOn() {
        String phone = Manifest.permission.READ_PHONE_STATE;
        for (boolean grant : new boolean[]{false, true}) {
            // Denied at the start of both passes, so StartActivity finds the permission lacking,
            // must ask for it and stays open.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(phone);
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            assertFalse(start.isFinishing());
            ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
            assertEquals(phone, request.requestedPermissions[0]);
            // In the grant pass the shadow also grants the permission, so any recheck after the
            // result finds it granted.
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone);
            start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
            assertTrue(start.isFinishing());
            boolean launched = false;
            // Drains every recorded intent, since more than one may have been started, and notes
            // whether any of them named LauncherActivity.
            for (Intent next; (next = shadowOf(start).getNextStartedActivity()) != null; ) {
                launched |= next.getComponent() != null && next.getComponent().getClassName().equals(LauncherActivity.class.getName());
            }
            assertEquals(grant, launched);
        }
    }
}
