/*
 * Load target handed to Glide by PodcastEpisodeActivity: i casts the delivered resource to a
 * Drawable and sets it as the background of cl_nav_episodes, replacing the gradient, while j
 * leaves the view unchanged.
 */
package com.gartaza.radio2.features.podcast;

import U0.c_2;

import V0.d_2;

import android.graphics.drawable.Drawable;

import com.gartaza.radio2.R;

import f6.j_2;

public final class EpisodeImageTarget extends c_2 {
    final PodcastEpisodeActivity activity;

    EpisodeImageTarget(PodcastEpisodeActivity podcastEpisodeActivity) {
        this.activity = podcastEpisodeActivity;
    }

    @Override
    public void i(Object obj, d_2 transition) {
        Drawable drawable = (Drawable) obj;
        j_2.e(drawable, "resource");
        this.activity.findViewById(R.id.cl_nav_episodes).setBackground(drawable);
    }

    @Override
    public void j(Drawable drawable) {
    }
}
