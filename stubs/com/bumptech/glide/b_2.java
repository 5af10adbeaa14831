// Stand-in for Glide and its request manager (shrunk name): s(Activity) and q(View) give a manager
// whose q(String) makes a request for the image at that URL.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 s(Activity activity) {
        return new b_2(activity);
    }

    public static b_2 q(View view) {
        return new b_2(view.getContext());
    }

    public g_2 q(String url) {
        return new g_2(context, url);
    }
}
