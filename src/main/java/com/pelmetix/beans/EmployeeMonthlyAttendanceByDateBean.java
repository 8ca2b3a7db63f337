/*
 * Holds one attendance result, made of a list of daily rows and a totals record, plus four plain
 * string values, and extends LiveDataBean. Unlike the other beans alongside it, every field is
 * private, so values go in only through setters and come out only through getters. The leaf
 * getters in Totals and AttendanceClass pass each field through Crypto.decrypt when called. The
 * outer values, the DataClass, its list and its Totals are all returned as stored.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeMonthlyAttendanceByDateBean extends LiveDataBean {

    /**
     * Because this field is private, setData is the only way to fill it; getData returns null
     * until setData is called.
     */
    private DataClass data;
    private String exp;
    private String iat;
    private String iss;
    private String nbf;

    public DataClass getData() {
        return data;
    }

    public String getExp() {
        return exp;
    }

    public String getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getNbf() {
        return nbf;
    }

    public void setData(DataClass data) {
        this.data = data;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    /**
     * This container does no decryption of its own; it only holds the rows and the totals record,
     * and either may be null until set.
     */
    public static class DataClass {
        private List<AttendanceClass> attendance;
        private Totals totals;

        /**
         * Returns the list itself, not a copy, so callers can change the bean's rows through it.
         */
        public List<AttendanceClass> getAttendance() {
            return attendance;
        }

        public Totals getTotals() {
            return totals;
        }

        public void setAttendance(List<AttendanceClass> attendance) {
            this.attendance = attendance;
        }

        public void setTotals(Totals totals) {
            this.totals = totals;
        }

        /**
         * Summary values such as average and short hours arrive as strings. Nothing here checks
         * them against the rows in attendance, so the totals and the rows can disagree.
         */
        public static class Totals {
            private String averageHoursInMonth;
            private String shortHours;
            private String totalDailyWorkingDay;
            private String totalWorkingHours;

            /**
             * Decrypts on each call. The result is not stored back, so the field keeps its stored
             * form.
             */
            public String getAverageHoursInMonth() {
                return Crypto.decrypt(averageHoursInMonth);
            }

            public String getShortHours() {
                return Crypto.decrypt(shortHours);
            }

            public String getTotalDailyWorkingDay() {
                return Crypto.decrypt(totalDailyWorkingDay);
            }

            public String getTotalWorkingHours() {
                return Crypto.decrypt(totalWorkingHours);
            }

            public void setAverageHoursInMonth(String averageHoursInMonth) {
                this.averageHoursInMonth = averageHoursInMonth;
            }

            public void setShortHours(String shortHours) {
                this.shortHours = shortHours;
            }

            public void setTotalDailyWorkingDay(String totalDailyWorkingDay) {
                this.totalDailyWorkingDay = totalDailyWorkingDay;
            }

            public void setTotalWorkingHours(String totalWorkingHours) {
                this.totalWorkingHours = totalWorkingHours;
            }
        }

        /**
         * Has the same fields as the rows in EmployeeMonthlyAttendanceBean, except that
         * dailyWorkingDay appears in place of dayName. Code that converts between the two row
         * types must map that field by hand.
         */
        public static class AttendanceClass {
            private String dailyWorkingDay;
            private String extraTime;
            private String inTime;
            private String outTime;
            private String processDate;
            private String sNo;
            private String timeDifference;

            public String getDailyWorkingDay() {
                return Crypto.decrypt(dailyWorkingDay);
            }

            public String getExtraTime() {
                return Crypto.decrypt(extraTime);
            }

            public String getInTime() {
                return Crypto.decrypt(inTime);
            }

            public String getOutTime() {
                return Crypto.decrypt(outTime);
            }

            public String getProcessDate() {
                return Crypto.decrypt(processDate);
            }

            public String getTimeDifference() {
                return Crypto.decrypt(timeDifference);
            }

            /**
             * The getter keeps a lowercase s after get, matching setsNo below.
             */
            public String getsNo() {
                return Crypto.decrypt(sNo);
            }

            public void setDailyWorkingDay(String dailyWorkingDay) {
                this.dailyWorkingDay = dailyWorkingDay;
            }

            public void setExtraTime(String extraTime) {
                this.extraTime = extraTime;
            }

            public void setInTime(String inTime) {
                this.inTime = inTime;
            }

            public void setOutTime(String outTime) {
                this.outTime = outTime;
            }

            public void setProcessDate(String processDate) {
                this.processDate = processDate;
            }

            public void setTimeDifference(String timeDifference) {
                this.timeDifference = timeDifference;
            }

            /**
             * This is the last setter, and like the others it stores its argument as given.
             */
            public void setsNo(String sNo) {
                this.sNo = sNo;
            }
        }
    }
}
