// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package com.hihonor.cloudservice.support.account.result;

import android.net.Uri;

/** The account a sign-in gives (never made here: nobody signs in). */
public class SignInAccountInfo {
    private String openId;
    private String unionId;
    private String authorizationCode;
    private String idToken;
    private String avatarUriString;

    public String getOpenId() { return openId; }
    public String getUnionId() { return unionId; }
    public String getAuthorizationCode() { return authorizationCode; }
    public String getIdToken() { return idToken; }
    public String getAvatarUriString() { return avatarUriString; }
    public Uri getAvatarUri() { return avatarUriString == null ? null : Uri.parse(avatarUriString); }
}
