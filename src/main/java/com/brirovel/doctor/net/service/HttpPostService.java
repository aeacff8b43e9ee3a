/*
 * Declares the Retrofit endpoints the doctor client uses to send data to the server, almost all of
 * them as POST requests. Each method only describes a request; Retrofit builds the implementation
 * from the annotations. Because every method returns an RxJava Observable of HttpResult, no call
 * goes out until a caller subscribes. Input arrives in one of three forms: a Map body written by
 * whatever converter the Retrofit instance is built with, a String array body, or an identifier
 * placed into a path template. Every response is read into the same HttpResult type, so callers
 * must interpret its contents for each endpoint.
 */
package com.brirovel.doctor.net.service;

import com.brirovel.doctor.net.http.HttpResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Paths here have no leading slash, so Retrofit resolves each one relative to the base URL given
 * when the service is created. Retrofit rejects a base URL that does not end in a slash, so that
 * base URL must end in one.
 */
public interface HttpPostService {
    /**
     * The Map keys become the request's field names exactly as the caller spells them, and nothing
     * here checks them. A non-2xx reply reaches the subscriber as an error instead of an emitted
     * HttpResult.
     */
    @POST("api/v1/user/location/upload")
    Observable<HttpResult> uploadLocation(@Body Map<String, Object> map);

    /**
     * The credentials travel in the map body of the POST, not in the URL.
     */
    @POST("api/v1/doctor/login")
    Observable<HttpResult> login(@Body Map<String, Object> map);

    @POST("api/v1/doctor/updateDoctorMobile")
    Observable<HttpResult> changePhone(@Body Map<String, Object> map);

    @POST("api/v1/doctor/createDoctorAuth")
    Observable<HttpResult> addAuth(@Body Map<String, Object> map);

    @POST("api/v1/doctor/updateDoctorInfo")
    Observable<HttpResult> updateDocInfo(@Body Map<String, Object> map);

    @POST("api/v1/user/device/bind")
    Observable<HttpResult> bindDevice(@Body Map<String, Object> map);

    /**
     * Retrofit URL-encodes the serial number before it replaces {sn}, so slashes or spaces in the
     * value stay inside one path segment and do not change the route.
     */
    @POST("api/v1/user/device/remove/{sn}")
    Observable<HttpResult> unBindDevice(@Path("sn") String sn);

    @POST("api/v1/doctor/updatePassword")
    Observable<HttpResult> updatePassword(@Body Map<String, Object> map);

    @POST("api/v1/doctor/forgetpassword")
    Observable<HttpResult> resetPwd(@Body Map<String, Object> map);

    @POST("api/v1/doctor/updateUserExt")
    Observable<HttpResult> updateUserExt(@Body Map<String, Object> map);

    /**
     * The body is a bare String array rather than a keyed map, so the values carry no field names
     * of their own.
     */
    @POST("dropdownitem/dicts")
    Observable<HttpResult> getAllSelect(@Body String[] map);

    @POST("api/v1/doctor/diagnosis/save")
    Observable<HttpResult> saveOutpation(@Body Map<String, Object> map);

    @POST("api/v1/doctor/diagnosis/update")
    Observable<HttpResult> editOutpation(@Body Map<String, Object> map);

    @POST("api/v1/doctor/diagnosis/new/{user_id}")
    Observable<HttpResult> newOutpatientId(@Path("user_id") String pId);

    @POST("api/v1/doctor/scheduling/save")
    Observable<HttpResult> saveSchedule(@Body Map<String, Object> map);

    @POST("api/v1/doctor/scheduling/delete/{recordId}")
    Observable<HttpResult> delSchedule(@Path("recordId") String pId);

    @POST("api/v1/doctor/prescription/create")
    Observable<HttpResult> savePrescription(@Body Map<String, Object> map);

    @POST("api/v1/doctor/userInspection/create")
    Observable<HttpResult> saveCheck(@Body Map<String, Object> map);

    @POST("api/v1/doctor/userBiochemical/create")
    Observable<HttpResult> saveCheckOut(@Body Map<String, Object> map);

    @POST("api/v1/doctor/userTreatment/create")
    Observable<HttpResult> saveTreatment(@Body Map<String, Object> map);

    @POST("api/v1/doctor/diagnosis/template/save")
    Observable<HttpResult> saveTemplate(@Body Map<String, Object> map);

    @POST("api/v1/doctor/diagnosis/template/update")
    Observable<HttpResult> editTemplate(@Body Map<String, Object> map);

    @POST("api/v1/doctor/inspectionpackage/create")
    Observable<HttpResult> addCheckModule(@Body Map<String, Object> map);

    @POST("api/v1/doctor/inspectionpackage/save")
    Observable<HttpResult> editCheckModule(@Body Map<String, Object> map);

