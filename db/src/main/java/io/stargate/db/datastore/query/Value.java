package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import javax.annotation.Nullable;

/**
 * A column and the value it is given, or an open marker ({@code isMarker}) whose value is given
 * when the statement runs.
 */
public record Value<T>(Column column, @Nullable T value, boolean isMarker) {

    /** A bound value; {@code null} writes a null. */
    public static <T> Value<T> create(Column column, @Nullable T value) {
        return new Value<>(column, value, false);
    }

    /** An open marker. */
    public static <T> Value<T> marker(Column column) {
        return new Value<>(column, null, true);
    }
}
