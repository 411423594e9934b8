/*
 * Drives the home screen's drawer menu and its DPAD handling. The drawer is opened either with the
 * tvMenu view, using the activity's own menu, or straight from a HomeMenu that Gson parses from
 * JSON. popup() then takes it as the content view's last child. Item and shortcut clicks are
 * checked through the next activity the application was asked to start and through the toasts
 * shown. The key tests focus mGridView, send DPAD keys through the activity and check whether the
 * key is consumed and how downKeyPressed ends, depending on the state of the first page.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.HomeMenu;
import androidx.base.ListPage;
import androidx.base.Page;
import androidx.recyclerview.widget.RecyclerView;

import com.dstukalov.R;
import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class HomeActivityTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(HomeActivity.class);
        // Set before any drawer is opened; with it, the first test expects ivImg to have no
        // drawable.
        Hawk.put("show_menu_pic", false);
    }

    /**
     * Returns null when the top child is not a drawer, for example when none has been opened.
     */
    private HomeDrawerPopup popup() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof HomeDrawerPopup ? (HomeDrawerPopup) last : null;
    }

    private HomeDrawerPopup openMenu() {
        activity.findViewById(R.id.tvMenu).performClick();
        // Runs only the tasks already due; the drawer is attached synchronously by show.
        shadowOf(Looper.getMainLooper()).idle();
        return popup();
    }

    private HomeDrawerPopup show(String menuJson) {
        new HomeDrawerPopup(activity, new Gson().fromJson(menuJson, HomeMenu.class)).show();
        shadowOf(Looper.getMainLooper()).idle();
        return popup();
    }

    /**
     * Returns null when the click starts no activity, which the test of an unknown item type
     * relies on.
     */
    private Intent clickMenuItem(HomeDrawerPopup popup, int position) {
        RecyclerView rv = popup.findViewById(R.id.rv);
        rv.getChildAt(position).performClick();
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuOpensDrawerWithVersionShortcutsAndMenu() {
        HomeDrawerPopup popup = openMenu();
        assertEquals("当前版本(v:1.0.0)", ((TextView) popup.findViewById(R.id.tvUpData)).getText().toString());
        RecyclerView rv = popup.findViewById(R.id.rv);
        // The activity's own menu is expected to give three items, the first with the text checked
        // below.
        assertEquals(3, rv.getChildCount());
        assertEquals("应用", ((TextView) rv.getChildAt(0)).getText().toString());
        assertNull(((ImageView) popup.findViewById(R.id.ivImg)).getDrawable());
    }

    @Test
    public void eachShortcutClosesDrawerAndOpensItsSection() {
        // The two arrays are parallel: the shortcut at index i must start the activity at index i.
        int[] ids = {R.id.tvLive, R.id.tvHistory, R.id.tvCollect, R.id.tvSetting, R.id.tvDrive, R.id.tvPush, R.id.tvBug};
        Class<?>[] sections = {LiveActivity.class, HistoryActivity.class, CollectActivity.class,
                SettingActivity.class, DriveActivity.class, PushActivity.class, BugActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // A shortcut click dismisses the drawer, so it is reopened on each round.
            HomeDrawerPopup popup = openMenu();
            popup.findViewById(ids[i]).performClick();
            assertNull(popup.getParent());
            // getNextStartedActivity consumes the intent, so each round sees only its own start.
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(sections[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void menuItemsOpenByType() {
        HomeDrawerPopup popup = openMenu();
        // Item 0 is of app type: it opens its URL with ACTION_VIEW and shows a toast.
        Intent app = clickMenuItem(popup, 0);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("https://example.com/app", app.getDataString());
        assertTrue(ShadowToast.showedToast("正在打开应用"));

        Intent webIntent = clickMenuItem(popup, 1);
        assertEquals(WebActivity.class.getName(), webIntent.getComponent().getClassName());
        // The web item's intent is used to build WebActivity, to check that it sets the item's
        // name as title and loads its URL.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, webIntent).setup().get();
        assertEquals("网页", web.getTitle().toString());
        assertEquals("https://example.com/", shadowOf(web.webView).getLastLoadedUrl());

        // Item 2 wraps its URL, percent-encoded, in the qrcode parameter of the intent's data.
        Intent alipay = clickMenuItem(popup, 2);
        assertEquals("alipays://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2Fexample.com%2Fpay",
                alipay.getDataString());
    }

    @Test
    public void appItemWithoutToastFlagAndUnknownTypeShowNoToast() {
        // Gson reads this unquoted JSON leniently. Item a is of app type with no toast flag, and
        // item b has an unknown type with toast set.
        HomeDrawerPopup popup = show("{show:true,data:[{name:a,type:app,url:'https://example.com/a',desc:d},"
                + "{name:b,type:other,url:'https://example.com/b',toast:true}]}");
        assertEquals("https://example.com/a", clickMenuItem(popup, 0).getDataString());
        // An unknown type starts nothing, and toast:true on it shows no toast either.
        assertNull(clickMenuItem(popup, 1));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void hiddenOrMissingMenuLeavesListEmptyAndShortcutsWork() {
        // Both a menu with show false and the literal null, which Gson turns into a null HomeMenu,
        // must leave the list empty without breaking the shortcuts.
        for (String json : new String[]{"{show:false,data:[{name:a,type:web,url:u}]}", "null"}) {
            HomeDrawerPopup popup = show(json);
            assertEquals(0, ((RecyclerView) popup.findViewById(R.id.rv)).getChildCount());
            popup.findViewById(R.id.tvLive).performClick();
            assertNull(popup.getParent());
        }
    }

    /**
     * Returns whether the activity consumed the key that the focused grid received.
     */
    private boolean pressOnGrid(int keyCode) {
        activity.findViewById(R.id.mGridView).requestFocus();
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void downOutOfHomeGridIsConsumedWhileListPageWaitsForContent() {
        // With the first page as set up, a ListPage that has not loaded, the down key is consumed
        // and recorded.
        assertTrue(pressOnGrid(KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(activity.downKeyPressed);
    }

    @Test
    public void downOutOfHomeGridPassesWhenPageLoadedPendingOrPlain() {
        // Three cases pass the key on: a loaded page, an unloaded page with a pending entry, and a
        // plain Page.
        ListPage page = (ListPage) activity.pages.get(0);
        page.loaded = true;
        assertFalse(pressOnGrid(KeyEvent.KEYCODE_DPAD_DOWN));
        page.loaded = false;
        page.pending.push("load");
        assertFalse(pressOnGrid(KeyEvent.KEYCODE_DPAD_DOWN));
        activity.pages.set(0, new Page());
        assertFalse(pressOnGrid(KeyEvent.KEYCODE_DPAD_DOWN));
        // downKeyPressed is set by a down key from the grid even when that key was passed on.
        assertTrue(activity.downKeyPressed);
    }

    @Test
    public void otherDirectionsLeaveDownKeyPressedAlone() {
        // Only the down key sets the flag.
        assertFalse(pressOnGrid(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertFalse(activity.downKeyPressed);
    }
}
