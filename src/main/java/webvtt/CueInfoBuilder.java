package webvtt;

import text.CueBuilder;

/** WebVTT cue settings; unset ones take the WebVTT defaults in build(). */
public class CueInfoBuilder {
    public CharSequence text;
    public String align = "center";
    public Float line;
    public boolean snapToLines = true;
    public Float position;
    public float size = 1f;

    public CueBuilder build() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.align = align;
        builder.line = line;
        builder.snapToLines = snapToLines;
        // An auto position follows the alignment.
        builder.position = position != null ? position
                : align.equals("start") || align.equals("left") ? 0f
                : align.equals("end") || align.equals("right") ? 1f : 0.5f;
        builder.size = size;
        return builder;
    }
}
