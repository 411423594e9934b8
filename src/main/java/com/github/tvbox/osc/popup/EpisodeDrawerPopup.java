/*
 * Shows a drawer with a video's play sources in one row and the episodes of the chosen source in a
 * grid below. An episode pick that needs loading is passed to an EpisodeSelectListener. onCreate
 * wires both grids, makes sure playFlag names a real source and fills the lists. Choosing a source
 * moves the selection flags and rebuilds the episode grid through refreshEpisodes. vodInfo is
 * shared state that changes in place: its playFlag, its playIndex and the selected flags on its
 * sources and episodes. When a pick needs a load, the choice is saved to the cache, a RefreshEvent
 * is posted, the current video is set on App.session and the popup closes.
 */
package com.github.tvbox.osc.popup;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.base.AppEventBus;
import androidx.base.BaseAdapter;
import androidx.base.EpisodeAdapter;
import androidx.base.FlagAdapter;
import androidx.base.RefreshEvent;
import androidx.base.VodCacheManager;
import androidx.base.VodInfo;
import androidx.base.ViewUtils;

import com.dstukalov.R;
import com.github.tvbox.osc.base.App;
import com.lxj.xpopup.core.DrawerPopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.List;

public class EpisodeDrawerPopup extends DrawerPopupView {

    public final Activity activity;
    public VodInfo vodInfo;
    public EpisodeSelectListener listener;
    public TvRecyclerView episodeGridView;
    public FlagAdapter flagAdapter;
    public TvRecyclerView flagGridView;
    public EpisodeAdapter episodeAdapter;
    /**
     * Kept as a field so refreshEpisodes can change the column count later; it is null until
     * onCreate creates it.
     */
    public V7GridLayoutManager gridLayoutManager = null;
    /**
     * Source of the last loaded episode. It is empty until onCreate sets it, and a click made
     * under any other source forces a reload.
     */
    public String lastPlayFlag = "";
    /**
     * Deep copy made on the first preview load and reused afterwards. Later clicks refresh only
     * the play settings, the position and the episode map on it.
     */
    public VodInfo vodInfoCopy = null;
    /**
     * Read once from the show_preview setting, which defaults to true. When it is on, clicking the
     * episode already playing under the same source only re-marks that episode.
     */
    public boolean showPreview = Hawk.get("show_preview", true);

