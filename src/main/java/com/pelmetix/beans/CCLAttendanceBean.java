/*
 * Models a response with four plain top-level strings and a list of DataClass rows, each holding
 * fourteen string fields. The class extends no base class, so it has nothing beyond what is
 * declared here. Row getters return Crypto.decode of the stored field on every call. Setters and
 * direct field writes keep the value exactly as given, so decoding happens only on read.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class CCLAttendanceBean {


    /**
     * These four strings pass through their getters and setters unchanged.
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

    /**
     * Stays null until set. The getter hands back the stored list itself, not a copy, and decodes
     * neither the list nor its rows.
     */
    public List<DataClass> data;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    /**
     * Row fields are public and hold the undecoded form; only the getters below apply
     * Crypto.decode.
     */
    public static class DataClass {
        public String emp_CCLAttend_ID;
        public String work_Place;
        public String creationDate;
        public String attendance_Status;
        public String field_updatedOn;
        public String work_Place_Reason;
        public String work_Rejection_Reason;
        public String approved_Link;
        public String attendance_CCL_In_Time;
        public String attendance_CCL_Out_Time;
        public String cCL_Attendance_Status;
        /**
         * Kept as a String like every other field, so any numeric use needs parsing by the caller
         * after decoding.
         */
        public String sNo;
        public String in_Time;
        public String out_Time;

        /**
         * Each getter calls Crypto.decode on its field at every call and keeps no result, so two
         * reads of the same field decode twice.
         */
        public String getEmp_CCLAttend_ID() {
            return Crypto.decode(emp_CCLAttend_ID);
        }

        public String getWork_Place() {
            return Crypto.decode(work_Place);
        }

        public String getCreationDate() {
            return Crypto.decode(creationDate);
        }

        public String getAttendance_Status() {
            return Crypto.decode(attendance_Status);
        }

        public String getField_updatedOn() {
            return Crypto.decode(field_updatedOn);
        }

        public String getWork_Place_Reason() {
            return Crypto.decode(work_Place_Reason);
        }

        public String getWork_Rejection_Reason() {
            return Crypto.decode(work_Rejection_Reason);
        }

        public String getApproved_Link() {
            return Crypto.decode(approved_Link);
        }

        public String getAttendance_CCL_In_Time() {
            return Crypto.decode(attendance_CCL_In_Time);
        }

        public String getAttendance_CCL_Out_Time() {
            return Crypto.decode(attendance_CCL_Out_Time);
        }

        /**
         * getcCL_Attendance_Status reads a different field from getAttendance_Status; both are
         * decoded the same way.
         */
        public String getcCL_Attendance_Status() {
            return Crypto.decode(cCL_Attendance_Status);
        }

        public String getsNo() {
            return Crypto.decode(sNo);
        }

        public String getIn_Time() {
            return Crypto.decode(in_Time);
        }

        public String getOut_Time() {
            return Crypto.decode(out_Time);
        }

        /**
         * Setters never encode: after setIn_Time(x), getIn_Time() returns Crypto.decode(x).
         * Callers must therefore pass the form Crypto.decode expects rather than a plain value.
         */
        public void setEmp_CCLAttend_ID(String emp_CCLAttend_ID) {
            this.emp_CCLAttend_ID = emp_CCLAttend_ID;
        }

        public void setWork_Place(String work_Place) {
            this.work_Place = work_Place;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setAttendance_Status(String attendance_Status) {
            this.attendance_Status = attendance_Status;
        }

        public void setField_updatedOn(String field_updatedOn) {
            this.field_updatedOn = field_updatedOn;
        }

        public void setWork_Place_Reason(String work_Place_Reason) {
            this.work_Place_Reason = work_Place_Reason;
        }

        public void setWork_Rejection_Reason(String work_Rejection_Reason) {
            this.work_Rejection_Reason = work_Rejection_Reason;
        }

        public void setApproved_Link(String approved_Link) {
            this.approved_Link = approved_Link;
        }

        public void setAttendance_CCL_In_Time(String attendance_CCL_In_Time) {
            this.attendance_CCL_In_Time = attendance_CCL_In_Time;
        }

        public void setAttendance_CCL_Out_Time(String attendance_CCL_Out_Time) {
            this.attendance_CCL_Out_Time = attendance_CCL_Out_Time;
        }

        public void setcCL_Attendance_Status(String cCL_Attendance_Status) {
            this.cCL_Attendance_Status = cCL_Attendance_Status;
        }

        /**
         * Like the other setters, setsNo stores the string unchanged; it makes no check that the
         * value is numeric or non-null.
         */
        public void setsNo(String sNo) {
            this.sNo = sNo;
        }

        public void setIn_Time(String in_Time) {
            this.in_Time = in_Time;
        }

        public void setOut_Time(String out_Time) {
            this.out_Time = out_Time;
        }
    }

}
