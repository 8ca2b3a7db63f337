/*
 * Holds a list of holiday records plus four top-level strings, and extends LiveDataBean. Top-level
 * values and the list come back exactly as set. Each DataClass getter returns Crypto.decrypt of
 * its field, recomputed on every call, and each setter stores its argument unchanged.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class OptionHolidayBean extends LiveDataBean{
    public List<DataClass> data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getIat() {
        return iat;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public String getIss() {
        return iss;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public String getNbf() {
        return nbf;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    public static class DataClass {
        /**
         * Field names start with a capital letter, so the setters below can assign them without
         * this: the lower-case parameter names do not shadow them.
         */
        public String Holiday_Date;
        public String Holiday_Day;
        public String Holiday_ID;
        public String Holiday_Reason;
        public String Holiday_Status;
        public String Holiday_Type;
        /**
         * Even this flag is a String. Its getter returns the decrypted text, not a boolean, so
         * callers must interpret it themselves.
         */
        public String IsOptionalHoliday;
        public String sno;

        public String getHoliday_Date() {
            // Decryption happens at read time, so setting an already-decrypted value and reading
            // it back would decrypt it a second time.
            return Crypto.decrypt(Holiday_Date);
        }

        public void setHoliday_Date(String holiday_Date) {
            Holiday_Date = holiday_Date;
        }

        public String getHoliday_Day() {
            return Crypto.decrypt(Holiday_Day);
        }

        public void setHoliday_Day(String holiday_Day) {
            Holiday_Day = holiday_Day;
        }

        public String getHoliday_ID() {
            return Crypto.decrypt(Holiday_ID);
        }

        public void setHoliday_ID(String holiday_ID) {
            Holiday_ID = holiday_ID;
        }

        public String getHoliday_Reason() {
            return Crypto.decrypt(Holiday_Reason);
        }

        public void setHoliday_Reason(String holiday_Reason) {
            Holiday_Reason = holiday_Reason;
        }

        public String getHoliday_Status() {
            return Crypto.decrypt(Holiday_Status);
        }

        public void setHoliday_Status(String holiday_Status) {
            Holiday_Status = holiday_Status;
        }

        public String getHoliday_Type() {
            return Crypto.decrypt(Holiday_Type);
        }

        public void setHoliday_Type(String holiday_Type) {
            Holiday_Type = holiday_Type;
        }

        public String getIsOptionalHoliday() {
            return Crypto.decrypt(IsOptionalHoliday);
        }

        public void setIsOptionalHoliday(String isOptionalHoliday) {
            IsOptionalHoliday = isOptionalHoliday;
        }

        public String getSno() {
            return Crypto.decrypt(sno);
        }

        public void setSno(String sno) {
            this.sno = sno;
        }
    }
}
