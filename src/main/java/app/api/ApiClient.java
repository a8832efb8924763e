package app.api;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.raltevex.bomi.update.UpdateInfo;

import api.RetrofitClient;

import app.model.AdvertisementResponse;
import app.model.Announcement;
import app.model.BannerInfo;
import app.model.BomiCoinRecord;
import app.model.CommentBean;
import app.model.CommentInfo;
import app.model.CourseDetail;
import app.model.CourseItem;
import app.model.CourseTypeItem;
import app.model.IconInfo;
import app.model.KindItem;
import app.model.LiveChannel;
import app.model.LiveChannelDetail;
import app.model.LiveItem;
import app.model.LiveSchedule;
import app.model.News;
import app.model.NewsTypeItem;
import app.model.Order;
import app.model.OrderInfo;
import app.model.RankInfo;
import app.model.Teacher;
import app.model.TeacherColumnInfo;
import app.model.TeacherInfo;
import app.model.TeacherProfile;
import app.model.ThumbUpInfo;
import app.model.UploadResult;
import app.model.UserInfo;
import app.model.VerifyCode;
import app.model.VideoPlayAuthInfo;
import app.model.VipGoods;
import app.model.GoodsErrorFactory;
import app.model.OptionPickerListener;

import app.response.BaseResponse;
import app.response.DataResponse;
import app.response.PageResponse;

import app.bean.OrderSummary;

import app.util.PreferenceUtil;

import callback.AddressCallback;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Static facade over the Retrofit service plus a few preference helpers. Each call fetches
 * RetrofitClient.getInstance() anew and forwards its arguments unchanged and in the same order.
 * Nothing here subscribes, retries or picks threads, so callers own all of that.
 */
public class ApiClient {
    //==================================================================================================================
    // 工具方法
    //==================================================================================================================
    public static boolean isLoggedIn(Context context) {
        // Login state is only the presence of a non-empty "member_id" preference.
        // TextUtils.isEmpty treats both null and "" as logged out.
        return !TextUtils.isEmpty(PreferenceUtil.getString(context, "member_id"));
    }

    public static String getRegistrationId(Context context) {
        // The cached "reg_id" preference wins, and JPushInterface is asked only when that value is
        // null or empty.
        String id = PreferenceUtil.getString(context, "reg_id");
        if (TextUtils.isEmpty(id)) {
            id = JPushInterface.getRegistrationID(context);
            // The fetched id is stored even when empty. An empty stored value sends the next call
            // back to JPushInterface, so lookups repeat until a non-empty id arrives.
            PreferenceUtil.putString(context, "reg_id", id);
        }
        return id;
    }

    public static void saveRegistrationId(Context context, String id) {
        // Null or empty ids are dropped, so a blank value never overwrites a cached registration
        // id.
        if (!TextUtils.isEmpty(id)) {
            PreferenceUtil.putString(context, "reg_id", id);
        }
    }

    //==================================================================================================================
    // Retrofit调用
    //==================================================================================================================
    public static Observable<DataResponse<List<UpdateInfo>>> getUpdateInfo (String type, int versionCode, int device_os_type){
        // The update list sits in returnJson of the DataResponse rather than at the top level.
        return RetrofitClient.getInstance().getApiService().getUpdateInfo(type,versionCode,device_os_type);
    }

    public static Observable<List<LiveChannel>> getLiveChannels (String kindId){
        return RetrofitClient.getInstance().getApiService().getLiveChannels(kindId);
    }

    public static Observable<List<CourseItem>> getCourses(String kindId){
        return RetrofitClient.getInstance().getApiService().getCourses(kindId);
    }

    public static Observable<LiveChannelDetail> getLiveChannelDetail(String id){
        return RetrofitClient.getInstance().getApiService().getLiveChannelDetail(id);
    }

    public static Observable<List<TeacherInfo>> getTeachers(){
        return RetrofitClient.getInstance().getApiService().getTeachers();
    }

    /**
     * Offset paging: offset and limit pass straight through, with no check for negative or zero
     * values.
     */
    public static Observable<PageResponse<CourseItem>> getCoursePage (String kindId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getCoursePage(kindId,offset,limit);
    }

    public static Observable<PageResponse<TeacherInfo>> getTeacherPage (String kindId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getTeacherPage(kindId,offset,limit);
    }

