/*
 * Home screen of the app: it shows the signed-in user's profile, four counters, a to-do list, a
 * notice ticker and a paged grid of service entrances, and it turns taps on them into activity
 * launches. It is the view side of HomeContract. initView binds the widgets, wires the listeners,
 * creates a HomePresenter and calls refreshView, which asks the presenter for to-dos, modules and
 * counts. Results come back through setTodos, setModule, setCount, setNotice and setVersion.
 * Pull-to-refresh repeats only the to-do and count requests, and user details are read from the
 * UserData singleton on every onResume.
 */
package com.brirovel.doctor.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.version_update.version.UpdateActivity;
import com.example.version_update.version.VersionModel;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.entity.home.HomeCountBean;
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.entity.home.TodoBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.presenter.contract.home.HomeContract;
import com.brirovel.doctor.presenter.imp.home.HomePresenter;
import com.brirovel.doctor.util.ResourceUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.addedservice.AddedServiceListActivity;
import com.brirovel.doctor.view.activity.alarm.AgentAlarmListActivity;
import com.brirovel.doctor.view.activity.alarm.ChooseAlarmActivity;
import com.brirovel.doctor.view.activity.farask.FarAskListActivity;
import com.brirovel.doctor.view.activity.farask.MyFaraskListsActivity;
import com.brirovel.doctor.view.activity.farask.MyReceiveFaraskListsActivity;
import com.brirovel.doctor.view.activity.health.OnlineQuestionListActivity;
import com.brirovel.doctor.view.activity.home.NoticeListsActivity;
import com.brirovel.doctor.view.activity.home.SearchAgentActivity;
import com.brirovel.doctor.view.activity.home.SigAgentListActivity;
import com.brirovel.doctor.view.activity.lightmedicine.MineActiveMenuSetActivity;
import com.brirovel.doctor.view.activity.lightmedicine.PicListsActivity;
import com.brirovel.doctor.view.activity.lightmedicine.SoundListsActivity;
import com.brirovel.doctor.view.activity.lightmedicine.VideoListsActivity;
import com.brirovel.doctor.view.activity.mine.MineInfoActivity;
import com.brirovel.doctor.view.activity.new_follow.CreateFollowSearchActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldMainActivity;
import com.brirovel.doctor.view.activity.outpatient.OutpatientListActivity;
import com.brirovel.doctor.view.adapter.home.HomeToDoAdapter;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.brirovel.doctor.view.wighet.IndicatorView;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.niv.NiceImageView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;
    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;
    @BindView(R.id.notice_layout)
    LinearLayout noticeLayout;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.user_info)
    TextView userInfo;
    @BindView(R.id.user_stat)
    TextView userStat;
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.online_ask_tv)
    TextView onlineAskTv;
    @BindView(R.id.far_ask_tv)
    TextView farAskTv;
    @BindView(R.id.prescription_tv)
    TextView prescriptionTv;
    @BindView(R.id.health_recycleview)
    MyListView todoListview;
    @BindView(R.id.prescription_layout)
    LinearLayout prescriptionLayout;
    @BindView(R.id.online_ask_layout)
    LinearLayout onlineAskLayout;
    @BindView(R.id.sign_people_layout)
    LinearLayout signPeopleLayout;
    @BindView(R.id.sign_num_tv)
    TextView signNumTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    private ClassicsHeader mClassicsHeader;
    private View home_view;
    /**
     * Backing list for the to-do click handler; setTodos swaps in the same list it gives the
     * adapter, so a clicked position indexes the data actually shown.
     */
    private List<TodoBean> todoLists = new ArrayList<>();
    HomeToDoAdapter adapter;
    TagAdapter tagAdapter;

    HomeContract.Presenter mPresenter;
    /**
     * Request code for the menu-editing screen, checked again in onActivityResult.
     */
    public static final int CHOOSE_HOT_CATE = 10086;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        home_view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initView, which reads the @BindView fields straight away.
        ButterKnife.bind(this, home_view);
        initView();

        return home_view;
    }


    private void initView() {

        //医院名称
        mineAgentTxt.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getExt().getHospital().getName()) ? "" : UserData.getInstance().getTokenInfo().getExt().getHospital().getName());
        adapter = new HomeToDoAdapter(getActivity(), todoLists);
        todoListview.setAdapter(adapter);
        todoListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's name picks the destination, and each list screen is opened with index
                // 1. A name with no branch below does nothing on tap.
                TodoBean bean = todoLists.get(position);
                Intent intent = new Intent();
                if(bean.getName().equals("tuwenCount")){//图文
                    intent = new Intent(getActivity(), PicListsActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }else if(bean.getName().equals("phoneCount")){//语音
                    intent = new Intent(getActivity(), SoundListsActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }else if(bean.getName().equals("videoCount")){//视频
                    intent = new Intent(getActivity(), VideoListsActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }else if(bean.getName().equals("yuanchengCount")){//远程会诊
                    intent = new Intent(getActivity(), MyReceiveFaraskListsActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }else if(bean.getName().equals("orgUserCount")){
                    intent = new Intent(getActivity(), AgentAlarmListActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }else if(bean.getName().equals("privateUserCount")){
                    intent = new Intent(getActivity(), AgentAlarmListActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }else if(bean.getName().equals("followupCount")){//随访，请去WEB端操作
                    // Follow-up items only show a toast saying the task must be done on the web
                    // client; no screen opens.
                    ToastUtil.toastShortMessage("请去WEB端进行操作");
                }

            }
        });
        // The presenter exists only from here on, so the null checks in the refresh paths pass
        // once initView has run.
        mPresenter = new HomePresenter(this);
        // The cast assumes the layout's header is a ClassicsHeader. The last-refresh time is
        // hidden and load-more is disabled, which leaves only pull-to-refresh.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads to-dos and counts but not the module grid; setTodos is what ends
                // the refresh animation.
                if (mPresenter != null){
                    mPresenter.getTodo();
                    mPresenter.getCount();
                }
            }
        });

        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // The to-top button hides only at the very top and appears past 600. Between 1 and
                // 600 it keeps its last state, e.g. scrolling from 800 back up to 300 leaves it
                // visible.
                if (y == 0) {

                    ViewUtil.setGone(toTop);
                } else if (y > 600) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });

        // The first data load runs last, after the adapter, presenter and listeners are in place.
        refreshView();
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        // Replaces the presenter created in initView with the one handed in.
        mPresenter = presenter;
    }

    @Override
    public void refreshView() {
        //刷新数据
        if (mPresenter != null){
            // Unlike the pull-to-refresh handler, this also requests the module list that fills
            // the entrance grid.
            mPresenter.getTodo();
            mPresenter.getModule();
            mPresenter.getCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar and status are re-read on every resume, so changes to the stored user details
        // show when the fragment returns to the foreground. The avatar is circle-cropped and shows
        // a default image until it loads.
        Glide.with(getActivity())
                .load(UserData.getInstance().getTokenInfo().getExt().getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(userImg);

        // An empty real name is shown as blank text.
        mineNameTxt.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getReal_name()) ? "" : UserData.getInstance().getTokenInfo().getReal_name());
        userStat.setText(UserData.getInstance().getTokenInfo().getExt().getStatus().getName());
    }


    @Override
    public void setTodos(List<TodoBean> todoLists) {
        // Both loading indicators stop before the null check, so even a null response ends the
        // pull-to-refresh animation.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(todoLists == null){
            return;
        }
        // The field is swapped as well as the adapter data, keeping click positions in step with
        // the visible rows.
        this.todoLists = todoLists;
        adapter.refreshData(todoLists);

    }

    @Override
    public void setNotice(List<NoticeBean> noticeLists) {
        // With no notices the whole notice bar is hidden.
        if (noticeLists == null || noticeLists.size() == 0) {

            ViewUtil.setGone(noticeLayout);
            return;
        } else {
            ViewUtil.setVisible(noticeLayout);
            for (int i = 0; i < noticeLists.size(); i++) {
                // Each notice becomes one child of the ViewFlipper, and every item opens the full
                // notice list rather than that single notice.
                View view = View.inflate(getActivity(), R.layout.notice_list_item, null);
                TextView alarm_txt = view.findViewById(R.id.alarm_txt);
                // Selection is what lets a TextView set to marquee scroll its text, so long titles
                // scroll instead of being cut off.
                alarm_txt.setSelected(true);
                alarm_txt.setText(noticeLists.get(i).getNotice_title());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), NoticeListsActivity.class);
                        startActivity(intent);
                    }
                });
                vf.addView(view);
            }
        }
    }

    @Override
    public void setVersion(VersionBean bean) {
        // An update prompt appears only when there is a non-empty download URL and a non-zero
        // version code; any other response is silently ignored.
        if (bean == null || TextUtils.isEmpty(bean.getDownload_url())  || bean.getVersion_code() == 0){
            //当前版本信息返回为空或者异常，不提示版本更新
        } else {
            // Copies the server fields into the update library's model, which
            // UpdateActivity.launch then displays.
            VersionModel model = new VersionModel();
            model.url = bean.getDownload_url();
            model.versionName = bean.getVersion();
            model.versionCode = bean.getVersion_code();
            model.desc = bean.getChangelog();
            UpdateActivity.launch(getActivity(), model);
        }
    }

    @Override
    public void setModule(List<AppMenusBean> models) {
        //设置首页导航
        mPageMenuLayout.setPageDatas(models, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<AppMenusBean>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = itemView.findViewById(R.id.entrance_name);
                        // setMargins takes pixels, so the 25 gap above and below each cell varies
                        // in size with screen density.
                        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 25, 0, 25);
                        itemView.setLayoutParams(params);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, final AppMenusBean data, int pos) {
                        entranceNameTextView.setText(data.getName());
                        // The icon is resolved from the entry's resource key, so the server or
                        // saved menu names the icon by key rather than by id.
                        entranceIconImageView.setImageResource(ResourceUtil.getResource(data.getResKey()));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Id "99" marks the all-services entry appended in
                                // onActivityResult. It is started from the host activity with
                                // CHOOSE_HOT_CATE, so the result goes to the activity's
                                // onActivityResult.
                                if("99".equals(data.getId())){
                                    //跳转到全部服务
                                    Intent intent = new Intent(getActivity(), MineActiveMenuSetActivity.class);
                                    getActivity().startActivityForResult(intent,CHOOSE_HOT_CATE);

                                }else{
                                    // Other entries are matched by display name, and a name with
                                    // no branch does nothing. Remote consultation opens a chooser
                                    // dialog instead of a screen.
                                    Intent intent = new Intent();
                                    if ("患者查询".equals(data.getName())) {
                                        intent = new Intent(getActivity(), SearchAgentActivity.class);
                                        startActivity(intent);
                                    } else if ("预警管理".equals(data.getName())) {
                                        intent = new Intent(getActivity(), ChooseAlarmActivity.class);
                                        startActivity(intent);
                                    } else if ("随访管理".equals(data.getName())) {
                                        intent = new Intent(getActivity(), CreateFollowSearchActivity.class);
                                        startActivity(intent);
                                    } else if ("门诊管理".equals(data.getName())) {
                                        intent = new Intent(getActivity(), OutpatientListActivity.class);
                                        startActivity(intent);
                                    } else if ("老年查体".equals(data.getName())) {
                                        intent = new Intent(getActivity(), OldMainActivity.class);
                                        startActivity(intent);
                                    } else if ("远程会诊".equals(data.getName())) {
                                        showSelectDialog();
                                    } else if ("增值服务".equals(data.getName())) {
                                        intent = new Intent(getActivity(), AddedServiceListActivity.class);
                                        startActivity(intent);
                                    } else if ("语音问诊".equals(data.getName())) {
                                        intent = new Intent(getActivity(), SoundListsActivity.class);
                                        startActivity(intent);
                                    } else if ("视频问诊".equals(data.getName())) {
                                        intent = new Intent(getActivity(), VideoListsActivity.class);
                                        startActivity(intent);
                                    } else if ("图文问诊".equals(data.getName())) {
                                        intent = new Intent(getActivity(), PicListsActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }

                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });

        //设置导航的页面
        if (mPageMenuLayout.getPageCount() <= 1) {
            // With one page or none the indicator is hidden. Otherwise it gets one dot per page
            // and follows page swipes, e.g. 14 entries spread over 2 pages give 2 dots.
            ViewUtil.setGone(entranceIndicatorView);
        } else {
            ViewUtil.setVisible(entranceIndicatorView);
            entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
            mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    entranceIndicatorView.setCurrentIndicator(position);
                }
            });



        }
    }

    @Override
    public void setCount(HomeCountBean count) {
        // A null count leaves the previous numbers on screen.
        if(count == null){
            return;
        }
        // Concatenating with "" turns each count into text, so a numeric value goes to
        // setText(CharSequence) and is not read as a string resource id.
        signNumTv.setText(count.getPrivateCount()+"");//签约人数
        onlineAskTv.setText(count.getOnlineCount()+"");//在线问诊
        farAskTv.setText(count.getRemoteCount()+"");//远程会诊
        prescriptionTv.setText(count.getPrescriptionCount()+"");//处方
    }


    @OnClick({R.id.online_ask_layout,R.id.sign_people_layout,R.id.far_ask_layout1,R.id.to_top,
            R.id.user_info,R.id.prescription_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.online_ask_layout://在线问诊
                 startActivity(new Intent(getActivity(), OnlineQuestionListActivity.class));
                break;
            case R.id.far_ask_layout1://远程会诊
                startActivity(new Intent(getActivity(), FarAskListActivity.class));
                break;
            case R.id.sign_people_layout://签约人数
                 startActivity(new Intent(getActivity(), SigAgentListActivity.class));
                break;
            case R.id.to_top:
                // Scrolls back to the top; the scroll listener then hides this button when y
                // reaches 0.
                homeScrollview.smoothScrollTo(0,0);
                break;
            case R.id.user_info:
                //跳转个人信息
                intent.setClass(getActivity(), MineInfoActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void showSelectDialog() {
        // The remote-consultation chooser: tapping the background or the close icon only dismisses
        // it, while the two options open the sent or received consultation lists and then dismiss.
        FullScreenDialog dialog = new FullScreenDialog(getActivity(), R.style.FullScreenDialog1);
        View view_dialog = getLayoutInflater().inflate(R.layout.alert_choose_doc_layout, null);
        view_dialog.findViewById(R.id.choose_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view_dialog.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view_dialog.findViewById(R.id.my_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFaraskListsActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        view_dialog.findViewById(R.id.my_receive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyReceiveFaraskListsActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The content view is set after show(), and making the dialog cancelable lets the back key
        // close it.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(view_dialog);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for CHOOSE_HOT_CATE that carries data is handled. The chosen menus
        // arrive as the string extra "data" and are parsed into AppMenusBean objects.
        if(resultCode == Activity.RESULT_OK && requestCode == CHOOSE_HOT_CATE){
            if(data != null){
                String entryList = data.getStringExtra("data");
                List<AppMenusBean> appMenusBeanList = Utils.parseObjectToListEntry(entryList,AppMenusBean.class);

                // A failed or empty parse falls back to an empty list, so the grid still gets the
                // all-services entry.
                if(appMenusBeanList == null ){
                    appMenusBeanList = new ArrayList<>();
                }
                // The all-services entry with id "99" is always appended last, so the grid keeps a
                // way back to the menu editor; e.g. two chosen items give three cells.
                appMenusBeanList.add(new AppMenusBean("全部服务","questionnaire_icon","99"));
                setModule(appMenusBeanList);
            }

        }
    }

    /**
     * Banner image loader: it loads the string form of path with a gray placeholder and a circle
     * crop, using the application context so the request is not tied to one activity's lifecycle.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context.getApplicationContext()).load(path.toString()).placeholder(R.color.gray).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            // Banner images are NiceImageViews with a corner radius of 8.
            NiceImageView imageView = new NiceImageView(context);
            imageView.setCornerRadius(8);
            return imageView;
        }
    }


}
