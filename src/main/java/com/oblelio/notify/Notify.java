/*
 * Plain holder for one push message: an int id, a title, a content title and a content text, all
 * read and written through getters and setters with no checks or defaults. EverydayNotifyUtilTest
 * reads getId() as 8 for a config id of '8', so whatever fills it turns the text into this int.
 */
package com.oblelio.notify;

/**
 * 推送消息。
 */
public class Notify {
    private int id;
    private String title;
    private String contentTitle;
    private String contentText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }
}
