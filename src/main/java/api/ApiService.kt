/*
 * Declares for Retrofit each HTTP endpoint the app calls. On every method, the annotations set the
 * verb and path, and the parameters fill headers, path segments, query parameters and bodies, so
 * one call builds one request. The declared return type decides how that request runs. Most
 * methods return an RxJava 3 Observable that sends the request on subscription. Call methods are
 * started by the caller with execute or enqueue, suspend methods run inside a coroutine, and one
 * method returns LiveData. Most calls send x-access-token, some groups send x-cms-access-token,
 * x-wl-access-token or x-session-token instead, and a few send no token header. Many methods share
 * one path and differ only in the query they send or the model the JSON is parsed into, so a
 * caller must pick the method whose model fits what its request asks for.
 */
package api

import androidx.lifecycle.LiveData

import b5.UserSession

import co.classplus.app.data.model.antmedia.TrialClassDeeplinkResponseModel;
import co.classplus.app.data.model.antmedia.createSessionRM.CreateOVLiveSessionResponseModel;
import co.classplus.app.data.model.antmedia.getExistingSession.GetExistingSessionResponseModel;
import co.classplus.app.data.model.antmedia.getExistingSession.GetExistingSessionV3ResponseModel;
import co.classplus.app.data.model.attendance.GetAttendanceModel;
import co.classplus.app.data.model.attendance.StudentAttendanceModel;
import co.classplus.app.data.model.base.ActiveSurveysResponseModel;
import co.classplus.app.data.model.base.AddCoownerResponseV2;
import co.classplus.app.data.model.base.AuthTokenModel;
import co.classplus.app.data.model.base.BaseResponseModel;
import co.classplus.app.data.model.base.ForceUpdateModel;
import co.classplus.app.data.model.base.NameIdModel;
import co.classplus.app.data.model.base.NameIdModelV1;
import co.classplus.app.data.model.base.SessionResponseModel;
import co.classplus.app.data.model.base.TaxGstResponseModel;
import co.classplus.app.data.model.batch.batchtiming.BatchTimingModel;
import co.classplus.app.data.model.batch.list.BatchBaseListModel;
import co.classplus.app.data.model.batch.list.BatchDetailResponseModel;
import co.classplus.app.data.model.batch.list.BatchList;
import co.classplus.app.data.model.batch.list.BatchListModel;
import co.classplus.app.data.model.batch.list.GetBatchesModel;
import co.classplus.app.data.model.batch.list.ResourceStatusResponseModel;
import co.classplus.app.data.model.batch.list.TotalBatchesModel;
import co.classplus.app.data.model.batch.settings.BatchSettingsModel;
import co.classplus.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.classplus.app.data.model.batchV2.ArchiveBatchesResponse;
import co.classplus.app.data.model.batchV2.BatchesListingModel;
import co.classplus.app.data.model.bundlerecommendation.BaseBundleModel;
import co.classplus.app.data.model.bundlerecommendation.CartResponseModel;
import co.classplus.app.data.model.bundlerecommendation.GatewaysPayloadResponse;
import co.classplus.app.data.model.bundlerecommendation.SignedPayloadResponse;
import co.classplus.app.data.model.callnhelp.CallbackRequestResponse;
import co.classplus.app.data.model.caretaker.GetCaretakersModel;
import co.classplus.app.data.model.caretaker.GetTutorsModel;
import co.classplus.app.data.model.chat.ChatContactApiModel;
import co.classplus.app.data.model.chat.CreateConversationResponse;
import co.classplus.app.data.model.chatV2.CategoryPostResponseModel;
import co.classplus.app.data.model.chatV2.CategoryResponseModel;
import co.classplus.app.data.model.chatV2.ChatUsersResponseModel;
import co.classplus.app.data.model.chatV2.ConversationMessagesResponse;
import co.classplus.app.data.model.chatV2.ConversationModelV2;
import co.classplus.app.data.model.chatV2.ConversationResponse;
import co.classplus.app.data.model.chatV2.ParticipantsResponseModel;
import co.classplus.app.data.model.chatV2.ReportAbusiveChat;
import co.classplus.app.data.model.chatV2.ReportConversationModel;
import co.classplus.app.data.model.chatV2.filters.FiltersData;
import co.classplus.app.data.model.cms.solutions.TestSolutionResponse;
import co.classplus.app.data.model.cms.submit.SubmitTestResponse;
import co.classplus.app.data.model.cms.test.TestGetResponse;
import co.classplus.app.data.model.cms.test.TestInstructionsResponse;
import co.classplus.app.data.model.common.InAppRoadblockResponseModel;
import co.classplus.app.data.model.counselling.CounsellingModel;
import co.classplus.app.data.model.credit.CreditInfoModel;
import co.classplus.app.data.model.credit.CreditsModel;
import co.classplus.app.data.model.credit.RechargeHeaderData;
import co.classplus.app.data.model.credit.SmsRechargeResponseModel;
import co.classplus.app.data.model.dynamicStore.FetchStoreTabsResponseModel;
import co.classplus.app.data.model.dynamiccards.ActionCarousel.ActionCarouselBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.CarouselEvents.CarouselEventsBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.ContentCarousel.ContentCarouselBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.Continue.ContinueBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.EmptyResource.EmptyResourceBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.Feedback.FeedbackBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.Fixed.FixedBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.FocusContent.FocusContentBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.Info.InfoBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.TextList.TextListBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.cards.FetchCardsResponseModel;
import co.classplus.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse;
import co.classplus.app.data.model.dynamiccards.courseIn.CategoryDataModel;
import co.classplus.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.ezcred.EzCredCardResposeModel;
import co.classplus.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel;
import co.classplus.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel;
import co.classplus.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel;
import co.classplus.app.data.model.dynamiccards.liveClasses.LiveClassesMainResponseModel;
import co.classplus.app.data.model.dynamiccards.liveClasses.LiveClassesNewResponseModel;
import co.classplus.app.data.model.dynamiccards.onboarding.OnboardingProcessModel;
import co.classplus.app.data.model.dynamiccards.purchaseCourse.PurchaseCourseResponseModel;
import co.classplus.app.data.model.dynamiccards.revampModels.DynamicCardCommonResponseModel;
import co.classplus.app.data.model.dynamiccards.revampModels.DynamicScheduleCardResponseModel;
import co.classplus.app.data.model.dynamiccards.revampModels.ItemYourScheduleCardResponseModel;
import co.classplus.app.data.model.dynamiccards.safetynet.SafetyNetBaseResponseModel;
import co.classplus.app.data.model.dynamiccards.statsTilesCards.StatsTilesResponseModel;
import co.classplus.app.data.model.dynamiccards.webview.WebViewBaseResponseModel;
import co.classplus.app.data.model.editProfile.TermsAndConditionResponseModel;
import co.classplus.app.data.model.editProfile.VerifyEmailResponseModel;
import co.classplus.app.data.model.editProfile.VerifyOtpEmailResponseModel;
import co.classplus.app.data.model.enquiry.EnquiryHistoryList;
import co.classplus.app.data.model.enquiry.EnquiryListActivityModel;
import co.classplus.app.data.model.enquiry.EnquiryListModel;
import co.classplus.app.data.model.enquiry.GetTutorResponse;
import co.classplus.app.data.model.feedback.CustomerFeedbackResponseModel;
import co.classplus.app.data.model.freeresources.FolderDetailModel;
import co.classplus.app.data.model.freeresources.FreeTestResponseModel;
import co.classplus.app.data.model.freeresources.MultilevelFolderResponse;
import co.classplus.app.data.model.freeresources.NewAddedTagModel;
import co.classplus.app.data.model.freeresources.TagsListModel;
import co.classplus.app.data.model.gradingSetting.GradeResponse;
import co.classplus.app.data.model.grow.common.PosterFilterTagsResponseModel;
import co.classplus.app.data.model.grow.posters.PostersModel;
import co.classplus.app.data.model.grow.videos.CreateVideoTemplateResponseModel;
import co.classplus.app.data.model.grow.videos.GrowVideoTemplateFormModel;
import co.classplus.app.data.model.grow.videos.MyVideosTemplatesModel;
import co.classplus.app.data.model.hms.responseModel.HmsStreamUrlResponse;
import co.classplus.app.data.model.hms.responseModel.HybridSessionStudentCount;
import co.classplus.app.data.model.hms.responseModel.JoinHMSSessionResponseModel;
import co.classplus.app.data.model.hms.v3.JoinHmsSessionResponseV3;
import co.classplus.app.data.model.homework.AssignmentDetailModel;
import co.classplus.app.data.model.homework.AssignmentStudentDetailModel;
import co.classplus.app.data.model.homework.AssignmentStudentModel;
import co.classplus.app.data.model.homework.CreateHomeworkResponseModel;
import co.classplus.app.data.model.homework.HomeworkListModel;
import co.classplus.app.data.model.jwplayer.JWSignatureData;
import co.classplus.app.data.model.jwplayer.SubscriberUpdateResponse;
import co.classplus.app.data.model.kycSurvey.SurveyResponseModel;
import co.classplus.app.data.model.leaderboard.LeaderboardResponse;
import co.classplus.app.data.model.liveClasses.CreateLiveSessionResponseModel;
import co.classplus.app.data.model.liveClasses.EndLiveClassResponseModel;
import co.classplus.app.data.model.liveClasses.GetLiveSessionDetailsResponse;
import co.classplus.app.data.model.liveClasses.GetLiveSessionV3Response;
import co.classplus.app.data.model.liveClasses.GlobalFolderListResponseModel;
import co.classplus.app.data.model.liveClasses.LiveAssigneeResponseModel;
import co.classplus.app.data.model.liveClasses.LiveClassInfoResponseModel;
import co.classplus.app.data.model.liveClasses.LiveClassListingResponseModel;
import co.classplus.app.data.model.liveClasses.LiveDataResponseModel;
import co.classplus.app.data.model.liveClasses.LiveSessionCourseDetails;
import co.classplus.app.data.model.liveClasses.LiveStreamResponseModel;
import co.classplus.app.data.model.liveClasses.courseList.CourseListResponseModel;
import co.classplus.app.data.model.login_signup_otp.GenerateOtp;
import co.classplus.app.data.model.login_signup_otp.OrgDetailsResponse;
import co.classplus.app.data.model.notices.history.NoticeHistoryModel;
import co.classplus.app.data.model.notifications.NotificationRecipientsModel;
import co.classplus.app.data.model.notifications.NotificationResponseModel;
import co.classplus.app.data.model.notifications.landing.LandingScreenBaseResponseModel;
import co.classplus.app.data.model.offline.OfflineActivityResponse;
import co.classplus.app.data.model.parent.searchstudent.SearchStudentModel;
import co.classplus.app.data.model.payments.SendReminderModel;
import co.classplus.app.data.model.payments.TutorBankDetailsModel;
import co.classplus.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.classplus.app.data.model.payments.ezcredit.EzCreditSchemesResponse;
import co.classplus.app.data.model.payments.feerecord.FeeRecordModel;
import co.classplus.app.data.model.payments.settings.FeeSettingsModel;
import co.classplus.app.data.model.payments.structure.FeeStructureModel;
import co.classplus.app.data.model.payments.structure.FeeStructurePostModel;
import co.classplus.app.data.model.payments.studentpayments.StudentSummaryModel;
import co.classplus.app.data.model.payments.transactions.FeeTransactionModel;
import co.classplus.app.data.model.payments.transactions.PaidSummaryModel;
import co.classplus.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.classplus.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.classplus.app.data.model.resources.AddBatchVideoResponseModel;
import co.classplus.app.data.model.resources.FreeResourceV2ApiModel;
import co.classplus.app.data.model.resources.YoutubeItemModel;
import co.classplus.app.data.model.reviewer.ReviewerResponseModel;
import co.classplus.app.data.model.s3Upload.UploadResponseModel;
import co.classplus.app.data.model.s3Upload.UploadResponseModelProfile;
import co.classplus.app.data.model.safetynet.DeviceAttestationResponse;
import co.classplus.app.data.model.safetynet.SafetynetData;
import co.classplus.app.data.model.signups.AllStudentsResponse;
import co.classplus.app.data.model.signups.SignUpsModel;
import co.classplus.app.data.model.sms.SmsCountModel;
import co.classplus.app.data.model.sms.SmsDetailsModel;
import co.classplus.app.data.model.splash.OrgSettingsResponse;
import co.classplus.app.data.model.student.AddStudentErrorModel;
import co.classplus.app.data.model.student.TestLinkModel;
import co.classplus.app.data.model.student.dashboard.StudentBatchTestModel;
import co.classplus.app.data.model.student.dashboard.StudentDashboardModel;
import co.classplus.app.data.model.studentlist.StudentListModel;
import co.classplus.app.data.model.studentlist.StudentsArrayModel;
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel;
import co.classplus.app.data.model.studentprofile.TabListResponseDataModel;
import co.classplus.app.data.model.studentprofile.TabsResponseModel;
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel;
import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse;
import co.classplus.app.data.model.studentprofile.info.InfoResponseModel;
import co.classplus.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel;
import co.classplus.app.data.model.tabs.BottomTabsResponse;
import co.classplus.app.data.model.tests.BatchTestModel;
import co.classplus.app.data.model.tests.CreateTestOkModel;
import co.classplus.app.data.model.tests.TopicsModel;
import co.classplus.app.data.model.tests.practiceTest.CreatedPracticeTestResponse;
import co.classplus.app.data.model.tests.stats.BatchStatsModel;
import co.classplus.app.data.model.tests.student.StudentTestStatsModelv2;
import co.classplus.app.data.model.tests.subjectiveTest.SubmitTestResponseModel;
import co.classplus.app.data.model.timetable.TimetableEventModel;
import co.classplus.app.data.model.tutorStudentdetails.StudentDetailsModel;
import co.classplus.app.data.model.tutordashboard.AddFacultyContactsModel;
import co.classplus.app.data.model.tutordashboard.TutorDashboardModel;
import co.classplus.app.data.model.user.DeleteUserApiModel;
import co.classplus.app.data.model.user.WebEngageUserDataResponseModel;
import co.classplus.app.data.model.util.BlockedPackagesResponseModel;
import co.classplus.app.data.model.videostore.categories.GetCategoriesModel;
import co.classplus.app.data.model.videostore.categories.GetCategoryResponseModel;
import co.classplus.app.data.model.videostore.content.GetBatchContentModel;
import co.classplus.app.data.model.videostore.contentupdates.GetCourseUpdatesModel;
import co.classplus.app.data.model.videostore.course.CourseListModel;
import co.classplus.app.data.model.videostore.course.GetCourseDetailModel;
import co.classplus.app.data.model.videostore.overview.CourseCouponApplyModel;
import co.classplus.app.data.model.videostore.overview.CourseCouponsModel;
import co.classplus.app.data.model.videostore.overview.CourseMaxDiscountCouponModel;
import co.classplus.app.data.model.videostore.overview.GetOverviewModel;
import co.classplus.app.data.model.videostore.overview.LikeResponseModel;
import co.classplus.app.data.model.videostore.overview.PublishUnpublishResponseModel;
import co.classplus.app.data.model.videostore.overview.SubscribeCartResponseModel;
import co.classplus.app.data.model.videostore.overview.faculty.AllFacultiesResponseModel;
import co.classplus.app.data.model.videostore.overview.faculty.FacultyAddedResponseModel;
import co.classplus.app.data.model.videostore.overview.live.UpcomingListResponseModel;
import co.classplus.app.data.model.videostore.recommendCourse.RecommendUserResponseModel;
import co.classplus.app.data.model.videostore.storetabs.TabsListModel;
import co.classplus.app.ui.common.videostore.batchdetail.overview.AddShipmentAddressModel;
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel;
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel;
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel;
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel;

import co.classplus.app.utils.AppConstants;

import common.Resource;

import ea.CourseFiltersResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import kd.GraphQueryBase;
import kd.GraphQueryMeta;
import kd.GraphQueryResult;

import mq.JsonArray;
import mq.JsonBody;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import od.GraphQueryResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import s9.AddressResponse;
import s9.StudentAddressResponse;

import we.FeeRecordResponse;

import za.CreateSessionBody;
import za.EndSessionBody;
import za.JoinSessionBody;
import za.StartSessionBody;

/**
 * Retrofit turns this interface into a proxy, and each method builds its request only from its
 * annotations and parameter types. A path without a leading slash is appended to the base URL's
 * own path. A path that starts with a slash replaces that path and resolves from the host root.
 * The two forms therefore reach different URLs whenever the base URL has a path of its own.
 */
interface ApiService {

    /**
     * Returns a Call, so the caller chooses execute() to block for the new token or enqueue() to
     * get it on a callback. A Call can be run only once, so a retry has to use clone(). No token
     * header is declared here, unlike most methods below; the request carries only bodyJson.
     */
    @POST("users/refreshAccessToken")
    fun refreshAccessToken(@Body bodyJson: JsonBody): Call<AuthTokenModel>

    /**
     * Sends the same request as refreshAccessToken, wrapped in an Observable. Nothing is sent
     * until subscription, and each new subscription sends the request again. A non-2xx reply
     * reaches the subscriber as onError with an HttpException, not as an AuthTokenModel value.
     */
    @POST("users/refreshAccessToken")
    fun refreshAccessTokenBody(@Body bodyJson: JsonBody): Observable<AuthTokenModel>

    /**
     * The fixed Content-Type header replaces the media type the converted body would otherwise
     * carry. retryOtp and verifyUserV2 declare the same header, while the two identification
     * variants below do not.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    fun generateOtp(@Body body: JsonBody): Observable<GenerateOtp>

    /**
     * Parses its reply into the same GenerateOtp model as generateOtp, so the first send and a
     * retry can share one result handler on the caller's side.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/retry")
    fun retryOtp(@Body body: JsonBody): Observable<GenerateOtp>

    /**
     * Differs from generateOtp only in path and in having no fixed Content-Type header. The body's
     * media type therefore comes from whatever converter serializes JsonBody.
     */
    @POST("v2/otp/generate/identification")
    fun generateOtpIdentification(@Body body: JsonBody): Observable<GenerateOtp>

    /**
     * Paired with generateOtpIdentification in the same way that retryOtp pairs with generateOtp.
     * Its reply is parsed into the same GenerateOtp model.
     */
    @POST("v2/otp/retry/identification")
    fun retryOtpIdentification(@Body body: JsonBody): Observable<GenerateOtp>

    /**
     * The reply is parsed into JsonBody rather than a typed model, so callers must read the fields
     * out themselves. verifyUserCall posts to the same path with the same header but returns a
     * Call.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    fun verifyUserV2(@Body body: JsonBody): Observable<JsonBody>

    /**
     * A path of "." resolves to the base URL's own directory, so this request differs from a bare
     * base-URL request only by its format query parameter. For example, format "json" yields the
     * base URL followed by ?format=json. No token header is sent.
     */
    @GET(".")
    fun getQueryFormat(@Query("format") format: String): Observable<JsonBody>

    /**
     * Like almost every method below, the access token is a per-call header argument. The caller
     * must pass it on every request, because nothing in this interface stores it.
     */
    @GET("v2/org/details/smsRecharge")
    fun getSmsRechargeDetails(@Header("x-access-token") authToken: String): Observable<SmsDetailsModel>

