/*
 * Covers schema statements: altering keyspaces, creating types, indexes and materialized views,
 * truncating, dropping, and adding or dropping table columns. Every target is built both from
 * plain strings and from schema wrapper objects, and through a constructor default keyspace, to
 * show each form yields the same qualified, quoted names. Each statement is checked with no bound
 * values.
 */
package io.stargate.db.datastore.query;

import static io.stargate.db.schema.Column.Kind.Clustering;
import static io.stargate.db.schema.Column.Kind.PartitionKey;
import static io.stargate.db.schema.Column.Kind.Static;
import static io.stargate.db.schema.Column.Order.DESC;

import io.stargate.db.schema.CollectionIndexingType;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.SecondaryIndex;
import io.stargate.db.schema.Table;
import io.stargate.db.schema.UserDefinedType;

import java.util.List;

import org.junit.jupiter.api.Test;

class SchemaTest extends QueryBuilderTestBase {
    private static final String REPLICATION = "{'class': 'SimpleStrategy', 'replication_factor': 1}";

    /**
     * Builds a column with only a name and type. A null type is passed where only the name is
     * emitted, as in DROP.
     */
    private static Column column(String name, Column.ColumnType type) {
        return ImmutableColumn.builder().name(name).type(type).build();
    }

    @Test
    void alterKeyspace() throws Exception {
        builder().alter().keyspace("ks").withReplication(REPLICATION).andDurableWrites(false).execute();
        assertRan("ALTER KEYSPACE \"ks\" WITH replication = " + REPLICATION + " AND durable_writes = false");

        // Leaving out andDurableWrites removes the durable_writes clause entirely.
        builder().alter().keyspace(Keyspace.of("ks")).withReplication(REPLICATION).execute();
        assertRan("ALTER KEYSPACE \"ks\" WITH replication = " + REPLICATION);
    }

    @Test
    void createType() throws Exception {
        // Fields are rendered in list order. The frozen list inside the map value comes out as
        // frozen<list<int>>.
        UserDefinedType address = UserDefinedType.of("address", List.of(
                column("street", Column.Type.Text),
                column("phones", Column.Type.Map.of(Column.Type.Text, Column.Type.List.of(Column.Type.Int).frozen()))));
        builder().create().type("ks", address).ifNotExists().execute();
        assertRan("CREATE TYPE IF NOT EXISTS \"ks\".\"address\" (\"street\" text, \"phones\" map<text, frozen<list<int>>>)");

        // ifNotExists(false) removes the IF NOT EXISTS clause.
        builder().create().type("ks", address).ifNotExists(false).execute();
        assertRan("CREATE TYPE \"ks\".\"address\" (\"street\" text, \"phones\" map<text, frozen<list<int>>>)");
    }

    @Test
    void createIndexOnEachTarget() throws Exception {
        // on("t") takes its keyspace from index("ks", "i"). The index name itself is written
        // unqualified.
        builder().create().index("ks", "i").ifNotExists().on("t").column("v").execute();
        assertRan("CREATE INDEX IF NOT EXISTS \"i\" ON \"ks\".\"t\" (\"v\")");

        // indexKeys() wraps the target as KEYS("m"). indexValues, indexEntries and indexFull below
        // give VALUES, ENTRIES and FULL.
        builder().create().index(Keyspace.of("ks"), SecondaryIndex.of("i")).on("ks", "t").column("m").indexKeys().execute();
        assertRan("CREATE INDEX \"i\" ON \"ks\".\"t\" (KEYS(\"m\"))");

        new QueryBuilder(dataStore, "ks").create().index("i").on("t").column("m").indexValues().execute();
        assertRan("CREATE INDEX \"i\" ON \"ks\".\"t\" (VALUES(\"m\"))");

        // The index carries no keyspace, so on(Keyspace, Table) supplies it.
        builder().create().index(SecondaryIndex.of("i")).on(Keyspace.of("ks"), Table.of("t")).column("m").indexEntries().execute();
        assertRan("CREATE INDEX \"i\" ON \"ks\".\"t\" (ENTRIES(\"m\"))");

        builder().create().index("i").on("ks", "t").column("l").indexFull().execute();
        assertRan("CREATE INDEX \"i\" ON \"ks\".\"t\" (FULL(\"l\"))");

        // Passing CollectionIndexingType.KEYS gives the same output as indexKeys().
        builder().create().index("i").on("ks", "t").column("m").indexingType(CollectionIndexingType.KEYS).execute();
        assertRan("CREATE INDEX \"i\" ON \"ks\".\"t\" (KEYS(\"m\"))");
    }

