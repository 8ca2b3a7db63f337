/*
 * Holds a response made of a list of manual-attendance records plus four top-level strings: exp,
 * iat, iss and nbf. The top-level values and the list are stored and returned exactly as set.
 * Every getter of the nested DataClass passes its field through Crypto.decrypt on each call, so a
 * record keeps the form it was set with and is converted only when read. Setters store their
 * argument unchanged, so values meant to be read through the getters must be set in the form
 * Crypto.decrypt accepts.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class ManualAttendanceBean {
    /**
     * getData() returns this same list reference, so changes made through the returned list show
     * up in the bean.
     */
    public List<DataClass> data;
    /**
     * These four top-level strings are never passed through Crypto.decrypt, unlike every field of
     * DataClass.
     */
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
     * One manual-attendance entry. The fields are public, so reading one directly gives the
     * stored, undecrypted form; only the getters convert.
     */
    public static class DataClass {

        public String approved_Link;
        public String attendanceStatus;
        public String attendance_Mode;
        /**
         * attendanceStatus and attendance_Status are two separate fields with their own accessors,
         * so setting one leaves the other unchanged.
         */
        public String attendance_Status;
        public String attendance_Time;
        public String creationDate;
        public String date_Attendance;
        public String emp_MAttend_ID;
        public String field_UpdatedOn;
        public String sno;
        public String time_Attendance;
        public String work_Place_Reason;
        public String work_Rejection_Reason;

        public String getApproved_Link() {
            // The result is not cached: each call runs Crypto.decrypt again on the stored value.
            // Callers see whatever it returns for a null or unexpected field.
            return Crypto.decrypt(approved_Link);
        }

        public void setApproved_Link(String approved_Link) {
            this.approved_Link = approved_Link;
        }

        public String getAttendanceStatus() {
            return Crypto.decrypt(attendanceStatus);
        }

        public void setAttendanceStatus(String attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public String getAttendance_Mode() {
            return Crypto.decrypt(attendance_Mode);
        }

        public void setAttendance_Mode(String attendance_Mode) {
            this.attendance_Mode = attendance_Mode;
        }

        public String getAttendance_Status() {
            return Crypto.decrypt(attendance_Status);
        }

        public void setAttendance_Status(String attendance_Status) {
            this.attendance_Status = attendance_Status;
        }

        public String getAttendance_Time() {
            return Crypto.decrypt(attendance_Time);
        }

        public void setAttendance_Time(String attendance_Time) {
            this.attendance_Time = attendance_Time;
        }

        public String getCreationDate() {
            return Crypto.decrypt(creationDate);
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getDate_Attendance() {
            return Crypto.decrypt(date_Attendance);
        }

        public void setDate_Attendance(String date_Attendance) {
            this.date_Attendance = date_Attendance;
        }

        public String getEmp_MAttend_ID() {
            return Crypto.decrypt(emp_MAttend_ID);
        }

        public void setEmp_MAttend_ID(String emp_MAttend_ID) {
            this.emp_MAttend_ID = emp_MAttend_ID;
        }

        public String getField_UpdatedOn() {
            return Crypto.decrypt(field_UpdatedOn);
        }

        public void setField_UpdatedOn(String field_UpdatedOn) {
            this.field_UpdatedOn = field_UpdatedOn;
        }

        public String getSno() {
            return Crypto.decrypt(sno);
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        public String getTime_Attendance() {
            return Crypto.decrypt(time_Attendance);
        }

        public void setTime_Attendance(String time_Attendance) {
            this.time_Attendance = time_Attendance;
        }

        public String getWork_Place_Reason() {
            return Crypto.decrypt(work_Place_Reason);
        }

        public void setWork_Place_Reason(String work_Place_Reason) {
            this.work_Place_Reason = work_Place_Reason;
        }

        public String getWork_Rejection_Reason() {
            return Crypto.decrypt(work_Rejection_Reason);
        }

        public void setWork_Rejection_Reason(String work_Rejection_Reason) {
            this.work_Rejection_Reason = work_Rejection_Reason;
        }
    }

}
