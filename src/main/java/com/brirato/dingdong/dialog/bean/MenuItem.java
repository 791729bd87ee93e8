/*
 * Holds the data for one menu entry: its text, an optional item name, a default-selected flag and
 * a display style from three choices. Several constructors each set a different subset of these
 * fields.
 */
package com.brirato.dingdong.dialog.bean;

public class MenuItem {

    public MenuItem() {
    }

    private String item_name; // 显示名称
    // 菜单项样式 常规.强调.警告
    public enum MenuItemStyle {COMMON, STRESS, WARNING};
    /**
     * Defaults to COMMON. Only the constructors that take a style, or setStyle, change it, and
     * those can also set it to null.
     */
    private MenuItemStyle style = MenuItemStyle.COMMON;
    private String text;
    private boolean selected; // 是否默认选中

    public String getItem_name() {
        return item_name;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Note the argument order here, with item_name first and then text.
     */
    public MenuItem(String item_name, String text, MenuItemStyle style) {
        this.item_name = item_name;
        this.text = text;
        this.style = style;
    }

    public MenuItem(String text, MenuItemStyle style) {
        this.text = text;
        this.style = style;
    }

    /**
     * Here text comes first and item_name second, the reverse of the three-argument constructor.
     */
    public MenuItem(String text, String item_name) {
        this.text = text;
        this.item_name = item_name;
    }

    public MenuItem(String text) {
        this.text = text;
    }

    /**
     * Leaves the style as COMMON and item_name as null.
     */
    public MenuItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