    public static Observable<PageResponse<News>> getNewsPage (String kindId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getNewsPage(kindId,offset,limit);
    }

    public static Observable<List<TeacherProfile>> getTeacherProfiles (String courseId){
        return RetrofitClient.getInstance().getApiService().getTeacherProfiles(courseId);
    }

    public static Observable<PageResponse<CourseItem>> searchCourses (String key, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().searchCourses(key,offset,limit);
    }

    public static Observable<List<CourseTypeItem>> getCourseTypes (){
        return RetrofitClient.getInstance().getApiService().getCourseTypes();
    }

    public static Observable<PageResponse<CourseItem>> findCourses (String key, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().findCourses(key,offset,limit);
    }

    public static Observable<List<CourseTypeItem>> listCourseTypes (){
        return RetrofitClient.getInstance().getApiService().listCourseTypes();
    }

    public static Observable<PageResponse<TeacherInfo>> searchTeachers (String key, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().searchTeachers(key,offset,limit);
    }

    public static Observable<List<TeacherColumnInfo>> getTeacherColumns (String key){
        return RetrofitClient.getInstance().getApiService().getTeacherColumns(key);
    }

    /**
     * User data comes back as a list inside returnJson. register, changePassword, resetPassword,
     * getUserInfo, verifyIdCard and submitIdCard use the same shape.
     */
    public static Observable<DataResponse<List<UserInfo>>> login (String account, String password){
        return RetrofitClient.getInstance().getApiService().login(account, password);
    }

    public static Observable<CourseDetail> getCourseDetail (String courseId){
        return RetrofitClient.getInstance().getApiService().getCourseDetail(courseId);
    }

    public static Observable<List<IconInfo>> getCourseIcons (String courseId){
        return RetrofitClient.getInstance().getApiService().getCourseIcons(courseId);
    }

    public static Observable<PageResponse<CommentBean>> getCourseComments (String courseId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getCourseComments(courseId, offset, limit);
    }

    public static Observable<PageResponse<CourseItem>> getMemberCourses (String memberKey, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getMemberCourses(memberKey,offset,limit);
    }

    public static Observable<BaseResponse> addToCart (String memberKey, String carts){
        return RetrofitClient.getInstance().getApiService().addToCart(memberKey, carts);
    }

    /**
     * cartsArray is an already-built string, so any array encoding is the caller's job.
     */
    public static Observable<BaseResponse> submitCarts (String memberKey, String cartsArray, String memberName){
        return RetrofitClient.getInstance().getApiService().submitCarts(memberKey,cartsArray,memberName);
    }

    public static Observable<BaseResponse> updateMemberName (String member_key, String memberName){
        return RetrofitClient.getInstance().getApiService().updateMemberName(member_key,memberName);
    }

    public static Observable<BaseResponse> removeCourses (String member_key, String courseKeys){
        return RetrofitClient.getInstance().getApiService().removeCourses(member_key,courseKeys);
    }

    public static Observable<BaseResponse> selectCourses (String member_key, String selectedCourseKeys){
        return RetrofitClient.getInstance().getApiService().selectCourses(member_key,selectedCourseKeys);
    }

    public static Observable<DataResponse<UploadResult>> upload (String id, Map<String,AddressCallback> map){
        // Integer.parseInt runs before the request is built. A null, empty or non-numeric id
        // throws NumberFormatException here, synchronously, instead of arriving as an Observable
        // error.
        return RetrofitClient.getInstance().getApiService().upload(Integer.parseInt(id),map);
    }

    public static Observable<PageResponse<Order>> getOrders (String memberKey, int status, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getOrders(memberKey,status,offset,limit);
    }

    public static Observable<List<CourseItem>> getTeacherCourses(String teacherKey){
        return RetrofitClient.getInstance().getApiService().getTeacherCourses(teacherKey);
    }

    public static Observable<AdvertisementResponse> getAdvertisement(String adType, String deviceType){
        return RetrofitClient.getInstance().getApiService().getAdvertisement(adType,deviceType);
    }

    public static Observable<List<News>> getNews(){
        return RetrofitClient.getInstance().getApiService().getNews();
    }

    public static Observable<List<NewsTypeItem>> getNewsTypes(){
        return RetrofitClient.getInstance().getApiService().getNewsTypes();
    }

