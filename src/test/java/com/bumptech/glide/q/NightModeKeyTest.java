package com.bumptech.glide.q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NightModeKeyTest {

    private static Context withNightMode(int night) {
        Context app = RuntimeEnvironment.getApplication();
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        return app.createConfigurationContext(config);
    }

    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void keyAndDigestSplitByNightModeOnly() throws Exception {
        Key day = a.c(withNightMode(Configuration.UI_MODE_NIGHT_NO));
        Key dayAgain = a.c(withNightMode(Configuration.UI_MODE_NIGHT_NO));
        Key night = a.c(withNightMode(Configuration.UI_MODE_NIGHT_YES));

        assertEquals(day, dayAgain);
        assertEquals(day.hashCode(), dayAgain.hashCode());
        assertEquals(Arrays.toString(digest(day)), Arrays.toString(digest(dayAgain)));

        assertNotEquals(day, night);
        assertFalse(Arrays.equals(digest(day), digest(night)));
    }
}
