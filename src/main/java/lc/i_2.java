package lc;

import java.util.regex.Pattern;

/** The pattern whose matches g9.m_2 walks through. */
public final class i_2 {
    public final Pattern a;

    public i_2(Pattern a) {
        this.a = a;
    }
}
