/*
 * Holds a list of push-notification records plus four top-level strings that are returned exactly
 * as set. DataClass setters store their arguments untouched. Its getters each return
 * Crypto.decrypt of the stored field on every call, so the notification text, title, link and
 * status are converted only when read. Reading the public fields directly yields the stored form
 * rather than the decrypted one.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class PushNotificationBean {
    /**
     * getData() hands back this same list reference, so changes to the returned list affect the
     * bean.
     */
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
     * One notification entry. All ten fields are strings decrypted by their getters.
     */
    public static class DataClass {

        public String creationDate;
        /**
         * employeeIDSender and sender are separate fields, and receiver stands alone as well.
         * Nothing here derives one from another.
         */
        public String employeeIDSender;
        public String notiPUSH_ID;
        public String pushMessage;
        public String pushNotificationType;
        /**
         * The read status is a String, so any comparison is on the decrypted text.
         */
        public String pushReadStatus;
        public String pushTitle;
        public String pushUrl;
        public String receiver;
        public String sender;

        public String getCreationDate() {
            // Each getter recomputes the value on every call.
            return Crypto.decrypt(creationDate);
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getEmployeeIDSender() {
            return Crypto.decrypt(employeeIDSender);
        }

        public void setEmployeeIDSender(String employeeIDSender) {
            this.employeeIDSender = employeeIDSender;
        }

        public String getNotiPUSH_ID() {
            return Crypto.decrypt(notiPUSH_ID);
        }

        public void setNotiPUSH_ID(String notiPUSH_ID) {
            this.notiPUSH_ID = notiPUSH_ID;
        }

        public String getPushMessage() {
            return Crypto.decrypt(pushMessage);
        }

        public void setPushMessage(String pushMessage) {
            this.pushMessage = pushMessage;
        }

        public String getPushNotificationType() {
            return Crypto.decrypt(pushNotificationType);
        }

        public void setPushNotificationType(String pushNotificationType) {
            this.pushNotificationType = pushNotificationType;
        }

        public String getPushReadStatus() {
            return Crypto.decrypt(pushReadStatus);
        }

        public void setPushReadStatus(String pushReadStatus) {
            this.pushReadStatus = pushReadStatus;
        }

        public String getPushTitle() {
            return Crypto.decrypt(pushTitle);
        }

        public void setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
        }

        public String getPushUrl() {
            return Crypto.decrypt(pushUrl);
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public String getReceiver() {
            return Crypto.decrypt(receiver);
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getSender() {
            return Crypto.decrypt(sender);
        }

        public void setSender(String sender) {
            this.sender = sender;
        }
    }
}
