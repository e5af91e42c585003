package io.stargate.db.datastore;

import java.util.List;
import java.util.Map;

/** The rows a statement returned. */
@FunctionalInterface
public interface ResultSet {
    /** Each row maps column names to values, in the order the statement selected them. */
    List<Map<String, Object>> rows();
}
