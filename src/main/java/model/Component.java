/*
 * Empty model class with no state or behavior of its own.
 */
package model;

public class Component {}
