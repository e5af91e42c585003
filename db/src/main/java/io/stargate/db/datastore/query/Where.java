package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

import javax.annotation.Nullable;

/** A restriction of a WHERE clause. */
public interface Where<T> {
    Column column();

    WhereCondition.Predicate predicate();

    /** The value compared with; unused when {@link #isMarker()}. */
    @Nullable
    T value();

    /** Whether the value is an open marker, given when the statement runs. */
    boolean isMarker();
}
