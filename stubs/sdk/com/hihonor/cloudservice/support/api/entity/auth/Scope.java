// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package com.hihonor.cloudservice.support.api.entity.auth;

/** A permission asked of the account (a scope URI). */
public class Scope {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public String getScopeUri() {
        return uri;
    }
}