    /**
     * Each package family (inspection, biochemistry, treatment project) follows one pattern:
     * create and save take a map body, and delete takes only the id in the {val} path segment.
     */
    @POST("api/v1/doctor/inspectionpackage/delete/{val}")
    Observable<HttpResult> delDocCheckModule(@Path("val") String pId);

    @POST("api/v1/doctor/biochemistrypackage/create")
    Observable<HttpResult> addCheckOutModule(@Body Map<String, Object> map);

    @POST("api/v1/doctor/biochemistrypackage/save")
    Observable<HttpResult> editCheckOutModule(@Body Map<String, Object> map);

    @POST("api/v1/doctor/biochemistrypackage/delete/{val}")
    Observable<HttpResult> delDocCheckOutModule(@Path("val") String pId);

    @POST("api/v1/doctor/treatmentprojectpackage/create")
    Observable<HttpResult> addTreateModule(@Body Map<String, Object> map);

    @POST("api/v1/doctor/treatmentprojectpackage/save")
    Observable<HttpResult> editTreateModule(@Body Map<String, Object> map);

    @POST("api/v1/doctor/treatmentprojectpackage/delete/{val}")
    Observable<HttpResult> delDocTreatModule(@Path("val") String pId);

    /**
     * The four chart endpoints differ only in their last path segment, and each takes a map body.
     * Another chart would need its own method with its own segment.
     */
    @POST("api/v1/doctor/chart/xt")
    Observable<HttpResult> chartxt(@Body Map<String, Object> map);

    @POST("api/v1/doctor/chart/tz")
    Observable<HttpResult> charttz(@Body Map<String, Object> map);

    @POST("api/v1/doctor/chart/xy")
    Observable<HttpResult> chartxy(@Body Map<String, Object> map);

    @POST("api/v1/doctor/chart/xl")
    Observable<HttpResult> chartxl(@Body Map<String, Object> map);

    //接受远程会诊
    @POST("api/v1/doctor/remote/consultation/accept/{id}")
    Observable<HttpResult> receiveFarask(@Path("id") String params);

    //拒绝远程会诊
    @POST("api/v1/doctor/remote/consultation/reject")
    Observable<HttpResult> rejectFarask(@Body Map<String, Object> map);

    //结束远程会诊
    @POST("api/v1/doctor/remote/consultation/end/{id}")
    Observable<HttpResult> finisheFarask(@Path("id") String params);

    //保存远程会诊结果
    @POST("api/v1/doctor/remote/consultation/save")
    Observable<HttpResult> saveFarAsk(@Body Map<String, Object> map);

    //取消远程会诊
    @POST("api/v1/doctor/remote/consultation/cancel")
    Observable<HttpResult> cancelFarAsk(@Body Map<String, Object> map);

    /**
     * These four examination queries return lists but still use POST, so their filter values
     * travel in the map body rather than as query parameters.
     */
    @POST("api/v1/doctor/examination/not/register")
    Observable<HttpResult> notRegisterAll(@Body Map<String, Object> map);

    @POST("api/v1/doctor/examination/register/all")
    Observable<HttpResult> registerAll(@Body Map<String, Object> map);

    @POST("api/v1/doctor/examination/register/page")
    Observable<HttpResult> registerPage(@Body Map<String, Object> map);

    @POST("api/v1/doctor/examination/finish/page")
    Observable<HttpResult> finishPage(@Body Map<String, Object> map);

    //添加家族成员
    @POST("api/v1/doctor/family/fast/create")
    Observable<HttpResult> createFamily(@Body Map<String, Object> map);

    //添加过敏
    @POST("api/v1/doctor/allergy/fast/create")
    Observable<HttpResult> createAllergy(@Body Map<String, Object> map);

    //添加遗传史
    @POST("api/v1/doctor/hereditary/fast/create")
    Observable<HttpResult> createHereditary(@Body Map<String, Object> map);

    //添加疾病
    @POST("api/v1/doctor/disease/fast/create")
    Observable<HttpResult> createDisease(@Body Map<String, Object> map);

    //添加高血压档案
    @POST("api/v1/doctor/gxy/create")
    Observable<HttpResult> createGxy(@Body Map<String, Object> map);

    //添加糖尿病档案
    @POST("api/v1/doctor/tnb/create")
    Observable<HttpResult> createTnb(@Body Map<String, Object> map);

    //心电任务单保存
    @POST("api/v1/doctor/ecgtask/save")
    Observable<HttpResult> addEcgTask(@Body Map<String, Object> map);

    /**
     * This is the only GET in the interface and the only method with no parameters, so the request
     * carries neither a body nor an identifier.
     */
    @GET("api/v1/doctor/ecg/delete")
    Observable<HttpResult> delBindEle();

