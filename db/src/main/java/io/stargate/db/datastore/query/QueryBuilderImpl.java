/*
 * Collects a CQL statement step by step through mutator calls: the kind of statement, its target,
 * its columns, its values and its clauses, all held in mutable fields. prepare then writes the CQL
 * text. Every value becomes a "?" marker, and its value is added to a list in the order the
 * markers appear. Values left open are held as MixinPreparedStatement.OPEN and filled in later
 * from the arguments of execute. future and execute both go through prepare. Nothing is reset
 * between statements, and a statement method must run before prepare, because switching on a null
 * statement throws NullPointerException.
 */
package io.stargate.db.datastore.query;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;
import io.stargate.db.schema.CollectionIndexingType;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.ImmutableColumn;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.MaterializedView;
import io.stargate.db.schema.SchemaEntity;
import io.stargate.db.schema.SecondaryIndex;
import io.stargate.db.schema.Table;
import io.stargate.db.schema.UserDefinedType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

/**
 * Collects what the states of {@link QueryBuilder} are given, then writes the CQL statement, each
 * value a bind marker, and runs it on the data store.
 */
public class QueryBuilderImpl {
    /**
     * The statement kinds that cql switches on; each has its own branch except TRUNCATE, which the
     * default branch writes.
     */
    private enum Statement {
        SELECT,
        INSERT,
        UPDATE,
        DELETE,
        CREATE,
        ALTER,
        DROP,
        TRUNCATE
    }

    private final DataStore dataStore;
    /**
     * Fills in the keyspace of any table, index, view or FROM named without one; when it is null
     * too, names are written unqualified.
     */
    private final @Nullable String defaultKeyspace;

    /**
     * Null until a statement method runs; a later call replaces an earlier one without touching
     * any other state.
     */
    private Statement statement;
    /** What CREATE, ALTER or DROP works on: KEYSPACE, TABLE, TYPE, INDEX or MATERIALIZED VIEW. */
    private String target;
    /** The keyspace of the statement's table, type, view or index; null for a keyspace. */
    private @Nullable String keyspace;
    /**
     * For a KEYSPACE target this holds the keyspace's own name, since the keyspace field is then
     * null.
     */
    private String name;
    /** The table or view of SELECT, DELETE and a view's select, or the table of an index. */
    private @Nullable String fromKeyspace;
    private String from;

    private boolean ifNotExists;
    private boolean ifExists;
    /**
     * Written verbatim after "WITH replication = ", neither bound nor escaped, so the caller
     * supplies the CQL map literal.
     */
    private @Nullable String replication;
    /**
     * A Boolean rather than a boolean so that null can leave durable_writes out of the statement.
     */
    private @Nullable Boolean durableWrites;
    private @Nullable UserDefinedType userDefinedType;
    private @Nullable CollectionIndexingType indexingType;
    /**
     * Read only by createCql's default branch, where it adds the AS SELECT part of a materialized
     * view.
     */
    private boolean asSelect;

    /**
     * Makes selection write "*" even when columns were added.
     */
    private boolean star;
    /**
     * Shared by several statements: the SELECT list, the columns a DELETE removes, the indexed
     * column, and the definitions and keys of CREATE TABLE and a view.
     */
    private final List<Column> columns = new ArrayList<>();
    /**
     * INSERT and UPDATE write their column names and markers from this list, in the order the
     * values were added.
     */
    private final List<Value<?>> values = new ArrayList<>();
    private final List<Where<?>> wheres = new ArrayList<>();
    private OptionalLong limit = OptionalLong.empty();
    private final List<ColumnOrder> orders = new ArrayList<>();
    private boolean allowFiltering;
    /**
     * When set, SELECT adds WRITETIME of this column after the selected columns.
     */
    private @Nullable String writeTimeColumn;
    /** An Integer, or {@link MixinPreparedStatement#OPEN}; null for no TTL. */
    private @Nullable Object ttl;
    /**
     * Passed to each prepared statement; null becomes an empty Optional there, so the store uses
     * its own default.
     */
    private @Nullable ConsistencyLevel consistencyLevel;

    private final List<Column> addColumns = new ArrayList<>();
    private final List<Column> dropColumns = new ArrayList<>();
    /** The table options after WITH, in the order given: comment and vertex label. */
    private final List<String> options = new ArrayList<>();
    /** ALTER TABLE's WITHOUT or RENAME of a label, as CQL. */
    private @Nullable String labelChange;