    public static Observable<News> getNewsDetail(String key, String memberKey){
        return RetrofitClient.getInstance().getApiService().getNewsDetail(key, memberKey);
    }

    public static Observable<List<CourseTypeItem>> getChildCourseTypes(String parentId){
        return RetrofitClient.getInstance().getApiService().getChildCourseTypes(parentId);
    }

    /**
     * Returns a PageResponse although no offset or page size is passed from here.
     */
    public static Observable<PageResponse<CourseItem>> getCoursesByClassType(String classTypeKey, String memberKey){
        return RetrofitClient.getInstance().getApiService().getCoursesByClassType(classTypeKey, memberKey);
    }

    public static Observable<List<TeacherInfo>> getTeachersByClassType(String classTypeKey){
        return RetrofitClient.getInstance().getApiService().getTeachersByClassType(classTypeKey);
    }

    public static Observable<List<VideoPlayAuthInfo>> getVideoPlayAuth(String courseId){
        return RetrofitClient.getInstance().getApiService().getVideoPlayAuth(courseId);
    }

    public static Observable<List<CourseTypeItem>> getCourseTypesByKey(String keyId){
        return RetrofitClient.getInstance().getApiService().getCourseTypesByKey(keyId);
    }

    /**
     * classType and order are ints while both type keys stay strings, and all five go out
     * unchanged.
     */
    public static Observable<PageResponse<CourseItem>> filterCourses(String memberKey, int classType, int order, String baseTypeKey, String subTypeKey){
        return RetrofitClient.getInstance().getApiService().filterCourses(memberKey, classType, order, baseTypeKey, subTypeKey);
    }

    public static Observable<Void> confirmOrder(String order_number, String is_auction, String course_keys){
        // Typed as Void, so subscribers get no parsed body from this call.
        return RetrofitClient.getInstance().getApiService().confirmOrder(order_number, is_auction, course_keys);
    }

    public static Observable<PageResponse<OptionPickerListener>> getOptionPage(String kindId, int orderType, int payStatus, String start, String end){
        // start and end are forwarded as strings, with no date parsing or range check on this
        // side.
        return RetrofitClient.getInstance().getApiService().getOptionPage(kindId,orderType,payStatus,start, end);
    }

    public static Observable<PageResponse<BomiCoinRecord>> getBomiCoinRecords(String kindId, int offset, int limit, String start, String end){
        return RetrofitClient.getInstance().getApiService().getBomiCoinRecords(kindId,offset,limit,start, end);
    }

    public static Observable<List<VerifyCode>> getVerifyCodes(){
        return RetrofitClient.getInstance().getApiService().getVerifyCodes();
    }

    public static Observable<BaseResponse> updateMemberInfo (String memberKey, String name, String sex){
        return RetrofitClient.getInstance().getApiService().updateMemberInfo(memberKey, name, sex);
    }

    public static Observable<DataResponse<List<UserInfo>>> register (String member_name, String mobile, String passwd, String verify_code, String thirdparty_id,
                                                              String thirdparty_type, String is_show_err){
        // Every argument, including is_show_err, is a String forwarded as given. Blank third-party
        // fields are not filtered out here.
        return RetrofitClient.getInstance().getApiService().register(member_name, mobile, passwd, verify_code, thirdparty_id, thirdparty_type,is_show_err);
    }

    public static Observable<BaseResponse> submitAuction (String memberKey, String courseKeys, String autionPrice){
        // autionPrice stays a String, so no price formatting or validation happens here.
        return RetrofitClient.getInstance().getApiService().submitAuction(memberKey,courseKeys,autionPrice);
    }

    public static Observable<DataResponse<List<UserInfo>>> changePassword (String member_key, String new_passwd, String old_passwd, String mobile, String verify_code){
        return RetrofitClient.getInstance().getApiService().changePassword(member_key,new_passwd,old_passwd,mobile,verify_code);
    }

    public static Observable<List<LiveChannel>> getLiveChannelsById(String id){
        return RetrofitClient.getInstance().getApiService().getLiveChannelsById(id);
    }

    public static Observable<BaseResponse> reportEvent(String type, String control_point_key, String device_id, String param_json, String member_key){
        // param_json is sent as a raw string, so building valid JSON is up to the caller.
        return RetrofitClient.getInstance().getApiService().reportEvent(type,control_point_key,device_id,param_json,member_key);
    }

