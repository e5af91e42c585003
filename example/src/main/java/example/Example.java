/*
 * Starts an in-process Cassandra node through CassandraDataStore, then creates a keyspace and a
 * books table keyed by author with year clustering descending. It inserts two rows and selects one
 * author's rows, printing each row map. Every statement goes through a new QueryBuilder on the
 * same store.
 */
package example;

import io.stargate.db.datastore.ResultSet;
import io.stargate.db.datastore.query.QueryBuilder;
import io.stargate.db.datastore.query.WhereCondition;
import io.stargate.db.schema.Column;

import stubs.CassandraDataStore;

/** Creates a keyspace and a table on the stand-in server, writes two rows and reads them back. */
public class Example {
    public static void main(String[] args) throws Exception {
        CassandraDataStore store = CassandraDataStore.start();

        new QueryBuilder(store)
                .create().keyspace("library").ifNotExists()
                .withReplication("{'class': 'SimpleStrategy', 'replication_factor': 1}")
                .execute();
        // The default keyspace "library" lets table("books") be named without a keyspace.
        new QueryBuilder(store, "library")
                .create().table("books").ifNotExists()
                .column("author", String.class, Column.Kind.PartitionKey)
                .column("year", Integer.class, Column.Kind.Clustering, Column.Order.DESC)
                .column("title", String.class)
                .execute();

        new QueryBuilder(store)
                .insertInto("library", "books")
                .value("author", "Ursula K. Le Guin").value("year", 1969).value("title", "The Left Hand of Darkness")
                .execute();
        // title is left open and takes "The Dispossessed" from execute.
        new QueryBuilder(store)
                .insertInto("library", "books")
                .value("author", "Ursula K. Le Guin").value("year", 1974).value("title")
                .execute("The Dispossessed");

        // With year clustering DESC, the author's rows come back newest year first.
        ResultSet books = new QueryBuilder(store)
                .select().star().from("library", "books")
                .where("author", WhereCondition.Predicate.EQ, "Ursula K. Le Guin")
                .execute();
        books.rows().forEach(System.out::println);
        // Nothing here stops the node started at the top, so System.exit ends the process.
        System.exit(0);
    }
}
