/*
 * Carries the four strings returned by setup together with a screenshot flag. Only the flag can
 * change after construction, through setAllowScreenshots. equals and hashCode include the flag, so
 * changing it changes both. An instance used as a hash key must not have the flag changed while it
 * is stored.
 */
package app.facial.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the result of the facial setup
 */
public final class FacialSetupResult {

    private final String apiKey;
    private final String token;
    private final String userId;
    private final String apiEndpoint;
    /**
     * The initializer is always overwritten by the constructor argument.
     */
    private boolean allowScreenshots = false;

    public FacialSetupResult(String apiKey, String token, String userId, String apiEndpoint, boolean allowScreenshots) {
        // Each of the four strings is checked in turn; a null throws before any field is assigned.
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(apiEndpoint, "apiEndpoint");
        this.apiKey = apiKey;
        this.token = token;
        this.userId = userId;
        this.apiEndpoint = apiEndpoint;
        this.allowScreenshots = allowScreenshots;
    }

    public final boolean isAllowScreenshots() {
        return allowScreenshots;
    }

    public final String getApiEndpoint() {
        return apiEndpoint;
    }
    public final String getApiKey() {
        return apiKey;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }


    /**
     * This is the only mutator, and it changes equality and the hash.
     */
    public final void setAllowScreenshots(boolean allowScreenshots) {
        this.allowScreenshots = allowScreenshots;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FacialSetupResult) {
                FacialSetupResult other = (FacialSetupResult) o;
                // All four strings and the flag must match for two instances to be equal.
                if (Intrinsics.areEqual(this.apiKey, other.apiKey) && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.apiEndpoint, other.apiEndpoint)) {
                    if (this.allowScreenshots == other.allowScreenshots) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in order, multiplying by 31 at each step. With all four strings empty,
        // every string hash is 0, so the result is 0 with the flag false and 1 with it true.
        String value = this.apiKey;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.token;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.userId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.apiEndpoint;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        int allowScreenshotsHash = this.allowScreenshots ? 1 : 0;
        return result + allowScreenshotsHash;
    }

    @Override
    public String toString() {
        // The key and token are printed verbatim, so logging this object writes them out.
        return "FacialSetupResult(apiKey=" + apiKey + ", token=" + token + ", userId=" + userId + ", apiEndpoint=" + apiEndpoint + ", allowScreenshots=" + allowScreenshots + ")";
    }
}
