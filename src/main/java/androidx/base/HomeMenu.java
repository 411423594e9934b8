package androidx.base;

import java.util.List;

/**
 * The home drawer's menu, read with Gson: shown only when show is true.
 */
public class HomeMenu {
    /**
     * Keys missing from the JSON keep their Java defaults: show is false and data is null.
     */
    private boolean show;
    private List<MenuItem> data;

    public boolean getShow() {
        return show;
    }

    public List<MenuItem> getData() {
        return data;
    }
}
