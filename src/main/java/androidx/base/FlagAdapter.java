/*
 * Lists play sources in item_flag rows, each row being a TextView that shows the source's name.
 */
package androidx.base;

import android.widget.TextView;

import com.dstukalov.R;

import java.util.ArrayList;

/**
 * Play sources, by name; the playing one marked as selected.
 */
public class FlagAdapter extends BaseAdapter<VodInfo.SeriesFlag> {

    public FlagAdapter() {
        super(R.layout.item_flag, new ArrayList<VodInfo.SeriesFlag>());
    }

    @Override
    public void bindItem(BaseViewHolder holder, VodInfo.SeriesFlag item) {
        ((TextView) holder.itemView).setText(item.name);
        // Set on every bind, so a recycled row never keeps the previous flag's highlight.
        holder.itemView.setSelected(item.selected);
    }
}
