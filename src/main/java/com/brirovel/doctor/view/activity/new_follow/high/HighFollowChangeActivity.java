/*
 * Edits the referral part of the hypertension follow-up record that GxySp stores per user: whether
 * the patient is referred, the result, and the reason, receiving institution, contact person and
 * contact details. onCreate requires a non-empty "userId" extra. initView creates the presenter
 * and requests two option lists, which are delivered to setSelect. setSelect fills both selectors,
 * restores the saved text fields and sets savedLoaded. Submit is allowed only after that; it
 * copies the form back into the stored record and closes the screen. The referral detail section
 * is visible only while the referral answer is "是".
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowChangeContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowChangePresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * 高血压随访 转诊情况
 */
public class HighFollowChangeActivity extends BaseActivity implements HighFollowChangeContract.View {


    @BindView(R.id.change_select)
    MySelectInputView changeSelect;
    /**
     * Its text is saved as referral_org.
     */
    @BindView(R.id.agent_name)
    EditText agentName;
    @BindView(R.id.reson_ed)
    EditText resonEd;
    @BindView(R.id.contact_people_ed)
    EditText contactPeopleEd;
    /**
     * Its text is saved as referral_contact_type.
     */
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.result_select)
    MySelectInputView resultSelect;
    @BindView(R.id.change_layout)
    LinearLayout changeLayout;
    @BindView(R.id.submit)
    TextView submit;

    private String userId;

    private HighFollowChangeContract.Presenter mPresenter;
    /**
     * Stays false until setSelect has restored the stored record. Submit checks it so a form that
     * never loaded cannot overwrite the saved referral data with blanks.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_change_layout);

        // With no user id there is no GxySp key, so the screen closes at once. The return keeps
        // onCreate from binding views afterwards.
        if(getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        // Binding must come before initView, which uses changeSelect.
        ButterKnife.bind(this);

        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("转诊情况");
    }

    public void initView(){
        mPresenter = new HighFollowChangePresenter(this);
        // Both option lists come back through setSelect; until then the selectors are empty.
        mPresenter.getSelect();
        changeSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String type) {
                // Only "是" shows the referral details; any other answer hides them without
                // clearing what was typed.
                if("是".equals(type)){
                    ViewUtil.setVisible(changeLayout);
                }else{
                    ViewUtil.setGone(changeLayout);
                }
            }
        });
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
                List<String> type = changeSelect.getSelectDatas();
                List<String> result = resultSelect.getSelectDatas();
                HighBloodVisitBean entity = GxySp.getGxy(userId);
                // Each selector keeps only its first choice, and an empty selection is stored as
                // "".
                entity.setReferral(type.size() == 0 ? "" : type.get(0));
                entity.setReferral_result(result.size() == 0 ? "" : result.get(0));
                // The text fields are stored exactly as typed, including empty strings, with no
                // format check on the phone field.
                entity.setReferral_reason(resonEd.getText().toString());
                entity.setReferral_org(agentName.getText().toString());
                entity.setReferral_contact_person(contactPeopleEd.getText().toString());
                entity.setReferral_contact_type(phoneEd.getText().toString());
                // The whole record is written back, so fields this screen does not touch keep the
                // values read above.
                GxySp.setGxy(userId,entity);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> dropData1, List<DropDownItemBean> dropData2) {
        // Both lists must be non-empty. If either one fails, neither selector is filled and submit
        // stays blocked.
        if (dropData1 == null || dropData2 == null || dropData1.size() == 0 || dropData2.size() == 0){
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        changeSelect.setData(dropData1);
        resultSelect.setData(dropData2);
        HighBloodVisitBean entity = GxySp.getGxy(userId);
        changeSelect.setSelect(entity.getReferral());
        resultSelect.setSelect(entity.getReferral_result());
        resonEd.setText(entity.getReferral_reason());
        agentName.setText(entity.getReferral_org());
        contactPeopleEd.setText(entity.getReferral_contact_person());
        phoneEd.setText(entity.getReferral_contact_type());
        savedLoaded = true;

        // Visibility is set directly from the saved answer by the same rule the click listener
        // applies.
        if ("是".equals(entity.getReferral())){
            ViewUtil.setVisible(changeLayout);
        }else{
            ViewUtil.setGone(changeLayout);
        }
    }

    @Override
    public void setPresenter(HighFollowChangeContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

}
