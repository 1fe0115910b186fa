/*
 * Carries one styled-text entry as nine plain strings: a title, the produced text in data, and
 * seven more values whose meaning lies with the code that reads them. The constructor stores them
 * in field order, and every field has a getter and a setter with no validation, so null or any
 * text is kept as given.
 */
package com.soldaria.textrepeater.POJO;

public class ForDefaultStyle {
    /**
     * The activity in this document fills addStart and addBrac with "s" or "no", puts a decoration
     * symbol in star and bracket strings in start_brac and end_brac, and passes "no" for any value
     * an entry does not use.
     */
    private String title,data,normal,edited,addStart,addBrac,star,start_brac,end_brac;


    /**
     * Callers pass all nine strings by position, so swapping two of them still compiles but stores
     * each in the wrong field.
     */
    public ForDefaultStyle(String title, String data, String normal, String edited, String addStart, String addBrac, String star, String start_brac, String end_brac) {
        this.title = title;
        this.data = data;
        this.normal = normal;
        this.edited = edited;
        this.addStart = addStart;
        this.addBrac = addBrac;
        this.star = star;
        this.start_brac = start_brac;
        this.end_brac = end_brac;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getEdited() {
        return edited;
    }

    public void setEdited(String edited) {
        this.edited = edited;
    }

    public String getAddStart() {
        return addStart;
    }

    public void setAddStart(String addStart) {
        this.addStart = addStart;
    }

    public String getAddBrac() {
        return addBrac;
    }

    public void setAddBrac(String addBrac) {
        this.addBrac = addBrac;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStart_brac() {
        return start_brac;
    }

    public void setStart_brac(String start_brac) {
        this.start_brac = start_brac;
    }

    public String getEnd_brac() {
        return end_brac;
    }

    public void setEnd_brac(String end_brac) {
        this.end_brac = end_brac;
    }
}
