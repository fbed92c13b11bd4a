/*
 * Carries one notice as plain text in content, parsed from the reply.
 */
package com.minotix.super3ds.bean;

/**
 * One notice text.
 */
public class NoticeBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
