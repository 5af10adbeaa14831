// Stand-in for Glide's rounded-corners transformation (shrunk name). Rounding the pixels is a
// renderer's work and is left undone: the image shows with square corners.
package K0;

public class w_2 {

    public w_2(int radius) {
    }
}
