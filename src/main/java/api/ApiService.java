/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and RetrofitClient builds the working
 * implementation against a base URL chosen per environment. Every endpoint is a POST to an .ashx
 * handler, with the action fixed in the path's query string and the arguments appended as more
 * query parameters. Passwords are the exception and go in a form-encoded body, and the avatar
 * upload is multipart. Each call returns an RxJava Observable that runs the request when
 * subscribed. Gson decodes the reply into a bare list or object, or into BaseResponse,
 * DataResponse or PageResponse, so callers unwrap it according to the declared type.
 */
package api;

import app.model.Announcement;
import app.model.AdvertisementResponse;
import app.model.BannerInfo;
import app.model.BomiCoinRecord;
import app.model.CatalogSection;
import app.model.CommentBean;
import app.model.CommentInfo;
import app.model.CourseDetail;
import app.model.CourseItem;
import app.model.CourseTypeItem;
import app.model.IconInfo;
import model.Notice;
import app.model.LiveChannel;
import app.model.LiveChannelDetail;
import model.ShareInfo;
import app.model.CourseAppointment;
import app.model.LiveSchedule;
import app.model.News;
import app.model.NewsTypeItem;
import model.RechargeRecord;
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

import app.response.BaseResponse;
import app.response.DataResponse;
import app.response.PageResponse;

