/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation. Each method
 * only describes one request and returns a Call that sends nothing until execute or enqueue is
 * called, and a Call can run once. Relative paths such as api/login are resolved against the base
 * URL the Retrofit instance was built with. Most endpoints post form-encoded fields, the photo and
 * matrimonial profile endpoints post multipart bodies, the dropdown list uses GET, and the
 * matrimony list also puts page in the query string. Replies are converted into the model type
 * named in each Call, or returned as a raw ResponseBody that the caller must read and close.
 */
package com.app.kesharwani.Network

import android.kotlin.recylerviewpagination.modelHome.HomeModel

import com.app.kesharwani.Modules.Model.allAdditionalImageModel.AllAdditionalApiModel
import com.app.kesharwani.Modules.Model.businessDetailsModel.BusinessDetailsModel
import com.app.kesharwani.Modules.Model.bussinessModel.BussinessApiModel
import com.app.kesharwani.Modules.Model.careerModel.CareerModel
import com.app.kesharwani.Modules.Model.chatUsersListModel.ChatUserListApiModel
import com.app.kesharwani.Modules.Model.commonModel.CommonDropdownModel
import com.app.kesharwani.Modules.Model.communityModel.CommunityModel
import com.app.kesharwani.Modules.Model.dashboard.DashboardApiModel
import com.app.kesharwani.Modules.Model.forgotModel.ForgotModel
import com.app.kesharwani.Modules.Model.galleryDetailModel.GalleryDetailsApiModel
import com.app.kesharwani.Modules.Model.galleryImagesModel.GalleryImageApiModel
import com.app.kesharwani.Modules.Model.generateHashModel.GenerateHashModel
import com.app.kesharwani.Modules.Model.loginModel.LoginModel
import com.app.kesharwani.Modules.Model.matrimonyProfilePic.MatrimonyProfilePicModel
import com.app.kesharwani.Modules.Model.moreInfo.MoreInfoViewModel
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiModel
import com.app.kesharwani.Modules.Model.myRequestsModel.MyRequestsModel
import com.app.kesharwani.Modules.Model.newEventDetailsModel.NewsDetailsModel
import com.app.kesharwani.Modules.Model.newsEventsModel.NewsEventsApiModel
import com.app.kesharwani.Modules.Model.publicationApiModel.PublicationsApiModel
import com.app.kesharwani.Modules.Model.publicationdetailsModel.PublicationsDetailsApiModel
import com.app.kesharwani.Modules.Model.registerModel.RegisterApiModel
import com.app.kesharwani.Modules.Model.removePhoto.RemovePhotoApiModel
import com.app.kesharwani.Modules.Model.saveMatrimonial.SaveMatrimonyApiModel
import com.app.kesharwani.Modules.Model.sendRequestModel.SendRequestApiModel
import com.app.kesharwani.Modules.Model.updateProfle.UpdateProfileModel
import com.app.kesharwani.Modules.Model.uploadUserProfilePic.UploadUserProfilePicModel
import com.app.kesharwani.Modules.Model.verifyOtpModel.VerifyOtpModelApi
import com.app.kesharwani.Modules.Model.viewProfile.ViewProfileModel
import com.peldanex.app.model.chatHistory.ChatHistoryModel
import com.peldanex.app.model.insertChat.InsertChatModel

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

// Api Interface Call...
interface ApiInterface {


