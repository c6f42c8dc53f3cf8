package com.halo.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.halo.basic.lifecycle.BaseViewModel;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the data-binding screens. onCreate sets the layout that onCreate() names as the content
 * and binds it (dataBinding), takes the view model from initViewModel() or, where that gives none,
 * makes one of the VM type argument, shows the model's errors (showError) and loading dialog, and
 * then runs initView() and initData().
 *
 * @param <VM> the screen's view model
 * @param <DB> the binding of its layout
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends AppBaseActivity {
    protected Context context;
    protected DB dataBinding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    /** The layout of the screen. */
    protected abstract int onCreate();

    /** The view model of the screen, or null for one of the VM type argument. */
    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    /** Shows a failure that the view model published. */
    protected void showError(Object error) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dataBinding = DataBindingUtil.setContentView(this, onCreate());
        if (dataBinding != null) {
            dataBinding.setLifecycleOwner(this);
        }
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = viewModelOfTypeArgument(getClass(), this);
        }
        observeViewModel(viewModel, this, this::showError, this::showDialog, this::dismissDialog);
        initView();
        initData();
    }

    public void showDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message);
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Focuses view and shows the soft keyboard for it. */
    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    /** Shows viewModel's errors with showError and its loading requests with the dialog. */
    static void observeViewModel(BaseViewModel viewModel, LifecycleOwner owner,
            androidx.lifecycle.Observer<Object> showError,
            androidx.lifecycle.Observer<String> showDialog, Runnable dismissDialog) {
        if (viewModel == null) {
            return;
        }
        viewModel.error.observe(owner, showError);
        viewModel.showDialog.observe(owner, show -> {
            if (Boolean.TRUE.equals(show)) {
                showDialog.onChanged("");
            } else {
                dismissDialog.run();
            }
        });
    }

    /**
     * A view model of the first concrete BaseViewModel type argument found up screenClass's
     * superclasses, from owner's store; null if there is none.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM viewModelOfTypeArgument(Class<?> screenClass,
            ViewModelStoreOwner owner) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class
                        && BaseViewModel.class.isAssignableFrom((Class<?>) argument)
                        && !Modifier.isAbstract(((Class<?>) argument).getModifiers())) {
                    return (VM) new ViewModelProvider(owner)
                            .get((Class<? extends BaseViewModel>) argument);
                }
            }
        }
        return null;
    }
}
