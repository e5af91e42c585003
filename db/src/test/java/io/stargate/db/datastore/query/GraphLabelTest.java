/*
 * Checks the CQL text the query builder writes for graph vertex and edge labels on CREATE and
 * ALTER TABLE. Each case builds a statement, runs it on the recording data store of
 * QueryBuilderTestBase, and then compares the last recorded string with assertRan. No value is
 * passed to assertRan, so every statement here must carry no bind markers.
 */
package io.stargate.db.datastore.query;

import static io.stargate.db.schema.Column.Kind.Clustering;
import static io.stargate.db.schema.Column.Kind.PartitionKey;

import io.stargate.db.schema.ImmutableColumn;

import java.util.List;

import org.junit.jupiter.api.Test;

class GraphLabelTest extends QueryBuilderTestBase {

    @Test
    void createAndAlterTableWithLabels() throws Exception {
        // Label columns take the kind given to fromColumn/toColumn, not the table's own kind. This
        // is why c is Clustering in the table but PartitionKey on the TO side. Two partition-key
        // columns a and b give the nested group (("a", "b")). The single one, c, gives plain
        // ("c").
        builder().create().table("ks", "knows")
                .column("a", String.class, PartitionKey)
                .column("b", Integer.class, PartitionKey)
                .column("c", String.class, Clustering)
                .withEdgeLabel("knows")
                .fromVertexLabel("person").fromColumn("a", PartitionKey).fromColumn("b", PartitionKey)
                .toVertexLabel("person").toColumn("c", PartitionKey)
                .execute();
        // The clustering column c has no order given, so CLUSTERING ORDER BY falls back to ASC.
        assertRan("CREATE TABLE \"ks\".\"knows\" (\"a\" text, \"b\" int, \"c\" text, PRIMARY KEY ((\"a\", \"b\"), \"c\")) "
                + "WITH CLUSTERING ORDER BY (\"c\" ASC) "
                + "AND EDGE LABEL \"knows\" FROM \"person\"((\"a\", \"b\")) TO \"person\"(\"c\")");

        builder().alter().table("ks", "person").withVertexLabel("person").execute();
        assertRan("ALTER TABLE \"ks\".\"person\" WITH VERTEX LABEL \"person\"");
    }

    @Test
    void namedAndUnnamedLabels() throws Exception {
        // With no name given, the label clause is the bare keywords "VERTEX LABEL" with no quoted
        // identifier.
        builder().create().table("ks", "t").column("k", Integer.class, PartitionKey).withVertexLabel().execute();
        assertRan("CREATE TABLE \"ks\".\"t\" (\"k\" int, PRIMARY KEY (\"k\")) WITH VERTEX LABEL");

        builder().alter().table("ks", "t").withoutVertexLabel("v").execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITHOUT VERTEX LABEL \"v\"");

        // The no-argument withoutVertexLabel, like withoutEdgeLabel below, drops the trailing name
        // entirely.
        builder().alter().table("ks", "t").withoutVertexLabel().execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITHOUT VERTEX LABEL");

        builder().alter().table("ks", "t").withoutEdgeLabel("e").execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITHOUT EDGE LABEL \"e\"");

        builder().alter().table("ks", "t").withoutEdgeLabel().execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITHOUT EDGE LABEL");
    }

    @Test
    void edgeColumnsGroupPartitionKeyBeforeOthers() throws Exception {
        // Partition-key columns are grouped first whatever the call order. On the FROM side, x (no
        // kind) is added before p1 and p2, yet the output is (("p1", "p2"), "x"). On the TO side,
        // c is Clustering and q is PartitionKey, so q leads. Being the only partition-key column,
        // q is not wrapped in extra parentheses: ("q", "c").
        builder().alter().table("ks", "t").withEdgeLabel()
                .fromVertexLabel("a")
                .fromColumn("x")
                .fromColumn(ImmutableColumn.builder().name("p1").kind(PartitionKey).build())
                .fromColumn(List.of(ImmutableColumn.builder().name("p2").kind(PartitionKey).build()))
                .toVertexLabel("b")
                .toColumn(ImmutableColumn.builder().name("c").kind(Clustering).build())
                .toColumn(List.of(ImmutableColumn.builder().name("q").kind(PartitionKey).build()))
                .execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITH EDGE LABEL FROM \"a\"((\"p1\", \"p2\"), \"x\") TO \"b\"(\"q\", \"c\")");
    }

    @Test
    void commentThenLabel() throws Exception {
        // The comment and the label share one WITH, joined by AND, with the comment placed first.
        builder().create().table("ks", "t").column("k", Integer.class, PartitionKey)
                .withComment("c").withVertexLabel("v").execute();
        assertRan("CREATE TABLE \"ks\".\"t\" (\"k\" int, PRIMARY KEY (\"k\")) WITH comment = 'c' AND VERTEX LABEL \"v\"");

        builder().alter().table("ks", "t").withComment("c").withEdgeLabel("e")
                .fromVertexLabel("a").fromColumn("k", PartitionKey).toVertexLabel("b").toColumn("k", PartitionKey)
                .execute();
        assertRan("ALTER TABLE \"ks\".\"t\" WITH comment = 'c' AND EDGE LABEL \"e\" FROM \"a\"(\"k\") TO \"b\"(\"k\")");
    }

    @Test
    void renameLabels() throws Exception {
        // With fromLabel the old name is written before TO. The edge rename below has no fromLabel
        // and writes only the new name.
        builder().alter().table("ks", "t").rename().vertexLabel().fromLabel("old").toLabel("new").execute();
        assertRan("ALTER TABLE \"ks\".\"t\" RENAME VERTEX LABEL \"old\" TO \"new\"");

        builder().alter().table("ks", "t").rename().edgeLabel().toLabel("new").execute();
        assertRan("ALTER TABLE \"ks\".\"t\" RENAME EDGE LABEL TO \"new\"");
    }
}
