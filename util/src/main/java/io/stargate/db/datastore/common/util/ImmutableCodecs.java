package io.stargate.db.datastore.common.util;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.apache.cassandra.db.marshal.AbstractType;
import org.immutables.value.Generated;

@Generated(from = "ColumnUtils.Codecs", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@SuppressFBWarnings
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
final class ImmutableCodecs extends ColumnUtils.Codecs {
  private final AbstractType internalType;
  private final Function<Object, Object> externalConversion;
  private final Function<Object, Object> internalConversion;
  private ImmutableCodecs(Builder builder) {
    this.internalType = builder.internalType;
    if (builder.externalConversion != null) {
      initShim.externalConversion(builder.externalConversion);
    }
    if (builder.internalConversion != null) {
      initShim.internalConversion(builder.internalConversion);
    }
    this.externalConversion = initShim.externalConversion();
    this.internalConversion = initShim.internalConversion();
    this.hashCode = computeHashCode();
    this.initShim = null;
  }

  private ImmutableCodecs(
      AbstractType internalType,
      Function<Object, Object> externalConversion,
      Function<Object, Object> internalConversion) {
    this.internalType = internalType;
    this.externalConversion = externalConversion;
    this.internalConversion = internalConversion;
    this.hashCode = computeHashCode();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  @Generated(from = "ColumnUtils.Codecs", generator = "Immutables")
  private final class InitShim {
    private byte externalConversionBuildStage = STAGE_UNINITIALIZED;
    private Function<Object, Object> externalConversion;

    Function<Object, Object> externalConversion() {
      if (externalConversionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (externalConversionBuildStage == STAGE_UNINITIALIZED) {
        externalConversionBuildStage = STAGE_INITIALIZING;
        this.externalConversion = Objects.requireNonNull(ImmutableCodecs.super.externalConversion(), "externalConversion");
        externalConversionBuildStage = STAGE_INITIALIZED;
      }
      return this.externalConversion;
    }

    void externalConversion(Function<Object, Object> externalConversion) {
      this.externalConversion = externalConversion;
      externalConversionBuildStage = STAGE_INITIALIZED;
    }

    private byte internalConversionBuildStage = STAGE_UNINITIALIZED;
    private Function<Object, Object> internalConversion;

    Function<Object, Object> internalConversion() {
      if (internalConversionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (internalConversionBuildStage == STAGE_UNINITIALIZED) {
        internalConversionBuildStage = STAGE_INITIALIZING;
        this.internalConversion = Objects.requireNonNull(ImmutableCodecs.super.internalConversion(), "internalConversion");
        internalConversionBuildStage = STAGE_INITIALIZED;
      }
      return this.internalConversion;
    }

    void internalConversion(Function<Object, Object> internalConversion) {
      this.internalConversion = internalConversion;
      internalConversionBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (externalConversionBuildStage == STAGE_INITIALIZING) attributes.add("externalConversion");
      if (internalConversionBuildStage == STAGE_INITIALIZING) attributes.add("internalConversion");
      return "Cannot build Codecs, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code internalType} attribute
   */
  @Override
  AbstractType internalType() {
    return internalType;
  }

  /**
   * @return The value of the {@code externalConversion} attribute
   */
  @Override
  Function<Object, Object> externalConversion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.externalConversion()
        : this.externalConversion;
  }

  /**
   * @return The value of the {@code internalConversion} attribute
   */
  @Override
  Function<Object, Object> internalConversion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.internalConversion()
        : this.internalConversion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColumnUtils.Codecs#internalType() internalType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for internalType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodecs withInternalType(AbstractType value) {
    if (this.internalType == value) return this;
    AbstractType newValue = Objects.requireNonNull(value, "internalType");
    return new ImmutableCodecs(newValue, this.externalConversion, this.internalConversion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColumnUtils.Codecs#externalConversion() externalConversion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for externalConversion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodecs withExternalConversion(Function<Object, Object> value) {
    if (this.externalConversion == value) return this;
    Function<Object, Object> newValue = Objects.requireNonNull(value, "externalConversion");
    return new ImmutableCodecs(this.internalType, newValue, this.internalConversion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColumnUtils.Codecs#internalConversion() internalConversion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for internalConversion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodecs withInternalConversion(Function<Object, Object> value) {
    if (this.internalConversion == value) return this;
    Function<Object, Object> newValue = Objects.requireNonNull(value, "internalConversion");
    return new ImmutableCodecs(this.internalType, this.externalConversion, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCodecs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCodecs
        && equalTo((ImmutableCodecs) another);
  }

  private boolean equalTo(ImmutableCodecs another) {
    if (hashCode != another.hashCode) return false;
    return internalType.equals(another.internalType)
        && externalConversion.equals(another.externalConversion)
        && internalConversion.equals(another.internalConversion);
  }

  /**
   * Returns a pre-computed-hashcode computed from attributes' values.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return hashCode;
  }

  private transient final int hashCode;

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + internalType.hashCode();
    h += (h << 5) + externalConversion.hashCode();
    h += (h << 5) + internalConversion.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Codecs} with non-null attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Codecs")
        .omitNullValues()
        .add("internalType", internalType)
        .add("externalConversion", externalConversion)
        .add("internalConversion", internalConversion)
        .toString();
  }

  /**
   * Construct a new immutable {@code Codecs} instance.
   * <pre>
   * ImmutableCodecs.builder()
   *    .from(io.stargate.db.datastore.common.util.ColumnUtils.Codecs) // {@link ColumnUtils.Codecs} instance
   *    .internalType(org.apache.cassandra.db.marshal.AbstractType) // required {@link ColumnUtils.Codecs#internalType() internalType}
   *    .build();
   * </pre>
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates an immutable copy of a {@link ColumnUtils.Codecs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   */
  public static ImmutableCodecs copyOf(ColumnUtils.Codecs instance) {
    if (instance instanceof ImmutableCodecs) {
      return (ImmutableCodecs) instance;
    }
    return ImmutableCodecs.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of {@link ImmutableCodecs}.
   */
  @Generated(from = "ColumnUtils.Codecs", generator = "Immutables")
  @NotThreadSafe
  @javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
  public static final class Builder {
    private static final long INIT_BIT_INTERNAL_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable AbstractType internalType;
    private @Nullable Function<Object, Object> externalConversion;
    private @Nullable Function<Object, Object> internalConversion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ColumnUtils.Codecs} instance. Regular attribute values
     * will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ColumnUtils.Codecs instance) {
      Objects.requireNonNull(instance, "instance");
      internalType(instance.internalType());
      externalConversion(instance.externalConversion());
      internalConversion(instance.internalConversion());
      return this;
    }

    /**
     * Initializes the value for the {@link ColumnUtils.Codecs#internalType() internalType} attribute.
     * @param internalType The value for internalType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder internalType(AbstractType internalType) {
      this.internalType = Objects.requireNonNull(internalType, "internalType");
      initBits &= ~INIT_BIT_INTERNAL_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ColumnUtils.Codecs#externalConversion() externalConversion} attribute.
     * @param externalConversion The value for externalConversion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder externalConversion(Function<Object, Object> externalConversion) {
      this.externalConversion = Objects.requireNonNull(externalConversion, "externalConversion");
      return this;
    }

    /**
     * Initializes the value for the {@link ColumnUtils.Codecs#internalConversion() internalConversion} attribute.
     * @param internalConversion The value for internalConversion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder internalConversion(Function<Object, Object> internalConversion) {
      this.internalConversion = Objects.requireNonNull(internalConversion, "internalConversion");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCodecs ImmutableCodecs}.
     * @return An immutable instance of Codecs
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableCodecs build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCodecs(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INTERNAL_TYPE) != 0) attributes.add("internalType");
      return "Cannot build Codecs, some of required attributes are not set " + attributes;
    }
  }
}
