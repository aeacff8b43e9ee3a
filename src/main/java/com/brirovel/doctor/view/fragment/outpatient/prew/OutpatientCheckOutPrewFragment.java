/*
 * Shows a read-only list of check-out items for one record inside OutpatientPrewActivity.
 * onCreateView inflates and binds the layout, then initview builds the adapter over the shared
 * lists field and creates a CheckOutPresenter. It then requests the record using the host's people
 * id and record id. The presenter replies through setDatas, which refills lists in place and
 * redraws the adapter. The host activity must be an OutpatientPrewActivity, or the casts in
 * refreshView throw ClassCastException.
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
import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.entity.outpatient.checkout.CheckoutInfoBean;
import com.brirovel.doctor.presenter.contract.outpatient.checkout.CheckOutContract;
import com.brirovel.doctor.presenter.imp.outpatient.checkout.CheckOutPresenter;
import com.brirovel.doctor.view.activity.outpatient.OutpatientPrewActivity;
import com.brirovel.doctor.view.adapter.outpatient.checkout.CheckOutAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyListView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OutpatientCheckOutPrewFragment extends BaseFragment implements CheckOutContract.View {
    @BindView(R.id.listview)
    MyListView listview;
    private View home_view;
    /**
     * The same list object is given to the adapter. It is cleared and refilled but never replaced,
     * so the adapter always sees current rows.
     */
    private List<CheckOutModelBean.CheckListBean> lists = new ArrayList<>();
    CheckOutContract.Presenter mPresenter;
    CheckoutInfoBean infoBean;
    private CheckOutAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.outpatient_check_out_frag_prew, container, false);
        // Binding must come before initview, because initview uses the bound listview.
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }

    private void initview() {
        adapter = new CheckOutAdapter(getActivity(), lists);
        adapter.setCanEdit(false);
        adapter.setLisenters(new CheckOutAdapter.OnClickLisenter() {
            @Override
            public void del(int i) {
                if (i < lists.size()) {
                    lists.remove(i);
                    adapter.refreshData(lists);
                }
            }
        });
        listview.setAdapter(adapter);
        // The presenter is created after the adapter is attached, so the first reply to
        // refreshView already has an adapter to refresh.
        mPresenter = new CheckOutPresenter(this);
        refreshView();
    }

    @Override
    public void refreshView() {
        mPresenter.getRecord(((OutpatientPrewActivity) getActivity()).getPeopleId(), ((OutpatientPrewActivity) getActivity()).getRecordId());
    }

    @Override
    public void setDatas(CheckoutInfoBean infoBean) {
        // The list is cleared first, so a null bean or a null check list leaves an empty list
        // instead of stale rows. infoBean is replaced only when a usable reply arrives.
        lists.clear();
        if (infoBean != null && infoBean.getCheckList() != null) {
            this.infoBean = infoBean;
            lists.addAll(infoBean.getCheckList());
        }
        adapter.refreshData(lists);
    }

    @Override
    public void success() {
        // Shows a fixed short toast message.
        ToastUtil.toastShortMessage("保存成功");
    }

    @Override
    public void setPresenter(CheckOutContract.Presenter presenter) {
    }

}
