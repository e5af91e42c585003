/*
 * Declares a public class DynamicCompositeValue with no fields, constructors or methods.
 */
package io.stargate.db.schema;

public class DynamicCompositeValue {}