    /**
     * Whether tableOptions adds an EDGE LABEL clause; edgeLabelName is optional, but
     * fromVertexLabel and toVertexLabel must be set when this is true.
     */
    private boolean edgeLabel;
    private @Nullable String edgeLabelName;
    private String fromVertexLabel;
    private final List<Column> fromColumns = new ArrayList<>();
    private String toVertexLabel;
    private final List<Column> toColumns = new ArrayList<>();

    /**
     * Set by rename() and checked only in toLabel, which then writes labelChange.
     */
    private boolean rename;
    private String renamedLabel;
    private @Nullable String fromLabel;

    public QueryBuilderImpl(DataStore dataStore) {
        this(dataStore, null);
    }

    /**
     * A null keyspace means no default, so only names given with a keyspace are qualified.
     */
    public QueryBuilderImpl(DataStore dataStore, @Nullable String keyspace) {
        this.dataStore = dataStore;
        this.defaultKeyspace = keyspace;
    }

    // Statements

    public void select() {
        // Each statement method only records the kind; the target and the clauses are set by
        // separate calls.
        statement = Statement.SELECT;
    }

    public void delete() {
        statement = Statement.DELETE;
    }

    public void create() {
        statement = Statement.CREATE;
    }

    public void drop() {
        statement = Statement.DROP;
    }

    public void truncate() {
        statement = Statement.TRUNCATE;
    }

    public void alter() {
        statement = Statement.ALTER;
    }

    public void insertInto(String keyspace, String table) {
        statement = Statement.INSERT;
        // The target word is null because INSERT and UPDATE never write one; a null keyspace falls
        // back to the default.
        target(null, keyspace, table);
    }

    public void insertInto(Keyspace keyspace, Table table) {
        insertInto(keyspace.name(), table.name());
    }

    public void update(String keyspace, String table) {
        statement = Statement.UPDATE;
        target(null, keyspace, table);
    }

    public void update(Keyspace keyspace, Table table) {
        update(keyspace.name(), table.name());
    }

    // Targets of CREATE, ALTER, DROP and TRUNCATE

    public void keyspace(String keyspace) {
        // The keyspace field is cleared so qualified writes only the name, and cql's ALTER branch
        // tests target for "KEYSPACE".
        this.target = "KEYSPACE";
        this.keyspace = null;
        this.name = keyspace;
    }

    public void keyspace(Keyspace keyspace) {
        keyspace(keyspace.name());
    }

    public void table(String keyspace, String table) {
        target("TABLE", keyspace, table);
    }

    public void table(Keyspace keyspace, Table table) {
        table(keyspace.name(), table.name());
    }

    public void table(String table) {
        // Goes through target, so the default keyspace applies, for example table("t") with
        // default ks gives ks.t.
        table(null, table);
    }

    public void type(String keyspace, UserDefinedType userDefinedType) {
        target("TYPE", keyspace, userDefinedType.name());
        // createCql's TYPE branch reads the field definitions from this object, while the name is
        // taken from it here.
        this.userDefinedType = userDefinedType;
    }

    public void index(String keyspace, String index) {
        target("INDEX", keyspace, index);
    }

    public void index(Keyspace keyspace, SecondaryIndex index) {
        index(keyspace.name(), index.name());
    }

    public void index(String index) {
        index(null, index);
    }

    public void index(SecondaryIndex index) {
        index(null, index.name());
    }

    public void materializedView(String keyspace, String name) {
        target("MATERIALIZED VIEW", keyspace, name);
    }

    public void materializedView(Keyspace keyspace, String name) {
        materializedView(keyspace.name(), name);
    }

    public void materializedView(String name) {
        // The cast selects the String overload; a bare null would be ambiguous between the String
        // and Keyspace overloads.
        materializedView((String) null, name);
    }

    private void target(@Nullable String target, @Nullable String keyspace, String name) {
        this.target = target;
        // Defaulting happens here, at call time, so changing nothing later affects the stored
        // keyspace.
        this.keyspace = keyspaceOrDefault(keyspace);
        this.name = name;
    }

    /** A name given without a keyspace is in the builder's default keyspace, if it has one. */
    private @Nullable String keyspaceOrDefault(@Nullable String keyspace) {
        return keyspace == null ? defaultKeyspace : keyspace;
    }

