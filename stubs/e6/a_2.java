// Stand-in for Kotlin's Function0 (shrunk name), its call named d().
package e6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {

    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
