/*
 * Lets the user pick a visit sort and a next step for one user's follow-up record, which TnbSp
 * stores by userId. onCreate needs a non-empty "userId" extra. initView then has the presenter
 * fetch the two option lists, and its setSelect callback fills both selectors and preselects the
 * values already saved in the record. Submit writes the first selection of each selector back into
 * that record, but only once setSelect has succeeded.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowTypeContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowTypePresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class SugarFollowTypeActivity extends BaseActivity implements HighFollowTypeContract.View {
    @BindView(R.id.follow_type_select)
    MySelectInputView followTypeSelect;
    @BindView(R.id.next_select)
    MySelectInputView nextSelect;
    private String userId;
    /**
     * Becomes true only when setSelect received two non-empty lists. Submit checks it so that
     * saving before the options load cannot overwrite the stored values with empty strings.
     */
    private boolean savedLoaded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_type_layout);
        // Without a userId, no views are bound and the screen closes after a toast.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            userId=getIntent().getStringExtra("userId");
            initTitileView();
            // Views must be bound before initView, because the presenter's setSelect callback
            // writes into followTypeSelect and nextSelect.
            ButterKnife.bind(this);
            initView();
            setStatusbar(true);
        }else{
            ToastUtil.toastShortMessage("出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访分类");
    }


    public void initView() {
        // The presenter is created here; setPresenter below ignores its argument.
        mPresenter=new HighFollowTypePresenter(this);
        mPresenter.getSelect();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                if (!savedLoaded) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    break;
                }

                List<String> followTypeSelectDatas = followTypeSelect.getSelectDatas();
                List<String> nextSelectDatas = nextSelect.getSelectDatas();
                // Only visit_sort and next_step change; every other field of the record is written
                // back as it was read.
                DiabetesTwoVisitBean txbSecond= TnbSp.getTxb(userId);
                // An empty selection stores "", otherwise the first item: a selection of ["a",
                // "b"] stores "a".
                txbSecond.setVisit_sort(followTypeSelectDatas.size()==0 ?"":followTypeSelectDatas.get(0));
                txbSecond.setNext_step(nextSelectDatas.size() ==0 ?"":nextSelectDatas.get(0));
                TnbSp.setTxb(userId,txbSecond);
                ToastUtil.toastShortMessage("保存成功");
                finish();
        }
    }

    private HighFollowTypeContract.Presenter mPresenter;
    @Override
    public void setSelect(List<DropDownItemBean> visitSortList, List<DropDownItemBean> nextStepList) {
        // If either list is null or empty, the selectors stay empty and savedLoaded stays false,
        // so submit keeps refusing.
        if (visitSortList==null||visitSortList.size()==0||nextStepList==null||nextStepList.size()==0){
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        followTypeSelect.setData(visitSortList);
        nextSelect.setData(nextStepList);
        //赋值
        DiabetesTwoVisitBean txbSecond= TnbSp.getTxb(userId);
        // Saved values are applied only after both option lists have been set.
        followTypeSelect.setSelect(txbSecond.getVisit_sort());
        nextSelect.setSelect(txbSecond.getNext_step());
        savedLoaded = true;

    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(HighFollowTypeContract.Presenter presenter) {

    }
}
