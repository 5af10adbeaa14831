// Stand-in for Kotlin's Lazy (shrunk name).
package U5;

public interface e_2 {

    Object getValue();
}
