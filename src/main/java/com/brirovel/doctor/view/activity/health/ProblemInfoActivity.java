/*
 * Shows one question passed in as JSON under the "item" extra: the asker's name, age and photo,
 * the description, a grid of attached pictures with full-screen preview, and a paged list of
 * answers. onCreate parses the entity, and initView fills the header and asks the presenter for
 * page 1. The presenter answers through setDatas, which replaces or appends the list and turns
 * load-more on or off; pageIndex, pageSize and totalCount are shared by these paths. A reply typed
 * in the input field goes out through answerQuestion, and anserSuccess then reloads page 1.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.presenter.contract.health.ProblemInfoContract;
import com.brirovel.doctor.presenter.imp.health.ProblemInfoPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.GridShowImageAdapter;
import com.brirovel.doctor.view.adapter.health.AnswerItemAdapter;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProblemInfoActivity extends BaseActivity implements ProblemInfoContract.View {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.des_txt)
    TextView desTxt;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.count_txt)
    TextView countTxt;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.publish_txt)
    EditText searchET;
    private ClassicsHeader mClassicsHeader;
    private ProblemInfoContract.Presenter mPresenter;
    AnswerItemAdapter anserAdapter;
    /**
     * Photo URLs of the question; never null once onCreate gets past parsing.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Preview items built from picUrls in the same order, so a grid position is also a valid
     * preview index.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridShowImageAdapter adapter;
    private List<String> lists = new ArrayList<>();
    /**
     * 1-based page of the latest request; page 1 makes setDatas replace the list, and any later
     * page makes it append.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total answer count from the last response; it is 0 until then, so load-more requests nothing
     * before the first page arrives.
     */
    private int totalCount = 0;
    private QuestionEntity questionEntity=new QuestionEntity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_info_layout);
        initTitileView();
        // Fills the @BindView fields and wires onViewClicked; initView uses these views, so
        // binding has to come first.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        // Without a non-empty item extra there is nothing to show, so the screen toasts an error
        // and closes; return keeps the rest of onCreate from running.
        if (intent==null||TextUtils.isEmpty(intent.getStringExtra("item"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }

        // A null result from parsing is handled the same way as a missing extra.
        questionEntity=Utils.parseObjectToEntry(intent.getStringExtra("item"), QuestionEntity.class);
        if (questionEntity==null){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        picUrls = questionEntity.getPhotos();
        // A question without photos gets an empty list, so the preview loop and the grid adapter
        // see zero items instead of null.
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        }
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
    }

    private void initView() {

        nameTxt.setText(questionEntity.getUser_name());
        // Uses title_describe when it has text and otherwise falls back to title_head; the label
        // prefix is the same in both cases.
        String descirption=TextUtils.isEmpty(questionEntity.getTitle_describe())?"问题描述："+questionEntity.getTitle_head()
                :"问题描述："+questionEntity.getTitle_describe();
        desTxt.setText(descirption);
        // Shows sex, the age as of now computed by DateUtil.ageOfNow from the birthday, and
        // nation, separated by bars.
        infoTv.setText(questionEntity.getSex()+" | "+ DateUtil.ageOfNow(new Date(questionEntity.getBirthday()))+" | "+questionEntity.getNation());
        Glide.with(this).load(questionEntity.getUser_photo())
                .placeholder(R.mipmap.user_img_default)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img);

        // Wraps each URL once, so three photos give preview items 0 to 2 matching grid positions 0
        // to 2.
        for (int i = 0; i < picUrls.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picUrls.get(i));
            selectList.add(localMedia);
        }
        adapter = new GridShowImageAdapter(this, picUrls);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long i) {
                // Opens the external preview at the tapped position over all photos, loading
                // images through the Glide engine.
                PictureSelector.create(ProblemInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        anserAdapter = new AnswerItemAdapter(this, lists);
        listview.setAdapter(anserAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


            }
        });
        mPresenter = new ProblemInfoPresenter(this);
        if (mPresenter != null) {
            // Requests page 1 of answers for this question; the result comes back through
            // setDatas.
            mPresenter.getDetail(questionEntity.getTitle_id(),pageIndex, pageSize);
        }


        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time in the pull-down header.
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the next setDatas replace the list instead of
                // appending to it.
                pageIndex = 1;
                if (mPresenter != null) {

                    mPresenter.getDetail(questionEntity.getTitle_id(),pageIndex, pageSize);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Loads another page only while rows remain: with pageSize 10 and totalCount 25,
                // page 2 gives 20 < 25, so page 3 is requested.
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {

                        mPresenter.getDetail(questionEntity.getTitle_id(),pageIndex, pageSize);
                    }
                }
            }
        });
        // Fires on the keyboard's send action or on an Enter key event; returning true consumes
        // the event, and any other action is left to default handling.
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard from the window of the currently focused view before the
                    // reply is handled.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // An empty reply only shows a toast and sends nothing.
                    if (TextUtils.isEmpty(searchET.getText().toString())) {

                        Toast.makeText(ProblemInfoActivity.this, "回复内容不能为空", Toast.LENGTH_SHORT).show();

                    } else {
                        if (mPresenter != null) {
                            mPresenter.answerQuestion(questionEntity.getTitle_id(), searchET.getText().toString());
                        }
                        // Clears the field right after the request is issued, without waiting for
                        // its result.
                        searchET.setText("");
                    }

                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void setDatas(List<String> lists, int totalCount) {

        // Ends both the refresh and the load-more animation, whichever one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty page becomes an empty list, so the append below never receives null.
        if (lists == null || lists.size() == 0) {

            lists = new ArrayList<>();

        }

        this.totalCount = totalCount;
        // Displays the total reported in the response, not the number of answers loaded so far.
        countTxt.setText(this.totalCount + "");
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }

        anserAdapter.refreshData(this.lists);
        // Disables load-more once the loaded pages cover the total: page 3 of size 10 against 25
        // answers gives 30 >= 25, while page 2 gives 20 < 25 and keeps it on.
        if ((pageIndex * pageSize) >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * After a successful reply, reloads from page 1 so the new answer and the updated count show
     * up.
     */
    @Override
    public void anserSuccess() {
        ToastUtil.toastShortMessage("发表成功");
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getDetail(questionEntity.getTitle_id(),pageIndex, pageSize);
        }

    }

    @Override
    public void setPresenter(ProblemInfoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * Both title-bar controls close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
