/*
 * Wraps a bare name as a Table whose name() returns it unchanged.
 */
package io.stargate.db.schema;

public interface Table extends SchemaEntity {
    static Table of(String name) {
        return () -> name;
    }
}
