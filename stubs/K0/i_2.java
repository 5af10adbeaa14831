// Stand-in for Glide's centre-crop transformation (shrunk name): the request shows the image with
// the ImageView's CENTER_CROP scale type.
package K0;

public class i_2 {
}
