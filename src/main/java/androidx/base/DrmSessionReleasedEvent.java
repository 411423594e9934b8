package androidx.base;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Event that forwards a DRM session release, with its stored event time, to each analytics
 * listener.
 */
public final class DrmSessionReleasedEvent implements ListenerSet.Event<AnalyticsListener>{
  public final AnalyticsListener.EventTime eventTime;

  public DrmSessionReleasedEvent(AnalyticsListener.EventTime eventTime){
    this.eventTime = eventTime;
  }

  /**
   * Every listener in the set must be an AnalyticsListener, or the call throws ClassCastException.
   */
  @Override
  public final void invoke(AnalyticsListener listener){
    listener.onDrmSessionReleased(eventTime);
  }
}
