package text;

public class Cue {
    public final CharSequence text;
    public final String align;
    // A fraction of the viewport, or a line number when snapToLines; null = auto.
    public final Float line;
    public final boolean snapToLines;
    public final Float position;
    public final float size;

    Cue(CharSequence text, String align, Float line, boolean snapToLines, Float position, float size) {
        this.text = text;
        this.align = align;
        this.line = line;
        this.snapToLines = snapToLines;
        this.position = position;
        this.size = size;
    }
}
