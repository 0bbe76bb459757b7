package unnamed;

/** Kotlin's Function1. */
public interface t10 extends kotlin.jvm.functions.Function1<Object, Object> {
}
