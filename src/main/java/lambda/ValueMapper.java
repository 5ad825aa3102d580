/*
 * Single-method function from one Object argument to an Object result.
 */
package lambda;

public interface ValueMapper {
    Object invoke(Object arg);
}
