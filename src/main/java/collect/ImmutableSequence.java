package collect;

/** The empty immutable list constant; the list type itself is ArrayFrozenList. */
public final class ImmutableSequence {
    public static final ArrayFrozenList<Object> EMPTY = ArrayFrozenList.EMPTY;

    private ImmutableSequence() {
    }
}
