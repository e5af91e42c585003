package io.stargate.db.datastore.query;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/** A statement built once, run any number of times with the values of its open markers. */
public final class MixinPreparedStatement {
    /** Stands for an open marker among the values. */
    static final Object OPEN = new Object();

    private final DataStore dataStore;
    private final String cql;
    private final List<Object> values;
    private final Optional<ConsistencyLevel> consistencyLevel;

    MixinPreparedStatement(
            DataStore dataStore,
            String cql,
            List<Object> values,
            @Nullable ConsistencyLevel consistencyLevel) {
        this.dataStore = dataStore;
        this.cql = cql;
        this.values = values;
        this.consistencyLevel = Optional.ofNullable(consistencyLevel);
    }

    /**
     * Runs the statement, the open markers filled with {@code args} in CQL order.
     *
     * @throws IllegalArgumentException if there are not as many args as open markers
     */
    public CompletableFuture<ResultSet> execute(Object... args) {
        Object[] bound = values.toArray();
        long open = values.stream().filter(v -> v == OPEN).count();
        if (open != args.length) {
            throw new IllegalArgumentException(
                    "Expected " + open + " values for the open markers, got " + args.length);
        }
        for (int i = 0, next = 0; i < bound.length; i++) {
            if (bound[i] == OPEN) {
                bound[i] = args[next++];
            }
        }
        return dataStore.query(cql, consistencyLevel, bound);
    }
}
