/*
 * Generic RecyclerView adapter over a caller-supplied list: onCreateViewHolder inflates layoutId
 * into a BaseViewHolder and hooks up clicks, and onBindViewHolder hands the item at each position
 * to the subclass's bindItem.
 */
package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter that inflates one item layout per item and binds it with bindItem. Items get a click
 * listener only when an OnItemClickListener was set before they were created.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final int layoutId;
    /**
     * Held by reference, not copied; edits to that list show only after a notify call such as the
     * one in setData.
     */
    public List<T> data;
    public OnItemClickListener onItemClickListener;

    public BaseAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public void setData(List<T> data) {
        this.data = data;
        // Redraws every row, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract void bindItem(BaseViewHolder holder, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows rows that have moved; it
                    // is RecyclerView.NO_POSITION when the row is no longer bound.
                    onItemClickListener.onItemClick(BaseAdapter.this, v, holder.getBindingAdapterPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindItem(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so getItem is never called on it.
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View itemView, int position);
    }
}
