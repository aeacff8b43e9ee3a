/*
 * Reads a follow-up record key ("data") and a user id from the launching intent, asks a presenter
 * for the record's title list and hands the result to the custom follow view. The order in
 * onCreate matters: the layout is set, the extras are checked, the views are bound, and then
 * initView calls getPresenter followed at once by getLists. So mPrsenter must be assigned inside
 * getPresenter. The presenter answers through setDatas.
 */
package com.brirovel.doctor.view.activity.new_follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.FollowTitleBean;
import com.brirovel.doctor.presenter.contract.new_follow.FollowInfoContract;
import com.brirovel.doctor.view.adapter.new_follow.MyFollowWighetView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseFollowInfoActivity extends BaseActivity implements FollowInfoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.follow_view)
    MyFollowWighetView followView;

    protected FollowInfoContract.Presenter mPrsenter;

    protected String userId;
    protected String data;
    private List<FollowTitleBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_his_info_layout);
        initTitileView();
        // If either extra is missing or empty, only a toast is shown; the views stay unbound and
        // no request is sent.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("data"))||TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
        }else {
            data = getIntent().getStringExtra("data");
            userId = getIntent().getStringExtra("userId");
            ButterKnife.bind(this);
            setStatusbar(true);
            initView();
        }
    }

    public void initView(){
        getPresenter();
        mPrsenter.getLists(data);
    }

    protected void getPresenter() {

    }

    @Override
    public void setPresenter(FollowInfoContract.Presenter presenter) {
    }

    @Override
    public void setDatas(List<FollowTitleBean> lists) {
        // Keeps the presenter's list reference without copying it, then redraws followView with
        // it.
        this.lists = lists;
        followView.setDatas(lists);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