    // FROM and ON

    public void from(String keyspace, String queryable) {
        // SELECT, DELETE, the table an index is on and the base of a view all read these two
        // fields, not keyspace and name.
        this.fromKeyspace = keyspaceOrDefault(keyspace);
        this.from = queryable;
    }

    public void from(String queryable) {
        from(null, queryable);
    }

    public void from(Keyspace keyspace, Table table) {
        from(keyspace.name(), table.name());
    }

    public void from(Keyspace keyspace, MaterializedView view) {
        from(keyspace.name(), view.name());
    }

    public void on(String keyspace, String table) {
        // ON shares the FROM fields because createCql reads the indexed table from fromKeyspace
        // and from.
        from(keyspace, table);
    }

    public void on(Keyspace keyspace, Table table) {
        from(keyspace, table);
    }

    /** The table is in the keyspace of the index, or else in the default keyspace. */
    public void on(String table) {
        // Reads the keyspace field as it stands, so index(...) must be called before on(table), or
        // the index's keyspace is not picked up.
        from(keyspace, table);
    }

    // Options

    public void ifNotExists() {
        ifNotExists(true);
    }

    public void ifNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public void ifExists() {
        ifExists(true);
    }

    public void ifExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void withReplication(String replication) {
        this.replication = replication;
    }

    public void andDurableWrites(boolean durableWrites) {
        this.durableWrites = durableWrites;
    }

    public void withComment(String comment) {
        // Doubling single quotes keeps the comment inside one CQL string literal: it's becomes
        // comment = 'it''s'.
        options.add("comment = '" + comment.replace("'", "''") + "'");
    }

    public void asSelect() {
        asSelect = true;
    }

    public void indexingType(CollectionIndexingType indexingType) {
        this.indexingType = indexingType;
    }

    public void indexKeys() {
        // createCql writes the type around the column, for example KEYS(m); FULL, VALUES and
        // ENTRIES work the same way.
        indexingType(CollectionIndexingType.KEYS);
    }

    public void indexValues() {
        indexingType(CollectionIndexingType.VALUES);
    }

    public void indexEntries() {
        indexingType(CollectionIndexingType.ENTRIES);
    }

    public void indexFull() {
        indexingType(CollectionIndexingType.FULL);
    }

    public void consistencyLevel(ConsistencyLevel consistencyLevel) {
        this.consistencyLevel = consistencyLevel;
    }

    // Columns

    public void star() {
        star = true;
    }

    public void column(String column) {
        // A bare reference has no kind and no type, which is enough for selecting, deleting or
        // indexing, but not for a column definition.
        columns.add(reference(column));
    }

    public void column(String column, Class type) {
        column(column, Column.Type.fromJavaType(type));
    }

    public void column(String column, Class type, Column.Kind kind) {
        column(column, Column.Type.fromJavaType(type), kind);
    }

    public void column(String column, Class type, Column.Kind kind, Column.Order order) {
        column(column, Column.Type.fromJavaType(type), kind, order);
    }

    public void column(String column, Column.ColumnType type) {
        column(column, type, null, null);
    }

    public void column(String column, Column.ColumnType type, Column.Kind kind) {
        column(column, type, kind, null);
    }

    public void column(String column, Column.Kind kind) {
        // The cast picks the four-argument overload with a null type rather than the Class
        // overloads.
        column(column, (Column.ColumnType) null, kind, null);
    }

    public void column(String column, Column.Kind kind, Column.Order order) {
        column(column, (Column.ColumnType) null, kind, order);
    }

    public void column(
            String column,
            @Nullable Column.ColumnType type,
            @Nullable Column.Kind kind,
            @Nullable Column.Order order) {
        // The column carries no keyspace or table; an order is attached with withOrder only when
        // one is given.
        ImmutableColumn built = ImmutableColumn.of(null, null, column, kind, type);
        columns.add(order == null ? built : built.withOrder(order));
    }

    public void column(Column column) {
        columns.add(column);
    }

    public void column(Collection<Column> column) {
        columns.addAll(column);
    }

    public void addColumn(String column) {
        addColumns.add(reference(column));
    }

    public void addColumn(String column, Column.ColumnType type) {
        addColumns.add(ImmutableColumn.of(null, null, column, null, type));
    }

    public void addColumn(Column column) {
        addColumns.add(column);
    }

