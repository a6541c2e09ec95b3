package com.privavo.activty;

import static org.junit.Assert.assertEquals;

import com.privavo.AppTest;
import com.privavo.ad.AdConfig;

import configserver.ConfigServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad settings LauncherActivity takes from the config server's reply, on both request paths. */
@RunWith(RobolectricTestRunner.class)
public class LauncherConfigTest {

    /** Runs the launcher against a server answering {key: reply}; returns the server's request count. */
    private static int launch(String key, String reply) throws Exception {
        File data = File.createTempFile("configs", ".json");
        // The reply goes in unquoted, so it must already be a JSON value. For example, key
        // privavo_draw with reply [] writes {"privavo_draw": []}.
        Files.write(data.toPath(), ("{\"" + key + "\": " + reply + "}").getBytes(StandardCharsets.UTF_8));
        ConfigServer server = ConfigServer.start(0, data.getPath());
        // This is set before the activity is built, so its requests reach this server. The
        // property stays set after the server stops.
        System.setProperty("privavo.baseUrl", server.baseUrl());
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Waiting for the launcher to finish means every attempt, retries included, is done
            // before the count is read.
            AppTest.idleUntil(launcher::isFinishing);
            return server.requestCount();
        } finally {
            server.stop();
        }
    }

    /**
     * AdConfig fields are static, so each launch overwrites them and they carry over to later
     * launches and tests. Each test therefore sets configKey and splashCodeId first.
     */
    private static void assertConfig(boolean closeAd, int vacation, int meizu, int baidu) {
        assertEquals("closeAd", closeAd, AdConfig.closeAd);
        assertEquals("vacation", vacation, AdConfig.vacation);
        assertEquals("meizu", meizu, AdConfig.meizuAdCount);
        assertEquals("baidu", baidu, AdConfig.baiduAdCount);
    }

    @Test
    public void keyedConfigRules() throws Exception {
        AdConfig.configKey = "privavo_draw";
        AdConfig.splashCodeId = "887412345";
        // Status 0 with this channel at 1.1 closes ads and forces vacation 0 with counts 10/8.
        launch("privavo_draw", "{code:200, closeAd:0, vacation:2, obj:{status:'0', huawei:'1.1'}}");
        assertConfig(true, 0, 10, 8);
        // Huawei follows closeAd; an explicit meizu count beats the vacation default.
        launch("privavo_draw", "{code:200, closeAd:1, vacation:2, obj:{status:'1', huawei:'1.0', meizu:'5'}}");
        assertConfig(true, 2, 5, 1);
        // closeAd -1 falls back to the channel's map value; wandoujia 1 overrides the counts.
        launch("privavo_draw", "{code:200, closeAd:-1, vacation:0, obj:{status:'1', huawei:'1.1', wandoujia:'1', meizu:'7'}}");
        assertConfig(true, 1, 3, 3);
        // With closeAd -1, huawei 1.0 leaves ads open where 1.1 closed them above.
        launch("privavo_draw", "{code:200, closeAd:-1, vacation:1, obj:{status:'1', huawei:'1.0'}}");
        assertConfig(false, 1, 3, 3);
        // A non-200 reply only reads the top-level closeAd.
        launch("privavo_draw", "{code:0, closeAd:1}");
        assertEquals(true, AdConfig.closeAd);
    }

    @Test
    public void packageNameConfigRules() throws Exception {
        // On this path the server holds the reply under com.privavo, not under configKey.
        AdConfig.configKey = "1";
        AdConfig.splashCodeId = "887412345";
        // Vacation 1 gives meizu 4 on this path.
        launch("com.privavo", "{code:200, closeAd:0, vacation:1, obj:{status:'1', huawei:'1.0', appName:'x'}}");
        assertConfig(false, 1, 4, 3);
        // Status 0 resets the counts but, unlike the keyed path, does not close ads by itself.
        launch("com.privavo", "{code:200, closeAd:0, vacation:2, obj:{status:'0', huawei:'1.1'}}");
        assertConfig(false, 0, 10, 8);
        // Without a splash code id ads are closed whatever the server says.
        AdConfig.splashCodeId = "";
        launch("com.privavo", "{code:200, closeAd:0, vacation:1, obj:{status:'1', huawei:'1.0'}}");
        assertEquals(true, AdConfig.closeAd);
    }

    @Test
    public void failedRequestsAreTriedThreeTimesThenTheAppGoesOn() throws Exception {
        AdConfig.configKey = "privavo_draw";
        AdConfig.splashCodeId = "887412345";
        AdConfig.closeAd = true;
        // An entry that is no object makes the server drop the connection: each attempt fails.
        assertEquals(3, launch("privavo_draw", "[]"));
    }
}
