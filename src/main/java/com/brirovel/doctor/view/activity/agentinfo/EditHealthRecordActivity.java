/*
 * Shows a health-record editor as four fixed tabbed pages, each a BaseFragment inside a
 * NoScrollViewPager. onCreate requires two non-empty string extras, "data" and "select", and
 * converts them into a HealthRecordBean held per instance and a HealthSelectBean held in a static
 * field before building the pages. Selecting a tab calls refreshView on that page's fragment.
 * Activity results are pushed down to every fragment and all of their child fragments.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.HealthSelectBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordEnvironmentFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordFamilyFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordHisFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordSafeFragment;
import com.brirovel.doctor.view.wighet.NoScrollViewPager;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditHealthRecordActivity extends BaseActivity {

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    /**
     * The field is static, so getSelectData can be called without an activity reference. It holds
     * whatever the most recently created instance parsed and is not cleared when that instance
     * finishes.
     */
    private static HealthSelectBean selectBeans;
    private HealthRecordBean infoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_record_layout_activity);
        ButterKnife.bind(this);
        // Both extras must be present and non-empty. Otherwise the activity shows an error toast
        // and finishes before any bean is parsed or any page is built.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data")) || TextUtils.isEmpty(getIntent().getStringExtra("select"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        // Both beans are stored before initview runs, so they are already set when the page
        // fragments are created.
        infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), HealthRecordBean.class);
        selectBeans = Utils.parseObjectToEntry(getIntent().getStringExtra("select"), HealthSelectBean.class);
        initTitileView();
        initview();
        setStatusbar(true);
    }

    public HealthRecordBean getInfoData() {
        return infoBean;
    }

    public void setInfoData(HealthRecordBean data) {
        infoBean = data;
    }

    public static HealthSelectBean getSelectData() {
        return selectBeans;
    }

    private void initview() {
        setFrag();
    }

    /**
     * Titles are indexed by page position, so their order must match the fragments added in
     * setFrag. getPageTitle reads mTitles[position] while getCount uses mFragments.size(), so a
     * fifth fragment without a fifth title would throw.
     */
    private final String[] mTitles = {
            "家庭情况", "生活环境", "病史信息", "医疗支付方式"
    };
    private MyPagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    private void setFrag() {
        mFragments.clear();
        mFragments.add(new HealtRecordFamilyFragment());
        mFragments.add(new HealtRecordEnvironmentFragment());
        mFragments.add(new HealtRecordHisFragment());
        mFragments.add(new HealtRecordSafeFragment());
        // After recreation the pager reuses the restored fragments, so the list holds those instances.
        for (int i = 0; i < mFragments.size(); i++) {
            // The tag follows the form FragmentPagerAdapter gives its pages, built from the
            // container id and the position. For example, "android:switcher:" + viewpage id + ":2"
            // finds the history page.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewpage.getId() + ":" + i);
            if (restored instanceof BaseFragment) {
                mFragments.set(i, (BaseFragment) restored);
            }
        }
        getWindow().getDecorView();
        //设置适配器
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(mAdapter);
        viewpage.setNoScroll(true);

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab position beyond the list is ignored rather than indexing past the four
                // fragments.
                if(mFragments!=null&&mFragments.size()>position){
                    mFragments.get(position).refreshView();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //和ViewPager绑定
        tab.setViewPager(viewpage, mTitles);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康档案");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both title-bar back controls finish the activity; any other id falls to the empty default
     * and does nothing.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
        }
    }
    /**
     * 将 onActivityResult 分发给所有 Fragment 及其子 Fragment。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getFragments().size(); i++) {
            Fragment f = fm.getFragments().get(i);
            if (f != null)
                handleResult(f, requestCode, resultCode, data);
        }
    }

    /**
     * Dispatch is depth-first: a fragment gets the result before its children, and each child's
     * own children are handled before the next sibling.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        //从这里往Fragment分发
        fragment.onActivityResult(requestCode, resultCode, data);
        //分发给子Fragment的onActivityResult
        List<Fragment> f = fragment.getChildFragmentManager().getFragments();
        if (f != null) {
            for (Fragment c : f) {
                if (c != null)
                    handleResult(c, requestCode, resultCode, data);
            }
        }
    }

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
            // Returns the list instance. The adapter calls this only for a position that has no
            // fragment under its tag yet, which is why setFrag swaps restored fragments into the
            // list.
            return mFragments.get(position);
        }
    }


}
