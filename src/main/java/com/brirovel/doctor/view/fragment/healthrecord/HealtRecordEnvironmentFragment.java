/*
 * Edits the life-environment section of a health record with five spinners, each paired with a
 * text label and a tappable row. The record is the object held by the host
 * EditHealthRecordActivity, and the option lists come from that activity's static getSelectData.
 * Each spinner starts on the record's current choice, and picking an item writes it into the
 * record's LifeEnvironmentBean and updates its label. Tapping a row opens its spinner, and the
 * submit button serializes the whole record into a string map for the presenter. The presenter's
 * success callback hands the edited record back to the activity.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordEnviormentContract;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordEnviormentPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class HealtRecordEnvironmentFragment extends BaseFragment implements HealthRecordEnviormentContract.View {
    @BindView(R.id.chufang_name_txt)
    TextView chufangNameTxt;
    @BindView(R.id.chufang_spinner)
    Spinner chufangSpinner;
    @BindView(R.id.chufang_rel)
    RelativeLayout chufangRel;
    @BindView(R.id.yanliao_name_txt)
    TextView yanliaoNameTxt;
    @BindView(R.id.yanliao_spinner)
    Spinner yanliaoSpinner;
    @BindView(R.id.yanliao_rel)
    RelativeLayout yanliaoRel;
    @BindView(R.id.yinshui_name_txt)
    TextView yinshuiNameTxt;
    @BindView(R.id.yinshui_spinner)
    Spinner yinshuiSpinner;
    @BindView(R.id.yinshui_rel)
    RelativeLayout yinshuiRel;
    @BindView(R.id.cesuo_name_txt)
    TextView cesuoNameTxt;
    @BindView(R.id.cesuo_spinner)
    Spinner cesuoSpinner;
    @BindView(R.id.cesuo_rel)
    RelativeLayout cesuoRel;
    @BindView(R.id.xuchu_name_txt)
    TextView xuchuNameTxt;
    @BindView(R.id.xuchu_spinner)
    Spinner xuchuSpinner;
    @BindView(R.id.xuchu_rel)
    RelativeLayout xuchuRel;

    /**
     * Record being edited, taken from the host activity in initview. Every spinner listener
     * changes its life-environment part, and this is the object that submit serializes and success
     * returns to the activity.
     */
    HealthRecordBean infoBean;
    @BindView(R.id.submit)
    TextView submit;
    private View home_view;
    /**
     * Built in initview with this fragment as its view; setPresenter does not replace it.
     */
    private HealthRecordEnviormentContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.health_record_environment_layout_activity, container, false);
        // Binding must precede initview, which writes to the labels and spinners straight away.
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }

    private void initview() {

        // The host must be EditHealthRecordActivity, or this cast throws ClassCastException;
        // refreshView and success make the same cast.
        infoBean = ((EditHealthRecordActivity) (getActivity())).getInfoData();
        mPresenter = new HealthRecordEnviormentPresenter(this);
        // Fills the five labels from the record before any spinner is set up, so each shows the
        // saved name, or an empty string where none is set.
        refreshView();

        // Declared final so the listener below can read it; looking up the chosen item in this
        // same list keeps the position the spinner reports in step with the item the adapter
        // shows.
        final List<selectIntItemBean> chufangs = EditHealthRecordActivity.getSelectData().getCfpfss();
        // ArrayAdapter shows each option by its toString, one per row, and uses the standard
        // dropdown layout for the open list.
        ArrayAdapter<selectIntItemBean> chufangAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, chufangs);
        chufangAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chufangSpinner.setAdapter(chufangAdapter);
        // Preselects the option whose name matches the saved Cfpfss value, or the first option
        // when none is saved; this happens before the listener is attached.
        chufangSpinner.setSelection(positionOf(chufangs, infoBean.getLife_environment().getCfpfss()), true);
        // If the spinner reports a selection, including the one it settles on after layout, the
        // chosen item becomes the record's Cfpfss value and its name is shown in the label.
        chufangSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from an adapter built on this same list, so get(position)
                // stays in range.
                selectIntItemBean itemBean = chufangs.get(position);
                chufangNameTxt.setText(itemBean.getName());
                HealthRecordBean.LifeEnvironmentBean bean = infoBean.getLife_environment();
                // The change stays in the in-memory record; nothing is sent until submit is
                // tapped.
                bean.setCfpfss(itemBean);
                infoBean.setLife_environment(bean);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Same wiring as above for the Rllx options: the list, a preselection from the saved
        // value, and a listener that stores the pick through setRllx.
        final List<selectIntItemBean> ranliaos = EditHealthRecordActivity.getSelectData().getRllx();
        ArrayAdapter<selectIntItemBean> yanliaoAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ranliaos);
        yanliaoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yanliaoSpinner.setAdapter(yanliaoAdapter);
        yanliaoSpinner.setSelection(positionOf(ranliaos, infoBean.getLife_environment().getRllx()), true);
        yanliaoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectIntItemBean itemBean = ranliaos.get(position);
                yanliaoNameTxt.setText(itemBean.getName());
                HealthRecordBean.LifeEnvironmentBean bean = infoBean.getLife_environment();
                bean.setRllx(itemBean);
                infoBean.setLife_environment(bean);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same wiring for the Water options, with the pick stored through setWater.
        final List<selectIntItemBean> yinshuis = EditHealthRecordActivity.getSelectData().getWater();
        ArrayAdapter<selectIntItemBean> yinshuiAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, yinshuis);
        yinshuiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yinshuiSpinner.setAdapter(yinshuiAdapter);
        yinshuiSpinner.setSelection(positionOf(yinshuis, infoBean.getLife_environment().getWater()), true);
        yinshuiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectIntItemBean itemBean = yinshuis.get(position);
                yinshuiNameTxt.setText(itemBean.getName());
                HealthRecordBean.LifeEnvironmentBean bean = infoBean.getLife_environment();
                bean.setWater(itemBean);
                infoBean.setLife_environment(bean);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same wiring for the Toilet options, with the pick stored through setToilet.
        final List<selectIntItemBean> cesuos = EditHealthRecordActivity.getSelectData().getToilet();
        ArrayAdapter<selectIntItemBean> cesuoAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, cesuos);
        cesuoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cesuoSpinner.setAdapter(cesuoAdapter);
        cesuoSpinner.setSelection(positionOf(cesuos, infoBean.getLife_environment().getToilet()), true);
        cesuoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectIntItemBean itemBean = cesuos.get(position);
                cesuoNameTxt.setText(itemBean.getName());
                HealthRecordBean.LifeEnvironmentBean bean = infoBean.getLife_environment();
                bean.setToilet(itemBean);
                infoBean.setLife_environment(bean);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same wiring for the Csl options, with the pick stored through setCsl.
        final List<selectIntItemBean> xuchus = EditHealthRecordActivity.getSelectData().getCsl();
        ArrayAdapter<selectIntItemBean> xuchuAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, xuchus);
        xuchuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        xuchuSpinner.setAdapter(xuchuAdapter);
        xuchuSpinner.setSelection(positionOf(xuchus, infoBean.getLife_environment().getCsl()), true);
        xuchuSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectIntItemBean itemBean = xuchus.get(position);
                xuchuNameTxt.setText(itemBean.getName());
                HealthRecordBean.LifeEnvironmentBean bean = infoBean.getLife_environment();
                bean.setCsl(itemBean);
                infoBean.setLife_environment(bean);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps a saved option to a spinner position by its name through
     * HealtRecordFamilyFragment.positionOf. A null saved option gives 0, so a record with no value
     * opens on the first item.
     */
    private static int positionOf(List<selectIntItemBean> items, selectIntItemBean chosen) {
        return chosen == null ? 0 : HealtRecordFamilyFragment.positionOf(items, chosen.getName());
    }

    /**
     * Reads the record afresh from the activity on each call rather than through infoBean. Each
     * field whose option is null gets an empty label instead of a call to getName on null.
     */
    @Override
    public void refreshView() {
        chufangNameTxt.setText(((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getCfpfss() == null ? "" :
                ((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getCfpfss().getName());
        yanliaoNameTxt.setText(((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getRllx() == null ? "" :
                ((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getRllx().getName());
        yinshuiNameTxt.setText(((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getWater() == null ? "" :
                ((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getWater().getName());
        cesuoNameTxt.setText(((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getToilet() == null ? "" :
                ((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getToilet().getName());
        xuchuNameTxt.setText(((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getCsl() == null ? "" :
                ((EditHealthRecordActivity) (getActivity())).getInfoData().getLife_environment().getCsl().getName());
    }

    /**
     * Each row forwards its tap to its spinner, so tapping anywhere on the row opens the dropdown,
     * not only tapping the spinner itself.
     */
    @OnClick({R.id.yinshui_rel, R.id.chufang_rel, R.id.yanliao_rel, R.id.cesuo_rel, R.id.xuchu_rel, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yinshui_rel:
                yinshuiSpinner.performClick();
                break;
            case R.id.chufang_rel:
                chufangSpinner.performClick();
                break;
            case R.id.yanliao_rel:
                yanliaoSpinner.performClick();
                break;
            case R.id.cesuo_rel:
                cesuoSpinner.performClick();
                break;
            case R.id.xuchu_rel:
                xuchuSpinner.performClick();
                break;
            case R.id.submit:
                if (mPresenter != null) {
                    // Sends the whole record, turned into a string map by
                    // Utils.parseObjectToMapString, including any choices made on the spinners
                    // since the fragment opened.
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
                break;
        }
    }

    @Override
    public void setPresenter(HealthRecordEnviormentContract.Presenter presenter) {
    }

    @Override
    public void success() {
        // After a successful save, the edited record is handed back to the activity through
        // setInfoData.
        ToastUtil.toastShortMessage("保存成功");
        ((EditHealthRecordActivity)(getActivity())).setInfoData(infoBean);

    }
}
