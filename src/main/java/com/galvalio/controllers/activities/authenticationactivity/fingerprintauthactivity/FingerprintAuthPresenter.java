/*
 * Requests the fingerprint screen can make: token and session checks, fingerprint login, key
 * registration, signed submissions and account lookup, each carrying the token, key or credential
 * values it needs.
 */
package com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity;

public interface FingerprintAuthPresenter {
    void validateSession(String accessToken);
    void verifyAccessToken(String authToken, String authType);
    void submitSignedRequest(String publicKey, String signature, long timestamp, long nonce, String keyId);
    void loginWithFingerprint(String keyLabel, String publicKey, String username, String password);
    void fetchAccountDetails(String token);
    void registerFingerprintKey(String keyLabel, String publicKey, String keyId, String authToken);
}
