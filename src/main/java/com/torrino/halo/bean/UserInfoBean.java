/*
 * Serializable holder of a user's personal details: guild, zodiac, animal and blood type codes,
 * location strings, and a profession index resolved against the workMap list of names. The
 * profession is stored as an int but exposed only as a String, so getProfession and setProfession
 * use different types. Gson fills province from the JSON key state.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Desc: 游戏用户信息
 * 通过GameProfileBean分解出该用户实体bean
 */
public class UserInfoBean implements Serializable {
    private String university;//公会
    private int zodiac;//星座
    private int animal;//属相
    private int bloodType;//血型

    private int profession;
    private String country;//国籍
    @SerializedName("state")
    private String province;//省份
    private String city;

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public int getZodiac() {
        return zodiac;
    }

    public void setZodiac(int zodiac) {
        this.zodiac = zodiac;
    }

    public int getAnimal() {
        return animal;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public int getBloodType() {
        return bloodType;
    }

    public void setBloodType(int bloodType) {
        this.bloodType = bloodType;
    }

    /**
     * Example: profession 3 with a five-entry workMap returns workMap.get(2). A profession of 0, a
     * negative value, a value above the list size, or a null workMap all give the empty string.
     */
    public String getProfession() {
        // profession is 1-based into workMap
        if (workMap != null && workMap.size() >= profession && profession > 0) {
            return workMap.get(profession - 1);
        }
        return "";
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private List<String> workMap;//工作

}
