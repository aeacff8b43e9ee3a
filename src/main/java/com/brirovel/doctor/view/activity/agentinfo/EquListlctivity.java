/*
 * Shows the paged list of equipment bound to the user whose id arrives in the intent extra "id",
 * and lets the user bind a device by number or remove a binding. The activity asks its presenter
 * for pages through getData(pageIndex, pageSize, userid). The presenter answers through setDatas,
 * which replaces or appends mLists depending on pageIndex and turns load-more on or off from
 * totalCount. Pull-to-refresh and a successful bind restart at page 1, load-more advances one
 * page, and a successful unbind removes the item locally without refetching.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.presenter.contract.agentinfo.BindEquipmentContract;
import com.brirovel.doctor.presenter.imp.agentinfo.BindEqumentPresenter;
import com.brirovel.doctor.view.adapter.agentinfo.BindEqumentAdapter;
import com.brirovel.doctor.view.wighet.MyInputDialog;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EquListlctivity extends BaseActivity implements BindEquipmentContract.View {

    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private ClassicsHeader mClassicsHeader;

    private BindEquipmentContract.Presenter mPresenter;

    BindEqumentAdapter adapter;

    private List<EquipmentBean> mLists = new ArrayList<>();


    /**
     * Paging state shared by the listeners, setDatas and bindSuccess. pageIndex starts at 1, and
     * totalCount is the total passed to the last setDatas call.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private int totalCount = 0;


    private String userid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);

        // Without a non-empty id there is nothing to query, so the screen shows a toast and closes
        // before any views are bound.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        userid = getIntent().getStringExtra("id");

        initTitileView();

        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("设备列表");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        adapter = new BindEqumentAdapter(this, mLists);
        listview.setAdapter(adapter);


        // The presenter is created here and the first page is requested at once; setPresenter can
        // still replace mPresenter later.
        mPresenter = new BindEqumentPresenter(this);
        pageIndex = 1;
        mPresenter.getData(pageIndex, pageSize, userid);


        adapter.setListener(new BindEqumentAdapter.clickListener() {
            @Override
            public void unBind(EquipmentBean bean) {
                // Asks for confirmation first. Only the positive button calls unBind on the
                // presenter, and the negative button's handler is empty.
                new TUIKitDialog(EquListlctivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除关联?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null) {
                                    mPresenter.unBind(bean);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });


        // The cast assumes the layout's refresh header is a ClassicsHeader, and the
        // last-refresh-time line is turned off on it.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, userid);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // There are no more pages once the rows already requested cover the total. With
                // pageSize 15 and totalCount 30, pageIndex 2 gives 30 >= 30, so nothing is
                // requested; at pageIndex 1 it gives 15 < 30, so page 2 is fetched.
                if (pageIndex * pageSize >= totalCount) {
                } else {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, userid);
                    }
                }
            }
        });
    }

    @Override
    public void setPresenter(BindEquipmentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn})
    public void onViewClicked(View view) {
        // Both title-bar views close the screen, while the add button opens a number-only input
        // dialog for the device number.
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:

                new MyInputDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setTitle("请输入设备号")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new MyInputDialog.onConfirmClickLister() {
                            @Override
                            public void sub(String input) {
                                // An empty entry is rejected with a toast and no request is made.
                                if (TextUtils.isEmpty(input)) {
                                    ToastUtil.toastShortMessage("设备号不能为空");
                                    return;
                                }
                                if (mPresenter != null) {
                                    mPresenter.bindEqu(input);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
                break;
        }


    }

    @Override
    public void setDatas(List<EquipmentBean> list, int totalCount) {
        // Both indicators are stopped on every response, whichever gesture started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (list != null && list.size() != 0) {
            dismissNoDada();
        } else {
            showNoDada("");
            mLists = new ArrayList<>();
        }

        this.totalCount = totalCount;
        // Page 1 replaces the whole list and keeps a reference to the list passed in, while later
        // pages append to the current list.
        if (pageIndex == 1) {
            mLists = list;
        } else {
            mLists.addAll(list);
        }

        adapter.refreshData(mLists);
        // Load-more stays enabled only while the fetched rows fall short of the total. With
        // pageSize 15 and totalCount 40, pageIndex 2 gives 30 < 40 (enabled) and pageIndex 3 gives
        // 45 >= 40 (disabled).
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void unBindSuccess(EquipmentBean bean) {
        ToastUtil.toastShortMessage("解除绑定成功");
        // List.remove matches with equals, so this drops the element equal to the bean handed back
        // by the presenter; totalCount is not changed.
        mLists.remove(bean);
        adapter.refreshData(mLists);
    }

    @Override
    public void bindSuccess() {
        ToastUtil.toastShortMessage("绑定成功");
        // Reloads from page 1 so the list reflects the new binding.
        pageIndex = 1;
        mPresenter.getData(pageIndex, pageSize, userid);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
