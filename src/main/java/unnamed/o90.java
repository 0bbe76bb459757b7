package unnamed;

import java.io.Closeable;

/** Kotlin's closeFinally. */
public final class o90 {
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
