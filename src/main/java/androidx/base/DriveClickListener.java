/*
 * Home drawer shortcut that, on click, dismisses the given popup and starts DriveActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.DriveActivity;

public class DriveClickListener extends SectionClickListener {

    public DriveClickListener(HomeDrawerPopup popup) {
        super(popup, DriveActivity.class);
    }
}
