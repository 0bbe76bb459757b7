package unnamed;

/** Kotlin's collectionSizeOrDefault. */
public final class td {
    public static int d0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
