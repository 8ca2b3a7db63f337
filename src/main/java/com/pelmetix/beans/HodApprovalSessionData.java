/*
 * Groups six values for one entry: an int index, title, subtitle, an int logo value, a Class
 * reference and a remaining-count string. The constructor sets all six together, and the setters
 * can change them later. Nothing is decrypted or checked here, and the class does not extend
 * LiveDataBean.
 */
package com.pelmetix.beans;

public class HodApprovalSessionData {
    private int index;
    private String title;
    private String subtitle;
    private int logo;
    private Class<?> activity ;
    /**
     * Kept as a String rather than a number, so any counting, comparison or formatting belongs to
     * the caller.
     */
    private String remaningCount;

    public HodApprovalSessionData(int index, String title, String subtitle, int logo, Class<?> activity,String remaningCount) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
        this.activity = activity;
        this.remaningCount = remaningCount;

    }

    public Class<?> getActivity() {
        return activity;
    }

    public int getIndex() {
        return index;
    }

    public int getLogo() {
        return logo;
    }

    public String getRemaningCount() {
        return remaningCount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity(Class<?> activity) {
        this.activity = activity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setRemaningCount(String remaningCount) {
        this.remaningCount = remaningCount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
