// Stand-in for Glide's request builder (shrunk name): decodes the image at the URL on a thread and
// delivers it on the main thread; a failed load delivers nothing, so what was shown stays.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class g_2 extends T0.a_2 {
    private final Context context;
    private final String url;

    g_2(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** into(ImageView) */
    public void k0(ImageView view) {
        if (placeholder != null) {
            view.setImageResource(placeholder);
        }
        if (centerCrop != null) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        i0(new U0.c_2() {
            @Override
            public void i(Object resource, V0.d_2 transition) {
                view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void j(Drawable placeholder) {
            }
        });
    }

    /** into(Target) */
    public void i0(U0.c_2 target) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    new Handler(Looper.getMainLooper()).post(() -> target.i(drawable, null));
                }
            } catch (IOException e) {
                // what was shown stays
            }
        }).start();
    }
}
