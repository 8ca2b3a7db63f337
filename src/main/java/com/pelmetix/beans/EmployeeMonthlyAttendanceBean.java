/*
 * Holds a list of daily attendance rows plus four plain string values, and extends LiveDataBean.
 * Row fields are stored as given and decrypted by Crypto.decrypt on each getter call, while the
 * list and the outer values come back unchanged.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeMonthlyAttendanceBean extends LiveDataBean {

    /**
     * getData returns this same list instance, so edits made through it affect this bean.
     */
    public List<DataClass> data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    public List<DataClass> getData() {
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

    public void setData(List<DataClass> data) {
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
     * Times, time differences and the date are all strings. Turning them into numbers or durations
     * is left to whoever reads the decrypted values.
     */
    public static class DataClass {
        public String dayName;
        public String extraTime;
        public String inTime;
        public String outTime;
        public String processDate;
        public String sNo;
        public String timeDifference;

        public String getDayName() {
            return Crypto.decrypt(dayName);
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
         * The getter keeps a lowercase s after get, matching the field name, and decrypts like the
         * others.
         */
        public String getsNo() {
            return Crypto.decrypt(sNo);
        }

        /**
         * Setters store raw values, and nothing checks that outTime comes after inTime.
         */
        public void setDayName(String dayName) {
            this.dayName = dayName;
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

        public void setsNo(String sNo) {
            this.sNo = sNo;
        }
    }
}
