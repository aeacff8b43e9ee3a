/*
 * Declares the app's GET endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, so each method is only an annotation-driven request template. Every path is
 * relative and resolves against the base URL of whichever Retrofit instance creates the service.
 * {name} segments are filled from @Path arguments, and @Query arguments become URL parameters in
 * parameter order. With the RxJava call adapter, the returned Observable starts its request on
 * subscription, and each new subscription sends a fresh request. All methods but one deliver
 * HttpResult; getOldDocLists is declared to deliver a fastjson JSONObject.
 */
package com.brirovel.doctor.net.service;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.net.http.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpGetService {
    //验证码
    @GET("api/v1/doctor/getverificationcode/{val}")
    Observable<HttpResult> sendCode(@Path("val") String val);
    //绑定心电设备
    @GET("api/v1/doctor/ecg/info")
    Observable<HttpResult> getBindEle();
    /**
     * Takes no arguments, so the URL is the bare path with no query string.
     */
    @GET("api/v1/doctor/user/ext")
    Observable<HttpResult> healthSpinner();
    //归档
    @GET("api/v1/doctor/examination/uploadWordData")
    Observable<HttpResult> uploadWordData(@Query("record_id") String record_id,
                                          @Query("examination_year_id") String examination_year_id);

    //退出登录
    @GET("api/v1/doctor/loginout")
    Observable<HttpResult> loginout();
    //检查列表选择
    @GET("api/v1/doctor/inspectionpackage/search")
    Observable<HttpResult> getDocCheckModule(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("name") String name);
    //获取诊疗模版
    @GET("api/v1/doctor/diagnosis/template/page")
    Observable<HttpResult> getModuleplateLists(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("type") String type
    );
    //删除模版疾病
    @GET("api/v1/doctor/diagnosis/template/delete")
    Observable<HttpResult> delModuleTemplate(@Query("id") String id
    );
    //医院检查
    @GET("api/v1/doctor/inspectionpackage/hospitalSearch")
    Observable<HttpResult> getHosCheckModule(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("name") String name);
    //查询签字列表
    @GET("api/v1/doctor/autograph/list")
    Observable<HttpResult> getDocSigns(@Query("page") int page,
                                       @Query("limit") int limit);
    //市级下所有的区
    @GET("api/v1/user/cityList")
    Observable<HttpResult> getCityList();

    //查询诊疗列表
    @GET("api/v1/doctor/current/diagnosis")
    Observable<HttpResult> getOutpationList(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("real_name") String real_name);
    //查询就诊历史
    @GET("api/v1/doctor/diagnosis/history")
    Observable<HttpResult> getOutpatient(@Query("user_id") String user_id);
    //生血检查单子
    @GET("api/v1/doctor/userInspection/searchDataByCode")
    Observable<HttpResult> getCheckDetail(@Query("userId") String userId,
                                          @Query("businessCode") String businessCode
    );
    //查询处方
    @GET("api/v1/doctor/prescription/searchDataByCode")
    Observable<HttpResult> getPrescriptionDetail(@Query("userId") String userId,
                                                 @Query("businessCode") String businessCode
    );
    //查询治疗项目
    @GET("api/v1/doctor/userTreatment/searchDataByCode")
    Observable<HttpResult> getTreatment(@Query("userId") String userId,
                                        @Query("businessCode") String businessCode
    );
    //查看疾病详情
    @GET("api/v1/doctor/diagnosis/info/{id}")
    Observable<HttpResult> getOutpatientDetail(@Path("id") String id);
    //生化检验
    @GET("api/v1/doctor/userBiochemical/searchDataByCode")
    Observable<HttpResult> getCheckoutDetail(@Query("userId") String userId,
                                             @Query("businessCode") String businessCode
    );
    //就诊处理
    @GET("api/v1/doctor/diagnosis/end")
    Observable<HttpResult> finishOutpatient(@Query("businessCode") String businessCode,
                                            @Query("userId") String userId
    );

    //转诊查询可以转诊的级别
    @GET("api/v1/user/remote/organization")
    Observable<HttpResult> getHospitialLists(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("city") String city,
                                             @Query("code") String code,
                                             @Query("name") String name
    );
    //查询科室
    @GET("api/v1/user/remote/department")
    Observable<HttpResult> getHospitialOfficeLists(@Query("page") int page,
                                                   @Query("limit") int limit,
                                                   @Query("organization_id") String organization_id
    );
    //查询医院
    @GET("api/v1/doctor/remote/consultation/organization")
    Observable<HttpResult> selectHosLists();
    //查询科室
    @GET("dropdownitem/department")
    Observable<HttpResult> selectHosOfficeLists(@Query("organization_id") String organization_id);

    //查询医生

    @GET("api/v1/doctor/remote/consultation/doctors")
    Observable<HttpResult> selectHosOfficeDocLists(@Query("organization_id") String organization_id,
                                                   @Query("department_id") String department_id
    );
    //查询医生时间表
    @GET("api/v1/user/remote/doctorDaySchedue")
    Observable<HttpResult> getDoctorTimeLists(@Query("user_id") String user_id,
                                              @Query("type") int type,
                                              @Query("year") String year,
                                              @Query("month") String month,
                                              @Query("day") String day
    );
    /**
     * Sends year, month, day and type as the strings given, plus an int limit. No page parameter
     * is declared.
     */
    @GET("api/v1/doctor/scheduling")
    Observable<HttpResult> schedulLists(@Query("year") String year,
                                        @Query("month") String month,
                                        @Query("day") String day,
                                        @Query("type") String type,
                                        @Query("limit") int limit
    );
    //全局搜索患者
    @GET("api/v1/doctor/global/idcard")
    Observable<HttpResult> searcgAgengByCard(@Query("idcard") String idcard);
    //查询医生
    @GET("api/v1/user/remote/doctors")
    Observable<HttpResult> getDoctorLists(@Query("page") int page,
                                          @Query("limit") int limit,
                                          @Query("department_id") String department_id,
                                          @Query("organization_id") String organization_id,
                                          @Query("year") String year,
                                          @Query("month") String month,
                                          @Query("day") String day,
                                          @Query("type") int type
    );
    //人员详情
    @GET("api/v1/user/remote/doctorInfo")
    Observable<HttpResult> getDoctorInfo(@Query("id") String id);

    /**
     * The parameter order is page, limit, type, then idcard and real_name. The three ints sit side
     * by side, so a call that swaps type and limit still compiles and silently sends the wrong
     * values.
     */
    @GET("api/v1/doctor/dynamic/xy/page")
    Observable<HttpResult> getBloodPressLists(@Query("page") int page,
                                              @Query("limit") int limit,
                                              @Query("type") int type,
                                              @Query("idcard") String idcard,
                                              @Query("real_name") String real_name
    );
    /**
     * Same page, limit, type, idcard, real_name shape as getBloodPressLists, but on the ecgtask
     * userPage path.
     */
    @GET("api/v1/doctor/ecgtask/userPage")
    Observable<HttpResult> getEleCheckLists(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("type") int type,
                                            @Query("idcard") String idcard,
                                            @Query("real_name") String real_name);
    /**
     * The id fills the {id} segment and Retrofit URL-encodes it. A null id makes request building
     * fail, so the Observable errors instead of sending anything.
     */
    @GET("api/v1/doctor/ecgtask/user/taskInfo/{id}")
    Observable<HttpResult> getEleDataInfo(@Path("id") String id);
    /**
     * Paged by page and limit and filtered by an int type and idcard; real_name is not accepted
     * here.
     */
    @GET("api/v1/doctor/ecgtask/user/taskPage")
    Observable<HttpResult> getEleDetailLists(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("type") int type,
                                             @Query("idcard") String idcard);
    /**
     * Takes limit before page, the reverse of most methods here. A call written as getTimeLists(1,
     * 20) meaning page 1 and limit 20 actually asks for page 20 with limit 1.
     */
    @GET("api/v1/doctor/report/search")
    Observable<HttpResult> getTimeLists(@Query("limit") int limit,
                                        @Query("page") int page);
    /**
     * Filters by user_id rather than idcard. type is an int, so it is sent even when zero.
     */
    @GET("api/v1/doctor/dynamic/report/page")
    Observable<HttpResult> getBloodPressDetailLists(@Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("type") int type,
                                                    @Query("user_id") String user_id);
    //查询已完成血压报告详情
    @GET("api/v1/doctor/dynamic/report/xy/print/{id}")
    Observable<HttpResult> getBloodDetaiDetail(@Path("id") String id);
    //待完成血压报告详情
    @GET("api/v1/doctor/dynamic/report/data/{id}")
    Observable<HttpResult> getUnfinishBloodDetaiDetail(@Path("id") String id);
    //报告详情
    @GET("api/v1/doctor/report/info/{id}")
    Observable<HttpResult> getReportInfo(@Path("id") String id);
    /**
     * Uses the same report/info path as getReportInfo, but puts the id in the query string, giving
     * report/info?id=... instead of report/info/{id}.
     */
    @GET("api/v1/doctor/report/info")
    Observable<HttpResult> getCurrentReport(@Query("id") String id);
    /**
     * As in getTimeLists, limit comes before page. user_id narrows the list and is omitted
     * entirely when null.
     */
    @GET("api/v1/doctor/report/family")
    Observable<HttpResult> getFamilyTimeLists(@Query("limit") int limit,
                                              @Query("page") int page,
                                              @Query("user_id") String user_id);
    /**
     * Sends the id as a query parameter. Every subscription to the returned Observable issues the
     * request again, so subscribing twice calls the endpoint twice.
     */
    @GET("api/v1/doctor/cancelDoctorAuth")
    Observable<HttpResult> cancelAuth(@Query("id") String id);
    /**
     * Paged with page and limit only; no identifier is passed.
     */
    @GET("api/v1/doctor/searchLastDoctorAuth")
    Observable<HttpResult> getLastAuthDetail(@Query("page") int page,
                                             @Query("limit") int limit);

    /**
     * Same page-then-limit order as getLastAuthDetail, on a different path.
     */
    @GET("api/v1/doctor/searchDoctorAuthList")
    Observable<HttpResult> searchDoctorAuthList(@Query("page") int page,
                                                @Query("limit") int limit);
    /**
     * The id travels as a query parameter rather than a path segment. A null id is simply dropped,
     * and the request is still sent.
     */
    @GET("api/v1/doctor/searchDoctorAuthDetail")
    Observable<HttpResult> getAuthDetailByID(@Query("id") String id);
    /**
     * Here type is declared as a String, whereas many other list methods take an int type.
     * real_name and type may be null to leave them out of the URL.
     */
    @GET("api/v1/doctor/lightMedical/appList")
    Observable<HttpResult> getChatPeopleLists(@Query("page") int page,
                                              @Query("limit") int limit,
                                              @Query("real_name") String real_name,
                                              @Query("type") String type);
    //获取房间ID
    @GET("api/v1/doctor/lightMedical/getRoom")
    Observable<HttpResult> getLightRoomId(@Query("id") String id);

    //查询轻问诊信息
    @GET("api/v1/user/lightMedical/info")
    Observable<HttpResult> getLightMedicalInfo(@Query("id") String id);

    //轻问诊详情
    @GET("api/v1/user/lightMedical/detail")
    Observable<HttpResult> getLightMedicalDetail(@Query("id") String id);

    /**
     * Four ints come first, in the order page, limit, type, status. real_name and user_id follow,
     * and either is dropped from the URL when null.
     */
    @GET("api/v1/doctor/lightMedical/list")
    Observable<HttpResult> getLightMedicalList(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("type") int type,
                                               @Query("status") int status,
                                               @Query("real_name") String real_name,
                                               @Query("user_id") String user_id
    );
    /**
     * time is a long and is sent as a decimal number. The key is upper-case ID, and query keys are
     * case-sensitive, so ID and id are different parameters.
     */
    @GET("api/v1/doctor/lightMedical/moreMessage")
    Observable<HttpResult> getLightMsgRecords(@Query("time") long time,
                                              @Query("ID") String id);
    /**
     * Uses the same ID and time keys as getLightMsgRecords, but with the arguments reversed: ID
     * first, then time, which also sets their order in the URL.
     */
    @GET("api/v1/user/lightMedical/moreMessage")
    Observable<HttpResult> getMoreMsg(@Query("ID") String id,
                                      @Query("time") long time
    );
    //上一次使用参数
    @GET("api/v1/doctor/data/prescriptionData")
    Observable<HttpResult> getPriscriptParms();
    //处方模糊查询
    @GET("api/v1/doctor/organizationMedical/list")
    Observable<HttpResult> searchMedicineByName(@Query("item_name") String item_name);

    /**
     * Single name query; a null name yields the bare path with no query string.
     */
    @GET("api/v1/doctor/treatmentproject/searchListByName")
    Observable<HttpResult> searchTreateByName(@Query("name") String name);

    /**
     * Same one-parameter name search as searchTreateByName, on the biochemistry searchByName path.
     */
    @GET("api/v1/doctor/biochemistry/searchByName")
    Observable<HttpResult> searchCheckoutByName(@Query("name") String name);

    /**
     * Same one-parameter name search, on the inspection listByName path.
     */
    @GET("api/v1/doctor/inspection/listByName")
    Observable<HttpResult> searchCheckByName(@Query("name") String name);

    /**
     * Retrofit URL-encodes the name, so non-ASCII text such as Chinese characters is sent
     * percent-encoded.
     */
    @GET("api/v1/doctor/disease/list")
    Observable<HttpResult> searchAllOutpation(@Query("name") String name);

    /**
     * Same name parameter as searchAllOutpation, but against diagnosis/history/disease.
     */
    @GET("api/v1/doctor/diagnosis/history/disease")
    Observable<HttpResult> searchHisOutpation(@Query("name") String name);


    /**
     * Same time-then-ID signature as getLightMsgRecords, on the remote consultation moreMessage
     * path.
     */
    @GET("api/v1/doctor/remote/consultation/moreMessage")
    Observable<HttpResult> getMsgRecords(@Query("time") long time,
                                         @Query("ID") String id);
    //查询远程会诊会话ROOMID
    @GET("api/v1/doctor/remote/consultation/getRoom")
    Observable<HttpResult> getRoomId(@Query("id") String id);

    /**
     * No arguments, so every call requests the same URL.
     */
    @GET("api/v1/doctor/exception/total")
    Observable<HttpResult> getAlarmNum();
    //查询签约人
    @GET("api/v1/doctor/private/page")
    Observable<HttpResult> getSignPeoples(@Query("real_name") String real_name,
                                          @Query("idcard") String idcard,
                                          @Query("page") int page,
                                          @Query("limit") int limit
    );
    //签约人分页列表
    @GET("api/v1/doctor/user/private/page")
    Observable<HttpResult> getSignLists(@Query("page") int page,
                                        @Query("limit") int limit,
                                        @Query("real_name") String real_name
    );
    //查看签约预警信息
    @GET("api/v1/doctor/exception/private")
    Observable<HttpResult> getSignAlarm(@Query("idcard") String idcard,
                                        @Query("status") int status,
                                        @Query("page") int page,
                                        @Query("limit") int limit
    );
    /**
     * Uses the api/v1/user prefix rather than api/v1/doctor, and takes page and limit only.
     */
    @GET("api/v1/user/lightMedical/list")
    Observable<HttpResult> getConsultLists(@Query("page") int page,
                                           @Query("limit") int limit
    );
    /**
     * Parameterless request under count/; getHomecount and getTodo use the same prefix.
     */
    @GET("api/v1/doctor/count/lightCount")
    Observable<HttpResult> getConsultcount();



    //我的远程会诊列表
    @GET("api/v1/doctor/remote/consultation/receive/list")//receive医生接受到的    send远程会诊是自己下的
    Observable<HttpResult> getReceiveFarAsk(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("status") int status,
                                            @Query("real_name") String real_name
    );
    /**
     * Shares getReceiveFarAsk's parameters exactly. Calling the wrong one still compiles, since
     * only the path segment differs.
     */
    @GET("api/v1/doctor/remote/consultation/send/list")//receive医生接受到的    send远程会诊是自己下的
    Observable<HttpResult> getMyFarAsk(@Query("page") int page,
                                       @Query("limit") int limit,
                                       @Query("status") int status,
                                       @Query("real_name") String real_name
    );
    //远程会诊详情
    @GET("api/v1/doctor/remote/consultation/detail")
    Observable<HttpResult> getFarAskDetail(@Query("id") String id);
    //远程会诊ID
    @GET("api/v1/doctor/remote/consultation/id")
    Observable<HttpResult> getFarAskId();
    //远程会诊选择可能用户
    @GET("api/v1/doctor/remote/consultation/send/appList")
    Observable<HttpResult> getFaraskSendPeopleLists(@Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("real_name") String real_name,
                                                    @Query("doctor_id") String doctor_id
    );
    /**
     * Requests the same send/appList path as getFaraskSendPeopleLists. The only difference is the
     * last query key: remote_doctor_id instead of doctor_id.
     */
    @GET("api/v1/doctor/remote/consultation/send/appList")
    Observable<HttpResult> getFaraskReceivePeopleLists(@Query("page") int page,
                                                       @Query("limit") int limit,
                                                       @Query("real_name") String real_name,
                                                       @Query("remote_doctor_id") String remote_doctor_id
    );
    /**
     * Parameterless request on exception/beadHouse/list.
     */
    @GET("api/v1/doctor/exception/beadHouse/list")
    Observable<HttpResult> getOldAgentNums();

    /**
     * Keyed by bead_house_id, followed by status, page and limit. These are three adjacent ints
     * whose order must be kept.
     */
    @GET("api/v1/doctor/exception/beadHouse")
    Observable<HttpResult> getOldAlarm(@Query("bead_house_id") String bead_house_id,
                                       @Query("status") int status,
                                       @Query("page") int page,
                                       @Query("limit") int limit
    );
    /**
     * Declared to deliver a fastjson JSONObject instead of HttpResult, so callers read its fields
     * themselves. The id fills the {id} segment.
     */
    @GET("api/v1/doctor/examination/group/{id}")
    Observable<JSONObject> getOldDocLists(@Path("id") String id);

    /**
     * No arguments and no paging; examination/year/items is fetched whole.
     */
    @GET("api/v1/doctor/examination/year/items")
    Observable<HttpResult> getOldGroupLists();
    //默认文件夹
    @GET("api/v1/doctor/examination/home/{id}")
    Observable<HttpResult> getOldHomeData(@Path("id") String id);

    //签约统计
    @GET("api/v1/doctor/examination/day/statistics/{id}")
    Observable<HttpResult> getOldStatChart(@Path("id") String id);

    /**
     * Parameterless request on count/dataCount.
     */
    @GET("api/v1/doctor/count/dataCount")
    Observable<HttpResult> getHomecount();

    //血压标准
    @GET("api/v1/doctor/threshold/info")
    Observable<HttpResult> getThresholdInfo(@Query("id") String id);

    //专业问题和常规问题
    @GET("api/v1/doctor/user/question/{id}")
    Observable<HttpResult> getxlylList(@Path("id") String id);
    //专业问题和常规问题
    @GET("api/v1/doctor/user/question/new/{id}")
    Observable<HttpResult> getxlylNewList(@Path("id") String id);



    //查询个人健康
    @GET("api/v1/doctor/user/info/{id}")
    Observable<HttpResult> getHealthInfoById(@Path("id") String id);

    //apk版本
    @GET("api/v1/doctor/version")
    Observable<HttpResult> checkVersion();


    /**
     * Paged notice list, page then limit. getNotice below hits a different path and takes no
     * arguments.
     */
    @GET("api/v1/doctor/home/noticePage")
    Observable<HttpResult> getNoticeLists(@Query("page") int page,
                                          @Query("limit") int limit
    );
    //查询通知
    @GET("api/v1/doctor/home/notice")
    Observable<HttpResult> getNotice();
    //查询banner
    @GET("api/v1/doctor/home/banner")
    Observable<HttpResult> getHomeBanner(@Query("width") int width,
                                         @Query("height") int height);
    //开机加载图
    @GET("api/v1/doctor/splash")
    Observable<HttpResult> getSplashIMg(@Query("width") int width,
                                        @Query("height") int height);
    //待办事项
    @GET("api/v1/doctor/count/toList")
    Observable<HttpResult> getTodo();

    /**
     * No arguments; the same URL is requested every time.
     */
    @GET("api/v1/doctor/authority/info")
    Observable<HttpResult> getAuthorityInfo();

    /**
     * Takes page, limit and user_id. A null user_id removes the filter from the URL instead of
     * sending an empty value.
     */
    @GET("api/v1/doctor/bloodPressure/list")
    Observable<HttpResult> getStationBlood(@Query("page") int page,
                                           @Query("limit") int limit,
                                           @Query("user_id") String user_id);
    /**
     * Same page, limit, user_id shape as getStationBlood, on balance/list.
     */
    @GET("api/v1/doctor/balance/list")
    Observable<HttpResult> getStationWeight(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("user_id") String user_id);

    /**
     * Paged organUser list filtered by real_name. getAgentPeoples uses a different path,
     * organUser/list without the user/ segment.
     */
    @GET("api/v1/doctor/user/organUser/list")
    Observable<HttpResult> getOrangeUser(@Query("page") int page,
                                         @Query("limit") int limit,
                                         @Query("real_name") String real_name);
    //获取合作单位的病人
    @GET("api/v1/doctor/beadHouse/userList")
    Observable<HttpResult> getCooperateAgentUser(@Query("page") int page,
                                                 @Query("limit") int limit,
                                                 @Query("real_name") String real_name,
                                                 @Query("bead_house_id") String bead_house_id);

    /**
     * Parameterless request on beadHouse/orgAndUser.
     */
    @GET("api/v1/doctor/beadHouse/orgAndUser")
    Observable<HttpResult> getOrgAndUser();

    /**
     * idcard comes first, then status, page and limit. With a null idcard, status 0, page 1 and
     * limit 10, the URL ends in exception/list?status=0&page=1&limit=10.
     */
    @GET("api/v1/doctor/exception/list")
    Observable<HttpResult> getAgentAlarm(@Query("idcard") String idcard,
                                         @Query("status") int status,
                                         @Query("page") int page,
                                         @Query("limit") int limit
    );
    //查询新闻列表
    @GET("api/v1/doctor/news/list")
    Observable<HttpResult> getNewList(@Query("page") int page,
                                      @Query("limit") int limit);

    //查询新闻
    @GET("api/v1/doctor/news/{id}")
    Observable<HttpResult> getNewsInfo(@Path("id") String idcard);

    /**
     * Parameterless request on im/sign.
     */
    @GET("api/v1/doctor/im/sign")
    Observable<HttpResult> getSign();
    /**
     * Single key query; searchGolableAgentByPhoneAndCard uses the same key name and adds paging.
     */
    @GET("api/v1/doctor/remote/consultation/queryUserExtDoctor")
    Observable<HttpResult> searchAgent(@Query("key") String key);
    //全局查询用户
    @GET("api/v1/doctor/global/userList")
    Observable<HttpResult> searchGolableAgentByPhoneAndCard(@Query("page") int page,
                                                            @Query("limit") int limit,
                                                            @Query("key") String key);

    //查询检查记录
    @GET("api/v1/doctor/user/wfzyqzbs/new/{id}")
    Observable<HttpResult> getNewChinaMedicanExam(@Path("id") String id);

    //查询检查记录
    @GET("api/v1/doctor/wfzyqzbs/list")
    Observable<HttpResult> chinaMedicalList(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("user_id") String id);

    //生血检查模版
    @GET("api/v1/doctor/biochemistrypackage/search")
    Observable<HttpResult> getDocCheckOutModule(@Query("page") int page,
                                                @Query("limit") int limit);

    //医院检查模版
    @GET("api/v1/doctor/biochemistrypackage/hospitalSearch")
    Observable<HttpResult> getHosCheckOutModule(@Query("page") int page,
                                                @Query("limit") int limit);

    //开放方案模版
    @GET("api/v1/doctor/treatmentprojectpackage/search")
    Observable<HttpResult> getDocTreatModule(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("name") String name);
    //医院方案模版
    @GET("api/v1/doctor/treatmentprojectpackage/hospitalSearch")
    Observable<HttpResult> getHosTreatModule(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("name") String name);

    /**
     * Uses the api/v1/user prefix and takes no arguments.
     */
    @GET("api/v1/user/hotDepartment")
    Observable<HttpResult> getHotDepart();

    /**
     * No arguments; data/jobType is requested as a whole.
     */
    @GET("api/v1/doctor/data/jobType")
    Observable<HttpResult> getJobType();

    //管理血糖
    @GET("api/v1/doctor/tnb/lastData/{user_id}")
    Observable<HttpResult> getTnbLastData(@Path("user_id") String user_id);

    //管理血压
    @GET("api/v1/doctor/gxy/lastData/{user_id}")
    Observable<HttpResult> getGxyLastData(@Path("user_id") String user_id);

    //血压列表
    @GET("api/v1/doctor/device/search")
    Observable<HttpResult> getBloodPressDeviceLists(@Query("page") int page,
                                                    @Query("limit") int limit);


    /**
     * Here user_id is a query parameter, unlike getTnbLastData and getGxyLastData, which put
     * user_id in the path.
     */
    @GET("api/v1/doctor/health/jkxw")
    Observable<HttpResult> getJKXW(@Query("user_id") String user_id);

    /**
     * Paged by page and limit for one user_id on gxy/followPage.
     */
    @GET("api/v1/doctor/gxy/followPage")
    Observable<HttpResult> getPeopleHighList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("user_id") String user_id);
    /**
     * Same page, limit, user_id shape as getPeopleHighList, on tnb/followPage.
     */
    @GET("api/v1/doctor/tnb/followPage")
    Observable<HttpResult> getPeopleSugarList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("user_id") String user_id);

    //查询就诊人
    @GET("api/v1/doctor/user/private/pageById")
    Observable<HttpResult> getAgentInfoById(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("user_id") String user_id
    );
    //查询就诊人问题列表
    @GET("api/v1/doctor/advice/listByOrgId")
    Observable<HttpResult> getAgentQuestions(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("user_id") String user_id
    );
    //查询签字人
    @GET("api/v1/doctor/organUser/list")
    Observable<HttpResult> getAgentPeoples(@Query("real_name") String real_name,
                                           @Query("idcard") String idcard,
                                           @Query("page") int page,
                                           @Query("limit") int limit
    );
    //查询就诊人问题回复列表
    @GET("api/v1/doctor/advice/getAnswerPageList")
    Observable<HttpResult> getAgentAnswerInfo(@Query("title_id") String title_id,
                                              @Query("page") int page,
                                              @Query("limit") int limit
    );
    //查询一起签字人
    @GET("api/v1/doctor/advice/doctorList")
    Observable<HttpResult> getDocAnswerQuestions(@Query("page") int page,
                                                 @Query("limit") int limit
    );

}
