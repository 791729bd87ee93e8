/*
 * Plain mutable holder for a custom UI description made of a title, an icon, a body and a list of
 * buttons. It has no logic: every field stays null until its setter is called, and getters return
 * the stored references as they are.
 */
package com.brirato.dingdong.biz.bean;

import java.util.List;
import java.util.Map;

public class CustomUIBean {

    private BodyBean body;
    /**
     * Each button is an untyped key/value map, so nothing here checks which keys are present or
     * what type their values have.
     */
    private List<Map<String, Object>> button;
    private String icon;
    private TitleBean title;

    public BodyBean getBody() {
        return body;
    }

    public List<Map<String, Object>> getButton() {
        return button;
    }

    public String getIcon() {
        return icon;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setButton(List<Map<String, Object>> button) {
        this.button = button;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    /**
     * Body section with a URL string and a list of field entries, each an untyped map like the
     * buttons.
     */
    public static class BodyBean {

        private List<Map<String, Object>> field;
        private String url;

        public List<Map<String, Object>> getField() {
            return field;
        }

        public String getUrl() {
            return url;
        }

        public void setField( List<Map<String, Object>> field) {
            this.field = field;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Title text and its styling; the color and font size are kept as raw strings and are not
     * parsed here.
     */
    public static class TitleBean {

        private String color;
        private String content;
        private String fontSize;

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        public String getFontSize() {
            return fontSize;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }
    }

}
