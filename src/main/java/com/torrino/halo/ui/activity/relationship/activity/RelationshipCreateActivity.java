/*
 * Screen for starting a relationship with another user: it shows the current user's avatar and
 * name beside the other user's, with intimacy and meet-day labels, and lists the relationship
 * categories that can be applied for. The target id travels in the "userId" extra written by
 * show() and read in initData(). initData observes the detail and tag LiveData, then requests the
 * detail. Tapping a category's operator button asks the view model to apply, and a tag 21 event
 * triggers another detail load.
 */
package com.torrino.halo.ui.activity.relationship.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityRelationshipCreateBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.relationship.adapter.RelationshipCategoryAdapter;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipCategory;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipDetail;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipUserBean;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.RelationshipViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RelationshipCreateActivity extends GZBaseActivity<RelationshipViewModel, ActivityRelationshipCreateBinding> implements View.OnClickListener {
    private RelationshipCategoryAdapter adapter;
    private String userId;

    public static void show(FragmentActivity activity, String userId) {
        Intent intent = new Intent(activity, RelationshipCreateActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the transparent status bar styling is applied
        // again each time the activity returns to the foreground.
        StatusBarUtils.fullScreenWithNavBar(this, Color.TRANSPARENT, false);
    }


    @Override
    protected void initView() {
        // The left-hand profile always comes from the logged-in user held by UserCenter, not from
        // the intent.
        ProfileBean userInfo = UserCenter.getInstance().getUserInfoDefault();
        GlideUtil.load(userInfo.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatarMe);
        dataBinding.tvNameMe.setText(userInfo.getName());

        dataBinding.viewTopBar.setClickListener(this);
        // The back arrow finishes and the right-hand action opens the relationship rules web page;
        // every click is reported to analytics after it is handled.
        dataBinding.viewTopBar.setClickListener(view -> {
            switch (view.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_top_bar_right:
                    WebActivity.showH5(this, "https://halo.example/user-cohesion.html", "亲密伙伴规则");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // setupView creates the category adapter that the detail observer in initData
        // dereferences, so it has to run before any detail arrives.
        setupView();
    }

    private void setupView() {
        dataBinding.viewTopBar.setupImmersionBar();
        adapter = new RelationshipCategoryAdapter();
        dataBinding.rvRelation.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvRelation.setAdapter(adapter);
        adapter.setOnItemViewListener(new OnItemViewClickListener<RelationshipCategory>() {
            @Override
            public void onItemViewClicked(RelationshipCategory relationshipCategory, View view, int pos) {
                int type = relationshipCategory.getRelationType();
                switch (view.getId()) {
                    case R.id.tvOperator:
                        // userId is the value read in initData, and type comes from the tapped
                        // category.
                        viewModel.applyRelationship(userId, type);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Read before loadRelationshipDetail below and before any apply click, both of which send
        // this id; a missing extra leaves it null.
        this.userId = getIntent().getStringExtra("userId");

        viewModel.detailLiveData.observe(this, new Observer<RelationshipDetail>() {
            @Override
            public void onChanged(RelationshipDetail detail) {
                // A null detail leaves the current list and header unchanged.
                if (detail != null) {
                    adapter.setNewData(detail.getRelationTypes());
                    updateUI(detail.getCohesionDetail());
                }
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // tag 21: relationship changed, reload the detail
                if(tagEvent.getTag() == 21) {
                    viewModel.loadRelationshipDetail(userId);
                }
            }
        });

        viewModel.loadRelationshipDetail(userId);
    }

    private void updateUI(RelationshipUserBean user) {
        if (user != null) {
            GlideUtil.load(user.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatarFriend);
            dataBinding.tvNameFriend.setText(user.getName());
            // Counts are shown as plain decimal strings, so a cohesion of 120 displays as "120".
            dataBinding.ltvIntimacy.setLabelText(String.valueOf(user.getCohesion()));
            dataBinding.ltvMeetDay.setLabelText(String.valueOf(user.getMeetDay()));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow gets an action here; every other view is just reported to analytics.
        if (view.getId() == R.id.iv_top_bar_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected RelationshipViewModel initViewModel() {
        // Scoped to this activity's ViewModelStore, so repeated lookups within this activity
        // return the same instance.
        return new ViewModelProvider(this).get(RelationshipViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_relationship_create;
    }
}
