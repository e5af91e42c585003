package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import javax.annotation.Nullable;

/** A column compared with a value, or with an open marker ({@code isMarker}). */
public record WhereCondition<T>(Column column, Predicate predicate, @Nullable T value, boolean isMarker)
        implements Where<T> {

    public enum Predicate {
        EQ("="),
        LT("<"),
        LTE("<="),
        GT(">"),
        GTE(">="),
        IN("IN"),
        CONTAINS("CONTAINS"),
        CONTAINS_KEY("CONTAINS KEY");

        private final String cql;

        Predicate(String cql) {
            this.cql = cql;
        }

        @Override
        public String toString() {
            return cql;
        }
    }

    /** A restriction with a bound value; for {@code IN} the value is a list. */
    public static <T> WhereCondition<T> create(Column column, Predicate predicate, @Nullable T value) {
        return new WhereCondition<>(column, predicate, value, false);
    }

    /** A restriction with an open marker. */
    public static <T> WhereCondition<T> marker(Column column, Predicate predicate) {
        return new WhereCondition<>(column, predicate, null, true);
    }
}
