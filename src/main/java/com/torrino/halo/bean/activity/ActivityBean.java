package com.torrino.halo.bean.activity;

public class ActivityBean {
}