    public void addColumn(Collection<Column> columns) {
        addColumns.addAll(columns);
    }

    public void dropColumn(String column) {
        dropColumns.add(reference(column));
    }

    public void dropColumn(Column column) {
        dropColumns.add(column);
    }

    public void dropColumn(Collection<Column> columns) {
        dropColumns.addAll(columns);
    }

    private static Column reference(String name) {
        // Keyspace, table, kind and type are all left null; only the name is used when writing
        // CQL.
        return ImmutableColumn.of(null, null, name, null, null);
    }

    // Values and restrictions

    public void value(String column) {
        value(reference(column));
    }

    public void value(Column column) {
        // A marker value is bound as OPEN at prepare time, so each such call needs one argument in
        // execute.
        values.add(Value.marker(column));
    }

    public void value(String column, Object value) {
        value(reference(column), value);
    }

    public void value(Column column, Object value) {
        values.add(Value.create(column, value));
    }

    public void value(Value<?> value) {
        values.add(value);
    }

    public void value(Collection<Value<?>> value) {
        values.addAll(value);
    }

    public void where(String column, WhereCondition.Predicate predicate) {
        where(reference(column), predicate);
    }

    public void where(Column column, WhereCondition.Predicate predicate) {
        // The restriction's value is given at execute time, in the position of its marker in the
        // CQL.
        wheres.add(WhereCondition.marker(column, predicate));
    }

    public void where(String column, WhereCondition.Predicate predicate, Object value) {
        where(reference(column), predicate, value);
    }

    public void where(Column column, WhereCondition.Predicate predicate, Object value) {
        wheres.add(WhereCondition.create(column, predicate, value));
    }

    public void where(Where<?> where) {
        wheres.add(where);
    }

    public void where(Collection<? extends Where<?>> where) {
        wheres.addAll(where);
    }

    public void ttl() {
        // An open TTL takes an execute argument like any marker; in UPDATE it comes before the SET
        // values, in INSERT after them.
        ttl = MixinPreparedStatement.OPEN;
    }

    public void ttl(int ttl) {
        this.ttl = ttl;
    }

    // SELECT clauses

    public void limit(long limit) {
        // Stored as a long here, but cql converts it with Math.toIntExact, which throws
        // ArithmeticException outside int range.
        limit(OptionalLong.of(limit));
    }

    public void limit(OptionalLong limit) {
        this.limit = limit;
    }

    public void orderBy(String column) {
        orderBy(column, Column.Order.ASC);
    }

    public void orderBy(String column, Column.Order order) {
        orders.add(ColumnOrder.of(column, order));
    }

    public void orderBy(Column column) {
        // A column with no order, such as a regular one under Column's default order(), is sorted
        // ascending.
        orderBy(column.name(), Objects.requireNonNullElse(column.order(), Column.Order.ASC));
    }

    public void orderBy(Column column, Column.Order order) {
        orderBy(column.name(), order);
    }

    public void orderBy(ColumnOrder... orders) {
        orderBy(Arrays.asList(orders));
    }

    public void orderBy(List<ColumnOrder> orders) {
        // Orders accumulate across calls and are written in the order they were added.
        this.orders.addAll(orders);
    }

    public void allowFiltering(boolean allowFiltering) {
        this.allowFiltering = allowFiltering;
    }

    public void withWriteTimeColumn(String columnName) {
        // Only SELECT reads this.
        this.writeTimeColumn = columnName;
    }

    // Graph labels

    public void withVertexLabel() {
        withVertexLabel(null);
    }

    public void withVertexLabel(@Nullable String vertexLabel) {
        // Joins the WITH options in call order with any comment, for example VERTEX LABEL alone or
        // VERTEX LABEL followed by the name.
        options.add("VERTEX LABEL" + optionalName(vertexLabel));
    }

    public void withoutVertexLabel() {
        withoutVertexLabel(null);
    }

    public void withoutVertexLabel(@Nullable String vertexLabel) {
        // Replaces any earlier label change; only ALTER TABLE writes labelChange.
        labelChange = "WITHOUT VERTEX LABEL" + optionalName(vertexLabel);
    }

    public void withEdgeLabel() {
        withEdgeLabel(null);
    }

    public void withEdgeLabel(@Nullable String edgeLabel) {
        // Kept apart from options so tableOptions can add the edge label after every other option.
        this.edgeLabel = true;
        this.edgeLabelName = edgeLabel;
    }

