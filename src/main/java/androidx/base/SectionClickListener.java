package androidx.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.tvbox.osc.popup.HomeDrawerPopup;

/**
 * A shortcut of the home drawer: closes the drawer and opens its section's screen.
 */
public class SectionClickListener implements View.OnClickListener {
    public final HomeDrawerPopup popup;
    public final Class<? extends Activity> section;

    public SectionClickListener(HomeDrawerPopup popup, Class<? extends Activity> section) {
        this.popup = popup;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // Started from the drawer's activity, so unlike Utils.openUri it needs no new-task flag.
        popup.activity.startActivity(new Intent(popup.activity, section));
    }
}
