/*
 * Exercises the core QueryBuilder paths against the recording store: keyspace and table creation,
 * name quoting, the default keyspace, insert and select bind values, prepared statements, futures
 * and argument-count checks. Each test reads the store's recorded fields after the call: cql,
 * values, consistencyLevel and the queries counter. Bound values given at build time and open
 * markers filled at execute time are checked to land in their positional order.
 */
package io.stargate.db.datastore.query;

import static io.stargate.db.datastore.query.WhereCondition.Predicate.EQ;
import static io.stargate.db.schema.Column.Kind.Clustering;
import static io.stargate.db.schema.Column.Kind.PartitionKey;
import static io.stargate.db.schema.Column.Kind.Static;
import static io.stargate.db.schema.Column.Order.ASC;
import static io.stargate.db.schema.Column.Order.DESC;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.stargate.db.datastore.ResultSet;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.Table;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.cassandra.stargate.db.ConsistencyLevel;
import org.junit.jupiter.api.Test;

class QueryBuilderTest extends QueryBuilderTestBase {

    @Test
    void createKeyspace() throws Exception {
        // The replication map is copied into the statement verbatim, not quoted. durable_writes
        // follows after AND.
        builder().create().keyspace(Keyspace.of("ks")).ifNotExists()
                .withReplication("{'class': 'SimpleStrategy', 'replication_factor': 1}")
                .andDurableWrites(true)
                .execute();
        assertRan("CREATE KEYSPACE IF NOT EXISTS \"ks\" WITH replication = "
                + "{'class': 'SimpleStrategy', 'replication_factor': 1} AND durable_writes = true");
    }

    @Test
    void createTableGroupsPartitionKeyAndOrdersClusteringColumns() throws Exception {
        // Partition-key columns p1 and p2 form the nested key group. Clustering columns follow in
        // the order added. c3 has no order set, so it gets ASC in CLUSTERING ORDER BY. Static
        // columns get a STATIC suffix, while r and tags, with no kind, are plain columns outside
        // the key. The single quote in the comment is doubled, giving 'it''s mine'.
        builder().create().table("ks", "t").ifNotExists()
                .column("p1", Integer.class, PartitionKey)
                .column("p2", Column.Type.Text, PartitionKey)
                .column("c1", Column.Type.Int, Clustering, DESC)
                .column("c2", String.class, Clustering, ASC)
                .column(ImmutableColumn.of(null, null, "c3", null, Column.Type.Int).withKind(Clustering))
                .column("s", Column.Type.Text, Static)
                .column(ImmutableColumn.builder().name("r").type(Column.Type.Bigint).build())
                .column("tags", Column.Type.Set.of(Column.Type.Text))
                .withComment("it's mine")
                .execute();
        assertRan("CREATE TABLE IF NOT EXISTS \"ks\".\"t\" (\"p1\" int, \"p2\" text, \"c1\" int, \"c2\" text, \"c3\" int, "
                + "\"s\" text STATIC, \"r\" bigint, \"tags\" set<text>, "
                + "PRIMARY KEY ((\"p1\", \"p2\"), \"c1\", \"c2\", \"c3\")) "
                + "WITH CLUSTERING ORDER BY (\"c1\" DESC, \"c2\" ASC, \"c3\" ASC) AND comment = 'it''s mine'");
    }

    @Test
    void createTableInDefaultKeyspaceQuotesNames() throws Exception {
        // table("t") names no keyspace, so the keyspace given to the constructor is used. The
        // double quotes in the column name are doubled inside the quoted identifier, giving "say
        // ""hi""".
        new QueryBuilder(dataStore, "my ks").create().table("t")
                .column("k", Integer.class, PartitionKey)
                .column("say \"hi\"", String.class)
                .execute();
        assertRan("CREATE TABLE \"my ks\".\"t\" (\"k\" int, \"say \"\"hi\"\"\" text, PRIMARY KEY (\"k\"))");

        builder().create().table(Keyspace.of("ks"), Table.of("t")).column("k", Integer.class, PartitionKey).execute();
        assertRan("CREATE TABLE \"ks\".\"t\" (\"k\" int, PRIMARY KEY (\"k\"))");
    }