    //    Login Api Call
    @FormUrlEncoded
    @POST("api/login")
    fun loginApi(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Call<LoginModel>

    //    CloseAccount Api Call
    @FormUrlEncoded
    @POST("api/CloseAccount")
    fun closeAccountApi(
        @Field("string_key") email: String?
    ): Call<ResponseBody>

    //    Verify CloseAccount Otp Api Call
    @FormUrlEncoded
    @POST("api/verifyAccountCloseOTP")
    fun verifyAccountCloseOTPApi(
        @Field("deletion_OTP") otp: String?
    ): Call<ResponseBody>

    /**
     * This is a plain GET with no parameters, so there is no form encoding, and the whole reply is
     * converted into CommonDropdownModel.
     */
    @GET("api/all_dropdowns")
    fun allDropDownsAPI(): Call<CommonDropdownModel>

    //    RetriveAccount Api Call
    @FormUrlEncoded
    @POST("api/RetrieveAccount")
    fun retriveAccountApi(
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("mobile") phone: String?
    ): Call<ResponseBody>

    //    Forgot / Reset Api Call
    @FormUrlEncoded
    @POST("api/ForgotPassword")
    fun forgotApi(
        @Field("string_key") key: String?
    ): Call<ForgotModel>

    //    Register Api Call
    @FormUrlEncoded
    @POST("api/register1")
    fun signupApi(
        @Field("community_id") community_id: String?,
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("location") location: String?
    ): Call<RegisterApiModel>

    //    Otp verification Api Call
    @FormUrlEncoded
    @POST("api/verifyOTP")
    fun verifyApi(
        @Field("otp") otp: String?
    ): Call<VerifyOtpModelApi>


    //    Resend Otp verification Api Call
    @FormUrlEncoded
    @POST("api/resendOTP")
    fun resendOtpApi(
        @Field("mobile") mobile: String?
    ): Call<ResponseBody>


    //    DashBoard Api Call
    @FormUrlEncoded
    @POST("api/Dashboard")
    fun dashBoardApi(
        @Field("user_id") user_id: String?
    ): Call<DashboardApiModel>

    //    News List Api Call
    @FormUrlEncoded
    @POST("api/NewsList")
    fun newsListApi(
        @Field("community_id") community_id: String?
    ): Call<NewsEventsApiModel>

    //    News Details Api Call
    @FormUrlEncoded
    @POST("api/NewsDetails")
    fun newsDetailsApi(
        @Field("community_id") community_id: String?,
        @Field("news_id") news_id: String?
    ): Call<NewsDetailsModel>

    //    Gallery Images Api Call
    @FormUrlEncoded
    @POST("api/Galleries")
    fun GalleryImagesApi(
        @Field("community_id") community_id: String?
    ): Call<GalleryImageApiModel>

    //    Gallery Images Details Api Call
    @FormUrlEncoded
    @POST("api/GalleryImages")
    fun GalleryImagesDetailsApi(
        @Field("community_id") community_id: String?,
        @Field("gallery_id") gallery_id: String?
    ): Call<GalleryDetailsApiModel>

    //  Business List Api Call
    @FormUrlEncoded
    @POST("api/BusinessesList")
    fun bussinessListApi(
        @Field("community_id") community_id: String?
    ): Call<BussinessApiModel>

    //  Community Profile Api Call
    @FormUrlEncoded
    @POST("api/CommunityProfile")
    fun communityProfileAPI(
        @Field("user_id") user_id: String?,
        @Field("community_id") community_id: String?
    ): Call<CommunityModel>

    //  Matrimony List Api Call
    @FormUrlEncoded
    @POST("api/MatrimonyList")
    fun matrimonyListApi(
        @Query("page") page: String?,
        @Field("community_id") id: String?,
        @Field("height_from") height_from: String?,
        @Field("height_to") height_to: String?,
        @Field("age_from") age_from: String?,
        @Field("age_to") age_to: String?,
        @Field("gender") gender: String?

    ): Call<HomeModel>



    /**
     * Every value travels as its own named multipart part, in parameter order, so callers wrap
     * each string in a RequestBody first. A null argument leaves that part out, and no file part
     * is sent by this call.
     */
    @Multipart
    @POST("api/SaveMatrimonialNew")
    fun createMatrimonialNewAPI(
        @Part("user_id") user_id: RequestBody?,
        @Part("community_id") community_id: RequestBody?,
        @Part("profile_for") profile_for: RequestBody?,
        @Part("education") education: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("birth_place") birth_place: RequestBody?,
        @Part("father_name") father_name: RequestBody?,
        @Part("location") location: RequestBody?,
        @Part("height") height: RequestBody?,
        @Part("weight") weight: RequestBody?,
        @Part("complexion") complexion: RequestBody?,
        @Part("about") about: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("occupation") occupation: RequestBody?,
        @Part("date_of_birth") date_of_birth: RequestBody?,
        @Part("hobby") hobby: RequestBody?,
        @Part("father_occupation") father_occupation: RequestBody?,
        @Part("mother_occupation") mother_occupation: RequestBody?,
        @Part("mother_name") mother_name: RequestBody?,
        @Part("brother_occupation") brother_occupation: RequestBody?,
        @Part("sister_occupation") sister_occupation: RequestBody?,
        @Part("manglik") manglik: RequestBody?,
        @Part("marital_status") marital_status: RequestBody?,
        @Part("preference_height_from") preference_height_from: RequestBody?,
        @Part("preference_height_to") preference_height_to: RequestBody?,
        @Part("age_from") age_from: RequestBody?,
        @Part("age_to") age_to: RequestBody?,
        @Part("preference_service") preference_service: RequestBody?,
        @Part("preference_location") preference_location: RequestBody?,
        @Part("veg_nonveg") veg_nonveg: RequestBody?,
        @Part("income") income: RequestBody?,
        @Part("birth_time") birth_time: RequestBody?
        ): Call<SaveMatrimonyApiModel>



    /**
     * Uses the same part names as createMatrimonialNewAPI, plus matrimonial_id first. birth_time
     * is the one non-nullable part, so Kotlin callers must always supply it, and the reply comes
     * back unparsed.
     */
    @Multipart
    @POST("api/Update_matrimonial_ProfileDetails")
    fun updateMatrimonialNewAPI(
        @Part("matrimonial_id") matrimonial_id: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("community_id") community_id: RequestBody?,
        @Part("profile_for") profile_for: RequestBody?,
        @Part("education") education: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("birth_place") birth_place: RequestBody?,
        @Part("father_name") father_name: RequestBody?,
        @Part("location") location: RequestBody?,
        @Part("height") height: RequestBody?,
        @Part("weight") weight: RequestBody?,
        @Part("complexion") complexion: RequestBody?,
        @Part("about") about: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("occupation") occupation: RequestBody?,
        @Part("date_of_birth") date_of_birth: RequestBody?,
        @Part("hobby") hobby: RequestBody?,
        @Part("father_occupation") father_occupation: RequestBody?,
        @Part("mother_occupation") mother_occupation: RequestBody?,
        @Part("mother_name") mother_name: RequestBody?,
        @Part("brother_occupation") brother_occupation: RequestBody?,
        @Part("sister_occupation") sister_occupation: RequestBody?,
        @Part("manglik") manglik: RequestBody?,
        @Part("marital_status") marital_status: RequestBody?,
        @Part("preference_height_from") preference_height_from: RequestBody?,
        @Part("preference_height_to") preference_height_to: RequestBody?,
        @Part("age_from") age_from: RequestBody?,
        @Part("age_to") age_to: RequestBody?,
        @Part("preference_service") preference_service: RequestBody?,
        @Part("preference_location") preference_location: RequestBody?,
        @Part("veg_nonveg") veg_nonveg: RequestBody?,
        @Part("income") income: RequestBody?,
        @Part("birth_time") birth_time: RequestBody
    ): Call<ResponseBody>


    //    View Profile Api Call
    @FormUrlEncoded
    @POST("api/ViewProfile")
    fun viewProfileApi(@Field("user_id") id: String?): Call<ViewProfileModel>

    /**
     * Posts only user_id, and the reply is converted into MyMatrimonyApiModel.
     */
    @FormUrlEncoded
    @POST("api/MyMatrimonials")
    fun myMatrimonialsAPI(
        @Field("user_id") user_id: String?
    ): Call<MyMatrimonyApiModel>

    @FormUrlEncoded
    @POST("api/updateProfile")
    fun updateProfileApi(
        @Field("user_id") user_id: String?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("location") location: String?,
        @Field("job_company") job_company: String?,
        @Field("designation") designation: String?,
        @Field("about_me") about_me: String?
    ): Call<UpdateProfileModel>

    /**
     * The profile is selected by the matrimonial_code field, which is sent together with user_id.
     */
    @FormUrlEncoded
    @POST("api/MatrimonyDetails")
    fun viewMatrimonyProfileApi(
        @Field("matrimonial_code") matrimonial_code: String?,
        @Field("user_id") user_id: String?
    ): Call<MoreInfoViewModel>

    /**
     * Takes the same two fields as sendRequestListApi, but posts to my_requests and parses the
     * reply into MyRequestsModel. The type value is passed to the server unchanged.
     */
    @FormUrlEncoded
    @POST("api/my_requests")
    fun receivedRequestListApi(
        @Field("user_id") user_id: String?,
        @Field("type") type: String?
    ): Call<MyRequestsModel>

    /**
     * Counterpart of receivedRequestListApi, with the same user_id and type fields but a different
     * path and a SendRequestApiModel result, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/my_requests_sent")
    fun sendRequestListApi(
        @Field("user_id") user_id: String?,
        @Field("type") type: String?
    ): Call<SendRequestApiModel>

    /**
     * All seven fields are nullable, and null ones are dropped from the form. to_user_id, post_id
     * and for_id go out as plain strings with no conversion here.
     */
    @FormUrlEncoded
    @POST("api/ExpressInterest")
    fun expressInterestAPI(
        @Field("user_id") user_id: String?,
        @Field("community_id") community_id: String?,
        @Field("to_user_id") to_user_id: String?,
        @Field("post_id") post_id: String?,
        @Field("for_id") for_id: String?,
        @Field("message") message: String?,
        @Field("type") type: String?
    ): Call<ResponseBody>


    /**
     * Sends request_id, status and response_text as form fields, and no model is built for the
     * reply.
     */
    @FormUrlEncoded
    @POST("api/save_response_text")
    fun saveResponseAPI(
        @Field("request_id") request_id: String?,
        @Field("status") status: String?,
        @Field("response_text") response_text: String?
    ): Call<ResponseBody>

    /**
     * Posts seven payment fields, among them transaction_id, payment_via and status, all as plain
     * strings with no model for the reply.
     */
    @FormUrlEncoded
    @POST("api/Save_Payment")
    fun savePaymentApi(
        @Field("user_id") user_id: String?,
        @Field("type") type: String?,
        @Field("record_id") record_id: String?,
        @Field("transaction_id") transaction_id: String?,
        @Field("payment_via") payment_via: String?,
        @Field("community_id") community_id: String?,
        @Field("status") status: String?
    ): Call<ResponseBody>


    @Multipart
    @POST("api/UploadProfilePic")
    fun uploadProfilePhoto(
        @Part("user_id") user_id: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<UploadUserProfilePicModel>

    /**
     * Sends matrimonial_id as a text part plus one prebuilt file part to
     * Update_matrimonial_profilePhoto.
     */
    @Multipart
    @POST("api/Update_matrimonial_profilePhoto")
    fun uploadMatrimonyPhoto(
        @Part("matrimonial_id") matrimonial_id: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<MatrimonyProfilePicModel>

    /**
     * Has the same path, parts and result type as uploadMatrimonyPhoto, so both methods produce an
     * identical request.
     */
    @Multipart
    @POST("api/Update_matrimonial_profilePhoto")
    fun updateMatrimonyPhoto(
        @Part("matrimonial_id") matrimonial_id: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<MatrimonyProfilePicModel>

    /**
     * Sends two form fields only, with status passed through as the caller's string.
     */
    @FormUrlEncoded
    @POST("api/Update_matrimonial_status")
    fun statusChangeAPI(
        @Field("matrimonial_id") matrimonial_id: String?,
        @Field("status") status: String?
    ): Call<ResponseBody>

    /**
     * Posts post_id alone, and the reply is converted into AllAdditionalApiModel.
     */
    @FormUrlEncoded
    @POST("api/AllAdditionalPhotos")
    fun getAllAdditionalImagesApi(
        @Field("post_id") post_id: String?
    ): Call<AllAdditionalApiModel>

    /**
     * Posts a single id field, and the reply becomes RemovePhotoApiModel.
     */
    @FormUrlEncoded
    @POST("api/RemoveAdditionalPhotos")
    fun removeAdditionalApi(
        @Field("id") id: String?
    ): Call<RemovePhotoApiModel>

    /**
     * Sends four text parts and one file part. It returns MatrimonyProfilePicModel, the same type
     * as the two matrimonial photo methods above, so one response type covers all three uploads.
     */
    @Multipart
    @POST("api/UploadAdditionalPhotos")
    fun uploadAdditionalMatrimonyPhoto(
        @Part("post_id") post_id: RequestBody?,
        @Part("community_id") community_id: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<MatrimonyProfilePicModel>

    /**
     * Posts user_id to fetch_user, and the result is ChatUserListApiModel.
     */
    @FormUrlEncoded
    @POST("api/fetch_user")
    fun chatUsersListApi(
        @Field("user_id") user_id: String?
    ): Call<ChatUserListApiModel>

    /**
     * Sends one chat message as three form fields, and the reply is parsed into InsertChatModel.
     */
    @FormUrlEncoded
    @POST("api/insert_chat")
    fun sendSMSApi(
        @Field("user_id") user_id: String?,
        @Field("to_user_id") to_user_id: String?,
        @Field("chat_message") chat_message: String?
    ): Call<InsertChatModel>

    @FormUrlEncoded
    @POST("api/fetch_user_chat_history")
    fun chatHistoryAPI(
        @Field("user_id") user_id: String?,
        @Field("from_user_id") to_user_id: String?
    ): Call<ChatHistoryModel>


    //    Business Details Api Call
    @FormUrlEncoded
    @POST("api/BusinessesDetails")
    fun bussinessListDetailsApi(
        @Field("community_id") community_id: String?,
        @Field("business_id") business_id: String?
    ): Call<BusinessDetailsModel>

    /**
     * Uses the same single community_id field as the other list calls, and the reply becomes
     * CareerModel.
     */
    @FormUrlEncoded
    @POST("api/CareerList")
    fun careerListApi(
        @Field("community_id") community_id: String?
    ): Call<CareerModel>

    //    Publication List Api Call
    @FormUrlEncoded
    @POST("api/PlublicationList")
    fun publicationListApi(
        @Field("community_id") community_id: String?
    ): Call<PublicationsApiModel>

    //    Publication Details Api Call
    @FormUrlEncoded
    @POST("api/PublicationDetails")
    fun publicationListDetailsApi(
        @Field("community_id") community_id: String?,
        @Field("publication_id") publication_id: String?
    ): Call<PublicationsDetailsApiModel>

    /**
     * Sends twenty form fields under the case-sensitive keys written here, including udf1 to
     * udf10. Any null value is omitted, so an unused udf is absent from the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("api/payUmoneyHashGenerator")
    fun generateHashApi(
        @Field("MerchantId") MerchantId: String?,
        @Field("MerchantKey") MerchantKey: String?,
        @Field("TxnId") TxnId: String?,
        @Field("Amount") Amount: String?,
        @Field("Phone") Phone: String?,
        @Field("ProductName") ProductName: String?,
        @Field("FirstName") FirstName: String?,
        @Field("Email") Email: String?,
        @Field("sUrl") sUrl: String?,
        @Field("fUrl") fUrl: String?,
        @Field("udf1") udf1: String?,
        @Field("udf2") udf2: String?,
        @Field("udf3") udf3: String?,
        @Field("udf4") udf4: String?,
        @Field("udf5") udf5: String?,
        @Field("udf6") udf6: String?,
        @Field("udf7") udf7: String?,
        @Field("udf8") udf8: String?,
        @Field("udf9") udf9: String?,
        @Field("udf10") udf10: String?
    ): Call<GenerateHashModel>

}
