/*
 * Holds a response with one record carrying a single in-time value, plus four top-level strings
 * returned as set. The in-time getter returns Crypto.decrypt of its field on every call.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class ReportingTimeBean extends LiveDataBean{
    public DataClass data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    public DataClass getData ()
    {
        return data;
    }

    public void setData(DataClass data)
    {
        this.data = data;
    }

    public String getExp ()
    {
        return exp;
    }

    public void setExp(String exp)
    {
        this.exp = exp;
    }

    public String getIat ()
    {
        return iat;
    }

    public void setIat(String iat)
    {
        this.iat = iat;
    }

    public String getIss ()
    {
        return iss;
    }

    public void setIss(String iss)
    {
        this.iss = iss;
    }

    public String getNbf ()
    {
        return nbf;
    }

    public void setNbf(String nbf)
    {
        this.nbf = nbf;
    }

    /**
     * Its field starts with a capital letter, so the setter assigns it without this.
     */
    public static class DataClass
    {
        public String Attendance_In_Time;

        public String getAttendance_In_Time() {
            // Decrypted on each read; the public field keeps the stored form.
            return Crypto.decrypt(Attendance_In_Time);
        }

        public void setAttendance_In_Time(String attendance_In_Time) {
            Attendance_In_Time = attendance_In_Time;
        }
    }
}
