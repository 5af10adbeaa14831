// Stand-in for Kotlin's lazy() (shrunk name): hands on to kotlin-stdlib's, so the initializer runs
// once, at the first getValue().
package U5;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class f_2 {

    public static e_2 a(e6.a_2 initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
