// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package honorsignin;

import com.hihonor.cloudservice.support.account.request.SignInOptions;

/** Builds the SignInOptions of a sign-in from a default and the app id. */
public class SignInOptionsBuilder {
    private String appId;

    public SignInOptionsBuilder(SignInOptions base) {
        this.appId = base.getAppId();
    }

    public SignInOptionsBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public SignInOptions build() {
        return new SignInOptions(appId);
    }
}
