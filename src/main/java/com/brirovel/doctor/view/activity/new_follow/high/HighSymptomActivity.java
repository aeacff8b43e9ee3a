/*
 * Edits the symptom answers of the same stored visit record that HighMedicineActivity edits, for
 * the patient given by the "userId" extra. onCreate checks the extra, builds the view and asks the
 * presenter for options. setSelect fills the single selector, restores the stored symptoms and
 * their extra description, and enables saving. Submit writes the selection list and the
 * description back through GxySp and closes the screen.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowSymptomContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowSymptomPresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class HighSymptomActivity extends BaseActivity implements HighFollowSymptomContract.View {
    private String userId;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.symptom_select)
    MySelectInputView symptomSelect;
    @BindView(R.id.submit)
    TextView submit;

    private HighFollowSymptomContract.Presenter mPresenter;
    /**
     * True only after setSelect has restored the stored answers. Until then submit shows an error
     * instead of overwriting them with an empty selection.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_symptom_layout);

        // Without a userId no record can be read or written, so the screen closes at once.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");

        // bind comes after setContentView so the views exist, and initView comes after bind
        // because the presenter's answer fills the bound selector.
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
                // All selected entries are stored as a list, not just the first one.
                List<String> select = symptomSelect.getSelectDatas();

                // Only the symptom fields of the stored record change; everything else is written
                // back as it was read.
                HighBloodVisitBean gxyBean = GxySp.getGxy(userId);
                gxyBean.setSymptoms(select);
                gxyBean.setSymptoms_qt(symptomSelect.getDes());
                GxySp.setGxy(userId, gxyBean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> mSelectItems) {
        // With no options nothing is restored, and submit refuses to store the empty select.
        if (mSelectItems == null || mSelectItems.size() == 0) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }

        symptomSelect.setData(mSelectItems);

        HighBloodVisitBean gxy = GxySp.getGxy(userId);
        // Stored choices are applied only after the options have been set.
        symptomSelect.setSelect(gxy.getSymptoms());
        symptomSelect.setDes(gxy.getSymptoms_qt());
        savedLoaded = true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(HighFollowSymptomContract.Presenter presenter) {

    }


}
