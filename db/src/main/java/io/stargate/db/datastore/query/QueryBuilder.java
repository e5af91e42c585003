/*
 * Builds Cassandra statements (select, delete, create, drop, truncate, alter, insert and update)
 * as a typed chain of calls, handing every call to the one QueryBuilderImpl held in the final
 * field impl. A chain starts at one of the entry methods near the end of the class, which record
 * the statement kind in impl and return a first state object. Each later call records its
 * arguments in impl and returns the next state, so a call that is not allowed at that point does
 * not compile. prepare(), future() and execute() end a chain and return impl's own result
 * unchanged. All state objects of one builder are inner instances with no fields of their own that
 * reach the same impl, so separate chains started from one builder write into that same impl.
 */
package io.stargate.db.datastore.query;

import io.stargate.db.datastore.DataStore;
import io.stargate.db.datastore.ResultSet;
import io.stargate.db.schema.CollectionIndexingType;
import io.stargate.db.schema.Column;
import io.stargate.db.schema.Keyspace;
import io.stargate.db.schema.MaterializedView;
import io.stargate.db.schema.SecondaryIndex;
import io.stargate.db.schema.Table;
import io.stargate.db.schema.UserDefinedType;

import java.util.Collection;
import java.util.List;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.apache.cassandra.stargate.db.ConsistencyLevel;

// Fluent builder: each nested class is one state of the query being built and only exposes
// the calls allowed next. Every call is forwarded to the implementation, then the next state
// (created lazily, once per builder) is returned.
public class QueryBuilder {

    /**
     * Select state after at least one column or star() has been chosen. Further column(...)
     * overloads stay here and add to the selection, and any from(...) overload moves to
     * QueryBuilder__19, where conditions, limits and ordering can follow. No terminal call is
     * offered, so a select that has columns but no source cannot be prepared or executed from this
     * type. Delete uses a separate column state, QueryBuilder__2, so the two paths never share
     * options.
     */
    public final class QueryBuilder__18 {
        public QueryBuilder__18 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState18();
        }