    @Test
    void createMaterializedViewKeysFromKinds() throws Exception {
        // Key columns are chosen by kind: v and w form the partition group, then k (DESC) and c
        // (default ASC) are clustering. Each key column gets IS NOT NULL, while x, which has no
        // kind, stays only in the select list.
        builder().create().materializedView("ks", "v").ifNotExists().asSelect()
                .column("v", PartitionKey)
                .column("w", PartitionKey)
                .column("k", Clustering, DESC)
                .column("c", Clustering)
                .column("x")
                .from("ks", "t")
                .execute();
        assertRan("CREATE MATERIALIZED VIEW IF NOT EXISTS \"ks\".\"v\" AS SELECT \"v\", \"w\", \"k\", \"c\", \"x\" "
                + "FROM \"ks\".\"t\" WHERE \"v\" IS NOT NULL AND \"w\" IS NOT NULL AND \"k\" IS NOT NULL "
                + "AND \"c\" IS NOT NULL PRIMARY KEY ((\"v\", \"w\"), \"k\", \"c\") "
                + "WITH CLUSTERING ORDER BY (\"k\" DESC, \"c\" ASC)");

        // star() wins over the added columns, giving SELECT *. k is Static, so it joins neither
        // the IS NOT NULL filter nor the key. The single partition column v is not
        // double-parenthesised, and the view has no clustering order clause.
        new QueryBuilder(dataStore, "ks").create().materializedView(Keyspace.of("ks"), "v").asSelect().star()
                .column("v", PartitionKey)
                .column("k", Static)
                .from("t")
                .execute();
        assertRan("CREATE MATERIALIZED VIEW \"ks\".\"v\" AS SELECT * FROM \"ks\".\"t\" "
                + "WHERE \"v\" IS NOT NULL PRIMARY KEY (\"v\")");
    }

    @Test
    void truncateTable() throws Exception {
        // The default keyspace "ks" qualifies the table given only by name.
        new QueryBuilder(dataStore, "ks").truncate().table("t").execute();
        assertRan("TRUNCATE \"ks\".\"t\"");

        builder().truncate().table(Keyspace.of("ks"), Table.of("t")).execute();
        assertRan("TRUNCATE \"ks\".\"t\"");
    }

    @Test
    void dropEachTarget() throws Exception {
        builder().drop().keyspace("ks").ifExists().execute();
        assertRan("DROP KEYSPACE IF EXISTS \"ks\"");

        builder().drop().table(Keyspace.of("ks"), Table.of("t")).execute();
        assertRan("DROP TABLE \"ks\".\"t\"");

        // The type's field list plays no part in DROP TYPE. Here it is empty.
        builder().drop().type("ks", UserDefinedType.of("u", List.of())).ifExists(false).execute();
        assertRan("DROP TYPE \"ks\".\"u\"");

        new QueryBuilder(dataStore, "ks").drop().materializedView("v").ifExists(true).execute();
        assertRan("DROP MATERIALIZED VIEW IF EXISTS \"ks\".\"v\"");

        // DROP INDEX qualifies the index with its keyspace and names no table.
        builder().drop().index(Keyspace.of("ks"), SecondaryIndex.of("i")).execute();
        assertRan("DROP INDEX \"ks\".\"i\"");
    }

    @Test
    void alterTableColumnsAndComment() throws Exception {
        // All added columns, from each overload, go into one ADD list. The static column keeps its
        // STATIC suffix.
        builder().alter().table("ks", "t")
                .addColumn("a", Column.Type.Int)
                .addColumn(column("b", Column.Type.Set.of(Column.Type.Text)))
                .addColumn(List.of(ImmutableColumn.builder().name("s").type(Column.Type.Text).kind(Static).build()))
                .execute();
        assertRan("ALTER TABLE \"ks\".\"t\" ADD (\"a\" int, \"b\" set<text>, \"s\" text STATIC)");

        // Dropped columns are listed by name only, so a null type is accepted.
        builder().alter().table(Keyspace.of("ks"), Table.of("t"))
                .dropColumn("a")
                .dropColumn(column("b", null))
                .dropColumn(List.of(column("s", null)))
                .execute();
        assertRan("ALTER TABLE \"ks\".\"t\" DROP (\"a\", \"b\", \"s\")");

        // The comment's single quote is doubled, as in CREATE TABLE.
        new QueryBuilder(dataStore, "ks").alter().table("t").withComment("it's new").execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITH comment = 'it''s new'");
    }
}
