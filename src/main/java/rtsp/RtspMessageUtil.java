/*
 * Parses and names RTSP protocol elements: method numbers, Public method lists, Session ids with
 * timeouts, WWW-Authenticate challenges and URI credentials. Method numbers are indexes into one
 * list shared by methodName and parseMethod, so the constants other classes send (4 OPTIONS, 6
 * PLAY, 10 SETUP) depend on its order. Malformed input raises MalformedDataException.
 */
package rtsp;

import android.net.Uri;

import auth.UserCredentials;

import collect.FrozenList;
import collect.FrozenListBuilder;

import holders.TimedValue;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.MalformedDataException;

public final class RtspMessageUtil {
    /**
     * Group 1 is the status code and group 2 the reason phrase.
     */
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String LINE_BREAK = "\r\n";

    // index = method number
    private static final List<String> METHODS = Arrays.asList(null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");
    /**
     * A session id, then an optional timeout in seconds after a semicolon and at most one space.
     */
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    /**
     * A quoted value of one or more characters other than quotes and control characters; tab is
     * still allowed.
     */
    private static final String QUOTED = "\"([^\"\\x00-\\x08\\x0A-\\x1f\\x7f]+)\"";
    private static final Pattern DIGEST = Pattern.compile(
            "Digest realm=" + QUOTED + ",\\s?(?:domain=\"(.+)\",\\s?)?nonce=" + QUOTED + "(?:,\\s?opaque=" + QUOTED + ")?");
    private static final Pattern BASIC = Pattern.compile("Basic realm=" + QUOTED);

    private RtspMessageUtil() {
    }

    public static String methodName(int method) {
        // Index 0 holds null, so 0 and out-of-range numbers are rejected.
        if (method < 1 || method >= METHODS.size()) {
            throw new IllegalStateException();
        }
        return METHODS.get(method);
    }

    /** The method number of name, or 0 when unknown. */
    public static int parseMethod(String name) {
        // Unknown names give indexOf -1, which max raises to 0.
        return name == null ? 0 : Math.max(0, METHODS.indexOf(name));
    }

    /** "OPTIONS, DESCRIBE, SETUP" gives [4, 2, 10]; unknown methods are dropped. */
    public static FrozenList<Integer> parsePublicHeader(String publicHeader) {
        FrozenListBuilder<Integer> methods = new FrozenListBuilder<>(4);
        if (publicHeader != null) {
            // Names are split at commas followed by at most one space.
            for (String name : publicHeader.split(",\\s?")) {
                int method = parseMethod(name);
                if (method != 0) {
                    methods.add(method);
                }
            }
        }
        return methods.build();
    }

    /** "id;timeout=30" gives (id, 30000); the timeout defaults to 60 s. */
    public static TimedValue parseSessionHeader(String value) throws MalformedDataException {
        Matcher matcher = SESSION.matcher(value);
        if (!matcher.matches()) {
            throw MalformedDataException.create(value, null);
        }
        long timeoutMs = 60000;
        if (matcher.group(2) != null) {
            try {
                // Multiplying by a long avoids int overflow; digits beyond int range fail parsing
                // and become MalformedDataException.
                timeoutMs = Integer.parseInt(matcher.group(2)) * 1000L;
            } catch (NumberFormatException e) {
                throw MalformedDataException.create(value, e);
            }
        }
        return new TimedValue(matcher.group(1), timeoutMs);
    }

    /** A WWW-Authenticate challenge; Digest is preferred over Basic. */
    public static AuthChallenge parseAuthHeader(String value) throws MalformedDataException {
        Matcher digest = DIGEST.matcher(value);
        // Digest uses find, so it may appear anywhere in the value; Basic must match the whole
        // value.
        if (digest.find()) {
            String opaque = digest.group(4);
            // Group 1 is the realm, group 3 the nonce and group 4 the optional opaque, which is
            // stored as an empty string when absent.
            return new AuthChallenge(2, digest.group(1), digest.group(3), opaque == null ? "" : opaque);
        }
        Matcher basic = BASIC.matcher(value);
        if (basic.matches()) {
            return new AuthChallenge(1, basic.group(1), "", "");
        }
        throw MalformedDataException.create("Invalid WWW-Authenticate header " + value, null);
    }

    /** The user:password of uri, or null. */
    public static UserCredentials parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        int colon = userInfo == null ? -1 : userInfo.indexOf(':');
        // Splits at the first colon: "user:pa:ss" gives user and "pa:ss"; no colon or no user info
        // gives null.
        return colon < 0 ? null : new UserCredentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }
}
