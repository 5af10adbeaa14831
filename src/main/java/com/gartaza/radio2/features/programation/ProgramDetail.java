/*
 * Detail screen for one program, filled by Program.parse from the "program" string extra, which
 * must be present. It shows the program's image, title, host, time range and description. The post
 * button appears only when a post URL exists. The main button is tinted with the stored main
 * colour. The back and main buttons each get a ProgramDetailClickListener, with arguments 0 and 1.
 * The background follows the same gradient-then-image path as the episode screen, with
 * ProgramImageTarget receiving the loaded image.
 */
package com.gartaza.radio2.features.programation;

import K0.i_2;
import K0.w_2;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.g_2;
import com.gartaza.radio2.R;

import f6.j_2;

import g.d_2;

import listeners.ProgramPostClickListener;

import model.Program;

import programs.ProgramDetailClickListener;

import theme.Gradients;

import util.Background;
import util.Util;

public final class ProgramDetail extends d_2 {
    private Util preferences;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_program_detail);
        getWindow().getDecorView().setSystemUiVisibility(4098);
        this.preferences = new Util(this, null);
        Program programInfo = new Program();
        String stringExtra = getIntent().getStringExtra("program");
        j_2.c(stringExtra);
        programInfo.parse(new K6.c_2(stringExtra));
        ImageView image = findViewById(R.id.iv_program_detail_img);
        j_2.d(image, "image");
        String imgUrl = programInfo.getImageUrl();
        j_2.e(image, "<this>");
        // The image request applies two transformations before the result goes into the ImageView.
        j_2.e(imgUrl, "url");
        ((g_2) com.bumptech.glide.b_2.q(image).q(imgUrl).d0(new i_2(), new w_2(25))).k0(image);
        ((TextView) findViewById(R.id.tv_program_detail_title)).setText(programInfo.getTitle());
        ((TextView) findViewById(R.id.tv_program_detail_host)).setText(programInfo.getHost());
        ((TextView) findViewById(R.id.tv_program_detail_range)).setText("DESDE " + programInfo.getStartTime() + " A " + programInfo.getEndTime());
        ((TextView) findViewById(R.id.tv_program_detail_desc)).setText(programInfo.getDescription());
        // An empty post URL hides the button with GONE; the listener is still attached, but a
        // hidden view receives no clicks.
        if (programInfo.getPostUrl().length() == 0) {
            findViewById(R.id.btn_program_detail_post).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_program_detail_post).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btn_program_detail_post).setOnClickListener(new ProgramPostClickListener(this, programInfo));
        Util preferences = this.preferences;
        if (preferences == null) {
            j_2.l("util");
            throw null;
        }
        // Only the main button takes the stored colour, applied as a tint over its existing
        // background.
        int mainColor = preferences.getMainColor();
        findViewById(R.id.btn_program_detail_button).setBackgroundTintList(ColorStateList.valueOf(mainColor));
        findViewById(R.id.btn_back).setOnClickListener(new ProgramDetailClickListener(this, 0));
        findViewById(R.id.btn_program_detail_button).setOnClickListener(new ProgramDetailClickListener(this, 1));
        // The gradient is set at once, and the image is requested only if the background has one;
        // a failed request leaves the gradient in place.
        Background gradientResp = new Util(this, null).getBackground(r.h_2.d(8));
        findViewById(R.id.cl_program_detail).setBackground(
                getResources().getDrawable(
                        Gradients.backgroundDrawable(gradientResp),
                        null));
        if (gradientResp.hasImage()) {
            try {
                T0.a_2 request = com.bumptech.glide.b_2.s(this).q(gradientResp.getImageUrl());
                Integer placeholder = gradientResp.getPlaceholder();
                j_2.c(placeholder);
                ((g_2) request.S(placeholder)).i0(new ProgramImageTarget(this));
            } catch (IllegalArgumentException unused) {
                // the gradient background stays
            }
        }
    }

    @Override
    protected void onDestroy() {
        j_2.e(this, "activity");
        // Any fixed orientation request is cleared before the activity is destroyed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }
}
