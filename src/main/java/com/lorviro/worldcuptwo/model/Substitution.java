/*
 * One substitution: the names and ids of the players going off and coming on, plus a minute and a
 * type. All are text starting empty and are stored unchecked. PublicModel keeps a list of these in
 * localSubstitution.
 */
package com.lorviro.worldcuptwo.model;

public class Substitution {

    public String off="",on="",on_id="",off_id="",minute="",type="";

    public String getOff() {
        return off;
    }

    public void setOff(String off) {
        this.off = off;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public String getOn_id() {
        return on_id;
    }

    public void setOn_id(String on_id) {
        this.on_id = on_id;
    }

    public String getOff_id() {
        return off_id;
    }

    public void setOff_id(String off_id) {
        this.off_id = off_id;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
