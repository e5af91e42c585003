/*
 * Wraps a bare name as a SecondaryIndex whose name() returns it unchanged.
 */
package io.stargate.db.schema;

public interface SecondaryIndex extends SchemaEntity {
    static SecondaryIndex of(String name) {
        return () -> name;
    }
}
