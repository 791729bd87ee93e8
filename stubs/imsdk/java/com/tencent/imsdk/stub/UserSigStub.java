// Stand-in for Tencent's user-signature scheme (TLS sig): the IM SDK stand-in accepts only a
// signature made for that user id, and the app's backend stand-in issues them with the same
// function. Signature = lower-case hex HMAC-SHA256 of the user id (UTF-8), keyed with the system
// property "im.sdkappsecret" (default "local-im-secret").
package com.tencent.imsdk.stub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UserSigStub {
    public static final String SECRET_PROPERTY = "im.sdkappsecret";
    public static final String DEFAULT_SECRET = "local-im-secret";

    private UserSigStub() {
    }

    public static String sign(String userId) {
        String secret = System.getProperty(SECRET_PROPERTY, DEFAULT_SECRET);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(userId.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when userSig is the signature issued for userId. */
    public static boolean verify(String userId, String userSig) {
        if (userId == null || userSig == null) return false;
        return MessageDigest.isEqual(sign(userId).getBytes(StandardCharsets.UTF_8), userSig.getBytes(StandardCharsets.UTF_8));
    }
}
