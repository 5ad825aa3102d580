package g9;

import app.camera.factory.SwitchingProvider;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/** Yields, in order, each match of the strategy's pattern in the input, at most owner.index of them. */
public final class m_2 implements Iterator<String> {
    private final Matcher matcher;
    private int left;
    private Boolean found;

    public m_2(lc.i_2 strategy, SwitchingProvider owner, CharSequence input) {
        matcher = strategy.a.matcher(input);
        left = owner.index;
    }

    @Override
    public boolean hasNext() {
        if (found == null) {
            found = left > 0 && matcher.find();
        }
        return found;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        found = null;
        left--;
        return matcher.group();
    }
}
