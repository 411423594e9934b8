/*
 * Home drawer shortcut that, on click, dismisses the given popup and starts BugActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.BugActivity;

public class BugClickListener extends SectionClickListener {

    public BugClickListener(HomeDrawerPopup popup) {
        super(popup, BugActivity.class);
    }
}
