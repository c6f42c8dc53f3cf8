package com.halo.basic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.halo.basic.lifecycle.BaseViewModel;
import com.halo.basic.utils.ActivityUtil;
import com.rxjava.rxlife.RxLife;
import com.torrino.halo.R;
import com.torrino.halo.databinding.FragmentInputPhoneNumBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.processors.PublishProcessor;

/**
 * A base activity shows the layout that onCreate() names, bound, with a view model of its type
 * argument; RxLife-bound requests end when the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityScreenTest {

    @Before
    public void mapTheLayout() throws ReflectiveOperationException {
        PhoneNumBinderMapper.register();
    }

    @Test
    public void showsItsBoundLayoutAndViewModel() {
        PhoneInputActivity activity = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.dataBinding.getRoot(), content.getChildAt(0));
        assertSame(activity.findViewById(R.id.etPhoneNum), activity.dataBinding.etPhoneNum);
        assertSame(new ViewModelProvider(activity).get(PhoneInputViewModel.class), activity.viewModel);

        activity.areaCodeRequest.onNext("+86");
        assertEquals("+86", activity.dataBinding.tvCountryCode.getText().toString());

        Throwable failure = new IllegalStateException("offline");
        activity.viewModel.error.setValue(failure);
        assertEquals(Collections.singletonList(failure), activity.shownErrors);

        activity.viewModel.showLoading();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        activity.viewModel.dismissLoading();
        assertFalse(loading.isShowing());
    }

    @Test
    public void itsRequestsAreDisposedWhenTheScreenIsDestroyed() {
        ActivityController<PhoneInputActivity> controller =
                Robolectric.buildActivity(PhoneInputActivity.class).setup();
        PhoneInputActivity activity = controller.get();
        List<Class<?>> screens = Collections.singletonList(PhoneInputActivity.class);
        assertTrue(activity.areaCodeRequest.hasSubscribers());
        assertTrue(activity.viewModel.countriesRequest.hasSubscribers());
        assertTrue(ActivityUtil.getInstance().isContainsSomeActivity(screens));

        controller.pause().stop().destroy();

        assertFalse(activity.areaCodeRequest.hasSubscribers());
        assertFalse(activity.viewModel.countriesRequest.hasSubscribers());
        assertFalse(ActivityUtil.getInstance().isContainsSomeActivity(screens));

        // A request bound to a screen that is already gone ends at once.
        PublishProcessor<String> late = PublishProcessor.create();
        late.as(RxLife.as(activity)).subscribe();
        assertFalse(late.hasSubscribers());
    }

    public static class PhoneInputViewModel extends BaseViewModel {
        final PublishProcessor<List<String>> countriesRequest = PublishProcessor.create();
        final MutableLiveData<String> areaCode = new MutableLiveData<>();

        public PhoneInputViewModel(Application application) {
            super(application);
        }

        void loadCountries() {
            countriesRequest.as(RxLife.as(this)).subscribe(countries -> { });
        }
    }

    public static class PhoneInputActivity
            extends BaseActivity<PhoneInputViewModel, FragmentInputPhoneNumBinding> {
        final PublishProcessor<String> areaCodeRequest = PublishProcessor.create();
        final List<Object> shownErrors = new ArrayList<>();

        @Override
        protected int onCreate() {
            return R.layout.fragment_input_phone_num;
        }

        @Override
        protected PhoneInputViewModel initViewModel() {
            return null;
        }

        @Override
        protected void initView() {
            viewModel.areaCode.observe(this, code -> dataBinding.tvCountryCode.setText(code));
        }

        @Override
        protected void initData() {
            areaCodeRequest.as(RxLife.as(this)).subscribe(viewModel.areaCode::setValue);
            viewModel.loadCountries();
        }

        @Override
        protected void showError(Object error) {
            shownErrors.add(error);
        }
    }
}
