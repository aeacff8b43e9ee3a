/*
 * Lists the remote consultation requests this doctor has sent, with keyword search,
 * pull-to-refresh and paged load-more, and opens a chat with the remote doctor when a row is
 * tapped. Each load passes keyword, page and size to the presenter. setDatas merges the result by
 * page and switches load-more using pageIndex, pageSize and totalCount. A tap stores the row in
 * msgBean before asking for its recent messages, and setMsg uses that stored row to build the chat
 * extras.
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
import com.brirovel.doctor.presenter.contract.consultfrag.FaraskSendPeopleContract;
import com.brirovel.doctor.presenter.imp.consultfrag.FaraskSendPeoplePresenter;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.consultfrag.FarAskSendPeopleAdapter;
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

//我申请的
public class FarAskSendListsActivity extends BaseActivity implements FaraskSendPeopleContract.View {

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
     * Rows shown by the adapter. Page 1 replaces this list and later pages add to it.
     */
    private List<FarAskPeoPleMsgBean> peoples = new ArrayList<>();
    private FarAskSendPeopleAdapter adapter;
    private FaraskSendPeopleContract.Presenter mPresenter;

    /**
     * Paging state. Load-more asks for the next page only while pageIndex * pageSize is below the
     * last reported totalCount.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;

    /**
     * The last tapped request. setMsg relies on it, so it has to be assigned before the messages
     * come back.
     */
    private FarAskPeoPleMsgBean msgBean = new FarAskPeoPleMsgBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);

        initTitileView();
        initNoDataView();

        // Binding follows setContentView and precedes initView, which immediately uses the bound
        // views.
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
        title_content_tv.setText("我申请的");
    }

    public void initView() {
        // No add button is shown on this list.
        ViewUtil.setGone(addBtn);

        adapter=new FarAskSendPeopleAdapter(this,peoples);
        listview.setAdapter(adapter);
        mPresenter = new FaraskSendPeoplePresenter(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {



                // Saves the tapped row for setMsg and asks for that record's recent messages,
                // using the current time in milliseconds as the time argument.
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

        // This assumes the refresh header is a ClassicsHeader, and the last-refresh time text is
        // switched off.
        mClassicsHeader=(ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {


                // A refresh reloads from page 1 with the current keyword, even an empty one.
                pageIndex = 1;

                if(mPresenter!=null){
                    mPresenter.getData(searchEd.getText().toString(),pageIndex,pageSize,false);

                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: with totalCount 12 and pageSize 10, page 1 gives 10 < 12 and requests
                // page 2. Then 20 >= 12 stops further requests.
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
               startActivity(new Intent(FarAskSendListsActivity.this, PhoneSettingActivity.class));
                break;
            case R.id.search_tv:

                // An empty keyword only triggers the "please enter a keyword" toast, and no
                // request is sent.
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
                    // The keyboard is closed through the token of the currently focused view's
                    // window.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }


                break;

            case R.id.title_left_img:
            case R.id.title_left_but:
                // Either title-bar back control finishes the screen.
                finish();
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter!=null){
            // Reloads on each return to the screen with the current keyword, from page 1.
            pageIndex = 1;
            // This also performs the first load, since onResume follows onCreate. The final flag
            // matches the search button's and differs from refresh and load-more.
            mPresenter.getData(searchEd.getText().toString(),  pageIndex,pageSize,true);
        }
    }

    @Override
    public void setDatas(List<FarAskPeoPleMsgBean> datas, int totalCount) {

        // Indicators stop before the null check, so a null result ends the spinner but changes
        // nothing else.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas == null) {
            return;
        }

        this.totalCount = totalCount;
        if (pageIndex == 1) {
            // Page 1 takes the received list as-is, discarding previous rows. Other pages append.
            peoples = datas;
        } else {
            peoples.addAll(datas);
        }
        // The empty placeholder is based on all rows loaded so far.
        if(peoples.size()==0){
            showNoDada("暂无数据");
        }else{
            dismissNoDada();
        }


        adapter.refreshData(peoples);

        // Example: pageIndex 2, pageSize 10 and totalCount 12 give 20 >= 12, so load-more turns
        // off. With totalCount 25 it stays on.
        if(pageIndex * pageSize>=this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void setMsg(List<TIMWebMessage> msglist) {

        // For sent requests the chat partner is the remote doctor, remote_doctor_id /
        // remote_doctor_name, not doctor_id as on the received list.
        ContactItemBean contactBean = new ContactItemBean();
        contactBean.setId(msgBean.getRemote_doctor_id());
        contactBean.setNickname(msgBean.getRemote_doctor_name());

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(contactBean.getId());
        // The displayed name prefers remark, then nickname, then the id.
        String name = contactBean.getId();
        if (!TextUtils.isEmpty(contactBean.getRemark())) {
            name = contactBean.getRemark();
        } else if (!TextUtils.isEmpty(contactBean.getNickname())) {
            name = contactBean.getNickname();
        }
        chatInfo.setChatName(name);

        // The messages are converted and stored in the static SelfConfig.localMsgs before launch,
        // and the raw list also travels as JSON under "message".
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(msglist);
        Intent intent = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("toimg", msgBean.getRemote_doctor_avatar()); //对方
        intent.putExtra("toName", msgBean.getRemote_doctor_name());  //对方
        //自己的
        intent.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        intent.putExtra("recordid", msgBean.getRecord_id());
        // chatType -2 marks this sent list, against -1 on the received list.
        intent.putExtra("chatType", -2);
        intent.putExtra("message", JSON.toJSONString(msglist));


        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent);

    }



    @Override
    public void setPresenter(FaraskSendPeopleContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
