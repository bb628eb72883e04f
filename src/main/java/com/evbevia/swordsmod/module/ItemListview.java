package com.evbevia.swordsmod.module;

/**
 * One article as the list adapters show it: its id, title, HTML text and icon address.
 */
public class ItemListview {
    private int id;
    private String title;
    private String text;
    private String icon;

    /**
     * Values are kept as passed, with no null checks or trimming; text holds HTML markup rather
     * than plain text.
     */
    public ItemListview(int id, String title, String text, String icon) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}
