package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small replacement for XPopup's drawer popup, which no registry serves. show() lays the popup
 * over the activity's content, dimmed, with getImplLayoutId()'s layout as the side panel (its
 * layout_gravity picks the side), then calls onCreate(). dismiss() takes it away and calls
 * onDestroy(); so does a tap on the dimmed part.
 */
public abstract class DrawerPopupView extends FrameLayout {

    public DrawerPopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    /** Called once the layout is inflated. */
    protected abstract void onCreate();

    /** Dismisses the popup. */
    public void dismiss() {
        // Removal and onDestroy() happen at once here, whereas XPopup's dismissal waits for its
        // dismiss animation.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDestroy();
        }
    }

    /** Called once the popup is dismissed. */
    public void onDestroy() {
    }

    public void show() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
        getChildAt(0).setClickable(true);
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onCreate();
    }
}
