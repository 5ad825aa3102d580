/*
 * Parses SDP text line by line into a SessionDescription. Each m= line opens a media section that
 * takes the lines after it. o, s and t go to the session, while i, u, e, p, c, k, b and a go to
 * the current section. A media line with a non-numeric port or payload type is skipped together
 * with its lines. A malformed line, a version other than 0, or a missing o, s or t ends the parse
 * with MalformedDataException.
 */
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.MalformedDataException;

/** Parses an SDP description (RFC 8866). */
public final class SessionDescriptionParser {
    /**
     * The type letter must be lowercase and the value non-empty, after at most one optional
     * whitespace character.
     */
    private static final Pattern LINE = Pattern.compile("([a-z])=\\s?(.+)");
    /**
     * An attribute name made of the listed character ranges, then optionally a colon and a value
     * that may be empty; group 2 is null when there is no colon.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "([\\x21\\x23-\\x27\\x2a\\x2b\\x2d\\x2e\\x30-\\x39\\x41-\\x5a\\x5e-\\x7e]+)(?::(.*))?");
    /**
     * Exactly four tokens, each separated by single whitespace: media type, port, protocol and
     * payload type. A fifth token makes the match fail.
     */
    private static final Pattern MEDIA = Pattern.compile("(\\S+)\\s(\\S+)\\s(\\S+)\\s(\\S+)");

    private SessionDescriptionParser() {
    }

    public static SessionDescription parse(String sdp) throws MalformedDataException {
        SessionDescription session = new SessionDescription();
        SdpSection section = session;
        boolean skipping = false;
        try {
            // CRLF is the separator only when the text contains it; otherwise lines are split on
            // LF.
            for (String raw : sdp.split(sdp.contains("\r\n") ? "\r\n" : "\n")) {
                String line = raw.trim();
                // A bare "i=" has no value and would fail LINE, so it is dropped instead of
                // rejected.
                if (line.isEmpty() || line.equals("i=")) {
                    continue;
                }
                Matcher matcher = LINE.matcher(line);
                if (!matcher.matches()) {
                    throw MalformedDataException.create("Malformed SDP line: " + line, null);
                }
                String type = matcher.group(1);
                String value = matcher.group(2);
                if (type.equals("m")) {
                    section = parseMedia(value);
                    // While skipping, every line up to the next m= is ignored, and the rejected
                    // section is never added to media.
                    skipping = section == null;
                    if (!skipping) {
                        session.media.add(section);
                    }
                    continue;
                }
                if (skipping) {
                    continue;
                }
                switch (type) {
                    case "v":
                        if (!value.equals("0")) {
                            throw MalformedDataException.create("SDP version " + value + " is not supported.", null);
                        }
                        break;
                    case "o":
                    case "s":
                    case "t":
                        session.fields.put(type, value);
                        break;
                    case "i":
                    case "u":
                    case "e":
                    case "p":
                    case "c":
                    case "k":
                        section.fields.put(type, value);
                        break;
                    case "b":
                        String[] bandwidth = value.split(":\\s?", 2);
                        if (bandwidth.length != 2) {
                            throw new IllegalArgumentException(value);
                        }
                        // The b= value is in kilobits: "AS:256" splits into "AS" and "256", giving
                        // 256000.
                        section.bitrate = Integer.parseInt(bandwidth[1]) * 1000;
                        break;
                    case "a":
                        Matcher attribute = ATTRIBUTE.matcher(value);
                        if (!attribute.matches()) {
                            throw MalformedDataException.create("Malformed attribute line: " + line, null);
                        }
                        String attributeValue = attribute.group(2);
                        // A valueless attribute such as "a=recvonly" is stored as "". A repeated
                        // name overwrites the earlier value but keeps its first position.
                        section.attributes.put(attribute.group(1), attributeValue == null ? "" : attributeValue);
                        break;
                    default:
                        // r, z and unknown lines are ignored
                        break;
                }
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw MalformedDataException.create(e.getMessage(), e);
        }
        // This is checked only after all lines, so o, s and t may come anywhere, even after media
        // lines.
        if (!session.fields.containsKey("o") || !session.fields.containsKey("s") || !session.fields.containsKey("t")) {
            throw MalformedDataException.create("Missing mandatory SDP fields (o, s or t).", null);
        }
        return session;
    }

    /** The media section of an m= value, or null when its port or payload type is not a number. */
    private static SdpSection parseMedia(String value) throws MalformedDataException {
        Matcher matcher = MEDIA.matcher(value);
        if (!matcher.matches()) {
            throw MalformedDataException.create("Malformed SDP media line: " + value, null);
        }
        SdpSection media = new SdpSection();
        try {
            media.port = Integer.parseInt(matcher.group(2));
            media.payloadType = Integer.parseInt(matcher.group(4));
        } catch (NumberFormatException e) {
            return null;
        }
        media.mediaType = matcher.group(1);
        media.protocol = matcher.group(3);
        return media;
    }
}
