/*
 * Reports the privacy consent by reading the stored splash agreement flag on each call.
 */
package splash.privacy

import app.splash.SplashKV
import com.dz.business.base.api.IAgreePrivacyPolicy

class PrivacyPolicyAgreement : IAgreePrivacyPolicy {
    override fun isAgreed(): Boolean {
        return SplashKV.agreePrivacyPolicy
    }

}
