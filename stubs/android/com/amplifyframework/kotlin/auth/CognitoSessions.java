// Part of the small replacement for the Amplify Kotlin facade's Auth category: in Java because the
// session constructor of aws-auth-cognito is internal for Kotlin callers.
package com.amplifyframework.kotlin.auth;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.AWSCredentials;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.result.AuthSessionResult;

final class CognitoSessions {
    private CognitoSessions() {
    }

    static AWSCognitoAuthSession create(
            boolean signedIn,
            AuthSessionResult<String> identityId,
            AuthSessionResult<AWSCredentials> awsCredentials,
            AuthSessionResult<String> userSub,
            AuthSessionResult<AWSCognitoUserPoolTokens> userPoolTokens) {
        return new AWSCognitoAuthSession(signedIn, identityId, awsCredentials, userSub, userPoolTokens);
    }
}
