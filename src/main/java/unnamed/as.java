package unnamed;

import java.util.List;

/** Kotlin's emptyList(). */
public final class as {
    @SuppressWarnings("rawtypes")
    public static final List c = kotlin.collections.CollectionsKt.emptyList();
}
