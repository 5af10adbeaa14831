// Stand-in for Glide's transition type (shrunk name).
package V0;

public interface d_2 {
}