import app.bean.OrderSummary;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import com.raltevex.bomi.update.UpdateInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {
	@POST("/bmonline/website/ashx/Teacher.ashx?action=getHotTeacher")
	Observable<List<TeacherInfo>> getHotTeacher();

	/**
	 * The pageIndex and pageSize pair is sent unchanged here and in every other paged call. The
	 * PageResponse holds only the page the server returns for that pair.
	 */
	@POST("/bmonline/website/ashx/Teacher.ashx?action=getGuestOpinion")
	Observable<PageResponse<TeacherInfo>> getGuestOpinion(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	/**
	 * Uses the same paging pair as the other list calls, plus platformType and regid passed
	 * through as given.
	 */
	@POST("/bmonline/website/ashx/JpushSend.ashx?action=getJpushMsg")
	Observable<PageResponse<Notice>> getJpushMessages(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
															@Query("platformType") int platformType, @Query("regid") String regid);

	/**
	 * Here DataResponse wraps the PageResponse, so the page sits one level deeper than in the
	 * other paged calls. The Java argument memberid is sent under the name memberId.
	 */
	@POST("/bmOnline/website/ashx/CourseHistory.ashx?action=GetCourseHistory")
	Observable<DataResponse<PageResponse<CourseItem>>> getCourseHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
																		@Query("memberId") String memberid, @Query("historyType") String historyType);

	/**
	 * Each map entry becomes one part named by its key, and its RequestBody supplies the content
	 * and media type. memberId is a separate part, and because it is not a RequestBody the Gson
	 * converter turns the int into a JSON body holding the number's text.
	 */
	@Multipart
	@POST("/bmonline/website/ashx/MemberAn.ashx?action=updateMemberIcon")
	Observable<DataResponse<IconInfo>> updateMemberIcon(@Part("memberId") int memberId, @PartMap Map<String, RequestBody> fileMaps);

	@POST("/bmOnline/website/ashx/Channel.ashx?action=getLiveChannel")
	Observable<List<LiveChannel>> getLiveChannels(@Query("memberId") String memberId);

	/**
	 * Sends the caller's package name as package and its integer version code as version_num. The
	 * reply is a list wrapped in DataResponse.
	 */
	@POST("/bmOnline/website/ashx/apkInfo.ashx?action=getApkInfoByPackage")
	Observable<DataResponse<List<UpdateInfo>>> getApkInfoByPackage(@Query("package") String packageName, @Query("version_num") int versionCode,
																			 @Query("platform_type") int platformType);

	@POST("/bmOnline/website/ashx/OrderDetail.ashx?action=getMemberOrderList")
	Observable<PageResponse<Order>> getMemberOrderList(@Query("memberId")String memberId,@Query("orderType") int orderType,@Query("pageIndex")int pageIndex,@Query("pageSize")int pageSize);

	@POST("/bmonline/website/ashx/Course.ashx?action=getFinancialKnowledge")
	Observable<PageResponse<CourseItem>> getFinancialKnowledge(@Query("type")String type, @Query("pageIndex")int pageIndex, @Query("pageSize")int pageSize,
															   @Query("courseTypeId")String courseTypeId, @Query("topTypeId")String topTypeId);

	@FormUrlEncoded
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=memberLogin")
	Observable<DataResponse<List<UserInfo>>> memberLogin(@Query("mobile") String mobile, @Field("password") String password);

	/**
	 * The Java userId is sent as memberId, and sex and sexTxt are both sent as given.
	 */
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=updateSex")
	Observable<BaseResponse> updateSex(@Query("memberId") String userId, @Query("sex") String sex, @Query("sexTxt") String sexTxt);

	/**
	 * Uses the same split as memberLogin: the password goes in the form body, and OpenId, mobile
	 * and boundType go as query values.
	 */
	@FormUrlEncoded
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=boundToAccount")
	Observable<DataResponse<List<UserInfo>>> boundToAccount(@Query("OpenId")String openId, @Query("mobile")String phone, @Field("password")String password,
															@Query("boundType")String boundType);

	/**
	 * Takes the codeKey, imageVC and validateCode trio also used by registerByNickAndPwd, all in
	 * the URL. Only the password travels in the body.
	 */
	@FormUrlEncoded
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=resetPassword")
	Observable<DataResponse<List<UserInfo>>> resetPassword(@Query("mobile")String phone, @Field("password")String password, @Query("codeKey")String codeKey,
														   @Query("imageVC")String imageVC, @Query("validateCode")String validateCode);

	/**
	 * If inviteCode is null it is dropped from the URL instead of being sent empty. The password
	 * again goes in the form body.
	 */
	@FormUrlEncoded
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=registerByNickAndPwd")
	Observable<DataResponse<List<UserInfo>>> registerByNickAndPwd(@Query("mobile")String phone, @Query("nickName")String nickName, @Field("password")String password,
												 @Query("codeKey")String codeKey, @Query("imageVC")String imageVC, @Query("validateCode")String validateCode,
												 @Query("inviteCode")String inviteCode);

	@POST("/bmOnline/website/ashx/CourseType.ashx?action=getSecondLevelCourseType")
	Observable<List<CourseTypeItem>> getSecondLevelCourseTypes();

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getHotGuestOpinion")
	Observable<PageResponse<TeacherInfo>> getHotGuestOpinion(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST("/bmOnline/website/ashx/Course.ashx?action=getChannelRecommendCourse")
	Observable<List<CourseItem>> getChannelRecommendCourses(@Query("channelId") String channelId);

	@POST("/bmonline/website/ashx/Course.ashx?action=getCourseByName")
	Observable<PageResponse<CourseItem>> getCourseByName(@Query("name") String name, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	/**
	 * The Java beginTime and endTime go out as beginDate and endDate. They are plain strings, so
	 * their format is whatever the caller builds.
	 */
	@POST("/bmonline/website/ashx/MemberRecharge.ashx?action=getMemberRecharge")
	Observable<PageResponse<RechargeRecord>> getMemberRecharge(@Query("memberId") String memberId, @Query("pageIndex") int pageIndex,
																 @Query("pageSize") int pageSize, @Query("beginDate") String beginTime,
																 @Query("endDate") String endTime);

	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=updateNickName")
	Observable<BaseResponse> updateNickName(@Query("memberId") String memberId, @Query("nickName") String nickName);

	/**
	 * The Void type makes Retrofit's built-in converter discard the response body. A successful
	 * call emits a single null item, and any status the server writes in the body is never read.
	 */
	@POST("/bmOnline/website/ashx/CourseEvaluation.ashx?action=evaluation")
	Observable<Void> submitCourseEvaluation(@Query("memberId") String memberId, @Query("courseId") String courseId, @Query("evaluation") String evaluation);

	/**
	 * The reply is order info inside a PageResponse, the same shape as payAndroid and
	 * purchaseMemberGrade return. Amounts and rechargeList are strings, so this interface applies
	 * no number formatting.
	 */
	@POST("/bmOnline/website/ashx/MemberRecharge.ashx?action=memberRechargeForAndriod")
	Observable<PageResponse<OrderInfo>> memberRechargeForAndroid(@Query("memberId") String memberId, @Query("payTypeId") String payType, @Query("rechargeList") String rechargeList,
															   @Query("rechargeAmount") String rechargeAmount);

	/**
	 * The Java userId is sent as memberId. getCourseHistory and deleteCourseHistory also take
	 * historyType, and these three calls read and change the same play history.
	 */
	@POST("/bmOnline/website/ashx/CourseHistory.ashx?action=AddCourseHistory")
	Observable<BaseResponse> addCourseHistory(@Query("memberId") String userId, @Query("courseId") String courseId, @Query("playTime") String playTime,
											  @Query("historyType") String historyType, @Query("courseType") String courseType);

	/**
	 * This is the registration form of boundToAccount, adding nickName, iconPath and validateCode.
	 * Only the password is in the body.
	 */
	@FormUrlEncoded
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=thirdRegister")
	Observable<DataResponse<List<UserInfo>>> thirdRegister(@Query("OpenId")String openId, @Query("mobile")String phone, @Field("password")String password,
														   @Query("boundType")String boundType, @Query("nickName")String nickName, @Query("iconPath")String iconPath,
														   @Query("validateCode")String validateCode);

	@POST("/bmonline/website/ashx/CourseType.ashx?action=getTeacherCourseType")
	Observable<List<CourseTypeItem>> getTeacherCourseTypes();

	@POST("/bmonline/website/ashx/Course.ashx?action=getRecommendCourse")
	Observable<PageResponse<CourseItem>> getRecommendCourses(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	/**
	 * Returns a bare object with no wrapper, so there is no status field to check. JSON that does
	 * not match the type surfaces as an error on the Observable.
	 */
	@POST("/bmonline/website/ashx/Course.ashx?action=getLiveChannelCourse")
	Observable<LiveChannelDetail> getLiveChannelCourse(@Query("courseTypeId") String courseTypeId);

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getTeacherByName")
	Observable<PageResponse<TeacherInfo>> getTeacherByName(@Query("name") String teacherName,
														   @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST("/bmonline/website/ashx/MemberGrade.ashx?action=getMemberPurchase")
	Observable<PageResponse<BomiCoinRecord>> getMemberPurchase(@Query("memberId") String memberId, @Query("pageIndex") int pageIndex,
														   @Query("pageSize") int pageSize, @Query("beginDate") String beginTime,
														   @Query("endDate") String endTime);

	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=updateBirthDay")
	Observable<BaseResponse> updateBirthDay(@Query("memberId") String memberId, @Query("birthDay") String birthDay);

	/**
	 * Takes the same three query values as getPwdAlterValidCode but calls the registration action.
	 */
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=getRegisterValidCode")
	Observable<BaseResponse> getRegisterValidCode(@Query("name") String name, @Query("codeKey") String codeKey, @Query("codeValue") String codeValue);

	/**
	 * After this call, payResult asks the same Pay.ashx handler about the order by orderId.
	 */
	@POST("/bmOnline/website/ashx/Pay.ashx?action=AndriodPay")
	Observable<PageResponse<OrderInfo>> payAndroid(@Query("memberId") String memberId, @Query("payTypeId")String payTypeId, @Query("orderId") String orderId,
										   @Query("orderTypeId")String orderTypeId, @Query("amount") String amount);

	@POST("/bmonline/website/ashx/News.ashx?action=getNewsBanner")
	Observable<List<News>> getNewsBanners();

	@POST("/bmonline/website/ashx/Course.ashx?action=getRelativeCourse")
	Observable<PageResponse<CourseItem>> getRelativeCourse(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST("/bmOnline/website/ashx/Teacher.ashx?action=getTeacherDetailById")
	Observable<List<TeacherProfile>> getTeacherDetailById(@Query("teacherId") String teacherId);

	@POST("/bmOnline/website/ashx/News.ashx?action=getNewsByType")
	Observable<PageResponse<News>> getNewsByType(@Query("newsTypeId") String newsTypeId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=updateJob")
	Observable<BaseResponse> updateJob(@Query("memberId")String memberId, @Query("job")String job);

	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=getPwdAlterValidCode")
	Observable<BaseResponse> getPwdAlterValidCode(@Query("name") String name, @Query("codeKey") String codeKey, @Query("codeValue") String codeValue);

	/**
	 * Its result is checked through memberGradePayResult on MemberGrade.ashx, not through
	 * payResult.
	 */
	@POST("/bmOnline/website/ashx/MemberGrade.ashx?action=purchaseMemberGradeForAntriod")
	Observable<PageResponse<OrderInfo>> purchaseMemberGrade(@Query("memberId") String memberId, @Query("payTypeId") String payTypeId, @Query("orderId")String orderId,
															@Query("memberGradeId") String memberGradeId, @Query("purchaseAmount") String purchaseAmount);

	@POST("/bmonline/website/ashx/NewsType.ashx?action=getNewsType")
	Observable<List<NewsTypeItem>> getNewsTypes();

	@POST("/bmonline/website/ashx/Course.ashx?action=getHottestRecommendCourse")
	Observable<PageResponse<CourseItem>> getHottestRecommendCourses(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST("/bmOnline/website/ashx/ChannelProgram.ashx?action=getCurrLiveChannelProgram")
	Observable<List<CourseAppointment>> getCurrLiveChannelProgram(@Query("channelId") String channelId);

	@POST("/bmOnline/website/ashx/Course.ashx?action=getTeacherRelativeCourse")
	Observable<PageResponse<CourseItem>> getTeacherRelativeCourse(@Query("teacherId") String teacherId, @Query("pageIndex") int pageIndex,
																  @Query("pageSize") int pageSize);

	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=updateConsigneeAddr")
	Observable<BaseResponse> updateConsigneeAddress(@Query("memberId") String memberId, @Query("address") String address);

	@POST("/bmOnline/website/ashx/Order.ashx?action=deleteOrder")
	Observable<BaseResponse> deleteOrder(@Query("memberId")String memberId, @Query("orderId")String orderId, @Query("orderType")String orderType);

	@POST("/bmonline/website/ashx/SayEvaluation.ashx?action=evaluationForMobile")
	Observable<BaseResponse> evaluationForMobile(@Query("memberId") String memberId, @Query("saySomethingId")String saySomethingId,
												 @Query("parentid")String parentId, @Query("sayEvaluationLevel1Id")String evaluationId, @Query("evaluation")String evaluation);

	@POST("/bmOnline/website/ashx/Member.ashx?action=GetVerifyCode")
	Observable<List<VerifyCode>> getVerifyCode();

	/**
	 * Like getLiveChannelCourse, the reply is a bare object with no wrapper to check.
	 */
	@POST("/bmOnline/website/ashx/Course.ashx?action=getAppCourseDetailById")
	Observable<CourseDetail> getAppCourseDetailById(@Query("courseId") String courseId);

	@POST("/bmonline/website/ashx/Course.ashx?action=getCourseByType")
	Observable<PageResponse<CourseItem>> getCourseByType(@Query("courseTypeId") String courseTypeId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST
	Observable<AdvertisementResponse> fetchUrl(@Url String url, @Query("method") String method);

	/**
	 * This call is not form-encoded and carries no password. qqOpenId, nickName and iconPath all
	 * go in the URL.
	 */
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=qqLogin")
	Observable<DataResponse<List<UserInfo>>> qqLogin(@Query("qqOpenId")String openId, @Query("nickName")String nickName, @Query("iconPath")String iconPath);

	@POST("/bmOnline/website/ashx/HomePage.ashx?action=getShareApp")
	Observable<PageResponse<ShareInfo>> getShareApp();

	@POST("/bmOnline/website/ashx/CourseCatalog.ashx?action=getAppCourseCatalogByCourseId")
	Observable<List<CatalogSection>> getAppCourseCatalog(@Query("courseId") String courseId);

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getTeacherByCourseType")
	Observable<PageResponse<TeacherInfo>> getTeacherByCourseType(@Query("courseTypeId") String courseTypeId,
																 @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	@POST("/bmOnline/website/ashx/News.ashx?action=getAppCurrentNews")
	Observable<News> getAppCurrentNews(@Query("newsId") String newsId, @Query("newsTypeId") String newsTypeId);

	@POST("/bmOnline/website/ashx/MemberReward.ashx?action=getContributionList")
	Observable<PageResponse<RankInfo>> getContributionList();

	@POST("/bmOnline/website/ashx/Course.ashx?action=getCourseTopicByType")
	Observable<List<CourseItem>> getCourseTopicByType(@Query("courseTypeId") String courseTypeId);

	@POST("/bmOnline/website/ashx/CourseEvaluation.ashx?action=getEvaluation")
	Observable<PageResponse<CommentBean>> getEvaluation(@Query("courseId") String courseId, @Query("pageIndex") int pageIndex,
														@Query("pageSize") int pageSize);

	/**
	 * Returns a PageResponse but sends no pageIndex or pageSize, so the page is whatever the
	 * server returns by default.
	 */
	@POST("/bmOnline/website/ashx/Course.ashx?action=getCourseByTypeAndMemberId")
	Observable<PageResponse<CourseItem>> getCourseByTypeAndMemberId(@Query("memberId") String memberId, @Query("courseTypeId") String courseTypeId);

	@POST("/bmonline/website/ashx/Channel.ashx?action=getLiveChannelPeriod")
	Observable<List<LiveSchedule>> getLivePeriods();

	@POST("/bmOnline/website/ashx/CourseType.ashx?action=getCourseTypeByMemberId")
	Observable<List<CourseTypeItem>> getCourseTypeByMemberId(@Query("memberId") String memberId);

	@POST("/bmonline/website/ashx/Course.ashx?action=getRelativeFinancialKnowledge")
	Observable<PageResponse<CourseItem>> getRelativeFinancialKnowledge(@Query("courseId") String courseId, @Query("pageIndex") int pageIndex,
																	   @Query("pageSize") int pageSize);

	/**
	 * The Java courseId is sent under the query name id.
	 */
	@POST("/bmOnline/website/ashx/CourseHistory.ashx?action=deleteCourseHistory")
	Observable<BaseResponse> deleteCourseHistory(@Query("id") String courseId, @Query("historyType") String historyType);

	@POST("/bmonline/website/ashx/Technology.ashx?action=getAword")
	Observable<List<Announcement>> getAword();

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getTeacherByCourseId")
	Observable<List<TeacherInfo>> getTeacherByCourseId(@Query("courseId") String courseId);

	@POST("/bmonline/website/ashx/News.ashx?action=getTeacherOpinion")
	Observable<PageResponse<News>> getTeacherOpinion(@Query("newsTypeId") String newsTypeId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

	/**
	 * Returns orders inside a PageResponse for a single goodsId, with no paging parameters.
	 */
	@POST("/bmOnline/website/ashx/Order.ashx?action=directBuyGoodsForMobile")
	Observable<PageResponse<Order>> directBuyGoods(@Query("memberId") String memberId, @Query("goodsId") String goodsId);

	@POST("/bmOnline/website/ashx/MemberGrade.ashx?action=getMemberGrade")
	Observable<List<VipGoods>> getMemberGrade();

	@POST("/bmOnline/website/ashx/CourseCatalog.ashx?action=getAppPlayUrlByVideoId")
	Observable<List<VideoPlayAuthInfo>> getAppPlayUrlByVideoId(@Query("videoid") String videoId);

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getGuestHomePage")
	Observable<PageResponse<TeacherInfo>> getGuestHomePage(@Query("teacherId")String teacherId, @Query("pageIndex")int pageIndex,
														   @Query("pageSize")int pageSize);

	/**
	 * The courseTypeId argument is sent as bannerType. A null teacherId is omitted from the URL.
	 */
	@POST("/bmonline/website/ashx/Banner.ashx?action=getBanner")
	Observable<List<BannerInfo>> getBanner(@Query("bannerType")String courseTypeId,@Query("teacherId")String teacherId);

	@POST("/bmonline/website/ashx/CourseType.ashx?action=getFinancialCourseType")
	Observable<List<CourseTypeItem>> getFinancialCourseType(@Query("topTypeId")String topTypeId);

	@POST("/bmOnline/website/ashx/Course.ashx?action=getShareCourse")
	Observable<PageResponse<ShareInfo>> getShareCourse(@Query("courseType")String courseType, @Query("courseId")String courseId);

	@POST("/bmOnline/website/ashx/Channel.ashx?action=getLiveAddrByChannelId")
	Observable<List<LiveChannel>> getLiveAddrByChannelId(@Query("channelId") String channelId);

	/**
	 * getThumbUpCount, thumbUpCourseEvaluation and thumbUpSayEvaluation share the typeId and objId
	 * pair and the ThumbUpInfo result, but each calls a different handler. Pick the one that
	 * matches the object being counted or liked.
	 */
	@POST("/bmOnline/website/ashx/Course.ashx?action=getThumbUpCount")
	Observable<PageResponse<ThumbUpInfo>> getThumbUpCount(@Query("typeId") String typeId, @Query("objId") String objId);

	@POST("/bmOnline/website/ashx/OrderDetail.ashx?action=deleteDetailList")
	Observable<BaseResponse> deleteDetailList(@Query("orderDetailId")String orderDetailId);

	@POST("/bmOnline/website/ashx/CourseEvaluation.ashx?action=thumbUpForMobile")
	Observable<PageResponse<ThumbUpInfo>> thumbUpCourseEvaluation(@Query("typeId") String typeId, @Query("objId") String objId);

	/**
	 * Sends only wxOpenId and returns the user list in DataResponse, the same shape as
	 * memberLogin.
	 */
	@POST("/bmOnline/website/ashx/MemberAn.ashx?action=verifyWxUser")
	Observable<DataResponse<List<UserInfo>>> verifyWxUser(@Query("wxOpenId")String openId);

	@POST("/bmOnline/website/ashx/SayEvaluation.ashx?action=thumbUpForMobile")
	Observable<PageResponse<ThumbUpInfo>> thumbUpSayEvaluation(@Query("typeId") String typeId, @Query("objId") String objId);

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getTeacherIntroduce")
	Observable<List<TeacherInfo>> getTeacherIntroduce(@Query("teacherId") String teacherId);

	/**
	 * Sends mid together with orderId and returns OrderSummary rows as a bare list.
	 */
	@POST("/bmonline/website/ashx/OrderDetail.ashx?action=getOrderListByOrderId")
	Observable<List<OrderSummary>> getOrderListByOrderId(@Query("mid") String mid, @Query("orderId") String orderId);

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getTeacherColumn")
	Observable<List<TeacherColumnInfo>> getTeacherColumn(@Query("newsTypeId") String newsTypeId);

	@POST("/bmOnline/website/ashx/ChannelProgram.ashx?action=reservationProgramList")
	Observable<PageResponse<CourseAppointment>> reservationProgramList(@Query("channelId") String channelId, @Query("weeks") String weeks);

	/**
	 * payResult and memberGradePayResult use the same action value on different handlers, Pay.ashx
	 * and MemberGrade.ashx. The check must go to the handler of the call that created the order.
	 */
	@POST("/bmOnline/website/ashx/Pay.ashx?action=AndriodPayResult")
	Observable<BaseResponse> payResult(@Query("orderId") String orderId);

	@POST("/bmOnline/website/ashx/MemberGrade.ashx?action=AndriodPayResult")
	Observable<BaseResponse> memberGradePayResult(@Query("orderId") String orderId);

	@POST("/bmonline/website/ashx/Teacher.ashx?action=getTeacherEncyclopedia")
	Observable<List<TeacherInfo>> getTeacherEncyclopedia(@Query("teacherId") String teacherId);

	/**
	 * The Java teacherId is sent as saySomethingId. There are no paging parameters even though the
	 * result is a PageResponse.
	 */
	@POST("/bmonline/website/ashx/SayEvaluation.ashx?action=getEvaluation")
	Observable<PageResponse<CommentInfo>> getSayEvaluation(@Query("saySomethingId") String teacherId);

	@POST("/bmOnline/website/ashx/ChannelProgram.ashx?action=getChannelProgramTeacherId")
	Observable<List<TeacherInfo>> getChannelProgramTeacherId(@Query("channelId") String channelId);
}
