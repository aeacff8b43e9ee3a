/*
 * Runs the prescription tab inside AddOutpatientActivity. onCreateView wires the adapter, the add
 * and submit buttons and the presenter, then starts a load for the host's person and record ids,
 * and setData replaces the list with the loaded lines. Adds and edits both go to
 * AddPrescribeActivity under one request code, and the returned line is handed to the adapter's
 * putLine. Submit folds the list into a PrescribeBean and sends it through the presenter.
 */
package com.brirovel.doctor.view.fragment.outpatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.PrescribeContract;
import com.brirovel.doctor.presenter.imp.outpatient.prescribe.PrescribePresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.outpatient.AddOutpatientActivity;
import com.brirovel.doctor.view.activity.outpatient.prescribe.AddPrescribeActivity;
import com.brirovel.doctor.view.adapter.outpatient.prescribe.PrescribeAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyListView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Prescription (处方) tab hosted by AddOutpatientActivity. It loads the lines for the current
 * person and record through PrescribePresenter; each line is added or edited in
 * AddPrescribeActivity, and the whole list is submitted.
 */
public class OutpatientPriscribeFragment extends BaseFragment implements PrescribeContract.View {
    /**
     * Shared by the add button and the edit callback, so onActivityResult treats both results the
     * same way.
     */
    private static final int ADD_PRESCRIBE = 5001;
    /**
     * Assigned in onCreateView by a plain lookup, with no binder.
     */
    MyListView listview;
    private PrescribeAdapter adapter;
    /**
     * The one list the adapter reads. Deletes, loads and returned lines all change this same
     * object.
     */
    private List<PrescribeBean.CheckListBean> lists = new ArrayList<>();
    private PrescribeContract.Presenter mPresenter;
    /**
     * The last loaded bean. Submit reuses it, so its other fields go out with the edited list.
     */
    private PrescribeBean infoBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.outpatient_prescribe_frag, container, false);
        listview = homeView.findViewById(R.id.listview);
        adapter = new PrescribeAdapter(getActivity(), lists);
        adapter.setLisenters(new PrescribeAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // A position at or past the end is ignored, and a valid one is removed from the
                // shared list before the redraw.
                if (position < lists.size()) {
                    lists.remove(position);
                    adapter.refreshData(lists);
                }
            }

            @Override
            public void edit(PrescribeBean.CheckListBean bean) {
                Intent intent = new Intent(getActivity(), AddPrescribeActivity.class);
                // The line travels as a fastjson string under "data", the same key
                // onActivityResult reads back.
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivityForResult(intent, ADD_PRESCRIBE);
            }
        });
        listview.setAdapter(adapter);
        homeView.findViewById(R.id.add_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), AddPrescribeActivity.class), ADD_PRESCRIBE);
            }
        });
        homeView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created at the first submit when no load ever produced a bean.
                if (infoBean == null) {
                    infoBean = new PrescribeBean();
                }
                infoBean.setCheckList(lists);
                // Both ids come from the host, so the host must be AddOutpatientActivity or the
                // cast throws ClassCastException.
                infoBean.setUser_id(((AddOutpatientActivity) getActivity()).getPeopleId());
                infoBean.setBusiness_code(((AddOutpatientActivity) getActivity()).getRecordId());
                mPresenter.submit(Utils.parseObjectToMapString(infoBean));
            }
        });
        // Created after the adapter is set on the list view, so a load result reaching setData
        // finds the adapter ready.
        mPresenter = new PrescribePresenter(this);
        // Runs each time the view is created, so every new view reloads from the presenter.
        refreshView();
        return homeView;
    }

    @Override
    public void refreshView() {
        // Both ids come from the host activity, which must be AddOutpatientActivity for the casts
        // to succeed.
        mPresenter.getData(((AddOutpatientActivity) getActivity()).getPeopleId(), ((AddOutpatientActivity) getActivity()).getRecordId());
    }

    @Override
    public void setData(PrescribeBean infoBean) {
        // Cleared first so a reload replaces the lines instead of appending. A null bean or null
        // list leaves the list empty and keeps the previous infoBean.
        lists.clear();
        if (infoBean != null && infoBean.getCheckList() != null) {
            this.infoBean = infoBean;
            lists.addAll(infoBean.getCheckList());
        }
        // Runs even when nothing was loaded, so an empty result empties the rows on screen.
        adapter.refreshData(lists);
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
    }

    @Override
    public void setPresenter(PrescribeContract.Presenter presenter) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A cancelled result, another request code, or a missing
        // intent changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_PRESCRIBE && data != null) {
            PrescribeBean.CheckListBean bean = Utils.parseObjectToEntry(data.getStringExtra("data"), PrescribeBean.CheckListBean.class);
            // A null parse result is dropped and the list is left as it was.
            if (bean == null) return;
            // Merging the line into lists is left to the adapter's putLine, and this method calls
            // no refreshData afterward.
            adapter.putLine(lists, bean);
        }
    }
}
