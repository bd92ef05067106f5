/*
 * Carries a call partner's display data (name, avatar, country code, gender, age, level) and
 * prices, and is Serializable so it can be placed in Intent extras or bundles. Most fields have a
 * getter and a setter; status and price have only setters.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.io.Serializable;

public class CallBean implements Serializable {

    /**
     * Stored as a String here, while other holders in this package keep ids as ints.
     */
    private String id;
    private String img_url;
    private String name;
    /**
     * Set-only: no getter reads it back from this class.
     */
    private String status;
    private String icon;
    private String code;
    /**
     * An int here, while the login user holder keeps gender as a String.
     */
    private int gender;
    private int age;
    /**
     * Set-only, like status; the readable prices are videoCallPrice and discount_price.
     */
    private int price;
    /**
     * A String, while DiscoverBean keeps show_relation as an int.
     */
    private String showRelation;
    private int videoCallPrice;
    private int discount_price;
    /**
     * Kept as a String, unlike the int level in the login holder's level config.
     */
    private String level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getShowRelation() {
        return showRelation;
    }

    public void setShowRelation(String showRelation) {
        this.showRelation = showRelation;
    }

    public int getVideoCallPrice() {
        return videoCallPrice;
    }

    public void setVideoCallPrice(int videoCallPrice) {
        this.videoCallPrice = videoCallPrice;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
