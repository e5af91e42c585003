package io.stargate.db.schema;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
@Generated(from = "TableName", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutableTableName implements TableName {
  private final String name;
  private final String keyspace;

  private transient volatile long lazyInitBitmap;

  private static final long CQL_NAME_LAZY_INIT_BIT = 0x1L;
  private transient String cqlName;

  private static final long CQL_KEYSPACE_LAZY_INIT_BIT = 0x2L;
  private transient String cqlKeyspace;

  private static final long CQL_QUALIFIED_NAME_LAZY_INIT_BIT = 0x4L;
  private transient String cqlQualifiedName;

  private ImmutableTableName(String name, String keyspace) {
    this.name = name;
    this.keyspace = keyspace;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code keyspace} attribute
   */
  @Override
  public String keyspace() {
    return keyspace;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableName#name() name}
   * attribute. If the new value equals the current one, {@code this} is returned.
   *
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableName withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableTableName(newValue, this.keyspace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TableName#keyspace()
   * keyspace} attribute. If the new value equals the current one, {@code this} is returned.
   *
   * @param value A new value for keyspace
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableName withKeyspace(String value) {
    String newValue = Objects.requireNonNull(value, "keyspace");
    if (this.keyspace.equals(newValue)) return this;
    return new ImmutableTableName(this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTableName} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTableName && equalTo((ImmutableTableName) another);
  }

  private boolean equalTo(ImmutableTableName another) {
    return name.equals(another.name) && keyspace.equals(another.keyspace);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code keyspace}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + keyspace.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TableName} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TableName{"
        + "name="
        + name
        + ", keyspace="
        + keyspace
        + "}";
  }

  /**
   * @return The computed-once value of the {@link TableName#cqlName() cqlName} attribute
   */
  @Override
  public String cqlName() {
    if ((lazyInitBitmap & CQL_NAME_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CQL_NAME_LAZY_INIT_BIT) == 0) {
          this.cqlName = Objects.requireNonNull(TableName.super.cqlName(), "cqlName");
          lazyInitBitmap |= CQL_NAME_LAZY_INIT_BIT;
        }
      }
    }
    return cqlName;
  }

  /**
   * @return The computed-once value of the {@link TableName#cqlKeyspace() cqlKeyspace} attribute
   */
  @Override
  public String cqlKeyspace() {
    if ((lazyInitBitmap & CQL_KEYSPACE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CQL_KEYSPACE_LAZY_INIT_BIT) == 0) {
          this.cqlKeyspace = Objects.requireNonNull(TableName.super.cqlKeyspace(), "cqlKeyspace");
          lazyInitBitmap |= CQL_KEYSPACE_LAZY_INIT_BIT;
        }
      }
    }
    return cqlKeyspace;
  }

  /**
   * @return The computed-once value of the {@link TableName#cqlQualifiedName() cqlQualifiedName}
   *     attribute
   */
  @Override
  public String cqlQualifiedName() {
    if ((lazyInitBitmap & CQL_QUALIFIED_NAME_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CQL_QUALIFIED_NAME_LAZY_INIT_BIT) == 0) {
          this.cqlQualifiedName =
              Objects.requireNonNull(TableName.super.cqlQualifiedName(), "cqlQualifiedName");
          lazyInitBitmap |= CQL_QUALIFIED_NAME_LAZY_INIT_BIT;
        }
      }
    }
    return cqlQualifiedName;
  }

  /**
   * Creates an immutable copy of a {@link TableName} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable TableName instance
   */
  public static ImmutableTableName copyOf(TableName instance) {
    if (instance instanceof ImmutableTableName) {
      return (ImmutableTableName) instance;
    }
    return ImmutableTableName.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableTableName ImmutableTableName}.
   *
   * <pre>
   * ImmutableTableName.builder()
   *    .name(String) // required {@link TableName#name() name}
   *    .keyspace(String) // required {@link TableName#keyspace() keyspace}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableTableName builder
   */
  public static ImmutableTableName.Builder builder() {
    return new ImmutableTableName.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTableName ImmutableTableName}. Initialize attributes
   * and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from = "TableName", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_KEYSPACE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable String keyspace;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(SchemaEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(QualifiedSchemaEntity instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(TableName instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof SchemaEntity) {
        SchemaEntity instance = (SchemaEntity) object;
        name(instance.name());
      }
      if (object instanceof QualifiedSchemaEntity) {
        QualifiedSchemaEntity instance = (QualifiedSchemaEntity) object;
        keyspace(instance.keyspace());
      }
    }

    /**
     * Initializes the value for the {@link TableName#name() name} attribute.
     *
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link TableName#keyspace() keyspace} attribute.
     *
     * @param keyspace The value for keyspace
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyspace(String keyspace) {
      this.keyspace = Objects.requireNonNull(keyspace, "keyspace");
      initBits &= ~INIT_BIT_KEYSPACE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTableName ImmutableTableName}.
     *
     * @return An immutable instance of TableName
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTableName build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTableName(name, keyspace);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_KEYSPACE) != 0) attributes.add("keyspace");
      return "Cannot build TableName, some of required attributes are not set " + attributes;
    }
  }
}
