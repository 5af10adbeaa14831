/*
 * Plays the tapped entry by handing its "url" to whatever app accepts an audio view intent,
 * started from the owning activity.
 */
package episodes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.gartaza.radio2.features.podcast.PodcastEpisodeActivity;

/**
 * Plays the tapped episode in the device's audio player.
 */
public final class EpisodeClickListener implements AdapterView.OnItemClickListener {
    private final PodcastEpisodeActivity activity;

    public EpisodeClickListener(PodcastEpisodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds only for an adapter whose items are K6.c_2 entries, as EpisodeAdapter's
        // are.
        K6.c_2 episode = (K6.c_2) parent.getItemAtPosition(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Data and type are set together because setting either one alone on an Intent clears the
        // other.
        intent.setDataAndType(Uri.parse(episode.a("url")), "audio/*");
        activity.startActivity(intent);
    }
}
