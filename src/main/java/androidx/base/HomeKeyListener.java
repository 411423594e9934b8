/*
 * Handles a key press at the edge of a TvRecyclerView. A down press is recorded on HomeActivity,
 * and the method returns true only for a ListPage that is not loaded and has nothing pending.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.HomeActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public class HomeKeyListener implements TvRecyclerView.OnInBorderKeyEventListener {
    public final HomeActivity activity;

    public HomeKeyListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onInBorderKeyEvent(int direction, View child) {
        if (direction == View.FOCUS_DOWN) {
            activity.downKeyPressed = true;
            Page page = activity.pages.get(activity.currentPage);
            if (page instanceof ListPage) {
                ListPage listPage = (ListPage) page;
                return !listPage.loaded && listPage.pending.empty();
            }
        }

        return false;
    }
}
