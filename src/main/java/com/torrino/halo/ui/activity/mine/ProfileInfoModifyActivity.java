/*
 * Hosts a single profile-editing fragment inside this activity's layout, choosing it from a
 * two-digit type code. Callers launch it through one of the two static helpers, which wrap the
 * code (and, for the signature editor, the current value) in a Bundle stored under the "from"
 * extra. initData reads that Bundle back and adds the matching fragment to the R.id.frag
 * container. Only the picture fragment is kept in a field, because image-picker results arrive at
 * the activity and must be passed on to it.
 */
package com.torrino.halo.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.fragment.information.MineInfoSchoolFragment;
import com.torrino.halo.ui.fragment.information.MineInfoTagsFragment;
import com.torrino.halo.ui.fragment.information.MineInforNameFragment;
import com.torrino.halo.ui.fragment.information.MinePictureFragment;
import com.torrino.halo.ui.fragment.information.MineSignFragment;
import com.torrino.halo.ui.fragment.information.MineSoundFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.halo.basic.lifecycle.BaseViewModel;

import java.util.Objects;

public class ProfileInfoModifyActivity extends GZBaseActivity {
    /**
     * Set only for type "05", so it stays null for every other editor and onActivityResult
     * forwards nothing in those cases.
     */
    private MinePictureFragment pictureFragment;

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);
    }

    /**
     * Launches the editor chosen by type; no current value is passed, so the fragment gets only
     * the type in its arguments.
     */
    public static void modifyActivityShow(Activity activity, String type) {
        Intent intent = new Intent(activity, ProfileInfoModifyActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("from", bundle);
        bundle.putString("type", type);
        activity.startActivity(intent);
    }

    /**
     * Opens the signature editor (type "03") with its current text under "valueName", which
     * reaches MineSignFragment because initData hands it the whole Bundle.
     */
    public static void modifySign(Context context, String value) {
        Intent intent = new Intent(context, ProfileInfoModifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "03");
        bundle.putString("valueName", value);
        intent.putExtra("from", bundle);
        // A context that is not an activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no "from" Bundle, nothing is added and the container stays empty.
        Bundle bundle = intent.getBundleExtra("from");
        if (null != bundle) {
            String type = bundle.getString("type");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The Bundle must hold a "type" string, since switching on a null String throws a
            // NullPointerException. An unknown code hits default and leaves the container empty.
            switch (type) {
                case "01":
                    MineInforNameFragment inforNameFragment = MineInforNameFragment.newInstance();
                    // Types "01" to "03" receive the launching Bundle as their arguments, while
                    // "04" to "06" are created without any.
                    inforNameFragment.setArguments(bundle);
                    // commitAllowingStateLoss lets the add go through even if the activity's state
                    // has already been saved, instead of throwing.
                    fragmentTransaction.add(R.id.frag, inforNameFragment).commitAllowingStateLoss();
                    break;
                case "02":
                    MineInfoSchoolFragment mineInfoSchoolFragment = MineInfoSchoolFragment.newInstance();
                    mineInfoSchoolFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.frag, mineInfoSchoolFragment).commitAllowingStateLoss();
                    break;
                case "03":
                    MineSignFragment mineSignFragment = MineSignFragment.newInstance();
                    mineSignFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.frag, mineSignFragment).commitAllowingStateLoss();
                    break;
                case "04":
                    fragmentTransaction.add(R.id.frag, MineInfoTagsFragment.newInstance()).commitAllowingStateLoss();
                    break;
                case "05":
                    pictureFragment = MinePictureFragment.newInstance();
                    fragmentTransaction.add(R.id.frag, pictureFragment).commitAllowingStateLoss();
                    break;
                case "06":
                    fragmentTransaction.add(R.id.frag, MineSoundFragment.newInstance()).commitAllowingStateLoss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_mine_modify_info;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // No view model is used here.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, and only when the picture fragment exists and is
        // still attached, so type "05" is the only case that receives them.
        if (resultCode == RESULT_OK && Objects.nonNull(pictureFragment) && pictureFragment.isAdded()) {
            pictureFragment.onImageChoose(requestCode, resultCode, data);
        }
    }
}
