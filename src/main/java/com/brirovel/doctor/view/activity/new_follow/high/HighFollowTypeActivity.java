/*
 * Screen where the user picks a follow-up category and a next step for the patient named by the
 * userId intent extra. On create, a HighFollowTypePresenter is built and asked for the option
 * lists. Those lists arrive in setSelect, which fills both MySelectInputView widgets and restores
 * the choices stored for this user through GxySp. Submit writes the first selected item of each
 * widget back into that stored HighBloodVisitBean and closes the screen, but only once setSelect
 * has loaded the data.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowTypeContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowTypePresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * description:高血压患者随访类别
 */
public class HighFollowTypeActivity extends BaseActivity implements HighFollowTypeContract.View {
    @BindView(R.id.follow_type_select)
    MySelectInputView followTypeSelect;
    @BindView(R.id.next_select)
    MySelectInputView nextSelect;

    private String userId;
    private HighFollowTypeContract.Presenter mPresenter;
    /**
     * Set true only when setSelect receives two non-empty lists. Until then submit refuses to
     * save, so an incomplete load never writes to the stored bean.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_type_layout);

        // A missing or empty userId ends the screen before any views are bound or data requested.
        // The return stops the rest of onCreate from running after finish.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        } else {
            userId = getIntent().getStringExtra("userId");
        }

        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访分类");
    }

    public void initView() {
        mPresenter = new HighFollowTypePresenter(this);
        mPresenter.getSelect();
    }


    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Intentionally empty: the presenter is created in initView and kept in mPresenter, so the
     * argument is not stored.
     */
    @Override
    public void setPresenter(HighFollowTypeContract.Presenter presenter) {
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
                // Only the first selected item of each widget is kept. An empty selection is
                // stored as an empty string; for example, an empty next-step list gives next_step
                // "".
                List<String> selectDatas = followTypeSelect.getSelectDatas();
                List<String> selectDatas1 = nextSelect.getSelectDatas();
                // Reads the bean saved for this userId, changes two fields on it, and writes it
                // back under the same key.
                HighBloodVisitBean gxy = GxySp.getGxy(userId);
                gxy.setVisit_sort(selectDatas.size() == 0 ? "" : selectDatas.get(0));
                gxy.setNext_step(selectDatas1.size() != 0 ? selectDatas1.get(0) : "");
                GxySp.setGxy(userId, gxy);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> dataList, List<DropDownItemBean> dataList2) {
        // A null or empty value in either list counts as a failed load. Only an error toast is
        // shown, and savedLoaded stays false.
        if (
                null == dataList || dataList.size() == 0 ||
                        null == dataList2 || dataList2.size() == 0
        ) {
            ToastUtil.toastShortMessage("获取数据出错");
        } else {
            followTypeSelect.setData(dataList);
            nextSelect.setData(dataList2);

            // Reselects the values saved for this user, so reopening the screen shows the earlier
            // choices.
            HighBloodVisitBean gxy = GxySp.getGxy(userId);
            followTypeSelect.setSelect(gxy.getVisit_sort());
            nextSelect.setSelect(gxy.getNext_step());
            savedLoaded = true;
        }
    }
}
