/*
 * Phone-consultation list screen that shows a searchable, pull-to-refresh, paged list of patients
 * from PhonePeoplePresenter. Requests go out from search, refresh, load-more and every onResume.
 * The presenter answers through setDatas, which either replaces or appends the list depending on
 * pageIndex and turns load-more on or off against the server total. Tapping a row stores that row
 * in msgBean and asks the presenter for recent messages. The presenter's reply arrives in setMsg,
 * which uses msgBean to open the chat screen.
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
import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.presenter.contract.consultfrag.PhonePeopleContract;
import com.brirovel.doctor.presenter.imp.consultfrag.PhonePeoplePresenter;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.consultfrag.PicPeopleAdapter;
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

/**
 * 电话咨询列表界面
 */
public class PhoneListsActivity extends BaseActivity implements PhonePeopleContract.View {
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

    private List<PeoPleMsgBean> peoples = new ArrayList<>();
    private PicPeopleAdapter adapter;
    private PhonePeopleContract.Presenter mPresenter;
    /**
     * pageIndex starts at 1 and is reset to 1 by search, refresh and onResume; only load-more
     * raises it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total item count reported by the last setDatas call; load-more compares pageIndex * pageSize
     * against it.
     */
    private int totalCount = 0;
    /**
     * Holds the row last tapped; setMsg reads it later, so it must be assigned before getRecentMsg
     * is called.
     */
    private PeoPleMsgBean msgBean = new PeoPleMsgBean();
    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        initNoDataView();
        // Binding has to follow setContentView and come before initView, because initView uses the
        // bound fields straight away.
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
        title_content_tv.setText("电话咨询");
    }

    public void initView() {
        // The add button exists in the shared layout but is hidden here, so its
        // PhoneSettingActivity branch in onViewClicked is reached only if the button is shown
        // again.
        ViewUtil.setGone( addBtn );
        adapter = new PicPeopleAdapter( this, peoples );
        listview.setAdapter( adapter );
        mPresenter = new PhonePeoplePresenter( this );
        listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                msgBean = peoples.get( i );
                if (mPresenter != null)
                    mPresenter.getRecentMsg( msgBean.getRecord_id(), System.currentTimeMillis() );
            }
        } );

        searchEd.setClearListener( new ClearEditText.clearListener() {
            @Override
            public void clear() {

            }
        } );

        // The cast throws ClassCastException if the layout's refresh header is not a
        // ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime( false );
        refreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData( searchEd.getText().toString(), pageIndex, pageSize, false );
            }
        } );
        refreshLayout.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 10 and totalCount 25: pages 1 and 2 pass the check (10 and
                // 20 are below 25), while page 3 gives 30 and stops further requests.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null)
                        mPresenter.getData( searchEd.getText().toString(), pageIndex, pageSize, false );
                }

            }
        } );
    }

    @OnClick({R.id.search_tv, R.id.add_btn, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // An empty keyword sends no request from this button, although refresh and
                // onResume do send the current text even when it is empty.
                if (TextUtils.isEmpty( searchEd.getText().toString() )) {
                    ToastUtil.toastShortMessage( "请输入关键词" );
                    return;
                }
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData( searchEd.getText().toString(), pageIndex, pageSize, true );
                // The keyboard is hidden only while the search field has focus; the window token
                // comes from the currently focused view.
                if (searchEd.hasFocus()) {
                    InputMethodManager manager = ((InputMethodManager) searchEd.getContext().getSystemService( INPUT_METHOD_SERVICE ));
                    manager.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
                }
                break;
            case R.id.add_btn:
                startActivity( new Intent( this, PhoneSettingActivity.class ) );
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads on every return to the screen with the current keyword, starting again at
            // page 1. The last flag is true here and for search, and false for refresh and load more.
            pageIndex = 1;
            mPresenter.getData( searchEd.getText().toString(), pageIndex, pageSize, true );
        }
    }

    @Override
    public void setPresenter(PhonePeopleContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<PeoPleMsgBean> peoples, int totals) {
        // Both indicators are stopped before the null check, so a null result still ends the
        // spinner but leaves the list and totals unchanged.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (peoples == null) return;
        totalCount = totals;
        // Page 1 replaces the list with the new one, and later pages append to it, so a search or
        // refresh drops rows loaded earlier.
        if (pageIndex == 1) {
            this.peoples = peoples;
        } else
            this.peoples.addAll( peoples );
        if(this.peoples.size() == 0){
            showNoDada("暂无数据");
        }else {
            dismissNoDada();
        }
        adapter.refreshData( this.peoples );
        // Load-more is turned off once the loaded pages reach the total; with 10 per page and a
        // total of 10, page 1 already turns it off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore( false );
        } else {
            refreshLayout.setEnableLoadMore( true );
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setMsg(List<TIMWebMessage> list) {
        // The chat name is chosen from the remark, then the nickname, then the id, taking the
        // first that is not empty; only the id and nickname are set on this bean here.
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setId( msgBean.getUser_id() );
        contactItemBean.setNickname( msgBean.getUser_name() );
        ChatInfo info = new ChatInfo();
        info.setType( TIMConversationType.C2C );
        info.setId( contactItemBean.getId() );
        String name = contactItemBean.getId();
        if (!TextUtils.isEmpty( contactItemBean.getRemark() ))
            name = contactItemBean.getRemark();
        else if (!TextUtils.isEmpty( contactItemBean.getNickname() ))
            name = contactItemBean.getNickname();
        info.setChatName( name );
        // The converted message list is stored in a shared static field so that the chat screen
        // can read it, and the raw list is also passed as JSON below.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android( list );

        Intent intent = new Intent( DoctorApplication.getInstance(), ChatActivity.class );
        intent.putExtra( "chatInfo", info );
        intent.putExtra( "toimg", msgBean.getUser_avatar() );//病友头像
        intent.putExtra( "toName", msgBean.getUser_name() );//病友姓名
        intent.putExtra( "myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar() );//医生头像
        intent.putExtra( "recordid", msgBean.getRecord_id() );//会诊信息
        intent.putExtra( "chatType", msgBean.getType().getValue() );//会诊类型
        intent.putExtra( "message", JSON.toJSONString( list ) );
        // The activity is started from the application context rather than from this activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        DoctorApplication.getInstance().startActivity( intent );
    }
}
