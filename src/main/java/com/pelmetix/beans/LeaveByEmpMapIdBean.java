/*
 * Holds an envelope whose data part is a list of leave entries, each carrying identifiers, dates,
 * status codes and texts, reasons and remarks, all as Strings. Each DataClass getter decrypts its
 * field with Crypto.decrypt on every call, and each setter stores its argument unchanged. The
 * envelope's exp, iat, iss and nbf are returned as stored. Code that reads the public fields
 * directly sees the stored form, so the getters are the only route to decrypted values.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class LeaveByEmpMapIdBean {

    /**
     * The getter returns this same list reference. The bean neither copies nor checks it, so a
     * null or empty list passes through unchanged.
     */
    public List<DataClass> data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    /**
     * Returns the field as is, so callers iterating it should handle null when setData was never
     * called.
     */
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
     * Static nested, so instances need no outer LeaveByEmpMapIdBean. Refer to it by its qualified
     * name, because sibling beans declare their own DataClass.
     */
    public static class DataClass {
        /**
         * Twenty-three String fields, buttonCancel through leave_Type_Name, each held in the form
         * given to its setter.
         */
        public String buttonCancel;
        public String creationDate;
        public String currenttime;
        /**
         * Status and identifier values are still Strings after decryption, so comparisons against
         * codes must use equals rather than ==.
         */
        public String emp_Leave_ApproveReject_By;
        public String emp_Leave_BackDate_Used_Status;
        /**
         * emp_Leave_ID and emp_Leave_Map_ID are separate fields with separate getters, and setting
         * one leaves the other untouched.
         */
        public String emp_Leave_ID;
        public String emp_Leave_Map_ID;
        public String emp_Leave_Status;
        public String emp_Leave_Status_Text;
        public String emp_Leave_Used_Status;
        public String employee_ID;
        public String fld_updatedOn;
        public String leave_Approved_Remark;
        public String leave_Cat_ID;
        /**
         * Start and end dates are kept as Strings, so ordering or range checks need parsing after
         * the getter decrypts them.
         */
        public String leave_EndDate;
        public String leave_Name;
        public String leave_Reason;
        public String leave_Rejected_Reason;
        public String leave_StartDate;
        public String leave_Subject;
        /**
         * The two type ID fields sit side by side, each with its own getter and setter, and
         * neither is derived from the other.
         */
        public String leave_Type_ID_1;
        public String leave_Type_ID_2;
        public String leave_Type_Name;

        /**
         * Runs Crypto.decrypt each time it is called, so repeated reads of the same item repeat
         * the work. Store the result when a value is used more than once.
         */
        public String getButtonCancel() {
            return Crypto.decrypt(buttonCancel);
        }

        /**
         * Keeps the argument unchanged. The matching getter applies Crypto.decrypt to whatever is
         * stored, including values assigned straight to the public field.
         */
        public void setButtonCancel(String buttonCancel) {
            this.buttonCancel = buttonCancel;
        }

        public String getCreationDate() {
            return Crypto.decrypt(creationDate);
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getCurrenttime() {
            return Crypto.decrypt(currenttime);
        }

        public void setCurrenttime(String currenttime) {
            this.currenttime = currenttime;
        }

        public String getEmp_Leave_ApproveReject_By() {
            return Crypto.decrypt(emp_Leave_ApproveReject_By);
        }

        public void setEmp_Leave_ApproveReject_By(String emp_Leave_ApproveReject_By) {
            this.emp_Leave_ApproveReject_By = emp_Leave_ApproveReject_By;
        }

        public String getEmp_Leave_BackDate_Used_Status() {
            return Crypto.decrypt(emp_Leave_BackDate_Used_Status);
        }

        public void setEmp_Leave_BackDate_Used_Status(String emp_Leave_BackDate_Used_Status) {
            this.emp_Leave_BackDate_Used_Status = emp_Leave_BackDate_Used_Status;
        }

        public String getEmp_Leave_ID() {
            return Crypto.decrypt(emp_Leave_ID);
        }

        public void setEmp_Leave_ID(String emp_Leave_ID) {
            this.emp_Leave_ID = emp_Leave_ID;
        }

        public String getEmp_Leave_Map_ID() {
            return Crypto.decrypt(emp_Leave_Map_ID);
        }

        public void setEmp_Leave_Map_ID(String emp_Leave_Map_ID) {
            this.emp_Leave_Map_ID = emp_Leave_Map_ID;
        }

        /**
         * The status value and its text form come from two distinct fields, emp_Leave_Status and
         * emp_Leave_Status_Text, each decrypted on its own.
         */
        public String getEmp_Leave_Status() {
            return Crypto.decrypt(emp_Leave_Status);
        }

        public void setEmp_Leave_Status(String emp_Leave_Status) {
            this.emp_Leave_Status = emp_Leave_Status;
        }

        public String getEmp_Leave_Status_Text() {
            return Crypto.decrypt(emp_Leave_Status_Text);
        }

        public void setEmp_Leave_Status_Text(String emp_Leave_Status_Text) {
            this.emp_Leave_Status_Text = emp_Leave_Status_Text;
        }

        public String getEmp_Leave_Used_Status() {
            return Crypto.decrypt(emp_Leave_Used_Status);
        }

        public void setEmp_Leave_Used_Status(String emp_Leave_Used_Status) {
            this.emp_Leave_Used_Status = emp_Leave_Used_Status;
        }

        public String getEmployee_ID() {
            return Crypto.decrypt(employee_ID);
        }

        public void setEmployee_ID(String employee_ID) {
            this.employee_ID = employee_ID;
        }

        public String getFld_updatedOn() {
            return Crypto.decrypt(fld_updatedOn);
        }

        public void setFld_updatedOn(String fld_updatedOn) {
            this.fld_updatedOn = fld_updatedOn;
        }

        public String getLeave_Approved_Remark() {
            return Crypto.decrypt(leave_Approved_Remark);
        }

        public void setLeave_Approved_Remark(String leave_Approved_Remark) {
            this.leave_Approved_Remark = leave_Approved_Remark;
        }

        public String getLeave_Cat_ID() {
            return Crypto.decrypt(leave_Cat_ID);
        }

        public void setLeave_Cat_ID(String leave_Cat_ID) {
            this.leave_Cat_ID = leave_Cat_ID;
        }

        public String getLeave_EndDate() {
            return Crypto.decrypt(leave_EndDate);
        }

        public void setLeave_EndDate(String leave_EndDate) {
            this.leave_EndDate = leave_EndDate;
        }

        public String getLeave_Name() {
            return Crypto.decrypt(leave_Name);
        }

        public void setLeave_Name(String leave_Name) {
            this.leave_Name = leave_Name;
        }

        public String getLeave_Reason() {
            return Crypto.decrypt(leave_Reason);
        }

        public void setLeave_Reason(String leave_Reason) {
            this.leave_Reason = leave_Reason;
        }

        public String getLeave_Rejected_Reason() {
            return Crypto.decrypt(leave_Rejected_Reason);
        }

        public void setLeave_Rejected_Reason(String leave_Rejected_Reason) {
            this.leave_Rejected_Reason = leave_Rejected_Reason;
        }

        /**
         * Returns the decrypted start date as a String. Pair it with getLeave_EndDate, which
         * decrypts its own field separately.
         */
        public String getLeave_StartDate() {
            return Crypto.decrypt(leave_StartDate);
        }

        public void setLeave_StartDate(String leave_StartDate) {
            this.leave_StartDate = leave_StartDate;
        }

        public String getLeave_Subject() {
            return Crypto.decrypt(leave_Subject);
        }

        public void setLeave_Subject(String leave_Subject) {
            this.leave_Subject = leave_Subject;
        }

        public String getLeave_Type_ID_1() {
            return Crypto.decrypt(leave_Type_ID_1);
        }

        public void setLeave_Type_ID_1(String leave_Type_ID_1) {
            this.leave_Type_ID_1 = leave_Type_ID_1;
        }

        public String getLeave_Type_ID_2() {
            return Crypto.decrypt(leave_Type_ID_2);
        }

        public void setLeave_Type_ID_2(String leave_Type_ID_2) {
            this.leave_Type_ID_2 = leave_Type_ID_2;
        }

        /**
         * Last accessor pair of the list item. A new field needs both a getter that calls
         * Crypto.decrypt and a setter that stores the argument, to keep the pattern.
         */
        public String getLeave_Type_Name() {
            return Crypto.decrypt(leave_Type_Name);
        }

        public void setLeave_Type_Name(String leave_Type_Name) {
            this.leave_Type_Name = leave_Type_Name;
        }
    }
}