    public void withoutEdgeLabel() {
        withoutEdgeLabel(null);
    }

    public void withoutEdgeLabel(@Nullable String edgeLabel) {
        labelChange = "WITHOUT EDGE LABEL" + optionalName(edgeLabel);
    }

    public void fromVertexLabel(String fromVertexLabel) {
        this.fromVertexLabel = fromVertexLabel;
    }

    public void fromColumn(String column) {
        fromColumns.add(reference(column));
    }

    public void fromColumn(String column, Column.Kind kind) {
        // The kind decides grouping in keyColumns: partition-key columns are grouped, and all
        // others follow.
        fromColumns.add(ImmutableColumn.of(null, null, column, kind, null));
    }

    public void fromColumn(Column column) {
        fromColumns.add(column);
    }

    public void fromColumn(List<Column> columns) {
        fromColumns.addAll(columns);
    }

    public void toVertexLabel(String toVertexLabel) {
        this.toVertexLabel = toVertexLabel;
    }

    public void toColumn(String column, Column.Kind kind) {
        toColumns.add(ImmutableColumn.of(null, null, column, kind, null));
    }

    public void toColumn(Column column) {
        toColumns.add(column);
    }

    public void toColumn(List<Column> columns) {
        toColumns.addAll(columns);
    }

    public void rename() {
        rename = true;
    }

    public void vertexLabel() {
        renamedLabel = "VERTEX";
    }

    public void edgeLabel() {
        renamedLabel = "EDGE";
    }

    public void fromLabel(String fromLabel) {
        this.fromLabel = fromLabel;
    }

    public void toLabel(String toLabel) {
        // Needs rename() and then vertexLabel() or edgeLabel() first, and fromLabel before this
        // call; rename, vertexLabel, fromLabel("a"), toLabel("b") writes RENAME VERTEX LABEL a TO
        // b.
        if (rename) {
            labelChange =
                    "RENAME " + renamedLabel + " LABEL" + optionalName(fromLabel) + " TO " + cqlName(toLabel);
        }
    }

    // Running

    public CompletableFuture<MixinPreparedStatement> prepare() {
        // cql adds to bound as it writes each marker, and Java evaluates string concatenation left
        // to right, so bound is in marker order.
        List<Object> bound = new ArrayList<>();
        String cql = cql(bound);
        // The future is already complete because preparing needs no round trip to the store.
        return CompletableFuture.completedFuture(
                new MixinPreparedStatement(dataStore, cql, bound, consistencyLevel));
    }

    public CompletableFuture<ResultSet> future() {
        // Runs with no arguments, so if any marker is open, execute throws and the returned future
        // completes exceptionally.
        return prepare().thenCompose(statement -> statement.execute());
    }

