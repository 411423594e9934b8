package androidx.base;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: greenrobot's default EventBus.
 */
public class AppEventBus {
    /**
     * Every caller gets greenrobot's one default instance, so posts reach all subscribers
     * registered anywhere.
     */
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
