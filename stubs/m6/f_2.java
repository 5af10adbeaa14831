// Stand-in for Kotlin's split with defaults (shrunk name): hands on to kotlin-stdlib's split.
package m6;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {

    public static List<String> H(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaults, Object unused) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