    public EpisodeDrawerPopup(@NonNull Activity activity, VodInfo vodInfo, EpisodeSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.vodInfo = vodInfo;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        episodeGridView = findViewById(R.id.mGridView);
        episodeGridView.setHasFixedSize(false);
        // Starts with four columns; refreshEpisodes resets the span count from the widths of the
        // episode names.
        gridLayoutManager = new V7GridLayoutManager(activity, 4);
        episodeGridView.setLayoutManager(gridLayoutManager);
        episodeAdapter = new EpisodeAdapter();
        episodeGridView.setAdapter(episodeAdapter);

        flagGridView = findViewById(R.id.mGridViewFlag);
        flagGridView.setLayoutManager(new V7LinearLayoutManager(activity, V7LinearLayoutManager.HORIZONTAL, false));
        flagAdapter = new FlagAdapter();
        flagGridView.setAdapter(flagAdapter);

        // Focus and click events on the episode grid do nothing here; episode clicks are handled
        // by the adapter listener further down.
        episodeGridView.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {

            }
        });

        flagGridView.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                // Moving focus onto a source switches to it, just as a click does.
                itemSelect(itemView, position);

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                itemSelect(itemView, position);
            }

            // Does nothing when the source is unchanged. Otherwise it clears the old source's
            // flag, marks the new one, unmarks the current episode of the old source and rebuilds
            // the grid. playIndex is kept, so refreshEpisodes sets it to 0 only when the new
            // source has too few episodes.
            public final void itemSelect(View itemView, int position) {
                String newFlag = flagAdapter.data.get(position).name;
                if (vodInfo != null) {
                    if (!vodInfo.playFlag.equals(newFlag)) {
                        for (int j = 0; j < vodInfo.seriesFlags.size(); j++) {
                            VodInfo.SeriesFlag flag = vodInfo.seriesFlags.get(j);
                            if (flag.name.equals(vodInfo.playFlag)) {
                                flag.selected = false;
                                flagAdapter.notifyItemChanged(j);
                                break;
                            }
                        }
                        vodInfo.seriesFlags.get(position).selected = true;
                        // Must run before playFlag is reassigned below, because it works on the
                        // old source's list; the size check skips an index that is out of range.
                        if (vodInfo.seriesMap.get(vodInfo.playFlag).size() > vodInfo.playIndex) {
                            vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).selected = false;
                        }
                        vodInfo.playFlag = newFlag;
                        flagAdapter.notifyItemChanged(position);
                        refreshEpisodes();
                    }
                }
            }
        });

        episodeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseAdapter adapter, View itemView, int position) {
                ViewUtils.handleItemClick(itemView);
                if (vodInfo == null)
                    return;
                // A click only counts when the current source has episodes.
                if (vodInfo.seriesMap.get(vodInfo.playFlag).size() > 0) {
                    boolean reload = false;
                    // Clears every episode mark so that only the clicked one ends up selected.
                    for (int j = 0; j < vodInfo.seriesMap.get(vodInfo.playFlag).size(); j++) {
                        episodeAdapter.data.get(j).selected = false;
                        episodeAdapter.notifyItemChanged(j);
                    }
                    // A different episode means a load: with playIndex 2, a click at 5 sets
                    // playIndex to 5 and reload to true.
                    if (vodInfo.playIndex != position) {
                        episodeAdapter.data.get(position).selected = true;
                        episodeAdapter.notifyItemChanged(position);
                        vodInfo.playIndex = position;
                        reload = true;
                    }
                    // Clicking the same index under another source also reloads. An empty
                    // lastPlayFlag means no source has been recorded yet.
                    if (!lastPlayFlag.isEmpty() && !vodInfo.playFlag.equals(lastPlayFlag)) {
                        reload = true;
                    }
                    // Re-marks the current episode, because the loop above cleared it when the
                    // click hit the episode already playing.
                    episodeAdapter.data.get(vodInfo.playIndex).selected = true;
                    episodeAdapter.notifyItemChanged(vodInfo.playIndex);

                    // 切换播放源重新载入，不管是否洗影
                    if (showPreview && !reload)
                        return;
                    if (vodInfo != null) {
                        if (vodInfo.seriesMap.get(vodInfo.playFlag).size() > 0) {

                            // Recorded before the listener is called, so the next click can
                            // compare sources.
                            lastPlayFlag = vodInfo.playFlag;

                            Bundle bundle = new Bundle();

                            try {
                                // playNote takes the episode name; any failure, such as an index
                                // out of range, leaves it empty.
                                vodInfo.playNote = vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).name;
                            } catch (Throwable th) {
                                vodInfo.playNote = "";
                            }
                            // The new position is saved before others are told to refresh.
                            VodCacheManager.save(null, vodInfo);
                            AppEventBus.getDefault().post(new RefreshEvent(1));

                            bundle.putString("sourceKey", vodInfo.sourceKey);
                            // Without preview, the live vodInfo is the current video the listener
                            // sees.
                            App.session.currentVod = vodInfo;
                            if (showPreview) {
                                // 深拷贝 vodInfo
                                if (vodInfoCopy == null) {
                                    try {
                                        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                                        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
                                        objOut.writeObject(vodInfo);
                                        objOut.flush();
                                        objOut.close();
                                        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
                                        ObjectInputStream objIn = new ObjectInputStream(byteIn);
                                        vodInfoCopy = (VodInfo) objIn.readObject();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (vodInfoCopy != null) {
                                    // Copied over on every load, so the copy follows the latest
                                    // pick while its other fields stay as first copied; seriesMap
                                    // becomes the same map object as vodInfo's.
                                    vodInfoCopy.playerCfg = vodInfo.playerCfg;
                                    vodInfoCopy.playFlag = vodInfo.playFlag;
                                    vodInfoCopy.playIndex = vodInfo.playIndex;
                                    vodInfoCopy.seriesMap = vodInfo.seriesMap;
                                    App.session.currentVod = vodInfoCopy;
                                }


                                // The bundle carries only sourceKey; the video itself reaches the
                                // listener through App.session.currentVod.
                                listener.onEpisodeSelected(bundle);
                            } else {

                                listener.onEpisodeSelected(bundle);
                            }
                        }
                    }
                    // 点击后自动关闭自己
                    dismiss();
                }
            }
        });

        LinkedHashMap<String, List<VodInfo.Episode>> seriesMap = vodInfo.seriesMap;
        // With no sources, this method shows nothing and both grids stay empty.
        if (seriesMap != null && seriesMap.size() > 0) {
            flagGridView.setVisibility(View.VISIBLE);
            episodeGridView.setVisibility(View.VISIBLE);
            // reverse is applied before any list is bound, so both grids show the reversed order.
            if (vodInfo.reverseSort) {
                vodInfo.reverse();
            }
            // Falls back to the first key in the LinkedHashMap's insertion order when playFlag is
            // null or not a key.
            if (vodInfo.playFlag == null || !vodInfo.seriesMap.containsKey(vodInfo.playFlag))
                vodInfo.playFlag = (String) vodInfo.seriesMap.keySet().toArray()[0];
            // The source playing now, so an episode of another source at the same index reloads.
            lastPlayFlag = vodInfo.playFlag;
            // Only flags whose name equals playFlag end up selected; all the others are cleared.
            for (int j = 0; j < vodInfo.seriesFlags.size(); j++) {
                VodInfo.SeriesFlag flag = vodInfo.seriesFlags.get(j);
                if (flag.name.equals(vodInfo.playFlag)) {
                    flag.selected = true;
                } else {
                    flag.selected = false;
                }
            }
            flagAdapter.setData(vodInfo.seriesFlags);
            refreshEpisodes();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_episode_drawer;
    }

    /**
     * playFlag must already be a key of seriesMap. The method clamps playIndex, makes sure an
     * episode is marked, sets the column count from the widest name, binds the list and scrolls to
     * the current episode.
     */
    public void refreshEpisodes() {
        // An index past the end falls back to 0: with 5 episodes, playIndex 7 becomes 0.
        if (vodInfo.seriesMap.get(vodInfo.playFlag).size() <= vodInfo.playIndex) {
            vodInfo.playIndex = 0;
        }
        if (vodInfo.seriesMap.get(vodInfo.playFlag) != null) {
            // An existing mark is kept; the episode at playIndex is marked only when no episode is
            // marked.
            boolean find = false;
            for (int j = 0; j < vodInfo.seriesMap.get(vodInfo.playFlag).size(); j++) {
                if (vodInfo.seriesMap.get(vodInfo.playFlag).get(j).selected) {
                    find = true;
                    break;
                }
            }
            if (!find)
                vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).selected = true;
        }
        // A new Paint measures the names at its default text size.
        Paint textPaint = new Paint();
        Rect bounds = new Rect();
        int maxStrWidth = 1;
        List<VodInfo.Episode> episodes = vodInfo.seriesMap.get(vodInfo.playFlag);
        for (int j = 0; j < episodes.size(); j++) {
            textPaint.getTextBounds(episodes.get(j).name, 0, episodes.get(j).name.length(), bounds);
            if (maxStrWidth < bounds.width())
                maxStrWidth = bounds.width();
        }
        // Adds 32 pixels of padding to each column.
        maxStrWidth += 32;
        // The columns share a third of the display width. With a width of 1920 that is 640, and a
        // widest name of 120 plus 32 gives 640 / 152 = 4 columns.
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth() / 3;
        int columnCount = screenWidth / maxStrWidth;
        // The count stays between 1 and 4: 0 becomes 1, and 5 or more becomes 4.
        if (columnCount <= 1)
            columnCount = 1;
        if (columnCount > 3)
            columnCount = 4;
        gridLayoutManager.setSpanCount(columnCount);
        episodeAdapter.setData(vodInfo.seriesMap.get(vodInfo.playFlag));
        // The 100 ms delay lets the grid take the new data before it scrolls; playIndex is read
        // when the task runs, not when it is posted.
        episodeGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                episodeGridView.scrollToPosition(vodInfo.playIndex);
            }
        }, 100);
    }

    /**
     * Called with the sourceKey bundle after an episode pick that needs loading.
     */
    public interface EpisodeSelectListener {
        void onEpisodeSelected(Bundle bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getDefault().unregister(this);
    }
}
