/*
 * Shows a read-only list of check items for one record inside OutpatientPrewActivity. onCreateView
 * inflates and binds the layout, then initview attaches a non-editable CheckAdapter over lists and
 * creates a CheckPresenter. It then requests the record using the host's people id and record id.
 * Replies arrive through setDatas, which refills lists in place and redraws the adapter. The host
 * must be an OutpatientPrewActivity, or refreshView's casts throw.
 */
package com.brirovel.doctor.view.fragment.outpatient.prew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.CheckInfoBean;
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.check.CheckContract;
import com.brirovel.doctor.presenter.imp.outpatient.check.CheckPresenter;
import com.brirovel.doctor.view.activity.outpatient.OutpatientPrewActivity;
import com.brirovel.doctor.view.adapter.outpatient.check.CheckAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyListView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OutpatientCheckPrewFragment extends BaseFragment implements CheckContract.View {
    @BindView(R.id.listview)
    MyListView listview;
    private View home_view;
    /**
     * The adapter holds this same list, so setDatas changes its contents and does not reassign it.
     */
    private List<CheckModelBean.ListBean> lists = new ArrayList<>();
    CheckContract.Presenter mPresenter;
    CheckInfoBean infoBean;
    private CheckAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.outpatient_check_frag_prew, container, false);
        // Binding must come before initview, because initview reads listview.
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }

    private void initview() {
        adapter = new CheckAdapter(getActivity(), lists);
        adapter.setCanEdit(false);
        listview.setAdapter(adapter);
        // The presenter is created after the adapter is attached, so the first reply can refresh
        // it.
        mPresenter = new CheckPresenter(this);
        refreshView();
    }

    @Override
    public void refreshView() {
        mPresenter.getRecord(((OutpatientPrewActivity) getActivity()).getPeopleId(), ((OutpatientPrewActivity) getActivity()).getRecordId());
    }

    @Override
    public void setDatas(CheckInfoBean infoBean) {
        // Clearing first means a null bean or a null list shows an empty list rather than the
        // previous record's rows. infoBean changes only on a usable reply.
        lists.clear();
        if (infoBean != null && infoBean.getList() != null) {
            this.infoBean = infoBean;
            lists.addAll(infoBean.getList());
        }
        adapter.refreshData(lists);
    }

    @Override
    public void success() {
        // Shows a fixed short toast message.
        ToastUtil.toastShortMessage("保存成功");
    }

    @Override
    public void setPresenter(CheckContract.Presenter presenter) {
    }

}
