/*
 * Edits the insurance part of a health record that the host EditHealthRecordActivity holds.
 * onCreateView inflates and binds the layout, takes the record bean from the activity and calls
 * initview, which builds the presenter and a tag list over the activity's insurance type options.
 * refreshView shows three checkbox and text pairs from the bean and preselects the matching tags.
 * Clicks toggle the three flags or append a custom tag. Submit writes the flags, texts and
 * selected tags back into the same bean and passes the whole record to the presenter. success
 * returns the bean to the activity. adapter is created only in initview, so refreshView and the
 * add click depend on onCreateView having run first.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordFamilyContract;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordFamilyPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HealtRecordSafeFragment extends BaseFragment implements HealthRecordFamilyContract.View  {
    /**
     * Root view inflated in onCreateView, which returns it.
     */
    private View home_view;

    @BindView(R.id.city_cb)
    TextView cityCb;
    @BindView(R.id.city_ed)
    EditText cityEd;
    @BindView(R.id.people_cb)
    TextView peopleCb;
    @BindView(R.id.people_ed)
    EditText peopleEd;
    @BindView(R.id.poor_cb)
    TextView poorCb;
    @BindView(R.id.poor_ed)
    EditText poorEd;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Created in initview over selects; tag positions in this adapter are indexes into selects.
     */
    TagAdapter adapter;

    @BindView(R.id.other_ed)
    EditText otherEd;
    @BindView(R.id.add)
    TextView add;
    /**
     * Taken from the host activity and changed in place on submit; success hands this same object
     * back to the activity.
     */
    HealthRecordBean infoBean;

    /**
     * Replaced in initview by the activity's insurance type list. Custom tags are appended at the
     * end, so the indexes of earlier tags, and of any saved selection, stay valid.
     */
    private List<SelectItemBean> selects = new ArrayList<>();

    /**
     * The three flags mirror the checkboxes. refreshView sets them from the bean, each checkbox
     * click flips one, and submit reads them to decide whether that text is saved or blanked.
     */
    private boolean hasCity;
    private boolean hasPeople;
    private boolean hasPoor;

    /**
     * Built in initview; setPresenter ignores its argument, so this is the only presenter used.
     */
    private HealthRecordFamilyContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.health_record_safe_layout_activity, container, false);
        ButterKnife.bind(this, home_view);
        // The cast needs the host to be EditHealthRecordActivity; any other host throws
        // ClassCastException here.
        infoBean=((EditHealthRecordActivity)getActivity()).getInfoData();

        // Runs after bind because initview uses the bound flowlayout.
        initview();
        return home_view;
    }




    @Override
    public void setPresenter(HealthRecordFamilyContract.Presenter presenter) {
    }

    private void initview() {
        // The presenter is given this fragment as its view.
        mPresenter=new HealthRecordFamilyPresenter(this);

        EditHealthRecordActivity activity=(EditHealthRecordActivity)getActivity();
        selects=EditHealthRecordActivity.getSelectData().getInsurance_type();

        adapter = new TagAdapter<SelectItemBean>(selects) {

            @Override
            public View getView(FlowLayout parent, int position, SelectItemBean o) {
                View tvfl = LayoutInflater.from(getActivity()).inflate(R.layout.flow_item_layout_health_record_safe, null);
                TextView flowTxt = tvfl.findViewById(R.id.flow_txt);
                // Reads the name through selects at position, which gives the same item as o.
                flowTxt.setText(selects.get(position).getName());
                return tvfl;
            }
            // onSelected and unSelected only swap the check icon. The selected indexes are kept by
            // the tag layout and read on submit through getSelectedList.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView flowTxt = view.findViewById(R.id.flow_txt);
                //设置选中状态 图标
                Utils.setTxtDrawable(flowTxt, R.mipmap.check_box_multi_select);

            }
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView flowTxt = view.findViewById(R.id.flow_txt);
                //设置取消选中状态 图标
                Utils.setTxtDrawable(flowTxt, R.mipmap.check_box_multi);
            }
        };
        flowlayout.setAdapter(adapter);

        // The listener does nothing itself and returns false.
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }

    @Override
    public void refreshView() {
        // For each of the three fields, TextUtils.isEmpty treats null and "" alike. Non-empty text
        // means checked, with the text shown in an enabled edit; empty means unchecked and the
        // edit is disabled.
        HealthRecordBean.InsuranceBean bean=infoBean.getInsurance();
        //城镇职工基本医疗保险
        if (!TextUtils.isEmpty(bean.getCzhszgjbylbx())){
            hasCity=true;
        }else {
            hasCity=false;
        }

        if (hasCity) {
            //设置选中状态 图标
            Utils.setTxtDrawable(cityCb, R.mipmap.check_box_multi_select);
            cityEd.setEnabled(true);
            cityEd.setText(bean.getCzhszgjbylbx());

        } else {
            //设置取消选中状态 图标
            Utils.setTxtDrawable(cityCb, R.mipmap.check_box_multi);
            // The edit is disabled but not cleared, so any text already in it stays visible.
            cityEd.setEnabled(false);

        }
        if (!TextUtils.isEmpty(bean.getJbjbylbx())){
            hasPeople=true;
        }else {
            hasPeople=false;
        }

        if (hasPeople) {
            //设置选中状态 图标
            Utils.setTxtDrawable(peopleCb, R.mipmap.check_box_multi_select);
            peopleEd.setEnabled(true);
            peopleEd.setText(bean.getJbjbylbx());
        } else {
            //设置取消选中状态 图标
            Utils.setTxtDrawable(peopleCb, R.mipmap.check_box_multi);
            peopleEd.setEnabled(false);
        }
        //贫困救助
        if (!TextUtils.isEmpty(bean.getPkjz())){
            hasPoor=true;
        }else {
            hasPoor=false;
        }

        if (hasPoor) {
            //设置选中状态 图标
            Utils.setTxtDrawable(poorCb, R.mipmap.check_box_multi_select);
            poorEd.setEnabled(true);
            poorEd.setText(bean.getPkjz());
        } else {
            //设置取消选中状态 图标
            Utils.setTxtDrawable(poorCb, R.mipmap.check_box_multi);
            poorEd.setEnabled(false);
        }
        //其他

        List<HealthRecordBean.InsuranceBean.OtherBean> other_list=bean.getOther();
        // A null list is treated as empty, so no tag is preselected.
        if (other_list==null){
            other_list=new ArrayList<>();
        }

        // Holds indexes into selects. The set ignores repeats, so two saved entries that match one
        // tag select it once.
        Set <Integer> set=new HashSet<>();
        for (int i=0;i<selects.size();i++){
            SelectItemBean select=selects.get(i);
            for (int j=0;j<other_list.size();j++){
                // getValue() is called on every item in selects, so each item needs a non-null
                // value. Added tags all carry the value 0, so those are also matched by name.
                HealthRecordBean.InsuranceBean.OtherBean other=other_list.get(j);
                // Example: a tag with value "3" and a saved entry with value 3 match because ""+3
                // is "3". A tag named "Dental" with value "0" matches a saved {Dental, 0} but not
                // {Eye, 0}.
                if (select.getValue().equals(""+other.getValue())
                        && (!"0".equals(select.getValue()) || TextUtils.equals(select.getName(), other.getName()))){
                    set.add(i);
                }
            }
        }
        // Replaces the adapter's preselected indexes with the matches just found.
        adapter.setSelectedList(set);

    }

    @Override
    public void success() {
        // After the toast, the saved bean is given back to the activity.
        ToastUtil.toastShortMessage("保存成功");
        EditHealthRecordActivity activity=(EditHealthRecordActivity) getActivity();
        activity.setInfoData(infoBean);
    }

    @OnClick({R.id.city_cb, R.id.people_cb, R.id.poor_cb, R.id.submit,R.id.add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.add:
                // Blank input is rejected. The new tag gets its name and the value 0 (submit parses
                // it), and notifyDataChanged redraws the list.
                if (TextUtils.isEmpty(otherEd.getText().toString())){
                    ToastUtil.toastShortMessage("名字不能为空");
                    return;
                }
                // A new tag is appended to selects and shown after the redraw.
                SelectItemBean selectItemBean=new SelectItemBean();
                selectItemBean.setName(otherEd.getText().toString());
                selectItemBean.setValue("0");

                selects.add(selectItemBean);
                adapter.notifyDataChanged();
                // Clears the input so the next custom name starts empty.
                otherEd.setText("");

                break;
            case R.id.city_cb:

                // Each checkbox case flips its flag and updates the icon and the edit's enabled
                // state; the typed text stays either way.
                hasCity = !hasCity;

                if (hasCity) {
                   //设置选中状态 图标
                    Utils.setTxtDrawable(cityCb, R.mipmap.check_box_multi_select);
                    cityEd.setEnabled(true);
                } else {
                    //设置取消选中状态 图标
                    Utils.setTxtDrawable(cityCb, R.mipmap.check_box_multi);
                    cityEd.setEnabled(false);
                }

                break;
            case R.id.people_cb:

                hasPeople = !hasPeople;

                if (hasPeople) {
                    //设置选中状态 图标
                    Utils.setTxtDrawable(peopleCb, R.mipmap.check_box_multi_select);
                    peopleEd.setEnabled(true);
                } else {
                    //设置取消选中状态 图标
                    Utils.setTxtDrawable(peopleCb, R.mipmap.check_box_multi);
                    peopleEd.setEnabled(false);
                }

                break;
            case R.id.poor_cb:

                hasPoor = !hasPoor;

                if (hasPoor) {
                    //设置选中状态 图标
                    Utils.setTxtDrawable(poorCb, R.mipmap.check_box_multi_select);
                    poorEd.setEnabled(true);

                } else {
                    //设置取消选中状态 图标
                    Utils.setTxtDrawable(poorCb, R.mipmap.check_box_multi);
                    poorEd.setEnabled(false);

                }

                break;
            case R.id.submit:
            {
                // The bean from getInsurance is changed in place and then set back on the record.
                HealthRecordBean.InsuranceBean bean=infoBean.getInsurance();
                //城镇职工基本医疗保险
                if (hasCity) {
                    bean.setCzhszgjbylbx(cityEd.getText().toString());
                } else {
                    // An unchecked field is saved as "", which refreshView later reads as
                    // unchecked.
                    bean.setCzhszgjbylbx("");
                }
                if (hasPeople) {
                    bean.setJbjbylbx(peopleEd.getText().toString());
                } else {
                    bean.setJbjbylbx("");
                }
                //贫困救助
                if (hasPoor) {
                    bean.setPkjz(poorEd.getText().toString());
                } else {
                    bean.setPkjz("");
                }
                // The selected indexes point into selects. Each one becomes an OtherBean with the
                // tag's name and parsed value; for example, value "12" becomes 12 and a custom
                // tag's "0" becomes 0.
                Set<Integer> selected = flowlayout.getSelectedList();
                List<HealthRecordBean.InsuranceBean.OtherBean> list=new ArrayList<>();
                if (selected.size()>0) {
                    for ( Integer key : selected ) {
                        Log.d("playking",selects.get(key).getName());
                        HealthRecordBean.InsuranceBean.OtherBean otherBean=new HealthRecordBean.InsuranceBean.OtherBean();
                        otherBean.setName(selects.get(key).getName());
                        otherBean.setValue(Integer.parseInt(selects.get(key).getValue()));
                        list.add(otherBean);
                    }
                }
                // The new list replaces the old one completely, and it is empty when no tag is
                // selected.
                bean.setOther(list);

                infoBean.setInsurance(bean);

                if (mPresenter!=null) {
                    // The whole record, not only its insurance part, is turned into a map string
                    // and sent.
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
            }
            break;
        }
    }
}
