/*
 * Lets the user pick symptoms for the stored diabetes follow-up record of the user given by the
 * "userId" extra. The symptom options come from the presenter's getSelect and arrive in setSelect.
 * setSelect also preselects the stored symptoms and free text and marks the data as loaded. Submit
 * reads the record again, replaces only the symptom list and its description, and writes it back
 * through TnbSp.setTxb.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowSymptomContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowSymptomPresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class SugarSymptomActivity extends BaseActivity implements HighFollowSymptomContract.View {


    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.symptom_select)
    MySelectInputView symptomSelect;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;

    private String userId;

    private HighFollowSymptomContract.Presenter mPresenter;
    /**
     * Set only after setSelect has filled the selector from the stored record; submit will not
     * save while it is false.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_symptom_layout);
        // Without a non-empty "userId" the record cannot be addressed, so the screen closes before
        // binding or requesting options.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("症状");
    }

    public void initView() {
        mPresenter = new HighFollowSymptomPresenter(this);
        // The answer arrives in setSelect, where the stored values are applied.
        mPresenter.getSelect();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because initView creates the presenter directly.
     */
    @Override
    public void setPresenter(HighFollowSymptomContract.Presenter presenter) {

    }

    @OnClick({R.id.title_left_img, R.id.submit, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                return;
            case R.id.submit:
                // Prevents an unfilled selector from overwriting the stored symptoms after a
                // failed option load.
                if (!savedLoaded) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    break;
                }
                List<String> datas = symptomSelect.getSelectDatas();

                DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
                // The whole selection list is stored, together with the selector's free-text
                // description, while all other record fields keep their stored values.
                bean.setSymptoms(datas);
                bean.setSymptoms_qt(symptomSelect.getDes());
                TnbSp.setTxb(userId,bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> symptoms_list) {
        // A missing or empty option list leaves savedLoaded false, so submit will not save.
        if (symptoms_list == null || symptoms_list.size() == 0) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        symptomSelect.setData(symptoms_list);

        // Options are set first, so the selector holds its choices when the stored symptoms are
        // applied.
        DiabetesTwoVisitBean vTnb = TnbSp.getTxb(userId);
        symptomSelect.setSelect(vTnb.getSymptoms());
        symptomSelect.setDes(vTnb.getSymptoms_qt());
        savedLoaded = true;
    }
}