        /**
         * The column overloads differ only in how the column is described: a Class or a
         * Column.ColumnType for its type, optionally with Column.Kind and Column.Order, a ready
         * Column, or a Collection<Column> that adds several in one call. All of them return this
         * same state.
         */
        public QueryBuilder__18 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState18();
        }

        /**
         * A MaterializedView source takes the same route as a Table or a name: every from overload
         * lands in QueryBuilder__19, so selects from views get the same where, limit and order
         * options as selects from tables.
         */
        public QueryBuilder__19 from(Keyspace keyspace, MaterializedView view) {
            QueryBuilder.this.impl.from(keyspace, view);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 from(String keyspace, String queryable) {
            QueryBuilder.this.impl.from(keyspace, queryable);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 from(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.from(keyspace, table);
            return __duzzt_getState19();
        }

        public QueryBuilder__18 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState18();
        }

        public QueryBuilder__19 from(String queryable) {
            QueryBuilder.this.impl.from(queryable);
            return __duzzt_getState19();
        }

        public QueryBuilder__18 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState18();
        }
    }

    /**
     * Cache for this state object; it stays null until a chain first reaches this state, and from
     * then on the same instance is handed out.
     */
    private QueryBuilder__18 __duzzt_state18 = null;

    /**
     * Creates the state on first use and returns the cached one afterwards. The state reaches impl
     * through QueryBuilder.this, so reusing one instance across chains carries no data of its own
     * between them; everything recorded lives in impl.
     */
    private QueryBuilder__18 __duzzt_getState18() {
        if (__duzzt_state18 == null) {
            __duzzt_state18 = new QueryBuilder__18();
        }
        return __duzzt_state18;
    }

    /**
     * Create state that picks what is created, and the target fixes the whole rest of the path:
     * keyspace goes to QueryBuilder__11, where replication becomes required; type to
     * QueryBuilder__14; materializedView to QueryBuilder__12, where an asSelect part is required;
     * table to QueryBuilder__13, where columns follow; and index to QueryBuilder__10, where an
     * on(...) target and one column follow. No terminal call is offered here, so a bare create()
     * can never run.
     */
    public final class QueryBuilder__1 {
        public QueryBuilder__11 keyspace(Keyspace keyspace) {
            QueryBuilder.this.impl.keyspace(keyspace);
            return __duzzt_getState11();
        }

        /**
         * Unlike the other targets, a type takes the keyspace only as a string together with a
         * UserDefinedType object, and it leads to a state that can already be executed without any
         * further setting.
         */
        public QueryBuilder__14 type(String keyspace, UserDefinedType userDefinedType) {
            QueryBuilder.this.impl.type(keyspace, userDefinedType);
            return __duzzt_getState14();
        }

        /**
         * Both materializedView overloads that carry a keyspace, and the name-only one, reach
         * QueryBuilder__12; none of them can run until asSelect() has been called.
         */
        public QueryBuilder__12 materializedView(Keyspace keyspace, String name) {
            QueryBuilder.this.impl.materializedView(keyspace, name);
            return __duzzt_getState12();
        }

        public QueryBuilder__13 table(String keyspace, String table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState13();
        }

        public QueryBuilder__12 materializedView(String keyspace, String name) {
            QueryBuilder.this.impl.materializedView(keyspace, name);
            return __duzzt_getState12();
        }

        public QueryBuilder__10 index(String keyspace, String index) {
            QueryBuilder.this.impl.index(keyspace, index);
            return __duzzt_getState10();
        }

        public QueryBuilder__13 table(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState13();
        }

        public QueryBuilder__10 index(Keyspace keyspace, SecondaryIndex index) {
            QueryBuilder.this.impl.index(keyspace, index);
            return __duzzt_getState10();
        }

        public QueryBuilder__13 table(String table) {
            QueryBuilder.this.impl.table(table);
            return __duzzt_getState13();
        }

        public QueryBuilder__11 keyspace(String keyspace) {
            QueryBuilder.this.impl.keyspace(keyspace);
            return __duzzt_getState11();
        }

        public QueryBuilder__12 materializedView(String name) {
            QueryBuilder.this.impl.materializedView(name);
            return __duzzt_getState12();
        }

        public QueryBuilder__10 index(SecondaryIndex index) {
            QueryBuilder.this.impl.index(index);
            return __duzzt_getState10();
        }

        public QueryBuilder__10 index(String index) {
            QueryBuilder.this.impl.index(index);
            return __duzzt_getState10();
        }
    }

    private QueryBuilder__1 __duzzt_state1 = null;

    private QueryBuilder__1 __duzzt_getState1() {
        if (__duzzt_state1 == null) {
            __duzzt_state1 = new QueryBuilder__1();
        }
        return __duzzt_state1;
    }

    /**
     * Insert state after ifNotExists: value(...) is no longer offered, so all values must be given
     * before ifNotExists. An optional ttl moves to QueryBuilder__20, and a consistency level or a
     * terminal call may follow. Example path: insertInto("ks", "t").value("a",
     * 1).ifNotExists().ttl(60).execute() passes QueryBuilder__4, QueryBuilder__17, this state and
     * QueryBuilder__20.
     */
    public final class QueryBuilder__38 {
        /**
         * ttl() and ttl(int) both move to QueryBuilder__20, where no further ttl call is offered,
         * so a ttl can be set at most once; what the argumentless form records is left to impl.
         */
        public QueryBuilder__20 ttl() {
            QueryBuilder.this.impl.ttl();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 ttl(int ttl) {
            QueryBuilder.this.impl.ttl(ttl);
            return __duzzt_getState20();
        }

        /**
         * Terminal call: returns impl's future of a MixinPreparedStatement as is and does not
         * switch state. Nothing in this class clears impl or the cached states, so the builder
         * object still exists afterwards.
         */
        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        /**
         * The varargs array is passed through to impl untouched. The method declares the same
         * checked exceptions that Future.get throws, so every caller has to catch or rethrow
         * ExecutionException and InterruptedException.
         */
        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        /**
         * consistencyLevel moves to QueryBuilder__23, where only the three terminal calls remain.
         * Every consistencyLevel overload in this class goes there, so consistency is always the
         * last setting that can be given in a chain.
         */
        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__38 __duzzt_state38 = null;

    private QueryBuilder__38 __duzzt_getState38() {
        if (__duzzt_state38 == null) {
            __duzzt_state38 = new QueryBuilder__38();
        }
        return __duzzt_state38;
    }

    /**
     * Keyspace state after withReplication, reached from create keyspace (directly or through
     * ifNotExists) and from alter keyspace. It can already run. andDurableWrites may be added once
     * and moves to QueryBuilder__20, so replication has to be set before durable writes and cannot
     * be given again afterwards.
     */
    public final class QueryBuilder__24 {
        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        /**
         * Moves to QueryBuilder__20, where neither replication nor durable writes are offered any
         * more.
         */
        public QueryBuilder__20 andDurableWrites(boolean durableWrites) {
            QueryBuilder.this.impl.andDurableWrites(durableWrites);
            return __duzzt_getState20();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__24 __duzzt_state24 = null;

    private QueryBuilder__24 __duzzt_getState24() {
        if (__duzzt_state24 == null) {
            __duzzt_state24 = new QueryBuilder__24();
        }
        return __duzzt_state24;
    }

    /**
     * Insert state right after insertInto: only value(...) overloads are offered, so an insert
     * must name at least one value before ifNotExists, ttl, a consistency level or any terminal
     * call becomes reachable in QueryBuilder__17.
     */
    public final class QueryBuilder__4 {
        public QueryBuilder__17 value(Column column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState17();
        }

        public QueryBuilder__17 value(String column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState17();
        }

        /**
         * Value overloads accept a column with a value, a column alone (by name or Column), a
         * single Value object or a collection of them; every form lands in QueryBuilder__17, where
         * more values may follow.
         */
        public QueryBuilder__17 value(Value<?> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState17();
        }

        public QueryBuilder__17 value(String column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState17();
        }

        public QueryBuilder__17 value(Collection<Value<?>> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState17();
        }

        public QueryBuilder__17 value(Column column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState17();
        }
    }

    private QueryBuilder__4 __duzzt_state4 = null;

    private QueryBuilder__4 __duzzt_getState4() {
        if (__duzzt_state4 == null) {
            __duzzt_state4 = new QueryBuilder__4();
        }
        return __duzzt_state4;
    }

    /**
     * Alter keyspace state: it is executable as it stands, unlike create keyspace, so replication
     * is optional here. withReplication moves to QueryBuilder__24, which then also allows
     * andDurableWrites. Durable writes cannot be altered without also giving a replication string,
     * because andDurableWrites is offered only in QueryBuilder__24.
     */
    public final class QueryBuilder__8 {
        /**
         * The replication setting is a single string handed to impl as is; it moves to the same
         * QueryBuilder__24 that create keyspace uses.
         */
        public QueryBuilder__24 withReplication(String replication) {
            QueryBuilder.this.impl.withReplication(replication);
            return __duzzt_getState24();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__8 __duzzt_state8 = null;

    private QueryBuilder__8 __duzzt_getState8() {
        if (__duzzt_state8 == null) {
            __duzzt_state8 = new QueryBuilder__8();
        }
        return __duzzt_state8;
    }

    /**
     * Create table state: the first call decides the next step. ifNotExists goes to
     * QueryBuilder__36, which forces a column next; any column overload goes to QueryBuilder__35.
     * ifNotExists is not offered once columns have started, so it has to come first. No terminal
     * call exists here, so a table needs at least one column.
     */
    public final class QueryBuilder__13 {
        public QueryBuilder__35 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState35();
        }

        /**
         * The boolean form lets a caller pass the flag from a variable instead of choosing between
         * two chains; both ifNotExists forms reach QueryBuilder__36.
         */
        public QueryBuilder__36 ifNotExists(boolean ifNotExists) {
            QueryBuilder.this.impl.ifNotExists(ifNotExists);
            return __duzzt_getState36();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState35();
        }

        public QueryBuilder__36 ifNotExists() {
            QueryBuilder.this.impl.ifNotExists();
            return __duzzt_getState36();
        }

        public QueryBuilder__35 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState35();
        }
    }

    private QueryBuilder__13 __duzzt_state13 = null;

    private QueryBuilder__13 __duzzt_getState13() {
        if (__duzzt_state13 == null) {
            __duzzt_state13 = new QueryBuilder__13();
        }
        return __duzzt_state13;
    }

    /**
     * Create table after ifNotExists: only column overloads are offered, and each moves to
     * QueryBuilder__35. The flag therefore cannot be given twice, and at least one column is
     * required before the table can be executed.
     */
    public final class QueryBuilder__36 {
        public QueryBuilder__35 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState35();
        }
    }

    private QueryBuilder__36 __duzzt_state36 = null;

    private QueryBuilder__36 __duzzt_getState36() {
        if (__duzzt_state36 == null) {
            __duzzt_state36 = new QueryBuilder__36();
        }
        return __duzzt_state36;
    }

    /**
     * Update state after the first value: more value(...) calls stay here, and any where(...)
     * overload moves to QueryBuilder__37. No terminal call is offered, so an update must carry
     * both at least one value and at least one where condition before it can run.
     */
    public final class QueryBuilder__22 {
        public QueryBuilder__22 value(Column column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState22();
        }

        /**
         * Where overloads accept a ready Where object, a collection of them, or a column (by name
         * or Column) with a WhereCondition.Predicate and an optional value. Every form lands in
         * QueryBuilder__37, which ends the value list: value(...) is not offered there.
         */
        public QueryBuilder__37 where(Where<?> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(String column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState37();
        }

        public QueryBuilder__22 value(String column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState22();
        }

        public QueryBuilder__37 where(Collection<? extends Where<?>> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState37();
        }

        public QueryBuilder__22 value(Value<?> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState22();
        }

        public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState37();
        }

        public QueryBuilder__22 value(String column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Collection<Value<?>> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState22();
        }

        public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(String column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState37();
        }

        public QueryBuilder__22 value(Column column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState22();
        }
    }

    /**
     * Cache for the update value state; it is shared by the ttl path through QueryBuilder__21 and
     * the direct path from QueryBuilder__7.
     */
    private QueryBuilder__22 __duzzt_state22 = null;

    private QueryBuilder__22 __duzzt_getState22() {
        if (__duzzt_state22 == null) {
            __duzzt_state22 = new QueryBuilder__22();
        }
        return __duzzt_state22;
    }

    /**
     * Create index state after its single column: executable as is, or one of indexingType,
     * indexKeys, indexValues, indexEntries or indexFull may be chosen. Each of these moves to
     * QueryBuilder__20, so at most one indexing choice can be made, and no second column is
     * offered.
     */
    public final class QueryBuilder__43 {
        /**
         * Takes a CollectionIndexingType object; the four argumentless methods below are
         * alternatives to it in the same position, not additions, since all of them lead to
         * QueryBuilder__20.
         */
        public QueryBuilder__20 indexingType(CollectionIndexingType indexingType) {
            QueryBuilder.this.impl.indexingType(indexingType);
            return __duzzt_getState20();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__20 indexKeys() {
            QueryBuilder.this.impl.indexKeys();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 indexFull() {
            QueryBuilder.this.impl.indexFull();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 indexValues() {
            QueryBuilder.this.impl.indexValues();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 indexEntries() {
            QueryBuilder.this.impl.indexEntries();
            return __duzzt_getState20();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__43 __duzzt_state43 = null;

    private QueryBuilder__43 __duzzt_getState43() {
        if (__duzzt_state43 == null) {
            __duzzt_state43 = new QueryBuilder__43();
        }
        return __duzzt_state43;
    }

    /**
     * First select state: choose columns, star(), or go straight to from(...). Calling from(...)
     * here without any column reaches QueryBuilder__19 directly, the same state as after listing
     * columns. star() and column calls both move to QueryBuilder__18, where star() is no longer
     * offered, so star() can appear at most once and only before any column.
     */
    public final class QueryBuilder__5 {
        public QueryBuilder__18 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState18();
        }

        public QueryBuilder__19 from(Keyspace keyspace, MaterializedView view) {
            QueryBuilder.this.impl.from(keyspace, view);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 from(String keyspace, String queryable) {
            QueryBuilder.this.impl.from(keyspace, queryable);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 from(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.from(keyspace, table);
            return __duzzt_getState19();
        }

        public QueryBuilder__18 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState18();
        }

        public QueryBuilder__19 from(String queryable) {
            QueryBuilder.this.impl.from(queryable);
            return __duzzt_getState19();
        }

        public QueryBuilder__18 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState18();
        }

        public QueryBuilder__18 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState18();
        }

        /**
         * After star() the chain is in QueryBuilder__18, which still offers column overloads, so
         * columns may be listed after star() through this builder.
         */
        public QueryBuilder__18 star() {
            QueryBuilder.this.impl.star();
            return __duzzt_getState18();
        }
    }

    private QueryBuilder__5 __duzzt_state5 = null;

    private QueryBuilder__5 __duzzt_getState5() {
        if (__duzzt_state5 == null) {
            __duzzt_state5 = new QueryBuilder__5();
        }
        return __duzzt_state5;
    }

    /**
     * Delete state right after from(...): only where(...) overloads are offered, so a delete
     * cannot reach ifExists, a consistency level or a terminal call until at least one condition
     * is recorded. The first condition moves to QueryBuilder__37.
     */
    public final class QueryBuilder__15 {
        public QueryBuilder__37 where(Where<?> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(String column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(Collection<? extends Where<?>> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(String column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState37();
        }
    }

    private QueryBuilder__15 __duzzt_state15 = null;

    private QueryBuilder__15 __duzzt_getState15() {
        if (__duzzt_state15 == null) {
            __duzzt_state15 = new QueryBuilder__15();
        }
        return __duzzt_state15;
    }

    /**
     * Truncate state: one table(...) call names the target, as a Table with its Keyspace, as a
     * name, or as keyspace and table names, and moves to QueryBuilder__20, which can run.
     */
    public final class QueryBuilder__6 {
        public QueryBuilder__20 table(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState20();
        }

        public QueryBuilder__20 table(String table) {
            QueryBuilder.this.impl.table(table);
            return __duzzt_getState20();
        }

        public QueryBuilder__20 table(String keyspace, String table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState20();
        }
    }

    private QueryBuilder__6 __duzzt_state6 = null;

    private QueryBuilder__6 __duzzt_getState6() {
        if (__duzzt_state6 == null) {
            __duzzt_state6 = new QueryBuilder__6();
        }
        return __duzzt_state6;
    }

    /**
     * Drop state after the target has been picked in QueryBuilder__3. It is executable directly,
     * or ifExists, with or without a flag, moves to QueryBuilder__20. The same state serves every
     * drop target, so keyspaces, types, views, tables and indexes share exactly these options.
     */
    public final class QueryBuilder__16 {
        public QueryBuilder__20 ifExists(boolean ifExists) {
            QueryBuilder.this.impl.ifExists(ifExists);
            return __duzzt_getState20();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__20 ifExists() {
            QueryBuilder.this.impl.ifExists();
            return __duzzt_getState20();
        }
    }

    private QueryBuilder__16 __duzzt_state16 = null;

    private QueryBuilder__16 __duzzt_getState16() {
        if (__duzzt_state16 == null) {
            __duzzt_state16 = new QueryBuilder__16();
        }
        return __duzzt_state16;
    }

    /**
     * Rename state after fromLabel: toLabel is the only call offered and moves to
     * QueryBuilder__20, so a rename that names its source label must also name the target label
     * before it can run.
     */
    public final class QueryBuilder__47 {
        public QueryBuilder__20 toLabel(String toLabel) {
            QueryBuilder.this.impl.toLabel(toLabel);
            return __duzzt_getState20();
        }
    }

    private QueryBuilder__47 __duzzt_state47 = null;

    private QueryBuilder__47 __duzzt_getState47() {
        if (__duzzt_state47 == null) {
            __duzzt_state47 = new QueryBuilder__47();
        }
        return __duzzt_state47;
    }

    /**
     * Alter table state reached from alter().table(...). It is executable, or one kind of change
     * follows: addColumn goes to QueryBuilder__25 and dropColumn to QueryBuilder__26, and each of
     * those offers only more of its own kind, so adds and drops cannot be mixed in one chain.
     * rename goes to QueryBuilder__27, withComment to QueryBuilder__28, withEdgeLabel to
     * QueryBuilder__29, and the other vertex or edge label calls end in QueryBuilder__20.
     */
    public final class QueryBuilder__9 {
        public QueryBuilder__20 withoutVertexLabel(String vertexLabel) {
            QueryBuilder.this.impl.withoutVertexLabel(vertexLabel);
            return __duzzt_getState20();
        }

        public QueryBuilder__25 addColumn(Collection<Column> columns) {
            QueryBuilder.this.impl.addColumn(columns);
            return __duzzt_getState25();
        }

        /**
         * Starts a label rename that can only end after a toLabel call, reached through
         * QueryBuilder__27 and QueryBuilder__41 (and QueryBuilder__47 if fromLabel is used); none
         * of those states offers a terminal call.
         */
        public QueryBuilder__27 rename() {
            QueryBuilder.this.impl.rename();
            return __duzzt_getState27();
        }

        public QueryBuilder__26 dropColumn(String column) {
            QueryBuilder.this.impl.dropColumn(column);
            return __duzzt_getState26();
        }

        public QueryBuilder__26 dropColumn(Collection<Column> columns) {
            QueryBuilder.this.impl.dropColumn(columns);
            return __duzzt_getState26();
        }

        public QueryBuilder__20 withoutVertexLabel() {
            QueryBuilder.this.impl.withoutVertexLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 withoutEdgeLabel() {
            QueryBuilder.this.impl.withoutEdgeLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 withVertexLabel() {
            QueryBuilder.this.impl.withVertexLabel();
            return __duzzt_getState20();
        }

        /**
         * Both withEdgeLabel forms lead to QueryBuilder__29, which then requires fromVertexLabel,
         * fromColumn, toVertexLabel and toColumn in that order before the chain can run again.
         */
        public QueryBuilder__29 withEdgeLabel() {
            QueryBuilder.this.impl.withEdgeLabel();
            return __duzzt_getState29();
        }

        public QueryBuilder__20 withoutEdgeLabel(String edgeLabel) {
            QueryBuilder.this.impl.withoutEdgeLabel(edgeLabel);
            return __duzzt_getState20();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__20 withVertexLabel(String vertexLabel) {
            QueryBuilder.this.impl.withVertexLabel(vertexLabel);
            return __duzzt_getState20();
        }

        public QueryBuilder__25 addColumn(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.addColumn(column, type);
            return __duzzt_getState25();
        }

        /**
         * Moves to QueryBuilder__28, where label calls may still follow the comment but columns
         * can no longer be added or dropped and rename is not offered.
         */
        public QueryBuilder__28 withComment(String comment) {
            QueryBuilder.this.impl.withComment(comment);
            return __duzzt_getState28();
        }

        public QueryBuilder__26 dropColumn(Column column) {
            QueryBuilder.this.impl.dropColumn(column);
            return __duzzt_getState26();
        }

        public QueryBuilder__25 addColumn(Column column) {
            QueryBuilder.this.impl.addColumn(column);
            return __duzzt_getState25();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__25 addColumn(String column) {
            QueryBuilder.this.impl.addColumn(column);
            return __duzzt_getState25();
        }

        public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
            QueryBuilder.this.impl.withEdgeLabel(edgeLabel);
            return __duzzt_getState29();
        }
    }

    private QueryBuilder__9 __duzzt_state9 = null;

    private QueryBuilder__9 __duzzt_getState9() {
        if (__duzzt_state9 == null) {
            __duzzt_state9 = new QueryBuilder__9();
        }
        return __duzzt_state9;
    }

    /**
     * Condition state shared by delete and update after the first where: more where(...) calls
     * stay here and add conditions, ifExists moves to QueryBuilder__20, and the chain is
     * executable. Example with some predicate p: update("ks", "t").value("v", 1).where("k", p,
     * 5).ifExists().execute() passes QueryBuilder__7, QueryBuilder__22, this state and
     * QueryBuilder__20.
     */
    public final class QueryBuilder__37 {
        /**
         * ifExists ends the condition list: QueryBuilder__20 offers no where, so every condition
         * must be given before it.
         */
        public QueryBuilder__20 ifExists(boolean ifExists) {
            QueryBuilder.this.impl.ifExists(ifExists);
            return __duzzt_getState20();
        }

        public QueryBuilder__37 where(Where<?> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(String column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState37();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__37 where(Collection<? extends Where<?>> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState37();
        }

        public QueryBuilder__37 where(Column column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState37();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__37 where(String column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState37();
        }

        public QueryBuilder__20 ifExists() {
            QueryBuilder.this.impl.ifExists();
            return __duzzt_getState20();
        }
    }

    private QueryBuilder__37 __duzzt_state37 = null;

    private QueryBuilder__37 __duzzt_getState37() {
        if (__duzzt_state37 == null) {
            __duzzt_state37 = new QueryBuilder__37();
        }
        return __duzzt_state37;
    }

    /**
     * Alter table state after a first addColumn: only more addColumn calls, a consistency level or
     * a terminal call are offered, so drops, renames, comments and labels cannot be mixed into a
     * chain that adds columns.
     */
    public final class QueryBuilder__25 {
        public QueryBuilder__25 addColumn(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.addColumn(column, type);
            return __duzzt_getState25();
        }

        public QueryBuilder__25 addColumn(Column column) {
            QueryBuilder.this.impl.addColumn(column);
            return __duzzt_getState25();
        }

        public QueryBuilder__25 addColumn(Collection<Column> columns) {
            QueryBuilder.this.impl.addColumn(columns);
            return __duzzt_getState25();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__25 addColumn(String column) {
            QueryBuilder.this.impl.addColumn(column);
            return __duzzt_getState25();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__25 __duzzt_state25 = null;

    private QueryBuilder__25 __duzzt_getState25() {
        if (__duzzt_state25 == null) {
            __duzzt_state25 = new QueryBuilder__25();
        }
        return __duzzt_state25;
    }

    /**
     * Update state after ttl: only value(...) overloads are offered, each moving to
     * QueryBuilder__22, so ttl must come before the first value and cannot be given twice in an
     * update.
     */
    public final class QueryBuilder__21 {
        public QueryBuilder__22 value(Column column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(String column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Value<?> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(String column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Collection<Value<?>> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Column column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState22();
        }
    }

    private QueryBuilder__21 __duzzt_state21 = null;

    private QueryBuilder__21 __duzzt_getState21() {
        if (__duzzt_state21 == null) {
            __duzzt_state21 = new QueryBuilder__21();
        }
        return __duzzt_state21;
    }

    /**
     * Create keyspace state: no terminal call is offered, so a replication string is required.
     * ifNotExists moves to QueryBuilder__32, which again offers only withReplication; both routes
     * meet in QueryBuilder__24, which is the first executable state of a keyspace creation.
     */
    public final class QueryBuilder__11 {
        public QueryBuilder__24 withReplication(String replication) {
            QueryBuilder.this.impl.withReplication(replication);
            return __duzzt_getState24();
        }

        public QueryBuilder__32 ifNotExists(boolean ifNotExists) {
            QueryBuilder.this.impl.ifNotExists(ifNotExists);
            return __duzzt_getState32();
        }

        public QueryBuilder__32 ifNotExists() {
            QueryBuilder.this.impl.ifNotExists();
            return __duzzt_getState32();
        }
    }

    private QueryBuilder__11 __duzzt_state11 = null;

    private QueryBuilder__11 __duzzt_getState11() {
        if (__duzzt_state11 == null) {
            __duzzt_state11 = new QueryBuilder__11();
        }
        return __duzzt_state11;
    }

    /**
     * Alter table after withComment: executable, or one vertex or edge label call may follow. Both
     * withEdgeLabel forms continue into the edge definition in QueryBuilder__29; the vertex label
     * calls and withoutEdgeLabel end in QueryBuilder__20.
     */
    public final class QueryBuilder__28 {
        public QueryBuilder__20 withVertexLabel(String vertexLabel) {
            QueryBuilder.this.impl.withVertexLabel(vertexLabel);
            return __duzzt_getState20();
        }

        public QueryBuilder__20 withoutVertexLabel(String vertexLabel) {
            QueryBuilder.this.impl.withoutVertexLabel(vertexLabel);
            return __duzzt_getState20();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__20 withoutVertexLabel() {
            QueryBuilder.this.impl.withoutVertexLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 withoutEdgeLabel() {
            QueryBuilder.this.impl.withoutEdgeLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
            QueryBuilder.this.impl.withEdgeLabel(edgeLabel);
            return __duzzt_getState29();
        }

        public QueryBuilder__20 withVertexLabel() {
            QueryBuilder.this.impl.withVertexLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__29 withEdgeLabel() {
            QueryBuilder.this.impl.withEdgeLabel();
            return __duzzt_getState29();
        }

        public QueryBuilder__20 withoutEdgeLabel(String edgeLabel) {
            QueryBuilder.this.impl.withoutEdgeLabel(edgeLabel);
            return __duzzt_getState20();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__28 __duzzt_state28 = null;

    private QueryBuilder__28 __duzzt_getState28() {
        if (__duzzt_state28 == null) {
            __duzzt_state28 = new QueryBuilder__28();
        }
        return __duzzt_state28;
    }

    /**
     * Create index after ifNotExists: the only next step is on(...), naming the indexed table,
     * which moves to QueryBuilder__31.
     */
    public final class QueryBuilder__30 {
        public QueryBuilder__31 on(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.on(keyspace, table);
            return __duzzt_getState31();
        }

        public QueryBuilder__31 on(String table) {
            QueryBuilder.this.impl.on(table);
            return __duzzt_getState31();
        }

        public QueryBuilder__31 on(String keyspace, String table) {
            QueryBuilder.this.impl.on(keyspace, table);
            return __duzzt_getState31();
        }
    }

    private QueryBuilder__30 __duzzt_state30 = null;

    private QueryBuilder__30 __duzzt_getState30() {
        if (__duzzt_state30 == null) {
            __duzzt_state30 = new QueryBuilder__30();
        }
        return __duzzt_state30;
    }

    /**
     * Alter table after a first dropColumn: further drops by name, Column or collection stay here;
     * a consistency level or a terminal call ends the chain. addColumn is not offered, so a chain
     * cannot both drop and add.
     */
    public final class QueryBuilder__26 {
        public QueryBuilder__26 dropColumn(Column column) {
            QueryBuilder.this.impl.dropColumn(column);
            return __duzzt_getState26();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public QueryBuilder__26 dropColumn(String column) {
            QueryBuilder.this.impl.dropColumn(column);
            return __duzzt_getState26();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__26 dropColumn(Collection<Column> columns) {
            QueryBuilder.this.impl.dropColumn(columns);
            return __duzzt_getState26();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__26 __duzzt_state26 = null;

    private QueryBuilder__26 __duzzt_getState26() {
        if (__duzzt_state26 == null) {
            __duzzt_state26 = new QueryBuilder__26();
        }
        return __duzzt_state26;
    }

    /**
     * Materialized view after asSelect().star(): from(...) is not offered here, so at least one
     * column call must follow star() before a source can be named. Every column overload moves to
     * QueryBuilder__44.
     */
    public final class QueryBuilder__45 {
        public QueryBuilder__44 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState44();
        }
    }

    private QueryBuilder__45 __duzzt_state45 = null;

    private QueryBuilder__45 __duzzt_getState45() {
        if (__duzzt_state45 == null) {
            __duzzt_state45 = new QueryBuilder__45();
        }
        return __duzzt_state45;
    }

    /**
     * End of an edge label definition: more toColumn calls stay here, and the chain can run or
     * take a consistency level. Example:
     * withEdgeLabel("e").fromVertexLabel("a").fromColumn("x").toVertexLabel("b").toColumn(someColumn).execute()
     * passes QueryBuilder__29, QueryBuilder__42, QueryBuilder__48, QueryBuilder__49 and this
     * state.
     */
    public final class QueryBuilder__50 {
        public QueryBuilder__50 toColumn(String column, Column.Kind kind) {
            // toColumn has no name-only overload, unlike fromColumn: a name must come with a
            // Column.Kind, or a Column or a list of Column must be passed.
            QueryBuilder.this.impl.toColumn(column, kind);
            return __duzzt_getState50();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public QueryBuilder__50 toColumn(Column column) {
            QueryBuilder.this.impl.toColumn(column);
            return __duzzt_getState50();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__50 toColumn(List<Column> columns) {
            QueryBuilder.this.impl.toColumn(columns);
            return __duzzt_getState50();
        }
    }

    private QueryBuilder__50 __duzzt_state50 = null;

    private QueryBuilder__50 __duzzt_getState50() {
        if (__duzzt_state50 == null) {
            __duzzt_state50 = new QueryBuilder__50();
        }
        return __duzzt_state50;
    }

    /**
     * Materialized view column list: more columns stay here, and from(...) with a Table, a
     * MaterializedView or names moves to QueryBuilder__20, after which the view can be created.
     * where, limit and ordering from the select path are not offered for a view.
     */
    public final class QueryBuilder__44 {
        public QueryBuilder__44 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState44();
        }

        /**
         * Unlike the plain select, a view's from(...) jumps straight to QueryBuilder__20, so
         * nothing but consistency can follow the source.
         */
        public QueryBuilder__20 from(Keyspace keyspace, MaterializedView view) {
            QueryBuilder.this.impl.from(keyspace, view);
            return __duzzt_getState20();
        }

        public QueryBuilder__20 from(String keyspace, String queryable) {
            QueryBuilder.this.impl.from(keyspace, queryable);
            return __duzzt_getState20();
        }

        public QueryBuilder__20 from(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.from(keyspace, table);
            return __duzzt_getState20();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__20 from(String queryable) {
            QueryBuilder.this.impl.from(queryable);
            return __duzzt_getState20();
        }

        public QueryBuilder__44 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState44();
        }
    }

    private QueryBuilder__44 __duzzt_state44 = null;

    private QueryBuilder__44 __duzzt_getState44() {
        if (__duzzt_state44 == null) {
            __duzzt_state44 = new QueryBuilder__44();
        }
        return __duzzt_state44;
    }

    /**
     * Start of an edge label definition: fromVertexLabel is the single call offered and moves to
     * QueryBuilder__42; no terminal call is reachable until the to side is also complete.
     */
    public final class QueryBuilder__29 {
        public QueryBuilder__42 fromVertexLabel(String fromVertexLabel) {
            QueryBuilder.this.impl.fromVertexLabel(fromVertexLabel);
            return __duzzt_getState42();
        }
    }

    private QueryBuilder__29 __duzzt_state29 = null;

    private QueryBuilder__29 __duzzt_getState29() {
        if (__duzzt_state29 == null) {
            __duzzt_state29 = new QueryBuilder__29();
        }
        return __duzzt_state29;
    }

    /**
     * Requires the first from-column: any fromColumn overload (a name, a Column, a list, or a name
     * with Column.Kind) moves to QueryBuilder__48, where more from-columns and toVertexLabel are
     * allowed.
     */
    public final class QueryBuilder__42 {
        public QueryBuilder__48 fromColumn(String column) {
            QueryBuilder.this.impl.fromColumn(column);
            return __duzzt_getState48();
        }

        public QueryBuilder__48 fromColumn(Column column) {
            QueryBuilder.this.impl.fromColumn(column);
            return __duzzt_getState48();
        }

        public QueryBuilder__48 fromColumn(List<Column> columns) {
            QueryBuilder.this.impl.fromColumn(columns);
            return __duzzt_getState48();
        }

        public QueryBuilder__48 fromColumn(String column, Column.Kind kind) {
            QueryBuilder.this.impl.fromColumn(column, kind);
            return __duzzt_getState48();
        }
    }

    private QueryBuilder__42 __duzzt_state42 = null;

    private QueryBuilder__42 __duzzt_getState42() {
        if (__duzzt_state42 == null) {
            __duzzt_state42 = new QueryBuilder__42();
        }
        return __duzzt_state42;
    }

    /**
     * View selection after asSelect: choose columns, which go to QueryBuilder__44, or star(),
     * which goes to QueryBuilder__45. No from(...) is offered here or after star(), so a view
     * lists at least one column before its source.
     */
    public final class QueryBuilder__33 {
        public QueryBuilder__44 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState44();
        }

        public QueryBuilder__44 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState44();
        }

        /**
         * star() leads to QueryBuilder__45, which offers only columns; star() therefore cannot be
         * followed directly by from(...).
         */
        public QueryBuilder__45 star() {
            QueryBuilder.this.impl.star();
            return __duzzt_getState45();
        }
    }

    private QueryBuilder__33 __duzzt_state33 = null;

    private QueryBuilder__33 __duzzt_getState33() {
        if (__duzzt_state33 == null) {
            __duzzt_state33 = new QueryBuilder__33();
        }
        return __duzzt_state33;
    }

    /**
     * Rename state after edgeLabel() or vertexLabel(): toLabel alone ends the rename in
     * QueryBuilder__20, while fromLabel first moves to QueryBuilder__47, which then requires
     * toLabel.
     */
    public final class QueryBuilder__41 {
        public QueryBuilder__47 fromLabel(String fromLabel) {
            QueryBuilder.this.impl.fromLabel(fromLabel);
            return __duzzt_getState47();
        }

        public QueryBuilder__20 toLabel(String toLabel) {
            QueryBuilder.this.impl.toLabel(toLabel);
            return __duzzt_getState20();
        }
    }

    private QueryBuilder__41 __duzzt_state41 = null;

    private QueryBuilder__41 __duzzt_getState41() {
        if (__duzzt_state41 == null) {
            __duzzt_state41 = new QueryBuilder__41();
        }
        return __duzzt_state41;
    }

    /**
     * Alter state choosing the target: a table (as a Table with Keyspace, a name, or keyspace and
     * table names) moves to QueryBuilder__9, and a keyspace to QueryBuilder__8. No call for types,
     * views or indexes is offered, so only tables and keyspaces can be altered through this
     * builder.
     */
    public final class QueryBuilder__0 {
        public QueryBuilder__9 table(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState9();
        }

        public QueryBuilder__9 table(String table) {
            QueryBuilder.this.impl.table(table);
            return __duzzt_getState9();
        }

        public QueryBuilder__8 keyspace(String keyspace) {
            QueryBuilder.this.impl.keyspace(keyspace);
            return __duzzt_getState8();
        }

        public QueryBuilder__8 keyspace(Keyspace keyspace) {
            QueryBuilder.this.impl.keyspace(keyspace);
            return __duzzt_getState8();
        }

        public QueryBuilder__9 table(String keyspace, String table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState9();
        }
    }

    private QueryBuilder__0 __duzzt_state0 = null;

    private QueryBuilder__0 __duzzt_getState0() {
        if (__duzzt_state0 == null) {
            __duzzt_state0 = new QueryBuilder__0();
        }
        return __duzzt_state0;
    }

    /**
     * Select state after allowFiltering: only withWriteTimeColumn (to QueryBuilder__20), a
     * consistency level or a terminal call remain, so where, limit and orderBy must all be given
     * before allowFiltering.
     */
    public final class QueryBuilder__39 {
        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public QueryBuilder__20 withWriteTimeColumn(String columnName) {
            QueryBuilder.this.impl.withWriteTimeColumn(columnName);
            return __duzzt_getState20();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__39 __duzzt_state39 = null;

    private QueryBuilder__39 __duzzt_getState39() {
        if (__duzzt_state39 == null) {
            __duzzt_state39 = new QueryBuilder__39();
        }
        return __duzzt_state39;
    }

    /**
     * Edge label state after toVertexLabel: a toColumn overload is required next and moves to
     * QueryBuilder__50, so an edge names at least one to-column before it can run.
     */
    public final class QueryBuilder__49 {
        public QueryBuilder__50 toColumn(String column, Column.Kind kind) {
            QueryBuilder.this.impl.toColumn(column, kind);
            return __duzzt_getState50();
        }

        public QueryBuilder__50 toColumn(Column column) {
            QueryBuilder.this.impl.toColumn(column);
            return __duzzt_getState50();
        }

        public QueryBuilder__50 toColumn(List<Column> columns) {
            QueryBuilder.this.impl.toColumn(columns);
            return __duzzt_getState50();
        }
    }

    private QueryBuilder__49 __duzzt_state49 = null;

    private QueryBuilder__49 __duzzt_getState49() {
        if (__duzzt_state49 == null) {
            __duzzt_state49 = new QueryBuilder__49();
        }
        return __duzzt_state49;
    }

    /**
     * Create keyspace after ifNotExists: withReplication is the only call and moves to
     * QueryBuilder__24, the same state reached without the flag.
     */
    public final class QueryBuilder__32 {
        public QueryBuilder__24 withReplication(String replication) {
            QueryBuilder.this.impl.withReplication(replication);
            return __duzzt_getState24();
        }
    }

    private QueryBuilder__32 __duzzt_state32 = null;

    private QueryBuilder__32 __duzzt_getState32() {
        if (__duzzt_state32 == null) {
            __duzzt_state32 = new QueryBuilder__32();
        }
        return __duzzt_state32;
    }

    /**
     * Near-final state reached by many paths: ttl, ifExists, ifNotExists on types, label choices,
     * indexing choices, the truncate target, a view's source, andDurableWrites,
     * withWriteTimeColumn and toLabel. Only a consistency level or a terminal call is left.
     */
    public final class QueryBuilder__20 {
        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__20 __duzzt_state20 = null;

    private QueryBuilder__20 __duzzt_getState20() {
        if (__duzzt_state20 == null) {
            __duzzt_state20 = new QueryBuilder__20();
        }
        return __duzzt_state20;
    }

    /**
     * First update state: either ttl, which moves to QueryBuilder__21 and then needs a value, or a
     * first value, which moves to QueryBuilder__22. No where or terminal call is offered, so an
     * update cannot run without a value.
     */
    public final class QueryBuilder__7 {
        public QueryBuilder__21 ttl() {
            QueryBuilder.this.impl.ttl();
            return __duzzt_getState21();
        }

        public QueryBuilder__21 ttl(int ttl) {
            QueryBuilder.this.impl.ttl(ttl);
            return __duzzt_getState21();
        }

        public QueryBuilder__22 value(Column column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(String column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Value<?> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(String column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Collection<Value<?>> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState22();
        }

        public QueryBuilder__22 value(Column column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState22();
        }
    }

    private QueryBuilder__7 __duzzt_state7 = null;

    private QueryBuilder__7 __duzzt_getState7() {
        if (__duzzt_state7 == null) {
            __duzzt_state7 = new QueryBuilder__7();
        }
        return __duzzt_state7;
    }

    /**
     * Create table with at least one column: more columns stay here, and the table can run.
     * withComment moves to QueryBuilder__46, which stops further columns but keeps the label
     * options; withVertexLabel ends in QueryBuilder__20, and withEdgeLabel starts the edge
     * definition in QueryBuilder__29.
     */
    public final class QueryBuilder__35 {
        public QueryBuilder__35 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState35();
        }

        public QueryBuilder__35 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public QueryBuilder__20 withVertexLabel() {
            QueryBuilder.this.impl.withVertexLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__35 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState35();
        }

        public QueryBuilder__29 withEdgeLabel() {
            QueryBuilder.this.impl.withEdgeLabel();
            return __duzzt_getState29();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__20 withVertexLabel(String vertexLabel) {
            QueryBuilder.this.impl.withVertexLabel(vertexLabel);
            return __duzzt_getState20();
        }

        public QueryBuilder__46 withComment(String comment) {
            QueryBuilder.this.impl.withComment(comment);
            return __duzzt_getState46();
        }

        public QueryBuilder__35 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState35();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public QueryBuilder__35 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState35();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
            QueryBuilder.this.impl.withEdgeLabel(edgeLabel);
            return __duzzt_getState29();
        }

        public QueryBuilder__35 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState35();
        }
    }

    private QueryBuilder__35 __duzzt_state35 = null;

    private QueryBuilder__35 __duzzt_getState35() {
        if (__duzzt_state35 == null) {
            __duzzt_state35 = new QueryBuilder__35();
        }
        return __duzzt_state35;
    }

    /**
     * Create index state: on(...) names the indexed table and moves to QueryBuilder__31.
     * ifNotExists first moves to QueryBuilder__30, which also offers only on(...), so ifNotExists
     * must come before the table is named.
     */
    public final class QueryBuilder__10 {
        public QueryBuilder__31 on(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.on(keyspace, table);
            return __duzzt_getState31();
        }

        public QueryBuilder__30 ifNotExists(boolean ifNotExists) {
            QueryBuilder.this.impl.ifNotExists(ifNotExists);
            return __duzzt_getState30();
        }

        public QueryBuilder__30 ifNotExists() {
            QueryBuilder.this.impl.ifNotExists();
            return __duzzt_getState30();
        }

        public QueryBuilder__31 on(String table) {
            QueryBuilder.this.impl.on(table);
            return __duzzt_getState31();
        }

        public QueryBuilder__31 on(String keyspace, String table) {
            QueryBuilder.this.impl.on(keyspace, table);
            return __duzzt_getState31();
        }
    }

    private QueryBuilder__10 __duzzt_state10 = null;

    private QueryBuilder__10 __duzzt_getState10() {
        if (__duzzt_state10 == null) {
            __duzzt_state10 = new QueryBuilder__10();
        }
        return __duzzt_state10;
    }

    /**
     * Create table after withComment: no more columns, only a vertex label (to QueryBuilder__20),
     * an edge label (to QueryBuilder__29), a consistency level or a terminal call.
     */
    public final class QueryBuilder__46 {
        public QueryBuilder__20 withVertexLabel(String vertexLabel) {
            QueryBuilder.this.impl.withVertexLabel(vertexLabel);
            return __duzzt_getState20();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__29 withEdgeLabel(String edgeLabel) {
            QueryBuilder.this.impl.withEdgeLabel(edgeLabel);
            return __duzzt_getState29();
        }

        public QueryBuilder__20 withVertexLabel() {
            QueryBuilder.this.impl.withVertexLabel();
            return __duzzt_getState20();
        }

        public QueryBuilder__29 withEdgeLabel() {
            QueryBuilder.this.impl.withEdgeLabel();
            return __duzzt_getState29();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__46 __duzzt_state46 = null;

    private QueryBuilder__46 __duzzt_getState46() {
        if (__duzzt_state46 == null) {
            __duzzt_state46 = new QueryBuilder__46();
        }
        return __duzzt_state46;
    }

    /**
     * Rename state from alter table: edgeLabel() or vertexLabel() picks which kind of label is
     * renamed; both lead to QueryBuilder__41, where the label names are given.
     */
    public final class QueryBuilder__27 {
        public QueryBuilder__41 edgeLabel() {
            QueryBuilder.this.impl.edgeLabel();
            return __duzzt_getState41();
        }

        public QueryBuilder__41 vertexLabel() {
            QueryBuilder.this.impl.vertexLabel();
            return __duzzt_getState41();
        }
    }

    private QueryBuilder__27 __duzzt_state27 = null;

    private QueryBuilder__27 __duzzt_getState27() {
        if (__duzzt_state27 == null) {
            __duzzt_state27 = new QueryBuilder__27();
        }
        return __duzzt_state27;
    }

    /**
     * Edge definition after the first fromColumn: more fromColumn calls add columns, and
     * toVertexLabel moves to QueryBuilder__49. No terminal call is offered, so the to side is
     * required.
     */
    public final class QueryBuilder__48 {
        public QueryBuilder__48 fromColumn(String column) {
            QueryBuilder.this.impl.fromColumn(column);
            return __duzzt_getState48();
        }

        public QueryBuilder__49 toVertexLabel(String toVertexLabel) {
            QueryBuilder.this.impl.toVertexLabel(toVertexLabel);
            return __duzzt_getState49();
        }

        public QueryBuilder__48 fromColumn(Column column) {
            QueryBuilder.this.impl.fromColumn(column);
            return __duzzt_getState48();
        }

        public QueryBuilder__48 fromColumn(List<Column> columns) {
            QueryBuilder.this.impl.fromColumn(columns);
            return __duzzt_getState48();
        }

        public QueryBuilder__48 fromColumn(String column, Column.Kind kind) {
            QueryBuilder.this.impl.fromColumn(column, kind);
            return __duzzt_getState48();
        }
    }

    private QueryBuilder__48 __duzzt_state48 = null;

    private QueryBuilder__48 __duzzt_getState48() {
        if (__duzzt_state48 == null) {
            __duzzt_state48 = new QueryBuilder__48();
        }
        return __duzzt_state48;
    }

    /**
     * First delete state: column(...) overloads stay here, and from(...) moves to
     * QueryBuilder__15. from may be called without any column, which reaches the same
     * QueryBuilder__15 as after listing columns.
     */
    public final class QueryBuilder__2 {
        public QueryBuilder__2 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState2();
        }

        /**
         * Every from overload here leads to QueryBuilder__15, which accepts only conditions, so
         * the target of a delete is always followed by at least one where.
         */
        public QueryBuilder__15 from(Keyspace keyspace, MaterializedView view) {
            QueryBuilder.this.impl.from(keyspace, view);
            return __duzzt_getState15();
        }

        public QueryBuilder__15 from(String keyspace, String queryable) {
            QueryBuilder.this.impl.from(keyspace, queryable);
            return __duzzt_getState15();
        }

        public QueryBuilder__15 from(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.from(keyspace, table);
            return __duzzt_getState15();
        }

        public QueryBuilder__2 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState2();
        }

        public QueryBuilder__15 from(String queryable) {
            QueryBuilder.this.impl.from(queryable);
            return __duzzt_getState15();
        }

        public QueryBuilder__2 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState2();
        }

        public QueryBuilder__2 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState2();
        }
    }

    private QueryBuilder__2 __duzzt_state2 = null;

    private QueryBuilder__2 __duzzt_getState2() {
        if (__duzzt_state2 == null) {
            __duzzt_state2 = new QueryBuilder__2();
        }
        return __duzzt_state2;
    }

    /**
     * Create index after on(...): exactly one column overload is taken and moves to
     * QueryBuilder__43, where no further column call is offered, so an index covers a single
     * column in this builder.
     */
    public final class QueryBuilder__31 {
        public QueryBuilder__43 column(String column, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, kind);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Class type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(Collection<Column> column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Column.ColumnType type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Class type, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, type, kind, order);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Column.ColumnType type) {
            QueryBuilder.this.impl.column(column, type);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Column.ColumnType type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(Column column) {
            QueryBuilder.this.impl.column(column);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Class type, Column.Kind kind) {
            QueryBuilder.this.impl.column(column, type, kind);
            return __duzzt_getState43();
        }

        public QueryBuilder__43 column(String column, Column.Kind kind, Column.Order order) {
            QueryBuilder.this.impl.column(column, kind, order);
            return __duzzt_getState43();
        }
    }

    private QueryBuilder__31 __duzzt_state31 = null;

    private QueryBuilder__31 __duzzt_getState31() {
        if (__duzzt_state31 == null) {
            __duzzt_state31 = new QueryBuilder__31();
        }
        return __duzzt_state31;
    }

    /**
     * Select state after from(...): where(...) calls stay here and add conditions; limit or
     * orderBy moves to QueryBuilder__40, allowFiltering to QueryBuilder__39, withWriteTimeColumn
     * to QueryBuilder__20 and consistencyLevel to QueryBuilder__23. Example:
     * select().column("a").from("ks", "t").where("k", p, 1).limit(10).execute() passes
     * QueryBuilder__5, QueryBuilder__18, this state twice and QueryBuilder__40.
     */
    public final class QueryBuilder__19 {
        /**
         * limit and orderBy may be skipped: allowFiltering moves straight to QueryBuilder__39,
         * after which none of them is offered.
         */
        public QueryBuilder__39 allowFiltering(boolean allowFiltering) {
            QueryBuilder.this.impl.allowFiltering(allowFiltering);
            return __duzzt_getState39();
        }

        /**
         * limit is offered here but not in QueryBuilder__40, so limit must come before orderBy:
         * limit(10).orderBy("a") compiles, orderBy("a").limit(10) does not. Both limit forms, long
         * and OptionalLong, move to QueryBuilder__40.
         */
        public QueryBuilder__40 limit(long limit) {
            QueryBuilder.this.impl.limit(limit);
            return __duzzt_getState40();
        }

        public QueryBuilder__40 orderBy(Column column) {
            QueryBuilder.this.impl.orderBy(column);
            return __duzzt_getState40();
        }

        public QueryBuilder__19 where(Collection<? extends Where<?>> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 where(Column column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 where(Column column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState19();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__19 where(String column, WhereCondition.Predicate predicate) {
            QueryBuilder.this.impl.where(column, predicate);
            return __duzzt_getState19();
        }

        public QueryBuilder__40 orderBy(Column column, Column.Order order) {
            QueryBuilder.this.impl.orderBy(column, order);
            return __duzzt_getState40();
        }

        public QueryBuilder__19 where(Where<?> where) {
            QueryBuilder.this.impl.where(where);
            return __duzzt_getState19();
        }

        public QueryBuilder__19 where(String column, WhereCondition.Predicate predicate, Object value) {
            QueryBuilder.this.impl.where(column, predicate, value);
            return __duzzt_getState19();
        }

        public QueryBuilder__40 limit(OptionalLong limit) {
            QueryBuilder.this.impl.limit(limit);
            return __duzzt_getState40();
        }

        /**
         * orderBy accepts a Column or a name, either with an optional Column.Order, a list of
         * ColumnOrder, or ColumnOrder varargs; all forms move to QueryBuilder__40, where further
         * orderBy calls can add keys.
         */
        public QueryBuilder__40 orderBy(List<ColumnOrder> orders) {
            QueryBuilder.this.impl.orderBy(orders);
            return __duzzt_getState40();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        /**
         * Moves to QueryBuilder__20, so after it no where, limit, order or filtering call remains;
         * it is the last select option before consistency.
         */
        public QueryBuilder__20 withWriteTimeColumn(String columnName) {
            QueryBuilder.this.impl.withWriteTimeColumn(columnName);
            return __duzzt_getState20();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__40 orderBy(ColumnOrder... orders) {
            QueryBuilder.this.impl.orderBy(orders);
            return __duzzt_getState40();
        }

        public QueryBuilder__40 orderBy(String column, Column.Order order) {
            QueryBuilder.this.impl.orderBy(column, order);
            return __duzzt_getState40();
        }

        public QueryBuilder__40 orderBy(String column) {
            QueryBuilder.this.impl.orderBy(column);
            return __duzzt_getState40();
        }
    }

    private QueryBuilder__19 __duzzt_state19 = null;

    private QueryBuilder__19 __duzzt_getState19() {
        if (__duzzt_state19 == null) {
            __duzzt_state19 = new QueryBuilder__19();
        }
        return __duzzt_state19;
    }

    /**
     * Insert state with at least one value: more values stay here, and the insert can run.
     * ifNotExists moves to QueryBuilder__38, where ttl is still possible; ttl moves to
     * QueryBuilder__20, where ifNotExists is not. So ifNotExists must precede ttl when both are
     * wanted.
     */
    public final class QueryBuilder__17 {
        public QueryBuilder__17 value(Column column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState17();
        }

        public QueryBuilder__38 ifNotExists(boolean ifNotExists) {
            QueryBuilder.this.impl.ifNotExists(ifNotExists);
            return __duzzt_getState38();
        }

        public QueryBuilder__17 value(Value<?> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState17();
        }

        public QueryBuilder__17 value(Collection<Value<?>> value) {
            QueryBuilder.this.impl.value(value);
            return __duzzt_getState17();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__17 value(Column column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState17();
        }

        public QueryBuilder__20 ttl() {
            QueryBuilder.this.impl.ttl();
            return __duzzt_getState20();
        }

        public QueryBuilder__20 ttl(int ttl) {
            QueryBuilder.this.impl.ttl(ttl);
            return __duzzt_getState20();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public QueryBuilder__17 value(String column, Object value) {
            QueryBuilder.this.impl.value(column, value);
            return __duzzt_getState17();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public QueryBuilder__38 ifNotExists() {
            QueryBuilder.this.impl.ifNotExists();
            return __duzzt_getState38();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__17 value(String column) {
            QueryBuilder.this.impl.value(column);
            return __duzzt_getState17();
        }
    }

    private QueryBuilder__17 __duzzt_state17 = null;

    private QueryBuilder__17 __duzzt_getState17() {
        if (__duzzt_state17 == null) {
            __duzzt_state17 = new QueryBuilder__17();
        }
        return __duzzt_state17;
    }

    /**
     * Final state after consistencyLevel: only the terminal calls remain, and no other setting can
     * be added.
     */
    public final class QueryBuilder__23 {
        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }
    }

    private QueryBuilder__23 __duzzt_state23 = null;

    private QueryBuilder__23 __duzzt_getState23() {
        if (__duzzt_state23 == null) {
            __duzzt_state23 = new QueryBuilder__23();
        }
        return __duzzt_state23;
    }

    /**
     * Materialized view after ifNotExists: asSelect is required next and moves to
     * QueryBuilder__33.
     */
    public final class QueryBuilder__34 {
        public QueryBuilder__33 asSelect() {
            QueryBuilder.this.impl.asSelect();
            return __duzzt_getState33();
        }
    }

    private QueryBuilder__34 __duzzt_state34 = null;

    private QueryBuilder__34 __duzzt_getState34() {
        if (__duzzt_state34 == null) {
            __duzzt_state34 = new QueryBuilder__34();
        }
        return __duzzt_state34;
    }

    /**
     * Create type state: executable directly, or ifNotExists moves to QueryBuilder__20.
     */
    public final class QueryBuilder__14 {
        public QueryBuilder__20 ifNotExists(boolean ifNotExists) {
            QueryBuilder.this.impl.ifNotExists(ifNotExists);
            return __duzzt_getState20();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public QueryBuilder__20 ifNotExists() {
            QueryBuilder.this.impl.ifNotExists();
            return __duzzt_getState20();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }
    }

    private QueryBuilder__14 __duzzt_state14 = null;

    private QueryBuilder__14 __duzzt_getState14() {
        if (__duzzt_state14 == null) {
            __duzzt_state14 = new QueryBuilder__14();
        }
        return __duzzt_state14;
    }

    /**
     * Select after limit or orderBy: more orderBy keys may be added, then allowFiltering
     * (QueryBuilder__39) or withWriteTimeColumn (QueryBuilder__20). where and limit are no longer
     * offered here.
     */
    public final class QueryBuilder__40 {
        public QueryBuilder__40 orderBy(Column column, Column.Order order) {
            QueryBuilder.this.impl.orderBy(column, order);
            return __duzzt_getState40();
        }

        public QueryBuilder__40 orderBy(List<ColumnOrder> orders) {
            QueryBuilder.this.impl.orderBy(orders);
            return __duzzt_getState40();
        }

        public CompletableFuture<MixinPreparedStatement> prepare() {
            return QueryBuilder.this.impl.prepare();
        }

        public QueryBuilder__20 withWriteTimeColumn(String columnName) {
            QueryBuilder.this.impl.withWriteTimeColumn(columnName);
            return __duzzt_getState20();
        }

        public QueryBuilder__39 allowFiltering(boolean allowFiltering) {
            QueryBuilder.this.impl.allowFiltering(allowFiltering);
            return __duzzt_getState39();
        }

        public CompletableFuture<ResultSet> future() {
            return QueryBuilder.this.impl.future();
        }

        public QueryBuilder__40 orderBy(Column column) {
            QueryBuilder.this.impl.orderBy(column);
            return __duzzt_getState40();
        }

        public ResultSet execute(Object... args) throws ExecutionException, InterruptedException {
            return QueryBuilder.this.impl.execute(args);
        }

        public QueryBuilder__40 orderBy(ColumnOrder... orders) {
            QueryBuilder.this.impl.orderBy(orders);
            return __duzzt_getState40();
        }

        public QueryBuilder__40 orderBy(String column, Column.Order order) {
            QueryBuilder.this.impl.orderBy(column, order);
            return __duzzt_getState40();
        }

        public QueryBuilder__23 consistencyLevel(ConsistencyLevel consistencyLevel) {
            QueryBuilder.this.impl.consistencyLevel(consistencyLevel);
            return __duzzt_getState23();
        }

        public QueryBuilder__40 orderBy(String column) {
            QueryBuilder.this.impl.orderBy(column);
            return __duzzt_getState40();
        }
    }

    private QueryBuilder__40 __duzzt_state40 = null;

    private QueryBuilder__40 __duzzt_getState40() {
        if (__duzzt_state40 == null) {
            __duzzt_state40 = new QueryBuilder__40();
        }
        return __duzzt_state40;
    }

    /**
     * Create materialized view state: ifNotExists (to QueryBuilder__34) or asSelect directly (to
     * QueryBuilder__33). No terminal call is offered, so a view needs its select part before it
     * can run.
     */
    public final class QueryBuilder__12 {
        public QueryBuilder__34 ifNotExists(boolean ifNotExists) {
            QueryBuilder.this.impl.ifNotExists(ifNotExists);
            return __duzzt_getState34();
        }

        public QueryBuilder__34 ifNotExists() {
            QueryBuilder.this.impl.ifNotExists();
            return __duzzt_getState34();
        }

        public QueryBuilder__33 asSelect() {
            QueryBuilder.this.impl.asSelect();
            return __duzzt_getState33();
        }
    }

    private QueryBuilder__12 __duzzt_state12 = null;

    private QueryBuilder__12 __duzzt_getState12() {
        if (__duzzt_state12 == null) {
            __duzzt_state12 = new QueryBuilder__12();
        }
        return __duzzt_state12;
    }

    /**
     * Drop state picking the target: every overload, whatever kind of object it names, moves to
     * QueryBuilder__16, so the options after the target do not depend on what is dropped.
     */
    public final class QueryBuilder__3 {
        public QueryBuilder__16 keyspace(Keyspace keyspace) {
            QueryBuilder.this.impl.keyspace(keyspace);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 type(String keyspace, UserDefinedType userDefinedType) {
            QueryBuilder.this.impl.type(keyspace, userDefinedType);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 materializedView(Keyspace keyspace, String name) {
            QueryBuilder.this.impl.materializedView(keyspace, name);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 table(String keyspace, String table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 materializedView(String keyspace, String name) {
            QueryBuilder.this.impl.materializedView(keyspace, name);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 index(String keyspace, String index) {
            QueryBuilder.this.impl.index(keyspace, index);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 table(Keyspace keyspace, Table table) {
            QueryBuilder.this.impl.table(keyspace, table);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 index(Keyspace keyspace, SecondaryIndex index) {
            QueryBuilder.this.impl.index(keyspace, index);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 table(String table) {
            QueryBuilder.this.impl.table(table);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 keyspace(String keyspace) {
            QueryBuilder.this.impl.keyspace(keyspace);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 materializedView(String name) {
            QueryBuilder.this.impl.materializedView(name);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 index(SecondaryIndex index) {
            QueryBuilder.this.impl.index(index);
            return __duzzt_getState16();
        }

        public QueryBuilder__16 index(String index) {
            QueryBuilder.this.impl.index(index);
            return __duzzt_getState16();
        }
    }

    private QueryBuilder__3 __duzzt_state3 = null;
    /**
     * The one implementation that every state object forwards to. It is final and set only by a
     * constructor, so a builder never switches implementation, and all chains started from one
     * builder write into it.
     */
    private final QueryBuilderImpl impl;

    private QueryBuilder__3 __duzzt_getState3() {
        if (__duzzt_state3 == null) {
            __duzzt_state3 = new QueryBuilder__3();
        }
        return __duzzt_state3;
    }

    /**
     * Creates a fresh QueryBuilderImpl over the given DataStore, owned by this builder alone.
     */
    public QueryBuilder(DataStore dataStore) {
        this.impl = new QueryBuilderImpl(dataStore);
    }

    /**
     * Hands a keyspace name to QueryBuilderImpl together with the DataStore; several overloads
     * such as table(String) and from(String) carry no keyspace argument of their own.
     */
    public QueryBuilder(DataStore dataStore, String keyspace) {
        this.impl = new QueryBuilderImpl(dataStore, keyspace);
    }

    /**
     * Keeps the given implementation by reference, so the caller and this builder share it and
     * calls made directly on it affect the chain.
     */
    public QueryBuilder(QueryBuilderImpl implementation) {
        this.impl = implementation;
    }

    /************************* SELECT *************************/

    /**
     * Start building a SELECT query.
     */
    public QueryBuilder__5 select() {
        // The statement kind is recorded in impl before the state is returned. The returned object
        // is the cached one, so a second select() on the same builder returns the same
        // QueryBuilder__5 instance and keeps writing into the same impl.
        this.impl.select();
        return __duzzt_getState5();
    }

    /************************* DELETE *************************/

    /**
     * Start building a DELETE query.
     *
     * <p>
     * Note that you will need to set the table on which the row is deleted, and
     * potentially provide some restrictions (using the {@code where()} method) to
     * define which row is deleted.
     *
     */
    public QueryBuilder__2 delete() {
        // The delete path enforces a condition: QueryBuilder__15 offers only where(...), so at
        // least one condition is given before any terminal call.
        this.impl.delete();
        return __duzzt_getState2();
    }

    /**************************** CREATE ****************************/

    /**
     * Start building a CREATE query.
     */
    public QueryBuilder__1 create() {
        // QueryBuilder__1 offers no terminal call, so a create chain must name its target before
        // it can run.
        this.impl.create();
        return __duzzt_getState1();
    }

    /**************************** DROP *****************************/

    /**
     * Start building a DROP query.
     */
    public QueryBuilder__3 drop() {
        // Every target chosen in QueryBuilder__3 leads to the same options, so drop chains differ
        // only in the target call.
        this.impl.drop();
        return __duzzt_getState3();
    }

    /**************************** TRUNCATE **************************/

    /**
     * Start building a TRUNCATE query.
     *
     * <p>
     * Note that you will need to set the table using the {@code table()} method to
     * using this truncate statement.
     *
     */
    public QueryBuilder__6 truncate() {
        // QueryBuilder__6 offers only table(...), so the table is required before the truncate can
        // run.
        this.impl.truncate();
        return __duzzt_getState6();
    }

    /**************************** ALTER *****************************/

    /**
     * Start building a ALTER query.
     */
    public QueryBuilder__0 alter() {
        // QueryBuilder__0 offers only table and keyspace targets, and both lead to states that can
        // run without further changes.
        this.impl.alter();
        return __duzzt_getState0();
    }

    /**************************** INSERT ****************************/

    /**
     * Start building a INSERT query.
     */
    public QueryBuilder__4 insertInto(String keyspace, String table) {
        // Unlike select and delete, insert takes its target in the entry call itself, so its first
        // state deals only with values.
        this.impl.insertInto(keyspace, table);
        return __duzzt_getState4();
    }

    public QueryBuilder__4 insertInto(Keyspace keyspace, Table table) {
        this.impl.insertInto(keyspace, table);
        return __duzzt_getState4();
    }

    /**************************** UPDATE *****************************/

    /**
     * Start building a UPDATE query.
     */
    public QueryBuilder__7 update(Keyspace keyspace, Table table) {
        // The target is given here, so QueryBuilder__7 offers only ttl or values, and a where
        // condition becomes available only after the first value.
        this.impl.update(keyspace, table);
        return __duzzt_getState7();
    }

    public QueryBuilder__7 update(String keyspace, String table) {
        this.impl.update(keyspace, table);
        return __duzzt_getState7();
    }

}
