package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.base.VodInfo;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.popup.EpisodeDrawerPopup;

/**
 * Stand-in for the play screen, which lies outside this code: it plays no video. It shows the
 * source and episode of App.session.currentVod that it would play, and its "选集" entry opens the
 * episode drawer, whose choice it then shows.
 */
public class PlayActivity extends BaseActivity implements EpisodeDrawerPopup.EpisodeSelectListener {
    public TextView tvPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        tvPlaying = new TextView(this);
        layout.addView(tvPlaying);
        Button select = new Button(this);
        select.setText("选集");
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EpisodeDrawerPopup(PlayActivity.this, App.session.currentVod, PlayActivity.this).show();
            }
        });
        layout.addView(select);
        setContentView(layout);
        showPlaying();
    }

    @Override
    public void onEpisodeSelected(Bundle bundle) {
        showPlaying();
    }

    public void showPlaying() {
        VodInfo vod = App.session.currentVod;
        tvPlaying.setText(vod.playFlag + " " + vod.seriesMap.get(vod.playFlag).get(vod.playIndex).name);
    }
}
