/*
 * Drives the video tab of MainActivity, its three category pages and the SimplePlayer page under
 * Robolectric, using the lists VideoModel provides as the expected data. Each tap is followed into
 * the activity it starts, where assertPlays checks the title and rawId extras, registers fake
 * media for that rawId and waits until the NiceVideoPlayer reports playing. The last test builds
 * the player directly to check back handling and release on destroy.
 */
package com.privavo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.privavo.AppTest;
import com.privavo.MainActivity;
import com.privavo.R;
import com.privavo.activty.SimplePlayer;
import com.privavo.activty.SpActivity;
import com.privavo.ad.AdConfig;
import com.privavo.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video tab, its category lists, and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Sets the static AdConfig.closeAd before each test so every test starts with ads closed.
     */
    @Before
    public void adsClosed() {
        AdConfig.closeAd = true;
    }

    /** Checks that the activity asked to play the video, then plays it and returns the player page. */
    private static SimplePlayer assertPlays(Activity from, VideoModel video) {
        AppTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Peeking leaves the intent queued instead of taking it off.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(video.name, intent.getStringExtra("title"));
        assertEquals(video.rawId, intent.getStringExtra("rawId"));
        // ShadowMediaPlayer can only prepare a data source it has media info for; this one is
        // 60000 ms long, prepares with no delay, and is registered before the player page is
        // started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.rawId), new ShadowMediaPlayer.MediaInfo(60000, 0));
        SimplePlayer player = AppTest.follow(from, SimplePlayer.class);
        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        assertEquals(video.name, ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(video.rawId, view.getUrl());
        // Playback does not start during setup itself, so the check idles until isPlaying turns
        // true.
        AppTest.idleUntil(view::isPlaying);
        return player;
    }

    @Test
    public void tabBannerAndListPlayTheirVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.openTab(main, 2);
        AppTest.clickBanner(AppTest.page(main, Tab3Frament.class).findViewById(R.id.banner));
        assertPlays(main, VideoModel.getbanner().get(0));
        AppTest.clickItem(AppTest.page(main, Tab3Frament.class).findViewById(R.id.list), 3);
        assertPlays(main, VideoModel.getVideos().get(3));
    }

    @Test
    public void categoriesListTheirVideosAndPlayThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.openTab(main, 2);
        int[] buttons = {R.id.jbh, R.id.sm, R.id.sx};
        // Buttons and lists are paired by index, and each category page is expected to receive
        // type i + 3, that is 3, 4 and 5.
        List<?>[] lists = {VideoModel.getjbh(), VideoModel.getsm(), VideoModel.getsx()};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            AppTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(i + 3, shadowOf(main).peekNextStartedActivity().getIntExtra("type", 0));
            SpActivity category = AppTest.follow(main, SpActivity.class);
            RecyclerView list = category.findViewById(R.id.list);
            assertEquals(lists[i].size(), list.getAdapter().getItemCount());
            // Row 1 is tapped, so each category list needs at least two videos.
            AppTest.clickItem(list, 1);
            assertPlays(category, (VideoModel) lists[i].get(1));
        }
    }

    @Test
    public void backLeavesFullScreenFirstThenClosesAndReleases() {
        VideoModel video = VideoModel.getVideos().get(0);
        // Media info is registered before setup, since setup starts the page that then plays this
        // rawId.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.rawId), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", video.name).putExtra("rawId", video.rawId)).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        AppTest.idleUntil(view::isPlaying);
        AppTest.findText(view, "全屏").performClick();
        assertTrue(view.b());
        // The first back only undoes the 全屏 tap and leaves the activity running; the second back
        // finishes it.
        player.onBackPressed();
        assertFalse(view.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Pausing, stopping and destroying through the controller must leave the view no longer
        // playing.
        controller.pause().stop().destroy();
        assertFalse(view.isPlaying());
    }
}