    public static Observable<DataResponse<PageResponse<CourseItem>>> searchCoursePage(int pageNo, int pageSize, String searchKey, String classTypeKey){
        // Page-number paging with a nested result: the PageResponse sits inside returnJson of a
        // DataResponse, not at the top level.
        return RetrofitClient.getInstance().getApiService().searchCoursePage(pageNo,pageSize,searchKey,classTypeKey);
    }

    public static Observable<BaseResponse> submitCourseKeys(String member_key,String course_keys){
        return RetrofitClient.getInstance().getApiService().submitCourseKeys(member_key,course_keys);
    }

    public static Observable<PageResponse<Order>> getOrdersByCourses(String member_key,String course_keys){
        return RetrofitClient.getInstance().getApiService().getOrdersByCourses(member_key,course_keys);
    }

    public static Observable<BaseResponse> submitPrice(String member_key, String name, String price){
        return RetrofitClient.getInstance().getApiService().submitPrice(member_key,name,price);
    }

    public static Observable<BaseResponse> checkCode(String mckcoding){
        return RetrofitClient.getInstance().getApiService().checkCode(mckcoding);
    }

    public static Observable<DataResponse<List<UserInfo>>> resetPassword(String mobile, String password, String verify_code){
        return RetrofitClient.getInstance().getApiService().resetPassword(mobile,password,verify_code);
    }

    public static Observable<DataResponse<List<UserInfo>>> getUserInfo(String memberKey){
        return RetrofitClient.getInstance().getApiService().getUserInfo(memberKey);
    }

    public static Observable<DataResponse<List<UserInfo>>> verifyIdCard (String id_card_key, String id_card_number, String real_name,String money_pass){
        return RetrofitClient.getInstance().getApiService().verifyIdCard(id_card_key,id_card_number,real_name,money_pass);
    }

    public static Observable<DataResponse<List<UserInfo>>> submitIdCard (String id_card_key, String id_card_number, String real_name, String position, String nation,
                                                              String address, String real_pic){
        return RetrofitClient.getInstance().getApiService().submitIdCard(id_card_key,id_card_number,real_name,position,nation,address,real_pic);
    }

    public static Observable<PageResponse<TeacherInfo>> getTeacherList (int pageSize, int pageNo){
        // Argument order is pageSize then pageNo, the reverse of listCourses and
        // getNewsPageByKind. Swapping them still compiles because both are ints.
        return RetrofitClient.getInstance().getApiService().getTeacherList(pageSize,pageNo);
    }

    public static Observable<PageResponse<TeacherInfo>> listTeachers (int pageSize, int pageNo){
        // Same pageSize-first order as getTeacherList.
        return RetrofitClient.getInstance().getApiService().listTeachers(pageSize,pageNo);
    }

    public static Observable<List<BannerInfo>> getBanners (String mckcoding, String bannerType){
        return RetrofitClient.getInstance().getApiService().getBanners(mckcoding,bannerType);
    }

    public static Observable<List<TeacherInfo>> getTeachersByKind(String kindId){
        return RetrofitClient.getInstance().getApiService().getTeachersByKind(kindId);
    }

    public static Observable<List<KindItem>> getKindItems(String kind_key){
        return RetrofitClient.getInstance().getApiService().getKindItems(kind_key);
    }

    public static Observable<PageResponse<News>> getNewsPageByKind(String kind_key, int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().getNewsPageByKind(kind_key,pageNo,pageSize);
    }


    public static Observable<PageResponse<CourseItem>> listCourses(int pageNo, int pageSize){
        // pageNo comes first here, and fetchCourses and loadCourses take the same order.
        return RetrofitClient.getInstance().getApiService().listCourses(pageNo,pageSize);
    }

    public static Observable<PageResponse<CourseItem>> fetchCourses(int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().fetchCourses(pageNo,pageSize);
    }

    public static Observable<PageResponse<CourseItem>> loadCourses(int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().loadCourses(pageNo,pageSize);
    }

    public static Observable<PageResponse<LiveItem>> getLiveItems(String kind, String teacherKey){
        return RetrofitClient.getInstance().getApiService().getLiveItems(kind,teacherKey);
    }

