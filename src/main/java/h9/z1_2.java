package h9;

import java.util.Iterator;

/** An unmodifiable iterator (remove() keeps Iterator's default, which throws). */
public abstract class z1_2<E> implements Iterator<E> {
}
