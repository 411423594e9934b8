/*
 * Checks the episode drawer against a vod built in setUp with two sources, A (a1, a2, a3) and B
 * (b1, b2), where A is playing. Each test opens the drawer either through the play screen or with
 * show(), whose listener keeps the reported Bundle. It then focuses or clicks grid children and
 * checks the vod's marks, the record saved under Hawk, App.session.currentVod and whether the
 * drawer left its parent. The main looper is idled after showing or focusing so that posted work
 * runs before the assertions.
 */
package com.github.tvbox.osc.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.base.AppEventBus;
import androidx.base.RefreshEvent;
import androidx.base.VodInfo;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class EpisodeDrawerPopupTest {
    /**
     * The Hawk key the tests read the saved vod from; it has to agree with sourceKey "src" and id
     * "42" set in setUp.
     */
    private static final String RECORD = "vod_src_42";
    private VodInfo vod;
    private PlayActivity activity;
    /**
     * Stays null until the drawer reports a choice, which the tests that expect a click to be
     * ignored rely on.
     */
    private Bundle reported;

    /**
     * Appends the flag and puts its episode list under the same name, so the order of calls gives
     * the flags' order in seriesFlags; every episode starts unmarked.
     */
    private static void addSource(VodInfo vod, String name, String... episodes) {
        VodInfo.SeriesFlag flag = new VodInfo.SeriesFlag();
        flag.name = name;
        vod.seriesFlags.add(flag);
        List<VodInfo.Episode> list = new ArrayList<>();
        for (String episodeName : episodes) {
            VodInfo.Episode episode = new VodInfo.Episode();
            episode.name = episodeName;
            list.add(episode);
        }
        vod.seriesMap.put(name, list);
    }

    @Before
    public void setUp() {
        vod = new VodInfo();
        vod.id = "42";
        vod.sourceKey = "src";
        vod.playFlag = "A";
        addSource(vod, "A", "a1", "a2", "a3");
        addSource(vod, "B", "b1", "b2");
        // Must be set before the activity is built, because PlayActivity's onCreate calls
        // showPlaying, which reads this vod's playFlag, seriesMap and playIndex.
        App.session.currentVod = vod;
        activity = Robolectric.setupActivity(PlayActivity.class);
    }

    /**
     * Advances the main looper's clock by 200 ms, so tasks posted with a delay inside that window
     * also run, not only those already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private EpisodeDrawerPopup show() {
        // Built on the test's own vod with a listener that only records the Bundle, so the play
        // screen's onEpisodeSelected is not called.
        EpisodeDrawerPopup popup = new EpisodeDrawerPopup(activity, vod, bundle -> reported = bundle);
        popup.show();
        idle();
        return popup;
    }

    /**
     * With an empty list no assertion runs and the check passes.
     */
    private static void assertOnlyMarked(List<VodInfo.Episode> episodes, int index) {
        for (int i = 0; i < episodes.size(); i++) {
            assertEquals(i == index, episodes.get(i).selected);
        }
    }

    /**
     * onRefresh reads the record while the event is delivered, so the later assertions prove the
     * record was already saved when the refresh event went out during the click.
     */
    public static class Subscriber {
        RefreshEvent event;
        VodInfo saved;

        @Subscribe
        public void onRefresh(RefreshEvent event) {
            this.event = event;
            saved = Hawk.get(RECORD);
        }
    }

    @Test
    public void chosenEpisodeIsSavedReportedAndShownByPlayScreen() {
        // The play screen first shows "A a1" from setUp's vod; child 1 of its parent is the button
        // added after tvPlaying.
        assertEquals("A a1", activity.tvPlaying.getText().toString());
        ((ViewGroup) activity.tvPlaying.getParent()).getChildAt(1).performClick();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // DrawerPopupView.show adds the drawer as the content view's last child, so it is found
        // there.
        EpisodeDrawerPopup popup = (EpisodeDrawerPopup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(2, popup.flagGridView.getChildCount());
        assertTrue(popup.flagGridView.getChildAt(0).isSelected());
        assertTrue(popup.episodeGridView.getChildAt(0).isSelected());
        assertFalse(popup.episodeGridView.getChildAt(1).isSelected());

        // Registered only around the click, so the subscriber sees just the events that this click
        // sends.
        Subscriber subscriber = new Subscriber();
        AppEventBus.getDefault().register(subscriber);
        popup.episodeGridView.getChildAt(1).performClick();
        AppEventBus.getDefault().unregister(subscriber);

        assertOnlyMarked(vod.seriesMap.get("A"), 1);
        assertEquals(1, vod.playIndex);
        assertEquals("a2", vod.playNote);
        assertEquals(1, subscriber.event.type);
        assertEquals(1, subscriber.saved.playIndex);
        assertEquals("a2", subscriber.saved.playNote);
        // With preview on, the session is given a separate vod with its own seriesFlags list
        // rather than the drawer's vod.
        VodInfo current = App.session.currentVod;
        assertNotSame(vod, current);
        assertNotSame(vod.seriesFlags, current.seriesFlags);
        assertEquals(1, current.playIndex);
        assertNull(popup.getParent());
        // The text now comes from PlayActivity.showPlaying reading the session's vod after
        // onEpisodeSelected.
        assertEquals("A a2", activity.tvPlaying.getText().toString());
    }

    @Test
    public void focusOrClickOnSourceSwitchesEpisodeList() {
        EpisodeDrawerPopup popup = show();
        // Focus alone, without a click, switches the source, and index 0 carries over to B, so b1
        // is marked while A's marks are cleared.
        popup.flagGridView.getChildAt(1).requestFocus();
        idle();
        assertEquals("B", vod.playFlag);
        assertFalse(vod.seriesFlags.get(0).selected);
        assertTrue(vod.seriesFlags.get(1).selected);
        assertTrue(popup.flagGridView.getChildAt(1).isSelected());
        assertFalse(vod.seriesMap.get("A").get(0).selected);
        assertSame(vod.seriesMap.get("B"), popup.episodeAdapter.data);
        assertOnlyMarked(vod.seriesMap.get("B"), 0);

        // No idle is needed, because a click switches the source at once; the second click on the
        // already chosen A must leave it selected rather than toggle it off.
        popup.flagGridView.getChildAt(0).performClick();
        assertEquals("A", vod.playFlag);
        assertSame(vod.seriesMap.get("A"), popup.episodeAdapter.data);
        popup.flagGridView.getChildAt(0).performClick();
        assertTrue(vod.seriesFlags.get(0).selected);
        assertFalse(vod.seriesFlags.get(1).selected);
    }

    @Test
    public void sameIndexOfAnotherSourceIsReported() {
        EpisodeDrawerPopup popup = show();
        popup.flagGridView.getChildAt(1).performClick();
        idle();
        // b1 has the playing index 0, but it belongs to another source, so it is reported and
        // saved.
        popup.episodeGridView.getChildAt(0).performClick();
        assertEquals("src", reported.getString("sourceKey"));
        assertEquals("b1", ((VodInfo) Hawk.get(RECORD)).playNote);
    }

    @Test
    public void playingEpisodeWithPreviewOnIsIgnored() {
        EpisodeDrawerPopup popup = show();
        popup.episodeGridView.getChildAt(0).performClick();
        assertNull(reported);
        assertFalse(Hawk.contains(RECORD));
        assertNotNull(popup.getParent());
        assertOnlyMarked(vod.seriesMap.get("A"), 0);
    }

    @Test
    public void withPreviewOffSessionSharesVodAndPlayingEpisodeIsReported() {
        Hawk.put("show_preview", false);
        show().episodeGridView.getChildAt(1).performClick();
        // With preview off, the session holds the drawer's own vod, not a copy.
        assertSame(vod, App.session.currentVod);
        assertEquals("src", reported.getString("sourceKey"));
        reported = null;
        // After the first choice, index 1 is the playing episode; reopening and clicking it is
        // still reported, and the drawer closes.
        EpisodeDrawerPopup popup = show();
        popup.episodeGridView.getChildAt(1).performClick();
        assertEquals("src", reported.getString("sourceKey"));
        assertNull(popup.getParent());
    }

    @Test
    public void clickOnSourceWithoutEpisodesIsIgnored() {
        Hawk.put("show_preview", false);
        EpisodeDrawerPopup popup = show();
        // The list is emptied after the grid is built, so child 1 still exists as a view while the
        // source has no episodes.
        vod.seriesMap.get("A").clear();
        popup.episodeGridView.getChildAt(1).performClick();
        assertNull(reported);
        assertNotNull(popup.getParent());
    }

    @Test
    public void indexPastEndResetsAndUnknownSourceFallsBackAndReverseSortReverses() {
        // Index 5 is past A's three episodes, and X matches no flag.
        vod.playIndex = 5;
        vod.playFlag = "X";
        vod.reverseSort = true;
        EpisodeDrawerPopup popup = show();
        // The unknown flag falls back to A and the index resets to 0.
        assertEquals("A", vod.playFlag);
        assertEquals(0, vod.playIndex);
        // reverseSort reverses the lists in seriesMap itself, for B as well, not just the
        // adapter's order.
        assertEquals("a3", popup.episodeAdapter.data.get(0).name);
        assertEquals("b2", vod.seriesMap.get("B").get(0).name);
        assertOnlyMarked(vod.seriesMap.get("A"), 0);
        // The span count depends on the 1280dp width from @Config; the test only bounds it to 1 to
        // 4.
        int columns = popup.gridLayoutManager.getSpanCount();
        assertTrue(columns >= 1 && columns <= 4);
    }
}
