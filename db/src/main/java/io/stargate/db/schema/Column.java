package io.stargate.db.schema;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

/** A column of a table, view or user-defined type. {@link ImmutableColumn} is its value class. */
public abstract class Column implements SchemaEntity {

    public enum Kind {
        PartitionKey,
        Clustering,
        Regular,
        Static
    }

    public enum Order {
        ASC,
        DESC
    }

    /** A column's type. */
    @FunctionalInterface
    public interface ColumnType {
        /** The type as CQL writes it, such as {@code int} or {@code map<text, int>}. */
        String cqlDefinition();

        default ColumnType frozen() {
            String definition = "frozen<" + cqlDefinition() + ">";
            return () -> definition;
        }
    }

    /**
     * The CQL native types, each with the Java class of its values, and the collections, whose
     * element types {@link #of} gives.
     */
    public enum Type implements ColumnType {
        Int(Integer.class),
        Bigint(Long.class),
        Text(String.class),
        Boolean(Boolean.class),
        Double(Double.class),
        Float(Float.class),
        Decimal(BigDecimal.class),
        Varint(BigInteger.class),
        Smallint(Short.class),
        Tinyint(Byte.class),
        Uuid(UUID.class),
        Timestamp(Date.class),
        Blob(ByteBuffer.class),
        Inet(InetAddress.class),
        Ascii(String.class),
        Varchar(String.class),
        Counter(Long.class),
        Timeuuid(UUID.class),
        Date(Integer.class),
        Time(Long.class),
        List(java.util.List.class),
        Set(java.util.Set.class),
        Map(java.util.Map.class);

        private final Class<?> javaType;

        Type(Class<?> javaType) {
            this.javaType = javaType;
        }

        /** The first type whose values are of the given class. */
        public static Type fromJavaType(Class<?> javaType) {
            return Arrays.stream(values())
                    .filter(t -> t.javaType == javaType)
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No CQL type for " + javaType));
        }

        /** This collection with the given element types, such as {@code Map.of(Text, Int)}. */
        public ColumnType of(ColumnType... elementTypes) {
            String definition =
                    cqlDefinition()
                            + Arrays.stream(elementTypes)
                                    .map(ColumnType::cqlDefinition)
                                    .collect(Collectors.joining(", ", "<", ">"));
            return () -> definition;
        }

        @Override
        public String cqlDefinition() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public interface Builder {
        Builder type(@Nullable ColumnType type);
    }

    public abstract @Nullable String keyspace();

    public abstract @Nullable String table();

    @Override
    public abstract String name();

    public abstract @Nullable Kind kind();

    public abstract @Nullable ColumnType type();

    /** A clustering column is in ascending order unless another one is given. */
    public @Nullable Order order() {
        return kind() == Kind.Clustering ? Order.ASC : null;
    }
}
