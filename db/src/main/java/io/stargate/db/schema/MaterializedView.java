/*
 * Wraps a bare name as a MaterializedView whose name() returns it unchanged.
 */
package io.stargate.db.schema;

public interface MaterializedView extends SchemaEntity {
    static MaterializedView of(String name) {
        return () -> name;
    }
}
