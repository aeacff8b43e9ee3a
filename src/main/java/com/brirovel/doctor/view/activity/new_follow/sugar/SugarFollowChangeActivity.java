/*
 * Edits the referral part of the diabetes follow-up record kept in TnbSp for the userId sent in
 * the Intent. initView asks the presenter for two option lists. setSelect fills both selectors,
 * restores the stored referral answers and text fields, and marks the form as loaded. Submit
 * copies both first selections and the four text fields into a freshly read record and saves it.
 * The referral-details section is shown only while the referral choice is "是".
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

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
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowChangeContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowChangePresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * 糖尿病=修改转归
 */
public class SugarFollowChangeActivity extends BaseActivity implements HighFollowChangeContract.View {
    @BindView(R.id.change_select)
    MySelectInputView changeSelect;
    @BindView(R.id.change_layout)
    LinearLayout changeLayout;
    @BindView(R.id.result_select)
    MySelectInputView resultSelect;
    @BindView(R.id.reson_ed)
    EditText resonEd;
    @BindView(R.id.agent_name)
    EditText agentName;
    @BindView(R.id.contact_people_ed)
    EditText contactPeopleEd;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.submit)
    TextView submit;
    private String userId;
    private HighFollowChangeContract.Presenter mPresenter;
    /**
     * True only after setSelect has filled both selectors. Until then submit refuses to save, so
     * stored answers are not replaced by empty choices.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_change_layout);
        // Without a userId the activity ends before binding, because every TnbSp read and write is
        // keyed by it.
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
        title_content_tv.setText("转诊情况");
    }

    public void initView() {
        // setPresenter ignores its argument, so the presenter created here is the only one used.
        mPresenter = new HighFollowChangePresenter(this);
        mPresenter.getSelect();
        changeSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String val) {
                if ("是".equals(val)) {
                    ViewUtil.setVisible(changeLayout);
                } else {
                    ViewUtil.setGone(changeLayout);
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(HighFollowChangeContract.Presenter presenter) {

    }

    @Override
    public void setSelect(List<DropDownItemBean> change, List<DropDownItemBean> result) {
        // If either list is null or empty the load stops, leaving savedLoaded false and the fields
        // untouched.
        if (change == null || change.size() == 0 || result == null || result.size() == 0) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        changeSelect.setData(change);
        resultSelect.setData(result);
        DiabetesTwoVisitBean txb = TnbSp.getTxb(userId);
        // Stored selections are applied after setData so that each value can match a loaded
        // option.
        changeSelect.setSelect(txb.getReferral());
        resultSelect.setSelect(txb.getReferral_result());
        // The text fields are restored here rather than in initView, so they appear together with
        // the selectors.
        resonEd.setText(txb.getReferral_reason());
        agentName.setText(txb.getReferral_org());
        contactPeopleEd.setText(txb.getReferral_contact_person());
        phoneEd.setText(txb.getReferral_contact_type());
        savedLoaded = true;
        // Applies the same visibility rule as the click listener to the stored answer.
        if ("是".equals(txb.getReferral())) {
            ViewUtil.setVisible(changeLayout);
        } else {
            ViewUtil.setGone(changeLayout);
        }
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
                // Each selector keeps only its first selected value; an empty selection is stored
                // as "".
                List<String> choose = changeSelect.getSelectDatas();
                List<String> result = resultSelect.getSelectDatas();
                // Reading the record fresh keeps fields saved by other follow-up screens; only the
                // six referral fields are overwritten.
                DiabetesTwoVisitBean txb = TnbSp.getTxb(userId);
                txb.setReferral(choose.size() == 0 ? "" : choose.get(0));
                txb.setReferral_result(result.size() == 0 ? "" : result.get(0));
                // The text fields are saved even while the details section is hidden, so earlier
                // entries persist after an answer other than "是" is chosen.
                txb.setReferral_reason(resonEd.getText().toString());
                txb.setReferral_org(agentName.getText().toString());
                txb.setReferral_contact_person(contactPeopleEd.getText().toString());
                txb.setReferral_contact_type(phoneEd.getText().toString());
                TnbSp.setTxb(userId, txb);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }
}
