/*
 * Checks SELECT generation: selected and writetime columns, every where predicate and input form,
 * order-by forms, limit and filtering, views as sources, and the default keyspace. Clauses come
 * out in a fixed CQL order whatever the call order, and open markers are filled by execute
 * arguments in the order their conditions were added.
 */
package io.stargate.db.datastore.query;

import static io.stargate.db.datastore.query.WhereCondition.Predicate.CONTAINS;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.CONTAINS_KEY;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.EQ;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.GT;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.GTE;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.IN;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.LT;
import static io.stargate.db.datastore.query.WhereCondition.Predicate.LTE;
import static io.stargate.db.schema.Column.Kind.Clustering;
import static io.stargate.db.schema.Column.Order.ASC;
import static io.stargate.db.schema.Column.Order.DESC;

import io.stargate.db.schema.Column;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.MaterializedView;

import java.util.List;
import java.util.OptionalLong;

import org.junit.jupiter.api.Test;

class SelectTest extends QueryBuilderTestBase {
    /**
     * A column with only a name, reused as a where and order-by target.
     */
    private static final Column C = ImmutableColumn.builder().name("c").build();

    @Test
    void selectWithEveryClause() throws Exception {
        // Clauses are written as WHERE, ORDER BY, LIMIT, ALLOW FILTERING even though orderBy is
        // called after limit. The limit is a bind marker, so its 2 comes after the where values 1,
        // 2, 9. WRITETIME("v") is appended to the selected columns.
        builder().select().column("p").column("c").from("ks", "t")
                .where("p", EQ, 1)
                .where(C, GT, 2)
                .where("c", LTE, 9)
                .limit(2)
                .orderBy("c", DESC)
                .allowFiltering(true)
                .withWriteTimeColumn("v")
                .execute();
        assertRan("SELECT \"p\", \"c\", WRITETIME(\"v\") FROM \"ks\".\"t\" "
                + "WHERE \"p\" = ? AND \"c\" > ? AND \"c\" <= ? ORDER BY \"c\" DESC LIMIT ? ALLOW FILTERING",
                1, 2, 9, 2);
    }

    @Test
    void whereFormsAndPredicates() throws Exception {
        // The open conditions, c >= and s CONTAINS and b =, take "open c", "open s", "open b" in
        // turn. Bound values keep their places between them. The IN list [1, 3] is bound as one
        // value.
        builder().select().from("ks", "t")
                .where("a", LT, 1)
                .where(C, GTE)
                .where(WhereCondition.create(C, IN, List.of(1, 3)))
                .where(List.of(
                        WhereCondition.marker(ImmutableColumn.builder().name("s").build(), CONTAINS),
                        WhereCondition.create(ImmutableColumn.builder().name("m").build(), CONTAINS_KEY, "k")))
                .where("b", EQ)
                .execute("open c", "open s", "open b");
        assertRan("SELECT * FROM \"ks\".\"t\" WHERE \"a\" < ? AND \"c\" >= ? AND \"c\" IN ? "
                + "AND \"s\" CONTAINS ? AND \"m\" CONTAINS KEY ? AND \"b\" = ?",
                1, "open c", List.of(1, 3), "open s", "k", "open b");
    }

    @Test
    void orderByForms() throws Exception {
        // a, given only a name, defaults to ASC. b uses the column's own DESC, and c with no order
        // falls back to ASC. An explicit order wins, and repeated columns such as c are kept, not
        // merged.
        builder().select().from("ks", "t")
                .orderBy("a")
                .orderBy(ImmutableColumn.builder().name("b").kind(Clustering).order(DESC).build())
                .orderBy(ImmutableColumn.builder().name("c").kind(Clustering).build())
                .orderBy(C, DESC)
                .orderBy(ColumnOrder.of("d", ASC), ColumnOrder.of("e", DESC))
                .orderBy(List.of(ColumnOrder.of("f", DESC)))
                .execute();
        assertRan("SELECT * FROM \"ks\".\"t\" ORDER BY \"a\" ASC, \"b\" DESC, \"c\" ASC, \"c\" DESC, "
                + "\"d\" ASC, \"e\" DESC, \"f\" DESC");
    }

    @Test
    void clausesLeftOut() throws Exception {
        // An empty limit, an empty orderBy and allowFiltering(false) add nothing to the statement.
        builder().select().from("ks", "t").limit(OptionalLong.empty()).orderBy().allowFiltering(false).execute();
        assertRan("SELECT * FROM \"ks\".\"t\"");
    }

    @Test
    void starAndViewsAndDefaultKeyspace() throws Exception {
        // star() overrides the added column a. A materialized view can serve as the FROM source.
        builder().select().star().column("a").from(Keyspace.of("ks"), MaterializedView.of("v")).execute();
        assertRan("SELECT * FROM \"ks\".\"v\"");

        // The constructor's default keyspace qualifies the table named alone.
        new QueryBuilder(dataStore, "ks").select().column("a").from("t").execute();
        assertRan("SELECT \"a\" FROM \"ks\".\"t\"");
    }
}
