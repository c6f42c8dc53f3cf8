/*
 * Lets the user pick a gender and, optionally, a birthday, then passes both to
 * ProfileGuideAvatarActivity and finishes. The gender and birthday fields carry the choice between
 * the click handlers, and onGenderChoice and the date-picker callback each refresh the next button
 * afterwards. Nothing is loaded or saved here; the view model is only bound to the layout.
 */
package com.torrino.halo.ui.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityProfileGuideSexBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.ProfileViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

public class ProfileGuideSexActivity extends GZBaseActivity<ProfileViewModel, ActivityProfileGuideSexBinding> {

    private int gender = 0;
    private String birthday;
    /**
     * Resolved when the activity object is constructed, from the application context, so
     * HaloApplication.getInstance() must already be available then.
     */
    private int color = ContextCompat.getColor(HaloApplication.getInstance(), R.color.colorAccent);

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Gender codes: 1 for the male view, 2 for the female view.
            switch (v.getId()) {
                case R.id.view_male:
                    onGenderChoice(1);
                    break;
                case R.id.view_female:
                    onGenderChoice(2);
                    break;
                case R.id.tv_birthday:
                    showBirthdayChoice();
                    break;
                case R.id.btn_next:
                    next();
                    break;
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_profile_guide_sex;
    }

    @Override
    protected void initView() {


        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        dataBinding.viewMale.setOnClickListener(clickListener);
        dataBinding.viewFemale.setOnClickListener(clickListener);
        dataBinding.tvBirthday.setOnClickListener(clickListener);
        dataBinding.btnNext.setOnClickListener(clickListener);


        dataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Preselecting 1 means gender is never 0 after initView, so next starts enabled.
        onGenderChoice(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ProfileViewModel initViewModel() {
        return new ViewModelProvider(this).get(ProfileViewModel.class);
    }

    /**
     * Any value other than 1 highlights the female option.
     */
    private void onGenderChoice(int gender) {
        if (gender == 1) {

            dataBinding.viewMale.setIcon(R.mipmap.gender_male_selected);
            dataBinding.viewMale.setTextColor(color);
            dataBinding.viewFemale.setIcon(R.mipmap.gender_female_normal);
            dataBinding.viewFemale.setTextColor(Color.BLACK);
        } else {

            dataBinding.viewMale.setIcon(R.mipmap.gender_male_normal);
            dataBinding.viewMale.setTextColor(Color.BLACK);
            dataBinding.viewFemale.setIcon(R.mipmap.gender_female_selected);
            dataBinding.viewFemale.setTextColor(color);
        }
        this.gender = gender;

        updateNextButtonUI();
    }

    private void showBirthdayChoice() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The chosen date is stored as yyyy-MM-dd; for example, 1 March 1995 becomes
                // "1995-03-01".
                birthday = DateUtil.format(date.getTime(), "yyyy-MM-dd");
                dataBinding.tvBirthday.setText(birthday);
                dataBinding.tvBirthday.setTextColor(Color.BLACK);
                updateNextButtonUI();
            }
        })
                .setCancelColor(Color.GRAY)
                .setSubmitColor(color)
                .setSubCalSize(14)
                .setTitleText("请选择")
                .build();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so (2000, 0, 1) opens the picker on 1 January 2000, the
        // same date next() falls back to.
        calendar.set(2000, 0, 1);
        pvTime.setDate(calendar);

        pvTime.show();
    }


    private void updateNextButtonUI() {

        // Only the gender gates the button; the birthday is not required.
        dataBinding.btnNext.setEnabled(gender > 0 );
    }

    private void next() {

        if(TextUtils.isEmpty(birthday)){
            // Without a pick, the default date is sent so the next screen always gets a birthday
            // string.
            birthday = "2000-01-01";
        }
        ProfileGuideAvatarActivity.next(this, birthday, gender);
        // Finishing removes this screen from the back stack once the avatar screen is started.
        finish();
    }


    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(this, (Throwable) o);
    }

    @Override
    public void onBackPressed() {



        Utils.goLogin(this);
    }
}
