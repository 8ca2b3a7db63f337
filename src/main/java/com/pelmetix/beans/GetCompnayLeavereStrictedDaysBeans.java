/*
 * Holds a response whose data element carries a list of day-restriction entries, each exposing its
 * future and past values only after Crypto.decrypt. All fields are private, so values enter only
 * through the setters and leave only through the getters. The outer exp, iat, iss and nbf strings
 * come back unchanged. Each DaysRestriction getter decrypts again on every call and caches
 * nothing.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class GetCompnayLeavereStrictedDaysBeans extends LiveDataBean {

    private String exp;
    private String iat;
    private String iss;
    private String nbf;
    private DataClass data;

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

   public static class DataClass {

       /**
        * The field shares its name with the nested type, which Java allows. getDaysRestriction
        * hands back this same list object, so edits a caller makes through it show up in the bean.
        * The field stays null until setDaysRestriction runs.
        */
       private List<DaysRestriction> DaysRestriction;

        public List<DaysRestriction> getDaysRestriction() {
            return DaysRestriction;
        }

        public void setDaysRestriction(List<DaysRestriction> DaysRestriction) {
            this.DaysRestriction = DaysRestriction;
        }

       public static class DaysRestriction {
            private String FutureDaysRestriction;
            private String PastDaysRestriction;

            public String getFutureDaysRestriction() {
                return Crypto.decrypt(FutureDaysRestriction);
            }

            public String getPastDaysRestriction() {
                return Crypto.decrypt(PastDaysRestriction);
            }

            public void setFutureDaysRestriction(String FutureDaysRestriction) {
                this.FutureDaysRestriction = FutureDaysRestriction;
            }

            public void setPastDaysRestriction(String PastDaysRestriction) {
                this.PastDaysRestriction = PastDaysRestriction;
            }
        }
    }
}
