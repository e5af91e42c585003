/*
 * Wraps a bare name as a Keyspace whose name() returns it unchanged.
 */
package io.stargate.db.schema;

public interface Keyspace extends SchemaEntity {
    static Keyspace of(String name) {
        return () -> name;
    }
}
