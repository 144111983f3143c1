/*
 * Holds a list of statistics snapshots. Each snapshot pairs the current date with many integer
 * counters, grouped by the name prefixes all, year, mon and day. The date is kept both as a string
 * and as separate int year, month and day values, plus a week string. Every member is a plain
 * getter or setter with no checks and no derived values, so each counter is stored exactly as set
 * and nothing ties them together; for example, allSlNum is never computed from yearSlNum.
 */
package com.bribetor.mainmodule.home_page.model;

import java.util.List;

public class BjgsStatiModel {

    /**
     * Stays null until setList runs; the getter returns the stored reference itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * nowDate is a string, while nowYear, nowMonth and nowDay are ints that are set
         * independently, so nothing keeps them consistent. A caller that sets only nowDate leaves
         * all three ints at 0.
         */
        private String nowDate;
        private int nowYear;
        private int nowMonth;
        private int nowDay;
        private String nowWeek;
        /**
         * The counters are primitive int, so a counter that is never set reads as 0 and cannot be
         * told apart from a real zero; none of them can hold null.
         */
        private int allSlNum;
        private int allBjNum;
        private int allXsBjNum;
        /**
         * yearSlNum, yearBjNum and yearXsBjNum repeat the all-prefixed trio above under the year
         * prefix. The four later year fields add two more Sl/Bj pairs, one named with Zwfwsx and
         * one with Qzqd.
         */
        private int yearSlNum;
        private int yearBjNum;
        private int yearXsBjNum;
        /**
         * The mon and day groups carry only the Sl and Bj pair and have no XsBj counter, so an
         * XsBj value exists only under the all and year prefixes.
         */
        private int monSlNum;
        private int monBjNum;
        private int daySlNum;
        private int dayBjNum;
        private int yearZwfwsxSlNum;
        private int yearZwfwsxBjNum;
        private int yearQzqdSlNum;
        private int yearQzqdBjNum;

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public int getNowYear() {
            return nowYear;
        }

        public void setNowYear(int nowYear) {
            this.nowYear = nowYear;
        }

        public int getNowMonth() {
            return nowMonth;
        }

        public void setNowMonth(int nowMonth) {
            this.nowMonth = nowMonth;
        }

        public int getNowDay() {
            return nowDay;
        }

        public void setNowDay(int nowDay) {
            this.nowDay = nowDay;
        }

        public String getNowWeek() {
            return nowWeek;
        }

        public void setNowWeek(String nowWeek) {
            this.nowWeek = nowWeek;
        }

        public int getAllSlNum() {
            return allSlNum;
        }

        public void setAllSlNum(int allSlNum) {
            this.allSlNum = allSlNum;
        }

        public int getAllBjNum() {
            return allBjNum;
        }

        public void setAllBjNum(int allBjNum) {
            this.allBjNum = allBjNum;
        }

        public int getAllXsBjNum() {
            return allXsBjNum;
        }

        public void setAllXsBjNum(int allXsBjNum) {
            this.allXsBjNum = allXsBjNum;
        }

        public int getYearSlNum() {
            return yearSlNum;
        }

        public void setYearSlNum(int yearSlNum) {
            this.yearSlNum = yearSlNum;
        }

        public int getYearBjNum() {
            return yearBjNum;
        }

        public void setYearBjNum(int yearBjNum) {
            this.yearBjNum = yearBjNum;
        }

        public int getYearXsBjNum() {
            return yearXsBjNum;
        }

        public void setYearXsBjNum(int yearXsBjNum) {
            this.yearXsBjNum = yearXsBjNum;
        }

        public int getMonSlNum() {
            return monSlNum;
        }

        public void setMonSlNum(int monSlNum) {
            this.monSlNum = monSlNum;
        }

        public int getMonBjNum() {
            return monBjNum;
        }

        public void setMonBjNum(int monBjNum) {
            this.monBjNum = monBjNum;
        }

        public int getDaySlNum() {
            return daySlNum;
        }

        public void setDaySlNum(int daySlNum) {
            this.daySlNum = daySlNum;
        }

        public int getDayBjNum() {
            return dayBjNum;
        }

        public void setDayBjNum(int dayBjNum) {
            this.dayBjNum = dayBjNum;
        }

        public int getYearZwfwsxSlNum() {
            return yearZwfwsxSlNum;
        }

        public void setYearZwfwsxSlNum(int yearZwfwsxSlNum) {
            this.yearZwfwsxSlNum = yearZwfwsxSlNum;
        }

        public int getYearZwfwsxBjNum() {
            return yearZwfwsxBjNum;
        }

        public void setYearZwfwsxBjNum(int yearZwfwsxBjNum) {
            this.yearZwfwsxBjNum = yearZwfwsxBjNum;
        }

        public int getYearQzqdSlNum() {
            return yearQzqdSlNum;
        }

        public void setYearQzqdSlNum(int yearQzqdSlNum) {
            this.yearQzqdSlNum = yearQzqdSlNum;
        }

        public int getYearQzqdBjNum() {
            return yearQzqdBjNum;
        }

        public void setYearQzqdBjNum(int yearQzqdBjNum) {
            this.yearQzqdBjNum = yearQzqdBjNum;
        }
    }
}
