/*
 * Declares the Retrofit endpoints the app posts to, each returning a Call<ResponseBean> that sends
 * nothing until execute or enqueue is invoked on it. Paths are relative and are resolved against
 * the base URL of the Retrofit instance that creates this interface, and that instance's converter
 * turns each response body into ResponseBean. Nearly all methods send a multipart form whose
 * single part is named "token"; most also take a header map chosen per call. Six methods send no
 * header map, one sends no body at all, and one sends a caller-chosen set of parts.
 */
package com.pelmetix.retrofit;

import com.pelmetix.beans.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface APIInterface {
    @Multipart
    @POST("APIHRM/listEmployeeLeaves.php")
    Call<ResponseBean> listEmployeeLeaves(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeOutdoorAttendance.php")
    Call<ResponseBean> listEmployeeOutdoorAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeMonthlyAttendanceByDate.php")
    Call<ResponseBean> listEmployeeMonthlyAttendanceByDate(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/listEmployeeMonthlyAttendance.php")
    Call<ResponseBean> listEmployeeMonthlyAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/applyEmployeeLeave.php")
    Call<ResponseBean> applyEmployeeLeave(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeNewCCLAttendance.php")
    Call<ResponseBean> listEmployeeNewCCLAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/applyNewCCLAttendance.php")
    Call<ResponseBean> applyNewCCLAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/cancelEmployeeLeave.php")
    Call<ResponseBean> cancelEmployeeLeave(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/getCompnayLeaveRestrictedDays.php")
    Call<ResponseBean> fetchCompnayLeaveRestrictedDays(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeManualAttendance.php")
    Call<ResponseBean> listEmployeeManualAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listOptionalHolidayThisMonth.php")
    Call<ResponseBean> listOptionalHolidayThisMonth(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/listShowHolidayThisMonths.php")
    Call<ResponseBean> listShowHolidayThisMonths(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/applyManualAttendance.php")
    Call<ResponseBean> applyManualAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/getManualInTimeOutTime.php")
    Call<ResponseBean> getManualInTimeOutTime(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/applyOutdoorAttendance.php")
    Call<ResponseBean> applyOutdoorAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/getEmployeeFullDetail.php")
    Call<ResponseBean> getEmployeeFullDetail(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    /**
     * No header map here or in the other OTP, login and security-question calls, so the request
     * carries only the token part plus whatever headers the Retrofit client adds itself.
     */
    @Multipart
    @POST("APIHRM/setForgotPasswordEmployee.php")
    Call<ResponseBean> setForgotPasswordEmployee(@Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/getForgotPasswordEmployeeOTP.php")
    Call<ResponseBean> getForgotPasswordEmployeeOTP(@Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/verifySecurityQuestion.php")
    Call<ResponseBean> verifySecurityQuestion(@Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/validateOTPLogin.php")
    Call<ResponseBean> validateOTPLogin(@Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/login.php")
    Call<ResponseBean> login(@Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/logout.php")
    Call<ResponseBean> logout(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @POST("APIHRM/getHRMAndroidVersion.php")
    Call<ResponseBean> getHRMAndroidVersion();

    /*
        APPROVE API
     */
    @Multipart
    @POST("APIHRM/listEmployeeNewCCLAttendanceByROID.php")
    Call<ResponseBean> listEmployeeNewCCLAttendanceByROID(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeLeavesByROID.php")
    Call<ResponseBean> listEmployeeLeavesByROID(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/listEmployeeManualAttendanceByROID.php")
    Call<ResponseBean> listEmployeeManualAttendanceByROID(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/listEmployeeOutdoorAttendanceByROID.php")
    Call<ResponseBean> listEmployeeOutdoorAttendanceByROID(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/listEmployeeLeavesByMapId.php")
    Call<ResponseBean> listEmployeeLeavesByMapId(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    /**
     * The method name drops the "get" prefix that the path keeps; callers use the method name, the
     * server sees only the path.
     */
    @Multipart
    @POST("APIHRM/getReportingTimeToday.php")
    Call<ResponseBean> reportingTimeToday(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/pendingForApproveCountForROID.php")
    Call<ResponseBean> pendingForApproveCountForROID(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    //Approve API
    @Multipart
    @POST("APIHRM/approveEmployeeLeave.php")
    Call<ResponseBean> approveEmployeeLeave(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/rejectEmployeeLeave.php")
    Call<ResponseBean> rejectEmployeeLeave(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/approveEmployeeAllLeave.php")
    Call<ResponseBean> approveEmployeeAllLeave(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    //Manual Attendance
    @Multipart
    @POST("APIHRM/approveEmployeeManualAttendance.php")
    Call<ResponseBean> approveEmployeeManualAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/rejectEmployeeManualAttendance.php")
    Call<ResponseBean> rejectEmployeeManualAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/approveEmployeeAllManualAttendance.php")
    Call<ResponseBean> approveEmployeeAllManualAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    //Outdoor Attendance
    @Multipart
    @POST("APIHRM/approveEmployeeOutdoorAttendance.php")
    Call<ResponseBean> approveEmployeeOutdoorAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/rejectEmployeeOutdoorAttendance.php")
    Call<ResponseBean> rejectEmployeeOutdoorAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/approveEmployeeAllOutdoorAttendance.php")
    Call<ResponseBean> approveEmployeeAllOutdoorAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    //CCL Attendance
    @Multipart
    @POST("APIHRM/approveEmployeeCCLAttendance.php")
    Call<ResponseBean> approveEmployeeCCLAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/rejectEmployeeCCLAttendance.php")
    Call<ResponseBean> rejectEmployeeCCLAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/approveEmployeeAllCCLAttendance.php")
    Call<ResponseBean> approveEmployeeAllCCLAttendance(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    /**
     * The method name's "by" differs in case from "By" in the path; only the annotation string
     * reaches the server.
     */
    @Multipart
    @POST("APIHRM/listBirthdayThisMonthByCompany.php")
    Call<ResponseBean> listBirthdayThisMonthbyCompany(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/sendBirthdayWish.php")
    Call<ResponseBean> sendBirthdayWish(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);
    @Multipart
    @POST("APIHRM/getSecurityQuestions.php")
    Call<ResponseBean> getSecurityQuestions(@Part("token") RequestBody tokenBody);

    /**
     * Like every call in this interface, these pass data only through the header map and body
     * parts; no path or query parameters are used anywhere.
     */
    @Multipart
    @POST("APIHRM/listPushNotification.php")
    Call<ResponseBean> listPushNotification(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/pushNotificationStatusUpdate.php")
    Call<ResponseBean> pushNotificationStatusUpdate(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeIndent.php")
    Call<ResponseBean> listEmployeeIndent(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/listEmployeeIndentDetail.php")
    Call<ResponseBean> listEmployeeIndentDetail(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/trackIndent.php")
    Call<ResponseBean> trackIndent(@HeaderMap Map<String, String> map, @Part("token") RequestBody tokenBody);

    @Multipart
    @POST("APIHRM/markDPOAttendance.php")
    Call<ResponseBean> markDPOAttendance(@HeaderMap Map<String, String> map, @PartMap Map<String, RequestBody> tokenBodyMap);

}
