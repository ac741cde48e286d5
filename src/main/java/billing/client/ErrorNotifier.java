/*
 * A Runnable that reports BillingResponseCode.ERROR_RESULT with a null second argument to its
 * callback, on whatever thread runs it.
 */
package billing.client;

public final class ErrorNotifier implements Runnable {

    public final BillingErrorCallback listener;

    public ErrorNotifier(final BillingErrorCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onResult(BillingResponseCode.ERROR_RESULT, null);
    }
}
