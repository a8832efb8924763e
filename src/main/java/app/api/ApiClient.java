/*
 * Thin static facade over the app's Retrofit service, plus a few helpers that keep cached values
 * through PreferenceUtil. The member_id entry alone decides login state, and the reg_id entry
 * caches the push registration ID obtained from JPushInterface. Each network method fetches the
 * service from RetrofitClient.getInstance() on every call and returns that service's rx
 * Observable. Arguments pass through in the order received; the two avatar uploads first parse the
 * ID to an int. No scheduler or error handling is applied here, so subscribers own both. Most
 * service calls are reached from two or more wrappers, often under different method and parameter
 * names, so changing one service signature means updating each wrapper that forwards to it.
 */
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
import app.model.CatalogSection;
import app.model.CourseAppointment;
import app.model.LiveChannel;
import app.model.LiveChannelDetail;
import model.ShareInfo;
import app.model.LiveSchedule;
import app.model.News;
import app.model.NewsTypeItem;
import app.model.Order;
import app.model.OrderInfo;
import app.model.RankInfo;
import app.model.TeacherColumnInfo;
import app.model.TeacherInfo;
import app.model.TeacherProfile;
import app.model.ThumbUpInfo;
import app.model.UserInfo;
import app.model.VerifyCode;
import app.model.VideoPlayAuthInfo;
import app.model.VipGoods;
import model.Notice;
import model.RechargeRecord;

import app.response.BaseResponse;
import app.response.DataResponse;
import app.response.PageResponse;

import app.bean.OrderSummary;

import app.util.PreferenceUtil;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Holds no fields and only static methods, so nothing is shared between calls except what
 * PreferenceUtil and RetrofitClient keep.
 */
public class ApiClient {
    //==================================================================================================================
    // 工具方法
    //==================================================================================================================
    public static boolean isLoggedIn(Context context) {
        // Login state comes only from the locally cached member_id and is never checked with the
        // server; a null or empty value counts as logged out.
        return !TextUtils.isEmpty(PreferenceUtil.getString(context, "member_id"));
    }

    /**
     * Returns the cached reg_id when present, otherwise asks JPushInterface and caches its answer,
     * so the SDK is queried only while the cache is blank.
     */
    public static String getRegistrationId(Context context) {
        String id = PreferenceUtil.getString(context, "reg_id");
        if (TextUtils.isEmpty(id)) {
            // Whatever JPush returns is stored; a blank answer still fails the isEmpty check on
            // the next call, so the lookup repeats until a real ID comes back.
            id = JPushInterface.getRegistrationID(context);
            PreferenceUtil.putString(context, "reg_id", id);
        }
        return id;
    }

