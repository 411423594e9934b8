package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small replacement for the TvRecyclerView library, which no registry serves: a RecyclerView that
 * tells its item listener when an item loses or gains focus or is clicked, and its border key
 * listener when a DPAD move would leave it. An item that its adapter gave a click listener
 * keeps that one, and the item listener is not told of its clicks.
 */
public class TvRecyclerView extends RecyclerView {
    public OnItemListener onItemListener;
    public OnInBorderKeyEventListener onInBorderKeyEventListener;

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnInBorderKeyEventListener(OnInBorderKeyEventListener onInBorderKeyEventListener) {
        this.onInBorderKeyEventListener = onInBorderKeyEventListener;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        child.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onItemListener == null) {
                    return;
                }
                if (hasFocus) {
                    onItemListener.onItemSelected(TvRecyclerView.this, v, getChildAdapterPosition(v));
                } else {
                    onItemListener.onItemPreSelected(TvRecyclerView.this, v, getChildAdapterPosition(v));
                }
            }
        });
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onItemClick(TvRecyclerView.this, v, getChildAdapterPosition(v));
                    }
                }
            });
        }
    }

    /**
     * A DPAD move whose next focus lies outside this view goes to the border key listener first;
     * true consumes it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View focused = findFocus();
        int direction = direction(event.getKeyCode());
        if (onInBorderKeyEventListener != null && focused != null && direction != 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            View next = focusSearch(focused, direction);
            if ((next == null || findContainingItemView(next) == null)
                    && onInBorderKeyEventListener.onInBorderKeyEvent(direction, focused)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private static int direction(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return FOCUS_RIGHT;
            default:
                return 0;
        }
    }

    /** Told when a DPAD move in the given direction would leave the view; true consumes the key. */
    public interface OnInBorderKeyEventListener {
        boolean onInBorderKeyEvent(int direction, View focused);
    }

    /** Told when an item lost focus, gained it or was clicked. */
    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }
}
