/*
 * Pairs a title string with an emoticons string. Both are set in the constructor, and each can be
 * read or replaced through its own getter and setter, with no checks on either value.
 */
package com.soldaria.textrepeater.POJO;

public class EmoticonsDetails {
    private String title;
    private String emoticons;

    public EmoticonsDetails(String title, String emoticons) {
        this.title = title;
        this.emoticons = emoticons;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(String emoticons) {
        this.emoticons = emoticons;
    }
}
