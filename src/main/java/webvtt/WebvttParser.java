/*
 * Turns a WebVTT cue's settings line and payload markup into CueInfoBuilder fields and styled
 * text. parseCueSettings scans name:value pairs with PATTERN and writes each recognized one into
 * the builder, converting percentages through percent. parseCueText walks the markup one character
 * at a time, keeps open tags on a stack, and has applySpan turn b, i and u into spans.
 */
package webvtt;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebvttParser {
    /** One "name:value" cue setting. */
    public static final Pattern PATTERN = Pattern.compile("(\\S+?):(\\S+)");

    /** Parses settings like "line:10% align:start position:50% size:80%"; bad ones are skipped. */
    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        // The lazy name group stops at the first colon, so "line:10%,start" gives name "line" and
        // value "10%,start".
        Matcher m = PATTERN.matcher(settings);
        while (m.find()) {
            String value = m.group(2);
            try {
                switch (m.group(1)) {
                    case "line":
                        // Only the part before the comma is used; the anchor after it is ignored.
                        String line = value.split(",")[0];
                        builder.snapToLines = !line.endsWith("%");
                        // Without a percent sign the value is a line number, so "line:-1" gives
                        // -1. With one it is a fraction, so "10%" gives 0.1.
                        builder.line = builder.snapToLines ? Integer.parseInt(line) : percent(line);
                        break;
                    case "position":
                        builder.position = percent(value.split(",")[0]);
                        break;
                    case "size":
                        builder.size = percent(value);
                        break;
                    case "align":
                        // An unrecognized alignment leaves align unchanged.
                        if (value.matches("start|center|end|left|right")) {
                            builder.align = value;
                        } else if (value.equals("middle")) {
                            builder.align = "center";
                        }
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // Skips the malformed setting.
            }
        }
    }

    /**
     * A value without a trailing percent sign throws the exception the caller catches, so
     * "size:80" is skipped while "size:80%" gives 0.8.
     */
    private static float percent(String s) {
        if (!s.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(s.substring(0, s.length() - 1)) / 100f;
    }

    /** Cue payload to text: b/i/u become spans, other tags (c, v, lang, timestamps) are dropped. */
    public static CharSequence parseCueText(String id, List styles, String markup) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        // names and starts are parallel stacks holding each open tag's name and the output length
        // where its span will begin.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> starts = new ArrayList<>();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i);
                // With no closing bracket, the tag runs to the end of the markup and parsing stops
                // after it.
                end = end < 0 ? markup.length() : end;
                String tag = markup.substring(i + 1, end).trim();
                i = end + 1;
                boolean closing = tag.startsWith("/");
                // The name ends at a space, dot or tab, so "<c.loud>" gives "c" and "<lang en>"
                // gives "lang".
                String name = tag.substring(closing ? 1 : 0).split("[ .\\t]", 2)[0];
                if (!closing) {
                    names.add(name);
                    starts.add(out.length());
                } else if (names.contains(name)) {
                    // Closes the innermost open tag of this name and any opened after it.
                    String closed;
                    do {
                        closed = names.remove(names.size() - 1);
                        // For "<b><i>x</b>" this pops i and then b, so both spans cover x.
                        applySpan(out, closed, starts.remove(starts.size() - 1));
                    } while (!closed.equals(name));
                }
            } else if (c == '&' && markup.indexOf(';', i) > i) {
                int semi = markup.indexOf(';', i);
                String entity = markup.substring(i + 1, semi);
                String text = entity.equals("lt") ? "<" : entity.equals("gt") ? ">" : entity.equals("amp") ? "&"
                        : entity.equals("nbsp") ? " " : null;
                // A run of lowercase letters counts as an entity even when unknown. Anything else,
                // as in "a & b;", keeps the ampersand as text.
                if (text == null && !entity.matches("[a-z]+")) {
                    out.append(c);
                    i++;
                } else {
                    out.append(text == null ? "" : text); // unknown entities are dropped
                    i = semi + 1;
                }
            } else {
                out.append(c);
                i++;
            }
        }
        // Tags that are never closed are applied innermost first, and each one reaches to the end
        // of the text.
        for (int k = names.size() - 1; k >= 0; k--) {
            applySpan(out, names.get(k), starts.get(k));
        }
        return out;
    }

    private static void applySpan(SpannableStringBuilder out, String tag, int start) {
        Object span = tag.equals("b") ? new StyleSpan(Typeface.BOLD)
                : tag.equals("i") ? new StyleSpan(Typeface.ITALIC) : tag.equals("u") ? new UnderlineSpan() : null;
        if (span != null) {
            // Exclusive on both ends, so text appended after the span's end does not widen it.
            out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