    /**
     * This is the counterpart of the parameterless removal above; the data to store goes in the
     * map body.
     */
    @POST("api/v1/doctor/ecg/save")
    Observable<HttpResult> addBindEle(@Body Map<String, Object> map);

    //添加家人亲友
    @POST("api/v1/user/user/family/search")
    Observable<HttpResult> addFamilyPerson(@Body Map<String, Object> map);

    //删除家人亲友
    @POST("api/v1/user/user/friend/delete")
    Observable<HttpResult> delFamilyPerson(@Body Map<String, Object> map);

    //添加服用药品
    @POST("api/v1/user/drug/warning/save")
    Observable<HttpResult> saveMedicineRemind(@Body Map<String, Object> map);

    //修改服用药品
    @POST("api/v1/user/drug/warning/update")
    Observable<HttpResult> updateMedicineRemind(@Body Map<String, Object> map);

    //删除服用药品
    @POST("api/v1/user/drug/warning/delete")
    Observable<HttpResult> delRemind(@Body String[] map);

    /**
     * This pairs with the finish endpoint below, and each call carries its own map body.
     */
    @POST("api/v1/doctor/dynamic/report/create")
    Observable<HttpResult> addBloodPress(@Body Map<String, Object> map);

    @POST("api/v1/doctor/dynamic/report/finish")
    Observable<HttpResult> finishBloodPress(@Body Map<String, Object> map);


    //设置默认签名
    @POST("api/v1/doctor/autograph/updateDefault/{id}")
    Observable<HttpResult> setSignDefault(@Path("id") String params);

    //删除签名
    @POST("api/v1/doctor/autograph/delete/{id}")
    Observable<HttpResult> delSign(@Path("id") String params);

    //提交电子签名
    @POST("api/v1/doctor/user/private/create")
    Observable<HttpResult> submitSign(@Body Map<String, Object> map);

    //未分组异常沟通模块
    @POST("api/v1/doctor/exception/userList")
    Observable<HttpResult> getUsetAlarm(@Body Map<String, Object> map);

    //驳回异常沟通
    @POST("api/v1/doctor/exception/falsePositives")
    Observable<HttpResult> ignoreAlarm(@Body Map<String, Object> map);

    //我提交血压随访记录
    @POST("api/v1/doctor/gxy/followSave")
    Observable<HttpResult> saveHighFollow(@Body Map<String, Object> map);

    //我删除血压随访记录
    @POST("api/v1/doctor/gxy/followDelete/{id}")
    Observable<HttpResult> delHighFollowRecord(@Path("id") Long params);

    //血压随访记录修改
    @POST("api/v1/doctor/gxy/followUpdate")
    Observable<HttpResult> updateHighFollow(@Body Map<String, Object> map);

    //我添加血糖随访记录
    @POST("api/v1/doctor/tnb/followSave")
    Observable<HttpResult> saveSugarFollow(@Body Map<String, Object> map);

    //我删除血糖随访记录
    @POST("api/v1/doctor/tnb/followDelete/{id}")
    Observable<HttpResult> delSugarFollowRecord(@Path("id") Long params);

    //血糖随访记录修改
    @POST("api/v1/doctor/tnb/followUpdate")
    Observable<HttpResult> updateSugarFollow(@Body Map<String, Object> map);

    // 新建权限账号
    @POST("api/v1/doctor/authority/save")
    Observable<HttpResult> saveAuthority(@Body Map<String, Object> map);

    //震颤量表提交
    @POST("api/v1/doctor/user/wfzyqzbs")
    Observable<HttpResult> submitWfzyqzbs(@Body Map<String, Object> map);

    //老年量表提交
    @POST("api/v1/user/user/question/{id}")
    Observable<HttpResult> submitXlylExam(@Path("id") String id,@Body Map<String, Object> map);

    //轻问诊时间提交
    @POST("api/v1/user/lightMedical/saveTime")
    Observable<HttpResult> saveTime(@Body Map<String, Object> map);

    //接受轻问诊会诊
    @POST("api/v1/doctor/lightMedical/accept/{id}")
    Observable<HttpResult> receiveLightMedical(@Path("id") String params);

    //拒绝轻问诊会诊
    @POST("api/v1/doctor/lightMedical/reject")
    Observable<HttpResult> rejectLightMedical(@Body Map<String, Object> map);

    //结束轻问诊会诊
    @POST("api/v1/doctor/lightMedical/end/{id}")
    Observable<HttpResult> finishLightMedical(@Path("id") String params);

    //保存轻问诊
    @POST("api/v1/user/lightMedical/save")
    Observable<HttpResult> savelightMedical(@Body Map<String, Object> map);

    /**
     * The caller learns the outcome only from the HttpResult the subscription emits, or from an
     * error if the request fails.
     */
    @POST("api/v1/doctor/advice/createAnswer")
    Observable<HttpResult> answerQuestion(@Body Map<String, Object> map);
}
