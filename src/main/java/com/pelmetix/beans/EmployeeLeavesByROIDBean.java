/*
 * Holds a list of leave-application rows plus four plain string values; unlike EmployeeLeaveBean,
 * it does not extend LiveDataBean. Each row's fields are public strings stored exactly as set, and
 * each getter passes its field through Crypto.decrypt at call time, so the decrypted text is
 * available only through the getters. The list itself and the outer exp, iat, iss and nbf values
 * are returned without any decryption.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeLeavesByROIDBean {

    /**
     * Null until it is set; getData then returns null rather than an empty list.
     */
    public List<DataClass> data;
    /**
     * This value and the three after it bypass Crypto entirely.
     */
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
     * Each row holds status values, dates and two leave-type identifiers, all as strings. Any
     * comparison or date parsing has to be done on the getter result, because the raw field still
     * holds the stored form.
     */
    public static class DataClass{
        /**
         * The two button fields are read like any other field and decrypted by their getters;
         * nothing in this class interprets their values.
         */
        public String button_Leave_Action;
        public String button_Leave_Status;
        public String creationDate;
        public String emp_Leave_ApproveReject_By;
        public String emp_Leave_BackDate_Used_Status;
        public String emp_Leave_ID;
        public String emp_Leave_Map_ID;
        public String emp_Leave_Status;
        public String emp_Leave_Used_Status;
        public String employee_Fullname;
        public String employee_ID;
        public String leave_Approved_Remark;
        public String leave_Cat_ID;
        public String leave_EndDate;
        public String leave_Name;
        public String leave_Reason;
        public String leave_Rejected_Reason;
        public String leave_StartDate;
        public String leave_Subject;
        public String leave_Type_ID_1;
        public String leave_Type_ID_2;
        public String leave_Type_Name;

        /**
         * Each getter here calls Crypto.decrypt on its own field only. No getter combines fields
         * or falls back to another field when one is null.
         */
        public String getButton_Leave_Action() {
            return Crypto.decrypt(button_Leave_Action);
        }

        public String getButton_Leave_Status() {
            return Crypto.decrypt(button_Leave_Status);
        }

        public String getCreationDate() {
            return Crypto.decrypt(creationDate);
        }

        public String getEmp_Leave_ApproveReject_By() {
            return Crypto.decrypt(emp_Leave_ApproveReject_By);
        }

        public String getEmp_Leave_BackDate_Used_Status() {
            return Crypto.decrypt(emp_Leave_BackDate_Used_Status);
        }

        public String getEmp_Leave_ID() {
            return Crypto.decrypt(emp_Leave_ID);
        }

        public String getEmp_Leave_Map_ID() {
            return Crypto.decrypt(emp_Leave_Map_ID);
        }

        public String getEmp_Leave_Status() {
            return Crypto.decrypt(emp_Leave_Status);
        }

        public String getEmp_Leave_Used_Status() {
            return Crypto.decrypt(emp_Leave_Used_Status);
        }

        public String getEmployee_Fullname() {
            return Crypto.decrypt(employee_Fullname);
        }

        public String getEmployee_ID() {
            return Crypto.decrypt(employee_ID);
        }

        public String getLeave_Approved_Remark() {
            return Crypto.decrypt(leave_Approved_Remark);
        }

        public String getLeave_Cat_ID() {
            return Crypto.decrypt(leave_Cat_ID);
        }

        /**
         * Start and end dates are returned as decrypted strings with no parsing and no ordering
         * check, so an end date earlier than the start date passes through unchanged.
         */
        public String getLeave_EndDate() {
            return Crypto.decrypt(leave_EndDate);
        }

        public String getLeave_Name() {
            return Crypto.decrypt(leave_Name);
        }

        public String getLeave_Reason() {
            return Crypto.decrypt(leave_Reason);
        }

        public String getLeave_Rejected_Reason() {
            return Crypto.decrypt(leave_Rejected_Reason);
        }

        public String getLeave_StartDate() {
            return Crypto.decrypt(leave_StartDate);
        }

        public String getLeave_Subject() {
            return Crypto.decrypt(leave_Subject);
        }

        /**
         * The two type-ID getters read separate fields, and neither depends on the other being
         * set.
         */
        public String getLeave_Type_ID_1() {
            return Crypto.decrypt(leave_Type_ID_1);
        }

        public String getLeave_Type_ID_2() {
            return Crypto.decrypt(leave_Type_ID_2);
        }

        public String getLeave_Type_Name() {
            return Crypto.decrypt(leave_Type_Name);
        }

        /**
         * Setters copy the reference without decrypting, validating or trimming it, so the
         * matching getter decrypts whatever was passed in.
         */
        public void setButton_Leave_Action(String button_Leave_Action) {
            this.button_Leave_Action = button_Leave_Action;
        }

        public void setButton_Leave_Status(String button_Leave_Status) {
            this.button_Leave_Status = button_Leave_Status;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setEmp_Leave_ApproveReject_By(String emp_Leave_ApproveReject_By) {
            this.emp_Leave_ApproveReject_By = emp_Leave_ApproveReject_By;
        }

        public void setEmp_Leave_BackDate_Used_Status(String emp_Leave_BackDate_Used_Status) {
            this.emp_Leave_BackDate_Used_Status = emp_Leave_BackDate_Used_Status;
        }

        public void setEmp_Leave_ID(String emp_Leave_ID) {
            this.emp_Leave_ID = emp_Leave_ID;
        }

        public void setEmp_Leave_Map_ID(String emp_Leave_Map_ID) {
            this.emp_Leave_Map_ID = emp_Leave_Map_ID;
        }

        public void setEmp_Leave_Status(String emp_Leave_Status) {
            this.emp_Leave_Status = emp_Leave_Status;
        }

        public void setEmp_Leave_Used_Status(String emp_Leave_Used_Status) {
            this.emp_Leave_Used_Status = emp_Leave_Used_Status;
        }

        public void setEmployee_Fullname(String employee_Fullname) {
            this.employee_Fullname = employee_Fullname;
        }

        public void setEmployee_ID(String employee_ID) {
            this.employee_ID = employee_ID;
        }

        public void setLeave_Approved_Remark(String leave_Approved_Remark) {
            this.leave_Approved_Remark = leave_Approved_Remark;
        }

        public void setLeave_Cat_ID(String leave_Cat_ID) {
            this.leave_Cat_ID = leave_Cat_ID;
        }

        public void setLeave_EndDate(String leave_EndDate) {
            this.leave_EndDate = leave_EndDate;
        }

        public void setLeave_Name(String leave_Name) {
            this.leave_Name = leave_Name;
        }

        public void setLeave_Reason(String leave_Reason) {
            this.leave_Reason = leave_Reason;
        }

        public void setLeave_Rejected_Reason(String leave_Rejected_Reason) {
            this.leave_Rejected_Reason = leave_Rejected_Reason;
        }

        public void setLeave_StartDate(String leave_StartDate) {
            this.leave_StartDate = leave_StartDate;
        }

        public void setLeave_Subject(String leave_Subject) {
            this.leave_Subject = leave_Subject;
        }

        public void setLeave_Type_ID_1(String leave_Type_ID_1) {
            this.leave_Type_ID_1 = leave_Type_ID_1;
        }

        public void setLeave_Type_ID_2(String leave_Type_ID_2) {
            this.leave_Type_ID_2 = leave_Type_ID_2;
        }

        /**
         * This is the last setter in the row, and like the rest it accepts null.
         */
        public void setLeave_Type_Name(String leave_Type_Name) {
            this.leave_Type_Name = leave_Type_Name;
        }
    }

}
