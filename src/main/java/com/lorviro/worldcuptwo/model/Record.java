/*
 * Holds one record text and its country, both starting empty, plus an int Flag starting at 0;
 * setFlag writes the parameter into the capitalised Flag field.
 */
package com.lorviro.worldcuptwo.model;

public class Record {
    public String country="",record="";
    public int Flag=0;

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }


}
