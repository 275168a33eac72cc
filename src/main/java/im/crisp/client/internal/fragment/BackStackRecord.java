/*
 * Wraps one FragmentTransaction begun on the given manager and forwards add, hide, remove, show,
 * runOnCommit and commit to it. Each instance serves a single transaction: once f or g has
 * committed it, committing again throws IllegalStateException.
 */
package im.crisp.client.internal.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The transaction of the manager it is built on, under the name ChatContentFragment uses for it
 * (androidx keeps its own BackStackRecord package-private).
 */
final class BackStackRecord {

    private final FragmentTransaction transaction;

    BackStackRecord(FragmentManager fm) {
        transaction = fm.beginTransaction();
    }

    /**
     * Only the add operation (1) is used.
     */
    void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // The tag may be null; a child added without one can then be found only by its container
        // id.
        transaction.add(containerViewId, fragment, tag);
    }

    void i(Fragment fragment) {
        transaction.hide(fragment);
    }

    void j(Fragment fragment) {
        transaction.remove(fragment);
    }

    void k(Fragment fragment) {
        transaction.show(fragment);
    }

    void runOnCommit(Runnable runnable) {
        transaction.runOnCommit(runnable);
    }

    int f(boolean allowStateLoss) {
        // commitAllowingStateLoss skips the saved-state check that commit enforces. Both return a
        // negative id, because these transactions are never added to the back stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    int g() {
        return transaction.commit();
    }
}
