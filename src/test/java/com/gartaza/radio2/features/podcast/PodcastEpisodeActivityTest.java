/*
 * Builds PodcastEpisodeActivity with a "podcastGroup" extra and seeded preferences, then checks
 * the title taken from "current_podcast", the episode rows, the play intent, the back button and
 * the background read from "background_9".
 */
package com.gartaza.radio2.features.podcast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.*;

import com.gartaza.radio2.Loads;
import com.gartaza.radio2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PodcastEpisodeActivityTest {
    private static final String GROUP = "[{\"name\":\"Uno\",\"url\":\"a.mp3\"},{\"name\":\"Dos\",\"url\":\"b.mp3\"}]";

    private PodcastEpisodeActivity start(String group, String image) {
        // Preferences are committed before the build so that onCreate reads them. The image value
        // is spliced into the JSON, so "" gives a background with no image.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences_gartaza", 0).edit()
                .putString("current_podcast", "{\"name\":\"Mañanas\"}")
                .putString("background_9", "{\"gradient\":2,\"image\":\"" + image + "\"}").commit();
        return Robolectric.buildActivity(PodcastEpisodeActivity.class, new Intent().putExtra("podcastGroup", group)).setup().get();
    }

    @Test
    public void showsThePodcastAndItsEpisodes() {
        PodcastEpisodeActivity activity = start(GROUP, "");
        assertEquals("Mañanas", ((TextView) activity.findViewById(R.id.tv_podcast_episode_title)).getText().toString());
        ListView list = activity.findViewById(R.id.listview_episode_items);
        assertEquals(2, list.getCount());
        assertEquals("Dos", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        // A null group extra must leave the list without an adapter rather than fail.
        assertNull(((ListView) start(null, "").findViewById(R.id.listview_episode_items)).getAdapter());
    }

    @Test
    public void tappingAnEpisodePlaysIt() {
        PodcastEpisodeActivity activity = start(GROUP, "");
        ((ListView) activity.findViewById(R.id.listview_episode_items)).performItemClick(null, 1, 1);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertEquals("b.mp3", played.getDataString());
        assertEquals("audio/*", played.getType());
    }

    @Test
    public void backArrowCloses() {
        PodcastEpisodeActivity activity = start(GROUP, "");
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundImageReplacesTheGradientOnlyOnceLoaded() throws InterruptedException {
        // One screen points at a file that does not exist and the other at the 3x5 test picture,
        // both over gradient 2.
        View unread = start(GROUP, "file:///no/picture.png").findViewById(R.id.cl_nav_episodes);
        View loaded = start(GROUP, Loads.PICTURE).findViewById(R.id.cl_nav_episodes);
        // Width 3 identifies the test picture, so this waits until its bitmap has replaced the
        // placeholder.
        Loads.await(() -> ((BitmapDrawable) loaded.getBackground()).getBitmap().getWidth() == 3);
        assertEquals(3, ((BitmapDrawable) loaded.getBackground()).getBitmap().getWidth());
        // Checked after the wait: the failed load delivers nothing, so the gradient_2 placeholder
        // must still be shown.
        assertEquals(R.drawable.gradient_2, shadowOf(unread.getBackground()).getCreatedFromResId());
    }
}
