/*
 * Holds one mutable string, clicked, set at construction and read or replaced through its
 * accessors.
 */
package com.soldaria.textrepeater.POJO;

public class ChatHead {

    private String clicked;

    public ChatHead(String clicked) {
        this.clicked = clicked;
    }

    public String getClicked() {
        return clicked;
    }

    public void setClicked(String clicked) {
        this.clicked = clicked;
    }
}
