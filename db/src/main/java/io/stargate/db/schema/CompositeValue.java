/*
 * Declares a public class CompositeValue with no fields, constructors or methods.
 */
package io.stargate.db.schema;

public class CompositeValue {}
