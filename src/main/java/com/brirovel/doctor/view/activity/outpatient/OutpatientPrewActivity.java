/*
 * Shows one outpatient record for a person: a header with avatar, name, description and two
 * optional labels, plus five tabs, each backed by a fragment in a pager. Every input comes from
 * intent extras that onCreate reads once; the screen closes at once if "userid" is missing or
 * empty. getPeopleId and getRecordId expose the ids to callers. Activity results that reach this
 * screen are forwarded to every fragment and, recursively, to their child fragments. The header's
 * info link either passes this class and MedicalRecordHisListActivity to
 * ActivityUtils.finishActivity, or opens InfoDetailActivity for the person, depending on the
 * from_info extra.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.outpatient.AddOutpatientContract;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.agentinfo.MedicalRecordHisListActivity;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.fragment.outpatient.prew.OutpatientAskPrewFragment;
import com.brirovel.doctor.view.fragment.outpatient.prew.OutpatientCheckOutPrewFragment;
import com.brirovel.doctor.view.fragment.outpatient.prew.OutpatientCheckPrewFragment;
import com.brirovel.doctor.view.fragment.outpatient.prew.OutpatientPriscribePrewFragment;
import com.brirovel.doctor.view.fragment.outpatient.prew.OutpatientTreatPrewFragment;
import com.brirovel.doctor.view.wighet.NoScrollViewPager;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊预览
 */
public class OutpatientPrewActivity extends BaseActivity implements AddOutpatientContract.View {
    @BindView(R.id.agent_info)
    TextView agentInfo;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;

    //标题数组
    private final String[] mTitles = {"问诊", "检验", "检查", "治疗", "处方"};
    /**
     * Pages in the same order as mTitles. The pager adapter uses one index for both lists, so they
     * must stay the same length.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;
    /**
     * Defaults to empty, but onCreate finishes before use unless the "userid" extra is non-empty.
     */
    private String userId = "";

    /**
     * Taken from the "recordid" extra and null if that extra is absent. setDatas can replace it
     * later.
     */
    private String recordid;
    private AddOutpatientContract.Presenter mPresenter;
    private String img;
    /**
     * Taken from the "gxy" and "tnb" extras, default false. Each one decides whether its label is
     * visible or gone.
     */
    private boolean isGxy, isTnb;
    private String name, des;
    /**
     * Taken from the "from_info" extra, default false. It selects what the agent_info click does.
     */
    private boolean from_info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_outpatient_layout_activity);
        ButterKnife.bind(this);
        // Without a usable "userid" the screen shows a toast and finishes. The return skips all
        // view setup.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // The remaining extras are optional: missing strings come back null and missing booleans
        // come back false.
        recordid = getIntent().getStringExtra("recordid");
        userId = getIntent().getStringExtra("userid");
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        des = getIntent().getStringExtra("des");
        isGxy = getIntent().getBooleanExtra("gxy", false);
        isTnb = getIntent().getBooleanExtra("tnb", false);

        from_info = getIntent().getBooleanExtra("from_info", false);
        initTitileView();
        initview();
        setStatusbar(true);
    }

    public String getPeopleId() {
        return userId;
    }

    public String getRecordId() {
        return recordid;
    }

    /**
     * Fills the header, then builds the five pages and attaches the pager to the tab strip. Call
     * it only after ButterKnife.bind, because it uses the bound views.
     */
    private void initview() {
        mineNameTxt.setText(name);
        mineAgentTxt.setText(des);
        // Loads the avatar circle-cropped, with a gray placeholder and no fade-in.
        Glide.with(this).load(img).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImg);
        if (isGxy) {
            ViewUtil.setVisible(gxyTv);
        } else {
            ViewUtil.setGone(gxyTv);
        }
        if (isTnb) {
            ViewUtil.setVisible(tnbTv);
        } else {
            ViewUtil.setGone(tnbTv);
        }
        // Clearing first keeps a repeated call from doubling the pages.
        mFragments.clear();
        mFragments.add(new OutpatientAskPrewFragment());
        mFragments.add(new OutpatientCheckOutPrewFragment());
        mFragments.add(new OutpatientCheckPrewFragment());
        mFragments.add(new OutpatientTreatPrewFragment());
        mFragments.add(new OutpatientPriscribePrewFragment());
        View decorView = getWindow().getDecorView();
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(mAdapter);
        viewpage.setNoScroll(true);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mFragments == null)
                    return;
                int size = mFragments.size();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //设置ViewPager和标题数组，使标签与ViewPager关联
        tab.setViewPager(viewpage, mTitles);
    }

    @Override
    public void setPresenter(AddOutpatientContract.Presenter presenter) {

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("门诊查看");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Back controls close the screen. agent_info behaves according to from_info.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_but, R.id.agent_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                this.finish();
                break;
            case R.id.agent_info:
                if (from_info) {
                    // Used when the screen was reached from the info flow; this replaces starting
                    // a new detail screen.
                    ActivityUtils.finishActivity(new Class[]{OutpatientPrewActivity.class,
                            MedicalRecordHisListActivity.class});
                } else {
                    // Otherwise opens InfoDetailActivity with the person's id under the "id" key.
                    Intent intent = new Intent();
                    intent.setClass(this, InfoDetailActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * An empty value shows a toast and closes the screen. Any other value becomes recordid, which
     * getRecordId then returns.
     */
    @Override
    public void setDatas(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.toastShortMessage("编码不能为空");
            finish();
            return;
        }
        recordid = msg;
    }

    /**
     * Shows a success toast, then closes the screen.
     */
    @Override
    public void finishSuccess() {
        ToastUtil.toastShortMessage("操作成功");
        finish();
    }

    /**
     * Forwards every result to each fragment in the support manager, so each fragment sees every
     * request code and must filter for its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getFragments().size(); i++) {
            Fragment fragment = fm.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    //递归遍历所有Fragment及其子Fragment并分发结果
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null)
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
    }

    /**
     * getCount comes from mFragments and titles come from mTitles at the same index. If mFragments
     * held more than five pages, getPageTitle would index past mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initview rather than creating a new fragment.
            return mFragments.get(position);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

}
