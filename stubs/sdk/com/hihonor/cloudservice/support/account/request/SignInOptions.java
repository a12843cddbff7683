// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package com.hihonor.cloudservice.support.account.request;

/** What a sign-in asks for: the app id it signs in to. */
public class SignInOptions {
    public static final SignInOptions DEFAULT_AUTH_REQUEST_PARAM = new SignInOptions("");

    private final String appId;

    public SignInOptions(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
