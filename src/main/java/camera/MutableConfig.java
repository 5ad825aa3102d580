/*
 * Marker for configs that can be changed; OptionsBundle implements it.
 */
package camera;

public interface MutableConfig {}
