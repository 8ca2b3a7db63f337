/*
 * Holds a list of security questions, each with a question text and an ID, plus four top-level
 * strings returned as set. Each DataClass getter returns Crypto.decrypt of its field on every
 * call, while the setters store their arguments unchanged.
 */
package com.pelmetix.beans;

import java.io.Serializable;
import java.util.List;

import app.net.Crypto;

public class SecurityQuestionBean extends LiveDataBean {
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

    /**
     * Serializable, so a serialized instance carries the stored field values, not the decrypted
     * results.
     */
    public static class DataClass implements Serializable {
        public String securityQuestion;
        /**
         * The accessors for sQID are spelled getsQID and setsQID. Its getter returns decrypted
         * text, and the stored value is never changed.
         */
        public String sQID;

        public String getSecurityQuestion() {
            return Crypto.decrypt(securityQuestion);
        }

        public void setSecurityQuestion(String securityQuestion) {
            this.securityQuestion = securityQuestion;
        }

        public String getsQID() {
            return Crypto.decrypt(sQID);
        }

        public void setsQID(String sQID) {
            this.sQID = sQID;
        }
    }
}