    public static Observable<PageResponse<ThumbUpInfo>> getThumbUps(String kind_key, String member_key){
        return RetrofitClient.getInstance().getApiService().getThumbUps(kind_key,member_key);
    }

    public static Observable<PageResponse<ThumbUpInfo>> listThumbUps(String kind_key, String member_key){
        return RetrofitClient.getInstance().getApiService().listThumbUps(kind_key,member_key);
    }

    public static Observable<PageResponse<LiveItem>> listLiveItems() {
        return RetrofitClient.getInstance().getApiService().listLiveItems();
    }

    public static Observable<PageResponse<OrderInfo>> getOrderInfos(String kindId, String stageId, String gradeId, String start, String end){
        return RetrofitClient.getInstance().getApiService().getOrderInfos(kindId,stageId,gradeId,start, end);
    }
    public static Observable<PageResponse<OrderInfo>> listOrderInfos(String kindId, String stageId, String gradeId, String start, String end){
        return RetrofitClient.getInstance().getApiService().listOrderInfos(kindId,stageId,gradeId,start, end);
    }

    public static Observable<PageResponse<OrderInfo>> fetchOrderInfos(String kindId, String stageId, String gradeId, String start){
        // Unlike getOrderInfos and listOrderInfos, only start is sent and no end bound.
        return RetrofitClient.getInstance().getApiService().fetchOrderInfos(kindId,stageId,gradeId,start);
    }

    public static Observable<BaseResponse> sendVerifyCode(String mobile) {
        return RetrofitClient.getInstance().getApiService().sendVerifyCode(mobile);
    }

    public static Observable<BaseResponse> logout(String memberKey) {
        return RetrofitClient.getInstance().getApiService().logout(memberKey);
    }

    public static Observable<PageResponse<TeacherInfo>> getCourseTeachers (String course_key, int pageNo, int pageSize){
        // pageNo precedes pageSize, the opposite of getTeacherList and listTeachers.
        return RetrofitClient.getInstance().getApiService().getCourseTeachers(course_key,pageNo,pageSize);
    }

    public static Observable<List<TeacherInfo>> getTeachersByCourse(String courseId){
        return RetrofitClient.getInstance().getApiService().getTeachersByCourse(courseId);
    }

    public static Observable<PageResponse<ThumbUpInfo>> fetchThumbUps(String kind_key, String member_key){
        return RetrofitClient.getInstance().getApiService().fetchThumbUps(kind_key,member_key);
    }

    public static Observable<PageResponse<CommentInfo>> getCommentInfos(String course_key){
        return RetrofitClient.getInstance().getApiService().getCommentInfos(course_key);
    }


    public static Observable<BaseResponse> rateCourse(String course_key, String member_key, String hit, String is_knew, String rate){
        return RetrofitClient.getInstance().getApiService().rateCourse(course_key,member_key, hit, is_knew, rate);
    }


    public static Observable<PageResponse<GoodsErrorFactory>> getGoodsPage(int pageNo, int pageSize, int classType, String classTypeKey){
        return RetrofitClient.getInstance().getApiService().getGoodsPage(pageNo, pageSize, classType, classTypeKey);
    }

    public static Observable<List<OrderSummary>> getOrderSummary(String memberKey, String courseKeys) {
        // courseKeys is one string, so the caller joins multiple keys before calling.
        return RetrofitClient.getInstance().getApiService().getOrderSummary(memberKey,courseKeys);
    }


    public static Observable<PageResponse<TeacherColumnInfo>> getTeacherColumnPage(String memberKey, String courseKey) {
        return RetrofitClient.getInstance().getApiService().getTeacherColumnPage(memberKey,courseKey);
    }

    public static Observable<List<Teacher>> getTeachersById(String id) {
        return RetrofitClient.getInstance().getApiService().getTeachersById(id);
    }

    public static Observable<PageResponse<RankInfo>> getRanking() {
        return RetrofitClient.getInstance().getApiService().getRanking();
    }

    public static Observable<List<LiveSchedule>> getLiveSchedules() {
        return RetrofitClient.getInstance().getApiService().getLiveSchedules();
    }

    public static Observable<List<Announcement>> getAnnouncements() {
        return RetrofitClient.getInstance().getApiService().getAnnouncements();
    }

    public static Observable<List<VipGoods>> getVipGoods() {
        return RetrofitClient.getInstance().getApiService().getVipGoods();
    }

}
