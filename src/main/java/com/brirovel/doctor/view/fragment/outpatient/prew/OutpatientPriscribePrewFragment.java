/*
 * Shows a read-only prescription list for one record inside OutpatientPrewActivity. onCreateView
 * inflates and binds the layout, then initview attaches a non-editable PrescribeAdapter and
 * creates a PrescribePresenter. It then asks for data using the host's people id and record id.
 * The reply comes back through setData, which hands the bean's own list to the adapter. The host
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
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.PrescribeContract;
import com.brirovel.doctor.presenter.imp.outpatient.prescribe.PrescribePresenter;
import com.brirovel.doctor.view.activity.outpatient.OutpatientPrewActivity;
import com.brirovel.doctor.view.adapter.outpatient.prescribe.PrescribeAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyListView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OutpatientPriscribePrewFragment extends BaseFragment implements PrescribeContract.View {
    @BindView(R.id.listview)
    MyListView listview;
    private View home_view;
    /**
     * Starts as an empty list given to the adapter. setData later points this field at the list
     * taken from the reply.
     */
    private List<PrescribeBean.CheckListBean> lists = new ArrayList<>();
    PrescribeContract.Presenter mPresenter;
    PrescribeBean infoBean;
    private PrescribeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.outpatient_prescribe_frag_prew, container, false);
        // Binding must come before initview, because initview reads listview.
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }

    private void initview() {
        adapter = new PrescribeAdapter(getActivity(), lists);
        adapter.setCanEdit(false);
        listview.setAdapter(adapter);
        // The presenter is created after the adapter is attached, so the reply to refreshView has
        // an adapter to refresh.
        mPresenter = new PrescribePresenter(this);
        refreshView();
    }

    @Override
    public void refreshView() {
        mPresenter.getData(((OutpatientPrewActivity) getActivity()).getPeopleId(), ((OutpatientPrewActivity) getActivity()).getRecordId());
    }

    @Override
    public void success() {
        // Shows a fixed short toast message.
        ToastUtil.toastShortMessage("保存成功");
    }

    @Override
    public void setData(PrescribeBean infoBean) {
        // A null bean leaves the current rows and infoBean unchanged. Otherwise lists is
        // reassigned to the bean's check list, not copied, and passed to the adapter.
        if (infoBean != null) {
            this.infoBean = infoBean;
            lists = infoBean.getCheckList();
            adapter.refreshData(lists);
        }
    }

    @Override
    public void setPresenter(PrescribeContract.Presenter presenter) {
    }

}
