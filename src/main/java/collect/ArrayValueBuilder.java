package collect;

/** The header-value builder: a FrozenListBuilder under the name the header map uses. */
public class ArrayValueBuilder<E> extends FrozenListBuilder<E> {
    public ArrayValueBuilder(int expectedSize) {
        super(expectedSize);
    }
}
