package io.stargate.db.datastore.query;

import io.stargate.db.schema.Column;

/** A column of an ORDER BY and its direction. */
public abstract class ColumnOrder {
    /** The name of the column to order on. */
    public abstract String column();

    /** The "order" to apply to the column. */
    public abstract Column.Order order();

    public static ColumnOrder of(String column, Column.Order order) {
        return ImmutableColumnOrder.builder().column(column).order(order).build();
    }
}
