// Stand-in for the HRM API server, which can't be had: a JDK HttpServer on 127.0.0.1 serving the endpoints
// the app calls (shared/gaps/network.md §3) from the in-memory Store, in the protocol of network.md §2.
package hrmstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.IntStream;

public final class StandInServer {
    private static final long RESPONSE_TTL = 3600;
    private static final List<String> STATUS = List.of("Pending", "Approved", "Rejected", "Cancelled");   // code = index
    private static final List<String> STAGES = List.of("RO", "RM", "TECH", "CFO", "MD");                  // indent approval order
    // Keys of each bean's data (src/main/java/com/pelmetix/beans), exactly.
    private static final String K_LOGIN = "BG_ID Cat_ID Company_ID Dep_Cat_Flag Dep_Cat_ID Dep_Cat_Name Department_ID "
            + "Employee_Company_ID Employee_CreateDate Employee_Email Employee_Fathername Employee_Fullname Employee_GenderStatus "
            + "Employee_ID Employee_ImagePath Employee_LoginId Employee_MobileNumber Employee_ProfilePicture Employee_Status "
            + "HRMRoll_Name IsRegisteredBioMachine LAST_ACTIVITY RM_ID RO_ID Super_HOD UserRoll_Name User_Code User_Device_Id User_UserRoll";
    private static final String K_LEAVE = "buttonCancel creationDate currenttime emp_Leave_ApproveReject_By emp_Leave_BackDate_Used_Status "
            + "emp_Leave_ID emp_Leave_Map_ID emp_Leave_Status emp_Leave_Status_Text emp_Leave_Used_Status employee_ID fld_updatedOn "
            + "leave_Approved_Remark leave_Cat_ID leave_EndDate leave_Name leave_Reason leave_Rejected_Reason leave_StartDate "
            + "leave_Subject leave_Type_ID_1 leave_Type_ID_2 leave_Type_Name";
    private static final String K_LEAVE_RO = "button_Leave_Action button_Leave_Status creationDate emp_Leave_ApproveReject_By "
            + "emp_Leave_BackDate_Used_Status emp_Leave_ID emp_Leave_Map_ID emp_Leave_Status emp_Leave_Used_Status employee_Fullname "
            + "employee_ID leave_Approved_Remark leave_Cat_ID leave_EndDate leave_Name leave_Reason leave_Rejected_Reason "
            + "leave_StartDate leave_Subject leave_Type_ID_1 leave_Type_ID_2 leave_Type_Name";
    private static final String K_CCL = "emp_CCLAttend_ID work_Place creationDate attendance_Status field_updatedOn work_Place_Reason "
            + "work_Rejection_Reason approved_Link attendance_CCL_In_Time attendance_CCL_Out_Time cCL_Attendance_Status sNo in_Time out_Time";
    private static final String K_CCL_RO = "employee_ID work_Place creationDate attendance_Status work_Place_Reason work_Rejection_Reason "
            + "emp_CCLAttend_ID button_Leave_Status button_Leave_Action company_ID approved_Link attendance_CCL_In_Time "
            + "attendance_CCL_Out_Time employee_Fullname";
    private static final String K_MANUAL = "approved_Link attendanceStatus attendance_Mode attendance_Status attendance_Time creationDate "
            + "date_Attendance emp_MAttend_ID field_UpdatedOn sno time_Attendance work_Place_Reason work_Rejection_Reason";
    private static final String K_MANUAL_RO = "work_Place_Reason attendance_Time attendance_Status work_Rejection_Reason employee_ID "
            + "attendance_Mode emp_MAttend_ID company_ID creationDate approved_Link employee_Fullname button_Leave_Action button_Leave_Status";
    private static final String K_OD = "approvedLink attendanceODInTime attendanceODOutTime attendanceStatus buttonAttendanceStatus companyID "
            + "creationDate empODAttendID employeeID fieldUpdatedOn inTime outTime workPlace workPlace_Reason workRejection_Reason sNo";
    private static final String K_OD_RO = "approved_Link work_Place work_Rejection_Reason emp_ODAttend_ID creationDate work_Place_Reason "
            + "employee_Fullname attendance_Status company_ID attendance_OD_Out_Time attendance_OD_In_Time button_Leave_Action "
            + "employee_ID button_Leave_Status";
    private static final String K_HOLIDAY = "Holiday_Date Holiday_Day Holiday_ID Holiday_Reason Holiday_Status Holiday_Type IsOptionalHoliday sno";
    private static final String K_BIRTHDAY = "Dep_Cat_Flag Employee_Fullname gender Dep_Cat_Name Employee_GenderStatus Employee_DOB "
            + "Employee_ProfilePicture wishhimbutton Employee_ID Employee_MobileNumber";
    private static final String K_PUSH = "creationDate employeeIDSender notiPUSH_ID pushMessage pushNotificationType pushReadStatus pushTitle "
            + "pushUrl receiver sender";
    private static final String K_ITEM = "estimatedCost expectedArrival indentD_ID indentD_Status indent_Create_Date indent_ID "
            + "indent_Update_Date itemName quantity remarks unit";
    private static final String K_TRACK = "indent_PD_CFO_Date indent_PD_MD_Date indent_PD_RM_Date indent_PD_RO_Date indent_PD_TECH_Date "
            + "trak_CFO trak_CFO_class trak_MD trak_MD_class trak_PDF trak_RM trak_RM_class trak_RO trak_RO_class trak_TECH";
    private static final String K_INDENT = "button company_ID dep_ID dep_Name detailed_Justification employee_Fullname employee_ID indentDate "
            + "indentNo indentSubject indent_Create_Date indent_Dep_Type_ID indent_ID indent_PDF_Name indent_PDF_Sanction_Name indent_Status "
            + "indent_Type_ID indent_Type_ID2 indent_Type_ID3 indent_Update_Date procurement_Method_ID procurement_Source_ID store_Details"
            + STAGES.stream().flatMap(st -> List.of("ApproveReject_By", "Approved_Remark", "Date", "Rejected_Reason", "Status").stream()
                    .map(f -> " indent_PD_" + st + "_" + f)).reduce("", String::concat);

    private interface Handler { Reply handle(Call c) throws Fail; }

    private record Endpoint(boolean auth, Handler handler) {}

    private record Reply(String message, Object data, long ttl) {}

    private static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: the signed-in user (null without Bearer), the decrypted token values, the multipart parts. */
    private record Call(Map<String, String> me, Map<String, String> p, Map<String, Wire.Part> parts) {
        String get(String key) throws Fail {
            String v = p.get(key);
            if (v == null || v.isBlank()) throw new Fail(400, key + " is required");
            return v;
        }

