/*
 * Describes a change to a reminder list as one of two closed cases: the shared Unchanged
 * singleton, which keeps the event's rows, or Set, which carries the replacement rows.
 */
package to.bullet.device_calendar_plus_android;

import java.util.List;

/** A change to an event's rows: Unchanged keeps them, Set replaces them with its rows. */
public abstract class RowsPatch<T> {
    /**
     * The private constructor lets only the nested cases extend the class.
     */
    private RowsPatch() {
    }

    @SuppressWarnings("rawtypes")
    public static final class Unchanged extends RowsPatch {
        public static final Unchanged INSTANCE = new Unchanged();

        private Unchanged() {
        }
    }

    public static final class Set<T> extends RowsPatch<T> {
        private final List<T> rows;

        public Set(List<T> rows) {
            this.rows = rows;
        }

        public List<T> getRows() {
            return rows;
        }
    }
}
