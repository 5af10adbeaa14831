/*
 * Test helpers for image loads that finish off the main thread.
 */
package com.gartaza.radio2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class Loads {
    /** A 3x5 PNG file. */
    public static final String PICTURE = Loads.class.getResource("/picture.png").toString();

    public static void await(BooleanSupplier delivered) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper so posted results
        // run; it ends quietly on timeout and leaves the failure to the caller's assertion.
        for (int i = 0; i < 100 && !delivered.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
