package io.stargate.db.query.builder;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.stargate.db.query.Modification;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ValueModifier}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableValueModifier.builder()}.
 */
@Generated(from = "ValueModifier", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
final class ImmutableValueModifier extends ValueModifier {
  private final ValueModifier.Target target;
  private final Modification.Operation operation;
  private final Value<?> value;

  private ImmutableValueModifier(
      ValueModifier.Target target,
      Modification.Operation operation,
      Value<?> value) {
    this.target = target;
    this.operation = operation;
    this.value = value;
  }

  /**
   * Retrieve the left-hand side (or target) of the modification.
   *
   * @return The left-hand side
   */
  @Override
  ValueModifier.Target target() {
    return target;
  }

  /**
   * Retrieve the operation to perform on the left-hand side.
   *
   * @return The operation
   */
  @Override
  Modification.Operation operation() {
    return operation;
  }

  /**
   * Retrieve the right-hand side of the modification.
   *
   * @return The value
   */
  @Override
  Value<?> value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ValueModifier#target()
   * target} attribute. A shallow reference equality check is used to prevent copying of the same
   * value by returning {@code this}.
   *
   * @param value A new value for target
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableValueModifier withTarget(ValueModifier.Target value) {
    if (this.target == value) return this;
    ValueModifier.Target newValue = Objects.requireNonNull(value, "target");
    return new ImmutableValueModifier(newValue, this.operation, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * ValueModifier#operation() operation} attribute. An equals check used to prevent copying of the
   * same value by returning {@code this}.
   *
   * @param value A new value for operation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableValueModifier withOperation(Modification.Operation value) {
    if (this.operation == value) return this;
    Modification.Operation newValue = Objects.requireNonNull(value, "operation");
    if (this.operation.equals(newValue)) return this;
    return new ImmutableValueModifier(this.target, newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ValueModifier#value() value}
   * attribute. A shallow reference equality check is used on attribute value to prevent copying of
   * the same value by returning {@code this}.
   *
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableValueModifier withValue(Value<?> value) {
    if (this.value == value) return this;
    Value<?> newValue = Objects.requireNonNull(value, "value");
    return new ImmutableValueModifier(this.target, this.operation, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableValueModifier} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableValueModifier
        && equalTo((ImmutableValueModifier) another);
  }

  private boolean equalTo(ImmutableValueModifier another) {
    return target.equals(another.target)
        && operation.equals(another.operation)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code target}, {@code operation}, {@code value}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + target.hashCode();
    h += (h << 5) + operation.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ValueModifier} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ValueModifier{"
        + "target=" + target
        + ", operation=" + operation
        + ", value=" + value
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ValueModifier} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable ValueModifier instance
   */
  public static ImmutableValueModifier copyOf(ValueModifier instance) {
    if (instance instanceof ImmutableValueModifier) {
      return (ImmutableValueModifier) instance;
    }
    return ImmutableValueModifier.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableValueModifier ImmutableValueModifier}.
   * <pre>
   * ImmutableValueModifier.builder()
   *    .target(io.stargate.db.query.builder.ValueModifier.Target) // required {@link ValueModifier#target() target}
   *    .operation(io.stargate.db.query.Modification.Operation) // required {@link ValueModifier#operation() operation}
   *    .value(Value&lt;?&gt;) // required {@link ValueModifier#value() value}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableValueModifier builder
   */
  public static ImmutableValueModifier.Builder builder() {
    return new ImmutableValueModifier.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableValueModifier ImmutableValueModifier}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "ValueModifier", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TARGET = 0x1L;
    private static final long INIT_BIT_OPERATION = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable ValueModifier.Target target;
    private @Nullable Modification.Operation operation;
    private @Nullable Value<?> value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ValueModifier} instance.
     * Attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ValueModifier instance) {
      Objects.requireNonNull(instance, "instance");
      target(instance.target());
      operation(instance.operation());
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link ValueModifier#target() target} attribute.
     * @param target The value for target 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder target(ValueModifier.Target target) {
      this.target = Objects.requireNonNull(target, "target");
      initBits &= ~INIT_BIT_TARGET;
      return this;
    }

    /**
     * Initializes the value for the {@link ValueModifier#operation() operation} attribute.
     * @param operation The value for operation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder operation(Modification.Operation operation) {
      this.operation = Objects.requireNonNull(operation, "operation");
      initBits &= ~INIT_BIT_OPERATION;
      return this;
    }

    /**
     * Initializes the value for the {@link ValueModifier#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(Value<?> value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableValueModifier ImmutableValueModifier}.
     * @return An immutable instance of ValueModifier
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableValueModifier build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableValueModifier(
          target,
          operation,
          value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TARGET) != 0) attributes.add("target");
      if ((initBits & INIT_BIT_OPERATION) != 0) attributes.add("operation");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build ValueModifier, some of required attributes are not set " + attributes;
    }
  }
}
