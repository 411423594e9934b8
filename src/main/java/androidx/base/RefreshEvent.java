package androidx.base;

/**
 * Posted on AppEventBus when something shown elsewhere must be refreshed; type tells what.
 */
public class RefreshEvent {
    /**
     * Final, so one subscriber cannot change the event before the next one sees it.
     */
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
