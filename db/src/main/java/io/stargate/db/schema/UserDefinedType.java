package io.stargate.db.schema;

import java.util.List;

public interface UserDefinedType extends SchemaEntity {
    /** The fields of the type, each with its name and type. */
    List<Column> columns();

    static UserDefinedType of(String name, List<Column> columns) {
        return new UserDefinedType() {
            @Override
            public String name() {
                return name;
            }

            @Override
            public List<Column> columns() {
                return columns;
            }
        };
    }
}
