/*
 * Builds the home screen: a five-column TV grid backed by a single list page, and a menu entry
 * that opens a drawer popup. The drawer's contents come from a JSON menu bundled as a raw
 * resource, parsed with Gson once in onCreate and captured by the click listener, so every drawer
 * opened shares that one HomeMenu.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.base.HomeKeyListener;
import androidx.base.HomeMenu;
import androidx.base.ListPage;
import androidx.base.Page;

import com.dstukalov.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.popup.HomeDrawerPopup;
import com.google.gson.Gson;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the "菜单" entry, which opens the home drawer, above the home grid.
 */
public class HomeActivity extends BaseActivity {
    public boolean downKeyPressed = false;
    /** The home list; its content comes from the video sources. */
    public final List<Page> pages = new ArrayList<>();
    public int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The only page added here, so it sits at index 0, where currentPage starts.
        pages.add(new ListPage());
        TvRecyclerView gridView = findViewById(R.id.mGridView);
        gridView.setLayoutManager(new V7GridLayoutManager(this, 5));
        // Key presses that would leave the grid's edge are passed to HomeKeyListener, which is
        // given this activity.
        gridView.setOnInBorderKeyEventListener(new HomeKeyListener(this));
        final HomeMenu menu = new Gson().fromJson(new InputStreamReader(
                getResources().openRawResource(R.raw.home_menu), StandardCharsets.UTF_8), HomeMenu.class);
        findViewById(R.id.tvMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new popup rather than reusing an earlier one.
                new HomeDrawerPopup(HomeActivity.this, menu).show();
            }
        });
    }
}
