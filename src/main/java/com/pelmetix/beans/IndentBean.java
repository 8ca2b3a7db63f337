/*
 * Holds a list of indent records, each with 48 string fields covering identifiers, department,
 * subject, dates, attachment names, an overall status and five parallel approval stages tagged
 * CFO, MD, RM, RO and TECH. Every record getter returns Crypto.decrypt of its stored field.
 * Setters store their argument unchanged, and the outer exp, iat, iss and nbf strings and the data
 * list are returned as stored. The class has no superclass beyond Object. No method validates or
 * links fields, so keeping stages consistent is up to whoever fills a record.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class IndentBean {

    /**
     * Public and mutable: getData returns this same list, so adding or removing records through
     * the returned reference changes the bean. It is null until setData or a direct assignment
     * fills it.
     */
    public List<DataClass> data;
    /**
     * exp, iat, iss and nbf are plain strings that their getters return without Crypto.decrypt,
     * unlike every field of DataClass.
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
     * One indent record. All fields are public, so reading one directly yields the stored form,
     * while its getter yields Crypto.decrypt of it. Mixing the two kinds of access in the same
     * code gives different strings for the same field.
     */
    public static class DataClass {
        /**
         * button is held and decrypted like any other field; this class gives it no special
         * meaning or fixed set of values.
         */
        public String button;
        /**
         * company_ID, dep_ID and employee_ID are kept as strings, so comparing them with numeric
         * IDs needs the decrypted value parsed by the caller.
         */
        public String company_ID;
        public String dep_ID;
        public String dep_Name;
        public String detailed_Justification;
        public String employee_Fullname;
        public String employee_ID;
        /**
         * indentDate, indent_Create_Date, indent_Update_Date and one date per approval stage are
         * all strings. None is parsed or compared here, so their format is whatever Crypto.decrypt
         * returns.
         */
        public String indentDate;
        public String indentNo;
        public String indentSubject;
        public String indent_Create_Date;
        public String indent_Dep_Type_ID;
        public String indent_ID;
        public String indent_PDF_Name;
        public String indent_PDF_Sanction_Name;
        /**
         * First of five stage groups (CFO, MD, RM, RO, TECH), each with the same five fields:
         * ApproveReject_By, Approved_Remark, Date, Rejected_Reason and Status. Adding a stage
         * means adding all five fields, plus a getter and a setter for each, following this naming
         * pattern.
         */
        public String indent_PD_CFO_ApproveReject_By;
        public String indent_PD_CFO_Approved_Remark;
        public String indent_PD_CFO_Date;
        public String indent_PD_CFO_Rejected_Reason;
        public String indent_PD_CFO_Status;
        /**
         * MD stage group, with the same five-field layout as CFO. Nothing ties its Status to
         * whether Approved_Remark or Rejected_Reason is filled.
         */
        public String indent_PD_MD_ApproveReject_By;
        public String indent_PD_MD_Approved_Remark;
        public String indent_PD_MD_Date;
        public String indent_PD_MD_Rejected_Reason;
        public String indent_PD_MD_Status;
        /**
         * RM stage group; its values are independent of the CFO and MD groups, and no ordering
         * between stages is enforced.
         */
        public String indent_PD_RM_ApproveReject_By;
        public String indent_PD_RM_Approved_Remark;
        public String indent_PD_RM_Date;
        public String indent_PD_RM_Rejected_Reason;
        public String indent_PD_RM_Status;
        /**
         * RO stage group; an empty or null Date here says nothing about its Status, since the two
         * are set separately.
         */
        public String indent_PD_RO_ApproveReject_By;
        public String indent_PD_RO_Approved_Remark;
        public String indent_PD_RO_Date;
        public String indent_PD_RO_Rejected_Reason;
        public String indent_PD_RO_Status;
        /**
         * TECH stage group, the last of the five, with the same layout and the same lack of
         * cross-checks.
         */
        public String indent_PD_TECH_ApproveReject_By;
        public String indent_PD_TECH_Approved_Remark;
        public String indent_PD_TECH_Date;
        public String indent_PD_TECH_Rejected_Reason;
        public String indent_PD_TECH_Status;
        /**
         * indent_Status is a separate field; no code here derives it from the five stage statuses
         * or keeps it in step with them.
         */
        public String indent_Status;
        /**
         * indent_Type_ID, indent_Type_ID2 and indent_Type_ID3 are three independent strings.
         * Nothing checks that they differ, or that later ones are set only after earlier ones.
         */
        public String indent_Type_ID;
        public String indent_Type_ID2;
        public String indent_Type_ID3;
        public String indent_Update_Date;
        /**
         * procurement_Method_ID and procurement_Source_ID, like store_Details, are opaque strings
         * to this class.
         */
        public String procurement_Method_ID;
        public String procurement_Source_ID;
        public String store_Details;

        /**
         * Every getter from here down decrypts on each call and caches nothing. Looping over many
         * records and calling several getters per record repeats the decryption each time, so hold
         * the result in a local when it is used more than once.
         */
        public String getButton() {
            return Crypto.decrypt(button);
        }

        public String getCompany_ID() {
            return Crypto.decrypt(company_ID);
        }

        public String getDep_ID() {
            return Crypto.decrypt(dep_ID);
        }

        public String getDep_Name() {
            return Crypto.decrypt(dep_Name);
        }

        /**
         * detailed_Justification is decrypted the same way as the short ID fields, with no length
         * limit or trimming applied here.
         */
        public String getDetailed_Justification() {
            return Crypto.decrypt(detailed_Justification);
        }

        public String getEmployee_Fullname() {
            return Crypto.decrypt(employee_Fullname);
        }

        public String getEmployee_ID() {
            return Crypto.decrypt(employee_ID);
        }

        public String getIndentDate() {
            return Crypto.decrypt(indentDate);
        }

        public String getIndentNo() {
            return Crypto.decrypt(indentNo);
        }

        public String getIndentSubject() {
            return Crypto.decrypt(indentSubject);
        }

        /**
         * getIndent_Create_Date and getIndent_Update_Date decrypt independently, so nothing
         * guarantees that the update value is not earlier than the create value.
         */
        public String getIndent_Create_Date() {
            return Crypto.decrypt(indent_Create_Date);
        }

        public String getIndent_Dep_Type_ID() {
            return Crypto.decrypt(indent_Dep_Type_ID);
        }

        public String getIndent_ID() {
            return Crypto.decrypt(indent_ID);
        }

        public String getIndent_PDF_Name() {
            return Crypto.decrypt(indent_PDF_Name);
        }

        public String getIndent_PDF_Sanction_Name() {
            return Crypto.decrypt(indent_PDF_Sanction_Name);
        }

        /**
         * Each stage's getters follow the pattern getIndent_PD_<stage>_<part>. A caller that reads
         * a whole stage makes five separate Crypto.decrypt calls.
         */
        public String getIndent_PD_CFO_ApproveReject_By() {
            return Crypto.decrypt(indent_PD_CFO_ApproveReject_By);
        }

        public String getIndent_PD_CFO_Approved_Remark() {
            return Crypto.decrypt(indent_PD_CFO_Approved_Remark);
        }

        public String getIndent_PD_CFO_Date() {
            return Crypto.decrypt(indent_PD_CFO_Date);
        }

        public String getIndent_PD_CFO_Rejected_Reason() {
            return Crypto.decrypt(indent_PD_CFO_Rejected_Reason);
        }

        /**
         * Status comes back as decrypted text. Which values mean approved or rejected is not
         * defined in this class, so compare against the values the calling code expects.
         */
        public String getIndent_PD_CFO_Status() {
            return Crypto.decrypt(indent_PD_CFO_Status);
        }

        public String getIndent_PD_MD_ApproveReject_By() {
            return Crypto.decrypt(indent_PD_MD_ApproveReject_By);
        }

        public String getIndent_PD_MD_Approved_Remark() {
            return Crypto.decrypt(indent_PD_MD_Approved_Remark);
        }

        public String getIndent_PD_MD_Date() {
            return Crypto.decrypt(indent_PD_MD_Date);
        }

        public String getIndent_PD_MD_Rejected_Reason() {
            return Crypto.decrypt(indent_PD_MD_Rejected_Reason);
        }

        public String getIndent_PD_MD_Status() {
            return Crypto.decrypt(indent_PD_MD_Status);
        }

        public String getIndent_PD_RM_ApproveReject_By() {
            return Crypto.decrypt(indent_PD_RM_ApproveReject_By);
        }

        public String getIndent_PD_RM_Approved_Remark() {
            return Crypto.decrypt(indent_PD_RM_Approved_Remark);
        }

        public String getIndent_PD_RM_Date() {
            return Crypto.decrypt(indent_PD_RM_Date);
        }

        public String getIndent_PD_RM_Rejected_Reason() {
            return Crypto.decrypt(indent_PD_RM_Rejected_Reason);
        }

        public String getIndent_PD_RM_Status() {
            return Crypto.decrypt(indent_PD_RM_Status);
        }

        public String getIndent_PD_RO_ApproveReject_By() {
            return Crypto.decrypt(indent_PD_RO_ApproveReject_By);
        }

        public String getIndent_PD_RO_Approved_Remark() {
            return Crypto.decrypt(indent_PD_RO_Approved_Remark);
        }

        public String getIndent_PD_RO_Date() {
            return Crypto.decrypt(indent_PD_RO_Date);
        }

        public String getIndent_PD_RO_Rejected_Reason() {
            return Crypto.decrypt(indent_PD_RO_Rejected_Reason);
        }

        public String getIndent_PD_RO_Status() {
            return Crypto.decrypt(indent_PD_RO_Status);
        }

        public String getIndent_PD_TECH_ApproveReject_By() {
            return Crypto.decrypt(indent_PD_TECH_ApproveReject_By);
        }

        public String getIndent_PD_TECH_Approved_Remark() {
            return Crypto.decrypt(indent_PD_TECH_Approved_Remark);
        }

        public String getIndent_PD_TECH_Date() {
            return Crypto.decrypt(indent_PD_TECH_Date);
        }

        public String getIndent_PD_TECH_Rejected_Reason() {
            return Crypto.decrypt(indent_PD_TECH_Rejected_Reason);
        }

        public String getIndent_PD_TECH_Status() {
            return Crypto.decrypt(indent_PD_TECH_Status);
        }

        /**
         * getIndent_Status decrypts only the overall status; reading it does not consult any stage
         * status.
         */
        public String getIndent_Status() {
            return Crypto.decrypt(indent_Status);
        }

        public String getIndent_Type_ID() {
            return Crypto.decrypt(indent_Type_ID);
        }

        /**
         * getIndent_Type_ID2 and getIndent_Type_ID3 each decrypt their own field. An unset field
         * is passed to Crypto.decrypt as null, so the result in that case depends entirely on that
         * call.
         */
        public String getIndent_Type_ID2() {
            return Crypto.decrypt(indent_Type_ID2);
        }

        public String getIndent_Type_ID3() {
            return Crypto.decrypt(indent_Type_ID3);
        }

        public String getIndent_Update_Date() {
            return Crypto.decrypt(indent_Update_Date);
        }

        public String getProcurement_Method_ID() {
            return Crypto.decrypt(procurement_Method_ID);
        }

        public String getProcurement_Source_ID() {
            return Crypto.decrypt(procurement_Source_ID);
        }

        /**
         * Last getter: each of the 48 fields has exactly one decrypting getter. Keep field, getter
         * and setter names in step when renaming, because bean-style property access pairs getX
         * and setX by name.
         */
        public String getStore_Details() {
            return Crypto.decrypt(store_Details);
        }

        /**
         * Setters store their argument unchanged, with no encryption, trimming or null check. A
         * value set here and read back through its getter comes out as Crypto.decrypt of that
         * value, not the original text.
         */
        public void setButton(String button) {
            this.button = button;
        }

        public void setCompany_ID(String company_ID) {
            this.company_ID = company_ID;
        }

        public void setDep_ID(String dep_ID) {
            this.dep_ID = dep_ID;
        }

        public void setDep_Name(String dep_Name) {
            this.dep_Name = dep_Name;
        }

        public void setDetailed_Justification(String detailed_Justification) {
            this.detailed_Justification = detailed_Justification;
        }

        public void setEmployee_Fullname(String employee_Fullname) {
            this.employee_Fullname = employee_Fullname;
        }

        public void setEmployee_ID(String employee_ID) {
            this.employee_ID = employee_ID;
        }

        public void setIndentDate(String indentDate) {
            this.indentDate = indentDate;
        }

        public void setIndentNo(String indentNo) {
            this.indentNo = indentNo;
        }

        public void setIndentSubject(String indentSubject) {
            this.indentSubject = indentSubject;
        }

        public void setIndent_Create_Date(String indent_Create_Date) {
            this.indent_Create_Date = indent_Create_Date;
        }

        public void setIndent_Dep_Type_ID(String indent_Dep_Type_ID) {
            this.indent_Dep_Type_ID = indent_Dep_Type_ID;
        }

        public void setIndent_ID(String indent_ID) {
            this.indent_ID = indent_ID;
        }

        public void setIndent_PDF_Name(String indent_PDF_Name) {
            this.indent_PDF_Name = indent_PDF_Name;
        }

        public void setIndent_PDF_Sanction_Name(String indent_PDF_Sanction_Name) {
            this.indent_PDF_Sanction_Name = indent_PDF_Sanction_Name;
        }

        /**
         * Stage setters are independent: setting a stage's Status does not clear or fill its
         * remark, reason, date or approver fields, so callers must set each one they need.
         */
        public void setIndent_PD_CFO_ApproveReject_By(String indent_PD_CFO_ApproveReject_By) {
            this.indent_PD_CFO_ApproveReject_By = indent_PD_CFO_ApproveReject_By;
        }

        public void setIndent_PD_CFO_Approved_Remark(String indent_PD_CFO_Approved_Remark) {
            this.indent_PD_CFO_Approved_Remark = indent_PD_CFO_Approved_Remark;
        }

        public void setIndent_PD_CFO_Date(String indent_PD_CFO_Date) {
            this.indent_PD_CFO_Date = indent_PD_CFO_Date;
        }

        public void setIndent_PD_CFO_Rejected_Reason(String indent_PD_CFO_Rejected_Reason) {
            this.indent_PD_CFO_Rejected_Reason = indent_PD_CFO_Rejected_Reason;
        }

        public void setIndent_PD_CFO_Status(String indent_PD_CFO_Status) {
            this.indent_PD_CFO_Status = indent_PD_CFO_Status;
        }

        public void setIndent_PD_MD_ApproveReject_By(String indent_PD_MD_ApproveReject_By) {
            this.indent_PD_MD_ApproveReject_By = indent_PD_MD_ApproveReject_By;
        }

        public void setIndent_PD_MD_Approved_Remark(String indent_PD_MD_Approved_Remark) {
            this.indent_PD_MD_Approved_Remark = indent_PD_MD_Approved_Remark;
        }

        public void setIndent_PD_MD_Date(String indent_PD_MD_Date) {
            this.indent_PD_MD_Date = indent_PD_MD_Date;
        }

        public void setIndent_PD_MD_Rejected_Reason(String indent_PD_MD_Rejected_Reason) {
            this.indent_PD_MD_Rejected_Reason = indent_PD_MD_Rejected_Reason;
        }

        public void setIndent_PD_MD_Status(String indent_PD_MD_Status) {
            this.indent_PD_MD_Status = indent_PD_MD_Status;
        }

        public void setIndent_PD_RM_ApproveReject_By(String indent_PD_RM_ApproveReject_By) {
            this.indent_PD_RM_ApproveReject_By = indent_PD_RM_ApproveReject_By;
        }

        public void setIndent_PD_RM_Approved_Remark(String indent_PD_RM_Approved_Remark) {
            this.indent_PD_RM_Approved_Remark = indent_PD_RM_Approved_Remark;
        }

        public void setIndent_PD_RM_Date(String indent_PD_RM_Date) {
            this.indent_PD_RM_Date = indent_PD_RM_Date;
        }

        public void setIndent_PD_RM_Rejected_Reason(String indent_PD_RM_Rejected_Reason) {
            this.indent_PD_RM_Rejected_Reason = indent_PD_RM_Rejected_Reason;
        }

        public void setIndent_PD_RM_Status(String indent_PD_RM_Status) {
            this.indent_PD_RM_Status = indent_PD_RM_Status;
        }

        public void setIndent_PD_RO_ApproveReject_By(String indent_PD_RO_ApproveReject_By) {
            this.indent_PD_RO_ApproveReject_By = indent_PD_RO_ApproveReject_By;
        }

        public void setIndent_PD_RO_Approved_Remark(String indent_PD_RO_Approved_Remark) {
            this.indent_PD_RO_Approved_Remark = indent_PD_RO_Approved_Remark;
        }

        public void setIndent_PD_RO_Date(String indent_PD_RO_Date) {
            this.indent_PD_RO_Date = indent_PD_RO_Date;
        }

        public void setIndent_PD_RO_Rejected_Reason(String indent_PD_RO_Rejected_Reason) {
            this.indent_PD_RO_Rejected_Reason = indent_PD_RO_Rejected_Reason;
        }

        public void setIndent_PD_RO_Status(String indent_PD_RO_Status) {
            this.indent_PD_RO_Status = indent_PD_RO_Status;
        }

        public void setIndent_PD_TECH_ApproveReject_By(String indent_PD_TECH_ApproveReject_By) {
            this.indent_PD_TECH_ApproveReject_By = indent_PD_TECH_ApproveReject_By;
        }

        public void setIndent_PD_TECH_Approved_Remark(String indent_PD_TECH_Approved_Remark) {
            this.indent_PD_TECH_Approved_Remark = indent_PD_TECH_Approved_Remark;
        }

        public void setIndent_PD_TECH_Date(String indent_PD_TECH_Date) {
            this.indent_PD_TECH_Date = indent_PD_TECH_Date;
        }

        public void setIndent_PD_TECH_Rejected_Reason(String indent_PD_TECH_Rejected_Reason) {
            this.indent_PD_TECH_Rejected_Reason = indent_PD_TECH_Rejected_Reason;
        }

        public void setIndent_PD_TECH_Status(String indent_PD_TECH_Status) {
            this.indent_PD_TECH_Status = indent_PD_TECH_Status;
        }

        /**
         * setIndent_Status changes only the overall status; the stage statuses keep their previous
         * values.
         */
        public void setIndent_Status(String indent_Status) {
            this.indent_Status = indent_Status;
        }

        /**
         * Type setters accept any string, including null, and do not affect one another.
         */
        public void setIndent_Type_ID(String indent_Type_ID) {
            this.indent_Type_ID = indent_Type_ID;
        }

        public void setIndent_Type_ID2(String indent_Type_ID2) {
            this.indent_Type_ID2 = indent_Type_ID2;
        }

        public void setIndent_Type_ID3(String indent_Type_ID3) {
            this.indent_Type_ID3 = indent_Type_ID3;
        }

        public void setIndent_Update_Date(String indent_Update_Date) {
            this.indent_Update_Date = indent_Update_Date;
        }

        public void setProcurement_Method_ID(String procurement_Method_ID) {
            this.procurement_Method_ID = procurement_Method_ID;
        }

        public void setProcurement_Source_ID(String procurement_Source_ID) {
            this.procurement_Source_ID = procurement_Source_ID;
        }

        /**
         * Last setter; store_Details is replaced outright, with no merging of its previous
         * content.
         */
        public void setStore_Details(String store_Details) {
            this.store_Details = store_Details;
        }
    }
}
