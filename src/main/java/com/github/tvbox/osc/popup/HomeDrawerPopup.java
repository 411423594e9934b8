/*
 * Shows the home side drawer. It holds the app version, fixed entries that each get their own
 * click listener, an optional picture and an optional list built from HomeMenu. A menu row acts by
 * its type. An app row opens its URL through Utils.openUri and may show a toast. A web row opens
 * WebActivity, an alipay row goes to ViewUtils.openAlipay, and any other type does nothing.
 */
package com.github.tvbox.osc.popup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.BaseAdapter;
import androidx.base.BaseViewHolder;
import androidx.base.BugClickListener;
import androidx.base.CollectClickListener;
import androidx.base.DriveClickListener;
import androidx.base.HistoryClickListener;
import androidx.base.HomeMenu;
import androidx.base.ImageLoader;
import androidx.base.ImageRequest;
import androidx.base.LiveClickListener;
import androidx.base.MenuItem;
import androidx.base.PushClickListener;
import androidx.base.SettingClickListener;
import androidx.base.StringUtils;
import androidx.base.ToastUtils;
import androidx.base.Utils;
import androidx.base.ViewUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dstukalov.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.activity.WebActivity;
import com.lxj.xpopup.core.DrawerPopupView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class HomeDrawerPopup extends DrawerPopupView {

    /**
     * The host activity supplies package info and toasts and starts screens. When menu is null,
     * the list gets no adapter.
     */
    public final BaseActivity activity;
    public final HomeMenu menu;

    public HomeDrawerPopup(@NonNull BaseActivity activity, HomeMenu menu) {
        super(activity);
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_drawer;
    }

    @Override
    public void onCreate() {
        RecyclerView rv = findViewById(R.id.rv);
        TextView tvUpData = findViewById(R.id.tvUpData);
        // If the package is not found, the label is the prefix with an empty version and a closing
        // bracket.
        StringBuilder versionText = StringUtils.newBuilder("当前版本(v:");
        PackageManager packageManager = activity.getPackageManager();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        tvUpData.setText(versionText.append(versionName).append(")").toString());

        // Each fixed entry gets a listener that is handed this popup.
        findViewById(R.id.tvLive).setOnClickListener(new LiveClickListener(this));
        findViewById(R.id.tvHistory).setOnClickListener(new HistoryClickListener(this));
        findViewById(R.id.tvCollect).setOnClickListener(new CollectClickListener(this));
        findViewById(R.id.tvSetting).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.tvDrive).setOnClickListener(new DriveClickListener(this));
        findViewById(R.id.tvPush).setOnClickListener(new PushClickListener(this));
        findViewById(R.id.tvBug).setOnClickListener(new BugClickListener(this));

        // Skipped when the show_menu_pic setting is off; it defaults to on. Any exception is only
        // logged, so the drawer still opens without the picture.
        try {
            if (Hawk.get("show_menu_pic", true)) {
                String picType = "302";
                String imgUrl = "https://tuapi.eees.cc/api.php?category=biying&type="+picType;
                // The URL goes through Utils.resolveUrl first, and the request enables caching and
                // sets a placeholder drawable before binding to the image view.
                ImageRequest imageRequest = ImageLoader.getInstance().load(Utils.resolveUrl(imgUrl));
                imageRequest.cacheEnabled = true;
                imageRequest.placeholder(R.drawable.img_loading_placeholder);
                imageRequest.into(findViewById(R.id.ivImg), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Menu setup is wrapped the same way, so a faulty menu leaves the list empty instead of
        // breaking onCreate.
        try {
            if (menu != null) {
                // The list is bound only when the menu exists and its show flag is set.
                if (menu.getShow()) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv.setLayoutManager(linearLayoutManager);
                    HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter();
                    homeMenuAdapter.setData(menu.getData());
                    rv.setAdapter(homeMenuAdapter);
                    homeMenuAdapter.setOnItemClickListener(
                            new BaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseAdapter adapter, View view, int position) {
                                    // Rows come from menu.getData, and each one is cast to
                                    // MenuItem.
                                    MenuItem menuItem = (MenuItem) homeMenuAdapter.getItem(position);
                                    switch (menuItem.getType()) {
                                        case "app":
                                            Utils.openUri(Uri.parse(menuItem.getUrl()));
                                            // The optional toast comes after the open call and
                                            // shows the item's description.
                                            if (menuItem.getToast()) {
                                                ToastUtils.show(activity, menuItem.getDesc());
                                            }
                                            break;
                                        case "web":
                                            // WebActivity receives the item name as the title
                                            // extra and its URL as the url extra.
                                            Intent intent = new Intent(activity, WebActivity.class);
                                            intent.putExtra("title", menuItem.getName());
                                            intent.putExtra("url", menuItem.getUrl());
                                            activity.startActivity(intent);
                                            break;
                                        case "alipay":
                                            ViewUtils.openAlipay(activity, menuItem.getUrl());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts with an empty list that setData fills; each row shows only the item's name.
     */
    public class HomeMenuAdapter extends BaseAdapter {

        public HomeMenuAdapter() {
            super(R.layout.item_home_menu, new ArrayList<>());
        }

        @Override
        public void bindItem(BaseViewHolder holder, Object item) {
            // The item must be a MenuItem, or the cast throws ClassCastException.
            MenuItem menuItem = (MenuItem) item;
            ((TextView) holder.getView(R.id.tvName)).setText(menuItem.getName());
        }
    }

}
