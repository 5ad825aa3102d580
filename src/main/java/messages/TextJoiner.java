package messages;

/** Joins the items' toString with a separator. */
public final class TextJoiner {
    private final String separator;

    /** flags has no effect here. */
    public TextJoiner(String separator, int flags) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        StringBuilder text = new StringBuilder();
        String gap = "";
        for (Object part : parts) {
            text.append(gap).append(part);
            gap = separator;
        }
        return text.toString();
    }
}
