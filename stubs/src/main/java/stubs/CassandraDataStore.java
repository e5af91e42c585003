/*
 * STAND-IN for the database server that the library's callers run their statements on: an
 * Apache Cassandra node started inside this JVM, behind the library's DataStore interface. It is
 * not part of the library; the example and whoever tries the jobs run it.
 */
package stubs;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import org.apache.cassandra.cql3.ColumnSpecification;
import org.apache.cassandra.cql3.QueryProcessor;
import org.apache.cassandra.cql3.UntypedResultSet;
import org.apache.cassandra.service.EmbeddedCassandraService;
import org.apache.cassandra.stargate.db.ConsistencyLevel;

public final class CassandraDataStore implements DataStore {
    private static final int STORAGE_PORT = 17000;
    private static CassandraDataStore started;

    private CassandraDataStore() {}

    /** Starts the node in a new temporary directory, once per JVM (a few seconds). */
    public static synchronized CassandraDataStore start() throws IOException {
        if (started == null) {
            Path dir = Files.createTempDirectory("cassandra");
            Path yaml = dir.resolve("cassandra.yaml");
            Files.writeString(yaml, String.join("\n",
                    "cluster_name: stand-in",
                    "num_tokens: 1",
                    "partitioner: org.apache.cassandra.dht.Murmur3Partitioner",
                    "endpoint_snitch: SimpleSnitch",
                    "commitlog_sync: periodic",
                    "commitlog_sync_period: 10000ms",
                    "seed_provider:",
                    "  - class_name: org.apache.cassandra.locator.SimpleSeedProvider",
                    "    parameters:",
                    "      - seeds: \"127.0.0.1:" + STORAGE_PORT + "\"",
                    "listen_address: 127.0.0.1",
                    "rpc_address: 127.0.0.1",
                    "storage_port: " + STORAGE_PORT,
                    "start_native_transport: false",
                    "data_file_directories: [" + dir.resolve("data") + "]",
                    "commitlog_directory: " + dir.resolve("commitlog"),
                    "hints_directory: " + dir.resolve("hints"),
                    "saved_caches_directory: " + dir.resolve("saved_caches"),
                    "materialized_views_enabled: true",
                    "auto_snapshot: false",
                    ""));
            System.setProperty("cassandra.config", yaml.toUri().toString());
            System.setProperty("cassandra.unsafesystem", "true");
            new EmbeddedCassandraService().start();
            started = new CassandraDataStore();
        }
        return started;
    }

    /** Runs the statement at the given consistency level, ONE if none; values are plain Java. */
    @Override
    public CompletableFuture<ResultSet> query(
            String cql, Optional<ConsistencyLevel> consistencyLevel, Object... values) {
        try {
            UntypedResultSet result = QueryProcessor.execute(
                    cql,
                    org.apache.cassandra.db.ConsistencyLevel.valueOf(
                            consistencyLevel.map(Enum::name).orElse("ONE")),
                    values);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (result != null) {
                for (UntypedResultSet.Row row : result) {
                    Map<String, Object> columns = new LinkedHashMap<>();
                    for (ColumnSpecification column : result.metadata()) {
                        String name = column.name.toString();
                        columns.put(name, row.has(name) ? column.type.unwrap().compose(row.getBytes(name)) : null);
                    }
                    rows.add(columns);
                }
            }
            return CompletableFuture.completedFuture(() -> rows);
        } catch (RuntimeException e) {
            // Validation errors come wrapped; hand on the server's own exception.
            boolean wrapped = e.getCause() != null && String.valueOf(e.getMessage()).startsWith("Error validating");
            return CompletableFuture.failedFuture(wrapped ? e.getCause() : e);
        }
    }
}
