package clock;

/** A clock whose tag picks the time source (10 and 9 are the two a ContextFactory takes). */
public class TaggedClock {
    public final int tag;

    public TaggedClock(int tag) {
        this.tag = tag;
    }
}
