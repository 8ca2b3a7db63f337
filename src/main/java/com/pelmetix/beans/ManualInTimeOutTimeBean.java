/*
 * Holds a response with one attendance record giving recorded and manual in and out times, plus
 * four top-level strings returned as set. Only the nested record's getters decrypt, each through
 * Crypto.decrypt on every call, while its setters store values untouched.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class ManualInTimeOutTimeBean
{
    /**
     * A single record rather than a list, unlike the list-based response beans.
     */
    public DataClass data;

    public String exp;

    public String iat;

    public String iss;

    public String nbf;

    public DataClass getData ()
    {
        return data;
    }

    public void setData (DataClass data)
    {
        this.data = data;
    }

    public String getExp ()
    {
        return exp;
    }

    public void setExp (String exp)
    {
        this.exp = exp;
    }

    public String getIat ()
    {
        return iat;
    }

    public void setIat (String iat)
    {
        this.iat = iat;
    }

    public String getIss ()
    {
        return iss;
    }

    public void setIss (String iss)
    {
        this.iss = iss;
    }

    public String getNbf ()
    {
        return nbf;
    }

    public void setNbf (String nbf)
    {
        this.nbf = nbf;
    }

    public static class DataClass
    {
        public String attendanceInTime;

        /**
         * The manual times are kept in fields separate from attendanceInTime and
         * attendanceOutTime, so both pairs can hold values at once.
         */
        public String attendanceManualInTime;

        public String attendanceManualOutTime;

        public String attendanceOutTime;

        public String getAttendanceInTime() {
            // Decrypted on each read, not cached; the field itself keeps the stored form.
            return Crypto.decrypt(attendanceInTime);
        }

        public void setAttendanceInTime(String attendanceInTime) {
            this.attendanceInTime = attendanceInTime;
        }

        public String getAttendanceManualInTime() {
            return Crypto.decrypt(attendanceManualInTime);
        }

        public void setAttendanceManualInTime(String attendanceManualInTime) {
            this.attendanceManualInTime = attendanceManualInTime;
        }

        public String getAttendanceManualOutTime() {
            return Crypto.decrypt(attendanceManualOutTime);
        }

        public void setAttendanceManualOutTime(String attendanceManualOutTime) {
            this.attendanceManualOutTime = attendanceManualOutTime;
        }

        public String getAttendanceOutTime() {
            return Crypto.decrypt(attendanceOutTime);
        }

        public void setAttendanceOutTime(String attendanceOutTime) {
            this.attendanceOutTime = attendanceOutTime;
        }
    }
}
