package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, served by no registry): stands for
 * a ViewStub in a binding. When the stub inflates, the inflated layout gets its own binding (where
 * it is a binding layout) and the containing binding rebinds.
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;
    private ViewStub.OnInflateListener mOnInflateListener;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            DataBindingComponent component = mContainingBinding == null
                    ? null : mContainingBinding.mBindingComponent;
            mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mOnInflateListener != null) {
                mOnInflateListener.onInflate(stub, inflated);
                mOnInflateListener = null;
            }
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
                mContainingBinding.executePendingBindings();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout, null before inflation or for a plain layout. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, null once it has inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }
}
