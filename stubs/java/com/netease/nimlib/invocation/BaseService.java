// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.invocation;

/** base of the SDK's service implementations: each call runs in the transaction the caller opened */
public class BaseService {
    private final ThreadLocal<Transaction> current = ThreadLocal.withInitial(Transaction::new);

    protected Transaction currentTransaction() {
        return current.get();
    }

    /** opens a fresh transaction for the next call on this thread */
    public Transaction beginTransaction() {
        Transaction t = new Transaction();
        current.set(t);
        return t;
    }
}