    /**
     * The recharge details travel in the JsonBody. Success or failure comes back as a
     * BaseResponseModel on the Observable, and a non-2xx status arrives as onError instead.
     */
    @POST("v2/org/liveVideoRecharge")
    fun rechargeLiveVideo(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Belongs to the same recharge family as rechargeLiveVideo and rechargeSms: a POST with a
     * JsonBody, and a BaseResponseModel parsed from the reply.
     */
    @POST("v2/org/emailRecharge/coins/diy")
    fun rechargeEmailCoinsDiy(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The leading slash resolves this path from the host root. As a suspend function returning
     * Response, a 4xx or 5xx status does not throw. The caller must check isSuccessful() and then
     * read body() or errorBody(). A network failure still throws at the suspension point.
     */
    @GET("/v3/live/attendance")
    suspend fun getLiveAttendance(@Header("x-access-token") authToken: String, @Query("liveSessionId") sessionId: String) : Response<HybridSessionStudentCount>

    /**
     * Parses into SmsDetailsModel, the same model as getSmsRechargeDetails, so SMS and email
     * recharge details share one response shape. Only the path differs.
     */
    @GET("v2/org/details/emailRecharge")
    fun getEmailRechargeDetails(@Header("x-access-token") authToken: String): Observable<SmsDetailsModel>

    /**
     * Sends the SMS recharge request body with the caller's token. It returns the same
     * BaseResponseModel as the other recharge posts.
     */
    @POST("v2/org/smsRecharge")
    fun rechargeSms(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * manageAnnouncements is a non-null Int, so it is always written into the URL. For example, 1
     * gives v2/chats/batchList?manageAnnouncements=1.
     */
    @GET("v2/chats/batchList")
    fun getChatBatchList(@Header("x-access-token") authToken: String, @Query("manageAnnouncements") manageAnnouncements: Int): Observable<GetBatchesModel>

    /**
     * limit and offset are nullable. When null, Retrofit leaves them out of the URL entirely. type
     * and search are non-null Strings and are always present as parameters.
     */
    @GET("/v2/chats/filter/get")
    fun getChatFilters(@Header("x-access-token") authToken: String,
                       @Query("type") type: String,
                       @Query("search") search: String,
                       @Query("limit") limit: Int?,
                       @Query("offset") offset: Int?): Observable<FiltersData>

    /**
     * One of many methods that POST to /cams/graph-api. The query lives in the JsonBody and the
     * endpoint never changes, so the return type only decides how the reply is parsed. A caller
     * must pair each body with the method whose model matches the shape that query returns. No
     * token header is sent.
     */
    @POST("/cams/graph-api")
    fun graphQueryMeta(@Body body: JsonBody): Observable<GraphQueryMeta>

    @HTTP(method = "DELETE", path = "users/devices", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteUserDevicesCall(@Header("x-access-token") authToken: String, @Body body: JsonBody): Call<BaseResponseModel>

    /**
     * Returns a Call rather than an Observable, so the request only goes out when the caller
     * executes or enqueues it. The caller also handles threading itself.
     */
    @POST("v1/announcement/update")
    fun updateAnnouncement(@Header("x-access-token") authToken: String, @Body payloadObject: JsonBody): Call<BaseResponseModel>

    /**
     * Same shape as updateAnnouncement, with the add path. The payload object fully describes the
     * announcement, since no path or query values are sent.
     */
    @POST("v1/announcement/add")
    fun addAnnouncement(@Header("x-access-token") authToken: String, @Body payloadObject: JsonBody): Call<BaseResponseModel>

    /**
     * Any of entityId, limit, offset or type left null is dropped from the URL. For example,
     * entityId 5, limit 10, offset null and type null give
     * v2/announcement/get?entityId=5&limit=10&search=... with no offset or type.
     */
    @GET("v1/announcement/get")
    fun getAnnouncements(@Header("x-access-token") authToken: String,
                         @Query("entityId") entityId: Int?,
                         @Query("limit") limit: Int?,
                         @Query("offset") offset: Int?,
                         @Query("search") search: String,
                         @Query("type") type: Int?): Observable<NoticeHistoryModel>

    /**
     * type is a non-null String and is always sent. The reply is parsed into
     * NotificationRecipientsModel.
     */
    @GET("v2/notifications/receivers/data")
    fun getNotificationReceivers(@Header("x-access-token") authToken: String,
                                 @Query("type") type: String): Observable<NotificationRecipientsModel>

    /**
     * A Content-Type header on a GET has no body to describe, so Retrofit sends it only as a plain
     * request header.
     */
    @GET("batches/{batchCode}/settings")
    @Headers("Content-Type: application/json")
    fun getBatchSettings(@Header("x-access-token") authToken: String,
                         @Path("batchCode") batchCode: String): Observable<BatchSettingsModel>

    /**
     * Path and query values combine. For batchCode AB12, isActive 1, limit 20 and offset 0, the
     * request is v2/batches/AB12/students with isActive=1, type, limit=20, offset=0 and search as
     * query parameters. Any Int passed as null is simply missing from that list.
     */
    @GET("v2/batches/{batchCode}/students")
    @Headers("Content-Type: application/json")
    fun getBatchStudents(@Header("x-access-token") authToken: String,
                         @Path("batchCode") batchCode: String,
                         @Query("isActive") isActive: Int?,
                         @Query("type") type: String,
                         @Query("limit") limit: Int?,
                         @Query("offset") offset: Int?,
                         @Query("search") search: String): Observable<StudentListModel>

    /**
     * Posts the coowner list to the batch named in the path. The reply is parsed into
     * AddFacultyContactsModel, the same model as addFeeCaretakersAlt and addCaretakerContacts.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/coowners/{batchCode}")
    fun addBatchCoowners(@Header("x-access-token") authToken: String,
                         @Path("batchCode") batchCode: String,
                         @Body bodyData: JsonBody): Observable<AddFacultyContactsModel>

    /**
     * The template lists batchCode before studentId, but Retrofit binds path values by name, not
     * by position. The order of the Kotlin parameters therefore has no effect on the URL.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    fun removeStudentFromBatch(@Header("x-access-token") token: String,
                               @Path("studentId") studentId: Int,
                               @Path("batchCode") batchCode: String): Observable<BaseResponseModel>

    /**
     * ownerType is nullable and dropped from the query when null. The coowners come back as a
     * NameIdModel, the same model as subjects, courses and categories.
     */
    @GET("v2/batch/coowner/{batchCode}")
    @Headers("Content-Type: application/json")
    fun getBatchCoowners(@Header("x-access-token") authToken: String,
                         @Path("batchCode") batchCode: String,
                         @Query("ownerType") ownerType: Int?): Observable<NameIdModel>

    /**
     * courseId may be null and is then omitted from the URL. batchId is non-null and always sent.
     */
    @GET("v2/batch/subjects")
    @Headers("Content-Type: application/json")
    fun getBatchSubjects(@Header("x-access-token") authToken: String,
                         @Query("courseId") courseId: Int?,
                         @Query("batchId") batchId: Int): Observable<NameIdModel>

    /**
     * categoryId is non-null, so this call always filters by one category.
     */
    @GET("v2/batch/courses")
    @Headers("Content-Type: application/json")
    fun getBatchCourses(@Header("x-access-token") authToken: String,
                        @Query("categoryId") categoryId: Int): Observable<NameIdModel>

    /**
     * The leading slash resolves from the host root, unlike the relative batch paths around it.
     * The new subcategory comes back as a NameIdModel.
     */
    @POST("/v2/course/subcategory")
    fun createCourseSubcategory(@Header("x-access-token") authToken: String,
                                @Body bodyData: JsonBody): Observable<NameIdModel>

    /**
     * Unlike createCourseSubcategory, the reply is parsed into NameIdModelV1 rather than
     * NameIdModel.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/courses")
    fun createTutorCourses(@Header("x-access-token") authToken: String,
                           @Body bodyData: JsonBody): Observable<NameIdModelV1>

    /**
     * A PATCH carrying only the permission fields in the JsonBody. The batch is picked by the
     * batchCode path segment.
     */
    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    fun updateBatchPermissions(@Header("x-access-token") authToken: String,
                               @Path("batchCode") batchCode: String,
                               @Body bodyData: JsonBody): Observable<BaseResponseModel>

    /**
     * When studentId is null, Retrofit omits it, and the URL becomes the same one
     * getBatchOverviewSimple builds.
     */
    @GET("v2/batches/{batchCode}/overview")
    fun getBatchOverview(@Header("x-access-token") authToken: String,
                         @Path("batchCode") batchCode: String,
                         @Query("studentId") studentId: Int?): Observable<BatchDetailResponseModel<BatchList>>

    /**
     * Builds the same request as getBatchOverview with studentId null. Both parse into
     * BatchDetailResponseModel<BatchList>.
     */
    @GET("v2/batches/{batchCode}/overview")
    fun getBatchOverviewSimple(@Header("x-access-token") authToken: String,
                               @Path("batchCode") batchCode: String): Observable<BatchDetailResponseModel<BatchList>>

    /**
     * getOnlineBatchOverview requests the same v2/course/{courseId} path but parses into
     * GetOverviewModel and adds query values. The two methods differ in the model the reply is
     * read into.
     */
    @GET("v2/course/{courseId}")
    fun getCourseDetail(@Header("x-access-token") token: String, @Path("courseId") courseId: Int): Observable<GetCourseDetailModel>

    @HTTP(method = "DELETE", path = "v2/live/classes/{id}", hasBody = false)
    fun deleteLiveClass(@Header("x-access-token") authToken: String,
                        @Path("id") id: Int): Observable<BaseResponseModel>

    /**
     * sessionId is typed as nullable, but Retrofit throws IllegalArgumentException when a path
     * parameter is null, so callers must pass a real id. isAgora is a query value and is simply
     * omitted when null.
     */
    @GET("v2/live/get/existing/{sessionId}")
    fun getExistingLiveSession(@Header("x-access-token") authToken: String,
                               @Path("sessionId") sessionId: Int?,
                               @Query("isAgora") isAgora: Int?): Observable<GetExistingSessionResponseModel>

    /**
     * The reply is parsed into the same GetExistingSessionResponseModel as getExistingLiveSession,
     * so creating and fetching a session can share one handler.
     */
    @POST("v2/live/create/student")
    fun createStudentLiveSession(@Header("x-access-token") authToken: String,
                                 @Body body: JsonBody): Observable<GetExistingSessionResponseModel>

    /**
     * The fixed Content-Type has no body to describe here and is sent as a plain header. The batch
     * to delete is picked only by batchCode.
     */
    @HTTP(method = "DELETE", path = "batches/{batchCode}", hasBody = false)
    @Headers("Content-Type: application/json")
    fun deleteBatch(@Header("x-access-token") authToken: String,
                    @Path("batchCode") batchCode: String): Observable<BaseResponseModel>

    /**
     * The Kotlin parameter named default is sent as the default query parameter. When default or
     * batchFreeResource is null, it is omitted. batchCode is always sent.
     */
    @GET("v2/tags")
    fun getTags(@Header("x-access-token") authToken: String,
                @Query("default") default: Int?,
                @Query("batchCode") batchCode: String,
                @Query("batchFreeResource") batchFreeResource: Int?): Observable<TagsListModel>

    /**
     * Posts one new tag in the body. The created tag is returned parsed as NewAddedTagModel.
     */
    @POST("v2/tags")
    fun addTag(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<NewAddedTagModel>

    /**
     * resourceId is nullable, but a null path value makes Retrofit throw before sending. The
     * leading slash resolves this path from the host root.
     */
    @POST("/v2/resource/{resourceID}")
    fun postResource(@Header("x-access-token") authToken: String, @Path("resourceID") resourceId: Int?, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts to a batch-scoped resource path. The BaseResponseModel reply only reports the outcome.
     */
    @POST("v2/resources/{batchCode}")
    fun postBatchResources(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * parentFolderId must be non-null at call time, because Retrofit throws on a null path value.
     * The created folder comes back as a FreeResourceV2ApiModel.
     */
    @POST("v2/videos/folder/{parentFolderId}")
    fun createVideoFolder(@Header("x-access-token") authToken: String, @Path("parentFolderId") parentFolderId: Int?, @Body body: JsonBody): Observable<FreeResourceV2ApiModel>

    /**
     * Unlike createVideoFolder, folderId is a non-null Int here, so the type system already
     * prevents the null path failure.
     */
    @PATCH("v2/videos/folders/{folderId}")
    fun updateVideoFolder(@Header("x-access-token") authToken: String, @Path("folderId") folderId: Int, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts to the plural folders path with no id in the URL, so the body alone names the folders
     * to create.
     */
    @POST("v2/videos/folders")
    fun createVideoFolders(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts study material to the batch chosen by batchCode. The reply only reports the outcome.
     */
    @POST("v2/batches/{batchCode}/study-material")
    fun postStudyMaterial(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Body body: JsonBody): Observable<BaseResponseModel>

    @HTTP(method = "DELETE", path = "v2/resources/{batchCode}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteBatchResources(@Header("x-access-token") authToken: String,
                             @Path("batchCode") batchCode: String,
                             @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The reply is parsed into MultilevelFolderResponse, unlike postFolderForBatch, whose reply is
     * a plain BaseResponseModel.
     */
    @POST("v2/folder/{folderId}")
    fun postFolder(@Header("x-access-token") authToken: String, @Path("folderId") folderId: Int, @Body body: JsonBody): Observable<MultilevelFolderResponse>

    /**
     * batchId is a String path value here, while other folder methods take Int ids. Whatever text
     * is passed is written into the URL as given, with path-unsafe characters percent-encoded.
     */
    @POST("v2/folders/{batchId}")
    fun postFolderForBatch(@Header("x-access-token") authToken: String, @Path("batchId") batchId: String, @Body body: JsonBody): Observable<BaseResponseModel>

    @HTTP(method = "DELETE", path = "v2/videos/folders", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteVideoFolders(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Same pattern as deleteVideoFolders, aimed at videos. The body decides which videos are
     * removed.
     */
    @HTTP(method = "DELETE", path = "v2/videos", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteVideos(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Unlike the two video deletes above, no fixed Content-Type is declared, so the body's media
     * type is whatever the converter assigns to JsonBody.
     */
    @HTTP(method = "DELETE", path = "v2/folders", hasBody = true)
    fun deleteFolders(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The same DELETE-with-body pattern as deleteFolders, used for documents.
     */
    @HTTP(method = "DELETE", path = "v2/documents", hasBody = true)
    fun deleteDocuments(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The same DELETE-with-body pattern, used for attachments. The reply only reports the outcome.
     */
    @HTTP(method = "DELETE", path = "v2/attachments", hasBody = true)
    fun deleteAttachments(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * A non-null folderId keeps clear of Retrofit's null path failure. The folder contents are
     * parsed into FolderDetailModel.
     */
    @GET("v2/attachments/{folderId}")
    fun getAttachmentFolder(@Header("x-access-token") authToken: String,
                            @Path("folderId") folderId: Int): Observable<FolderDetailModel>

    /**
     * batchId is nullable but is a path value, so null throws. month and year are query values and
     * are omitted when null. For example, month 3 with year null sends month=3 and no year, along
     * with the always-present limit and offset.
     */
    @GET("v2/attendance/tab/{batchId}")
    fun getBatchAttendanceTab(@Header("x-access-token") authToken: String,
                              @Path("batchId") batchId: Int?,
                              @Query("studentId") studentId: Int?,
                              @Query("month") month: Int?,
                              @Query("year") year: Int?,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int): Observable<StudentAttendanceModel>

    /**
     * Posts attendance feedback with the caller's token. The reply only reports the outcome.
     */
    @POST("v2/attendance/feedback")
    fun postAttendanceFeedback(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Shares its path with getTotalBatchesByTutor and getStudentBatches. The query values and the
     * model the JSON is parsed into separate the three. batchType is omitted when null.
     */
    @GET("v2/batches/details")
    fun getTotalBatches(@Header("x-access-token") authToken: String,
                        @Query("batchType") batchType: Int?): Observable<TotalBatchesModel>

    /**
     * Same path as getTotalBatches with an extra tutorId query value. tutorId is a String here,
     * while other tutor-scoped methods take Int.
     */
    @GET("v2/batches/details")
    fun getTotalBatchesByTutor(@Header("x-access-token") authToken: String,
                        @Query("tutorId") tutorId: String,
                        @Query("batchType") batchType: Int?): Observable<TotalBatchesModel>

    /**
     * markAttendanceJson sends a PATCH to this same path. Which verb a caller picks decides which
     * server operation runs, since the path, header and body types are the same.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/markAttendance/{batchId}")
    fun markAttendance(@Header("x-access-token") authToken: String,
                       @Path("batchId") batchId: Int,
                       @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The PATCH twin of markAttendance: same path, body type and fixed Content-Type, with a
     * different HTTP verb.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/markAttendance/{batchId}")
    fun markAttendanceJson(@Header("x-access-token") authToken: String,
                          @Path("batchId") batchId: Int,
                          @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * tutorId is omitted when null. The batches come back as GetBatchesModel, the same model as
     * getChatBatchList.
     */
    @GET("v2/tutors/batches")
    fun getTutorBatches(@Header("x-access-token") authToken: String,
                        @Query("tutorId") tutorId: Int?): Observable<GetBatchesModel>

    /**
     * Sends x-cms-access-token instead of x-access-token. Only the four test-player methods here
     * (instructions, start, evaluate and solutions) use that header, so their token must be the
     * one that endpoint accepts.
     */
    @GET("test/{testId}/instructions")
    fun getTestInstructions(@Header("x-cms-access-token") authToken: String, @Path("testId") testId: String): Observable<TestInstructionsResponse>

    /**
     * batchTestId and hideTestDetail are omitted when null. batchCode is a path value and must be
     * present.
     */
    @GET("wl/v1/{batchCode}/batchTest/students")
    fun getWlBatchTestStudents(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Query("batchTestId") batchTestId: Int?, @Query("hideTestDetail") hideTestDetail: Int?): Observable<StudentListModel>

    /**
     * Also uses the x-cms-access-token header. The test content is parsed into TestGetResponse.
     */
    @POST("test/start")
    fun startTest(@Header("x-cms-access-token") authToken: String, @Body body: JsonBody): Observable<TestGetResponse>

    /**
     * Posts answers with the x-cms-access-token header. The result is parsed into
     * SubmitTestResponse.
     */
    @POST("test/evaluate")
    fun evaluateTest(@Header("x-cms-access-token") authToken: String, @Body body: JsonBody): Observable<SubmitTestResponse>

    /**
     * Both ids are String path values. Retrofit percent-encodes characters such as a slash inside
     * them rather than letting them split the path.
     */
    @GET("test/{testId}/student/{studentTestId}/solutions")
    fun getTestSolutions(@Header("x-cms-access-token") authToken: String, @Path("testId") testId: String, @Path("studentTestId") studentTestId: String): Observable<TestSolutionResponse>

    /**
     * batchTestId is nullable, but as a path value null makes Retrofit throw.
     */
    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    fun getBatchTestStudents(@Header("x-access-token") authToken: String,
                             @Path("batchCode") batchCode: String,
                             @Path("batchTestId") batchTestId: Int?): Observable<StudentsArrayModel>


    /**
     * The reply is parsed into BatchTestModel. studentId, limit and offset are omitted when null,
     * while search is always present.
     */
    @GET("v3/batch/tests/{batchCode}")
    @Headers("Content-Type: application/json")
    fun getBatchTests(@Header("x-access-token") authToken: String,
                      @Path("batchCode") batchCode: String,
                      @Query("studentId") studentId: Int?,
                      @Query("search") search: String,
                      @Query("limit") limit: Int?,
                      @Query("offset") offset: Int?): Observable<BatchTestModel>

    /**
     * The created test is returned as a CreateTestOkModel, the same model createWlBatchTest
     * returns.
     */
    @POST("v2/batches/tests")
    fun createBatchTest(@Header("x-access-token") authToken: String,
                        @Body body: JsonBody): Observable<CreateTestOkModel>


    /**
     * The body is sent as a PATCH with a fixed JSON content type. Only the test named by
     * batchTestId is targeted.
     */
    @PATCH("v2/batches/tests/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun updateBatchTestById(@Header("x-access-token") authToken: String,
                            @Path("batchTestId") batchTestId: Int,
                            @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Kotlin parameter pageSize is sent as limit. sortType is Boolean?, so it goes out as true
     * or false, or not at all when null.
     */
    @GET("wl/v1/batches/tests/stats/{batchTestId}")
    fun getWlBatchTestStats(@Header("x-access-token") authToken: String,
                            @Path("batchTestId") batchTestId: Int?,
                            @Query("limit") pageSize: Int?,
                            @Query("offset") offset: Int?,
                            @Query("sortByName") sortByName: String,
                            @Query("sortType") sortType: Boolean?): Observable<BatchStatsModel>

    @HTTP(method = "DELETE", path = "wl/v1/batches/tests/{batchTestId}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteWlBatchTest(@Header("x-access-token") authToken: String,
                          @Path("batchTestId") batchTestId: Int?,
                          @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The create counterpart in the same wl/v1 group as updateWlBatchTest and deleteWlBatchTest.
     */
    @POST("wl/v1/batches/tests")
    fun createWlBatchTest(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<CreateTestOkModel>


    /**
     * A PATCH with no id in the path, so the body alone identifies which students' marks change.
     */
    @PATCH("wl/v1/batches/tests/stats/assignMarks")
    fun assignMarks(@Header("x-access-token") authToken: String,
                    @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * A PUT on the collection path with no id in the URL. The body must identify the test being
     * updated.
     */
    @PUT("wl/v1/batches/tests")
    fun updateWlBatchTest(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Differs from deleteWlBatchTest in path prefix and in taking a non-null Int id.
     */
    @HTTP(method = "DELETE", path = "tests/{batchTestId}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteBatchTest(@Header("x-access-token") authToken: String,
                        @Path("batchTestId") batchTestId: Int,
                        @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Fetches the student's appear link for a batch test. The link is parsed into TestLinkModel,
     * the same model getSharedTestAppear uses.
     */
    @GET("students/tests/{batchTestId}/appear")
    fun getTestAppear(@Header("x-access-token") authToken: String,
                      @Path("batchTestId") batchTestId: Int): Observable<TestLinkModel>

    /**
     * Uses the x-wl-access-token header, like the diy folder and shared-test methods. studentId is
     * omitted when null.
     */
    @GET("student/api/v2/diy/shared-test/appear/{sharedTestid}")
    fun getSharedTestAppear(@Header("x-wl-access-token") authToken: String,
                            @Path("sharedTestid") sharedTestid: String,
                            @Query("studentId") studentId: Int?): Observable<TestLinkModel>

    /**
     * notificationId is a String path value here, not an Int. The body is empty because hasBody is
     * false.
     */
    @HTTP(method = "DELETE", path = "v2/notifications/{notificationId}", hasBody = false)
    fun deleteNotification(@Header("x-access-token") authToken: String,
                           @Path("notificationId") notificationId: String): Observable<BaseResponseModel>

    /**
     * postNotificationCall posts the same request but returns a Call for callers that run it
     * themselves.
     */
    @POST("v2/notifications")
    fun postNotification(@Header("x-access-token") authToken: String,
                         @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Call twin of postNotification. It sends nothing until execute() or enqueue() is called,
     * and it can be run only once.
     */
    @POST("v2/notifications")
    fun postNotificationCall(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody): Call<BaseResponseModel>

    /**
     * limit, offset and type are always sent. studentId is dropped when null, so the same method
     * serves a request with or without a student.
     */
    @GET("v2/notifications")
    fun getNotifications(@Header("x-access-token") authToken: String,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int,
                         @Query("type") type: String,
                         @Query("studentId") studentId:Int?): Observable<NotificationResponseModel>

    /**
     * updateNotificationCall sends the identical PATCH as a Call.
     */
    @PATCH("v2/notifications/{notificationId}")
    fun updateNotification(@Header("x-access-token") authToken: String,
                           @Path("notificationId") notificationId: String,
                           @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Call twin of updateNotification. It sends the identical PATCH, which the caller must
     * start and may run only once.
     */
    @PATCH("v2/notifications/{notificationId}")
    fun updateNotificationCall(@Header("x-access-token") authToken: String,
                               @Path("notificationId") notificationId: String,
                               @Body body: JsonBody): Call<BaseResponseModel>

    /**
     * Declares no body, but PUT must carry one. Retrofit sends an empty request body, so the id in
     * the path is the only payload.
     */
    @PUT("v2/notifications/{notificationId}")
    fun putNotificationRead(@Header("x-access-token") authToken: String,
                            @Path("notificationId") notificationId: String): Observable<BaseResponseModel>

    /**
     * A PUT with no id and no body. Retrofit sends an empty body, and the token alone decides
     * whose notifications are affected.
     */
    @PUT("v2/notifications")
    fun markAllNotificationsRead(@Header("x-access-token") authToken: String): Observable<BaseResponseModel>



    /**
     * A PATCH of remarks with a fixed JSON content type. The body carries everything, since no
     * path or query values are sent.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/attendance/remarks")
    fun updateAttendanceRemarks(@Header("x-access-token") authToken: String, @Body bodyData: JsonBody): Observable<BaseResponseModel>

    /**
     * Fetches the report metadata, parsed into ReportConversationModel, that the report screen
     * needs before reportConversation is posted.
     */
    @GET("v2/chats/report/meta/get")
    fun getReportConversationMeta(@Header("x-access-token") authToken: String): Observable<ReportConversationModel>

    /**
     * Takes a typed ReportAbusiveChat instead of JsonBody, so the converter serializes that
     * object's fields into the request body.
     */
    @POST("v2/chats/report/conversation/new")
    fun reportConversation(@Header("x-access-token") authToken: String, @Body bodyData: ReportAbusiveChat): Observable<BaseResponseModel>

    /**
     * Both batchCode and videoId name the resource in the path. videoId is a non-null Int and
     * always present.
     */
    @PATCH("batches/{batchCode}/resources/{videoId}")
    fun updateBatchResource(@Header("x-access-token") authToken: String,
                            @Path("batchCode") batchCode: String,
                            @Path("videoId") videoId: Int,
                            @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The same path as updateBatchResource with DELETE and no body.
     */
    @DELETE("batches/{batchCode}/resources/{videoId}")
    fun deleteBatchResource(@Header("x-access-token") authToken: String,
                            @Path("batchCode") batchCode: String,
                            @Path("videoId") videoId: Int): Observable<BaseResponseModel>

    /**
     * The reply is parsed into AddBatchVideoResponseModel, the same model createVideo returns.
     */
    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/resources")
    fun createBatchResources(@Header("x-access-token") authToken: String,
                             @Path("batchCode") batchCode: String,
                             @Body bodyData: JsonBody): Observable<AddBatchVideoResponseModel>

    /**
     * Creates a video outside any batch path, returning the same AddBatchVideoResponseModel as
     * createBatchResources.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/videos")
    fun createVideo(@Header("x-access-token") authToken: String,
                    @Body bodyData: JsonBody): Observable<AddBatchVideoResponseModel>

    /**
     * Posts the YouTube details in the body. The check result is parsed into YoutubeItemModel.
     */
    @POST("v2/youtubeCheck")
    fun checkYoutube(@Header("x-access-token") authToken: String,
                     @Body body: JsonBody): Observable<YoutubeItemModel>

    /**
     * Shares its path with getTutorBatchesList but sends no tutorId parameter. batchType is
     * omitted when null.
     */
    @GET("tutors/batches")
    fun getTutorBatchesByType(@Header("x-access-token") authToken: String, @Query("filter") filter: String, @Query("batchType") type: Int?): Observable<BatchBaseListModel>

    /**
     * Same as getTutorBatchesByType with a tutorId query value. When tutorId is null, the request
     * is the same as the other method's.
     */
    @GET("tutors/batches")
    fun getTutorBatchesList(@Header("x-access-token") authToken: String, @Query("filter") filter: String, @Query("batchType") type: Int?, @Query("tutorId") tutorId: Int?): Observable<BatchBaseListModel>

    /**
     * Returns a Call, so a caller can wait for the signed URL with execute() before starting an
     * upload.
     */
    @POST("v2/users/getS3SignedUrl")
    fun getS3SignedUrl(@Header("x-access-token") authToken: String, @Body body: JsonBody): Call<UploadResponseModel>

    /**
     * Sends no token header, unlike getS3SignedUrl. The request body is the only input.
     */
    @POST("v2/users/getS3SignedProfileUrl")
    fun getProfileUploadUrl(@Body body: JsonBody): Call<UploadResponseModelProfile>

    /**
     * Takes an org.json JSONObject rather than JsonBody, so how it is written into the request
     * depends on the converter's handling of that type. postYoutubeActivity posts to the same path
     * as a suspend call.
     */
    @POST("v2/users/youtube/subscriberActivity")
    fun postYoutubeSubscriberActivity(@Header("x-access-token") authToken: String, @Body body: JSONObject): Call<BaseResponseModel>

    /**
     * Sends no token header. All four query values are non-null and always sent.
     * getOrgSettingsLoginLiveData builds the identical request but returns LiveData.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    fun getOrgSettingsLogin(@Query("appCountryCode") appCountryCode: String,
                            @Query("appTimeZone") appTimeZone: String,
                            @Query("orgId") orgId: Int,
                            @Query("orgCode") orgCode: String): Observable<OrgSettingsResponse>

    /**
     * The leading slash resolves from the host root. A non-null assignmentId keeps clear of
     * Retrofit's null path failure.
     */
    @POST("/v3/student/homework/resubmit/{assignmentId}")
    fun resubmitHomework(@Header("x-access-token") authToken: String,
                         @Path("assignmentId") assignmentId: Int,
                         @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Paged with always-present limit and offset. studentId is omitted when null.
     */
    @GET("v3/student/homeworks/{batchId}")
    fun getStudentHomeworks(@Header("x-access-token") authToken: String,
                            @Path("batchId") batchId: Int,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int,
                            @Query("search") search: String,
                            @Query("studentId") studentId:Int?): Observable<HomeworkListModel>

    /**
     * Posts attachments for the caller's token. The reply only reports the outcome.
     */
    @POST("v2/attachments")
    fun postAttachments(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Reads one homework by id. The details are parsed into AssignmentDetailModel.
     */
    @GET("v3/homework/{homeworkId}")
    fun getHomeworkDetail(@Header("x-access-token") authToken: String,
                          @Path("homeworkId") homeworkId: Int): Observable<AssignmentDetailModel>

    /**
     * Every query value here is non-null, so each request carries limit, offset, search and
     * status.
     */
    @GET("v3/homework/{homeworkId}/students")
    fun getHomeworkStudents(@Header("x-access-token") authToken: String,
                            @Path("homeworkId") homeworkId: Int,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int,
                            @Query("search") search: String,
                            @Query("status") status: String): Observable<AssignmentStudentModel>

    /**
     * The homework and student ids fill the two path segments. The body holds the new status.
     */
    @PATCH("v3/homework/updateStatus/{homeworkId}/{studentId}")
    fun updateHomeworkStatus(@Header("x-access-token") authToken: String,
                             @Path("homeworkId") homeworkId: Int,
                             @Path("studentId") studentId: Int,
                             @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The same two ids as updateHomeworkStatus, read with GET instead of written with PATCH.
     */
    @GET("v3/homework/{homeworkId}/{studentId}")
    fun getHomeworkStudentDetail(@Header("x-access-token") authToken: String,
                                 @Path("homeworkId") homeworkId: Int,
                                 @Path("studentId") studentId: Int): Observable<AssignmentStudentDetailModel>

    /**
     * The created video comes back as CreateVideoTemplateResponseModel.
     */
    @POST("v3/marketingVideoCollateral/video/create")
    fun createMarketingVideo(@Header("x-access-token") authToken: String,
                             @Body bodyData: JsonBody): Observable<CreateVideoTemplateResponseModel>

    /**
     * courseId and batchId are non-null Strings here, so they are always sent as parameters.
     */
    @GET("v3/marketingVideoCollateral/template/{templateId}")
    fun getMarketingTemplate(@Header("x-access-token") authToken: String,
                             @Path("templateId") templateId: String,
                             @Query("courseId") courseId: String,
                             @Query("batchId") batchId: String): Observable<GrowVideoTemplateFormModel>

    /**
     * A paged list with always-present limit and offset.
     */
    @GET("v3/marketingVideoCollateral/video/list")
    fun getMarketingVideoList(@Header("x-access-token") authToken: String,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int): Observable<MyVideosTemplatesModel>

    /**
     * videoId is a String path value. Retrofit percent-encodes a slash inside it rather than
     * adding a path segment.
     */
    @DELETE("v3/marketingVideoCollateral/video/delete/{videoId}")
    fun deleteMarketingVideo(@Header("x-access-token") authToken: String,
                             @Path("videoId") videoId: String): Observable<BaseResponseModel>

    /**
     * updateProfilesWithUser sends the same PATCH with an added userId query value.
     */
    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    fun updateProfiles(@Header("x-access-token") authToken: String,
                       @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Identical to updateProfiles apart from the userId query value, which is always sent because
     * it is a non-null Int.
     */
    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    fun updateProfilesWithUser(@Header("x-access-token") authToken: String,
                               @Body body: JsonBody,
                               @Query("userId") userId: Int): Observable<BaseResponseModel>

    /**
     * Both paging values are non-null Ints and always sent.
     */
    @GET("v2/changemakers")
    fun getChangemakers(@Header("x-access-token") authToken: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<CounsellingModel>

    /**
     * Searching sends its criteria as a POST body, not as query values.
     */
    @POST("parents/students/search")
    @Headers("Content-Type: application/json")
    fun searchParentStudents(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody): Observable<SearchStudentModel>

    /**
     * The same path family as searchParentStudents, used to add a student. The reply only reports
     * the outcome.
     */
    @POST("parents/students")
    @Headers("Content-Type: application/json")
    fun addParentStudent(@Header("x-access-token") authToken: String,
                         @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts the tutor profile body. The reply is a BaseResponseModel.
     */
    @POST("tutors/update/profile")
    fun updateTutorProfile(@Header("x-access-token") authToken: String,
                           @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Reads the organisation details for the given token. They are parsed into OrgDetailsResponse.
     */
    @GET("v2/org/details")
    fun getOrgDetails(@Header("x-access-token") authToken: String): Observable<OrgDetailsResponse>

    /**
     * A suspend function with no token header. A non-2xx status returns normally inside Response,
     * so the caller must check isSuccessful().
     */
    @GET("orgs/{orgCode}")
    suspend fun getReviewerOrg(@Path("orgCode") orgCode: String): Response<ReviewerResponseModel>

    /**
     * Takes a typed SafetynetData body. As a suspend Response call, a rejected status is read from
     * the Response instead of being thrown.
     */
    @POST("v3/verifyDevice")
    suspend fun verifyDevice(@Header("x-access-token") authToken: String, @Body body: SafetynetData): Response<DeviceAttestationResponse>

    /**
     * Posts the identity details in the body. The reply only reports the outcome.
     */
    @POST("v3/users/identityVerify")
    fun verifyIdentity(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Sends no token header, so it can run before any login. versionName is always sent as a query
     * value.
     */
    @GET("orgs/{orgCode}/forceUpdate")
    fun getForceUpdate(@Path("orgCode") orgCode: String,
                       @Query("versionName") versionName: String): Observable<ForceUpdateModel>

    /**
     * Kotlin default arguments are evaluated on every call that omits them. The org id is
     * therefore read from UserSession at call time, not once. Each of getEmail, getSms and
     * getLiveCredits defaults to AppConstants.YesNo.YES.value, and passing null for any of them
     * drops that parameter.
     */
    @GET("v2/org/details/rechargeSmsEmail/diy")
    fun getRechargeHeaderData(@Header("x-access-token") authToken: String,
                              @Query("orgId") orgId: Int? = UserSession.getOrgId().toInt(),
                              @Query("getEmail") getEmail: Int? = AppConstants.YesNo.YES.value,
                              @Query("getSms") getSms: Int? = AppConstants.YesNo.YES.value,
                              @Query("getLiveCredits") getLiveCredits: Int? = AppConstants.YesNo.YES.value
    ): Observable<RechargeHeaderData>

    /**
     * The Observable twin of deleteUserDevicesCall, with the same DELETE-with-body request.
     */
    @HTTP(method = "DELETE", path = "users/devices", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteUserDevicesApi(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The path has no leading slash, while getCreditsInfo's does. With a base URL that has a path,
     * the two methods can resolve under different prefixes.
     */
    @GET("credits")
    fun getCredits(
        @Header("x-access-token") authToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<CreditsModel>

    /**
     * The leading slash resolves from the host root. It returns CreditInfoModel.
     */
    @GET("/credits/info")
    fun getCreditsInfo(@Header("x-access-token") authToken: String): Observable<CreditInfoModel>

    /**
     * Creates the order from the body. The reply is parsed into CartResponseModel, the same model
     * as cartAtUrl and addCartNew.
     */
    @POST("v2/course/order/create")
    fun createCourseOrder(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<CartResponseModel>

    @POST
    fun cartAtUrl(@Header("x-access-token") authToken: String, @Url url: String, @Body body: JsonBody): Observable<CartResponseModel>

    /**
     * Returns the same CartResponseModel as createCourseOrder, so the cart screens can share one
     * parser.
     */
    @POST("v2/course/cart/addNew")
    fun addCartNew(@Header("x-access-token") authToken: String,
                   @Body body: JsonBody): Observable<CartResponseModel>

    /**
     * Posts the payment details in the body. The reply only reports the outcome.
     */
    @POST("v2/course/payment/google")
    fun postGooglePayment(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * A DELETE with no body and no id, so the token alone decides which sticky entry goes.
     */
    @HTTP(method = "DELETE", path = "v2/course/buynowsticky/remove", hasBody = false)
    fun removeBuyNowSticky(@Header("x-access-token") authToken: String): Observable<BaseResponseModel>

    /**
     * The reply is parsed into DynamicCardCommonResponseModel, the same model as
     * graphQueryDynamicCard, despite this being a plain GET.
     */
    @GET("v2/course/buynowsticky/graphquery")
    fun getBuyNowSticky(@Header("x-access-token") authToken: String): Observable<DynamicCardCommonResponseModel>

    /**
     * Posts the cart to subscribe. The reply is parsed into SubscribeCartResponseModel.
     */
    @POST("v2/course/cart/subscribe")
    fun subscribeCart(@Header("x-access-token") authToken: String,
                      @Body body: JsonBody): Observable<SubscribeCartResponseModel>

    /**
     * Reads the saved addresses for the token's user. They are parsed into StudentAddressResponse.
     */
    @GET("v2/course/student/address")
    fun getStudentAddress(@Header("x-access-token") authToken: String): Observable<StudentAddressResponse>

    /**
     * Takes a typed AddShipmentAddressModel body, which the converter serializes field by field.
     */
    @POST("v2/course/student/address")
    fun addStudentAddress(@Header("x-access-token") authToken: String,
                          @Body body: AddShipmentAddressModel): Observable<AddressResponse>

    /**
     * id is nullable, but as a path value null makes Retrofit throw before sending.
     */
    @PUT("v2/course/student/address/{id}")
    fun updateStudentAddress(@Header("x-access-token") authToken: String,
                             @Path("id") id: Int?,
                             @Body body: AddShipmentAddressModel): Observable<AddressResponse>

    /**
     * The same nullable path id as updateStudentAddress, with the same failure when it is null.
     */
    @DELETE("v2/course/student/address/{id}")
    fun deleteStudentAddress(@Header("x-access-token") authToken: String,
                             @Path("id") id: Int?): Observable<BaseResponseModel>

    /**
     * endSession defaults to null, so it is left out of the URL unless a caller passes a value.
     * storeEvent is Boolean? and is sent as true or false, or omitted when null.
     */
    @GET("v2/course/{courseId}")
    fun getOnlineBatchOverview(@Header("x-access-token") authToken: String,
                               @Path("courseId") courseId: Int?,
                               @Query("storeEvent") storeEvent: Boolean?,
                               @Query("endSession") endSession: Int? = null): Observable<GetOverviewModel>

    /**
     * Every String query value here is non-null and always sent. Only sortId is omitted when null.
     * limit and offset are always present.
     */
    @GET("v2/courses")
    fun getCourses(@Header("x-access-token") authToken: String,
                   @Query("tabCategoryId") tabCategoryId: String,
                   @Query("search") search: String,
                   @Query("sortId") sortId: Int?,
                   @Query("filterId") filterId: String,
                   @Query("categoryId") categoryId: String,
                   @Query("limit") limit: Int,
                   @Query("offset") offset: Int): Observable<CourseListModel>

    /**
     * Both maps are appended after offset, limit and search, in map iteration order. For example,
     * qm {sortId=2} and filterValueArray {filterId=5} add sortId=2&filterId=5. A key in both maps
     * is sent twice, and Retrofit throws on a null key or value in either map.
     */
    @GET("v2/courses")
    fun getCoursesFiltered(@Header("x-access-token") authToken: String,
                           @Query("offset") offset: Int,
                           @Query("limit") limit: Int,
                           @Query("search") search: String,
                           @QueryMap qm: HashMap<String, String>,
                           @QueryMap filterValueArray: HashMap<String, String>): Observable<CourseListModel>

    /**
     * youtubeKey fills the path, and type and orgId are always sent as query values.
     */
    @GET("v3/resource/video/status/{youtubeKey}")
    fun getVideoStatus(@Header("x-access-token") authToken: String,
                       @Path("youtubeKey") youtubeKey: String,
                       @Query("type") type: String,
                       @Query("orgId") orgId: Int): Observable<ResourceStatusResponseModel>

    /**
     * The Kotlin parameter is named type, but its value is sent as the batchCode query parameter.
     * The path is the same as getVideoStatus.
     */
    @GET("v3/resource/video/status/{youtubeKey}")
    fun getVideoStatusByBatch(@Header("x-access-token") authToken: String,
                              @Path("youtubeKey") youtubeKey: String,
                              @Query("batchCode") type: String): Observable<ResourceStatusResponseModel>

    /**
     * With encoded = true, Retrofit will not percent-encode selectedCourses, so the caller must
     * pass it already encoded. The other values are encoded normally.
     */
    @GET("v2/courses/list")
    fun getCoursesList(@Header("x-access-token") authToken: String,
                       @Query("selectedCourses", encoded = true) selectedCourses: String,
                       @Query("sortOrder") sortOrder: Int?,
                       @Query("limit") limit: Int?,
                       @Query("offset") offset: Int?,
                       @Query("search") search: String): Observable<CourseListResponseModel>

    /**
     * Posts the subjective answers. The result is parsed into SubmitTestResponseModel.
     */
    @POST("v2/course/content/test/subjective/submit")
    fun submitSubjectiveTest(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody): Observable<SubmitTestResponseModel>

    /**
     * courseId, limit and offset are always sent. facultyClasses is omitted when null.
     */
    @GET("v2/course/live/upcoming")
    fun getLiveUpcoming(@Header("x-access-token") authToken: String,
                        @Query("courseId") courseId: Int,
                        @Query("facultyClasses") facultyClasses: Int?,
                        @Query("limit") limit: Int,
                        @Query("offset") offset: Int): Observable<UpcomingListResponseModel>

    /**
     * The leading slash resolves from the host root. The course being edited must be named inside
     * the body, since the path has no id.
     */
    @PUT("/v2/course/edit")
    fun editCourse(@Header("x-access-token") authToken: String,
                   @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * PUT replaces the coowner data for the course in the path. addCourseCoowner POSTs to the same
     * path to add coowners.
     */
    @PUT("v2/course/coowner/{courseId}")
    fun updateCourseCoowner(@Header("x-access-token") authToken: String,
                            @Path("courseId") courseId: Int,
                            @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Reads coowners from the same path that updateCourseCoowner and addCourseCoowner write to,
     * paged by limit and offset.
     */
    @GET("v2/course/coowner/{courseId}")
    fun getCourseCoowners(@Header("x-access-token") authToken: String,
                          @Path("courseId") courseId: Int,
                          @Query("limit") limit: Int,
                          @Query("offset") offset: Int,
                          @Query("search") search: String): Observable<AllFacultiesResponseModel>

    /**
     * The POST twin on the same path. The reply is parsed into FacultyAddedResponseModel.
     */
    @POST("v2/course/coowner/{courseId}")
    fun addCourseCoowner(@Header("x-access-token") authToken: String,
                         @Path("courseId") courseId: Int,
                         @Body body: JsonBody): Observable<FacultyAddedResponseModel>

    @DELETE
    fun deleteUrlBody(@Url url: String): Observable<BaseResponseModel>

    /**
     * Paths under /mm/v3 begin with a slash and resolve from the host root. As a suspend Response
     * call, an error status is read from the Response, not thrown.
     */
    @PATCH("/mm/v3/session/updateMetadata")
    suspend fun updateSessionMetadata(@Header("x-access-token") authToken: String, @Body body: JsonBody) : Response<BaseResponseModel>

    /**
     * A relative path under v1/100ms, while getHmsStreamUrl below uses /v1/100ms with a leading
     * slash. The two resolve alike only when the base URL has no path.
     */
    @POST("v1/100ms/updateMetadata")
    suspend fun updateHmsMetadata(@Header("x-access-token") authToken: String, @Body body: JsonBody) : Response<BaseResponseModel>

    /**
     * Returns Response<HmsStreamUrlResponse>. The caller must check isSuccessful() before using
     * body(), which is null on an error status.
     */
    @POST("/v1/100ms/getStreamUrl")
    suspend fun getHmsStreamUrl(@Header("x-access-token") authToken: String, @Body body: JsonBody) : Response<HmsStreamUrlResponse>

    /**
     * The suspend call whose SessionResponseModel reply is distinct from the x-access-token the
     * request itself carries.
     */
    @POST("analytics-api/v1/session/token")
    suspend fun getAnalyticsSessionToken(@Header("x-access-token") authToken: String, @Body body: JsonBody) : Response<SessionResponseModel>

    /**
     * Authenticates with the x-session-token header instead of x-access-token, so the value passed
     * here is a different credential from the one the other methods take.
     */
    @POST("analytics-api/v1/event/capture")
    suspend fun captureAnalyticsEvent(
        @Header("x-session-token") authStoken: String, @Body body: JsonBody
    )
            : Response<BaseResponseModel>

    /**
     * The leading slash resolves from the host root. It returns BottomTabsResponse.
     */
    @GET("/v2/org/home/tabs")
    fun getOrgHomeTabs(@Header("x-access-token") authToken: String): Observable<BottomTabsResponse>

    /**
     * courseId is nullable, but as a path value null throws. The reply is parsed into
     * BatchTabsOrderSettings, the same model getBatchTabs returns.
     */
    @GET("v2/course/courseTabList/{courseId}")
    fun getCourseTabList(@Header("x-access-token") token: String, @Path("courseId") courseId: Int?): Observable<BatchTabsOrderSettings>


    /**
     * orgId is omitted when null. source is always sent.
     */
    @GET("v2/course/payment/gateways")
    fun getPaymentGateways(@Header("x-access-token") token: String, @Query("orgId") orgId: Int?, @Query("source") source: String): Observable<GatewaysPayloadResponse>

    /**
     * Returns the same GatewaysPayloadResponse as getPaymentGateways, but the caller supplies the
     * whole URL.
     */
    @GET
    fun getGatewaysByUrl(@Header("x-access-token") authToken: String, @Url url: String): Observable<GatewaysPayloadResponse>

    /**
     * Posts the cart to get a signed payload back as SignedPayloadResponse.
     */
    @POST("v2/course/cart/signedPayload")
    fun getSignedCartPayload(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<SignedPayloadResponse>

    /**
     * Uses x-wl-access-token. The Kotlin name pageSize is sent as limit. pageSize, offset and
     * isDiyBatch are omitted when null.
     */
    @GET("tutor/api/v2/folder/diy/childrens/{folderId}")
    fun getDiyFolderChildren(
        @Header("x-wl-access-token") authToken: String,
        @Path("folderId") folderId: String,
        @Query("limit") pageSize: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
        @Query("isDiyBatch") isDiyBatch : Int?
    ): Observable<FreeTestResponseModel>

    /**
     * The same paging and header as getDiyFolderChildren, with an always-present sortBy value.
     */
    @GET("tutor/api/v2/diy/shared-test/list/{folderId}")
    fun getDiySharedTestList(
        @Header("x-wl-access-token") authToken: String,
        @Path("folderId") folderId: String,
        @Query("limit") pageSize: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
        @Query("sortBy") sortBy: String
    ): Observable<FreeTestResponseModel>

    /**
     * The Kotlin parameter is folderId, but it fills the parentFolderId path segment. The trailing
     * comma after search is only Kotlin syntax.
     */
    @GET("tutor/api/v2/diy/shared-test/shareable-list/{parentFolderId}")
    fun getDiyShareableList(
        @Header("x-wl-access-token") authToken: String,
        @Path("parentFolderId") folderId: String,
        @Query("limit") pageSize: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
    ): Observable<FreeTestResponseModel>

    /**
     * The Kotlin parameter folderId fills the testId path segment.
     */
    @PATCH("tutor/api/v2/diy/shared-test/update/{testId}")
    fun updateDiySharedTest(
        @Header("x-wl-access-token") authToken: String,
        @Path("testId") folderId: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * Sends exactly the same request as updateDiySharedTest. Only the method name differs.
     */
    @PATCH("tutor/api/v2/diy/shared-test/update/{testId}")
    fun updateDiySharedTestAlt(
        @Header("x-wl-access-token") authToken: String,
        @Path("testId") folderId: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * A PATCH on the folder collection with no id in the URL, so the body alone names the folder.
     */
    @PATCH("tutor/api/v2/diy/folder")
    fun updateDiyFolder(
        @Header("x-wl-access-token") authToken: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    @HTTP(method = "DELETE", path = "tutor/api/v2/diy/folder", hasBody = true)
    fun deleteDiyFolder(
        @Header("x-wl-access-token") authToken: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * Moves several tests in one POST. The body lists them and their destination.
     */
    @POST("tutor/api/v2/diy/shared-test/multi/move")
    fun moveDiySharedTests(
        @Header("x-wl-access-token") authToken: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * Reads the fee caretakers for the token. They are parsed into GetCaretakersModel, the same
     * model getCaretakerEnquiry returns.
     */
    @GET("v2/fees/caretakers")
    fun getFeeCaretakers(@Header("x-access-token") token: String): Observable<GetCaretakersModel>

    /**
     * Returns GetTutorsModel, the same model as getCaretakerTutors on the enquiry side.
     */
    @GET("v2/fees/caretaker/tutors")
    fun getFeeCaretakerTutors(@Header("x-access-token") token: String): Observable<GetTutorsModel>

    /**
     * addFeeCaretakersAlt posts to the same endpoint but parses the reply into
     * AddFacultyContactsModel.
     */
    @POST("v2/fees/caretakers")
    fun addFeeCaretakers(
        @Header("x-access-token") token: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * The leading slash can make this resolve from the host root while addFeeCaretakers resolves
     * against the base URL's path. The parsed model also differs.
     */
    @POST("/v2/fees/caretakers")
    fun addFeeCaretakersAlt(
        @Header("x-access-token") token: String,
        @Body body: JsonBody
    ): Observable<AddFacultyContactsModel>

    /**
     * The Kotlin name recordId fills the caretakerTutorId path segment.
     */
    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    fun deleteFeeCaretaker(@Header("x-access-token") token: String,
                           @Path("caretakerTutorId") recordId: Int): Observable<BaseResponseModel>

    /**
     * limit, offset and tutorId are omitted when null. enquiryId is a non-null path value.
     */
    @GET("/enquiries/{enquiryId}/history")
    fun getEnquiryHistory(@Header("x-access-token") token: String,
                          @Path("enquiryId") enquiryId: Int,
                          @Query("limit") limit: Int?,
                          @Query("offset") offset: Int?,
                          @Query("tutorId") tutorId: Int?): Observable<EnquiryHistoryList>

    /**
     * tutorId is a query value added after the body. It is omitted when null, leaving the enquiry
     * id in the path as the only locator.
     */
    @PATCH("/enquiries/{enquiryId}")
    fun updateEnquiry(@Header("x-access-token") token: String,
                      @Path("enquiryId") enquiryId: Int,
                      @Body body: JsonBody,
                      @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * The same path and tutorId handling as updateEnquiry, with DELETE and no body.
     */
    @DELETE("/enquiries/{enquiryId}")
    fun deleteEnquiry(@Header("x-access-token") token: String,
                      @Path("enquiryId") enquiryId: Int,
                      @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * All String filters are non-null and always sent, and the Kotlin activityStatus is sent as
     * activitystatus in lower case. For example, limit 20 with offset null and tutorId null sends
     * limit=20 and every string filter, but no offset or tutorId.
     */
    @GET("v2/enquiries")
    fun getEnquiries(@Header("x-access-token") token: String,
                     @Query("limit") limit: Int?,
                     @Query("offset") offset: Int?,
                     @Query("sort") sort: String,
                     @Query("search") search: String,
                     @Query("followUpType") followUpType: String,
                     @Query("status") status: String,
                     @Query("tutorId") tutorId: Int?,
                     @Query("startDate") startDate: String,
                     @Query("endDate") endDate: String,
                     @Query("source") source: String,
                     @Query("activitystatus") activityStatus: String,
                     @Query("assignedLead") assignedLead: String,
                     @Query("subject") subject: String): Observable<EnquiryListModel>

    //activity:
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    fun getEnquiryActivities(@Header("x-access-token") token: String,
                             @Path("enquiryId") enquiryId: Int,
                             @Query("tutorId") tutorId: Int?): Observable<EnquiryListActivityModel>

    /**
     * Posts a new activity under the enquiry in the path. tutorId is omitted when null.
     */
    @POST("/enquiries/{enquiryId}/activities")
    fun addEnquiryActivity(@Header("x-access-token") token: String,
                           @Path("enquiryId") enquiryId: Int,
                           @Body body: JsonBody,
                           @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Two path ids locate the activity. tutorId is optional as a query value.
     */
    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    fun updateEnquiryActivity(@Header("x-access-token") token: String,
                              @Path("enquiryId") enquiryId: Int,
                              @Path("activityId") activityId: Int,
                              @Body body: JsonBody,
                              @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Returns GetTutorResponse, the same model as getEnquirySources and getTutorDetails.
     */
    @GET("/v2/enquiries/subjects")
    fun getEnquirySubjects(@Header("x-access-token") token: String): Observable<GetTutorResponse>

    /**
     * Same response model as getEnquirySubjects, with a different path.
     */
    @GET("/v2/enquiries/sources")
    fun getEnquirySources(@Header("x-access-token") token: String): Observable<GetTutorResponse>


    /**
     * level is omitted when null. getCategoryListLevelOne fixes level=1 in the path instead.
     */
    @GET("v2/course/categoryList/get")
    fun getCategoryList(@Header("x-access-token") token: String, @Query("level") level: Int?, @Query("categoryId") categoryId: String):
            Observable<GetCategoriesModel>

    /**
     * The fixed level=1 stays in the URL, and categoryId is appended after it. For example,
     * categoryId 12 gives v2/course/categoryList/get?level=1&categoryId=12.
     */
    @GET("v2/course/categoryList/get?level=1")
    fun getCategoryListLevelOne(
        @Header("x-access-token") token: String,
        @Query("categoryId") categoryId: String
    ):
            Observable<GetCategoriesModel>

    /**
     * The caller supplies the whole URL. Its reply is parsed into CourseListModel, the same model
     * getCourses returns.
     */
    @GET
    fun getCourseListByUrl(
        @Header("x-access-token") token: String,
        @Url url: String
    ): Observable<CourseListModel>

    /**
     * Like getCourseListByUrl, but parsed into CategoryDataModel.
     */
    @GET
    fun getCategoryByUrl(
        @Header("x-access-token") token: String,
        @Url url: String
    ): Observable<CategoryDataModel>

    /**
     * catFormat=deeplink is fixed in the path. tabCategoryId is appended only when it is not null.
     */
    @GET("v2/course/category/get?catFormat=deeplink")
    fun getCategoryDeeplink(
        @Header("x-access-token") token: String,
        @Query("tabCategoryId") tabCategoryId: Int?
    ): Observable<GetCategoryResponseModel>

    /**
     * Patches the folder named in the path. The reply only reports the outcome.
     */
    @PATCH("v2/folders/{folderId}")
    fun updateFolder(@Header("x-access-token") token: String, @Path("folderId") folderId: Int, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * A PUT to a caller-supplied URL with the token and a body.
     */
    @PUT
    fun putUrlWithBody(@Header("x-access-token") token: String, @Url url: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Sends no token and no body. Retrofit supplies an empty body for the POST, so the URL carries
     * everything.
     */
    @POST
    fun postUrl(@Url url: String): Observable<BaseResponseModel>

    /**
     * Unlike deleteUrlBody, this sends the token header along with the caller's URL.
     */
    @DELETE
    fun deleteUrl(@Header("x-access-token") authToken: String, @Url url: String): Observable<BaseResponseModel>

    /**
     * A PUT with neither token nor body. Retrofit sends an empty body, and the URL alone decides
     * the target.
     */
    @PUT
    fun putUrl(@Url url: String): Observable<BaseResponseModel>


    /**
     * courseIds is sent with encoded = true and must already be encoded. parentFolderId, limit and
     * offset are omitted when null.
     */
    @GET("v3/course/globalFolder/live/folder/list")
    fun getGlobalLiveFolders(@Header("x-access-token") token: String, @Query(value = "courseIds", encoded = true) courseIds: String, @Query("parentFolderId") parentFolderId: Int?, @Query("search") search: String, @Query("limit") limit: Int?, @Query("offset") offset: Int?): Observable<GlobalFolderListResponseModel>

    /**
     * The leading slash resolves from the host root. It returns ActiveSurveysResponseModel.
     */
    @GET("/survey/active")
    fun getActiveSurveys(@Header("x-access-token") token: String): Observable<ActiveSurveysResponseModel>

    /**
     * surveyId is a String path value and is percent-encoded where needed.
     */
    @GET("/survey/{surveyId}/start")
    fun startSurvey(@Header("x-access-token") token: String, @Path("surveyId") surveyId: String): Observable<SurveyResponseModel>

    /**
     * Posts the answers to the survey in the path. The reply only reports the outcome.
     */
    @POST("/survey/{surveyId}/submit")
    fun submitSurvey(@Header("x-access-token") token: String, @Path("surveyId") surveyId: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * offlineDownload is a non-null Boolean and always goes out as true or false. url is a query
     * value, so Retrofit percent-encodes it.
     */
    @GET("cams/uploader/video/jw-signed-url")
    fun getJwSignedUrl(
        @Header("x-access-token") authToken: String,
        @Query("url") url: String,
        @Query("contentId") contentId: String,
        @Query("offlineDownload") offlineDownload: Boolean
    ): Observable<JWSignatureData>

    /**
     * The caller builds the raw RequestBody and passes its media type as the Content-Type header,
     * which Retrofit applies as the request's media type. The reply is returned unconverted as a
     * ResponseBody, which must be closed after reading.
     */
    @PUT
    fun putUrlRaw(@Url url: String, @Body requestBody: RequestBody, @Header("Content-Type") contentType: String): Call<ResponseBody>

    /**
     * courseId is a non-null String query value here. The reply is parsed into BaseBundleModel.
     */
    @GET("v2/course/recommended/courses")
    fun getRecommendedCourses(@Header("x-access-token") token: String,
        @Query("courseId") courseId: String
    ): Observable<BaseBundleModel>

    /**
     * The leading slash resolves from the host root. The body carries the recommendation to
     * notify.
     */
    @POST("/v2/course/recommend/notify")
    fun notifyRecommendation(@Header("x-access-token") token: String,
                             @Body bodyJson: JsonBody
    ) : Observable<BaseResponseModel>

    /**
     * The map's entries are appended after the named query values. Retrofit throws on a null key
     * or value in it.
     */
    @GET("/v2/course/recommend/users")
    fun getRecommendUsers(
        @Header("x-access-token") authToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("recommendCourseId") recommendCouserId: Int,
        @Query("search") search: String,
        @QueryMap map: Map<String, String>
    ): Observable<RecommendUserResponseModel>

    /**
     * The PUT replaces the shared permissions of the course in the path.
     */
    @PUT("v2/course/shared/permissions/{courseId}")
    fun updateCoursePermissions(
        @Header("x-access-token") authToken: String,
        @Path("courseId") courseId: Int,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * The body names the course to add to the library. The reply only reports the outcome.
     */
    @POST("/v2/course/shared/addCourseToLibrary")
    fun addCourseToLibrary(@Header("x-access-token") authToken: String,
                           @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * The fixed JSON content type applies to the body. postBatchTestStats posts to a different v2
     * path without that header.
     */
    @Headers("Content-Type: application/json")
    @POST("tests/stats")
    fun postTestStats(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts batch test stats under v2/batches. The reply only reports the outcome.
     */
    @POST("v2/batches/tests/stats")
    fun postBatchTestStats(@Header("x-access-token") authToken: String,
                           @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Kotlin names keep the leading underscore of _idleConversationId. Every value here is
     * non-null, so all ten query values are always sent.
     */
    @GET("/v2/chats/users/get")
    fun getChatUsers(
        @Header("x-access-token") authToken: String,
        @Query("_idleConversationId") _idleConversationId: String,
        @Query("search") search: String,
        @Query("batchId") batchId: String,
        @Query("courseId") courseId: String,
        @Query("appDownloads") appDownloads: String,
        @Query("userType") userType: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filterNonAddedUser") filterNonAddedUser: Int
    ): Observable<ChatUsersResponseModel>

    /**
     * Chat updates here all POST to /v2/chats paths with a JsonBody and return BaseResponseModel.
     */
    @POST("/v2/chats/permissions/update")
    fun updateChatPermissions(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts a message update. The body names the message and its change.
     */
    @POST("/v2/chats/message/update")
    fun updateChatMessage(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts a participant update for a conversation named in the body.
     */
    @POST("/v2/chats/participants/update")
    fun updateChatParticipants(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts a conversation update. The reply only reports the outcome.
     */
    @POST("/v2/chats/conversations/update")
    fun updateConversation(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * conversationType=1 is fixed in the path. participantUserId is appended after it, for example
     * participantUserId=42 giving the check path with ?conversationType=1&participantUserId=42.
     */
    @GET("/v2/chats/conversations/check?conversationType=1")
    fun checkConversation(@Header("x-access-token") authToken: String, @Query("participantUserId") participantUserId: Int): Observable<CreateConversationResponse>

    /**
     * The same path as getConversationMessagesLast. This one sends both the parent and child
     * message ids, the other only a last message id.
     */
    @GET("/v2/chats/conversations/get")
    fun getConversationMessages(@Header("x-access-token") authToken: String,
                                @Query("_conversationId") _conversationId: String,
                                @Query("_parentMessageId") _parentMessageId: String,
                                @Query("_childMessageId") _childMessageId: String): Observable<ConversationMessagesResponse>

    /**
     * The Kotlin conversationId is sent under the underscored name _conversationId.
     */
    @GET("/v2/chats/participants/get")
    fun getChatParticipants(@Header("x-access-token") authToken: String,
                            @Query("_conversationId") conversationId: String,
                            @Query("search") search: String,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int): Observable<ParticipantsResponseModel>

    /**
     * Posts a leave request. The body names the conversation.
     */
    @POST("/v2/chats/conversations/leave")
    fun leaveConversation(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>


    /**
     * Same endpoint as getConversationMessages, sending _lastMessageId instead of the parent and
     * child ids. Both parse into ConversationMessagesResponse.
     */
    @GET("/v2/chats/conversations/get")
    fun getConversationMessagesLast(
        @Header("x-access-token") authToken: String,
        @Query("_conversationId") _conversationId: String,
        @Query("_lastMessageId") _lastMessageId: String
    ): Observable<ConversationMessagesResponse>



    /**
     * Sends no token header. The lead details travel entirely in the JSON body.
     */
    @POST("users/leads")
    @Headers("Content-Type: application/json")
    fun postLeads(@Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * getConversationListPaged and searchConversationList request the same path with paging
     * values. This one sends only _conversationId.
     */
    @GET("v2/chats/conversationList/get")
    fun getConversationList(
        @Header("x-access-token") authToken: String,
        @Query("_conversationId") _conversationId: String
    ): Observable<ConversationModelV2>

    /**
     * This profile data path serves several methods below. tabCategoryId picks the tab, and each
     * method parses into the model of its own tab, so callers must pass the tabCategoryId that
     * matches the method.
     */
    @GET("/v2/profiles/users/data")
    fun getUserInfo(@Header("x-access-token") authToken: String,
                    @Query("userId") userId: Int,
                    @Query("tabCategoryId") tabCategoryId: Int): Observable<InfoResponseModel>

    /**
     * Adds subTabId to the shared profile data request and parses into PerformanceResponseModel.
     */
    @GET("/v2/profiles/users/data")
    fun getUserPerformance(@Header("x-access-token") authToken: String,
                           @Query("userId") userId: Int,
                           @Query("tabCategoryId") tabCategoryId: Int,
                           @Query("subTabId") subTabId: Int): Observable<PerformanceResponseModel>

    /**
     * Extends getUserPerformance with always-sent filter Strings. Each Kotlin name differs from
     * its query name, for example batchId is sent as batchIdColl and courseId as courses.
     */
    @GET("/v2/profiles/users/data")
    fun getUserPerformanceFiltered(@Header("x-access-token") authToken: String,
                                   @Query("userId") userId: Int,
                                   @Query("tabCategoryId") tabCategoryId: Int,
                                   @Query("subTabId") subTabId: Int, @Query("batchIdColl") batchId:String,
                                   @Query("courses") courseId:String, @Query("startDate") startDate:String, @Query("endDate") endDate:String,
                                   @Query("testType") testType:String): Observable<PerformanceResponseModel>

    /**
     * Another tab of the shared profile data path, parsed into PaymentsResponseModel.
     */
    @GET("/v2/profiles/users/data")
    fun getUserPayments(@Header("x-access-token") authToken: String,
                        @Query("userId") userId: Int,
                        @Query("tabCategoryId") tabCategoryId: Int): Observable<PaymentsResponseModel>

    /**
     * Lists the tabs whose ids the profile data methods above take as tabCategoryId.
     */
    @GET("/v2/profiles/users/tabs")
    fun getUserTabs(@Header("x-access-token") authToken: String,
                    @Query("userId") userId: Int): Observable<TabsResponseModel>

    /**
     * A PATCH of the user's settings with a fixed JSON content type.
     */
    @PATCH("users/settings")
    @Headers("Content-Type: application/json")
    fun updateUserSettings(@Header("x-access-token") authToken: String,
                           @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The same shared path, parsed into TabListResponseDataModel<BatchProgressModel>.
     */
    @GET("/v2/profiles/users/data")
    fun getUserBatchProgress(@Header("x-access-token") authToken: String,
                             @Query("userId") userId: Int,
                             @Query("tabCategoryId") tabCategoryId: Int): Observable<TabListResponseDataModel<BatchProgressModel>>

    /**
     * The same shared path, parsed into CoursesTabResponse.
     */
    @GET("/v2/profiles/users/data")
    fun getUserCoursesTab(@Header("x-access-token") authToken: String,
                          @Query("userId") userId: Int,
                          @Query("tabCategoryId") tabCategoryId: Int): Observable<CoursesTabResponse>

    /**
     * The same shared path, parsed into TabListResponseDataModel<AssignmentModel>.
     */
    @GET("/v2/profiles/users/data")
    fun getUserAssignmentTabs(@Header("x-access-token") authToken: String,
                              @Query("userId") userId: Int,
                              @Query("tabCategoryId") tabCategoryId: Int):
            Observable<TabListResponseDataModel<AssignmentModel>>

    /**
     * Adds the same filter mapping as getUserPerformanceFiltered, with batchId sent as batchIdColl
     * and courseId as courses, to the assignment tab.
     */
    @GET("/v2/profiles/users/data")
    fun getUserAssignmentTabsFiltered(@Header("x-access-token") authToken: String,
                              @Query("userId") userId: Int,
                              @Query("tabCategoryId") tabCategoryId: Int,  @Query("batchIdColl") batchId:String,
                              @Query("courses") courseId:String, @Query("startDate") startDate:String, @Query("endDate") endDate:String,
                              @Query("testType") testType:String): Observable<TabListResponseDataModel<AssignmentModel>>

    /**
     * The leading slash resolves from the host root. The body carries the new grade settings.
     */
    @PATCH("/v2/batches/tests/grades/update/stats")
    fun updateGradeStats(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Reads the grade settings back. They are parsed into GradeResponse.
     */
    @GET("/v2/batches/tests/grades/stats")
    fun getGradeStats(@Header("x-access-token") authToken: String): Observable<GradeResponse>

    /**
     * Deletes an instalment with a POST, naming it in the body, since the path has no id.
     */
    @POST("v2/course/installment/delete")
    fun deleteInstallment(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts an instalment alert. The body names the instalment.
     */
    @POST("v2/course/installment/alert")
    fun postInstallmentAlert(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The reply is parsed into CreateLiveSessionResponseModel, the same model as createSession and
     * updateLiveSession.
     */
    @POST("/v2/live/classes/createSession")
    fun createLiveSession(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<CreateLiveSessionResponseModel>

    /**
     * Parses into CreateOVLiveSessionResponseModel, the same model as startLiveSession and
     * createOVLiveSession.
     */
    @PUT("v2/live/schedule/update")
    fun updateLiveSchedule(@Header("x-access-token") authToken: String,
                           @Body body: JsonBody): Observable<CreateOVLiveSessionResponseModel>

    /**
     * sessionId is a non-null Int path value. The body carries the start details.
     */
    @PUT("v2/live/start/{sessionId}")
    fun startLiveSession(@Header("x-access-token") authToken: String,
                         @Path("sessionId") sessionId: Int,
                         @Body body: JsonBody): Observable<CreateOVLiveSessionResponseModel>

    /**
     * event is always sent as a query value. The reply is parsed into
     * WebEngageUserDataResponseModel.
     */
    @GET("/v3/organisation/webengage")
    fun getWebEngageUserData(@Header("x-access-token") authToken: String,
                             @Query("event") event: String): Observable<WebEngageUserDataResponseModel>


    /**
     * tutorOffline is omitted when null. The header is written without a space after the colon,
     * which Retrofit still parses as a Content-Type header.
     */
    @PUT("v2/live/end/{sessionId}")
    @Headers("Content-Type:application/json")
    fun endLiveClass(@Header("x-access-token") authToken: String,
                     @Path("sessionId") sessionId: Int,
                     @Query("tutorOffline") tutorOffline: Int?,
                     @Body bodyJson: JsonBody): Observable<EndLiveClassResponseModel>

    /**
     * authToken and sessionId are nullable. Retrofit skips a null header, but a null path value
     * makes it throw.
     */
    @HTTP(method = "DELETE", path = "v2/live/delete/{sessionId}", hasBody = true)
    fun deleteLiveSession(@Header("x-access-token") authToken: String?,
                          @Path("sessionId") sessionId: Int?,
                          @Body bodyJson: JsonBody): Observable<BaseResponseModel>

    /**
     * Takes a typed JoinSessionBody. A null authToken means Retrofit sends the request with no
     * x-access-token header at all.
     */
    @POST("/mm/v3/session/join")
    fun joinSession(
        @Header("x-access-token") authToken: String?,
        @Body bodyJson: JoinSessionBody
    )
            : Observable<JoinHmsSessionResponseV3>

    /**
     * Takes a typed StartSessionBody and parses the reply into GetLiveSessionDetailsResponse, the
     * same model getLiveSessionDetails returns.
     */
    @POST("/mm/v3/session/start")
    fun startSession(
        @Header("x-access-token") authToken: String?,
        @Body bodyJson: StartSessionBody
    )
            : Observable<GetLiveSessionDetailsResponse>


    /**
     * createSession and updateLiveSession share the CreateSessionBody type and differ only in
     * verb, POST here and PATCH below.
     */
    @POST("/mm/v3/session")
    fun createSession(
        @Header("x-access-token") authToken: String?,
        @Body bodyJson: CreateSessionBody
    )
            : Observable<CreateLiveSessionResponseModel>

    /**
     * The PATCH counterpart of createSession on the same /mm/v3/session path.
     */
    @PATCH("/mm/v3/session")
    fun updateLiveSession(
        @Header("x-access-token") authToken: String?,
        @Body bodyJson: CreateSessionBody
    )
            : Observable<CreateLiveSessionResponseModel>

    @HTTP(method = "DELETE", path = "/mm/v3/session", hasBody = true)
    fun deleteLiveSessionBody(@Header("x-access-token") authToken: String?,
                          @Body bodyJson: EndSessionBody): Observable<BaseResponseModel>

    /**
     * Takes the same EndSessionBody as deleteLiveSessionBody and parses into
     * EndLiveClassResponseModel.
     */
    @POST("/mm/v3/session/end")
    fun endSession(
        @Header("x-access-token") authToken: String?,
        @Body bodyJson: EndSessionBody
    )
            : Observable<EndLiveClassResponseModel>

    /**
     * A POST with no body. Retrofit sends an empty one, so the token is the only input.
     */
    @POST("/mm/v3/session/forceEnd")
    fun forceEndLiveSession(@Header("x-access-token") authToken: String?): Observable<BaseResponseModel>

    /**
     * sessionId is nullable, but as a path value null throws before sending.
     */
    @DELETE("/v2/live/classes/createSession/{sessionId}")
    fun deleteCreateSession(
        @Header("x-access-token") authToken: String,
        @Path("sessionId") sessionId: Int?
    ): Observable<BaseResponseModel>

    /**
     * A PATCH on the createSession path. The reply is parsed into CreateLiveSessionResponseModel.
     */
    @PATCH("/v2/live/classes/createSession")
    fun updateCreateSession(
        @Header("x-access-token") authToken: String,
        @Body bodyJson: JsonBody
    ): Observable<CreateLiveSessionResponseModel>

    /**
     * A DELETE on a relative path without a leading slash, unlike the other /mm/v3 calls. With a
     * base URL that has a path, it can resolve under a different prefix.
     */
    @DELETE("mm/v3/video")
    fun deleteVideoSession(@Header("x-access-token") authToken: String,
                          @Query("sessionId") sessionId: Int): Observable<BaseResponseModel>


    /**
     * Posts a new live session. The reply is parsed into CreateOVLiveSessionResponseModel.
     */
    @POST("v2/live/create/new")
    fun createOVLiveSession(@Header("x-access-token") authToken: String,
                            @Body bodyJson: JsonBody): Observable<CreateOVLiveSessionResponseModel>

    /**
     * Both query values are omitted when null. The videos are parsed into
     * LiveClassInfoResponseModel.
     */
    @GET("/v2/course/live/videos")
    fun getLiveClassVideos(@Header("x-access-token") authToken: String,
                           @Query("sessionId") sessionId: Int?,
                           @Query("isAgora") isAgora: Int?): Observable<LiveClassInfoResponseModel>

    /**
     * type and entityId are omitted when null. The reply is parsed into LiveDataResponseModel, the
     * same model getLiveSessionData returns.
     */
    @GET("/v2/live/classes/before")
    fun getLiveClassesBefore(@Header("x-access-token") authToken: String,
                             @Query("type") type:Int?,
                             @Query("entityId")entityId:Int?): Observable<LiveDataResponseModel>

    /**
     * sessionId is nullable, but null throws as a path value.
     */
    @GET("/v2/live/classes/{sessionId}")
    fun getLiveSessionDetails(@Header("x-access-token") authToken: String,
                              @Path("sessionId") sessionId: Int?): Observable<GetLiveSessionDetailsResponse>

    /**
     * All four values are non-null, so each request sends limit, offset and courseId together with
     * the content id.
     */
    @GET("/v2/course/content/leaderboard/{contentId}")
    fun getContentLeaderboard(@Header("x-access-token") authToken: String,
                              @Path("contentId") contentId: Int,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int,
                              @Query("courseId") courseId: Int): Observable<LeaderboardResponse>

    /**
     * The Kotlin name testSessionId is sent as batchTestId. batchIdArray is always sent.
     */
    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    fun getBatchTestLeaderboard(@Header("x-access-token") authToken: String,
                              @Path("testId") testId: Int,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int,
                              @Query("batchTestId") testSessionId: String,
                                @Query("batchIdArray") batchIdArray: String): Observable<LeaderboardResponse>

    /**
     * Reads a student's existing session. It is parsed into TrialClassDeeplinkResponseModel.
     */
    @GET("v2/live/student/existing/{sessionId}")
    fun getStudentExistingSession(@Header("x-access-token") authToken: String,
                                  @Path("sessionId") sessionId: Int): Observable<TrialClassDeeplinkResponseModel>

    /**
     * classId and isOneTimeClass are omitted when null. attDate is always sent.
     */
    @GET("v2/batches/attendance/history/{batchId}")
    @Headers("Content-Type: application/json")
    fun getAttendanceHistory(@Header("x-access-token") authToken: String,
                             @Path("batchId") batchId: Int,
                             @Query("attDate") attDate: String,
                             @Query("classId") classId: Int?,
                             @Query("isOneTimeClass") isOneTimeClass: Int?): Observable<GetAttendanceModel>

    /**
     * The body type is JsonArray, not JsonBody as in the sibling fee endpoints.
     */
    @POST("/fees/structure")
    fun createFeeStructure(@Header("x-access-token") authToken: String,
                           @Body body: JsonArray,
                           @Query("tutorId") tutorId: Int?): Observable<FeeStructurePostModel>

    /**
     * limit, offset and tutorId are omitted when null, so a call with all three null sends no
     * query string.
     */
    @GET("/fees/structure")
    fun getFeeStructures(@Header("x-access-token") authToken: String,
                         @Query("limit") limit: Int?,
                         @Query("offset") offset: Int?,
                         @Query("tutorId") tutorId: Int?): Observable<FeeStructureModel>


    /**
     * The Kotlin name recordId fills the structureId path segment.
     */
    @DELETE("/fees/structure/{structureId}")
    fun deleteFeeStructure(@Header("x-access-token") authToken: String,
                           @Path("structureId") recordId: Int,
                           @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>


    /**
     * Takes a JsonArray body like createFeeStructure. tutorId is omitted when null.
     */
    @PATCH("/fees/structure")
    fun updateFeeStructure(@Header("x-access-token") authToken: String,
                           @Body body: JsonArray,
                           @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * type=upcoming is fixed in the path, and the other values are appended after it. For example,
     * tutorId null gives
     * /fees/summary?type=upcoming&search=...&startDate=...&endDate=...&batchIds=... with no
     * tutorId.
     */
    @GET("/fees/summary?type=upcoming")
    fun getFeeSummaryUpcoming(@Header("x-access-token") authToken: String,
                              @Query("search") search: String,
                              @Query("startDate") startDate: String,
                              @Query("endDate") endDate: String,
                              @Query("tutorId") tutorId: Int?,
                              @Query("batchIds") batchIds: String): Observable<UpcomingSummaryModel>

    /**
     * The same pattern with type=paid fixed. The reply is parsed into PaidSummaryModel.
     */
    @GET("/fees/summary?type=paid")
    fun getPaidSummary(@Header("x-access-token") authToken: String,
                       @Query("search") search: String,
                       @Query("startDate") startDate: String,
                       @Query("endDate") endDate: String,
                       @Query("tutorId") tutorId: Int?,
                       @Query("batchIds") batchIds: String): Observable<PaidSummaryModel>

    /**
     * The same pattern with type=unpaid fixed. The reply is parsed into UnpaidSummaryModel.
     */
    @GET("/fees/summary?type=unpaid")
    fun getUnpaidSummary(@Header("x-access-token") authToken: String,
                         @Query("search") search: String,
                         @Query("startDate") startDate: String,
                         @Query("endDate") endDate: String,
                         @Query("tutorId") tutorId: Int?,
                         @Query("batchIds") batchIds: String): Observable<UnpaidSummaryModel>

    /**
     * type is passed by the caller here, unlike the summary methods. tutorId is the only value
     * omitted when null.
     */
    @GET("/fees/transactions")
    fun getFeeTransactions(@Header("x-access-token") authToken: String,
                           @Query("type") type: String,
                           @Query("search") search: String,
                           @Query("limit") limit: Int,
                           @Query("offset") offset: Int,
                           @Query("startDate") startDate: String,
                           @Query("endDate") endDate: String,
                           @Query("tutorId") tutorId: Int?,
                           @Query("batchIds") batchIds: String): Observable<FeeTransactionModel>

    /**
     * tutorId is omitted when null. The settings are parsed into FeeSettingsModel.
     */
    @GET("/fees/settings")
    fun getFeeSettings(@Header("x-access-token") authToken: String, @Query("tutorId") tutorId: Int?): Observable<FeeSettingsModel>


    /**
     * updateFeeSettingsAlt sends the identical PATCH.
     */
    @PATCH("/fees/settings")
    fun updateFeeSettings(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody,
                          @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Sends exactly the same request as updateFeeSettings. Only the method name differs.
     */
    @PATCH("/fees/settings")
    fun updateFeeSettingsAlt(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody,
                             @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Two path ids locate the instalment. tutorId is an optional query value.
     */
    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    fun getInstalmentReminder(@Header("x-access-token") authToken: String,
                              @Path("recordId") recordId: Int,
                              @Path("instalmentId") instalmentId: Int,
                              @Query("tutorId") tutorId: Int?): Observable<SendReminderModel>

    /**
     * The Kotlin name recordId fills the studentId path segment.
     */
    @GET("/fees/student/{studentId}/summary")
    fun getStudentFeeSummary(@Header("x-access-token") authToken: String,
                             @Path("studentId") recordId: Int,
                             @Query("tutorId") tutorId: Int?): Observable<StudentSummaryModel>


    /**
     * The Kotlin recordId fills studentId, and type is always sent.
     */
    @GET("/fees/student/{studentId}/transactions")
    fun getStudentFeeTransactions(@Header("x-access-token") authToken: String,
                                  @Path("studentId") recordId: Int,
                                  @Query("type") type: String,
                                  @Query("tutorId") tutorId: Int?): Observable<FeeTransactionModel>

    /**
     * Reads one fee record. It is parsed into FeeRecordModel.
     */
    @GET("/fees/record/{recordId}")
    fun getFeeRecord(@Header("x-access-token") authToken: String,
                     @Path("recordId") recordId: Int,
                     @Query("tutorId") tutorId: Int?): Observable<FeeRecordModel>

    /**
     * The same path as getFeeRecord, with DELETE.
     */
    @DELETE("/fees/record/{recordId}")
    fun deleteFeeRecord(@Header("x-access-token") authToken: String,
                        @Path("recordId") recordId: Int,
                        @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Creates a fee record. The reply is parsed into FeeRecordResponse, the same model
     * updateFeeRecord returns.
     */
    @POST("/fees/record")
    fun createFeeRecord(@Header("x-access-token") authToken: String,
                        @Body body: JsonBody,
                        @Query("tutorId") tutorId: Int?): Observable<FeeRecordResponse>

    /**
     * The PATCH counterpart of createFeeRecord on the same path.
     */
    @PATCH("/fees/record")
    fun updateFeeRecord(@Header("x-access-token") authToken: String,
                        @Body body: JsonBody,
                        @Query("tutorId") tutorId: Int?): Observable<FeeRecordResponse>

    /**
     * Posts a payment against a record named in the body. tutorId is optional.
     */
    @POST("/fees/record/payment")
    fun postFeeRecordPayment(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody,
                             @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * Sends no token header. The caller's URL alone decides the request.
     */
    @GET
    fun getUrl(@Url url: String): Observable<BaseResponseModel>

    /**
     * courseIds is sent already encoded. limit and offset are omitted when null.
     */
    @GET("v2/course/live/assignees")
    fun getLiveAssignees(@Header("x-access-token") authToken: String,
                         @Query(value = "courseIds", encoded = true) courseIds: String,
                         @Query("limit") limit: Int?,
                         @Query("offset") offset: Int?): Observable<LiveAssigneeResponseModel>

    /**
     * folderId, courseId and freeContent are omitted when null. limit, offset and search are
     * always sent.
     */
    @GET("v2/course/content/get")
    fun getCourseContent(@Header("x-access-token") authToken: String,
                         @Query("folderId") folderId: Int?,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int,
                         @Query("search") search: String,
                         @Query("courseId") courseId: Int?,
                         @Query("freeContent") freeContent: Int?): Observable<GetBatchContentModel>

    /**
     * The parameters are the same as getLiveClassesListVideos, but the path sits under /v2/course.
     */
    @GET("/v2/course/live/list/videos")
    fun getLiveClassListing(@Header("x-access-token") authToken: String,
                            @Query("type") type: Int?,
                            @Query("entityId") entityId: Int?,
                            @Query("search") search: String,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int): Observable<LiveClassListingResponseModel>

    /**
     * The same parameters and model as getLiveClassListing, under /v2/live.
     */
    @GET("/v2/live/classes/list/videos")
    fun getLiveClassesListVideos(@Header("x-access-token") authToken: String,
                            @Query("type") type: Int?,
                            @Query("entityId") entityId: Int?,
                            @Query("search") search: String,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int): Observable<LiveClassListingResponseModel>

    /**
     * getExistingSessionV3 and getLiveSessionV3 send this identical GET. Only the parsed model
     * differs.
     */
    @GET("/mm/v3/session")
    fun getLiveSessionData(@Header("x-access-token") authToken: String,
                           @Query("sessionId") sessionId: Int?,
                           @Query("entityType") entityType: String,
                           @Query("entityId") entityId: Int?): Observable<LiveDataResponseModel>

    /**
     * The same request as getLiveSessionData, parsed into GetExistingSessionV3ResponseModel.
     */
    @GET("/mm/v3/session")
    fun getExistingSessionV3(@Header("x-access-token") authToken: String,
                           @Query("sessionId") sessionId: Int?,
                           @Query("entityType") entityType: String,
                           @Query("entityId") entityId: Int?): Observable<GetExistingSessionV3ResponseModel>

    /**
     * The same request again, parsed into GetLiveSessionV3Response.
     */
    @GET("/mm/v3/session")
    fun getLiveSessionV3(@Header("x-access-token") authToken: String,
                           @Query("sessionId") sessionId: Int?,
                           @Query("entityType") entityType: String,
                           @Query("entityId") entityId: Int?): Observable<GetLiveSessionV3Response>

    /**
     * Posts a join request. The reply is parsed into JoinHMSSessionResponseModel, a different
     * model from joinSession's JoinHmsSessionResponseV3.
     */
    @POST("/v1/100ms/joinSession")
    fun joinHmsSession(
        @Header("x-access-token") authToken: String,
        @Body bodyJson: JsonBody
    ): Observable<JoinHMSSessionResponseModel>

    /**
     * attachmentId is nullable, but null throws as a path value.
     */
    @POST("/v2/folder/file/{attachmentId}")
    fun postFolderFile(@Header("x-access-token") authToken: String, @Path("attachmentId") attachmentId: Int?, @Body body: JsonBody): Observable<BaseResponseModel>


    /**
     * The leading slash resolves from the host root. tutorId is omitted when null.
     */
    @POST("/enquiries")
    fun createEnquiry(@Header("x-access-token") authToken: String,
                      @Body body: JsonBody,
                      @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * tutorId is omitted when null. The body carries the message.
     */
    @POST("v2/enquiry/{enquiryId}/message")
    fun postEnquiryMessageById(@Header("x-access-token") authToken: String, @Path("enquiryId") enquiryId: Int, @Query("tutorId") tutorId: Int?, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts a message to the path for several enquiries, with no id in the URL.
     */
    @POST("v2/enquiries/message")
    fun postEnquiryMessage(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The same path as addEnquiryCaretakers. This one parses into AddFacultyContactsModel, the
     * other into BaseResponseModel.
     */
    @POST("/v2/enquiry/caretakers")
    fun addCaretakerContacts(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody): Observable<AddFacultyContactsModel>

    /**
     * The enquiry-side twin of getFeeCaretakerTutors, parsed into GetTutorsModel.
     */
    @GET("v2/enquiry/caretaker/tutors")
    fun getCaretakerTutors(@Header("x-access-token") authToken: String): Observable<GetTutorsModel>

    /**
     * Reads the enquiry caretakers. They are parsed into GetCaretakersModel.
     */
    @GET("/v2/enquiry/caretakers")
    fun getCaretakerEnquiry(@Header("x-access-token") authToken: String): Observable<GetCaretakersModel>

    /**
     * Removes the caretaker named in the path.
     */
    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    fun deleteEnquiryCaretaker(@Header("x-access-token") authToken: String,
                               @Path("caretakerTutorId") caretakerTutorId: Int): Observable<BaseResponseModel>

    /**
     * Assigns several enquiries at once. The body lists them.
     */
    @POST("/v2/enquiries/caretaker/multiple")
    fun addCaretakerEnquiries(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Both query values are non-null Ints and are always sent.
     */
    @GET("/v2/tutors/student/makeInactive")
    fun makeStudentInactive(@Header("x-access-token") authToken: String,
                            @Query("studentId") studentId: Int,
                            @Query("isActive") isActive: Int): Observable<BaseResponseModel>

    /**
     * The Kotlin folderId fills studentId, and fileId fills parentId. A null authToken drops the
     * header.
     */
    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    fun removeTutorParent(@Header("x-access-token") authToken: String?,
                          @Path("studentId") folderId: Int,
                          @Path("parentId") fileId: Int): Observable<BaseResponseModel>

    /**
     * A null authToken means Retrofit sends no x-access-token header.
     */
    @GET("payments/accounts")
    fun getTutorBankDetails(@Header("x-access-token") authToken: String?): Observable<TutorBankDetailsModel>

    /**
     * type=1 is fixed in the path. studentId is appended only when it is not null.
     */
    @POST("students/fees/transactions/pay?type=1")
    fun payStudentFeeTransaction(@Header("x-access-token") authToken: String?,
                                 @Query("studentId") studentId: Int?,
                                 @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * type=upcoming is fixed in the path. studentId is omitted when null.
     */
    @GET("students/fees/summary?type=upcoming")
    fun getStudentUpcomingSummary(@Header("x-access-token") authToken: String,
                                  @Query("search") search: String,
                                  @Query("startDate") startDate: String,
                                  @Query("endDate") endDate: String,
                                  @Query("studentId") studentId: Int?): Observable<UpcomingSummaryModel>


    /**
     * The student-side paid summary, with type=paid fixed.
     */
    @GET("students/fees/summary?type=paid")
    fun getStudentPaidSummary(@Header("x-access-token") authToken: String,
                              @Query("search") search: String,
                              @Query("startDate") startDate: String,
                              @Query("endDate") endDate: String,
                              @Query("studentId") studentId: Int?): Observable<PaidSummaryModel>


    /**
     * The student-side unpaid summary, with type=unpaid fixed.
     */
    @GET("students/fees/summary?type=unpaid")
    fun getStudentUnpaidSummary(@Header("x-access-token") authToken: String,
                                @Query("search") search: String,
                                @Query("startDate") startDate: String,
                                @Query("endDate") endDate: String,
                                @Query("studentId") studentId: Int?): Observable<UnpaidSummaryModel>


    /**
     * studentId is the only value omitted when null.
     */
    @GET("students/fees/transactions")
    fun getStudentFeeTransactionsByTutor(@Header("x-access-token") authToken: String,
                                         @Query("type") type: String,
                                         @Query("search") search: String,
                                         @Query("limit") limit: Int,
                                         @Query("offset") offset: Int,
                                         @Query("startDate") startDate: String,
                                         @Query("endDate") endDate: String,
                                         @Query("studentId") studentId: Int?): Observable<FeeTransactionModel>

    /**
     * emailID is a path value, so a slash inside it is percent-encoded rather than splitting the
     * path.
     */
    @GET("v3/users/verify/{emailID}")
    fun verifyUserEmail(@Header("x-access-token") authToken: String, @Path("emailID") emailID: String): Observable<VerifyEmailResponseModel>

    /**
     * Posts the verification details. The reply is parsed into VerifyOtpEmailResponseModel.
     */
    @POST("v3/users/verifyemail/update")
    fun updateVerifyEmail(@Header("x-access-token") authToken: String,
                          @Body body: JsonBody): Observable<VerifyOtpEmailResponseModel>

    /**
     * The reply is parsed into PublishUnpublishResponseModel.
     */
    @PUT("v2/course/status")
    fun updateCourseStatus(@Header("x-access-token") authToken: String,
                           @Body body: JsonBody): Observable<PublishUnpublishResponseModel>

    /**
     * Both ids are non-null path values.
     */
    @GET("students/{studentId}/batches/{batchCode}/details")
    fun getStudentBatchDetails(@Header("x-access-token") authToken: String,
                               @Path("studentId") studentId: Int,
                               @Path("batchCode") batchCode: String): Observable<StudentDetailsModel>

    /**
     * studentId is omitted when null.
     */
    @GET("students/dashboard")
    fun getStudentDashboard(@Header("x-access-token") authToken: String, @Query(value = "studentId") studentId: Int?): Observable<StudentDashboardModel>

    /**
     * batchCode fills the path. studentId is optional.
     */
    @GET("students/dashboard/batches/{batchCode}")
    fun getStudentBatchDashboard(@Header("x-access-token") authToken: String,
                                 @Path("batchCode") batchCode: String,
                                 @Query(value = "studentId") studentId: Int?): Observable<StudentBatchTestModel>

    /**
     * Every value except studentId is non-null and always sent.
     */
    @GET("v2/events")
    fun getEvents(@Header("x-access-token") authToken: String,
                  @Query("date") calendarDate: String,
                  @Query("studentId") studentId: Int?,
                  @Query("limit") limit: Int,
                  @Query("offset") offset: Int,
                  @Query("search") search: String,
                  @Query("filter") filter: String,
                  @Query("myClasses") myClasses: Int): Observable<TimetableEventModel>

    /**
     * The trailing slash in the path is kept in the URL. batchId and day are always sent.
     */
    @GET("v2/batch/class/")
    @Headers("Content-Type: application/json")
    fun getBatchClassTimings(@Header("x-access-token") authToken: String, @Query("batchId") batchId: Int, @Query("day") day: Int): Observable<BatchTimingModel>

    /**
     * The same attendance tab path as getBatchAttendanceTab, with different query values and the
     * BatchTimingModel model.
     */
    @GET("v2/attendance/tab/{batchId}")
    @Headers("Content-Type: application/json")
    fun getBatchAttendanceTimings(@Header("x-access-token") authToken: String,
                                  @Path("batchId") batchId: Int,
                                  @Query("attDate") attDate: String,
                                  @Query("myClasses") myClasses: String,
                                  @Query("limit") limit: Int,
                                  @Query("offset") offset: Int,
                                  @Query("search") search: String): Observable<BatchTimingModel>

    /**
     * Deletes the class named in the path. The fixed content type is sent as a plain header, since
     * there is no body.
     */
    @DELETE("v2/batch/class/{classId}")
    @Headers("Content-Type: application/json")
    fun deleteBatchClass(@Header("x-access-token") authToken: String, @Path("classId") classId: Int): Observable<BaseResponseModel>

    /**
     * Creates a class from the body.
     */
    @POST("v2/batch/class")
    @Headers("Content-Type: application/json")
    fun createBatchClass(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The PATCH twin of createBatchClass on the same path.
     */
    @PATCH("v2/batch/class")
    @Headers("Content-Type: application/json")
    fun updateBatchClass(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>


    /**
     * Registers the device from the body. The request has a fixed JSON content type.
     */
    @Headers("Content-Type: application/json")
    @POST("users/devices")
    fun registerUserDevice(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>


    /**
     * The reply is parsed into AddStudentErrorModel, the same model updateParentToStudent returns.
     */
    @POST("batches/{batchCode}/students")
    fun addBatchStudents(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Body body: JsonBody): Observable<AddStudentErrorModel>

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/v3/update/parentToStudent/{batchCode}")
    fun updateParentToStudent(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Body body: JsonBody): Observable<AddStudentErrorModel>



    /**
     * Adds students to several batches from one body.
     */
    @POST("batches/students/multiple")
    fun addStudentsMultiple(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The reply is parsed into AddCoownerResponseV2, unlike addBatchCoowners'
     * AddFacultyContactsModel.
     */
    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/coowners")
    fun addBatchCoowner(@Header("x-access-token") authToken: String,
                        @Path("batchCode") batchCode: String,
                        @Body bodyJson: JsonBody): Observable<AddCoownerResponseV2>

    /**
     * A PATCH of the batch's requests with a fixed JSON content type.
     */
    @PATCH("batches/{batchCode}/requests")
    @Headers("Content-Type: application/json")
    fun updateBatchRequests(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Declares a Content-Type but no body. Retrofit sends an empty body for the POST, and
     * studentId is omitted when null.
     */
    @Headers("Content-Type: application/json")
    @POST("students/batches/{batchCode}/requests")
    fun postBatchRequest(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String, @Query("studentId") studentId: Int?): Observable<BaseResponseModel>

    /**
     * Reads the tutor dashboard. It is parsed into TutorDashboardModel.
     */
    @GET("tutors/dashboard")
    fun getTutorDashboard(@Header("x-access-token") authToken: String): Observable<TutorDashboardModel>

    /**
     * The same path as addCaretakerContacts, parsed into BaseResponseModel instead.
     */
    @POST("/v2/enquiry/caretakers")
    fun addEnquiryCaretakers(@Header("x-access-token") authToken: String,
                             @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Edits the homework named in the path.
     */
    @PATCH("v3/homework/edit/{homeworkId}")
    fun editHomework(@Header("x-access-token") authToken: String,
                     @Path("homeworkId") homeworkId: Int,
                     @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Call variant on a separate v2 path, with no id in the URL.
     */
    @PATCH("v2/homeworks/edit")
    fun editHomeworkCall(@Header("x-access-token") authToken: String,
                     @Body body: JsonBody): Call<BaseResponseModel>

    /**
     * Completes the homework named in the path.
     */
    @PATCH("v2/homeworks/complete/{homeworkId}")
    fun completeHomework(@Header("x-access-token") authToken: String,
                     @Path("homeworkId") homeworkId: Int,
                         @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Deletes the homework named in the path.
     */
    @DELETE("v3/homework/delete/{homeworkId}")
    fun deleteHomework(@Header("x-access-token") authToken: String,
                     @Path("homeworkId") homeworkId: Int): Observable<BaseResponseModel>

    /**
     * The reply is parsed into CreateHomeworkResponseModel.
     */
    @POST("v3/{batchId}/homework")
    fun createHomework(@Header("x-access-token") authToken: String,
                       @Path("batchId")  batchId: Int,
                       @Body body: JsonBody): Observable<CreateHomeworkResponseModel>

    @FormUrlEncoded
    @POST("v3/homework/notifyGenerate")
    fun notifyHomeworkGenerate(@Header("x-access-token") authToken: String,
                       @Field("assignmentId")  assignmentId: Int,
                       @Field("selectedStudent")  selectedStudent: Int): Observable<BaseResponseModel>

    /**
     * All three query values are always sent.
     */
    @GET("v3/{batchId}/homeworks")
    fun getHomeworks(@Header("x-access-token") authToken: String,
                     @Path("batchId")  batchId: Int,
                     @Query("limit")  limit: Int,
                     @Query("offset")  offset: Int,
                     @Query("search")  search: String): Observable<HomeworkListModel>

    /**
     * courseId is nullable, but null throws as a path value.
     */
    @POST("v2/event/{courseId}")
    fun postCourseEvent(@Header("x-access-token") authToken: String,
                        @Path("courseId") courseId: Int?,
                        @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/v3/homework/bulkapprove/{assignmentId}")
    fun bulkApproveHomework(@Header("x-access-token") authToken: String,
                            @Path("assignmentId") assignmentId: Int, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * studentId is omitted when null.
     */
    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers("Content-Type: application/json")
    fun getStudentTestStatsv2(@Header("x-access-token") authToken: String,
                             @Path("batchCode") batchCode: String,
                             @Path("batchTestId") batchTestId: Int,
                             @Query("studentId") studentId: Int?): Observable<StudentTestStatsModelv2>

    /**
     * Updates test stats from the body.
     */
    @PATCH("tests/stats/update")
    @Headers("Content-Type: application/json")
    fun updateTestStats(@Header("x-access-token") authToken: String,
                        @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * testId is a String path value between two Int ids.
     */
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers("Content-Type: application/json")
    fun getContentTestStats(@Header("x-access-token") authToken: String,
                              @Path("courseId") courseId: Int,
                              @Path("testId") testId: String,
                              @Path("contentId") contentId: Int,
                              @Query("studentId") studentId: Int?): Observable<StudentTestStatsModelv2>

    /**
     * The reply is parsed into JsonBody, so the caller reads its fields itself.
     */
    @GET("batches/{batchCode}/check")
    @Headers("Content-Type: application/json")
    fun checkBatch(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String): Observable<JsonBody>

    /**
     * The reply is parsed into CreatedPracticeTestResponse, the same model createPracticeTest
     * returns.
     */
    @PATCH("v3/batches/tests/update/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun updateBatchTest(@Header("x-access-token") authToken: String,
                        @Path("batchTestId") batchTestId: Int,
                        @Body body: JsonBody): Observable<CreatedPracticeTestResponse>

    /**
     * Updates batch test stats from the body.
     */
    @PATCH("v3/batches/tests/stats/update")
    fun updateBatchTestStats(@Header("x-access-token") authToken: String,
                               @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts a feedback answer.
     */
    @POST("v3/customerFeedback/answer")
    fun postCustomerFeedbackAnswer(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Kotlin questionId fills the childQuestionId path segment.
     */
    @GET("v3/customerFeedback/question/{childQuestionId}")
    fun getCustomerFeedbackQuestion(@Header("x-access-token") authToken: String,
                             @Path("childQuestionId") questionId: String): Observable<CustomerFeedbackResponseModel>

    /**
     * The reply is parsed into CallbackRequestResponse.
     */
    @POST("v3/receiveCallBack")
    fun receiveCallback(@Header("x-access-token") authToken: String,
                        @Body body: JsonBody): Observable<CallbackRequestResponse>

    /**
     * Uses x-wl-access-token. The Kotlin name pageSize is sent as limit, and null Int values are
     * omitted.
     */
    @GET("student/api/v2/diy/sharedTest/listwithfolder/{folderId}")
    fun getSharedTestFolder(@Header("x-wl-access-token") authToken: String,
                            @Path("folderId") folderId: String,
                            @Query("studentId") studentId: Int?,
                            @Query("limit") pageSize: Int?,
                            @Query("offset") offset: Int?,
                            @Query("search") search: String,
                            @Query("sortBy") sortBy: String): Observable<FreeTestResponseModel>

    /**
     * A POST with no body. Retrofit sends an empty one.
     */
    @POST("v3/chat/createStudentChat")
    fun createStudentChat(@Header("x-access-token") authToken: String): Observable<ConversationResponse>

    /**
     * Reads the conversation contacts. They are parsed into ChatContactApiModel.
     */
    @GET("conversationContacts")
    fun getConversationContacts(@Header("x-access-token") authToken: String): Observable<ChatContactApiModel>

    /**
     * Posts a tutor event. updateTutorEvents sends a PATCH to the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/events")
    fun postTutorEvent(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts offline device content from the body.
     */
    @POST("v2/course/content/device/offline")
    fun postOfflineDeviceContent(
        @Header("x-access-token") authToken: String,
        @Body body: JsonBody
    ): Observable<BaseResponseModel>

    /**
     * Deletes the course named in the path.
     */
    @DELETE("v2/course/delete/{courseId}")
    fun deleteCourse(@Header("x-access-token") authToken: String, @Path("courseId") courseId: Int): Observable<BaseResponseModel>

    /**
     * The PATCH twin of postTutorEvent.
     */
    @PATCH("tutors/events")
    fun updateTutorEvents(@Header("x-access-token") authToken: String, @Body bodyData: JsonBody): Observable<BaseResponseModel>

    /**
     * The body comes before studentId in the signature. Retrofit binds by annotation, so the order
     * does not matter.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/students/{studentId}/parents")
    fun addStudentParent(@Header("x-access-token") authToken: String, @Body bodyData: JsonBody,
                         @Path("studentId") studentId: Int): Observable<BaseResponseModel>

    /**
     * batchCode goes in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/create/{batchCode}")
    fun createBatch(@Header("x-access-token") authToken: String, @Body bodyData: JsonBody, @Path("batchCode") batchCode: String): Observable<BaseResponseModel>

    /**
     * Posts a tutor broadcast from the body.
     */
    @Headers("Content-Type: application/json")
    @POST("tutor/broadcast")
    fun sendTutorBroadcast(@Header("x-access-token") authToken: String, @Body bodyData: JsonBody): Observable<BaseResponseModel>

    /**
     * The parameter named type is sent as the x-access-token header.
     */
    @GET("tutors/batches/details")
    fun getBatchesList(@Header("x-access-token") type: String): Observable<BatchListModel>

    /**
     * The created subject is returned as a NameIdModel.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batch/subject")
    fun createBatchSubject(@Header("x-access-token") authToken: String, @Body bodyData: JsonBody): Observable<NameIdModel>


    @HTTP(method = "DELETE", path = "v2/batches/coowner/{batchId}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteBatchFaculty(@Header("x-access-token") authToken: String,
                           @Path("batchId") batchId: Int,
                           @Body bodyData: JsonBody): Observable<BaseResponseModel>

    /**
     * A PATCH of student status, fully described by the body.
     */
    @PATCH("v2/batches/student/changeStatus")
    fun changeStudentStatus(@Header("x-access-token") authToken: String,
                            @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Reads the tax and GST configuration. It is parsed into TaxGstResponseModel.
     */
    @GET("v2/course/config/get")
    @Headers("Content-Type: application/json")
    fun getTaxGstConfig(@Header("x-access-token") authToken: String): Observable<TaxGstResponseModel>

    /**
     * The reply is parsed into JsonBody rather than a typed model.
     */
    @GET("v2/users/details")
    @Headers("Content-Type: application/json")
    fun getUserDetails(@Header("x-access-token") authToken: String): Observable<JsonBody>

    /**
     * A null authToken drops the header. It returns a Call.
     */
    @POST("v2/users/userTrack")
    fun postUserTrack(@Header("x-access-token") authToken: String?, @Body body: JsonBody): Call<BaseResponseModel>

    /**
     * A suspend function returning the model itself, not Response. A non-2xx status therefore
     * throws HttpException at the call site.
     */
    @POST("v2/users/youtube/subscriberActivity")
    suspend fun postYoutubeActivity(@Header("x-access-token") authToken: String?, @Body body: JSONObject): BaseResponseModel

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/v2/course/content/updates/accept/{courseId}")
    fun acceptCourseContentUpdates(@Header("x-access-token") authToken: String, @Path("courseId") courseId: Int): Observable<BaseResponseModel>

    /**
     * limit and offset are always sent.
     */
    @GET("v2/course/content/updates/get/{courseId}")
    fun getCourseUpdates(@Header("x-access-token") authToken: String,
                         @Path("courseId") courseId: Int,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int): Observable<GetCourseUpdatesModel>

    /**
     * A PATCH of batch details with a fixed JSON content type.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/{batchCode}/edit")
    fun editBatchDetails(@Header("x-access-token") authToken: String,
                         @Path("batchCode") batchCode: String,
                         @Body bodyData: JsonBody): Observable<BaseResponseModel>


    /**
     * The Kotlin name is sessionId, and it fills the sessionId path segment.
     */
    @GET("v2/course/student/courseDetail/{sessionId}")
    fun getStudentCourseDetail(@Header("x-access-token") authToken: String,
                               @Path("sessionId") sessionId: Int): Observable<LiveSessionCourseDetails>

    /**
     * Reads the EMI schemes. They are parsed into EzCreditSchemesResponse.
     */
    @GET("v2/fees/ezCred/emi/schemes")
    fun getEzCreditSchemes(@Header("x-access-token") authToken: String): Observable<EzCreditSchemesResponse>

    /**
     * The reply is parsed into CreateLeadResponse.
     */
    @POST("/v2/fees/ezCred/lead/create")
    fun createEzCredLead(@Header("x-access-token") authToken: String,
                         @Body body: JsonBody): Observable<CreateLeadResponse>

    /**
     * This path is shared with getTotalBatches. Here the extra paging values and the
     * BatchesListingModel model tell them apart, and studentId and isArchive are omitted when
     * null.
     */
    @GET("v2/batches/details")
    fun getStudentBatches(@Header("x-access-token") authToken: String,
                          @Query("limit") limit: Int,
                          @Query("offset") offset: Int,
                          @Query("search") search: String,
                          @Query("sortBy") sortBy: String,
                          @Query("studentId") studentId: Int?,
                          @Query("isArchive") isArchive: Int?
    ): Observable<BatchesListingModel>


    /**
     * The Kotlin cacheSwitch is sent as the cacheKey query parameter, so bodies that are the same
     * but carry different cacheKey values are sent to different URLs.
     */
    @POST("/cams/graph-api")
    fun graphQueryInlineVideo(@Body body: JsonBody,
                              @Query("cacheKey") cacheSwitch: String): Observable<InlineVideoResponseModel>

    /**
     * Posts to the shared graph endpoint with no cacheKey. The reply is parsed into
     * FetchCardsResponseModel.
     */
    @POST("/cams/graph-api")
    fun graphQueryFetchCards(@Body body: JsonBody): Observable<FetchCardsResponseModel>

    /**
     * graphQueryCouponBaseAlt sends the identical request.
     */
    @POST("/cams/graph-api")
    fun graphQueryCouponBase(@Body body: JsonBody): Observable<CouponBaseModel>

    /**
     * Sends exactly the same request as graphQueryCouponBase.
     */
    @POST("/cams/graph-api")
    fun graphQueryCouponBaseAlt(@Body body: JsonBody): Observable<CouponBaseModel>

    /**
     * Parses into CouponListingBaseModel.
     */
    @POST("/cams/graph-api")
    fun graphQueryCouponListing(@Body body: JsonBody): Observable<CouponListingBaseModel>

    /**
     * Parses into CouponHistoryBaseModel.
     */
    @POST("/cams/graph-api")
    fun graphQueryCouponHistory(@Body body: JsonBody): Observable<CouponHistoryBaseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryStaggeredText(@Body body: JsonBody,
                                @Query("cacheKey") cacheSwitch: String): Observable<StaggeredTextBaseResponseModel>

    /**
     * The same request as graphQueryMeta, parsed into the same GraphQueryMeta model.
     */
    @POST("/cams/graph-api")
    fun graphQueryMetaSixth(@Body body: JsonBody): Observable<GraphQueryMeta>

    /**
     * Parses into CourseCouponsModel.
     */
    @POST("/cams/graph-api")
    fun graphQueryCourseCoupons(@Body body: JsonBody): Observable<CourseCouponsModel>

    /**
     * The same request as graphQueryMeta.
     */
    @POST("/cams/graph-api")
    fun graphQueryMetaThird(@Body body: JsonBody): Observable<GraphQueryMeta>

    /**
     * Parses into CourseCouponApplyModel, the same model applyDropCardRedemption returns.
     */
    @POST("/cams/graph-api")
    fun graphQueryCourseCouponApply(@Body body: JsonBody): Observable<CourseCouponApplyModel>

    /**
     * Posts to the graph endpoint. The reply is parsed into CouponRedemptionBaseModel.
     */
    @POST("/cams/graph-api")
    fun redeemCouponRedemption(@Body body: JsonBody): Observable<CouponRedemptionBaseModel>

    /**
     * Parses into GraphQueryResponse, not GraphQueryMeta.
     */
    @POST("/cams/graph-api")
    fun graphQueryMetaEighth(@Body body: JsonBody): Observable<GraphQueryResponse>

    /**
     * The same request as graphQueryMeta.
     */
    @POST("/cams/graph-api")
    fun graphQueryMetafourth(@Body body: JsonBody): Observable<GraphQueryMeta>

    /**
     * Parses into CourseMaxDiscountCouponModel.
     */
    @POST("/cams/graph-api")
    fun graphQueryMaxDiscountCoupon(@Body body: JsonBody): Observable<CourseMaxDiscountCouponModel>

    /**
     * graphQueryCouponStudentAlt sends the identical request.
     */
    @POST("/cams/graph-api")
    fun graphQueryCouponStudent(@Body body: JsonBody): Observable<CouponStudentBaseModel>

    /**
     * Sends exactly the same request as graphQueryCouponStudent.
     */
    @POST("/cams/graph-api")
    fun graphQueryCouponStudentAlt(@Body body: JsonBody): Observable<CouponStudentBaseModel>

    /**
     * graphQueryShareCardAlt and graphQueryShareCardTwo send the identical request.
     */
    @POST("/cams/graph-api")
    fun graphQueryShareCard(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<ShareCardBaseResponseModel>

    /**
     * Sends exactly the same request as graphQueryShareCard.
     */
    @POST("/cams/graph-api")
    fun graphQueryShareCardAlt(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<ShareCardBaseResponseModel>

    /**
     * Sends exactly the same request as graphQueryShareCard.
     */
    @POST("/cams/graph-api")
    fun graphQueryShareCardTwo(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<ShareCardBaseResponseModel>


    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryStatsCard(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<StatsCardBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryFixed(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<FixedBaseResponseModel>


    /**
     * Parses into GraphQueryBase.
     */
    @POST("/cams/graph-api")
    fun graphQueryMetaFive(@Body body: JsonBody): Observable<GraphQueryBase>

    /**
     * Parses into GraphQueryResult.
     */
    @POST("/cams/graph-api")
    fun graphQueryMeta2(@Body body: JsonBody): Observable<GraphQueryResult>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryOnboardingProcess(@Body body: JsonBody,
                          @Query("cacheKey") cacheSwitch: String): Observable<OnboardingProcessModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryFeedback(@Body body: JsonBody,
                                    @Query("cacheKey") cacheSwitch: String): Observable<FeedbackBaseResponseModel>

    /**
     * graphQueryStoreTabsAlt sends the identical request.
     */
    @POST("/cams/graph-api")
    fun graphQueryStoreTabs(@Body body: JsonBody): Observable<FetchStoreTabsResponseModel>

    /**
     * Sends exactly the same request as graphQueryStoreTabs.
     */
    @POST("/cams/graph-api")
    fun graphQueryStoreTabsAlt(@Body body: JsonBody): Observable<FetchStoreTabsResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryPaymentCarousel(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<PaymentCarouselBaseResponseModel>


    /**
     * The same request as graphQueryMeta.
     */
    @POST("/cams/graph-api")
    fun graphQueryMetaAlt(@Body body: JsonBody): Observable<GraphQueryMeta>


    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryContinue(@Body body: JsonBody,
                              @Query("cacheKey") cacheSwitch: String): Observable<ContinueBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryEmptyResource(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<EmptyResourceBaseResponseModel>

    /**
     * parentFolderId is nullable, but null throws as a path value.
     */
    @POST("v2/students/resources/{batchCode}/{parentFolderId}")
    fun createStudentResource(@Header("x-access-token") authToken: String, @Path("batchCode")batchCode: String, @Path("parentFolderId") parentFolderId: Int?, @Body bodyJson: JsonBody): Observable<FreeResourceV2ApiModel>

    /**
     * The same shape as createStudentResource on a different path.
     */
    @POST("v2/resourcesV2/{batchCode}/{parentFolderId}")
    fun createBatchResource(@Header("x-access-token") authToken: String, @Path("batchCode")batchCode: String, @Path("parentFolderId") parentFolderId: Int?, @Body bodyJson: JsonBody): Observable<FreeResourceV2ApiModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryTextList(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<TextListBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryCarouselEvents(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<CarouselEventsBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQuerySafetyNet(@Body body: JsonBody,
                             @Query("cacheKey") cacheSwitch: String): Observable<SafetyNetBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryKycVideo(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<KycVideoCardResposeModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryGamesCard(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<GamesCardResposeModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryEzCredCard(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<EzCredCardResposeModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryPurchaseCourse(@Body body: JsonBody,
                                 @Query("cacheKey") cacheSwitch: String): Observable<PurchaseCourseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryContentCarousel(@Body body: JsonBody,
                            @Query("cacheKey") cacheSwitch: String): Observable<ContentCarouselBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryActionCarousel(@Body body: JsonBody,
                                      @Query("cacheKey") cacheSwitch: String): Observable<ActionCarouselBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryWebView(@Body body: JsonBody,
                                 @Query("cacheKey") cacheSwitch: String): Observable<WebViewBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryListingWithoutFilter(@Body body: JsonBody,
                                 @Query("cacheKey") cacheSwitch: String): Observable<ListingWithoutFilterBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryCarouselCardNew(@Body body: JsonBody,
                                  @Query("cacheKey") cacheSwitch: String): Observable<CarouselCardNewResponse>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryLiveClassesNew(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<LiveClassesNewResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryLiveClassesMain(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<LiveClassesMainResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryInfo(@Body body: JsonBody,
                                @Query("cacheKey") cacheSwitch: String): Observable<InfoBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryCourseListingCard(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<CourseListingCardBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryFocusContent(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<FocusContentBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryCarouselFeaturedCard(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<CarouselFeaturedCardBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryStatsTiles(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<StatsTilesResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryDynamicSchedule(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<DynamicScheduleCardResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryDynamicCard(@Body body: JsonBody,
                           @Query("cacheKey") cacheSwitch: String): Observable<DynamicCardCommonResponseModel>

    /**
     * Posts to the graph endpoint with no cacheKey. The reply is parsed into
     * ItemYourScheduleCardResponseModel.
     */
    @POST("/cams/graph-api")
    fun graphQueryItemYourSchedule(@Body body: JsonBody): Observable<ItemYourScheduleCardResponseModel>

    /**
     * No token header is sent. The reply is parsed into JsonBody.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    fun registerUser1(@Body body: JsonBody): Observable<JsonBody>

    /**
     * Registers a tutor from the body.
     */
    @POST("v2/tutors/register")
    fun registerTutor(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * No token header is sent. The reply is parsed into JsonBody.
     */
    @POST("v3/guest/login")
    fun guestLogin(@Body body: JsonBody): Observable<JsonBody>

    /**
     * The leading slash resolves from the host root.
     */
    @GET("/v2/tutors/get")
    fun getTutorDetails(@Header("x-access-token") authToken: String): Observable<GetTutorResponse>

    /**
     * Posts analytics with the access token, not the session token that captureAnalyticsEvent
     * uses.
     */
    @POST("analytics-api/v1/event/mobile/add")
    fun addMobileAnalytics(@Header("x-access-token") authToken: String, @Body bodyJson: JsonBody): Observable<BaseResponseModel>

    /**
     * typeId, offset, limit and tabCategoryId are omitted when null.
     */
    @GET("v2/course/filters")
    fun getCourseFilters(@Header("x-access-token") authToken: String,
                         @Query("typeId") typeId: Int?,
                         @Query("search") search: String,
                         @Query("offset") offset: Int?,
                         @Query("limit") limit: Int?,
                         @Query("screenName") screenName: String,
                         @Query("tabCategoryId") tabCategoryId: Int?): Observable<CourseFiltersResponse>

    /**
     * The same path as getCourseFilters with fewer query values.
     */
    @GET("v2/course/filters")
    fun getCourseFiltersAlt(@Header("x-access-token") authToken: String,
                         @Query("screenName") screenName: String,
                         @Query("tabCategoryId") tabCategoryId: Int?): Observable<CourseFiltersResponse>

    /**
     * Posts a category mapping. The reply is parsed into CategoryPostResponseModel.
     */
    @POST("/v2/orgCat/map")
    fun postOrgCategoryMap(
        @Header("x-access-token") authToken: String,
        @Body body: JsonBody
    ): Observable<CategoryPostResponseModel>

    /**
     * pcIds is always sent.
     */
    @GET("/v2/orgCat/get")
    fun getOrgCategories(
        @Header("x-access-token") authToken: String,
        @Query("pcIds") pcIds: String
    ): Observable<CategoryResponseModel>

    /**
     * The body comes before batchCode in the signature, which Retrofit allows.
     */
    @PATCH("v2/batch/tabs/{batchCode}")
    fun updateBatchTabs(@Header("x-access-token") authToken: String, @Body body: JsonBody, @Path("batchCode") batchCode: String): Observable<BaseResponseModel>

    /**
     * Reads the tab order that updateBatchTabs writes.
     */
    @GET("v2/batch/tabs/{batchCode}")
    fun getBatchTabs(@Header("x-access-token") authToken: String, @Path("batchCode") batchCode: String): Observable<BatchTabsOrderSettings>

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/v3/zoom/profile")
    fun updateZoomProfile(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * limit, offset and signedUp are omitted when null.
     */
    @GET("v2/users")
    fun getUsers(@Header("x-access-token") authToken: String,
                 @Query("limit") limit: Int?,
                 @Query("offset") offset: Int?,
                 @Query("type") type: String,
                 @Query("search") search: String,
                 @Query("signedUp") signedUp: Int?): Observable<DeleteUserApiModel>

    @HTTP(method = "DELETE", path = "v2/users")
    fun deleteUsers(@Header("x-access-token") authToken: String, @Query("userIds") userIds: String): Observable<BaseResponseModel>

    /**
     * type=1 is fixed in the path. batchIdColl is always sent.
     */
    @GET("v2/users?type=1")
    fun getAllStudents(@Header("x-access-token") authToken: String,
                       @Query("limit") limit: Int?,
                       @Query("offset") offset: Int?,
                       @Query("search") search: String,
                       @Query("batchIdColl") batchIdColl: String): Observable<AllStudentsResponse>

    /**
     * type=1 is fixed, and newStudents and signedUp are omitted when null.
     */
    @GET("v2/users?type=1")
    fun getSignUps(@Header("x-access-token") authToken: String,
                   @Query("newStudents") newStudents: Int?,
                   @Query("limit") limit: Int?,
                   @Query("offset") offset: Int?,
                   @Query("search") search: String,
                   @Query("signedUp") signedUp: Int?): Observable<SignUpsModel>

    /**
     * batchId is nullable, but null throws as a path value.
     */
    @GET("v2/attendance/tab/student/{batchId}")
    fun getStudentAttendanceTab(@Header("x-access-token") authToken: String,
                                @Path("batchId") batchId: Int?,
                                @Query("studentId") studentId: Int?,
                                @Query("month") month: Int?,
                                @Query("year") year: Int?,
                                @Query("limit") limit: Int,
                                @Query("offset") offset: Int): Observable<StudentAttendanceModel>

    /**
     * The reply is parsed into CreatedPracticeTestResponse.
     */
    @POST("v3/batches/tests/create")
    fun createPracticeTest(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<CreatedPracticeTestResponse>

    /**
     * Both ids are non-null path values.
     */
    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers("Content-Type: application/json")
    fun getChapterTopics(@Header("x-access-token") authToken: String,
                         @Path("chapterId") chapterId: Int,
                         @Path("batchId") batchId: Int): Observable<TopicsModel>

    /**
     * Returns NameIdModel.
     */
    @GET("v2/tests/chapters")
    @Headers("Content-Type: application/json")
    fun getTestChapters(@Header("x-access-token") authToken: String,
                        @Query("subjectId") subjectId: Int,
                        @Query("batchId") batchId: Int): Observable<NameIdModel>

    /**
     * sortType is Boolean? and is sent as true or false, or omitted when null.
     */
    @GET("v3/batch/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    fun getBatchTestStats(@Header("x-access-token") authToken: String,
                          @Path("batchTestId") batchTestId: Int?,
                          @Query("limit") limit: Int?,
                          @Query("offset") offset: Int?,
                          @Query("sortBy") sortBy: String,
                          @Query("sortType") sortType: Boolean?): Observable<BatchStatsModel>

    /**
     * Two path values locate the folder.
     */
    @PATCH("v2/resources/{batchCode}/{folderId}")
    fun updateBatchResourceFolder(@Header("x-access-token") authToken: String,
                                  @Path("batchCode") batchCode: String,
                                  @Path("folderId") folderId: Int,
                                  @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * As a suspend Response call, the caller must check isSuccessful().
     */
    @GET("v3/getStatus")
    suspend fun getDeviceStatus(@Header("x-access-token") authToken: String, @Query("fcmId") fcmId: String): Response<DeviceAttestationResponse>

    /**
     * Reads the poster template categories. They are parsed into PosterFilterTagsResponseModel.
     */
    @GET("v3/posterTemplateCategories")
    fun getPosterTemplateCategories(@Header("x-access-token") authToken: String): Observable<PosterFilterTagsResponseModel>

    /**
     * All three query values are always sent.
     */
    @GET("v3/marketingCollateral")
    fun getPosters(@Header("x-access-token") authToken: String,
                   @Query("categoryId") categoryId: Int,
                   @Query("limit") limit: Int,
                   @Query("offset") offset: Int): Observable<PostersModel>

    /**
     * Posts a template export capture from the body.
     */
    @POST("v3/captureTemplateExport")
    fun captureTemplateExport(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * The Call twin of verifyUserV2.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    fun verifyUserCall(@Body body: JsonBody): Call<JsonBody>

    /**
     * Deletes the tutor event named in the path.
     */
    @DELETE("tutors/events/{id}")
    fun deleteTutorEvent(@Header("x-access-token") authToken: String, @Path("id") id: Int): Observable<BaseResponseModel>

    /**
     * Returns a Call for the v2/folders POST.
     */
    @POST("v2/folders")
    fun createFoldersCall(@Header("x-access-token") authToken: String, @Body body: JsonBody): Call<BaseResponseModel>

    /**
     * userId is always sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/profiles/users/details/update")
    fun updateUserProfileDetails(@Header("x-access-token") authToken: String,
                                 @Query("userId") userId: Int,
                                 @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * studentId is omitted when null.
     */
    @GET("v3/student/homework/{homeworkId}")
    fun getStudentHomeworkDetail(@Header("x-access-token") authToken: String,
                                 @Path("homeworkId") homeworkId: Int,
                                 @Query("studentId") studentId: Int?): Observable<AssignmentStudentDetailModel>

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/v3/student/homework/addattachment/{assignmentId}")
    fun addHomeworkAttachment(@Header("x-access-token") authToken: String,
                              @Path("assignmentId") assignmentId: Int,
                              @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Posts a deeplink from the body.
     */
    @POST("v2/storeDeeplink")
    fun storeDeeplink(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * filterId is omitted when null.
     */
    @GET("v2/chats/conversationList/get")
    fun getConversationListPaged(@Header("x-access-token") authToken: String,
                                 @Query("limit") limit: Int,
                                 @Query("offset") offset: Int,
                                 @Query("filterId") filterId: Int?): Observable<ConversationModelV2>

    /**
     * searchConversationList adds search to the same path as getConversationListPaged.
     */
    @GET("v2/chats/conversationList/get")
    fun searchConversationList(@Header("x-access-token") authToken: String,
                               @Query("limit") limit: Int,
                               @Query("offset") offset: Int,
                               @Query("search") search: String,
                               @Query("filterId") filterId: Int?): Observable<ConversationModelV2>

    /**
     * The reply is parsed into CreateConversationResponse, the same model checkConversation
     * returns.
     */
    @POST("/v2/chats/conversations/add")
    fun createConversation(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<CreateConversationResponse>

    /**
     * The reply is parsed into LikeResponseModel.
     */
    @POST("/v2/course/like/update")
    fun updateCourseLike(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<LikeResponseModel>

    /**
     * resourceId is nullable, but null throws as a path value.
     */
    @PATCH("/v2/videos/{resourceID}")
    fun updateVideo(@Header("x-access-token") authToken: String,
                    @Path("resourceID") resourceId: Int?,
                    @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Retrofit has no built-in LiveData adapter, so this method only works if an adapter producing
     * LiveData<Resource<...>> is registered.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    fun getOrgSettingsLoginLiveData(@Query("appCountryCode") appCountryCode: String,
                                    @Query("appTimeZone") appTimeZone: String,
                                    @Query("orgId") orgId: Int,
                                    @Query("orgCode") orgCode: String): LiveData<Resource<OrgSettingsResponse>>

    /**
     * Reads the notification landing pages. They are parsed into LandingScreenBaseResponseModel.
     */
    @GET("v2/notifications/landingPages")
    fun getNotificationLandingPages(@Header("x-access-token") authToken: String): Observable<LandingScreenBaseResponseModel>

    /**
     * The reply is parsed into SmsRechargeResponseModel.
     */
    @POST("v3/redeemCoins/smsRecharge")
    fun redeemCoinsSmsRecharge(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<SmsRechargeResponseModel>

    /**
     * Returns a Call. The leading slash resolves from the host root.
     */
    @POST("/v2/course/content/activity/offline")
    fun postOfflineActivity(@Header("x-access-token") authToken: String, @Body body: JsonBody): Call<OfflineActivityResponse>

    /**
     * A relative path, unlike postOfflineActivity.
     */
    @POST("v2/course/content/download/activity/offline")
    fun postOfflineDownloadActivity(@Header("x-access-token") authToken: String, @Body body: JsonBody): Call<OfflineActivityResponse>

    /**
     * courseId and contentId are omitted when null.
     */
    @GET("v2/course/tb/subscribed-test/tb-access")
    suspend fun checkTestBankAccess(@Header("x-access-token") authToken: String,
                                    @Query("testId") testId: String,
                                    @Query("courseId") courseId: Int?,
                                    @Query("contentId") contentId: Int?): Response<BaseResponseModel>

    /**
     * Reads the bank terms. They are parsed into TermsAndConditionResponseModel.
     */
    @GET("v3/users/bank/tnc")
    fun getBankTermsAndConditions(@Header("x-access-token") authToken: String): Observable<TermsAndConditionResponseModel>

    /**
     * All paging values are always sent.
     */
    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    fun getCourseStudents(@Header("x-access-token") authToken: String,
                          @Path("courseId") courseId: Int,
                          @Query("limit") limit: Int,
                          @Query("offset") offset: Int,
                          @Query("search") search: String): Observable<StudentListModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryCarouselCardsWithText(@Body body: JsonBody,
                                        @Query("cacheKey") cacheSwitch: String): Observable<CarouselCardsWithTextBaseResponseModel>

    /**
     * cacheSwitch is sent as cacheKey.
     */
    @POST("/cams/graph-api")
    fun graphQueryCourseFeedback(@Body body: JsonBody,
                                 @Query("cacheKey") cacheSwitch: String): Observable<CourseFeedbackBaseResponseModel>

    /**
     * updateSubscriberActivity sends the identical POST as an Observable.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    fun updateSubscriberActivityCall(@Header("x-access-token") authToken: String, @Body body: JsonBody): Call<SubscriberUpdateResponse>

    /**
     * The Observable twin of updateSubscriberActivityCall.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    fun updateSubscriberActivity(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<SubscriberUpdateResponse>

    /**
     * Posts documents from the body.
     */
    @POST("v2/documents")
    fun postDocuments(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Sends exactly the same request as updateEnquiry.
     */
    @PATCH("/enquiries/{enquiryId}")
    fun updateEnquiryAlt(@Header("x-access-token") token: String,
                         @Path("enquiryId") enquiryId: Int,
                         @Body body: JsonBody,
                         @Query("tutorId") tutorId: Int?): Observable<BaseResponseModel>

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/v2/course/feature/status/update")
    fun updateCourseFeatureStatus(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Returns CourseCouponApplyModel.
     */
    @POST("v2/course/dropcard/redemptionId")
    fun applyDropCardRedemption(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<CourseCouponApplyModel>

    /**
     * Returns NameIdModel.
     */
    @GET("/v3/batches/categories")
    fun getBatchCategories(@Header("x-access-token") authToken: String): Observable<NameIdModel>

    /**
     * A third variant on the v2/course/filters path, sending only screenName.
     */
    @GET("v2/course/filters")
    fun getCourseFiltersByScreen(@Header("x-access-token") authToken: String,
                                 @Query("screenName") screenName: String): Observable<CourseFiltersResponse>

    @HTTP(method = "DELETE", path = "v2/live/video/delete/{id}", hasBody = true)
    fun deleteLiveVideo(@Header("x-access-token") authToken: String,
                        @Path("id") id: Int,
                        @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * userId, orgId and isIntl are omitted when null.
     */
    @GET("/rs/v1/roadblocks")
    fun getRoadblocks(@Header("x-access-token") authToken: String,
                      @Query("userId") userId: Int?,
                      @Query("orgId") orgId: Int?,
                      @Query("userType") userType: String,
                      @Query("isIntl") isIntl: Boolean?): Observable<InAppRoadblockResponseModel>

    /**
     * The reply is parsed into ArchiveBatchesResponse.
     */
    @PATCH("v2/batches/archive")
    fun archiveBatches(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<ArchiveBatchesResponse>

    /**
     * Reads the blocked packages. They are parsed into BlockedPackagesResponseModel.
     */
    @GET("/v2/blockedPackages")
    fun getBlockedPackages(@Header("x-access-token") authToken: String): Observable<BlockedPackagesResponseModel>

    /**
     * The reply is parsed into SmsCountModel.
     */
    @POST("/v3/utilities/sms_length")
    fun getSmsLength(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<SmsCountModel>

    /**
     * Posts app downloads for several batches.
     */
    @POST("/v2/batches/multiple/appDownloads")
    fun postBatchesAppDownloads(@Header("x-access-token") authToken: String, @Body body: JsonBody): Observable<BaseResponseModel>

    /**
     * Returns TabsListModel.
     */
    @GET("v2/course/coursesTabList")
    fun getCoursesTabList(@Header("x-access-token") authToken: String): Observable<TabsListModel>

    /**
     * The reply is parsed into LiveStreamResponseModel.
     */
    @GET("v2/org/details/liveRecharge")
    fun getLiveRechargeDetails(@Header("x-access-token") authToken: String): Observable<LiveStreamResponseModel>

}
