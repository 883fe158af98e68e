/*
 * Forwards each FragmentTransaction builder call to a real transaction begun on the given
 * FragmentManager and returns itself for chaining. addToBackStack also records that a back-stack
 * entry was requested and under which name, and each of the four commit methods re-issues that
 * request on the delegate before committing, provided adding to the back stack is still allowed.
 * Plain commit is routed to commitAllowingStateLoss, so callers using it never get the state-loss
 * check.
 */
package com.lordaren.modular.component.framework.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactionWrapper extends FragmentTransaction {
    /**
     * Transaction begun in the constructor; every operation and commit ends up here.
     */
    public final FragmentTransaction delegate;
    /**
     * Recorded by addToBackStack so the commit methods can repeat the request with the same name.
     */
    public boolean backStackAdded;
    public String backStackName;

    /**
     * Begins the delegate at construction, so each wrapper stands for exactly one transaction.
     */
    public FragmentTransactionWrapper(FragmentManager fm) {
        super();

        delegate = fm.beginTransaction();
    }

    /**
     * Factory used by BaseFragment.createTransaction.
     */
    public static FragmentTransactionWrapper create(FragmentManager fm) {
        return new FragmentTransactionWrapper(fm);
    }

    @Override
    public int commit() {
        // Repeats the recorded back-stack request; the isAddToBackStackAllowed check keeps a
        // transaction marked by disallowAddToBackStack from receiving one.
        if (isAddToBackStackAllowed() && backStackAdded) {
            addToBackStack(backStackName);
        }
        // Always commits allowing state loss
        return delegate.commitAllowingStateLoss();
    }

    @Override
    public int commitAllowingStateLoss() {
        if (isAddToBackStackAllowed() && backStackAdded) {
            addToBackStack(backStackName);
        }
        return delegate.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        // Same back-stack step as the other commits, then the delegate executes the transaction
        // synchronously.
        if (isAddToBackStackAllowed() && backStackAdded) {
            addToBackStack(backStackName);
        }
        delegate.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        if (isAddToBackStackAllowed() && backStackAdded) {
            addToBackStack(backStackName);
        }
        delegate.commitNowAllowingStateLoss();
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper detach(@NonNull Fragment fragment) {
        delegate.detach(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper add(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        delegate.add(containerViewId, fragment, tag);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setReorderingAllowed(boolean reorderingAllowed) {
        delegate.setReorderingAllowed(reorderingAllowed);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setPrimaryNavigationFragment(@Nullable Fragment fragment) {
        delegate.setPrimaryNavigationFragment(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction addSharedElement(@NonNull View sharedElement, @NonNull String name) {
        delegate.addSharedElement(sharedElement, name);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setCustomAnimations(int enter, int exit) {
        delegate.setCustomAnimations(enter, exit);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        delegate.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper remove(@NonNull Fragment fragment) {
        delegate.remove(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper replace(int containerViewId, @NonNull Fragment fragment) {
        delegate.replace(containerViewId, fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper replace(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        delegate.replace(containerViewId, fragment, tag);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper hide(@NonNull Fragment fragment) {
        delegate.hide(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper show(@NonNull Fragment fragment) {
        delegate.show(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setAllowOptimization(boolean allowOptimization) {
        delegate.setAllowOptimization(allowOptimization);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper runOnCommit(@NonNull Runnable runnable) {
        delegate.runOnCommit(runnable);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper attach(@NonNull Fragment fragment) {
        delegate.attach(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setTransition(int transit) {
        delegate.setTransition(transit);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setTransitionStyle(int styleRes) {
        delegate.setTransitionStyle(styleRes);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper addToBackStack(@Nullable String name) {
        // The only place backStackAdded and backStackName change; the repeat from a commit method
        // writes the same values back.
        delegate.addToBackStack(name);
        backStackAdded = true;
        backStackName = name;
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setBreadCrumbShortTitle(int res) {
        delegate.setBreadCrumbShortTitle(res);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setBreadCrumbShortTitle(@Nullable CharSequence text) {
        delegate.setBreadCrumbShortTitle(text);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setBreadCrumbTitle(int res) {
        delegate.setBreadCrumbTitle(res);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper setBreadCrumbTitle(@Nullable CharSequence text) {
        delegate.setBreadCrumbTitle(text);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper add(@NonNull Fragment fragment, @Nullable String tag) {
        delegate.add(fragment, tag);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper add(int containerViewId, @NonNull Fragment fragment) {
        delegate.add(containerViewId, fragment);
        return this;
    }

    @Override
    public boolean isEmpty() {
        // Queries go straight to the delegate, since the wrapper itself holds no operations.
        return delegate.isEmpty();
    }

    @NonNull
    @Override
    public FragmentTransactionWrapper disallowAddToBackStack() {
        // Afterwards isAddToBackStackAllowed reports false and the commit methods skip the
        // back-stack step.
        delegate.disallowAddToBackStack();
        return this;
    }

    @Override
    public boolean isAddToBackStackAllowed() {
        return delegate.isAddToBackStackAllowed();
    }
}
