/*
 * Builds the Authorization header value that answers a parsed WWW-Authenticate challenge, either
 * Basic or Digest. RtspMessageUtil.parseAuthHeader creates instances and fills opaque with an
 * empty string when the challenge has none. authorization and b return the same value.
 */
package rtsp;

import android.net.Uri;

import auth.UserCredentials;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;

/** A parsed WWW-Authenticate challenge; scheme 1 is Basic, 2 is Digest. */
public final class AuthChallenge implements r3.n_2.Auth {
    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    AuthChallenge(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    /** The same value, for the request sender of SwitchingProvider type 9. */
    @Override
    public String b(UserCredentials credentials, Uri uri, int method) {
        return authorization(credentials, uri, method);
    }

    /** The Authorization value answering this challenge for a request of method to uri. */
    public String authorization(UserCredentials credentials, Uri uri, int method) {
        // Basic sends the base64 of "user:password" in UTF-8; realm and nonce play no part.
        if (scheme == 1) {
            String pair = credentials.username + ":" + credentials.password;
            return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
        }
        // Any non-Basic scheme takes the Digest path: response = MD5(HA1:nonce:HA2), with HA1 =
        // MD5(user:realm:password) and HA2 = MD5(method:uri).
        String ha1 = md5(credentials.username + ":" + realm + ":" + credentials.password);
        String ha2 = md5(RtspMessageUtil.methodName(method) + ":" + uri);
        String response = md5(ha1 + ":" + nonce + ":" + ha2);
        String value = String.format(Locale.US, "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                credentials.username, realm, nonce, uri, response);
        // An empty opaque adds no field.
        return opaque.isEmpty() ? value : value + String.format(Locale.US, ", opaque=\"%s\"", opaque);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, so the result is always 32
            // characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider surfaces as an unchecked exception rather than a checked one.
            throw new IllegalStateException(e);
        }
    }
}
