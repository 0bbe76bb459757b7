package unnamed;

import java.util.Collection;
import java.util.List;

/** Kotlin's plus: a new list of both. */
public final class sd {
    public static <T> List<T> B0(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
