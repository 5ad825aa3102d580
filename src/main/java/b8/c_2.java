/*
 * Empty class with no fields, constructors or methods of its own.
 */
package b8;

public class c_2 {
}
