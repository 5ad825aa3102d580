/*
 * A mutable builder; each build call copies its public fields into a new Cue, so the builder can
 * be reused.
 */
package text;

public class CueBuilder {
    public CharSequence text;
    public String align;
    public Float line;
    public boolean snapToLines;
    public Float position;
    public float size;

    public Cue build() {
        return new Cue(text, align, line, snapToLines, position, size);
    }
}
