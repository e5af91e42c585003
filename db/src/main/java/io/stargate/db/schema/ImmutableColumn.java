package io.stargate.db.schema;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "Column", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableColumn extends Column {
  private final @Nullable String keyspace;
  private final @Nullable String table;
  private final String name;
  private final @Nullable Column.Kind kind;
  private final @Nullable Column.ColumnType type;
  private final @Nullable Column.Order order;
  private final int hashCode;

  private transient volatile long lazyInitBitmap;

  private static final long CQL_NAME_LAZY_INIT_BIT = 0x1L;
  private transient String cqlName;

  private static final long serialVersionUID = 2199514488330101566L;

  private ImmutableColumn(
      @Nullable String keyspace,
      @Nullable String table,
      String name,
      @Nullable Column.Kind kind,
      @Nullable Column.ColumnType type) {
    this.keyspace = keyspace;
    this.table = table;
    this.name = Objects.requireNonNull(name, "name");
    this.kind = kind;
    this.type = type;
    this.order = super.order();
    this.hashCode = computeHashCode();
  }

  private ImmutableColumn(ImmutableColumn.Builder builder) {
    this.keyspace = builder.keyspace;
    this.table = builder.table;
    this.name = builder.name;
    this.kind = builder.kind;
    this.type = builder.type;
    this.order = builder.orderIsSet() ? builder.order : super.order();
    this.hashCode = computeHashCode();
  }

  private ImmutableColumn(
      @Nullable String keyspace,
      @Nullable String table,
      String name,
      @Nullable Column.Kind kind,
      @Nullable Column.ColumnType type,
      @Nullable Column.Order order) {
    this.keyspace = keyspace;
    this.table = table;
    this.name = name;
    this.kind = kind;
    this.type = type;
    this.order = order;
    this.hashCode = computeHashCode();
  }

  /**
   * @return The value of the {@code keyspace} attribute
   */
  @Override
  public @Nullable String keyspace() {
    return keyspace;
  }

  /**
   * @return The value of the {@code table} attribute
   */
  @Override
  public @Nullable String table() {
    return table;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code kind} attribute
   */
  @Override
  public @Nullable Column.Kind kind() {
    return kind;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable Column.ColumnType type() {
    return type;
  }

  /**
   * @return The value of the {@code order} attribute
   */
  @Override
  public @Nullable Column.Order order() {
    return order;
  }

  public final ImmutableColumn withKeyspace(@Nullable String value) {
    if (Objects.equals(this.keyspace, value)) return this;
    return new ImmutableColumn(value, this.table, this.name, this.kind, this.type, this.order);
  }

  public final ImmutableColumn withTable(@Nullable String value) {
    if (Objects.equals(this.table, value)) return this;
    return new ImmutableColumn(this.keyspace, value, this.name, this.kind, this.type, this.order);
  }

  public final ImmutableColumn withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableColumn(
        this.keyspace, this.table, newValue, this.kind, this.type, this.order);
  }

  public final ImmutableColumn withKind(@Nullable Column.Kind value) {
    if (this.kind == value) return this;
    if (Objects.equals(this.kind, value)) return this;
    return new ImmutableColumn(this.keyspace, this.table, this.name, value, this.type, this.order);
  }

  public final ImmutableColumn withType(@Nullable Column.ColumnType value) {
    if (this.type == value) return this;
    return new ImmutableColumn(this.keyspace, this.table, this.name, this.kind, value, this.order);
  }

  public final ImmutableColumn withOrder(@Nullable Column.Order value) {
    if (this.order == value) return this;
    if (Objects.equals(this.order, value)) return this;
    return new ImmutableColumn(this.keyspace, this.table, this.name, this.kind, this.type, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableColumn} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableColumn && equalTo((ImmutableColumn) another);
  }

  private boolean equalTo(ImmutableColumn another) {
    if (hashCode != another.hashCode) return false;
    return Objects.equals(keyspace, another.keyspace)
        && Objects.equals(table, another.table)
        && name.equals(another.name)
        && Objects.equals(kind, another.kind)
        && Objects.equals(type, another.type)
        && Objects.equals(order, another.order);
  }

  /**
   * Returns the precomputed hash code.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return hashCode;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(keyspace);
    h += (h << 5) + Objects.hashCode(table);
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Objects.hashCode(kind);
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + Objects.hashCode(order);
    return h;
  }

  /**
   * Prints the immutable value {@code Column} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Column{"
        + "keyspace="
        + keyspace
        + ", table="
        + table
        + ", name="
        + name
        + ", kind="
        + kind
        + ", type="
        + type
        + ", order="
        + order
        + "}";
  }

  /**
   * @return The computed-once value of the {@link Column#cqlName() cqlName} attribute
   */
  @Override
  public String cqlName() {
    if ((lazyInitBitmap & CQL_NAME_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CQL_NAME_LAZY_INIT_BIT) == 0) {
          this.cqlName = Objects.requireNonNull(super.cqlName(), "cqlName");
          lazyInitBitmap |= CQL_NAME_LAZY_INIT_BIT;
        }
      }
    }
    return cqlName;
  }

  public static ImmutableColumn of(
      @Nullable String keyspace,
      @Nullable String table,
      String name,
      @Nullable Column.Kind kind,
      @Nullable Column.ColumnType type) {
    return new ImmutableColumn(keyspace, table, name, kind, type);
  }

  /**
   * Creates an immutable copy of a {@link Column} value. If an instance is already immutable, it
   * is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable Column instance
   */
  public static ImmutableColumn copyOf(Column instance) {
    if (instance instanceof ImmutableColumn) {
      return (ImmutableColumn) instance;
    }
    return ImmutableColumn.builder().from(instance).build();
  }

  private Object readResolve() throws ObjectStreamException {
    return new ImmutableColumn(
        this.keyspace, this.table, this.name, this.kind, this.type, this.order);
  }

  /**
   * Creates a builder for {@link ImmutableColumn ImmutableColumn}.
   *
   * @return A new ImmutableColumn builder
   */
  public static ImmutableColumn.Builder builder() {
    return new ImmutableColumn.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableColumn ImmutableColumn}. Initialize attributes and
   * then invoke the {@link #build()} method to create an immutable instance.
   */
  @Generated(from = "Column", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder implements Column.Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long OPT_BIT_ORDER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable String keyspace;
    private @Nullable String table;
    private @Nullable String name;
    private @Nullable Column.Kind kind;
    private @Nullable Column.ColumnType type;
    private @Nullable Column.Order order;

    private Builder() {}

    public final Builder from(SchemaEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(Column instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Tracks whether the name has already been copied from one of the supertypes
      long bits = 0;
      if (object instanceof SchemaEntity) {
        SchemaEntity instance = (SchemaEntity) object;
        if ((bits & 0x1L) == 0) {
          name(instance.name());
          bits |= 0x1L;
        }
      }
      if (object instanceof Column) {
        Column instance = (Column) object;
        if ((bits & 0x1L) == 0) {
          name(instance.name());
          bits |= 0x1L;
        }
        String keyspaceValue = instance.keyspace();
        if (keyspaceValue != null) {
          keyspace(keyspaceValue);
        }
        Column.ColumnType typeValue = instance.type();
        if (typeValue != null) {
          type(typeValue);
        }
        Column.Kind kindValue = instance.kind();
        if (kindValue != null) {
          kind(kindValue);
        }
        String tableValue = instance.table();
        if (tableValue != null) {
          table(tableValue);
        }
        Column.Order orderValue = instance.order();
        if (orderValue != null) {
          order(orderValue);
        }
      }
    }

    public final Builder keyspace(@Nullable String keyspace) {
      this.keyspace = keyspace;
      return this;
    }

    public final Builder table(@Nullable String table) {
      this.table = table;
      return this;
    }

    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    public final Builder kind(@Nullable Column.Kind kind) {
      this.kind = kind;
      return this;
    }

    @Override
    public final Builder type(@Nullable Column.ColumnType type) {
      this.type = type;
      return this;
    }

    public final Builder order(@Nullable Column.Order order) {
      this.order = order;
      optBits |= OPT_BIT_ORDER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableColumn ImmutableColumn}.
     *
     * @return An immutable instance of Column
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableColumn build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableColumn(this);
    }

    private boolean orderIsSet() {
      return (optBits & OPT_BIT_ORDER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build Column, some of required attributes are not set " + attributes;
    }
  }
}