    /**
     * Stores an ID delivered from elsewhere; null or empty input is ignored so it never overwrites
     * a previously cached reg_id.
     */
    public static void saveRegistrationId(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            PreferenceUtil.putString(context, "reg_id", id);
        }
    }

    //==================================================================================================================
    // Retrofit调用
    //==================================================================================================================
    public static Observable<DataResponse<List<UpdateInfo>>> getUpdateInfo (String type, int versionCode, int device_os_type){
        // Same getApkInfoByPackage request as checkVersion; the payload list sits inside
        // DataResponse.returnJson.
        return RetrofitClient.getInstance().getApiService().getApkInfoByPackage(type,versionCode,device_os_type);
    }

    /**
     * Shares getLiveChannels with getLiveList; the single ID string is passed through unchanged.
     */
    public static Observable<List<LiveChannel>> getLiveChannels (String kindId){
        return RetrofitClient.getInstance().getApiService().getLiveChannels(kindId);
    }

    /**
     * Unpaged list from getCourseTopicByType, like getCourseList(String) and getSpecialCourses;
     * the five-argument getCourses overload is paged and uses a different call.
     */
    public static Observable<List<CourseItem>> getCourses(String kindId){
        return RetrofitClient.getInstance().getApiService().getCourseTopicByType(kindId);
    }

    /**
     * Only wrapper for getLiveChannelCourse; the result is a single LiveChannelDetail, not a list.
     */
    public static Observable<LiveChannelDetail> getLiveChannelDetail(String id){
        return RetrofitClient.getInstance().getApiService().getLiveChannelCourse(id);
    }

    /**
     * Same getHotTeacher call as getHotTeachers; it takes no arguments.
     */
    public static Observable<List<TeacherInfo>> getTeachers(){
        return RetrofitClient.getInstance().getApiService().getHotTeacher();
    }

    /**
     * Paged by offset and limit exactly as given; getCourseList(String, int, int) hits the same
     * getCourseByType call.
     */
    public static Observable<PageResponse<CourseItem>> getCoursePage (String kindId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getCourseByType(kindId,offset,limit);
    }

    /**
     * One of four wrappers over getTeacherByCourseType; getTeacherList(String, int, int),
     * getSpecialTeachers and getTeacherDescList take the same three arguments.
     */
    public static Observable<PageResponse<TeacherInfo>> getTeacherPage (String kindId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getTeacherByCourseType(kindId,offset,limit);
    }

    /**
     * Same getNewsByType call as getNewsList; rows and totals come back in the PageResponse.
     */
    public static Observable<PageResponse<News>> getNewsPage (String kindId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getNewsByType(kindId,offset,limit);
    }

    /**
     * Shares getTeacherDetailById with getTeacherDetail and getGuestInfo; the ID is named courseId
     * here and teacherId there.
     */
    public static Observable<List<TeacherProfile>> getTeacherProfiles (String courseId){
        return RetrofitClient.getInstance().getApiService().getTeacherDetailById(courseId);
    }

    /**
     * Only wrapper for getCourseByName; key, offset and limit are sent unchanged, with no trimming
     * or empty check.
     */
    public static Observable<PageResponse<CourseItem>> searchCourses (String key, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getCourseByName(key,offset,limit);
    }

    /**
     * No-argument overload backed by getSecondLevelCourseTypes; getCourseTypes(String) calls
     * getFinancialCourseType, so the argument count picks the endpoint.
     */
    public static Observable<List<CourseTypeItem>> getCourseTypes (){
        return RetrofitClient.getInstance().getApiService().getSecondLevelCourseTypes();
    }

    /**
     * Shares getRelativeFinancialKnowledge with getRelatedKnowledge, which names its first
     * argument courseId.
     */
    public static Observable<PageResponse<CourseItem>> findCourses (String key, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getRelativeFinancialKnowledge(key,offset,limit);
    }

    /**
     * Only wrapper for getTeacherCourseTypes; the name is close to getCourseTypes, but the
     * endpoint differs.
     */
    public static Observable<List<CourseTypeItem>> listCourseTypes (){
        return RetrofitClient.getInstance().getApiService().getTeacherCourseTypes();
    }

    /**
     * Only wrapper for getTeacherByName; the paging values go through as offset and limit.
     */
    public static Observable<PageResponse<TeacherInfo>> searchTeachers (String key, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getTeacherByName(key,offset,limit);
    }

    /**
     * Same getTeacherColumn call as getTeacherColumnList.
     */
    public static Observable<List<TeacherColumnInfo>> getTeacherColumns (String key){
        return RetrofitClient.getInstance().getApiService().getTeacherColumn(key);
    }

    /**
     * Same memberLogin call as loginWithPassword; user records arrive as a list in returnJson.
     * Nothing is written locally here, so isLoggedIn stays false until member_id is stored.
     */
    public static Observable<DataResponse<List<UserInfo>>> login (String account, String password){
        return RetrofitClient.getInstance().getApiService().memberLogin(account, password);
    }

    /**
     * Only wrapper for getAppCourseDetailById; it yields one CourseDetail.
     */
    public static Observable<CourseDetail> getCourseDetail (String courseId){
        return RetrofitClient.getInstance().getApiService().getAppCourseDetailById(courseId);
    }

    /**
     * Returns catalog sections from getAppCourseCatalog, the same call getCatalogs makes.
     */
    public static Observable<List<CatalogSection>> getCourseIcons (String courseId){
        return RetrofitClient.getInstance().getApiService().getAppCourseCatalog(courseId);
    }

    /**
     * One of three wrappers over getEvaluation, alongside getEvaluationList and
     * getCourseEvaluations.
     */
    public static Observable<PageResponse<CommentBean>> getCourseComments (String courseId, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getEvaluation(courseId, offset, limit);
    }

    /**
     * Same getTeacherRelativeCourse call as getTeacherCourses(String, int, int) and
     * getGuestCourses; the first argument is named memberKey here.
     */
    public static Observable<PageResponse<CourseItem>> getMemberCourses (String memberKey, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getTeacherRelativeCourse(memberKey,offset,limit);
    }

    /**
     * Sends memberKey and carts as the two arguments of updateBirthDay, the call updateBirthday
     * also makes.
     */
    public static Observable<BaseResponse> addToCart (String memberKey, String carts){
        return RetrofitClient.getInstance().getApiService().updateBirthDay(memberKey, carts);
    }

    /**
     * Passes its three strings in order to deleteOrder, the same call updateOrderStatus makes.
     */
    public static Observable<BaseResponse> submitCarts (String memberKey, String cartsArray, String memberName){
        return RetrofitClient.getInstance().getApiService().deleteOrder(memberKey,cartsArray,memberName);
    }

    /**
     * Same updateNickName service call as the updateNickName wrapper further down.
     */
    public static Observable<BaseResponse> updateMemberName (String member_key, String memberName){
        return RetrofitClient.getInstance().getApiService().updateNickName(member_key,memberName);
    }

    /**
     * Passes both strings to deleteCourseHistory, which deleteCollection and deleteHistoryRecords
     * also call.
     */
    public static Observable<BaseResponse> removeCourses (String member_key, String courseKeys){
        return RetrofitClient.getInstance().getApiService().deleteCourseHistory(member_key,courseKeys);
    }

    /**
     * Passes both strings to updateJob, the call the updateJob wrapper also makes.
     */
    public static Observable<BaseResponse> selectCourses (String member_key, String selectedCourseKeys){
        return RetrofitClient.getInstance().getApiService().updateJob(member_key,selectedCourseKeys);
    }

    /**
     * The id must be a decimal integer string, because Integer.parseInt runs before any Observable
     * exists: "42" becomes 42, while null or "abc" throws NumberFormatException straight to the
     * caller.
     */
    public static Observable<DataResponse<IconInfo>> upload (String id, Map<String,RequestBody> map){
        return RetrofitClient.getInstance().getApiService().updateMemberIcon(Integer.parseInt(id),map);
    }

    /**
     * Same getMemberOrderList call as getOrderList; status is sent as an int.
     */
    public static Observable<PageResponse<Order>> getOrders (String memberKey, int status, int offset, int limit){
        return RetrofitClient.getInstance().getApiService().getMemberOrderList(memberKey,status,offset,limit);
    }

    /**
     * Unpaged overload backed by getChannelRecommendCourses; the three-argument getTeacherCourses
     * uses getTeacherRelativeCourse instead.
     */
    public static Observable<List<CourseItem>> getTeacherCourses(String teacherKey){
        return RetrofitClient.getInstance().getApiService().getChannelRecommendCourses(teacherKey);
    }

    /**
     * Only wrapper for fetchUrl; both strings are forwarded as given.
     */
    public static Observable<AdvertisementResponse> getAdvertisement(String adType, String deviceType){
        return RetrofitClient.getInstance().getApiService().fetchUrl(adType,deviceType);
    }

    /**
     * Same getNewsBanners call as getBanners() with no arguments.
     */
    public static Observable<List<News>> getNews(){
        return RetrofitClient.getInstance().getApiService().getNewsBanners();
    }

    /**
     * Only wrapper for getNewsTypes.
     */
    public static Observable<List<NewsTypeItem>> getNewsTypes(){
        return RetrofitClient.getInstance().getApiService().getNewsTypes();
    }

    /**
     * Same getAppCurrentNews call as getOpinionDetail, which names its second argument newsTypeId
     * rather than memberKey.
     */
    public static Observable<News> getNewsDetail(String key, String memberKey){
        return RetrofitClient.getInstance().getApiService().getAppCurrentNews(key, memberKey);
    }

    /**
     * Same getFinancialCourseType call as getCourseTypes(String).
     */
    public static Observable<List<CourseTypeItem>> getChildCourseTypes(String parentId){
        return RetrofitClient.getInstance().getApiService().getFinancialCourseType(parentId);
    }

    /**
     * Same getCourseByTypeAndMemberId call as getLectureList; both strings go through in the order
     * received.
     */
    public static Observable<PageResponse<CourseItem>> getCoursesByClassType(String classTypeKey, String memberKey){
        return RetrofitClient.getInstance().getApiService().getCourseByTypeAndMemberId(classTypeKey, memberKey);
    }

    /**
     * Same getTeacherIntroduce call as getTeacherList(String).
     */
    public static Observable<List<TeacherInfo>> getTeachersByClassType(String classTypeKey){
        return RetrofitClient.getInstance().getApiService().getTeacherIntroduce(classTypeKey);
    }

    /**
     * Only wrapper for getAppPlayUrlByVideoId; the result is a list of VideoPlayAuthInfo.
     */
    public static Observable<List<VideoPlayAuthInfo>> getVideoPlayAuth(String courseId){
        return RetrofitClient.getInstance().getApiService().getAppPlayUrlByVideoId(courseId);
    }

    /**
     * Only wrapper for getCourseTypeByMemberId.
     */
    public static Observable<List<CourseTypeItem>> getCourseTypesByKey(String keyId){
        return RetrofitClient.getInstance().getApiService().getCourseTypeByMemberId(keyId);
    }

    /**
     * Same getFinancialKnowledge call as the five-argument getCourseList and getCourses; both ints
     * are forwarded in position.
     */
    public static Observable<PageResponse<CourseItem>> filterCourses(String memberKey, int classType, int order, String baseTypeKey, String subTypeKey){
        return RetrofitClient.getInstance().getApiService().getFinancialKnowledge(memberKey, classType, order, baseTypeKey, subTypeKey);
    }

    /**
     * Shares submitCourseEvaluation with addComment and addEvaluation; an Observable of Void
     * carries no usable value, only completion or error.
     */
    public static Observable<Void> confirmOrder(String order_number, String is_auction, String course_keys){
        return RetrofitClient.getInstance().getApiService().submitCourseEvaluation(order_number, is_auction, course_keys);
    }

    /**
     * Same getMemberRecharge call as getRechargeRecords; the two ints and the date strings are
     * forwarded in position.
     */
    public static Observable<PageResponse<RechargeRecord>> getOptionPage(String kindId, int orderType, int payStatus, String start, String end){
        return RetrofitClient.getInstance().getApiService().getMemberRecharge(kindId,orderType,payStatus,start, end);
    }

    /**
     * Same getMemberPurchase call as getCoinList; the date strings are sent unformatted.
     */
    public static Observable<PageResponse<BomiCoinRecord>> getBomiCoinRecords(String kindId, int offset, int limit, String start, String end){
        return RetrofitClient.getInstance().getApiService().getMemberPurchase(kindId,offset,limit,start, end);
    }

    /**
     * One of three wrappers over getVerifyCode, with getCaptcha and getImageVerifyCode.
     */
    public static Observable<List<VerifyCode>> getVerifyCodes(){
        return RetrofitClient.getInstance().getApiService().getVerifyCode();
    }

    /**
     * Passes its three strings to updateSex, the call the updateSex wrapper also makes.
     */
    public static Observable<BaseResponse> updateMemberInfo (String memberKey, String name, String sex){
        return RetrofitClient.getInstance().getApiService().updateSex(memberKey, name, sex);
    }

    /**
     * Only wrapper for registerByNickAndPwd; all seven strings are forwarded in order.
     */
    public static Observable<DataResponse<List<UserInfo>>> register (String member_name, String mobile, String passwd, String verify_code, String thirdparty_id,
                                                              String thirdparty_type, String is_show_err){
        return RetrofitClient.getInstance().getApiService().registerByNickAndPwd(member_name, mobile, passwd, verify_code, thirdparty_id, thirdparty_type,is_show_err);
    }

    /**
     * Passes its three strings to getRegisterValidCode, which sendSmsCode and the three-argument
     * sendVerifyCode also call.
     */
    public static Observable<BaseResponse> submitAuction (String memberKey, String courseKeys, String autionPrice){
        return RetrofitClient.getInstance().getApiService().getRegisterValidCode(memberKey,courseKeys,autionPrice);
    }

    /**
     * Same resetPassword service call as the five-argument resetPassword wrapper, not the
     * three-argument one.
     */
    public static Observable<DataResponse<List<UserInfo>>> changePassword (String member_key, String new_passwd, String old_passwd, String mobile, String verify_code){
        return RetrofitClient.getInstance().getApiService().resetPassword(member_key,new_passwd,old_passwd,mobile,verify_code);
    }

    /**
     * Same getLiveAddrByChannelId call as getChannelUrl.
     */
    public static Observable<List<LiveChannel>> getLiveChannelsById(String id){
        return RetrofitClient.getInstance().getApiService().getLiveAddrByChannelId(id);
    }

    /**
     * Shares addCourseHistory with uploadPlayRecord and addCollection; all five strings go through
     * in order.
     */
    public static Observable<BaseResponse> reportEvent(String type, String control_point_key, String device_id, String param_json, String member_key){
        return RetrofitClient.getInstance().getApiService().addCourseHistory(type,control_point_key,device_id,param_json,member_key);
    }

    /**
     * Shares getCourseHistory with getCollectionList and getHistoryRecords; the page sits inside
     * DataResponse.returnJson rather than at the top level.
     */
    public static Observable<DataResponse<PageResponse<CourseItem>>> searchCoursePage(int pageNo, int pageSize, String searchKey, String classTypeKey){
        return RetrofitClient.getInstance().getApiService().getCourseHistory(pageNo,pageSize,searchKey,classTypeKey);
    }

    /**
     * Passes both strings to updateConsigneeAddress, the call updateAddress also makes.
     */
    public static Observable<BaseResponse> submitCourseKeys(String member_key,String course_keys){
        return RetrofitClient.getInstance().getApiService().updateConsigneeAddress(member_key,course_keys);
    }

    /**
     * Same directBuyGoods call as createOrder.
     */
    public static Observable<PageResponse<Order>> getOrdersByCourses(String member_key,String course_keys){
        return RetrofitClient.getInstance().getApiService().directBuyGoods(member_key,course_keys);
    }

    /**
     * Passes its three strings to getPwdAlterValidCode, which sendForgetPwdSmsCode also calls.
     */
    public static Observable<BaseResponse> submitPrice(String member_key, String name, String price){
        return RetrofitClient.getInstance().getApiService().getPwdAlterValidCode(member_key,name,price);
    }

    /**
     * One of four wrappers over payResult, with confirmPayment, checkPayResult and
     * notifyRechargePaid.
     */
    public static Observable<BaseResponse> checkCode(String mckcoding){
        return RetrofitClient.getInstance().getApiService().payResult(mckcoding);
    }

    /**
     * Three-argument overload backed by qqLogin, the call loginWithQq makes; the five-argument
     * resetPassword reaches the resetPassword service call instead.
     */
    public static Observable<DataResponse<List<UserInfo>>> resetPassword(String mobile, String password, String verify_code){
        return RetrofitClient.getInstance().getApiService().qqLogin(mobile,password,verify_code);
    }

    /**
     * Same verifyWxUser call as loginWithWeChat.
     */
    public static Observable<DataResponse<List<UserInfo>>> getUserInfo(String memberKey){
        return RetrofitClient.getInstance().getApiService().verifyWxUser(memberKey);
    }

    /**
     * Passes its four strings to boundToAccount, the call bindWithPassword also makes.
     */
    public static Observable<DataResponse<List<UserInfo>>> verifyIdCard (String id_card_key, String id_card_number, String real_name,String money_pass){
        return RetrofitClient.getInstance().getApiService().boundToAccount(id_card_key,id_card_number,real_name,money_pass);
    }

    /**
     * Passes its seven strings in order to thirdRegister, which bindWithCode also calls.
     */
    public static Observable<DataResponse<List<UserInfo>>> submitIdCard (String id_card_key, String id_card_number, String real_name, String position, String nation,
                                                              String address, String real_pic){
        return RetrofitClient.getInstance().getApiService().thirdRegister(id_card_key,id_card_number,real_name,position,nation,address,real_pic);
    }

    /**
     * Two-int overload backed by getGuestOpinion, forwarding the ints in the order received; the
     * string overloads of getTeacherList call other endpoints.
     */
    public static Observable<PageResponse<TeacherInfo>> getTeacherList (int pageSize, int pageNo){
        return RetrofitClient.getInstance().getApiService().getGuestOpinion(pageSize,pageNo);
    }

    /**
     * Same getHotGuestOpinion call as getHotGuests.
     */
    public static Observable<PageResponse<TeacherInfo>> listTeachers (int pageSize, int pageNo){
        return RetrofitClient.getInstance().getApiService().getHotGuestOpinion(pageSize,pageNo);
    }

    /**
     * Two-string overload over getBanner, shared with getInfoList; getBanners() with no arguments
     * returns News from getNewsBanners instead.
     */
    public static Observable<List<BannerInfo>> getBanners (String mckcoding, String bannerType){
        return RetrofitClient.getInstance().getApiService().getBanner(mckcoding,bannerType);
    }

    /**
     * Same getTeacherEncyclopedia call as getTeacherInfo.
     */
    public static Observable<List<TeacherInfo>> getTeachersByKind(String kindId){
        return RetrofitClient.getInstance().getApiService().getTeacherEncyclopedia(kindId);
    }

    /**
     * Same getCurrLiveChannelProgram call as getChannelInfo.
     */
    public static Observable<List<CourseAppointment>> getKindItems(String kind_key){
        return RetrofitClient.getInstance().getApiService().getCurrLiveChannelProgram(kind_key);
    }

    /**
     * Same getTeacherOpinion call as getOpinionPage.
     */
    public static Observable<PageResponse<News>> getNewsPageByKind(String kind_key, int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherOpinion(kind_key,pageNo,pageSize);
    }


    /**
     * Same getRecommendCourses service call as the getRecommendCourses wrapper.
     */
    public static Observable<PageResponse<CourseItem>> listCourses(int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().getRecommendCourses(pageNo,pageSize);
    }

    /**
     * Same getRelativeCourse call as getRelatedCourses.
     */
    public static Observable<PageResponse<CourseItem>> fetchCourses(int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().getRelativeCourse(pageNo,pageSize);
    }

    /**
     * Only wrapper for getHottestRecommendCourses.
     */
    public static Observable<PageResponse<CourseItem>> loadCourses(int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().getHottestRecommendCourses(pageNo,pageSize);
    }

    /**
     * Same getShareCourse call as the two-argument getShareInfo.
     */
    public static Observable<PageResponse<ShareInfo>> getLiveItems(String kind, String teacherKey){
        return RetrofitClient.getInstance().getApiService().getShareCourse(kind,teacherKey);
    }

    /**
     * One of three wrappers over getThumbUpCount, with getThumbCount and queryThumbUp.
     */
    public static Observable<PageResponse<ThumbUpInfo>> getThumbUps(String kind_key, String member_key){
        return RetrofitClient.getInstance().getApiService().getThumbUpCount(kind_key,member_key);
    }

    /**
     * Same thumbUpCourseEvaluation call as addThumbUp.
     */
    public static Observable<PageResponse<ThumbUpInfo>> listThumbUps(String kind_key, String member_key){
        return RetrofitClient.getInstance().getApiService().thumbUpCourseEvaluation(kind_key,member_key);
    }

    /**
     * Same getShareApp call as getShareInfo() with no arguments.
     */
    public static Observable<PageResponse<ShareInfo>> listLiveItems() {
        return RetrofitClient.getInstance().getApiService().getShareApp();
    }

    /**
     * Same payAndroid call as createPayOrder; its five strings are forwarded in order.
     */
    public static Observable<PageResponse<OrderInfo>> getOrderInfos(String kindId, String stageId, String gradeId, String start, String end){
        return RetrofitClient.getInstance().getApiService().payAndroid(kindId,stageId,gradeId,start, end);
    }
    /**
     * Same purchaseMemberGrade call as createVipOrder.
     */
    public static Observable<PageResponse<OrderInfo>> listOrderInfos(String kindId, String stageId, String gradeId, String start, String end){
        return RetrofitClient.getInstance().getApiService().purchaseMemberGrade(kindId,stageId,gradeId,start, end);
    }

    /**
     * Same memberRechargeForAndroid call as createRechargeOrder; unlike its neighbours it takes
     * four strings, not five.
     */
    public static Observable<PageResponse<OrderInfo>> fetchOrderInfos(String kindId, String stageId, String gradeId, String start){
        return RetrofitClient.getInstance().getApiService().memberRechargeForAndroid(kindId,stageId,gradeId,start);
    }

    /**
     * One-argument overload backed by memberGradePayResult, which notifyVipPaid also calls; the
     * three-argument sendVerifyCode uses getRegisterValidCode.
     */
    public static Observable<BaseResponse> sendVerifyCode(String mobile) {
        return RetrofitClient.getInstance().getApiService().memberGradePayResult(mobile);
    }

    /**
     * Passes memberKey to deleteDetailList, which deleteOrders also calls; nothing local is
     * cleared, so isLoggedIn is unaffected by this call.
     */
    public static Observable<BaseResponse> logout(String memberKey) {
        return RetrofitClient.getInstance().getApiService().deleteDetailList(memberKey);
    }

    /**
     * Same getGuestHomePage call as getGuestPosts.
     */
    public static Observable<PageResponse<TeacherInfo>> getCourseTeachers (String course_key, int pageNo, int pageSize){
        return RetrofitClient.getInstance().getApiService().getGuestHomePage(course_key,pageNo,pageSize);
    }

    /**
     * Same getTeacherByCourseId call as getTeacherIntroduce.
     */
    public static Observable<List<TeacherInfo>> getTeachersByCourse(String courseId){
        return RetrofitClient.getInstance().getApiService().getTeacherByCourseId(courseId);
    }

    /**
     * Same thumbUpSayEvaluation call as thumbUp.
     */
    public static Observable<PageResponse<ThumbUpInfo>> fetchThumbUps(String kind_key, String member_key){
        return RetrofitClient.getInstance().getApiService().thumbUpSayEvaluation(kind_key,member_key);
    }

    /**
     * Same getSayEvaluation call as getComments.
     */
    public static Observable<PageResponse<CommentInfo>> getCommentInfos(String course_key){
        return RetrofitClient.getInstance().getApiService().getSayEvaluation(course_key);
    }


    /**
     * Passes its five strings to evaluationForMobile, which replyComment also calls.
     */
    public static Observable<BaseResponse> rateCourse(String course_key, String member_key, String hit, String is_knew, String rate){
        return RetrofitClient.getInstance().getApiService().evaluationForMobile(course_key,member_key, hit, is_knew, rate);
    }


    /**
     * Same getJpushMessages call as getNotices; the two ints are forwarded in position.
     */
    public static Observable<PageResponse<Notice>> getGoodsPage(int pageNo, int pageSize, int classType, String classTypeKey){
        return RetrofitClient.getInstance().getApiService().getJpushMessages(pageNo, pageSize, classType, classTypeKey);
    }

    /**
     * Same getOrderListByOrderId call as getOrderDetail; each OrderSummary carries a course list
     * and a total price string.
     */
    public static Observable<List<OrderSummary>> getOrderSummary(String memberKey, String courseKeys) {
        return RetrofitClient.getInstance().getApiService().getOrderListByOrderId(memberKey,courseKeys);
    }


    /**
     * Same reservationProgramList call as getCourseList(String, String).
     */
    public static Observable<PageResponse<CourseAppointment>> getTeacherColumnPage(String memberKey, String courseKey) {
        return RetrofitClient.getInstance().getApiService().reservationProgramList(memberKey,courseKey);
    }

    /**
     * Same getChannelProgramTeacherId call as getGuestList.
     */
    public static Observable<List<TeacherInfo>> getTeachersById(String id) {
        return RetrofitClient.getInstance().getApiService().getChannelProgramTeacherId(id);
    }

    /**
     * Same getContributionList service call as the getContributionList wrapper.
     */
    public static Observable<PageResponse<RankInfo>> getRanking() {
        return RetrofitClient.getInstance().getApiService().getContributionList();
    }

    /**
     * Same getLivePeriods call as getLivePeriod.
     */
    public static Observable<List<LiveSchedule>> getLiveSchedules() {
        return RetrofitClient.getInstance().getApiService().getLivePeriods();
    }

    /**
     * Same getAword call as getAnnouncementList.
     */
    public static Observable<List<Announcement>> getAnnouncements() {
        return RetrofitClient.getInstance().getApiService().getAword();
    }

    /**
     * Same getMemberGrade call as getVipGrades.
     */
    public static Observable<List<VipGoods>> getVipGoods() {
        return RetrofitClient.getInstance().getApiService().getMemberGrade();
    }

    //==================================================================================================================
    // 页面调用
    //==================================================================================================================
    public static Observable<DataResponse<List<UpdateInfo>>> checkVersion(String packageName, int versionCode, int platformType){
        // The version code and platform type are sent as ints; this builds the same request as
        // getUpdateInfo.
        return RetrofitClient.getInstance().getApiService().getApkInfoByPackage(packageName, versionCode, platformType);
    }

    /**
     * Its body is identical to addCollection and reportEvent, so anything that tells a play record
     * apart from a collection must come from the arguments, such as historyType.
     */
    public static Observable<BaseResponse> uploadPlayRecord(String memberId, String courseId, String playTime, String historyType, String courseType){
        return RetrofitClient.getInstance().getApiService().addCourseHistory(memberId, courseId, playTime, historyType, courseType);
    }

    public static Observable<BaseResponse> addCollection(String memberId, String courseId, String playTime, String historyType, String courseType){
        return RetrofitClient.getInstance().getApiService().addCourseHistory(memberId, courseId, playTime, historyType, courseType);
    }

    /**
     * Sends typeId and objId to thumbUpSayEvaluation; addThumbUp uses thumbUpCourseEvaluation
     * instead, so the two are not interchangeable.
     */
    public static Observable<PageResponse<ThumbUpInfo>> thumbUp(String typeId, String objId){
        return RetrofitClient.getInstance().getApiService().thumbUpSayEvaluation(typeId, objId);
    }

    public static Observable<PageResponse<ThumbUpInfo>> addThumbUp(String typeId, String objId){
        return RetrofitClient.getInstance().getApiService().thumbUpCourseEvaluation(typeId, objId);
    }

    /**
     * getThumbCount and queryThumbUp make identical getThumbUpCount calls.
     */
    public static Observable<PageResponse<ThumbUpInfo>> getThumbCount(String typeId, String objId){
        return RetrofitClient.getInstance().getApiService().getThumbUpCount(typeId, objId);
    }

    public static Observable<PageResponse<ThumbUpInfo>> queryThumbUp(String typeId, String objId){
        return RetrofitClient.getInstance().getApiService().getThumbUpCount(typeId, objId);
    }

    /**
     * addComment and addEvaluation are identical; the Void observable signals only completion or
     * failure.
     */
    public static Observable<Void> addComment(String memberId, String courseId, String evaluation){
        return RetrofitClient.getInstance().getApiService().submitCourseEvaluation(memberId, courseId, evaluation);
    }

    public static Observable<Void> addEvaluation(String memberId, String courseId, String evaluation){
        return RetrofitClient.getInstance().getApiService().submitCourseEvaluation(memberId, courseId, evaluation);
    }

    /**
     * getEvaluationList and getCourseEvaluations are identical; pageIndex and pageSize go through
     * as given.
     */
    public static Observable<PageResponse<CommentBean>> getEvaluationList(String courseId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getEvaluation(courseId, pageIndex, pageSize);
    }

    public static Observable<PageResponse<CommentBean>> getCourseEvaluations(String courseId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getEvaluation(courseId, pageIndex, pageSize);
    }

    public static Observable<PageResponse<CommentInfo>> getComments(String saySomethingId){
        return RetrofitClient.getInstance().getApiService().getSayEvaluation(saySomethingId);
    }

    /**
     * Sends five strings to evaluationForMobile in order, with parentId and level1Id in the third
     * and fourth slots.
     */
    public static Observable<BaseResponse> replyComment(String memberId, String saySomethingId, String parentId, String level1Id, String evaluation){
        return RetrofitClient.getInstance().getApiService().evaluationForMobile(memberId, saySomethingId, parentId, level1Id, evaluation);
    }

    /**
     * Like login, this returns the user list in returnJson and stores nothing locally.
     */
    public static Observable<DataResponse<List<UserInfo>>> loginWithPassword(String mobile, String password){
        return RetrofitClient.getInstance().getApiService().memberLogin(mobile, password);
    }

    /**
     * Sends the open ID, nickname and icon path to qqLogin in that order.
     */
    public static Observable<DataResponse<List<UserInfo>>> loginWithQq(String qqOpenId, String nickName, String iconPath){
        return RetrofitClient.getInstance().getApiService().qqLogin(qqOpenId, nickName, iconPath);
    }

    /**
     * Only the open ID is sent; this is the same verifyWxUser call as getUserInfo.
     */
    public static Observable<DataResponse<List<UserInfo>>> loginWithWeChat(String wxOpenId){
        return RetrofitClient.getInstance().getApiService().verifyWxUser(wxOpenId);
    }

    public static Observable<DataResponse<List<UserInfo>>> bindWithPassword(String openId, String mobile, String password, String boundType){
        return RetrofitClient.getInstance().getApiService().boundToAccount(openId, mobile, password, boundType);
    }

    /**
     * Sends seven strings to thirdRegister, with validateCode last.
     */
    public static Observable<DataResponse<List<UserInfo>>> bindWithCode(String openId, String mobile, String password, String boundType, String nickName, String iconPath, String validateCode){
        return RetrofitClient.getInstance().getApiService().thirdRegister(openId, mobile, password, boundType, nickName, iconPath, validateCode);
    }

    /**
     * Five-argument overload; the three-argument resetPassword reaches qqLogin, so the argument
     * count selects the endpoint.
     */
    public static Observable<DataResponse<List<UserInfo>>> resetPassword(String mobile, String password, String codeKey, String imageVC, String validateCode){
        return RetrofitClient.getInstance().getApiService().resetPassword(mobile, password, codeKey, imageVC, validateCode);
    }

    /**
     * getCaptcha and getImageVerifyCode make identical getVerifyCode calls.
     */
    public static Observable<List<VerifyCode>> getCaptcha(){
        return RetrofitClient.getInstance().getApiService().getVerifyCode();
    }

    public static Observable<List<VerifyCode>> getImageVerifyCode(){
        return RetrofitClient.getInstance().getApiService().getVerifyCode();
    }

    /**
     * sendSmsCode and the three-argument sendVerifyCode make identical getRegisterValidCode calls.
     */
    public static Observable<BaseResponse> sendSmsCode(String mobile, String codeKey, String codeValue){
        return RetrofitClient.getInstance().getApiService().getRegisterValidCode(mobile, codeKey, codeValue);
    }

    public static Observable<BaseResponse> sendVerifyCode(String mobile, String codeKey, String codeValue){
        return RetrofitClient.getInstance().getApiService().getRegisterValidCode(mobile, codeKey, codeValue);
    }

    /**
     * Uses getPwdAlterValidCode rather than getRegisterValidCode, with the same three-string
     * shape.
     */
    public static Observable<BaseResponse> sendForgetPwdSmsCode(String mobile, String codeKey, String codeValue){
        return RetrofitClient.getInstance().getApiService().getPwdAlterValidCode(mobile, codeKey, codeValue);
    }

    public static Observable<BaseResponse> updateNickName(String memberId, String nickName){
        return RetrofitClient.getInstance().getApiService().updateNickName(memberId, nickName);
    }

    /**
     * Both sex and sexTxt are forwarded as given; this method does no mapping between them.
     */
    public static Observable<BaseResponse> updateSex(String memberId, String sex, String sexTxt){
        return RetrofitClient.getInstance().getApiService().updateSex(memberId, sex, sexTxt);
    }

    public static Observable<BaseResponse> updateBirthday(String memberId, String birthDay){
        return RetrofitClient.getInstance().getApiService().updateBirthDay(memberId, birthDay);
    }

    public static Observable<BaseResponse> updateJob(String memberId, String job){
        return RetrofitClient.getInstance().getApiService().updateJob(memberId, job);
    }

    public static Observable<BaseResponse> updateAddress(String memberId, String address){
        return RetrofitClient.getInstance().getApiService().updateConsigneeAddress(memberId, address);
    }

    public static Observable<DataResponse<IconInfo>> uploadAvatar(String memberId, Map<String, RequestBody> fileMaps){
        // Same parse as upload: memberId must hold a decimal integer, otherwise
        // NumberFormatException is thrown synchronously, before any request exists.
        return RetrofitClient.getInstance().getApiService().updateMemberIcon(Integer.parseInt(memberId), fileMaps);
    }

    public static Observable<List<CatalogSection>> getCatalogs(String courseId){
        return RetrofitClient.getInstance().getApiService().getAppCourseCatalog(courseId);
    }

    public static Observable<List<TeacherInfo>> getTeacherIntroduce(String courseId){
        return RetrofitClient.getInstance().getApiService().getTeacherByCourseId(courseId);
    }

    public static Observable<PageResponse<ShareInfo>> getShareInfo(){
        return RetrofitClient.getInstance().getApiService().getShareApp();
    }

    /**
     * Two-argument overload; getShareInfo() with no arguments goes to getShareApp instead.
     */
    public static Observable<PageResponse<ShareInfo>> getShareInfo(String courseType, String courseId){
        return RetrofitClient.getInstance().getApiService().getShareCourse(courseType, courseId);
    }

    public static Observable<PageResponse<Order>> createOrder(String memberId, String goodsId){
        return RetrofitClient.getInstance().getApiService().directBuyGoods(memberId, goodsId);
    }

    public static Observable<List<OrderSummary>> getOrderDetail(String memberId, String orderId){
        return RetrofitClient.getInstance().getApiService().getOrderListByOrderId(memberId, orderId);
    }

    /**
     * Forwards to deleteOrder with orderType as the third argument.
     */
    public static Observable<BaseResponse> updateOrderStatus(String memberId, String orderId, String orderType){
        return RetrofitClient.getInstance().getApiService().deleteOrder(memberId, orderId, orderType);
    }

    /**
     * Sends five strings to payAndroid; amount is a string, so the caller does any formatting.
     */
    public static Observable<PageResponse<OrderInfo>> createPayOrder(String memberId, String payTypeId, String orderId, String orderTypeId, String amount){
        return RetrofitClient.getInstance().getApiService().payAndroid(memberId, payTypeId, orderId, orderTypeId, amount);
    }

    /**
     * confirmPayment, checkPayResult and notifyRechargePaid make identical payResult calls;
     * notifyVipPaid uses memberGradePayResult instead.
     */
    public static Observable<BaseResponse> confirmPayment(String orderId){
        return RetrofitClient.getInstance().getApiService().payResult(orderId);
    }

    public static Observable<BaseResponse> checkPayResult(String orderId){
        return RetrofitClient.getInstance().getApiService().payResult(orderId);
    }

    public static Observable<BaseResponse> notifyRechargePaid(String orderId){
        return RetrofitClient.getInstance().getApiService().payResult(orderId);
    }

    public static Observable<BaseResponse> notifyVipPaid(String orderId){
        return RetrofitClient.getInstance().getApiService().memberGradePayResult(orderId);
    }

    /**
     * Sends four strings to memberRechargeForAndroid; rechargeList is passed as one string.
     */
    public static Observable<PageResponse<OrderInfo>> createRechargeOrder(String memberId, String payTypeId, String rechargeList, String rechargeAmount){
        return RetrofitClient.getInstance().getApiService().memberRechargeForAndroid(memberId, payTypeId, rechargeList, rechargeAmount);
    }

    /**
     * Sends five strings to purchaseMemberGrade in order.
     */
    public static Observable<PageResponse<OrderInfo>> createVipOrder(String memberId, String payTypeId, String orderId, String memberGradeId, String purchaseAmount){
        return RetrofitClient.getInstance().getApiService().purchaseMemberGrade(memberId, payTypeId, orderId, memberGradeId, purchaseAmount);
    }

    public static Observable<List<VipGoods>> getVipGrades(){
        return RetrofitClient.getInstance().getApiService().getMemberGrade();
    }

    public static Observable<PageResponse<Order>> getOrderList(String memberId, int orderType, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getMemberOrderList(memberId, orderType, pageIndex, pageSize);
    }

    /**
     * orderDetailIds is a single string; joining several IDs is left to the caller.
     */
    public static Observable<BaseResponse> deleteOrders(String orderDetailIds){
        return RetrofitClient.getInstance().getApiService().deleteDetailList(orderDetailIds);
    }

    /**
     * getCollectionList and getHistoryRecords are identical, so the two lists can only differ
     * through the historyType the caller passes.
     */
    public static Observable<DataResponse<PageResponse<CourseItem>>> getCollectionList(int pageIndex, int pageSize, String memberId, String historyType){
        return RetrofitClient.getInstance().getApiService().getCourseHistory(pageIndex, pageSize, memberId, historyType);
    }

    public static Observable<DataResponse<PageResponse<CourseItem>>> getHistoryRecords(int pageIndex, int pageSize, String memberId, String historyType){
        return RetrofitClient.getInstance().getApiService().getCourseHistory(pageIndex, pageSize, memberId, historyType);
    }

    /**
     * deleteCollection and deleteHistoryRecords are identical deleteCourseHistory calls; ids is
     * one string.
     */
    public static Observable<BaseResponse> deleteCollection(String ids, String historyType){
        return RetrofitClient.getInstance().getApiService().deleteCourseHistory(ids, historyType);
    }

    public static Observable<BaseResponse> deleteHistoryRecords(String ids, String historyType){
        return RetrofitClient.getInstance().getApiService().deleteCourseHistory(ids, historyType);
    }

    /**
     * The begin and end dates are forwarded as unparsed strings.
     */
    public static Observable<PageResponse<RechargeRecord>> getRechargeRecords(String memberId, int pageIndex, int pageSize, String beginDate, String endDate){
        return RetrofitClient.getInstance().getApiService().getMemberRecharge(memberId, pageIndex, pageSize, beginDate, endDate);
    }

    public static Observable<PageResponse<BomiCoinRecord>> getCoinList(String memberId, int pageIndex, int pageSize, String beginDate, String endDate){
        return RetrofitClient.getInstance().getApiService().getMemberPurchase(memberId, pageIndex, pageSize, beginDate, endDate);
    }

    /**
     * regid travels as the fourth argument; getRegistrationId is the helper here that supplies the
     * cached value.
     */
    public static Observable<PageResponse<Notice>> getNotices(int pageIndex, int pageSize, int platformType, String regid){
        return RetrofitClient.getInstance().getApiService().getJpushMessages(pageIndex, pageSize, platformType, regid);
    }

    /**
     * String overload of getCourseTypes; the no-argument version calls getSecondLevelCourseTypes.
     */
    public static Observable<List<CourseTypeItem>> getCourseTypes(String topTypeId){
        return RetrofitClient.getInstance().getApiService().getFinancialCourseType(topTypeId);
    }

    /**
     * The argument list picks among the four getCourseList overloads: (String) gives unpaged
     * topics, (String, int, int) calls getCourseByType, the five-argument form calls
     * getFinancialKnowledge, and (String, String) returns reservation program pages.
     */
    public static Observable<PageResponse<CourseItem>> getCourseList(String courseTypeId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getCourseByType(courseTypeId, pageIndex, pageSize);
    }

    /**
     * Identical to the five-argument getCourses.
     */
    public static Observable<PageResponse<CourseItem>> getCourseList(String type, int pageIndex, int pageSize, String courseTypeId, String topTypeId){
        return RetrofitClient.getInstance().getApiService().getFinancialKnowledge(type, pageIndex, pageSize, courseTypeId, topTypeId);
    }

    public static Observable<PageResponse<CourseItem>> getCourses(String type, int pageIndex, int pageSize, String courseTypeId, String topTypeId){
        return RetrofitClient.getInstance().getApiService().getFinancialKnowledge(type, pageIndex, pageSize, courseTypeId, topTypeId);
    }

    /**
     * Identical to getSpecialCourses and getCourses(String).
     */
    public static Observable<List<CourseItem>> getCourseList(String courseTypeId){
        return RetrofitClient.getInstance().getApiService().getCourseTopicByType(courseTypeId);
    }

    public static Observable<List<CourseItem>> getSpecialCourses(String courseTypeId){
        return RetrofitClient.getInstance().getApiService().getCourseTopicByType(courseTypeId);
    }

    /**
     * Returns CourseAppointment pages rather than CourseItem, despite sharing the getCourseList
     * name.
     */
    public static Observable<PageResponse<CourseAppointment>> getCourseList(String channelId, String weeks){
        return RetrofitClient.getInstance().getApiService().reservationProgramList(channelId, weeks);
    }

    /**
     * getTeacherList(String, int, int), getSpecialTeachers and getTeacherDescList are identical.
     */
    public static Observable<PageResponse<TeacherInfo>> getTeacherList(String courseTypeId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherByCourseType(courseTypeId, pageIndex, pageSize);
    }

    public static Observable<PageResponse<TeacherInfo>> getSpecialTeachers(String courseTypeId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherByCourseType(courseTypeId, pageIndex, pageSize);
    }

    public static Observable<PageResponse<TeacherInfo>> getTeacherDescList(String courseTypeId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherByCourseType(courseTypeId, pageIndex, pageSize);
    }

    /**
     * String-only overload backed by getTeacherIntroduce.
     */
    public static Observable<List<TeacherInfo>> getTeacherList(String teacherId){
        return RetrofitClient.getInstance().getApiService().getTeacherIntroduce(teacherId);
    }

    /**
     * getTeacherDetail and getGuestInfo are identical getTeacherDetailById calls.
     */
    public static Observable<List<TeacherProfile>> getTeacherDetail(String teacherId){
        return RetrofitClient.getInstance().getApiService().getTeacherDetailById(teacherId);
    }

    public static Observable<List<TeacherProfile>> getGuestInfo(String teacherId){
        return RetrofitClient.getInstance().getApiService().getTeacherDetailById(teacherId);
    }

    /**
     * Backed by getTeacherEncyclopedia, unlike getTeacherDetail.
     */
    public static Observable<List<TeacherInfo>> getTeacherInfo(String teacherId){
        return RetrofitClient.getInstance().getApiService().getTeacherEncyclopedia(teacherId);
    }

    /**
     * getTeacherCourses with paging and getGuestCourses are identical.
     */
    public static Observable<PageResponse<CourseItem>> getTeacherCourses(String teacherId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherRelativeCourse(teacherId, pageIndex, pageSize);
    }

    public static Observable<PageResponse<CourseItem>> getGuestCourses(String teacherId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherRelativeCourse(teacherId, pageIndex, pageSize);
    }

    /**
     * Returns TeacherInfo pages from getGuestHomePage.
     */
    public static Observable<PageResponse<TeacherInfo>> getGuestPosts(String teacherId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getGuestHomePage(teacherId, pageIndex, pageSize);
    }

    /**
     * Paging ints pass through as given.
     */
    public static Observable<PageResponse<TeacherInfo>> getGuestOpinions(int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getGuestOpinion(pageIndex, pageSize);
    }

    public static Observable<PageResponse<TeacherInfo>> getHotGuests(int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getHotGuestOpinion(pageIndex, pageSize);
    }

    public static Observable<List<TeacherInfo>> getHotTeachers(){
        return RetrofitClient.getInstance().getApiService().getHotTeacher();
    }

    public static Observable<PageResponse<CourseItem>> getRecommendCourses(int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getRecommendCourses(pageIndex, pageSize);
    }

    public static Observable<PageResponse<CourseItem>> getRelatedCourses(int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getRelativeCourse(pageIndex, pageSize);
    }

    /**
     * courseId takes the first slot of getRelativeFinancialKnowledge.
     */
    public static Observable<PageResponse<CourseItem>> getRelatedKnowledge(String courseId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getRelativeFinancialKnowledge(courseId, pageIndex, pageSize);
    }

    public static Observable<List<TeacherColumnInfo>> getTeacherColumnList(String newsTypeId){
        return RetrofitClient.getInstance().getApiService().getTeacherColumn(newsTypeId);
    }

    /**
     * newsTypeId takes the second slot of getAppCurrentNews.
     */
    public static Observable<News> getOpinionDetail(String newsId, String newsTypeId){
        return RetrofitClient.getInstance().getApiService().getAppCurrentNews(newsId, newsTypeId);
    }

    public static Observable<PageResponse<News>> getOpinionPage(String newsTypeId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getTeacherOpinion(newsTypeId, pageIndex, pageSize);
    }

    public static Observable<PageResponse<News>> getNewsList(String newsTypeId, int pageIndex, int pageSize){
        return RetrofitClient.getInstance().getApiService().getNewsByType(newsTypeId, pageIndex, pageSize);
    }

    /**
     * No-argument overload returning News; getBanners(String, String) returns BannerInfo.
     */
    public static Observable<List<News>> getBanners(){
        return RetrofitClient.getInstance().getApiService().getNewsBanners();
    }

    /**
     * The banner type comes first and the teacher ID second.
     */
    public static Observable<List<BannerInfo>> getInfoList(String bannerType, String teacherId){
        return RetrofitClient.getInstance().getApiService().getBanner(bannerType, teacherId);
    }

    public static Observable<List<LiveChannel>> getLiveList(String memberId){
        return RetrofitClient.getInstance().getApiService().getLiveChannels(memberId);
    }

    /**
     * Same getLiveAddrByChannelId call as getLiveChannelsById.
     */
    public static Observable<List<LiveChannel>> getChannelUrl(String channelId){
        return RetrofitClient.getInstance().getApiService().getLiveAddrByChannelId(channelId);
    }

    public static Observable<List<CourseAppointment>> getChannelInfo(String channelId){
        return RetrofitClient.getInstance().getApiService().getCurrLiveChannelProgram(channelId);
    }

    public static Observable<List<TeacherInfo>> getGuestList(String channelId){
        return RetrofitClient.getInstance().getApiService().getChannelProgramTeacherId(channelId);
    }

    public static Observable<List<Announcement>> getAnnouncementList(){
        return RetrofitClient.getInstance().getApiService().getAword();
    }

    public static Observable<PageResponse<RankInfo>> getContributionList(){
        return RetrofitClient.getInstance().getApiService().getContributionList();
    }

    public static Observable<List<LiveSchedule>> getLivePeriod(){
        return RetrofitClient.getInstance().getApiService().getLivePeriods();
    }

    /**
     * memberId is the first argument of getCourseByTypeAndMemberId and courseTypeId the second.
     */
    public static Observable<PageResponse<CourseItem>> getLectureList(String memberId, String courseTypeId){
        return RetrofitClient.getInstance().getApiService().getCourseByTypeAndMemberId(memberId, courseTypeId);
    }
}
