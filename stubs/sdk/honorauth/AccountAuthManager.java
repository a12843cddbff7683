// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package honorauth;

import android.app.Activity;
import android.content.Intent;
import com.hihonor.cloudservice.common.ApiException;
import com.hihonor.cloudservice.support.account.request.SignInOptions;
import com.hihonor.cloudservice.support.account.result.SignInAccountInfo;
import honortask.AccountTask;

/**
 * The account service's entry: the sign-in page's intent (the Honor ID app's sign-in action, for
 * the app id) and the reading of that page's result. With no Honor ID app here, every result
 * reads as a failed sign-in (status 2001, no account service).
 */
public final class AccountAuthManager {
    public static final String ACTION_SIGN_IN = "com.hihonor.id.ACTION_SIGN_IN";
    public static final int STATUS_NO_SERVICE = 2001;

    private AccountAuthManager() {}

    public static Service getService(Activity activity, SignInOptions options) {
        return new Service(options);
    }

    public static AccountTask<SignInAccountInfo> parseAuthResultFromIntent(Intent data) {
        return new AccountTask<>(null, new ApiException(STATUS_NO_SERVICE, "no Honor account service"));
    }

    public static final class Service {
        private final SignInOptions options;

        Service(SignInOptions options) {
            this.options = options;
        }

        public Intent getSignInIntent() {
            return new Intent(ACTION_SIGN_IN).setPackage("com.hihonor.id").putExtra("appId", options.getAppId());
        }
    }
}
