/*
 * Declares a public class VectorValue with no fields, constructors or methods.
 */
package io.stargate.db.schema;

public class VectorValue {}
