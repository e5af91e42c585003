/*
 * Interface for a bound select query, giving its table, selected columns, optional selected rows
 * and optional row limit.
 */
package io.stargate.db.query;

import io.stargate.db.schema.AbstractTable;
import io.stargate.db.schema.Column;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

public interface BoundSelect extends BoundQuery {

  AbstractTable table();

  Set<Column> selectedColumns();

  /**
   * An empty selected-column set counts as a star select, so callers must not treat an empty set
   * as selecting nothing.
   */
  default boolean isStarSelect() {
    return selectedColumns().isEmpty();
  }

  Optional<RowsImpacted> selectedRows();

  BoundSelect withAddedSelectedColumns(Set<Column> columns);

  OptionalInt limit();
}
