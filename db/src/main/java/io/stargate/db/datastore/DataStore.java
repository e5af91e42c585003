package io.stargate.db.datastore;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/** Runs CQL statements. Handed in by the caller of the library. */
@FunctionalInterface
public interface DataStore {
    /**
     * Runs {@code cql}, binding {@code values} to its markers in order. With no consistency level
     * the store uses its own default.
     */
    CompletableFuture<ResultSet> query(
            String cql, Optional<ConsistencyLevel> consistencyLevel, Object... values);
}
