/*
 * Holds string lists for building a birth-date picker. The lists cover years, months, days and two
 * leap-day variants. Each list is stored exactly as set, and this class does not choose between
 * the lists by year or month.
 */
package com.torrino.halo.bean;

import java.util.List;

public class DateBirthBean {
     /**
      * leapDay1 and leapDay2 are separate lists. Nothing here decides which one applies.
      */
     private List<String> leapDay1;
     private List<String> leapDay2;
     /**
      * Each list may be null when never set.
      */
     private List<String> years;
     /**
      * Kept apart from month. Nothing here decides when this list is used instead of month.
      */
     private List<String> presentMonth;
     private List<String> month;
     /**
      * simpleDay, mostDay and presentDay are separate lists. None is derived from another here.
      */
     private List<String> presentDay;
     private List<String> simpleDay;
     private List<String> mostDay;

    public List<String> getLeapDay1() {
        return leapDay1;
    }

    public void setLeapDay1(List<String> leapDay1) {
        this.leapDay1 = leapDay1;
    }

    public List<String> getLeapDay2() {
        return leapDay2;
    }

    public void setLeapDay2(List<String> leapDay2) {
        this.leapDay2 = leapDay2;
    }

    public List<String> getYears() {
        return years;
    }

    public void setYears(List<String> years) {
        this.years = years;
    }

    public List<String> getPresentMonth() {
        return presentMonth;
    }

    public void setPresentMonth(List<String> presentMonth) {
        this.presentMonth = presentMonth;
    }

    public List<String> getMonth() {
        return month;
    }

    public void setMonth(List<String> month) {
        this.month = month;
    }

    public List<String> getPresentDay() {
        return presentDay;
    }

    public void setPresentDay(List<String> presentDay) {
        this.presentDay = presentDay;
    }

    public List<String> getSimpleDay() {
        return simpleDay;
    }

    public void setSimpleDay(List<String> simpleDay) {
        this.simpleDay = simpleDay;
    }

    public List<String> getMostDay() {
        return mostDay;
    }

    public void setMostDay(List<String> mostDay) {
        this.mostDay = mostDay;
    }
}
