// Stand-in for a library class whose static field the shrunk build reads to trigger its
// initialisation; the screens do not use the value.
package A;

public final class e_2 {
    public static int d;
}
