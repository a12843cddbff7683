// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package com.hihonor.cloudservice.common;

/** A failed account call, with the account service's status code. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
