// Stand-in for the HRM API server, which can't be had: its in-memory store, seeded from a small data
// file (stubs/server/seed.json), plus the few queries several endpoints share.
package hrmstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final DateTimeFormatter DT = fmt("yyyy-MM-dd HH:mm:ss"), HM = fmt("hh:mm a"), US = fmt("MM/dd/yyyy"),
            US_DT = fmt("MM/dd/yyyy hh:mm a"), DPO = fmt("dd/MM/yyyy HH:mm:ss"), LONG = fmt("EEEE, MMMM dd, yyyy");
    private static final Pattern YMD = Pattern.compile("(\\d{4}|\\*)-(\\d{2}|\\*)-(\\d{2})");

    final Map<String, String> company;
    final Map<String, Map<String, String>> users = new LinkedHashMap<>();   // by Employee_ID
    final Map<String, Map<String, String>> answers = new HashMap<>();       // Employee_ID -> sQID -> answer
    final List<Map<String, String>> versions, questions, leaveTypes, holidays, leaves, requests, notes, indents, items;
    final List<Map<String, String>> leaveMaps = new ArrayList<>(), punches = new ArrayList<>();
    final Map<String, String> otps = new HashMap<>(), issuedOtps = new HashMap<>();  // by Employee_LoginId
    final Set<String> verified = new HashSet<>(), wishes = new HashSet<>();
    private int seq = 1000;

    Store(Path seed) throws IOException {
        JsonObject s = new JsonParser().parse(Files.readString(seed)).getAsJsonObject();
        company = row(s.getAsJsonObject("company"));
        versions = rows(s, "androidVersion");
        questions = rows(s, "securityQuestions");
        leaveTypes = rows(s, "leaveTypes");
        holidays = rows(s, "holidays");
        leaves = rows(s, "leaves");
        requests = rows(s, "attendanceRequests");
        notes = rows(s, "notifications");
        indents = rows(s, "indents");
        items = rows(s, "indentItems");
        Map<String, String> defaults = row(s.getAsJsonObject("userDefaults"));
        for (JsonElement e : s.getAsJsonArray("users")) {
            Map<String, String> u = new HashMap<>(defaults);
            u.putAll(row(e.getAsJsonObject()));
            u.putIfAbsent("User_Code", u.get("Employee_Company_ID"));
            String id = u.get("Employee_ID");
            users.put(id, u);
            answers.put(id, row(e.getAsJsonObject().getAsJsonObject("answers")));
            for (Map<String, String> t : leaveTypes) {   // one leave account (Emp_Leave_Map_ID) per user and leave type
                leaveMaps.add(Map.of("map", id + t.get("Leave_Cat_ID"), "emp", id, "cat", t.get("Leave_Cat_ID")));
            }
        }
        for (Map<String, String> l : leaves) {
            l.put("map", l.get("emp") + l.get("cat"));
            l.putIfAbsent("name", leaveType(l.get("cat")).get("leaveCategoryName"));
            l.put("created", l.get("created") + " 10:00:00");
        }
        for (Map<String, String> r : requests) {
            r.put("in", r.get("date") + "T" + r.get("in"));
            if (r.containsKey("out")) r.put("out", r.get("date") + "T" + r.get("out"));
            r.put("created", r.get("date") + " 19:00:00");
        }
        for (Map<String, String> n : notes) n.put("at", n.get("date") + " " + n.get("time"));
        for (Map<String, String> p : rows(s, "punches")) {   // a range means every working day in it
            LocalDate from = LocalDate.parse(p.getOrDefault("from", p.get("date"))), to = LocalDate.parse(p.getOrDefault("to", p.get("date")));
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                if (p.containsKey("from") && (d.getDayOfWeek() == DayOfWeek.SUNDAY || holiday(d) || onLeave(p.get("emp"), d))) continue;
                punch(p.get("emp"), d.atTime(LocalTime.parse(p.get("in"))), "In", "seed");
                if (p.containsKey("out")) punch(p.get("emp"), d.atTime(LocalTime.parse(p.get("out"))), "Out", "seed");
            }
        }
    }

    String next() {
        return String.valueOf(++seq);
    }

    Map<String, String> user(String id) {
        return id == null ? null : users.get(id);
    }

    Map<String, String> byLogin(String login) {
        return users.values().stream().filter(u -> u.get("Employee_LoginId").equalsIgnoreCase(login.trim())).findFirst().orElse(null);
    }

    String name(String id) {
        Map<String, String> u = user(id);
        return u == null ? "" : u.get("Employee_Fullname");
    }

    boolean reportsTo(String emp, String ro) {
        Map<String, String> u = user(emp);
        return u != null && ro.equals(u.get("RO_ID"));
    }

    Map<String, String> leaveType(String cat) {
        return leaveTypes.stream().filter(t -> t.get("Leave_Cat_ID").equals(cat)).findFirst().orElse(Map.of());
    }

    Map<String, String> leaveMap(String map) {
        return leaveMaps.stream().filter(m -> m.get("map").equals(map)).findFirst().orElse(null);
    }

    boolean holiday(LocalDate d) {
        return holidays.stream().anyMatch(h -> "0".equals(h.get("IsOptionalHoliday")) && d.toString().equals(h.get("Holiday_Date")));
    }

    boolean onLeave(String emp, LocalDate d) {
        return leaves.stream().anyMatch(l -> emp.equals(l.get("emp")) && "Approved".equals(l.get("status"))
                && !d.isBefore(LocalDate.parse(l.get("start"))) && !d.isAfter(LocalDate.parse(l.get("end"))));
    }

    /** Leave days of a leave: its dates inclusive, less half a day for a half first (t1) or last (t2) day. */
    static double days(Map<String, String> l) {
        LocalDate s = LocalDate.parse(l.get("start")), e = LocalDate.parse(l.get("end"));
        double n = ChronoUnit.DAYS.between(s, e) + 1;
        if ("1".equals(l.get("t1"))) n -= 0.5;
        if (!s.equals(e) && "1".equals(l.get("t2"))) n -= 0.5;
        return n;
    }

    /** {used, scheduled, pending, left} days of a leave account in a year (a leave counts in the year it starts). */
    double[] balance(String map, int year) {
        double[] b = new double[4];
        LocalDate today = LocalDate.now();
        for (Map<String, String> l : leaves) {
            LocalDate start = LocalDate.parse(l.get("start"));
            if (!map.equals(l.get("map")) || start.getYear() != year) continue;
            if ("Pending".equals(l.get("status"))) b[2] += days(l);
            else if ("Approved".equals(l.get("status"))) b[start.isAfter(today) ? 1 : 0] += days(l);
        }
        b[3] = Double.parseDouble(leaveType(leaveMap(map).get("cat")).get("leaveDays")) - b[0] - b[1] - b[2];
        return b;
    }

    Map<String, String> punch(String emp, LocalDateTime at, String mode, String source) {
        Map<String, String> p = new HashMap<>(Map.of("emp", emp, "at", at.toString(), "mode", mode, "source", source));
        punches.add(p);
        return p;
    }

    /** The day's punch times, and with approved=true also the times of approved manual and outdoor requests. */
    List<LocalDateTime> times(String emp, LocalDate d, boolean approved) {
        List<LocalDateTime> t = new ArrayList<>();
        for (Map<String, String> p : punches) {
            if (emp.equals(p.get("emp")) && LocalDateTime.parse(p.get("at")).toLocalDate().equals(d)) t.add(LocalDateTime.parse(p.get("at")));
        }
        for (Map<String, String> r : approved ? requests : List.<Map<String, String>>of()) {
            if (!emp.equals(r.get("emp")) || !"Approved".equals(r.get("status")) || "CCL".equals(r.get("kind"))) continue;
            for (String k : List.of("in", "out")) {
                if (r.containsKey(k) && LocalDateTime.parse(r.get(k)).toLocalDate().equals(d)) t.add(LocalDateTime.parse(r.get(k)));
            }
        }
        Collections.sort(t);
        return t;
    }

    void notify(String to, String from, String title, String message, String type) {
        notes.add(new HashMap<>(Map.of("id", next(), "to", to, "from", from, "title", title, "message", message,
                "type", type, "at", DT.format(LocalDateTime.now()))));
    }

    /** Seed dates: "+3"/"-3" = today ± days, "sun" = the last Sunday before today, "*" = this year or month. */
    private static String resolve(String v) {
        LocalDate today = LocalDate.now();
        if (v.matches("[+-]\\d{1,3}")) return today.plusDays(Integer.parseInt(v)).toString();
        if (v.equals("sun")) return today.minusDays(today.getDayOfWeek().getValue()).toString();
        Matcher m = YMD.matcher(v);
        if (!m.matches() || !v.contains("*")) return v;
        YearMonth ym = YearMonth.of(m.group(1).equals("*") ? today.getYear() : Integer.parseInt(m.group(1)),
                m.group(2).equals("*") ? today.getMonthValue() : Integer.parseInt(m.group(2)));
        return ym.atDay(Math.min(Integer.parseInt(m.group(3)), ym.lengthOfMonth())).toString();
    }

    private static Map<String, String> row(JsonObject o) {
        Map<String, String> m = new HashMap<>();
        for (Entry<String, JsonElement> e : o == null ? Set.<Entry<String, JsonElement>>of() : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), resolve(e.getValue().getAsString()));
        }
        return m;
    }

    private static List<Map<String, String>> rows(JsonObject s, String key) {
        List<Map<String, String>> l = new ArrayList<>();
        if (s.has(key)) for (JsonElement e : s.getAsJsonArray(key)) l.add(row(e.getAsJsonObject()));
        return l;
    }

    private static DateTimeFormatter fmt(String pattern) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.ENGLISH);
    }
}
