/*
 * Home drawer shortcut that, on click, dismisses the given popup and starts HistoryActivity.
 */
package androidx.base;

import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.github.tvbox.osc.ui.activity.HistoryActivity;

public class HistoryClickListener extends SectionClickListener {

    public HistoryClickListener(HomeDrawerPopup popup) {
        super(popup, HistoryActivity.class);
    }
}