    @Test
    void insertFillsOpenValuesInOrder() throws Exception {
        // a and d are left open, while b and c are bound. The execute arguments fill the open
        // slots in order, so a gets "one" and d gets 4, and the bound list reads one, 2, three, 4.
        builder().insertInto("ks", "t")
                .value("a")
                .value(ImmutableColumn.builder().name("b").build(), 2)
                .value("c", "three")
                .value("d")
                .execute("one", 4);
        assertRan("INSERT INTO \"ks\".\"t\" (\"a\", \"b\", \"c\", \"d\") VALUES (?, ?, ?, ?)", "one", 2, "three", 4);
    }

    @Test
    void selectReturnsTheStoresRows() throws Exception {
        // a is bound to 1 while b stays open and takes "x" from execute. The returned rows are
        // whatever the store's rows field holds.
        ResultSet result = builder().select().column("a").column("b")
                .from(Keyspace.of("ks"), Table.of("t"))
                .where("a", EQ, 1)
                .where("b", EQ)
                .execute("x");
        assertRan("SELECT \"a\", \"b\" FROM \"ks\".\"t\" WHERE \"a\" = ? AND \"b\" = ?", 1, "x");
        assertEquals(rows, result.rows());

        // star() selects every column, and a statement with no where clause carries no values.
        builder().select().star().from("ks", "t").execute();
        assertRan("SELECT * FROM \"ks\".\"t\"");
    }

    @Test
    void preparedStatementRunsOncePerExecuteWithItsArgs() throws Exception {
        // Preparing builds the statement but does not call the store, so the counter is still 0.
        MixinPreparedStatement prepared = builder().select().from("ks", "t")
                .where("k", EQ)
                .consistencyLevel(ConsistencyLevel.LOCAL_QUORUM)
                .prepare().get();
        assertEquals(0, queries);

        // rows is swapped before each execute, so the matching result shows that every execute
        // goes to the store afresh.
        rows = List.of(Map.of("k", 1));
        assertEquals(rows, prepared.execute(1).get().rows());
        assertRan("SELECT * FROM \"ks\".\"t\" WHERE \"k\" = ?", 1);
        // The consistency level set while building reaches the store with each execute of the
        // prepared statement.
        assertEquals(Optional.of(ConsistencyLevel.LOCAL_QUORUM), consistencyLevel);

        rows = List.of(Map.of("k", 2));
        assertEquals(rows, prepared.execute(2).get().rows());
        assertRan("SELECT * FROM \"ks\".\"t\" WHERE \"k\" = ?", 2);
        // Two executes of one prepared statement make exactly two store calls.
        assertEquals(2, queries);
    }

    @Test
    void futureRunsWithoutArgsAndNoConsistencyLevel() throws Exception {
        // future() runs with no arguments. Because no consistency level was set, the store
        // receives Optional.empty().
        assertEquals(rows, builder().truncate().table("ks", "t").future().get().rows());
        assertRan("TRUNCATE \"ks\".\"t\"");
        assertEquals(Optional.empty(), consistencyLevel);
    }

    @Test
    void wrongNumberOfArgsIsRejected() throws Exception {
        // Only a is open, so exactly one argument is expected. Zero or two arguments throw
        // IllegalArgumentException before the store is reached, which leaves queries at 0.
        MixinPreparedStatement prepared = builder().insertInto("ks", "t").value("a").value("b", 2).prepare().get();
        assertThrows(IllegalArgumentException.class, () -> prepared.execute());
        assertThrows(IllegalArgumentException.class, () -> prepared.execute(1, 3));
        assertEquals(0, queries);
    }
}
