package com.halo.basic.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.halo.basic.lifecycle.BaseViewModel;

/**
 * Base of the data-binding fragments. Its view is the layout that onCreate() names, bound
 * (dataBinding); the view model comes from initViewModel() or, where that gives none, is made of
 * the VM type argument; the model's errors go to showError and its loading requests to the
 * dialog; then initView() and initData() run.
 *
 * @param <VM> the fragment's view model
 * @param <DB> the binding of its layout
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends Fragment {
    protected Context context;
    /** The activity the fragment is attached to (set in onAttach). */
    protected FragmentActivity activity;
    protected DB dataBinding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    /** The layout of the fragment. */
    protected abstract int onCreate();

    /** The view model of the fragment, or null for one of the VM type argument. */
    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    /** Shows a failure that the view model published. */
    protected void showError(Object error) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        dataBinding.setLifecycleOwner(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = BaseActivity.viewModelOfTypeArgument(getClass(), this);
        }
        BaseActivity.observeViewModel(viewModel, getViewLifecycleOwner(), this::showError,
                this::showDialog, this::dismissDialog);
        initView();
        initData();
    }

    /** Whether the fragment has left its activity or the activity is finishing. */
    public boolean isFinished() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded();
    }

    protected int getIntArgument(String key, int defaultValue) {
        Bundle arguments = getArguments();
        return arguments == null ? defaultValue : arguments.getInt(key, defaultValue);
    }

    protected boolean getBooleanArgument(String key, boolean defaultValue) {
        Bundle arguments = getArguments();
        return arguments == null ? defaultValue : arguments.getBoolean(key, defaultValue);
    }

    protected String getStringArgument(String key) {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(key);
    }

    /** Opens the activity of activityClass. */
    public void launch(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    /** Stops the binding observing its view model, as the view goes. */
    protected void unbindDataBinding() {
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }

    public void showDialog(String message) {
        if (isFinished()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.show(message);
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Slides root up from height px below its place, dimming its backdrop when the slide ends. */
    protected void showBottomToTopAnim(View root, int height) {
        showBottomToTopAnim(root, height, true);
    }

    /** Slides root up from height px below its place; isOpenBgBlur dims its backdrop at the end. */
    protected void showBottomToTopAnim(View root, int height, boolean isOpenBgBlur) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(root, "translationY", height, 0);
        if (isOpenBgBlur) {
            root.setBackgroundColor(Color.TRANSPARENT);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    root.setBackgroundColor(0x88000000);
                }
            });
        }
        animator.setDuration(300).start();
    }

    /** Slides root down by height px, clearing the dim backdrop first; adapter hears the end. */
    protected void showTopToBottomAnim(View root, int height, boolean isOpenBgBlur, AnimatorListenerAdapter adapter) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(root, "translationY", 0, height);
        if (adapter != null) {
            animator.addListener(adapter);
        }
        animator.setDuration(200).start();
        if (isOpenBgBlur) {
            root.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /** As above; with goneAtEnd the view is hidden (GONE) once it has slid out. */
    protected void showTopToBottomAnim(View root, int height, boolean isOpenBgBlur, boolean goneAtEnd) {
        showTopToBottomAnim(root, height, isOpenBgBlur, goneAtEnd ? new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.setVisibility(View.GONE);
            }
        } : null);
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        unbindDataBinding();
        super.onDestroyView();
    }
}
