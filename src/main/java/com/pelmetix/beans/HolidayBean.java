/*
 * Holds a response whose data element is a list of holiday entries; each entry's eight string
 * fields are stored as received and returned through Crypto.decrypt. The list itself and the outer
 * exp, iat, iss and nbf values are returned exactly as stored. Only the per-entry getters
 * transform anything. Decryption runs on every getter call and nothing is cached, so reading the
 * same field twice repeats the work.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class HolidayBean extends LiveDataBean {

    /**
     * Public, so code can read or replace the list without the getter. It is null until set, and
     * getData returns this very list rather than a copy.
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
     * Each public field holds the raw stored form. Reading a field directly bypasses
     * Crypto.decrypt, so use the getters when the decrypted value is needed.
     */
    public static class DataClass {
        public String Holiday_Date;
        public String Holiday_Day;
        public String Holiday_ID;
        public String Holiday_Reason;
        public String Holiday_Status;
        public String Holiday_Type;
        public String IsOptionalHoliday;
        public String sno;

        public String getHoliday_Date() {
            return Crypto.decrypt(Holiday_Date);
        }

        public String getHoliday_Day() {
            return Crypto.decrypt(Holiday_Day);
        }

        public String getHoliday_ID() {
            return Crypto.decrypt(Holiday_ID);
        }

        public String getHoliday_Reason() {
            return Crypto.decrypt(Holiday_Reason);
        }

        public String getHoliday_Status() {
            return Crypto.decrypt(Holiday_Status);
        }

        public String getHoliday_Type() {
            return Crypto.decrypt(Holiday_Type);
        }

        /**
         * Returns the decrypted text as is, with no conversion to a boolean. Likewise,
         * Holiday_Date is never parsed into a date here, so any parsing is left to the caller.
         */
        public String getIsOptionalHoliday() {
            return Crypto.decrypt(IsOptionalHoliday);
        }

        public String getSno() {
            return Crypto.decrypt(sno);
        }

        public void setHoliday_Date(String Holiday_Date) {
            this.Holiday_Date = Holiday_Date;
        }

        public void setHoliday_Day(String Holiday_Day) {
            this.Holiday_Day = Holiday_Day;
        }

        public void setHoliday_ID(String Holiday_ID) {
            this.Holiday_ID = Holiday_ID;
        }

        public void setHoliday_Reason(String Holiday_Reason) {
            this.Holiday_Reason = Holiday_Reason;
        }

        public void setHoliday_Status(String Holiday_Status) {
            this.Holiday_Status = Holiday_Status;
        }

        public void setHoliday_Type(String Holiday_Type) {
            this.Holiday_Type = Holiday_Type;
        }

        public void setIsOptionalHoliday(String IsOptionalHoliday) {
            this.IsOptionalHoliday = IsOptionalHoliday;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }
    }
}
