/*
 * Holds a response with one record of four pending-approval counts plus four top-level strings
 * returned as set. Each count getter returns Crypto.decrypt of its field on every call, while the
 * setters store values unchanged.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class PendingForApproveCountForROIDBean {
    /**
     * A single record, not a list.
     */
    public DataClass data;

    public String exp;

    public String iat;

    public String iss;

    public String nbf;

    public DataClass getData()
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
    public static class DataClass
    {
        /**
         * Counts are stored as strings. Their getters return decrypted text, so callers must parse
         * it themselves before doing arithmetic or comparisons.
         */
        public String pendingCCL;

        public String pendingLeave;

        public String pendingManual;

        public String pendingOutdoor;

        public String getPendingCCL() {
            // Recomputed on every call, with no caching of the decrypted value.
            return Crypto.decrypt(pendingCCL);
        }

        public void setPendingCCL(String pendingCCL) {
            this.pendingCCL = pendingCCL;
        }

        public String getPendingLeave() {
            return Crypto.decrypt(pendingLeave);
        }

        public void setPendingLeave(String pendingLeave) {
            this.pendingLeave = pendingLeave;
        }

        public String getPendingManual() {
            return Crypto.decrypt(pendingManual);
        }

        public void setPendingManual(String pendingManual) {
            this.pendingManual = pendingManual;
        }

        public String getPendingOutdoor() {
            return Crypto.decrypt(pendingOutdoor);
        }

        public void setPendingOutdoor(String pendingOutdoor) {
            this.pendingOutdoor = pendingOutdoor;
        }
    }
}
