// Stand-in for Glide's request options (shrunk name): the placeholder and the transformations.
package T0;

public class a_2 {
    protected Integer placeholder;
    protected K0.i_2 centerCrop;

    /** placeholder(drawable resource) */
    public a_2 S(int drawableId) {
        placeholder = drawableId;
        return this;
    }

    /** transform(centre crop, rounded corners) */
    public a_2 d0(K0.i_2 centerCrop, K0.w_2 roundedCorners) {
        this.centerCrop = centerCrop;
        return this;
    }
}
