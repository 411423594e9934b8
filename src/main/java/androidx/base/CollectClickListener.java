/*
 * Home drawer shortcut that, on click, dismisses the given popup and starts CollectActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.CollectActivity;

public class CollectClickListener extends SectionClickListener {

    public CollectClickListener(HomeDrawerPopup popup) {
        super(popup, CollectActivity.class);
    }
}