        String opt(String key) {
            return p.getOrDefault(key, "").trim();
        }

        String id() {
            return me.get("Employee_ID");
        }
    }

    private final Store store;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile long tokenLifetime = 8 * 3600;
    private volatile boolean verbose;

    private StandInServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port) and seeds from -Dhrm.seed or stubs/server/seed.json. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, seedPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The OTP last issued (getForgotPasswordEmployeeOTP) for that user, or null. */
    public String lastOtp(String userLoginId) {
        synchronized (store) {
            Map<String, String> u = store.byLogin(userLoginId);
            return u == null ? null : store.issuedOtps.get(u.get("Employee_LoginId"));
        }
    }

    /** Lifetime of the tokens login/validateOTPLogin issue from now on (default 8 hours). */
    public void setTokenLifetimeSeconds(long s) {
        tokenLifetime = s;
    }

    public static void main(String[] a) {
        StandInServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        s.verbose = true;
        System.out.println("HRM stand-in server on http://127.0.0.1:" + s.port() + "/ (seed " + seedPath() + "); issued OTPs are printed here");
    }

    private static Path seedPath() {
        return Path.of(System.getProperty("hrm.seed", "stubs/server/seed.json"));
    }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), name = path.matches("/APIHRM/\\w+\\.php") ? path.substring(8, path.length() - 4) : "";
        JsonObject out = new JsonObject();
        int http = 200;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Endpoint ep = endpoints.get(name);
            if (ep == null) {
                http = 404;
                throw new Fail(404, "Not Found");
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                http = 405;
                throw new Fail(405, "Method Not Allowed");
            }
            synchronized (store) {
                Map<String, String> me = ep.auth() ? bearer(ex.getRequestHeaders().getFirst("Authorization")) : null;
                if (ep.auth() && me == null) throw new Fail(401, "Token Expired");
                Call c = name.equals("getHRMAndroidVersion") ? new Call(null, Map.of(), Map.of())
                        : call(me, ex.getRequestHeaders().getFirst("Content-Type"), body);
                Reply r = ep.handler().handle(c);
                envelope(out, 200, r.message(), token(r.data(), r.ttl()));
            }
        } catch (Fail f) {
            envelope(out, f.status, f.getMessage(), "");
        } catch (RuntimeException e) {
            http = 500;
            envelope(out, 500, "Server Error: " + e, "");
            e.printStackTrace();
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + out.get("status") + " " + out.get("message").getAsString());
        byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void envelope(JsonObject out, int status, String message, String data) {
        out.addProperty("status", status);
        out.addProperty("message", message);
        out.addProperty("data", data);
    }

    /** The answer JWS: registered claims plus data with every leaf encrypted. */
    private static String token(Object data, long ttl) {
        long now = Instant.now().getEpochSecond();
        JsonObject p = new JsonObject();
        p.addProperty("iss", "hrm-stand-in");
        p.addProperty("iat", now);
        p.addProperty("nbf", now);
        p.addProperty("exp", now + ttl);
        p.add("data", Wire.sealed(new Gson().toJsonTree(data)));
        return Wire.sign(p);
    }

    /** The user of a valid, unexpired login token (Authorization: Bearer <jws>), else null. */
    private Map<String, String> bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        JsonObject p = Wire.verify(header.substring(7));
        long now = Instant.now().getEpochSecond();
        try {
            if (p == null || p.get("exp").getAsLong() <= now || p.get("nbf").getAsLong() > now) return null;
            JsonObject data = p.getAsJsonObject("data");
            return data.has("HRMRoll_Name") ? store.user(Wire.decrypt(data.get("Employee_ID").getAsString())) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Reads the multipart "token" part: a signed JWS whose payload values are all encrypted strings. */
    private static Call call(Map<String, String> me, String contentType, byte[] body) throws Fail {
        Map<String, Wire.Part> parts;
        try {
            parts = Wire.multipart(contentType, body);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "multipart/form-data request expected");
        }
        Wire.Part token = parts.get("token");
        JsonObject payload = token == null ? null : Wire.verify(new String(token.data(), StandardCharsets.UTF_8));
        if (payload == null) throw new Fail(400, "Invalid Request Token");
        Map<String, String> p = new HashMap<>();
        for (Entry<String, JsonElement> e : payload.entrySet()) {
            JsonElement v = e.getValue();
            String plain = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? Wire.decrypt(v.getAsString()) : null;
            if (plain == null) throw new Fail(400, "Invalid value of " + e.getKey());
            p.put(e.getKey(), plain);
        }
        for (String k : me == null ? List.<String>of() : List.of("Employee_Id", "Company_ID")) {   // they name the caller
            String v = p.getOrDefault(k, "").trim();
            if (!v.isEmpty() && !v.equals(me.get(k.equals("Company_ID") ? "Company_ID" : "Employee_ID"))) {
                throw new Fail(403, k + " does not match the signed-in user");
            }
        }
        return new Call(me, p, parts);
    }

    // ---------------------------------------------------------------- endpoints

    private void on(String name, boolean auth, Handler h) {
        endpoints.put(name, new Endpoint(auth, h));
    }

    private void routes() {
        Store s = store;
        // Sign-in and password recovery: no Bearer token.
        on("login", false, c -> {
            Map<String, String> u = s.byLogin(c.get("User_LoginId"));
            if (u == null || !u.get("password").equals(c.get("User_Password"))) throw new Fail(400, "Invalid Username or Password");
            return session(u, c.opt("User_device_id"), "Login Successfully");
        });
        on("validateOTPLogin", false, c -> {
            Map<String, String> u = s.byLogin(c.get("User_LoginId"));
            String login = u == null ? "" : u.get("Employee_LoginId");
            if (u == null || !c.get("employeeOTP").trim().equals(s.otps.get(login))) throw new Fail(400, "Invalid OTP");
            if (!last4(c.get("Employee_MobileNumber")).equals(last4(u.get("Employee_MobileNumber")))) {
                throw new Fail(400, "Mobile Number does not match");
            }
            s.otps.remove(login);
            return session(u, c.opt("User_device_id"), "OTP Verified Successfully");
        });
        on("getForgotPasswordEmployeeOTP", false, c -> {
            Map<String, String> u = s.byLogin(c.get("User_LoginId"));
            if (u == null) throw new Fail(404, "Invalid Username");
            String login = u.get("Employee_LoginId"), mobile = u.get("Employee_MobileNumber"), otp = String.format("%06d", random.nextInt(1_000_000));
            s.otps.put(login, otp);
            s.issuedOtps.put(login, otp);
            s.verified.remove(u.get("Employee_ID"));
            if (verbose) System.out.println("SMS to " + mobile + " (" + login + "): " + otp + " is your HRM OTP");
            return ok("OTP Sent Successfully", map("employeeMobileNumber", mobile.replaceAll("\\d(?=\\d{4})", "*"),
                    "employeeUsername", login, "statusMessage", "OTP sent to your registered mobile number",
                    "employeeID", u.get("Employee_ID"), "companyID", u.get("Company_ID")));
        });
        on("getSecurityQuestions", false, c -> {
            Map<String, String> u = known(c.get("Employee_ID")), answers = s.answers.get(u.get("Employee_ID"));
            if (!c.opt("employeeOTP").isEmpty() && !c.opt("employeeOTP").equals(s.otps.get(u.get("Employee_LoginId")))) {
                throw new Fail(400, "Invalid OTP");
            }
            return list(s.questions.stream().filter(q -> answers.containsKey(q.get("sQID"))).map(q -> pick(q, "securityQuestion sQID")).toList());
        });
        on("verifySecurityQuestion", false, c -> {
            Map<String, String> u = known(c.get("Employee_ID"));
            String answer = s.answers.get(u.get("Employee_ID")).get(c.get("SQ_ID").trim());
            if (answer == null || !answer.trim().equalsIgnoreCase(c.get("Security_Answer").trim())) throw new Fail(400, "Wrong Answer");
            s.verified.add(u.get("Employee_ID"));
            return done("Security Answer Verified", "VERIFIED");
        });
        on("setForgotPasswordEmployee", false, c -> {
            Map<String, String> u = known(c.get("Employee_ID"));
            if (!u.get("Company_ID").equals(c.get("Company_ID").trim())) throw new Fail(404, "Invalid Employee");
            if (!s.verified.contains(u.get("Employee_ID"))) throw new Fail(403, "Please answer your security question first");
            if (!c.get("New_Password").equals(c.get("Confirm_Password"))) throw new Fail(400, "New Password and Confirm Password do not match");
            u.put("password", c.get("New_Password"));
            s.verified.remove(u.get("Employee_ID"));
            s.otps.remove(u.get("Employee_LoginId"));
            return done("Password Changed Successfully", "Password Changed Successfully");
        });
        on("getHRMAndroidVersion", false, c ->
                list(s.versions.stream().map(v -> pick(v, "currentVersionName currentVersionCode currentAppUrl")).toList()));

        // Leaves.
        on("listEmployeeLeaves", true, c -> list(s.leaveMaps.stream().filter(m -> m.get("emp").equals(c.id())).map(m -> {
            Map<String, String> t = s.leaveType(m.get("cat"));
            double[] b = s.balance(m.get("map"), LocalDate.now().getYear());
            return map("empLeaveMapID", m.get("map"), "leaveCatID", m.get("cat"), "leaveCategoryName", t.get("leaveCategoryName"),
                    "leaveDays", t.get("leaveDays"), "leavePending", num(b[3]), "leaveScheduled", num(b[1] + b[2]), "leaveUsed", num(b[0]),
                    "leaveYear", String.valueOf(LocalDate.now().getYear()));
        }).toList()));
        on("listEmployeeLeavesByMapId", true, c -> {
            Map<String, String> m = s.leaveMap(c.get("Emp_Leave_Map_ID").trim());
            if (m == null || !m.get("emp").equals(c.id())) throw new Fail(404, "Data Not Found!!");
            List<Map<String, String>> rows = sorted(s.leaves, l -> l.get("map").equals(m.get("map")), false);
            if (rows.isEmpty()) throw new Fail(404, "Data Not Found!!");
            return ok("Record Found", rows.stream().map(l -> pick(leave(l), K_LEAVE)).toList());
        });
        on("getCompnayLeaveRestrictedDays", true, c ->
                ok("Record Found", Map.of("DaysRestriction", List.of(pick(s.company, "PastDaysRestriction FutureDaysRestriction")))));
        on("applyEmployeeLeave", true, c -> {   // a refused leave is answered with its reason as the status, which the app shows
            try { return applyLeave(c); } catch (Fail f) { if (f.status != 400) throw f; return done("Leave Not Applied", f.getMessage()); }
        });
        on("cancelEmployeeLeave", true, c -> {
            Map<String, String> l = find(s.leaves, null, c.get("Emp_Leave_ID"));
            if (!l.get("emp").equals(c.id())) throw new Fail(403, "This leave is not yours");
            if (!"Pending".equals(l.get("status"))) throw new Fail(400, "Only a pending leave can be cancelled");
            l.put("status", "Cancelled");
            l.put("updated", now());
            return done("Leave Cancelled Successfully", "Cancelled");
        });

        // Own attendance requests and attendance.
        on("listEmployeeNewCCLAttendance", true, c -> requests("CCL", K_CCL, r -> r.get("emp").equals(c.id()), false));
        on("listEmployeeOutdoorAttendance", true, c -> requests("OD", K_OD, r -> r.get("emp").equals(c.id()), false));
        on("listEmployeeManualAttendance", true, c -> requests("MANUAL", K_MANUAL, r -> r.get("emp").equals(c.id()), false));
        on("applyNewCCLAttendance", true, c -> applyTimed(c, "CCL"));
        on("applyOutdoorAttendance", true, c -> applyTimed(c, "OD"));
        on("applyManualAttendance", true, this::applyManual);
        on("getManualInTimeOutTime", true, c -> {
            LocalDate d = date(c, "CreationDate", Store.US);
            List<LocalDateTime> t = s.times(c.id(), d, false);
            Map<String, String> manual = new HashMap<>();
            for (Map<String, String> r : s.requests) {
                if ("MANUAL".equals(r.get("kind")) && r.get("emp").equals(c.id()) && r.get("date").equals(d.toString()) && live(r)) {
                    manual.put(r.get("mode"), hm(r.get("in")));
                }
            }
            return ok("Record Found", map("attendanceInTime", t.isEmpty() ? "" : Store.HM.format(t.get(0)),
                    "attendanceOutTime", t.size() < 2 ? "" : Store.HM.format(t.get(t.size() - 1)),
                    "attendanceManualInTime", manual.get("In"), "attendanceManualOutTime", manual.get("Out")));
        });
        on("getReportingTimeToday", true, c -> {
            List<LocalDateTime> t = s.times(c.id(), LocalDate.now(), true);
            if (t.isEmpty()) throw new Fail(404, "No Record Found!!");
            return ok("Record Found", map("Attendance_In_Time", Store.HM.format(t.get(0))));
        });
        on("listEmployeeMonthlyAttendanceByDate", true, this::monthly);
        on("markDPOAttendance", true, c -> {
            Wire.Part picture = c.parts().get("Employee_Picture");
            if (picture == null || picture.data().length == 0) throw new Fail(400, "Please capture image.");
            LocalDateTime at = dateTime(c, "Mobile_Date_Time", Store.DPO);
            String mode = switch (c.get("punch").trim()) {
                case "1" -> "In";
                case "2" -> "Out";
                default -> throw new Fail(400, "punch must be 1 (in) or 2 (out)");
            };
            String lat = coordinate(c, "Employee_Latitude", 90), lon = coordinate(c, "Employee_Longitude", 180);
            List<String> today = s.punches.stream().filter(p -> p.get("emp").equals(c.id())
                    && LocalDateTime.parse(p.get("at")).toLocalDate().equals(at.toLocalDate())).map(p -> p.get("mode")).toList();
            if (today.contains(mode)) throw new Fail(400, "Already Punched " + mode + " on " + at.toLocalDate());
            if (mode.equals("Out") && !today.contains("In")) throw new Fail(400, "Please Punch In first");
            Map<String, String> p = s.punch(c.id(), at, mode, "DPO");
            p.putAll(map("lat", lat, "lon", lon, "city", c.opt("Employee_City"), "address", c.opt("Employee_Address"),
                    "platform", c.opt("platform"), "picture", picture.filename(), "pictureBytes", String.valueOf(picture.data().length)));
            return done("Punch " + mode + " Marked Successfully", "Punch " + mode + " Successfully");
        });

        // Company calendar, birthdays, notifications.
        on("listShowHolidayThisMonths", true, c -> listOrNone(holidays("0")));
        on("listOptionalHolidayThisMonth", true, c -> list(holidays("1")));
        on("listBirthdayThisMonthByCompany", true, c -> listOrNone(s.users.values().stream()
                .filter(u -> u.get("Company_ID").equals(c.me().get("Company_ID")) && birthdayThisMonth(u))
                .sorted(Comparator.comparing(u -> u.get("Employee_DOB").substring(8)))
                .map(u -> {
                    Map<String, String> b = new HashMap<>(u);
                    b.put("gender", u.get("Employee_GenderStatus"));
                    b.put("wishhimbutton", u.get("Employee_ID").equals(c.id()) || s.wishes.contains(wish(c.id(), u)) ? "0" : "1");
                    return pick(b, K_BIRTHDAY);
                }).toList()));
        on("sendBirthdayWish", true, c -> {
            Map<String, String> u = known(c.get("Employee_ID").trim());
            if (u.get("Employee_ID").equals(c.id())) throw new Fail(400, "You cannot wish yourself");
            if (!birthdayThisMonth(u) || !u.get("Company_ID").equals(c.me().get("Company_ID"))) {
                throw new Fail(400, "No birthday this month for this employee");
            }
            if (!s.wishes.add(wish(c.id(), u))) throw new Fail(400, "Birthday wish already sent");
            s.notify(u.get("Employee_ID"), c.id(), "Happy Birthday!", c.me().get("Employee_Fullname") + " wished you a very happy birthday.", "BIRTHDAY");
            return done("Birthday Wish Sent Successfully", "Wish Sent");
        });
        // The app asks with the same SelectedRow "10" and NextPage "20" each time and pages no further: the list is answered whole.
        on("listPushNotification", true, c -> listOrNone(sorted(s.notes, n -> n.get("to").equals(c.id()) || n.get("to").equals("*"), false)
                .stream().map(n -> map("creationDate", n.get("at"), "employeeIDSender", n.get("from"), "notiPUSH_ID", n.get("id"),
                        "pushMessage", n.get("message"), "pushNotificationType", n.get("type"), "pushReadStatus", "0",
                        "pushTitle", n.get("title"), "pushUrl", n.get("url"), "receiver", c.me().get("Employee_Fullname"),
                        "sender", s.name(n.get("from")))).toList()));

        // Reporting officer: the requests of the employees whose RO_ID is the user.
        on("pendingForApproveCountForROID", true, c -> ok("Record Found", map("pendingLeave", pending(c, s.leaves, null),
                "pendingManual", pending(c, s.requests, "MANUAL"), "pendingOutdoor", pending(c, s.requests, "OD"),
                "pendingCCL", pending(c, s.requests, "CCL"))));
        on("listEmployeeLeavesByROID", true, c ->
                list(sorted(s.leaves, l -> s.reportsTo(l.get("emp"), c.id()), true).stream().map(l -> pick(leave(l), K_LEAVE_RO)).toList()));
        on("listEmployeeManualAttendanceByROID", true, c -> requests("MANUAL", K_MANUAL_RO, r -> s.reportsTo(r.get("emp"), c.id()), true));
        on("listEmployeeOutdoorAttendanceByROID", true, c -> requests("OD", K_OD_RO, r -> s.reportsTo(r.get("emp"), c.id()), true));
        on("listEmployeeNewCCLAttendanceByROID", true, c -> requests("CCL", K_CCL_RO, r -> s.reportsTo(r.get("emp"), c.id()), true));
        on("approveEmployeeLeave", true, c -> decide(c, s.leaves, null, "Emp_Leave_ID", "LeaveApprovedRemark", "Approved"));
        on("rejectEmployeeLeave", true, c -> decide(c, s.leaves, null, "Emp_Leave_ID", "LeaveRejectedReason", "Rejected"));
        on("approveEmployeeManualAttendance", true, c -> decide(c, s.requests, "MANUAL", "Emp_MAttend_ID", "Work_Rejection_Reason", "Approved"));
        on("rejectEmployeeManualAttendance", true, c -> decide(c, s.requests, "MANUAL", "Emp_MAttend_ID", "Attendance_Rejected_Reason", "Rejected"));
        on("approveEmployeeOutdoorAttendance", true, c -> decide(c, s.requests, "OD", "Emp_ODAttend_ID", "Work_Rejection_Reason", "Approved"));
        on("rejectEmployeeOutdoorAttendance", true, c -> decide(c, s.requests, "OD", "Emp_ODAttend_ID", "Attendance_Rejected_Reason", "Rejected"));
        on("approveEmployeeCCLAttendance", true, c -> decide(c, s.requests, "CCL", "Emp_CCLAttend_ID", "Work_Rejection_Reason", "Approved"));
        on("rejectEmployeeCCLAttendance", true, c -> decide(c, s.requests, "CCL", "Emp_CCLAttend_ID", "Attendance_Rejected_Reason", "Rejected"));
        on("approveEmployeeAllLeave", true, c -> decideAll(c, s.leaves, null));
        on("approveEmployeeAllManualAttendance", true, c -> decideAll(c, s.requests, "MANUAL"));
        on("approveEmployeeAllOutdoorAttendance", true, c -> decideAll(c, s.requests, "OD"));
        on("approveEmployeeAllCCLAttendance", true, c -> decideAll(c, s.requests, "CCL"));

        // Indents: the user's own, the reportees', and for MD-HRM all.
        on("listEmployeeIndent", true, c -> {
            LocalDate from = c.opt("StartDate").isEmpty() ? LocalDate.MIN : date(c, "StartDate", Store.US);
            LocalDate to = c.opt("EndDate").isEmpty() ? LocalDate.MAX : date(c, "EndDate", Store.US);
            return list(page(s.indents.stream().filter(i -> visible(c, i) && !LocalDate.parse(i.get("date")).isBefore(from)
                    && !LocalDate.parse(i.get("date")).isAfter(to)).sorted(Comparator.comparing((Map<String, String> i) -> i.get("date"))
                    .reversed()).toList(), c).stream().map(this::indent).toList());
        });
        on("listEmployeeIndentDetail", true, c -> {
            Map<String, String> i = indentOf(c);
            return list(s.items.stream().filter(x -> x.get("indent_ID").equals(i.get("indent_ID"))).map(x -> {
                Map<String, String> m = new HashMap<>(x);
                m.putIfAbsent("indentD_Status", "1");
                m.put("indent_Create_Date", i.get("date"));
                m.put("indent_Update_Date", indentUpdated(i));
                return pick(m, K_ITEM);
            }).toList());
        });
        on("trackIndent", true, c -> {
            Map<String, String> i = indentOf(c), m = new HashMap<>();
            for (String st : STAGES) {
                String v = i.getOrDefault(st, ""), d = i.getOrDefault(st + "_date", "");
                m.put("indent_PD_" + st + "_Date", d);
                m.put("trak_" + st, st + ": " + (v.isEmpty() ? "not reached yet" : v.equals("Pending") ? "pending" : v.toLowerCase() + " on " + d));
                m.put("trak_" + st + "_class", v.equals("Approved") ? "success" : v.equals("Rejected") ? "danger" : v.equals("Pending") ? "warning" : "secondary");
            }
            m.put("trak_PDF", i.get("indent_PDF_Name"));
            return ok("Record Found", pick(m, K_TRACK));
        });
    }

    // ---------------------------------------------------------------- endpoint logic

    private Reply session(Map<String, String> u, String device, String message) throws Fail {
        if (!"1".equals(u.get("Employee_Status"))) throw new Fail(403, "Your account is inactive");
        u.put("User_Device_Id", device);
        u.put("LAST_ACTIVITY", now());
        return new Reply(message, pick(u, K_LOGIN), tokenLifetime);
    }

    private Reply applyLeave(Call c) throws Fail {
        Map<String, String> m = store.leaveMap(c.get("Emp_Leave_Map_ID").trim());
        if (m == null || !m.get("emp").equals(c.id())) throw new Fail(403, "Invalid Emp_Leave_Map_ID");
        if (!m.get("cat").equals(c.get("Leave_Cat_ID").trim())) throw new Fail(400, "Leave_Cat_ID does not match Emp_Leave_Map_ID");
        LocalDate start = date(c, "Leave_StartDate", DateTimeFormatter.ISO_LOCAL_DATE), end = date(c, "Leave_EndDate", DateTimeFormatter.ISO_LOCAL_DATE);
        LocalDate today = LocalDate.now();
        long past = Long.parseLong(store.company.get("PastDaysRestriction")), future = Long.parseLong(store.company.get("FutureDaysRestriction"));
        if (end.isBefore(start)) throw new Fail(400, "Leave End Date must not be before Start Date");
        if (start.isBefore(today.minusDays(past))) throw new Fail(400, "Leave cannot start more than " + past + " days back");
        if (end.isAfter(today.plusDays(future))) throw new Fail(400, "Leave cannot end more than " + future + " days ahead");
        for (String k : List.of("Leave_Type_ID_1", "Leave_Type_ID_2")) {
            if (!c.get(k).trim().matches("[12]")) throw new Fail(400, k + " must be 1 (Half Day) or 2 (Full Day)");
        }
        for (Map<String, String> l : store.leaves) {
            if (l.get("emp").equals(c.id()) && live(l) && !end.isBefore(LocalDate.parse(l.get("start"))) && !start.isAfter(LocalDate.parse(l.get("end")))) {
                throw new Fail(400, "Leave already applied for these dates");
            }
        }
        Map<String, String> type = store.leaveType(m.get("cat")), l = map("id", store.next(), "emp", c.id(), "map", m.get("map"),
                "cat", m.get("cat"), "start", start.toString(), "end", end.toString(), "t1", c.get("Leave_Type_ID_1").trim(),
                "t2", c.get("Leave_Type_ID_2").trim(), "status", "Pending", "created", now(), "subject", c.get("Leave_Subject"),
                "reason", c.get("Leave_Reason"), "name", c.opt("Leave_Name").isEmpty() ? type.get("leaveCategoryName") : c.opt("Leave_Name"));
        double[] b = store.balance(m.get("map"), start.getYear());
        if (Store.days(l) > b[3]) throw new Fail(400, "Insufficient Leave Balance (" + num(b[3]) + " day(s) left)");
        store.leaves.add(l);
        notifyRo(c, "Leave Request", l.get("name") + " from " + start + " to " + end, "LEAVE");
        return done("Leave Applied Successfully", "Success");
    }

    /** CCL and outdoor: CreationDate MM/dd/yyyy, in/out "MM/dd/yyyy hh:mm AM", Work_Place, Work_Place_Reason. */
    private Reply applyTimed(Call c, String kind) throws Fail {
        LocalDate d = date(c, "CreationDate", Store.US);
        LocalDateTime in = dateTime(c, "Attendance_In_Time", Store.US_DT), out = dateTime(c, "Attendance_Out_Time", Store.US_DT);
        String place = c.get("Work_Place"), reason = c.get("Work_Place_Reason");
        if (!in.toLocalDate().equals(d)) throw new Fail(400, "Attendance_In_Time must be on the CreationDate");
        if (!out.isAfter(in)) throw new Fail(400, "Out Time must be after In Time");
        if (d.isAfter(LocalDate.now())) throw new Fail(400, "Attendance cannot be applied for a future date");
        if (kind.equals("CCL") && d.getDayOfWeek() != DayOfWeek.SUNDAY && !store.holiday(d)) {
            throw new Fail(400, "CCL can be applied only for a Sunday or a holiday");
        }
        Map<String, String> r = newRequest(c, kind, d, in, null);
        r.putAll(map("out", out.toString(), "place", place, "reason", reason));
        return done(what(kind) + " Applied Successfully", "INSERTED");
    }

    private Reply applyManual(Call c) throws Fail {
        LocalDateTime at = dateTime(c, "Attendance_DateTime", Store.US_DT);
        String mode = c.get("Time_Mode").trim(), remark = c.get("ManualRemark");
        if (!mode.equalsIgnoreCase("In") && !mode.equalsIgnoreCase("Out")) throw new Fail(400, "Time_Mode must be In or Out");
        if (at.isAfter(LocalDateTime.now())) throw new Fail(400, "Attendance time cannot be in the future");
        newRequest(c, "MANUAL", at.toLocalDate(), at, mode.equalsIgnoreCase("In") ? "In" : "Out").put("reason", remark);
        return done("Manual Attendance Applied Successfully", "INSERTED");
    }

    private Map<String, String> newRequest(Call c, String kind, LocalDate d, LocalDateTime in, String mode) throws Fail {
        for (Map<String, String> r : store.requests) {
            if (kind.equals(r.get("kind")) && r.get("emp").equals(c.id()) && r.get("date").equals(d.toString()) && live(r)
                    && (mode == null || mode.equals(r.get("mode")))) {
                throw new Fail(400, what(kind) + " already applied for " + d + (mode == null ? "" : " (" + mode + ")"));
            }
        }
        Map<String, String> r = map("kind", kind, "id", store.next(), "emp", c.id(), "date", d.toString(), "in", in.toString(),
                "mode", mode, "status", "Pending", "created", now());
        store.requests.add(r);
        notifyRo(c, what(kind) + " Request", "for " + d, kind);
        return r;
    }

    private Reply requests(String kind, String keys, Predicate<Map<String, String>> whose, boolean pendingFirst) throws Fail {
        List<Map<String, String>> rows = sorted(store.requests, r -> kind.equals(r.get("kind")) && whose.test(r), pendingFirst);
        return list(IntStream.range(0, rows.size()).mapToObj(i -> pick(request(rows.get(i), i + 1), keys)).toList());
    }

    private Reply decide(Call c, List<Map<String, String>> rows, String kind, String idKey, String textKey, String status) throws Fail {
        Map<String, String> r = find(rows, kind, c.get(idKey));
        if (!store.reportsTo(r.get("emp"), c.id())) throw new Fail(403, "Only the employee's reporting officer can do this");
        if (!"Pending".equals(r.get("status"))) throw new Fail(400, "This request is already " + r.get("status"));
        settle(c, r, status, c.opt(textKey));
        return done(what(kind) + " " + status + " Successfully", status.toUpperCase());
    }

    /** ApporveReject "1" approves, "2" rejects, every pending request of that kind of the user's reportees. */
    private Reply decideAll(Call c, List<Map<String, String>> rows, String kind) throws Fail {
        String v = c.get("ApporveReject").trim(), status = v.equals("1") ? "Approved" : v.equals("2") ? "Rejected" : null;
        if (status == null) throw new Fail(400, "ApporveReject must be 1 (approve) or 2 (reject)");
        List<Map<String, String>> pending = rows.stream().filter(r -> Objects.equals(kind, r.get("kind"))
                && "Pending".equals(r.get("status")) && store.reportsTo(r.get("emp"), c.id())).toList();
        if (pending.isEmpty()) throw new Fail(404, "No Record Found!!");
        for (Map<String, String> r : pending) settle(c, r, status, "");
        return done(pending.size() + " " + what(kind) + " request(s) " + status, status.toUpperCase());
    }

    private void settle(Call c, Map<String, String> r, String status, String text) {
        r.put("status", status);
        r.put("by", c.id());
        r.put("updated", now());
        r.put(status.equals("Approved") ? "remark" : "rejected", text);
        store.notify(r.get("emp"), c.id(), what(r.get("kind")) + " " + status, "Your " + what(r.get("kind")) + " for "
                + r.getOrDefault("start", r.get("date")) + " has been " + status.toLowerCase() + " by " + c.me().get("Employee_Fullname") + ".",
                r.get("kind") == null ? "LEAVE" : r.get("kind"));
    }

    /** Day rows from StartDate to EndDate (MM/dd/yyyy; "" = this month up to today), SelectedRow rows from NextPage. */
    private Reply monthly(Call c) throws Fail {
        LocalDate today = LocalDate.now();
        LocalDate from = c.opt("StartDate").isEmpty() ? today.withDayOfMonth(1) : date(c, "StartDate", Store.US);
        LocalDate to = c.opt("EndDate").isEmpty() || date(c, "EndDate", Store.US).isAfter(today) ? today : date(c, "EndDate", Store.US);
        if (to.isBefore(from)) throw new Fail(400, "End Date must not be before Start Date");
        long shift = Long.parseLong(store.company.get("shiftHours")) * 60, total = 0, balance = 0;
        int present = 0;
        List<Map<String, String>> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            List<LocalDateTime> t = store.times(c.id(), d, true);
            long worked = t.size() < 2 ? 0 : Duration.between(t.get(0), t.get(t.size() - 1)).toMinutes();
            String none = store.onLeave(c.id(), d) ? "Leave" : store.holiday(d) ? "Holiday" : d.getDayOfWeek() == DayOfWeek.SUNDAY ? "Week Off" : "Absent";
            if (t.size() > 1) {
                present++;
                total += worked;
                balance += worked - shift;
            }
            days.add(map("dailyWorkingDay", t.size() > 1 ? "1" : "0", "extraTime", t.size() > 1 ? "(" + signed(worked - shift) + ")" : "",
                    "inTime", t.isEmpty() ? none : Store.HM.format(t.get(0)), "outTime", t.isEmpty() ? none : t.size() > 1 ? Store.HM.format(t.get(t.size() - 1)) : "",
                    "processDate", Store.LONG.format(d), "sNo", String.valueOf(days.size() + 1), "timeDifference", t.size() > 1 ? hhmm(worked) : ""));
        }
        List<Map<String, String>> rows = page(days, c);
        if (rows.isEmpty()) throw new Fail(404, "No Record Found!!");
        return ok("Record Found", Map.of("attendance", rows, "totals", map("averageHoursInMonth", hhmm(present == 0 ? 0 : total / present),
                "shortHours", signed(balance), "totalDailyWorkingDay", String.valueOf(present), "totalWorkingHours", hhmm(total))));
    }

    private List<Map<String, String>> holidays(String optional) {
        List<Map<String, String>> rows = store.holidays.stream().filter(h -> optional.equals(h.get("IsOptionalHoliday"))
                && YearMonth.from(LocalDate.parse(h.get("Holiday_Date"))).equals(YearMonth.now()))
                .sorted(Comparator.comparing(h -> h.get("Holiday_Date"))).toList();
        return IntStream.range(0, rows.size()).mapToObj(i -> {
            Map<String, String> h = new HashMap<>(rows.get(i));
            h.put("Holiday_Day", LocalDate.parse(h.get("Holiday_Date")).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            h.put("sno", String.valueOf(i + 1));
            h.putIfAbsent("Holiday_Status", "1");
            return pick(h, K_HOLIDAY);
        }).toList();
    }

    private Map<String, String> indentOf(Call c) throws Fail {
        String id = c.get("IndentId").trim();
        return store.indents.stream().filter(i -> i.get("indent_ID").equals(id) && visible(c, i)).findFirst()
                .orElseThrow(() -> new Fail(404, "No Record Found!!"));
    }

    private boolean visible(Call c, Map<String, String> indent) {
        return indent.get("emp").equals(c.id()) || store.reportsTo(indent.get("emp"), c.id()) || "MD-HRM".equals(c.me().get("HRMRoll_Name"));
    }

    private static String indentUpdated(Map<String, String> i) {
        return STAGES.stream().map(st -> i.getOrDefault(st + "_date", "")).reduce(i.get("date"), (a, b) -> a.compareTo(b) >= 0 ? a : b);
    }

    // ---------------------------------------------------------------- projections onto the beans

    private Map<String, String> leave(Map<String, String> l) {
        String st = l.get("status"), start = l.get("start"), created = l.get("created");
        boolean open = "Pending".equals(st);
        return map("emp_Leave_ID", l.get("id"), "emp_Leave_Map_ID", l.get("map"), "employee_ID", l.get("emp"),
                "employee_Fullname", store.name(l.get("emp")), "leave_Cat_ID", l.get("cat"), "leave_Name", l.get("name"),
                "leave_Subject", l.get("subject"), "leave_Reason", l.get("reason"), "leave_StartDate", start, "leave_EndDate", l.get("end"),
                "leave_Type_ID_1", l.get("t1"), "leave_Type_ID_2", l.get("t2"),
                "leave_Type_Name", dayType(l.get("t1")) + (start.equals(l.get("end")) ? "" : " - " + dayType(l.get("t2"))),
                "emp_Leave_Status", String.valueOf(STATUS.indexOf(st)), "emp_Leave_Status_Text", st, "button_Leave_Status", st,
                "button_Leave_Action", open ? "1" : "0", "buttonCancel", open ? "1" : "0", "creationDate", created.substring(0, 10),
                "currenttime", now(), "fld_updatedOn", l.getOrDefault("updated", created), "emp_Leave_ApproveReject_By", store.name(l.get("by")),
                "emp_Leave_BackDate_Used_Status", start.compareTo(created) < 0 ? "1" : "0",
                "emp_Leave_Used_Status", "Approved".equals(st) && !LocalDate.parse(start).isAfter(LocalDate.now()) ? "1" : "0",
                "leave_Approved_Remark", l.get("remark"), "leave_Rejected_Reason", l.get("rejected"));
    }

    /** A manual, outdoor or CCL request under the names all six of their beans use. */
    private Map<String, String> request(Map<String, String> r, int sno) {
        String st = r.get("status"), in = r.get("in"), out = r.getOrDefault("out", "");
        Map<String, String> m = new HashMap<>();
        alias(m, "emp_CCLAttend_ID emp_MAttend_ID emp_ODAttend_ID empODAttendID", r.get("id"));
        alias(m, "employee_ID employeeID", r.get("emp"));
        alias(m, "employee_Fullname", store.name(r.get("emp")));
        alias(m, "company_ID companyID", store.user(r.get("emp")).get("Company_ID"));
        alias(m, "creationDate date_Attendance", r.get("date"));
        alias(m, "work_Place workPlace", r.get("place"));
        alias(m, "work_Place_Reason workPlace_Reason", r.get("reason"));
        alias(m, "work_Rejection_Reason workRejection_Reason", r.containsKey("rejected") ? r.get("rejected") : r.get("remark"));
        alias(m, "attendance_Status", String.valueOf(STATUS.indexOf(st)));
        alias(m, "cCL_Attendance_Status attendanceStatus buttonAttendanceStatus button_Leave_Status", st);
        alias(m, "button_Leave_Action", "Pending".equals(st) ? "1" : "0");
        alias(m, "field_updatedOn field_UpdatedOn fieldUpdatedOn", r.getOrDefault("updated", r.get("created")));
        alias(m, "attendance_CCL_In_Time attendance_OD_In_Time attendanceODInTime attendance_Time", dt(in));
        alias(m, "attendance_CCL_Out_Time attendance_OD_Out_Time attendanceODOutTime", dt(out));
        alias(m, "in_Time inTime time_Attendance", hm(in));
        alias(m, "out_Time outTime", hm(out));
        alias(m, "attendance_Mode", r.get("mode"));
        alias(m, "sNo sno", String.valueOf(sno));
        alias(m, "approved_Link approvedLink", "");
        return m;
    }

    private Map<String, String> indent(Map<String, String> i) {
        Map<String, String> m = new HashMap<>(i), u = store.user(i.get("emp"));
        m.putAll(map("employee_ID", i.get("emp"), "employee_Fullname", u.get("Employee_Fullname"), "company_ID", u.get("Company_ID"),
                "indentDate", i.get("date"), "indent_Create_Date", i.get("date"), "indent_Update_Date", indentUpdated(i), "button", "0"));
        String overall = "Approved".equals(i.get("MD")) ? "Approved" : "Pending";
        for (String st : STAGES) {
            String v = i.getOrDefault(st, ""), done = v.equals("Approved") || v.equals("Rejected") ? v : "";
            String by = st.equals("RO") ? u.get("RO_ID") : st.equals("RM") ? u.get("RM_ID") : holderOf(st.equals("MD") ? "MD-HRM" : st.equals("TECH") ? "TECH-HEAD-HRM" : "");
            m.putAll(map("indent_PD_" + st + "_Status", v, "indent_PD_" + st + "_Date", i.get(st + "_date"),
                    "indent_PD_" + st + "_ApproveReject_By", done.isEmpty() ? "" : store.name(by),
                    "indent_PD_" + st + "_Approved_Remark", v.equals("Approved") ? i.get(st + "_remark") : "",
                    "indent_PD_" + st + "_Rejected_Reason", v.equals("Rejected") ? i.get(st + "_remark") : ""));
            if (v.equals("Rejected")) overall = "Rejected";
        }
        m.put("indent_Status", overall);
        return pick(m, K_INDENT);
    }

    // ---------------------------------------------------------------- small helpers

    private static Reply ok(String message, Object data) {
        return new Reply(message, data, RESPONSE_TTL);
    }

    private static Reply done(String message, String messageStatus) {
        return ok(message, map("messageStatus", messageStatus));
    }

    private static Reply list(List<?> rows) throws Fail {
        if (rows.isEmpty()) throw new Fail(404, "No Record Found!!");
        return ok("Record Found", rows);
    }

    /** A list whose callers read an empty one in onSuccess: that is a success too, with the message of none. */
    private static Reply listOrNone(List<?> rows) {
        return ok(rows.isEmpty() ? "No Record Found!!" : "Record Found", rows);
    }

    private static <T> List<T> page(List<T> rows, Call c) throws Fail {
        int size = integer(c, "SelectedRow"), from = integer(c, "NextPage");
        return from >= rows.size() ? List.of() : rows.subList(from, size <= 0 ? rows.size() : Math.min(rows.size(), from + size));
    }

    private static int integer(Call c, String key) throws Fail {
        try {
            int n = c.opt(key).isEmpty() ? 0 : Integer.parseInt(c.opt(key));
            if (n >= 0) return n;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail(400, key + " must be a whole number >= 0");
    }

    private static LocalDate date(Call c, String key, DateTimeFormatter f) throws Fail {
        try {
            return LocalDate.parse(c.get(key).trim(), f);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Invalid " + key + ": " + c.get(key));
        }
    }

    private static LocalDateTime dateTime(Call c, String key, DateTimeFormatter f) throws Fail {
        try {
            return LocalDateTime.parse(c.get(key).trim(), f);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Invalid " + key + ": " + c.get(key));
        }
    }

    private static String coordinate(Call c, String key, double limit) throws Fail {
        try {
            if (Math.abs(Double.parseDouble(c.get(key).trim())) <= limit) return c.get(key).trim();
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail(400, "Invalid " + key);
    }

    private Map<String, String> known(String employeeId) throws Fail {
        Map<String, String> u = store.user(employeeId.trim());
        if (u == null) throw new Fail(404, "Invalid Employee");
        return u;
    }

    private Map<String, String> find(List<Map<String, String>> rows, String kind, String id) throws Fail {
        return rows.stream().filter(r -> r.get("id").equals(id.trim()) && Objects.equals(kind, r.get("kind"))).findFirst()
                .orElseThrow(() -> new Fail(404, "No Record Found!!"));
    }

    private static List<Map<String, String>> sorted(List<Map<String, String>> rows, Predicate<Map<String, String>> keep, boolean pendingFirst) {
        Comparator<Map<String, String>> newest = Comparator.comparing((Map<String, String> r) -> r.getOrDefault("created", r.get("at"))).reversed();
        return rows.stream().filter(keep).sorted(pendingFirst
                ? Comparator.comparing((Map<String, String> r) -> !"Pending".equals(r.get("status"))).thenComparing(newest) : newest).toList();
    }

    private String pending(Call c, List<Map<String, String>> rows, String kind) {
        return String.valueOf(rows.stream().filter(r -> Objects.equals(kind, r.get("kind")) && "Pending".equals(r.get("status"))
                && store.reportsTo(r.get("emp"), c.id())).count());
    }

    private void notifyRo(Call c, String title, String detail, String type) {
        String ro = c.me().getOrDefault("RO_ID", "");
        if (!ro.isEmpty()) store.notify(ro, c.id(), title, c.me().get("Employee_Fullname") + " applied: " + detail + ".", type);
    }

    private String holderOf(String role) {
        return store.users.values().stream().filter(u -> u.get("HRMRoll_Name").equals(role)).map(u -> u.get("Employee_ID")).findFirst().orElse(null);
    }

    private static boolean birthdayThisMonth(Map<String, String> u) {
        return u.getOrDefault("Employee_DOB", "").length() == 10 && LocalDate.parse(u.get("Employee_DOB")).getMonth() == LocalDate.now().getMonth();
    }

    private static String wish(String from, Map<String, String> to) {
        return from + ">" + to.get("Employee_ID") + ">" + LocalDate.now().getYear();
    }

    private static boolean live(Map<String, String> r) {
        return "Pending".equals(r.get("status")) || "Approved".equals(r.get("status"));
    }

    private static String what(String kind) {
        return kind == null ? "Leave" : switch (kind) {
            case "MANUAL" -> "Manual Attendance";
            case "OD" -> "Outdoor Attendance";
            default -> "CCL Attendance";
        };
    }

    private static String dayType(String t) {
        return "1".equals(t) ? "Half Day" : "Full Day";
    }

    private static String last4(String mobile) {
        String digits = mobile.replaceAll("\\D", "");
        return digits.length() < 4 ? digits : digits.substring(digits.length() - 4);
    }

    private static String now() {
        return Store.DT.format(LocalDateTime.now());
    }

    private static String dt(String iso) {
        return iso == null || iso.isEmpty() ? "" : Store.DT.format(LocalDateTime.parse(iso));
    }

    private static String hm(String iso) {
        return iso == null || iso.isEmpty() ? "" : Store.HM.format(LocalDateTime.parse(iso));
    }

    private static String hhmm(long minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String signed(long minutes) {
        return (minutes < 0 ? "-" : "+") + hhmm(Math.abs(minutes));
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], Objects.toString(kv[i + 1], ""));
        return m;
    }

    private static void alias(Map<String, String> m, String keys, String value) {
        for (String k : keys.split(" ")) m.put(k, Objects.toString(value, ""));
    }

    private static Map<String, String> pick(Map<String, String> m, String keys) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String k : keys.split(" ")) out.put(k, Objects.toString(m.get(k), ""));
        return out;
    }
}
