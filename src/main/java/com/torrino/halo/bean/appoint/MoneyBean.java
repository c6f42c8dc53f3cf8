package com.torrino.halo.bean.appoint;

public class MoneyBean {
}
