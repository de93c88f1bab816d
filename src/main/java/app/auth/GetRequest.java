package app.auth;

import java.util.List;

public final class GetRequest {

    /**
     * The list of credential options, of parent type [ {@link CredentialOption2}], used to retrieve a
     * credential.
     */
    public final List credentialOptions;

    /**
     * Rejects an empty list; a null list fails with NullPointerException. With two or more options
     * each element is cast to CredentialOption2 while looping, so other element types throw
     * ClassCastException.
     */
    public GetRequest(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        if (credentialOptions.size() > 1) {
            if (!credentialOptions.isEmpty()) {
                for (CredentialOption2 credentialOption : (List<CredentialOption2>)credentialOptions) {
                    // Do nothing
                }
            }
            for (CredentialOption2 credentialOption : (List<CredentialOption2>)this.credentialOptions) {
            }
        }
    }
}
