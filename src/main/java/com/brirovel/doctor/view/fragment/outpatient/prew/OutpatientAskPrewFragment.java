/*
 * Shows one saved record's inquiry without editing. onCreateView sets up a non-editable diagnosis
 * list and creates AskPresenter, and refreshView asks it for the host screen's record id. The
 * answer comes back in setRecord, which fills the complaint, the past-history rows, the follow-up
 * row, the vitals and the diagnosis list. A toggle handler opens and closes the past-history
 * block.
 */
package com.brirovel.doctor.view.fragment.outpatient.prew;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.OutpatientInfoBean;
import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;
import com.brirovel.doctor.entity.outpatient.check.TJBean;
import com.brirovel.doctor.presenter.contract.outpatient.ask.AskContract;
import com.brirovel.doctor.presenter.imp.outpatient.ask.AskPresenter;
import com.brirovel.doctor.view.activity.outpatient.OutpatientPrewActivity;
import com.brirovel.doctor.view.adapter.outpatient.ask.OutpatientSelectAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.OutpatientItemPrewView;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only preview of a record's inquiry (问诊): chief complaint, past history, vitals, follow-up
 * flag and diagnoses, loaded through AskPresenter.getRecord.
 */
public class OutpatientAskPrewFragment extends BaseFragment implements AskContract.View {
    OutpatientItemPrewView zhusuView;
    TextView jiwangData;
    OutpatientItemPrewView jibingView;
    OutpatientItemPrewView guominView;
    OutpatientItemPrewView shoushuView;
    OutpatientItemPrewView jiatingView;
    OutpatientItemPrewView baoluView;
    OutpatientItemPrewView waishangView;
    OutpatientItemPrewView shuxueView;
    OutpatientItemPrewView yichuanView;
    LinearLayout jiwangLayout;
    TextView shengaoEd;
    TextView tizhongEd;
    TextView bmiEd;
    TextView tiwenEd;
    TextView xuetangEd;
    TextView maiboEd;
    TextView shousuoEd;
    TextView shuzhangEd;
    TextView title;
    OutpatientItemPrewView suifangView;
    ScrollView scrollview;
    MyListView listView;

    private View home_view;
    private OutpatientSelectAdapter adapter;
    /**
     * One list object backs the adapter for the fragment's whole life, and setRecord empties and
     * refills it on each load.
     */
    private List<SelectOutpationBean> selectOutpations = new ArrayList<>();
    private AskContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.outpatient_ask_frag_prew, container, false);
        ButterKnife.bind(this, home_view);
        // The adapter must exist before refreshView starts the load, because setRecord refreshes
        // it.
        adapter = new OutpatientSelectAdapter(getActivity(), selectOutpations);
        adapter.setEdit(false);
        listView.setAdapter(adapter);
        mPresenter = new AskPresenter(this);
        refreshView();
        return home_view;
    }

    @Override
    public void refreshView() {
        // The host must be OutpatientPrewActivity, otherwise this cast throws ClassCastException.
        // Only the record id is sent, with no person id.
        mPresenter.getRecord(((OutpatientPrewActivity) getActivity()).getRecordId());
    }

    public void onViewClicked(View view) {
        // Shows or hides the past-history section, with the arrow pointing the way it will go.
        Drawable drawable;
        if (jiwangLayout.getVisibility() == View.GONE) {
            jiwangLayout.setVisibility(View.VISIBLE);
            drawable = getResources().getDrawable(R.mipmap.blue_up_icon);
        } else {
            jiwangLayout.setVisibility(View.GONE);
            drawable = getResources().getDrawable(R.mipmap.blue_down_icon);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this step the
        // arrow has zero size and does not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        jiwangData.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The text is always set, and the yes/no mark follows from it. For example null or "" gives
     * setNo, while "asthma" gives setYes.
     */
    private void show(OutpatientItemPrewView view, String text) {
        view.setDes(text);
        if (TextUtils.isEmpty(text)) {
            view.setNo();
        } else {
            view.setYes();
        }
    }

    @Override
    public void setRecord(OutpatientInfoBean info) {
        // A null record is ignored, and the screen keeps what it showed before.
        if (info == null) return;
        zhusuView.setDes(info.getChief_complaint());
        // Without a past-history object the eight history rows keep their earlier values.
        if (info.getPastHistory() != null) {
            show(jibingView, info.getPastHistory().getDiseases());
            show(guominView, info.getPastHistory().getAllergies());
            show(shoushuView, info.getPastHistory().getOperations());
            show(shuxueView, info.getPastHistory().getTransfusions());
            show(jiatingView, info.getPastHistory().getFamilyDiseases());
            show(waishangView, info.getPastHistory().getTraumas());
            show(baoluView, info.getPastHistory().getExposure_history());
            show(yichuanView, info.getPastHistory().getHereditary_history());
        }
        if (info.getFollowup()) {
            suifangView.setYes();
        } else {
            suifangView.setNo();
        }
        // Vitals are written only when both the examination and its vital-sign part exist. Each
        // value is set as given, with no unit or format added.
        if (info.getPhysicalExamination() != null && info.getPhysicalExamination().getVital_sign() != null) {
            OutpatientInfoBean.PhysicalExaminationBean.VitalSignBean sign = info.getPhysicalExamination().getVital_sign();
            bmiEd.setText(sign.getBmi());
            tizhongEd.setText(sign.getBody_weight());
            maiboEd.setText(sign.getHeart_pate());
            shengaoEd.setText(sign.getStature());
            tiwenEd.setText(sign.getTemperature());
            shousuoEd.setText(sign.getSbp());
            shuzhangEd.setText(sign.getDbp());
            xuetangEd.setText(sign.getBlood_sugar_value());
        }
        // The list is emptied even when the record has no diagnoses, so a reload never keeps rows
        // from the previous record.
        selectOutpations.clear();
        if (info.getDiagnosis() != null) {
            for (OutpatientInfoBean.DiagnosisBean diagnosis : info.getDiagnosis()) {
                // Only name and code are copied into each row.
                SelectOutpationBean bean = new SelectOutpationBean();
                bean.setName(diagnosis.getName());
                bean.setCode(diagnosis.getCode());
                selectOutpations.add(bean);
            }
        }
        adapter.refreshData(selectOutpations);
    }

    /**
     * The preview ignores this and the three callbacks below. It shows data only through
     * setRecord.
     */
    @Override
    public void success() {
    }

    @Override
    public void setDatas(TJBean t) {
    }

    @Override
    public void editSuccess() {
    }

    @Override
    public void setPresenter(AskContract.Presenter presenter) {
    }
}
