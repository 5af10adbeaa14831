/*
 * Screen that lists the episodes of one podcast group. onCreate takes the title from the current
 * podcast in Util and builds the list from the "podcastGroup" string extra. It then sets a
 * gradient background from the stored background settings. When those settings carry an image,
 * Glide loads it into EpisodeImageTarget, which replaces the gradient. List clicks go to
 * EpisodeClickListener and the back button to SimpleClickListener.
 */
package com.gartaza.radio2.features.podcast;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartaza.radio2.R;

import episodes.EpisodeAdapter;
import episodes.EpisodeClickListener;

import f6.j_2;

import g.d_2;

import listeners.SimpleClickListener;

import theme.Gradients;

import util.Background;
import util.Util;

public final class PodcastEpisodeActivity extends d_2 {

    private Util preferences;
    private K6.a_2 podcastGroup;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_podcast_episode);
        getWindow().getDecorView().setSystemUiVisibility(4098);
        this.preferences = new Util(this, null);
        j_2.d(getSharedPreferences("preferences_gartaza", 0), "getSharedPreferences(\"preferences_gartaza\", 0)");
        TextView textView = findViewById(R.id.tv_podcast_episode_title);
        Util preferences = this.preferences;
        if (preferences == null) {
            j_2.l("util");
            throw null;
        }
        textView.setText(preferences.getCurrentPodcast().a("name").toString());
        Bundle extras = getIntent().getExtras();
        String string = extras == null ? null : extras.getString("podcastGroup");
        // Without the extra the group stays null and no adapter is set, so the list shows nothing.
        if (string != null) {
            this.podcastGroup = new K6.a_2(string);
        }
        K6.a_2 group = this.podcastGroup;
        if (group != null) {
            ListView listView = findViewById(R.id.listview_episode_items);
            Context applicationContext = getApplicationContext();
            j_2.d(applicationContext, "applicationContext");
            listView.setAdapter(new EpisodeAdapter(applicationContext, group, 1));
        }
        Background backgroundStruct = new Util(this, null).getBackground(r.h_2.d(9));
        ConstraintLayout constraintLayout = findViewById(R.id.cl_nav_episodes);
        Resources resources = getResources();
        int i = Gradients.backgroundDrawable(backgroundStruct);

        // The gradient is applied first so the screen has a background while the image loads, or
        // if the image never arrives.
        constraintLayout.setBackground(resources.getDrawable(i, null));
        if (backgroundStruct.hasImage()) {
            // The placeholder is shown until the image is ready; EpisodeImageTarget then swaps the
            // loaded drawable onto cl_nav_episodes.
            try {
                T0.a_2 request = com.bumptech.glide.b_2.s(this).q(backgroundStruct.getImageUrl());
                Integer placeholder = backgroundStruct.getPlaceholder();
                j_2.c(placeholder);
                ((com.bumptech.glide.g_2) request.S(placeholder)).i0(new EpisodeImageTarget(this));
            } catch (IllegalArgumentException unused) {
                // the gradient background stays
            }
        }
        ((ListView) findViewById(R.id.listview_episode_items)).setDividerHeight(0);
        ((ListView) findViewById(R.id.listview_episode_items)).setOnItemClickListener(new EpisodeClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new SimpleClickListener(this));
    }

    @Override
    protected void onDestroy() {
        j_2.e(this, "activity");
        // Any fixed orientation request is cleared before the activity is destroyed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }
}
