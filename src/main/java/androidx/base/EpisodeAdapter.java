package androidx.base;

import android.widget.TextView;

import com.dstukalov.R;

import java.util.ArrayList;

/**
 * Episodes of one source, by name; the playing one marked as selected.
 */
public class EpisodeAdapter extends BaseAdapter<VodInfo.Episode> {

    public EpisodeAdapter() {
        super(R.layout.item_episode, new ArrayList<VodInfo.Episode>());
    }

    /**
     * The root of item_episode must be a TextView, because the whole item view is cast to one.
     */
    @Override
    public void bindItem(BaseViewHolder holder, VodInfo.Episode item) {
        ((TextView) holder.itemView).setText(item.name);
        holder.itemView.setSelected(item.selected);
    }
}
