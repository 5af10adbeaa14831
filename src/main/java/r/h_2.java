/*
 * Builds per-screen preference keys; for example, d(9) gives "background_9".
 */
package r;

/**
 * Preference keys.
 */
public final class h_2 {

    public static String d(int screen) {
        return "background_" + screen;
    }
}
