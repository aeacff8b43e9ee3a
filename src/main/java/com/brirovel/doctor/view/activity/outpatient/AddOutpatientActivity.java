/*
 * Hosts a five-tab outpatient form for one person. onCreate reads the person's data and an
 * optional record id from the intent and closes at once when userid is missing. initview fills the
 * header, then either asks the presenter for data with getData(userId) when there is no record id,
 * or builds the tabs straight away; setDatas stores the record id the presenter returns and then
 * builds the tabs, so the tab fragments are only created once recordid is set. The ids are exposed
 * through getPeopleId and getRecordId. The title's right button confirms and calls
 * finishOutpatient, and finishSuccess closes the screen.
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
import com.brirovel.doctor.presenter.imp.outpatient.AddOutpatientPresenter;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.agentinfo.MedicalRecordHisListActivity;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.fragment.outpatient.OutpatientAskFragment;
import com.brirovel.doctor.view.fragment.outpatient.OutpatientCheckFragment;
import com.brirovel.doctor.view.fragment.outpatient.OutpatientCheckOutFragment;
import com.brirovel.doctor.view.fragment.outpatient.OutpatientPriscribeFragment;
import com.brirovel.doctor.view.fragment.outpatient.OutpatientTreatFragment;
import com.brirovel.doctor.view.wighet.NoScrollViewPager;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊填写
 */
public class AddOutpatientActivity extends BaseActivity implements AddOutpatientContract.View {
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


    /**
     * Tab titles read by position in getPageTitle; their order and count must match mFragments as
     * filled in setFrag.
     */
    private final String[] mTitles = {
            "问诊", "检验", "检查","治疗", "处方"
    };

    private MyPagerAdapter mAdapter;
    /**
     * Read from the intent; chooses what tapping the person header does.
     */
    private boolean from_info;

    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private String recordid;
    /**
     * onCreate closes the activity when the userid extra is empty, so the rest of the class runs
     * only with a non-empty value.
     */
    private String userId="";
    private AddOutpatientContract.Presenter mPresenter;
    private String img;
    private String name;
    private String des;
    private boolean isGxy;
    private boolean isTnb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_outpatient_layout_activity);
        ButterKnife.bind(this);
        // Only userid is required; the other string extras may be absent and stay null, and a
        // missing recordid sends initview down the getData path.
        if ( getIntent() != null&&!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            recordid=getIntent().getStringExtra("recordid");
            userId = getIntent().getStringExtra("userid");
            img = getIntent().getStringExtra("img");
            name = getIntent().getStringExtra("name");
            des = getIntent().getStringExtra("des");
            isGxy = getIntent().getBooleanExtra("gxy", false);
            isTnb = getIntent().getBooleanExtra("tnb", false);
            from_info = getIntent().getBooleanExtra("from_info", false);//是否是个人详情

        } else {
            ToastUtil.toastShortMessage("出错了");
            // Returning skips initTitileView and initview, which would otherwise run on a closing
            // activity without data.
            finish();
            return;
        }
        initTitileView();
        initview();

        setStatusbar(true);

    }

    public String getPeopleId(){return this.userId;}
    public String getRecordId(){return this.recordid;}

    private void initview() {
        mPresenter=new AddOutpatientPresenter(this);
        mineNameTxt.setText(name);
        mineAgentTxt.setText(des);
        //头像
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
        // Without a record id the tabs wait for setDatas; with one they are built now.
        if (TextUtils.isEmpty(recordid)){
            mPresenter.getData(userId);
        }else {
            setFrag();
        }
    }

    /**
     * 加载数据后进行setview
     */
    private void setFrag(){
        // Clearing first keeps a repeated call from adding a second set of five fragments.
        mFragments.clear();
            mFragments.add( new OutpatientAskFragment());
            mFragments.add( new OutpatientCheckOutFragment() );//检验
            mFragments.add( new OutpatientCheckFragment() );//检查
            mFragments.add( new OutpatientTreatFragment() );//治疗
            mFragments.add( new OutpatientPriscribeFragment() );//处方

        getWindow().getDecorView();
        // The adapter reads mFragments and mTitles directly, so both must be filled before the
        // pager asks for pages.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(mAdapter);
        viewpage.setNoScroll(true);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mFragments != null) {
                    mFragments.size();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Binds the tab strip to the pager using mTitles; their five entries line up with the five
        // fragments.
        tab.setViewPager(viewpage, mTitles);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // recordid here is only the intent value, so a screen opened without one keeps the first
        // title even after setDatas assigns an id.
        if(TextUtils.isEmpty(recordid)){
            title_content_tv.setText("门诊填写");
        }else{
            title_content_tv.setText("门诊编辑");
        }
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
        title_right_but.setText("结束");
        ViewUtil.setVisible(title_right_but);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_but, R.id.agent_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_but:
                new TUIKitDialog(this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认结束问诊?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the current record and person ids; the positive button is
                                // the only path to finishOutpatient.
                                if (mPresenter!=null) mPresenter.finishOutpatient(recordid,userId);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.agent_info:
                // When the flag is set, hands this class and two other activity classes to
                // ActivityUtils.finishActivity instead of opening InfoDetailActivity with the
                // person's id.
                if (from_info) {
                    ActivityUtils.finishActivity(new Class[]{OutpatientPrewActivity.class, AddOutpatientActivity.class, MedicalRecordHisListActivity.class});
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, InfoDetailActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setDatas(String recordid) {
        // An empty id from the presenter shows a toast and closes; otherwise the id is kept and
        // the tabs are built.
        if (TextUtils.isEmpty(recordid)){
            ToastUtil.toastShortMessage("编码不能为空");
            finish();
            return;
        }
        this.recordid=recordid;
        setFrag();
    }

    @Override
    public void finishSuccess() {
        ToastUtil.toastShortMessage("操作成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Every fragment known to the activity's manager gets the result, and handleResult passes
        // it on to nested fragments too.
        for (int i = 0; i < supportFragmentManager.getFragments().size(); i++) {
            // 涉及到fragment嵌套使用，这样回调可以传递到嵌套的fragment
            Fragment fragment = supportFragmentManager.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Depth-first: the fragment gets the result first, then each child fragment recursively.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment childFragment : fragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The argument is ignored; the presenter is always the one created in initview.
     */
    @Override
    public void setPresenter(AddOutpatientContract.Presenter presenter) {
    }


    /**
     * getPageTitle would go out of bounds if mFragments ever held more entries than mTitles.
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
            return mFragments.get(position);
        }
    }

}
