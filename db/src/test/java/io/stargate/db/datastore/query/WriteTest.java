/*
 * Checks INSERT, UPDATE and DELETE generation: value and condition forms, TTL, IF [NOT] EXISTS,
 * and how execute arguments fill open markers. For each statement the bound-value list follows
 * marker order in the text, so a TTL or where value lands where its ? appears.
 */
package io.stargate.db.datastore.query;

import static io.stargate.db.datastore.query.WhereCondition.Predicate.EQ;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.IN;

import io.stargate.db.schema.Column;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.Table;

import java.util.List;

import org.junit.jupiter.api.Test;

class WriteTest extends QueryBuilderTestBase {
    private static final Column K = ImmutableColumn.builder().name("k").build();
    private static final Column V = ImmutableColumn.builder().name("v").build();

    @Test
    void insertWithEveryValueForm() throws Exception {
        // k, b and c are open and take "k", "b", "c" in turn. The TTL 60 is bound, and since USING
        // TTL comes after IF NOT EXISTS, it is the last value.
        builder().insertInto(Keyspace.of("ks"), Table.of("t"))
                .value("a", 1)
                .value(K)
                .value(Value.create(V, "v"))
                .value(List.of(Value.marker(ImmutableColumn.builder().name("b").build())))
                .value("c")
                .ifNotExists()
                .ttl(60)
                .execute("k", "b", "c");
        assertRan("INSERT INTO \"ks\".\"t\" (\"a\", \"k\", \"v\", \"b\", \"c\") VALUES (?, ?, ?, ?, ?) "
                + "IF NOT EXISTS USING TTL ?", 1, "k", "v", "b", "c", 60);
    }

    @Test
    void updateFillsOpenValuesInTtlSetWhereOrder() throws Exception {
        // ttl() with no argument leaves the TTL open. Open slots fill in text order, TTL then SET
        // then WHERE, so 30 goes to TTL, "v" to v and "k" to k. The list of bound values then
        // reads 30, 1, "v", "k", [1, 2].
        builder().update(Keyspace.of("ks"), Table.of("t"))
                .ttl()
                .value("a", 1)
                .value(V)
                .where(K, EQ)
                .where("c", IN, List.of(1, 2))
                .ifExists()
                .execute(30, "v", "k");
        assertRan("UPDATE \"ks\".\"t\" USING TTL ? SET \"a\" = ?, \"v\" = ? WHERE \"k\" = ? AND \"c\" IN ? IF EXISTS",
                30, 1, "v", "k", List.of(1, 2));
    }

    @Test
    void deleteRowsOrCells() throws Exception {
        // With no columns named, the whole matching row is deleted.
        builder().delete().from("ks", "t").where("k", EQ, 1).ifExists().execute();
        assertRan("DELETE FROM \"ks\".\"t\" WHERE \"k\" = ? IF EXISTS", 1);

        // Naming columns deletes only those cells, and the open k takes 2.
        builder().delete().column("a").column(V).from(Keyspace.of("ks"), Table.of("t")).where(K, EQ).execute(2);
        assertRan("DELETE \"a\", \"v\" FROM \"ks\".\"t\" WHERE \"k\" = ?", 2);
    }

    @Test
    void conditionsLeftOutWhenFalse() throws Exception {
        // ifNotExists(false) and ifExists(false) add no condition clause.
        builder().insertInto("ks", "t").value("k", 1).ifNotExists(false).execute();
        assertRan("INSERT INTO \"ks\".\"t\" (\"k\") VALUES (?)", 1);

        builder().update("ks", "t").value("v", 1).where("k", EQ, 1).ifExists(false).execute();
        assertRan("UPDATE \"ks\".\"t\" SET \"v\" = ? WHERE \"k\" = ?", 1, 1);
    }

    @Test
    void nullValueIsBoundNotOpen() throws Exception {
        // A null value counts as bound, not open, so execute() with no arguments succeeds.
        // Repeating the column v is not rejected.
        builder().insertInto("ks", "t").value("k", 1).value("v", null).value(V, null).execute();
        assertRan("INSERT INTO \"ks\".\"t\" (\"k\", \"v\", \"v\") VALUES (?, ?, ?)", 1, null, null);
    }
}
