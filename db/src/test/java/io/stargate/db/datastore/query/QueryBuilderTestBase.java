/*
 * Base for the query-builder tests. Its dataStore records the CQL, bound values and consistency
 * level of each call, counts the calls, and answers with the current rows. Tests build through
 * builder() and then check the last call with assertRan.
 */
package io.stargate.db.datastore.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.stargate.db.datastore.DataStore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/** Runs the builder on a data store that records what it is given and answers with its rows. */
abstract class QueryBuilderTestBase {
    String cql;
    List<Object> values;
    Optional<ConsistencyLevel> consistencyLevel;
    int queries;
    List<Map<String, Object>> rows = List.of(Map.of("k", 1));

    /**
     * Each call overwrites the fields, so they describe only the most recent statement.
     */
    final DataStore dataStore = (cql, consistencyLevel, values) -> {
        this.cql = cql;
        this.values = Arrays.asList(values);
        this.consistencyLevel = consistencyLevel;
        queries++;
        // The result lambda reads the rows field when rows() is called, not when the query runs.
        return CompletableFuture.completedFuture(() -> rows);
    };

    QueryBuilder builder() {
        return new QueryBuilder(dataStore);
    }

    /**
     * Only the text and the values are compared. Consistency level and call count are checked by
     * the tests directly.
     */
    void assertRan(String cql, Object... values) {
        assertEquals(cql, this.cql);
        assertEquals(Arrays.asList(values), this.values);
    }
}
