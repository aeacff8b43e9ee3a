/*
 * Lists the remote consultation requests this doctor has received, with keyword search,
 * pull-to-refresh and paged load-more over a SmartRefreshLayout, and opens a chat when a row is
 * tapped. Every load goes to the presenter as keyword, page and size. Results come back through
 * setDatas, which replaces or appends to the shared list and decides whether load-more stays on
 * from pageIndex, pageSize and totalCount. A tap stores the row in msgBean and asks the presenter
 * for recent messages. setMsg then reads msgBean to build the chat screen's extras, so the tap
 * must come first.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.consultfrag.FarAskPeoPleMsgBean;
import com.brirovel.doctor.presenter.contract.consultfrag.FaraskReceivePeopleContract;
import com.brirovel.doctor.presenter.imp.consultfrag.FaraskReceivePeoplePresenter;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.consultfrag.FarAskPeopleAdapter;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//我收到的
public class FarAskReceiveListsActivity extends BaseActivity implements FaraskReceivePeopleContract.View {

    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;


    /**
     * Backing list for the adapter. setDatas swaps in the received list on page 1 and appends to
     * it on later pages.
     */
    private List<FarAskPeoPleMsgBean> peoples = new ArrayList<>();
    private FarAskPeopleAdapter adapter;
    private FaraskReceivePeopleContract.Presenter mPresenter;

    /**
     * pageIndex is the 1-based page last requested, and totalCount is the server total from the
     * last response. Load-more only advances while pageIndex * pageSize < totalCount.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;

    /**
     * The row tapped last. setMsg takes the chat partner, avatar and record id from it, so it must
     * be set before the messages arrive.
     */
    private FarAskPeoPleMsgBean msgBean = new FarAskPeoPleMsgBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);

        initTitileView();
        initNoDataView();

        // Binding has to follow setContentView so the views exist, and it has to precede initView,
        // which uses the bound fields straight away.
        ButterKnife.bind(this);

        initView();

        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我收到的");
    }

    public void initView() {
        // The add button is hidden on this list.
        ViewUtil.setGone(addBtn);

        // The adapter starts with the empty list. Later data reaches it through refreshData in
        // setDatas.
        adapter=new FarAskPeopleAdapter(this,peoples);
        listview.setAdapter(adapter);
        mPresenter = new FaraskReceivePeoplePresenter(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Keeps the tapped row for setMsg, then requests that record's recent messages,
                // passing the current epoch milliseconds as the time argument.
                msgBean = peoples.get(i);

                if(mPresenter!=null){
                    mPresenter.getRecentMsg(msgBean.getRecord_id(),System.currentTimeMillis());
                }
            }
        });

        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {

            }
        });

        // The cast assumes the layout's header is a ClassicsHeader. Its last-updated-time line is
        // turned off.
        mClassicsHeader=(ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 with whatever keyword is typed, empty
                // included, unlike the search button.
                pageIndex = 1;

                if(mPresenter!=null){
                    mPresenter.getData(searchEd.getText().toString(),pageIndex,pageSize,false);

                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: with totalCount 25 and pageSize 10, page 1 gives 10 < 25 and requests
                // page 2, and 20 < 25 requests page 3. At 30 nothing more is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;

                    if (mPresenter != null) {
                        mPresenter.getData(searchEd.getText().toString(), pageIndex,pageSize, false);
                    }
                }
            }
        });


    }


    @OnClick({R.id.add_btn, R.id.search_tv, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                //添加按钮
                startActivity(new Intent(FarAskReceiveListsActivity.this, PhoneSettingActivity.class));

                break;
            case R.id.search_tv:

                // With an empty keyword the search only shows a "please enter a keyword" toast,
                // and pageIndex and the list stay as they are.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入关键词");

                    return;
                }
                pageIndex = 1;

                if (mPresenter != null) {
                    mPresenter.getData(searchEd.getText().toString(), pageIndex,pageSize, true);
                }

                //关闭键盘
                if (searchEd.hasFocus()) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of whichever view currently has
                    // focus.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }


                break;

            case R.id.title_left_img:
            case R.id.title_left_but:
                // Both back controls in the title bar close the screen.
                finish();
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter!=null){
            // Reloads every time the screen comes back, using the current keyword from page 1.
            pageIndex = 1;
            // The last argument is true here and on search, but false for pull-to-refresh and
            // load-more. Because onResume also runs after onCreate, it performs the first load.
            mPresenter.getData(searchEd.getText().toString(), pageIndex,pageSize, true);
        }
    }

    @Override
    public void setDatas(List<FarAskPeoPleMsgBean> datas, int totalCount) {

        // Both indicators are stopped before the null check, so a null result still ends the
        // spinner while leaving the list, totalCount and load-more state unchanged.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas == null) {
            return;
        }

        this.totalCount = totalCount;
        if (pageIndex == 1) {
            // On page 1 the received list replaces the old one outright, so a new search or
            // refresh drops earlier rows. Later pages are appended.
            peoples = datas;
        } else {
            peoples.addAll(datas);
        }
        // The "no data yet" placeholder depends on the combined list, not just this page.
        if(peoples.size()==0){
            showNoDada("暂无数据");
        }else{
            dismissNoDada();
        }


        adapter.refreshData(peoples);

        // Example: pageIndex 3, pageSize 10 and totalCount 25 give 30 >= 25, so load-more is
        // disabled. At page 2 it stays enabled.
        if(pageIndex * pageSize>=this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void setMsg(List<TIMWebMessage> msglist) {

        // On this received list the chat partner is the row's doctor_id / doctor_name.
        ContactItemBean contactBean = new ContactItemBean();
        contactBean.setId(msgBean.getDoctor_id());
        contactBean.setNickname(msgBean.getDoctor_name());

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(contactBean.getId());
        // The chat title falls back from remark to nickname to the id.
        String name = contactBean.getId();
        if (!TextUtils.isEmpty(contactBean.getRemark())) {
            name = contactBean.getRemark();
        } else if (!TextUtils.isEmpty(contactBean.getNickname())) {
            name = contactBean.getNickname();
        }
        chatInfo.setChatName(name);

           // The converted messages go into the static SelfConfig.localMsgs before the chat opens,
           // and the raw list is also sent as JSON under "message".
           SelfConfig.localMsgs = TIMUtil.changeWeb2Android(msglist);
            Intent intent = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("toimg", msgBean.getDoctor_avatar()); //对方
            intent.putExtra("toName", msgBean.getDoctor_name());  //对方
            //自己的
            intent.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
            intent.putExtra("recordid", msgBean.getRecord_id());
            // chatType is -1 for this received list, while the sent list passes -2.
            intent.putExtra("chatType", -1);
            intent.putExtra("message", JSON.toJSONString(msglist));


            // The chat is started from the application context, which Android only allows with
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DoctorApplication.getInstance().startActivity(intent);
    }

    @Override
    public void setPresenter(FaraskReceivePeopleContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
