package unnamed;

import java.util.List;

/** Kotlin's listOf(element). */
public final class ek0 {
    public static <T> List<T> E(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
