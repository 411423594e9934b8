/*
 * Home drawer shortcut that, on click, dismisses the given popup and starts SettingActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.SettingActivity;

public class SettingClickListener extends SectionClickListener {

    public SettingClickListener(HomeDrawerPopup popup) {
        super(popup, SettingActivity.class);
    }
}
