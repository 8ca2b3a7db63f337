/*
 * Wraps a single DataClass object, not a list. That object holds one message status string, which
 * its getter passes through Crypto.decode on each call, while the four top-level strings are
 * stored and returned unchanged.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class CommonMessageBean extends LiveDataBean {


    public String exp;
    public String iss;
    public String iat;
    public String nbf;

    public String getExp() {
        return exp;
    }

    public String getIss() {
        return iss;
    }

    public String getIat() {
        return iat;
    }

    public String getNbf() {
        return nbf;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    /**
     * Null until set; getData then returns null, so callers must check it before reading the
     * status.
     */
    public DataClass data;

    public DataClass getData() {
        return data;
    }

    public void setData(DataClass data) {
        this.data = data;
    }

    public static class DataClass {
        public String messageStatus;

        public String getMessageStatus() {
            return Crypto.decode(messageStatus);
        }

        /**
         * Stores the value as given; getMessageStatus then returns its decoded form.
         */
        public void setMessageStatus(String messageStatus) {
            this.messageStatus = messageStatus;
        }
    }
}
