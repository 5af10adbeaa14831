// Stand-in for Kotlin's Intrinsics (shrunk name): hands on to kotlin-stdlib's.
package f6;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
