/*
 * Names the two ways AWS credentials can be found and maps each to an SDK provider: the local
 * profile file or the instance profile.
 */
package com.braredor.amazon;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.InstanceProfileCredentialsProvider;
import com.amazonaws.auth.profile.ProfileCredentialsProvider;

public enum AWSCredentialsType {
    PROFILE_CREDENTIALS, INSTANCE_PROFILE_CREDENTIALS;

    /**
     * Builds a new provider on every call; the default branch fires only for a constant added
     * without a case.
     */
    public AWSCredentialsProvider toCredentialsProvider() {
        switch (this) {
            case PROFILE_CREDENTIALS:
                return new ProfileCredentialsProvider();
            case INSTANCE_PROFILE_CREDENTIALS:
                return new InstanceProfileCredentialsProvider();
            default:
                throw new RuntimeException("Unhandled value for AWSCredentialsType.");
        }
    }
}
