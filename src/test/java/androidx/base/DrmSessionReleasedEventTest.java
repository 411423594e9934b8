/*
 * Checks that a DrmSessionReleasedEvent built around one EventTime, sent through an ExoPlayer
 * ListenerSet, reaches each of two registered AnalyticsListeners through onDrmSessionReleased with
 * that same EventTime instance.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrmSessionReleasedEventTest {

    @Test
    public void everyListenerReceivesReleaseWithItsEventTime() {
        // The iteration-finished callback does nothing; only what the listeners record is checked.
        ListenerSet<AnalyticsListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> { });
        List<AnalyticsListener.EventTime> received = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            listeners.add(new AnalyticsListener() {
                @Override
                public void onDrmSessionReleased(EventTime eventTime) {
                    received.add(eventTime);
                }
            });
        }
        // Any EventTime serves here, since only its identity is compared below.
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(
                1000, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        // The asserts run right after this call, so the test expects delivery to finish within it.
        listeners.sendEvent(AnalyticsListener.EVENT_DRM_SESSION_RELEASED, new DrmSessionReleasedEvent(eventTime));
        assertEquals(2, received.size());
        // assertSame rather than assertEquals: each listener must get the very object that was
        // sent.
        assertSame(eventTime, received.get(0));
        assertSame(eventTime, received.get(1));
    }
}
