package io.stargate.db.schema;

/** What of a collection column a secondary index covers. */
public enum CollectionIndexingType {
    KEYS,
    VALUES,
    ENTRIES,
    FULL
}
