/*
 * Holds four strings, name, pos, number and id, all starting as "" and handled by plain getters
 * and setters; number and id are text, so numeric ordering needs parsing.
 */
package com.lorviro.worldcuptwo.model;

public class LocalTeam {
    public String name="", pos="", number="", id="";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
