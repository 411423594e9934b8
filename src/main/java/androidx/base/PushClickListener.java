/*
 * Home drawer shortcut that, on click, dismisses the popup and starts PushActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.PushActivity;

public class PushClickListener extends SectionClickListener {

    public PushClickListener(HomeDrawerPopup popup) {
        super(popup, PushActivity.class);
    }
}
