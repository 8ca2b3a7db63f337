/*
 * Holds a response made of four plain top-level strings and a list of DataClass entries. Each
 * DataClass getter passes its stored string through Crypto.decode on every call. Setters store
 * values unchanged, so decoding happens only on read, and a value must be set in the form
 * Crypto.decode accepts.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class AndroidVersionBean extends LiveDataBean{


    /**
     * These four values are returned raw by their getters and never passed through Crypto.decode,
     * unlike the fields of DataClass.
     */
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

    public List<DataClass> data;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    /**
     * Setting and then getting does not round-trip: setCurrentAppUrl(x) followed by
     * getCurrentAppUrl() yields Crypto.decode(x), not x.
     */
    public static class DataClass {
        public String currentVersionName;
        public String currentVersionCode;
        public String currentAppUrl;

        public String getCurrentVersionName() {
            return Crypto.decode(currentVersionName);
        }

        public String getCurrentVersionCode() {
            return Crypto.decode(currentVersionCode);
        }

        public String getCurrentAppUrl() {
            return Crypto.decode(currentAppUrl);
        }

        public void setCurrentVersionName(String currentVersionName) {
            this.currentVersionName = currentVersionName;
        }

        public void setCurrentVersionCode(String currentVersionCode) {
            this.currentVersionCode = currentVersionCode;
        }

        public void setCurrentAppUrl(String currentAppUrl) {
            this.currentAppUrl = currentAppUrl;
        }
    }
}
