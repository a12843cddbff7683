// Stand-in for the Honor Account SDK (com.hihonor.cloudservice, served by no registry) that
// EvvaRiaManager signs in with. No Honor account service is on this machine: the sign-in page it
// names belongs to the Honor ID app, which is not here, and no result ever carries an account.
package honortask;

/** The outcome of an account call: its result, or the exception it failed with. */
public class AccountTask<T> {
    private final T result;
    private final Exception exception;

    public AccountTask(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() { return exception == null && result != null; }
    public T getResult() { return result; }
    public Exception getException() { return exception; }
}