    public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
        // A wrong argument count throws IllegalArgumentException directly, while a failure in the
        // store comes back wrapped in ExecutionException.
        return prepare().get().execute(args).get();
    }

    // Writing the CQL

    private String cql(List<Object> bound) {
        switch (statement) {
            case SELECT:
                // For example, a WHERE id EQ marker and a limit of 10 give SELECT * FROM ks.t
                // WHERE id = ? LIMIT ?, with bound [OPEN, 10]; execute(5) runs it with [5, 10].
                return "SELECT "
                        + selection()
                        + (writeTimeColumn == null ? "" : ", WRITETIME(" + cqlName(writeTimeColumn) + ")")
                        + " FROM "
                        + qualified(fromKeyspace, from)
                        + where(bound)
                        + (orders.isEmpty()
                                ? ""
                                : " ORDER BY " + join(orders, o -> cqlName(o.column()) + " " + o.order()))
                        + (limit.isPresent() ? " LIMIT " + bind(bound, Math.toIntExact(limit.getAsLong())) : "")
                        + (allowFiltering ? " ALLOW FILTERING" : "");
            case INSERT:
                // The column list and the VALUES list come from the same values list, so names and
                // markers stay paired by position.
                return "INSERT INTO "
                        + qualified(keyspace, name)
                        + " ("
                        + join(values, v -> v.column().cqlName())
                        + ") VALUES ("
                        + join(values, v -> bind(bound, v.isMarker(), v.value()))
                        + ")"
                        + (ifNotExists ? " IF NOT EXISTS" : "")
                        + (ttl == null ? "" : " USING TTL " + bind(bound, ttl));
            case UPDATE:
                // TTL is written before SET, so its value is bound first, then the SET values,
                // then the WHERE values.
                return "UPDATE "
                        + qualified(keyspace, name)
                        + (ttl == null ? "" : " USING TTL " + bind(bound, ttl))
                        + " SET "
                        + join(
                                values,
                                v -> v.column().cqlName() + " = " + bind(bound, v.isMarker(), v.value()))
                        + where(bound)
                        + (ifExists ? " IF EXISTS" : "");
            case DELETE:
                // With columns, only those columns are deleted; without them, the clause is
                // omitted and the statement deletes whole rows.
                return "DELETE "
                        + (columns.isEmpty() ? "" : join(columns, Column::cqlName) + " ")
                        + "FROM "
                        + qualified(fromKeyspace, from)
                        + where(bound)
                        + (ifExists ? " IF EXISTS" : "");
            case CREATE:
                return createCql();
            case ALTER:
                // Any target other than KEYSPACE is written as ALTER TABLE.
                return target.equals("KEYSPACE")
                        ? "ALTER KEYSPACE " + cqlName(name) + keyspaceOptions()
                        : "ALTER TABLE "
                                + qualified(keyspace, name)
                                + (addColumns.isEmpty() ? "" : " ADD (" + join(addColumns, QueryBuilderImpl::definition) + ")")
                                + (dropColumns.isEmpty() ? "" : " DROP (" + join(dropColumns, Column::cqlName) + ")")
                                + tableOptions(options)
                                + (labelChange == null ? "" : " " + labelChange);
            case DROP:
                return "DROP " + target + (ifExists ? " IF EXISTS " : " ") + qualified(keyspace, name);
            default:
                // TRUNCATE is the only statement kind that reaches here.
                return "TRUNCATE " + qualified(keyspace, name);
        }
    }

    private String createCql() {
        // Nothing is bound for CREATE; every part is written into the text.
        String created = "CREATE " + target + (ifNotExists ? " IF NOT EXISTS" : "");
        if (target.equals("INDEX")) {
            String column = join(columns, Column::cqlName);
            // The index name is optional, the table comes from on(), and the indexing type wraps
            // the column, for example (KEYS(m)).
            return created
                    + optionalName(name)
                    + " ON "
                    + qualified(fromKeyspace, from)
                    + " ("
                    + (indexingType == null ? column : indexingType + "(" + column + ")")
                    + ")";
        }
        created += " " + qualified(keyspace, name);
        // Key columns keep the order in which they were added; keyColumns puts the partition key
        // first.
        List<Column> keyColumns = columns.stream()
                .filter(c -> c.kind() == Column.Kind.PartitionKey || c.kind() == Column.Kind.Clustering)
                .collect(Collectors.toList());
        List<Column> clustering = columns.stream()
                .filter(c -> c.kind() == Column.Kind.Clustering)
                .collect(Collectors.toList());
        List<String> withOptions = new ArrayList<>();
        // Clustering order comes first among the WITH options; a clustering column with no order
        // is written ASC.
        if (!clustering.isEmpty()) {
            withOptions.add("CLUSTERING ORDER BY ("
                    + join(clustering, c -> c.cqlName() + " " + Objects.requireNonNullElse(c.order(), Column.Order.ASC))
                    + ")");
        }
        switch (target) {
            case "KEYSPACE":
                // The key and clustering lists are computed for every target, but a keyspace only
                // writes its replication options.
                return created + keyspaceOptions();
            case "TABLE":
                withOptions.addAll(options);
                return created
                        + " ("
                        + join(columns, QueryBuilderImpl::definition)
                        + ", PRIMARY KEY ("
                        + keyColumns(keyColumns)
                        + "))"
                        + tableOptions(withOptions);
            case "TYPE":
                // Needs type(...) to have been called, since the fields come from userDefinedType.
                return created + " (" + join(userDefinedType.columns(), QueryBuilderImpl::definition) + ")";
            default:
                // The materialized view case: for partition key a and clustering b it writes WHERE
                // a IS NOT NULL AND b IS NOT NULL PRIMARY KEY (a, b), then WITH CLUSTERING ORDER
                // BY (b ASC).
                return created
                        + (asSelect
                                ? " AS SELECT "
                                        + selection()
                                        + " FROM "
                                        + qualified(fromKeyspace, from)
                                        + " WHERE "
                                        + join(keyColumns, c -> c.cqlName() + " IS NOT NULL", " AND ")
                                        + " PRIMARY KEY ("
                                        + keyColumns(keyColumns)
                                        + ")"
                                : "")
                        + tableOptions(withOptions);
        }
    }

    private String selection() {
        // An empty column list also selects everything.
        return star || columns.isEmpty() ? "*" : join(columns, Column::cqlName);
    }

    private String where(List<Object> bound) {
        // Restrictions are joined with AND in the order added; the predicate prints its CQL
        // operator, and an IN list is bound as a single marker.
        return wheres.isEmpty()
                ? ""
                : " WHERE "
                        + join(
                                wheres,
                                w -> w.column().cqlName()
                                        + " "
                                        + w.predicate()
                                        + " "
                                        + bind(bound, w.isMarker(), w.value()),
                                " AND ");
    }

    private String keyspaceOptions() {
        return (replication == null ? "" : " WITH replication = " + replication)
                + (durableWrites == null ? "" : " AND durable_writes = " + durableWrites);
    }

    /** The options after WITH, then the edge label, which always comes last. */
    private String tableOptions(List<String> withOptions) {
        // Copies the list so the caller's options stay unchanged when the edge label is added.
        List<String> all = new ArrayList<>(withOptions);
        if (edgeLabel) {
            all.add("EDGE LABEL"
                    + optionalName(edgeLabelName)
                    + " FROM "
                    + cqlName(fromVertexLabel)
                    + "("
                    + keyColumns(fromColumns)
                    + ") TO "
                    + cqlName(toVertexLabel)
                    + "("
                    + keyColumns(toColumns)
                    + ")");
        }
        return all.isEmpty() ? "" : " WITH " + String.join(" AND ", all);
    }

    /** Partition-key columns first, in parentheses when there are several, then the others. */
    private static String keyColumns(List<Column> columns) {
        // For partition keys a and b and clustering c this gives (a, b), c; a single partition key
        // gets no parentheses.
        List<Column> partitionKey = columns.stream()
                .filter(c -> c.kind() == Column.Kind.PartitionKey)
                .collect(Collectors.toList());
        List<String> keys = new ArrayList<>();
        if (!partitionKey.isEmpty()) {
            String partition = join(partitionKey, Column::cqlName);
            keys.add(partitionKey.size() > 1 ? "(" + partition + ")" : partition);
        }
        // Every column that is not a partition key, including one with no kind, follows in its
        // original order.
        columns.stream().filter(c -> c.kind() != Column.Kind.PartitionKey).map(Column::cqlName).forEach(keys::add);
        return String.join(", ", keys);
    }

    private static String definition(Column column) {
        // Needs a type; a STATIC suffix is written only for the Static kind.
        return column.cqlName()
                + " "
                + column.type().cqlDefinition()
                + (column.kind() == Column.Kind.Static ? " STATIC" : "");
    }

    private static String bind(List<Object> bound, @Nullable Object value) {
        // Every value passes through here, so values never appear in the CQL text, only as "?".
        bound.add(value);
        return "?";
    }

    private static String bind(List<Object> bound, boolean isMarker, @Nullable Object value) {
        // An open marker is stored as OPEN, which execute replaces with the next argument.
        return bind(bound, isMarker ? MixinPreparedStatement.OPEN : value);
    }

    private static <T> String join(Collection<T> items, Function<T, String> cql) {
        return join(items, cql, ", ");
    }

    private static <T> String join(Collection<T> items, Function<T, String> cql, String separator) {
        return items.stream().map(cql).collect(Collectors.joining(separator));
    }

    private static String optionalName(@Nullable String name) {
        // The leading space lets callers append the result straight after a keyword.
        return name == null ? "" : " " + cqlName(name);
    }

    private static String qualified(@Nullable String keyspace, String name) {
        // Writes keyspace.name when there is a keyspace, otherwise the name alone, each part
        // rendered by cqlName.
        return keyspace == null ? cqlName(name) : cqlName(keyspace) + "." + cqlName(name);
    }

    private static String cqlName(String name) {
        // A lambda SchemaEntity whose name() is this string lets a bare name be rendered the same
        // way as schema objects.
        SchemaEntity entity = () -> name;
        return entity.cqlName();
    }
}
