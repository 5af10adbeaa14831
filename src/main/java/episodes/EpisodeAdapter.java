/*
 * Backs a ListView with one podcast group's entries: the count and items come straight from the
 * K6.a_2 it was given, and each row is the platform's one-line list item with white text capped at
 * the given number of lines.
 */
package episodes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A row per episode of a podcast group, showing its name in at most the given number of lines.
 */
public final class EpisodeAdapter extends BaseAdapter {
    private final Context context;
    private final K6.a_2 episodes;
    private final int lines;

    /**
     * The group is kept as given and read on every call, so the rows follow its contents.
     */
    public EpisodeAdapter(Context context, K6.a_2 episodes, int lines) {
        this.context = context;
        this.episodes = episodes;
        this.lines = lines;
    }

    @Override
    public int getCount() {
        return episodes.g();
    }

    @Override
    public K6.c_2 getItem(int position) {
        return episodes.d(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay meaningful only while the group is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row may have shown another episode, so text, line cap and colour are set
        // again on every call rather than only when a row is inflated.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getItem(position).a("name"));
        row.setMaxLines(lines);
        row.setTextColor(Color.WHITE);
        return row;
    }
}
