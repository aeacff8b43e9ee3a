/*
 * Edits the family-situation part of a health record held by the hosting EditHealthRecordActivity.
 * On view creation it binds views, takes the activity's record, makes a presenter, fills the text
 * fields from the record, and fills two spinners from the activity's option lists; each spinner
 * pick is written straight into the record. Tapping a row opens its spinner, and tapping submit
 * copies the text fields into the record and hands it to the presenter. The presenter calls
 * success when saving works, which shows a toast and gives the record back to the activity. Every
 * activity cast assumes the host is an EditHealthRecordActivity.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.entity.healthrecord.selectIntItemBean;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordFamilyContract;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordFamilyPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealtRecordFamilyFragment extends BaseFragment implements HealthRecordFamilyContract.View {

    private View home_view;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.idcard_ed)
    EditText idcardEd;
    @BindView(R.id.jigou_spinner)
    Spinner jiegouSpinner;
    @BindView(R.id.jigou_name_txt)
    TextView jiegouNameTxt;
    @BindView(R.id.jiegou_rel)
    RelativeLayout jiegouRel;

    @BindView(R.id.juzhu_spinner)
    Spinner juzhuSpinner;
    @BindView(R.id.juzhu_name_txt)
    TextView juzhuNameTxt;
    @BindView(R.id.juzhu_rel)
    RelativeLayout juzhuRel;
    @BindView(R.id.renkou_ed)
    EditText renkouEd;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Record taken from the activity in initview. Spinner picks and submit change it in place, and
     * success passes it to setInfoData.
     */
    HealthRecordBean infoBean;

    /**
     * Built in initview; setPresenter does nothing, so this is the only place it is set.
     */
    private HealthRecordFamilyContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // bind must come after inflate and before initview, since initview and refreshView use the
        // bound fields. The Unbinder that bind returns is not kept here.
        home_view = inflater.inflate(R.layout.health_record_family_layout_activity, container, false);
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }

    private void initview() {
        // refreshView has to run before the spinner setup below, because it fills the labels that
        // positionOf reads to choose each spinner's starting item.
        infoBean = ((EditHealthRecordActivity) getActivity()).getInfoData();
        mPresenter = new HealthRecordFamilyPresenter(this);
        refreshView();

        // The adapter and the listener share this one list, so the position i passed to
        // onItemSelected indexes jiedou directly. ArrayAdapter shows each item by its toString.
        List<selectIntItemBean> jiedou = new ArrayList<>();
        jiedou.addAll(((EditHealthRecordActivity) getActivity()).getSelectData().getFamily_structure());
        ArrayAdapter<selectIntItemBean> adapter = new ArrayAdapter<selectIntItemBean>(getActivity(), android.R.layout.simple_list_item_1, jiedou);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        jiegouSpinner.setAdapter(adapter);
        // Starts on the item whose name equals the label. For names "A","B" with label "B" this
        // gives 1; with label "C" it gives 0.
        jiegouSpinner.setSelection(positionOf(jiedou, jiegouNameTxt.getText().toString()), true);
        jiegouSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectIntItemBean information = jiedou.get(i);
                jiegouNameTxt.setText(information.getName());

                // Family structure is stored as a new FamilyStructureBean with the picked name and
                // value copied in. Living conditions below stores the picked selectIntItemBean
                // itself.
                HealthRecordBean.FamilySituationBean.FamilyStructureBean bean = new HealthRecordBean.FamilySituationBean.FamilyStructureBean();
                bean.setName(information.getName());
                bean.setValue(information.getValue());
                infoBean.getFamily_situation().setFamily_structure(bean);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        List<selectIntItemBean> juzhus = new ArrayList<>();
        juzhus.addAll(((EditHealthRecordActivity) getActivity()).getSelectData().getLiving_conditions());
        ArrayAdapter<selectIntItemBean> adapter1 = new ArrayAdapter<selectIntItemBean>(getActivity(), android.R.layout.simple_list_item_1, juzhus);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        juzhuSpinner.setAdapter(adapter1);
        juzhuSpinner.setSelection(positionOf(juzhus, juzhuNameTxt.getText().toString()), true);
        juzhuSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectIntItemBean information = juzhus.get(i);
                juzhuNameTxt.setText(information.getName());

                infoBean.getFamily_situation().setLiving_conditions(information);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Linear search by name, with TextUtils.equals counting two nulls as equal. Returns 0 when
     * nothing matches or the list is empty, so the spinner then starts on its first option.
     */
    static int positionOf(List<selectIntItemBean> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getName(), name)) {
                return i;
            }
        }
        return 0;
    }

    @OnClick({R.id.jiegou_rel, R.id.juzhu_rel, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiegou_rel:
                // performClick opens the spinner's dropdown, so the whole row acts as the
                // spinner's trigger.
                jiegouSpinner.performClick();
                break;
            case R.id.juzhu_rel:
                juzhuSpinner.performClick();
                break;
            case R.id.submit:
                // Name and id card are written before the count is parsed, so they remain in
                // infoBean even when parsing fails and nothing is submitted.
                infoBean.getFamily_situation().setHz_name(nameEd.getText().toString());
                infoBean.getFamily_situation().setHz_id_card(idcardEd.getText().toString());
                try {
                    // Empty input counts as 0 and "12" gives 12. Anything Integer.parseInt
                    // rejects, such as "1.5" or a value beyond int range, shows a toast and breaks
                    // out before submit.
                    infoBean.getFamily_situation().setCount(TextUtils.isEmpty(renkouEd.getText()) ? 0 : Integer.parseInt(renkouEd.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("请输入正确的数字");
                    break;
                }
                // Guard against a null presenter; it is set in initview, which runs from
                // onCreateView.
                if (mPresenter != null) {
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
                break;
        }
    }

    @Override
    public void refreshView() {
        // Count is an int, so a stored 0 shows as "0" rather than an empty field. A null
        // family_structure or living_conditions gives an empty label, which later makes positionOf
        // fall back to the first option.
        nameEd.setText(((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getHz_name());
        idcardEd.setText(((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getHz_id_card());
        renkouEd.setText(((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getCount() + "");
        jiegouNameTxt.setText(((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getFamily_structure() == null ? "" :
                ((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getFamily_structure().getName());
        juzhuNameTxt.setText(((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getLiving_conditions() == null ? "" :
                ((EditHealthRecordActivity) getActivity()).getInfoData().getFamily_situation().getLiving_conditions().getName());
    }

    @Override
    public void setPresenter(HealthRecordFamilyContract.Presenter presenter) {

    }

    @Override
    public void success() {
        // Hands the edited record back, so the activity holds the version that was just saved.
        ToastUtil.toastShortMessage("保存成功");
        ((EditHealthRecordActivity) getActivity()).setInfoData(infoBean);
    }
}
