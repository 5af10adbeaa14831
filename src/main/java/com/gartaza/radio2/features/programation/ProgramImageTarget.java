/*
 * Load target used by ProgramDetail: i casts the delivered resource to a Drawable and sets it as
 * the cl_program_detail background over the gradient, while j makes no change to the view.
 */
package com.gartaza.radio2.features.programation;

import U0.c_2;

import V0.d_2;

import android.graphics.drawable.Drawable;

import com.gartaza.radio2.R;

import f6.j_2;

public final class ProgramImageTarget extends c_2 {
    final ProgramDetail programDetail;

    ProgramImageTarget(ProgramDetail programDetail) {
        super();
        this.programDetail = programDetail;
    }

    @Override
    public void i(Object obj, d_2 transition) {
        Drawable drawable = (Drawable) obj;
        j_2.e(drawable, "resource");
        this.programDetail.findViewById(R.id.cl_program_detail).setBackground(drawable);
    }

    @Override
    public void j(Drawable drawable) {
    }
}
