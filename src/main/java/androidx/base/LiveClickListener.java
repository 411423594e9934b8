/*
 * Home drawer shortcut that, on click, dismisses the popup and starts LiveActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.LiveActivity;

public class LiveClickListener extends SectionClickListener {

    public LiveClickListener(HomeDrawerPopup popup) {
        super(popup, LiveActivity.class);
    }
}
