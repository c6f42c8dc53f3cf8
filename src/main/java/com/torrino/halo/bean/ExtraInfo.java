/*
 * Holds extended personal-center profile data: zodiac, blood type, animal and profession as int
 * codes, school and location strings, and lists of work names and tags. Most accessors pass values
 * straight through, and two derive display text. getUniversitySet substitutes a prompt when no
 * school is set. getProfession maps the stored code onto workMap, so workMap must be set before
 * any profession name can appear.
 */
package com.torrino.halo.bean;

import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 *         <p>
 *         个人中心扩展信息
 *         <p>
 */

public class ExtraInfo implements Serializable {

    private int zodiac;
    private int bloodType;
    private int animal;
    private String university;
    private String country;
    private String state;
    private String city;
    /**
     * Stored as a 1-based index into workMap; its getter returns a String name, not this int.
     */
    private int profession;
    private List<String> workMap;
    private List<String> tagMap;

    public void setZodiac(int zodiac) {
        this.zodiac = zodiac;
    }

    public int getZodiac() {
        return zodiac;
    }

    public void setBloodType(int bloodType) {
        this.bloodType = bloodType;
    }

    public int getBloodType() {
        return bloodType;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public int getAnimal() {
        return animal;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    /**
     * Display variant of the school: returns the fixed prompt text when university is null or
     * empty per StringUtil.isEmpty, otherwise the stored name. getUniversity returns the raw value
     * instead.
     */
    public String getUniversitySet() {

        if (StringUtil.isEmpty(university)) {
            return "设置学校";
        }
        return university;
    }

    public String getUniversity() {

        return university;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public String getProfession() {
        // Shifts the 1-based code to a 0-based index. For example, profession 3 with a workMap of
        // size 5 gives index 2 and the third entry, while the default 0 gives -1 and an empty
        // string.
        int index = profession - 1;
        // These null and bounds checks make a missing list or an out-of-range code return an empty
        // string instead of throwing.
        if (workMap != null && workMap.size() > index && index >= 0) {
            return workMap.get(index);
        } else {
            return "";
        }
    }

    public void setWorkMap(List<String> workMap) {
        this.workMap = workMap;
    }

    public List<String> getWorkMap() {
        return workMap;
    }

    public void setTagMap(List<String> tagMap) {
        this.tagMap = tagMap;
    }

    public List<String> getTagMap() {
        return tagMap;
    }
}
