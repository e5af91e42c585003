package io.stargate.db.schema;

/** Anything of a schema that has a name. */
public interface SchemaEntity {
    String name();

    /** The name as a quoted CQL identifier. */
    default String cqlName() {
        return '"' + name().replace("\"", "\"\"") + '"';
    }
}
